/*
 * Plain data holder for a payment order: order id, status, amount, creation time, the name of what
 * was bought, begin and finish times, and a QR code URL. Nothing is validated or converted, so
 * each getter returns exactly what the matching setter stored. Numbers default to 0 and strings to
 * null until set.
 */
package com.obmevia.sdk.db.record;

public class IUGCPayInformationBean {
    /**
     * Stored as a whole int with no unit or currency attached here.
     */
    private int amount;
    private String buySetName;
    /**
     * Both camp times are raw longs; this class fixes no time unit and does not check that begin
     * precedes finish.
     */
    private long campBeginTime;
    private long campFinishTime;
    private String depositOrderId;
    private long orderCreateTime;
    /**
     * Kept as an opaque string and never parsed or fetched by this class.
     */
    private String qrCodeUrl;
    private String status;

    public String getDepositOrderId() {
        return this.depositOrderId;
    }

    public void setDepositOrderId(String depositOrderId) {
        this.depositOrderId = depositOrderId;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAmount() {
        return this.amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getOrderCreateTime() {
        return this.orderCreateTime;
    }

    public void setOrderCreateTime(long orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getBuySetName() {
        return this.buySetName;
    }

    public void setBuySetName(String buySetName) {
        this.buySetName = buySetName;
    }

    public long getCampBeginTime() {
        return this.campBeginTime;
    }

    public void setCampBeginTime(long campBeginTime) {
        this.campBeginTime = campBeginTime;
    }

    public long getCampFinishTime() {
        return this.campFinishTime;
    }

    public void setCampFinishTime(long campFinishTime) {
        this.campFinishTime = campFinishTime;
    }

    public String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
