/*
 * Holds one speed training record and turns it into a string-to-string parameter map. Fields are
 * filled through setters, then convert2ParamMap copies them into a new HashMap, adds the device's
 * default time zone ID and leaves out text fields that are null or empty. Each field carries
 * @Expose, which matters only to a Gson instance built to exclude unannotated fields.
 */
package com.obmevia.sdk.thirdpart.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class SpeedRecordModel {
    @Expose
    private int score;                                  // 分数
    @Expose
    private long startTime;                             // 起始时间
    @Expose
    private long durationTime;                          // 持续时间
    @Expose
    private String gripName;                            // 挥拍方式
    @Expose
    private String detail;                              // 详情
    @Expose
    private int calories;                               // 卡路里
    @Expose
    private int fromType;                               // 来源类型
    @Expose
    private long scoreRecordId;                                       // 训练记录ID

    @Expose
    private String actionJson;                  // 速球记录详情数据序列化后的字符串
    /**
     * Widens the stored int, so a score of 85 reads back as 85.0.
     */
    public double getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Widens the stored int the same way getScore does, so calories of 120 read back as 120.0.
     */
    public double getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getGripName() {
        return gripName;
    }

    public void setGripName(String gripName) {
        this.gripName = gripName;
    }

    public long getScoreRecordId() {
        return scoreRecordId;
    }

    public void setScoreRecordId(long scoreRecordId) {
        this.scoreRecordId = scoreRecordId;
    }

    public String getActionJson() {
        return actionJson;
    }

    public void setActionJson(String actionJson) {
        this.actionJson = actionJson;
    }

    /**
     * Builds a fresh map on each call, so callers may change it freely. Numbers become strings by
     * concatenation with "": startTime 1000, score 90 and an empty detail give "startTime" to
     * "1000", "score" to "90" and no "detail" key.
     */
    public Map<String, String> convert2ParamMap() {
        Map<String, String> params = new HashMap<>();
        params.put("startTime", "" + startTime);
        params.put("durationTime", "" + durationTime);
        params.put("fromType", "" + fromType);
        if (!TextUtils.isEmpty(detail))
            params.put("detail", detail);
        params.put("calories", "" + calories);
        params.put("score", "" + score);

        // Read at call time rather than stored in the record, so the same record sent from a
        // device set to another zone, such as "UTC", carries a different value.
        params.put("timezone", "" + TimeZone.getDefault().getID());
        if (!TextUtils.isEmpty(gripName))
            params.put("gripName", gripName);
        if (!TextUtils.isEmpty(actionJson))
            params.put("actionJson", actionJson);

        // Always present, even when no ID was set, in which case the value is "0".
        params.put("scoreRecordId", "" + scoreRecordId);
        return params;
    }
}
