/*
 * Holds a lucky card count, an open time as a long and a batch ID. Each is marked @Expose, so a
 * Gson instance that excludes unannotated fields still maps it. There is no logic beyond the
 * accessors.
 */
package com.obmevia.sdk.thirdpart.model;

import com.google.gson.annotations.Expose;

public class UploadSpeedDataResModel {

    @Expose
    private int luckyCardNum;
    @Expose
    private long openTime;
    @Expose
    private long batchId;

    public int getLuckyCardNum() {
        return luckyCardNum;
    }

    public void setLuckyCardNum(int luckyCardNum) {
        this.luckyCardNum = luckyCardNum;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

}
