/*
 * Plain bean parsed from a push message's JSON; msgId and expiredTime are longs, and all three
 * fields read 0 when the JSON omits them.
 */
package com.obmevia.sdk.model;

/** An activity notice carried as JSON in a push message: its type, the message it came from and when it expires (s). */
public class MoveItActivityInfo {
    private int type;
    private long msgId;
    private long expiredTime;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public long getMsgId() { return msgId; }
    public void setMsgId(long msgId) { this.msgId = msgId; }
    public long getExpiredTime() { return expiredTime; }
    public void setExpiredTime(long expiredTime) { this.expiredTime = expiredTime; }
}
