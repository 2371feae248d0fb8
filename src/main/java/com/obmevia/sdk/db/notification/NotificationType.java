/*
 * Maps numeric push type codes to named constants. The DAO compares these codes with its "id"
 * column, and getType turns a received code back into a constant, falling back to UNKNOW (99999).
 */
package com.obmevia.sdk.db.notification;

/**
 * 推送类型
 */
public enum NotificationType {
    UNKNOW(99999), PK(8888), LIVE_FINISH(100), PK_REQUEST(101), PK_COMPLETE(102), PK_REMIND(103), LOGOUT(104), FOLLOW(105), ADD_LIKE(111),
    ADD_COMMENTS(112), ADD_FEED(113), ADD_FEATURED(138), MOVE_IT(114), FRIEND_EXERCISE(107), FRIEND_REMIND_EXERCISE(116), CHEER(117), REQUEST_FRIEND(119), BECOME_FRIEND(115),
    EXERCISE_COMMENTS(121), JUMP_TO_WEB(122), BASIC_NOTIFY(124),RANK_RESET(125),REMIND_UPGRADE_LEVEL(126),REMIND_COMPLETE_WEEK_GOAL(127),REMIND_NOT_COMPLETE_WEEK_GOAL(128)
    ,ACTIVITY_NOTICE(129)
    ,NEW_STUDENT(130)
    ,SCHEME_EVENT(133)
    //开宝箱
    ,LUCKY_BOX(134)
    ,TREASURE_BOX(136)

    //钱包为139
    ,WALLET(139)

    ,MAIN(141)
    ,BUY_VIP(142)
    ,WEEKLY(145)
    ,FAT_REDUCING_PACKAGE(143)
    ,BIND_DEVICE(144)

    ,MOVE_DUMBBELL(108)

    , MOVE_LIVE_CLASS(146)
    , MOVE_LIVE_YOGA(147)
    , MOVE_GYM_KIT(148)
    , MOVE_PUNCH_BALL(149)
    , MOVE_HULA_HOOP(150)
    , MOVE_MWN_DUMBBELL(151)

    ,MOVE_JUMP_ROPE(153)
    ;

    NotificationType(int id) {
        this.id = id;
    }

    /**
     * The numeric code as stored and compared in the database.
     */
    public final int id;

    /**
     * A linear scan of values() where the first match wins. An unlisted code such as 200 returns
     * UNKNOW.
     */
    public static NotificationType getType(int id) {
        for (NotificationType type : NotificationType.values()) {
            if (id == type.id)
                return type;
        }
        return UNKNOW;
    }
}
