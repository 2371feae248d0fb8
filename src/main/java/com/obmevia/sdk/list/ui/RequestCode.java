/*
 * Labels that tell a view which request a callback belongs to, passed as the first argument of
 * IBaseView.showError. The constants carry no data, so each one is identified only by its name and
 * ordinal. Inserting a constant shifts the ordinals of every constant after it, which matters
 * wherever ordinals are stored or compared. DumbbellSeriesDetailPresenter reports its failures
 * with MAX_CODE.
 */
package com.obmevia.sdk.list.ui;

/**
 * 请求码
 */
public enum RequestCode {
    //默认code
    INVALID_CODE,

    // 战团Start
    ALL_KOL,

    JOIN_KOL,
    QUIT_KOL,

    KOL_RANK,

    KOL_MONTH_RANK,

    KOL_USER_RANK,

    KOL_USER_MONTH_RANK,

    MY_FACTION,

    MY_CARE,

    /**
     * The four grip edit requests get separate constants, so one error handler can tell which of
     * the edits failed.
     */
    ADD_GRIP,
    CHOOSE_GRIP,
    DELETE_GRIP,
    UPDATE_GRIP_USER,

    GRIP_LIST,
    GRIP_USER_LIST,
    GRIP_LAST_USER,
    // 战团End

    QUERY_KOL,

    KOL_DETAIL,

    QUERY_FEED,

    UPDATE_KOL,

    USER_KOL_SCORE,

    QUERY_LIVE_ROOM,

    UPDATE_GRIP_NAME,

    QUERY_PRODUCT_BRIEF,

    PRODUCT_DETAIL,

    // 商店Star
    GET_SHOP_CARTS,

    ADD_SHOP_CART,

    UPDATE_SHOP_CART,

    DELETE_SHOP_CART,


    GET_ORDER_CONTACTS,

    ADD_ORDER_CONTACT,

    UPDATE_ORDER_CONTACT,

    DELETE_ORDER_CONTACT,


    CREATE_ORDER,

    QUERY_ORDERS,

    CANCEL_ORDER,

    CONFIRM_ORDER_RECEIVED,

    GET_ORDER_PAY_INFO,

    QUERY_ONE_ORDER,


    GET_COUNTRY_SHIP_FEE_LIST,


    GET_COUNTRY_SHIP_FEE,

    GET_BRNTREE_TOKEN,
    BRNTREE_PAY,
    // 商店End

    //训练计划Start
    GET_TRAINING_LEVEL,

    SET_TARGET_LEVEL,

    GET_PLAN_ALL_DETAIL,

    GET_CUSTOM_PLAN_DETAIL,

    GET_COURSE,

    //排名Start
    GET_PERSONAL_GLOBAL_RANK,

    GET_FRIEND_RANK,

    GET_HISTORY_RANK,
    //排名End

    GET_ALL_PLAN,

    GET_MY_PLAN,

    GET_MY_CUSTOM_PLAN_ITEMS,

    GET_PLAN_DETAIL,

    GET_COURSES,


    GET_PK_BASIC_INFO,

    GET_PK_RECORDS,


    GET_PK_RECORD_BY_ID,

    GET_FEED_LIST,


    GET_FEED_LIST_FROM_FIRST,

    GET_COURSES_BY_CATEGORY,

    GET_ALL_CATEGORY,

    GET_PUSHUP_CALIBRATION,

    SET_PUSHUP_CALIBRATION,

    GET_BAND_CALIBRATION,

    SET_BAND_CALIBRATION,

    GET_BAND_LIST_CALIBRATION,

    // 训练计划END

    KOL_LIST,

    USER_RECOMMEND,

    LOGIN_BY_PHONE_NUMBER_PWD,

    LOGIN_BY_PHONE_NUMBER_CODE,

    LOGIN_BY_WX,

    LOGIN_BY_FB,

    LOGIN_BY_XM,

    ACCESS_TOKEN_REQUEST,

    VERIFY_CODE,

    USER_INFO,

    GET_ONE_USER_INFO,

    GET_USER_VERSION,

    GET_MORE_USER_INFO,

    GET_USER_DAY_TRAINING_SCORE,

    GET_LEVEL_GOAL,

    GET_ALL_LEVEL_DEF,

    GET_HISTORY_LEVEL_INFO,

    GET_MONTH_SCORE,

    GET_DAILY_SCORE,

    /**
     * Kept apart from GET_DAILY_SCORE, so results of the two daily-score requests can be told
     * apart by their code.
     */
    GET_DAILY_SCORE_V2,

    GET_DAILY_RECORD,

    GET_SCORE_LIKE_LIST,

    UPDATE_SCORE_LIKE,

    GET_SCORE_COMMENT_LIST,

    ADD_SCORE_COMMENT,

    DELETE_SCORE_COMMENT,

    // 设备管理Start
    GET_DEVICE_NAME_BY_SN,
    // 设备管理End


    GET_MEDAL_LIST,

    GET_USER_MEDAL,

    SET_USER_CHOOSE_MEDAL,

    CREATE_GROUP,

    UPDATE_GROUP_NAME_AVATAR,

    QUIT_GROUP,

    GET_ACTION_JSONS,



    //自定义计划Start
    GET_CUSTOM_PLAN,

    UPDATE_CUSTOM_PLAN,

    ADD_CUSTOM_PLAN,

    ADD_PLAN_ITEM,

    UPDATE_PLAN_ITEM,

    GET_PLAN_CUSTOM,

    GET_CUSTOM_PLAN_ITEMS,
    //自定义计划End

    GET_KOL_INFO,


    // 钱包&分销商
    GET_CASH_BACK_INFO,
    GET_CASH_BACK_CONFIG,
    BIND_WX_TO_USER,
    SET_CASH_BACK_ACCOUNT,


    HAS_PLAN_ITEM_COPY,


    IS_JOIN,

    // 健身工作室
    STUDIO_GET_COURSE_LIST,
    STUDIO_INSERT_COURSE,
    STUDIO_UPDATE_COURSE,
    STUDIO_DELETE_COURSE,

    GET_ASSESSMENT_SUMMARY,

    ADD_GRIP_BY_SN,


    QUERY_PROFILE_RANK,

    GET_WALLET_INFO,


    /**
     * Declared last, so its ordinal is the highest of all constants. It is also the code
     * DumbbellSeriesDetailPresenter passes to showError for series-detail failures.
     */
    MAX_CODE;

    /**
     * The constants take no arguments, so this constructor does nothing.
     */
    RequestCode() {
    }

}
