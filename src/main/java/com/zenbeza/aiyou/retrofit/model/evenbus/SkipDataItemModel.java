/*
 * Pairs an event kind with its value. Both are set by the constructor and may be changed later
 * through the setters.
 */
package com.zenbeza.aiyou.retrofit.model.evenbus;

/**
 * One value read from the rope, posted with tag "skip_data_notify": type 1 the rope stopped or was cleared
 * (dataValue 0), 2 paused (dataValue 1) or running, 4 the count, 5 the seconds, 6 the kcal were updated.
 */
public class SkipDataItemModel {
    private int type;
    /**
     * This is boxed, so a kind posted without a number can pass null; unbox it only after a null
     * check.
     */
    private Integer dataValue;

    public SkipDataItemModel(int type, Integer dataValue) {
        this.type = type;
        this.dataValue = dataValue;
    }

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public Integer getDataValue() { return dataValue; }
    public void setDataValue(Integer dataValue) { this.dataValue = dataValue; }
}
