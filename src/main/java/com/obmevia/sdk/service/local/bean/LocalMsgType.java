/*
 * Maps each local message kind to the integer written in a message's type field; getLocalMsgType
 * turns a received integer back into a constant by scanning values() in declaration order.
 */
package com.obmevia.sdk.service.local.bean;

public enum LocalMsgType {
    USER_INFO(1),
    ACTION_COUNT(2),
    INDICATOR(3),
    HEART_RATE(4),
    MOVE_IT_BLE_STATUS(5),
    HEART_RATE_BLE_STATUS(6),
    USER_LEAVE_MSG(7),
    TOTAL_CALORIES_MSG(8),
    CHANGE_COURSE(100),

    STUDIO_FINISHED(101), // 课程结束


    PING_PONG(888), // 心跳包
    HAND_SHAKE(999), // 握手消息

    UNKNOW(-1);

    int type;

    LocalMsgType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static LocalMsgType getLocalMsgType(int value){
        for (LocalMsgType type: LocalMsgType.values()){
            if (type.type == value){
                return type;
            }
        }
        // Any unmatched value, e.g. 42, yields UNKNOW, and -1 also maps to UNKNOW by direct match.
        return UNKNOW;
    }
}
