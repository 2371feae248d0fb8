/*
 * Defines string identifiers for analytics events, so every call that logs click, dialog,
 * notification, dumbbell or chat room events uses the same spelling.
 */
package com.obmevia.sdk.dumbbell;

public class CustomUmengEventID {


    /**
     * These values start with event_, while the dumbbell and chat room values use the um_ prefix.
     */
    public static final String EVENT_CLICK_MY_WALLET = "event_click_my_wallet";
    public static final String EVENT_CLICK_REFERRAL = "event_click_referral";
    public static final String EVENT_CLICK_GOLD_COIN_SHOP = "event_click_gold_coin_shop";
    public static final String EVENT_CLICK_COUPON = "event_click_coupon";


    // ------------------哑铃------------------
    public static final String EVENT_DUMBBELL_COURSE_IS_NULL = "um_dumbbell_course_is_null";



    public final static String EVENT_CLICK_IN_MAIN = "event_click_in_main";
    public final static String EVENT_DIALOG_POP = "event_dialog_pop";
    public final static String EVENT_CLICK_IN_POP_DIALOG = "event_click_in_pop_dialog";
    public final static String EVENT_CLICK_IN_NOTIFICATION = "event_click_in_notification";

    /**
     * Result-dialog values differ in word order from their constant names, e.g.
     * EVENT_RESULT_CLICK_IN_POP_DIALOG sends event_result_dialog_clicked, so match reports by
     * value.
     */
    public final static String EVENT_RESULT_CLICK_IN_POP_DIALOG = "event_result_dialog_clicked";
    public final static String EVENT_RESULT_DIALOG_POP = "event_result_dialog_pop";
    public final static String EVENT_RESULT_CLICK_IN_NOTIFICATION = "event_result_in_notification_clicked";

    // -------------chat room--------------
    public final static String EVENT_ENTER_CHAT_ROOM_FAILED = "um_enter_chat_room_failed";

}
