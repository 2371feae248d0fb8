/*
 * Message reporting an action id, a count and a calorie total; the constructor tags it with
 * ACTION_COUNT, type 2, so its Gson JSON carries that type.
 */
package com.obmevia.sdk.service.local.bean;

public class ActionCount extends BaseMsg {
    public int actionId;
    public int count;
    public int totalCal;

    public ActionCount(int actionId, int actionCount, int totalCal) {
        setType(LocalMsgType.ACTION_COUNT.getType());
        this.actionId = actionId;
        // The constructor argument actionCount is stored in the field count, so the JSON key is
        // count.
        this.count = actionCount;
        this.totalCal = totalCal;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalCal() {
        return totalCal;
    }

    public void setTotalCal(int totalCal) {
        this.totalCal = totalCal;
    }

}
