package com.obmevia.sdk.service.bleservice.ropeskipping;

/** One real-time rope reading: mode and state, target, count, time and multi-jump counts. */
public class SkipData {
    private int skipmode;
    private int skipType;
    private int skipSetValue;
    private int skipNumber;
    private int skipValidTime;
    private int skipTimeShow;
    private int twiceFrequency;
    private int threeFrequency;
    private int heartRate;

    public int getSkipmode() { return skipmode; }
    public void setSkipmode(int skipmode) { this.skipmode = skipmode; }
    public int getSkipType() { return skipType; }
    public void setSkipType(int skipType) { this.skipType = skipType; }
    public int getSkipSetValue() { return skipSetValue; }
    public void setSkipSetValue(int skipSetValue) { this.skipSetValue = skipSetValue; }
    public int getSkipNumber() { return skipNumber; }
    public void setSkipNumber(int skipNumber) { this.skipNumber = skipNumber; }
    public int getSkipValidTime() { return skipValidTime; }
    public void setSkipValidTime(int skipValidTime) { this.skipValidTime = skipValidTime; }
    public int getSkipTimeShow() { return skipTimeShow; }
    public void setSkipTimeShow(int skipTimeShow) { this.skipTimeShow = skipTimeShow; }
    public int getTwiceFrequency() { return twiceFrequency; }
    public void setTwiceFrequency(int twiceFrequency) { this.twiceFrequency = twiceFrequency; }
    public int getThreeFrequency() { return threeFrequency; }
    public void setThreeFrequency(int threeFrequency) { this.threeFrequency = threeFrequency; }
    public int getHeartRate() { return heartRate; }
    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }

    @Override
    public String toString() {
        return "SkipData{mode=" + skipmode + ", state=" + skipType + ", set=" + skipSetValue + ", count=" + skipNumber
                + ", time=" + skipValidTime + ", x2=" + twiceFrequency + ", x3=" + threeFrequency + ", hr=" + heartRate + "}";
    }
}
