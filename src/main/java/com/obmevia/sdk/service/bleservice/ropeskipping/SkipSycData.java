package com.obmevia.sdk.service.bleservice.ropeskipping;

/**
 * One stored session record received during a sync. It is decoded by SkipBleInstruction, and
 * SkipDataParser holds it until the next sync reply decides whether it is the last.
 */
public class SkipSycData {

    private int version;

    private long startTime;

    private int skipmode;

    //目标值
    private int skipSetValue;

    //某个运动全生命周期ID
    private int skipCategory;

    //运动ID
    private int skipId;

    //跳绳运动时长
    private int skipDuration;

    //跳绳状态
    private int skipState;

    //分段跳绳个数
    private int skipStumNumber;

    //中间某条数据最大的值
    private int skipMaxNumber;

    //跳绳总个数
    private int skipAllNumber;

    //跳绳总时长
    private int skipAllDuration;

    //平均跳绳频率
    private int skipAverage;

    //最快速度
    private int skipFastest;

    //中间分段条数据个数
    private int segs;

    /**
     * SkipDataParser sets this on the record it holds when a sync reply arrives with no content,
     * and that record is then posted as the final one.
     */
    private boolean lastItem = false;

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getSkipmode() {
        return skipmode;
    }

    public void setSkipmode(int skipmode) {
        this.skipmode = skipmode;
    }

    public int getSkipState() {
        return skipState;
    }

    public void setSkipState(int skipState) {
        this.skipState = skipState;
    }

    public int getSkipSetValue() {
        return skipSetValue;
    }

    public void setSkipSetValue(int skipSetValue) {
        this.skipSetValue = skipSetValue;
    }

    public int getSkipCategory() {
        return skipCategory;
    }

    public void setSkipCategory(int skipCategory) {
        this.skipCategory = skipCategory;
    }

    public int getSkipId() {
        return skipId;
    }

    public void setSkipId(int skipId) {
        this.skipId = skipId;
    }

    public int getSkipDuration() {
        return skipDuration;
    }

    public void setSkipDuration(int skipDuration) {
        this.skipDuration = skipDuration;
    }

    public int getSkipStumNumber() {
        return skipStumNumber;
    }

    public void setSkipStumNumber(int skipStumNumber) {
        this.skipStumNumber = skipStumNumber;
    }

    public int getSkipMaxNumber() {
        return skipMaxNumber;
    }

    public void setSkipMaxNumber(int skipMaxNumber) {
        this.skipMaxNumber = skipMaxNumber;
    }

    public int getSkipAllNumber() {
        return skipAllNumber;
    }

    public void setSkipAllNumber(int skipAllNumber) {
        this.skipAllNumber = skipAllNumber;
    }

    public int getSkipAllDuration() {
        return skipAllDuration;
    }

    public void setSkipAllDuration(int skipAllDuration) {
        this.skipAllDuration = skipAllDuration;
    }

    public int getSkipAverage() {
        return skipAverage;
    }

    public void setSkipAverage(int skipAverage) {
        this.skipAverage = skipAverage;
    }

    public int getSkipFastest() {
        return skipFastest;
    }

    public void setSkipFastest(int skipFastest) {
        this.skipFastest = skipFastest;
    }

    public int getSegs() {
        return segs;
    }

    public void setSegs(int segs) {
        this.segs = segs;
    }

    @Override
    public String toString() {
        // Lists every field including lastItem, for logging sync records.
        return "SkipSycData{" +
                "version=" + version +
                ", startTime=" + startTime +
                ", skipmode=" + skipmode +
                ", skipSetValue=" + skipSetValue +
                ", skipCategory=" + skipCategory +
                ", skipId=" + skipId +
                ", skipDuration=" + skipDuration +
                ", skipState=" + skipState +
                ", skipStumNumber=" + skipStumNumber +
                ", skipMaxNumber=" + skipMaxNumber +
                ", skipAllNumber=" + skipAllNumber +
                ", skipAllDuration=" + skipAllDuration +
                ", skipAverage=" + skipAverage +
                ", skipFastest=" + skipFastest +
                ", segs=" + segs +
                ", lastItem=" + lastItem +
                '}';
    }
}
