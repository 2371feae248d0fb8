/*
 * Shared training-plan result holding the plan id, current day, total days, name, background
 * image, completion, duration, calories and plan type under short JSON keys. parseData guards only
 * the optional d, ds and b keys with containsKey, while packData always writes all nine keys. The
 * plan type travels as an integer: PlanUtils.getPlanType converts it when parsing, and the enum
 * ordinal supplies it when packing, so a round trip relies on getPlanType mapping each ordinal
 * back to its own constant.
 */
package com.obmevia.sdk.web;

import com.alibaba.fastjson.JSONObject;
import com.obmevia.sdk.db.training.PlanUtils;

public class TrainingPlanShareAttachment extends CustomAttachment {
    private static final String KEY_PLAN_ID = "i";
    private static final String KEY_DAY = "d";
    private static final String KEY_DAYS = "ds";
    private static final String KEY_NAME = "n";
    private static final String KEY_BG = "b";
    private static final String KEY_COMPLETION = "c";
    private static final String KEY_DURATION = "t";
    private static final String KEY_CAL = "k";
    private static final String KEY_PLAN_TYPE = "pt";
    private int plan_id;
    private int day;
    private int days;
    private String plan_name;
    private String bg_url;
    private int completion;
    private long duration;
    private int cal;
    private PlanUtils.PlanType plan_type;

    public TrainingPlanShareAttachment() {
        super(CustomAttachmentType.TRAINING_PLAN_SHARE);
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setCompletion(int completion) {
        this.completion = completion;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCal(int cal) {
        this.cal = cal;
    }

    public int getDay() {
        return day;
    }

    public int getDays() {
        return days;
    }

    public String getBg_url() {
        return bg_url;
    }

    public int getCompletion() {
        return completion;
    }

    public long getDuration() {
        return duration;
    }

    public int getCal() {
        return cal;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public PlanUtils.PlanType getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(PlanUtils.PlanType type) {
        plan_type = type;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Keys i, c, t and k are read with no presence check, so a missing one unboxes null and
        // throws, while a missing n only leaves plan_name null.
        plan_id = data.getInteger(KEY_PLAN_ID);
        // When d, ds or b is absent, the current field value is kept rather than reset, so values
        // set earlier through the setters survive parsing.
        if (data.containsKey(KEY_DAY)) {
            day = data.getInteger(KEY_DAY);
        }
        if (data.containsKey(KEY_DAYS)) {
            days = data.getInteger(KEY_DAYS);
        }
        plan_name = data.getString(KEY_NAME);
        if (data.containsKey(KEY_BG)) {
            bg_url = data.getString(KEY_BG);
        }
        completion = data.getInteger(KEY_COMPLETION);
        duration = data.getLong(KEY_DURATION);
        cal = data.getInteger(KEY_CAL);
        // Key pt must be present, because intValue() is called on the boxed value before the
        // lookup.
        plan_type = PlanUtils.getPlanType(data.getInteger(KEY_PLAN_TYPE).intValue());
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_PLAN_ID, plan_id);
        // Optional fields are always written, so an absent d or ds packs as 0 and an unset bg_url
        // as null.
        jsonObject.put(KEY_DAY, day);
        jsonObject.put(KEY_DAYS, days);
        jsonObject.put(KEY_NAME, plan_name);
        jsonObject.put(KEY_BG, bg_url);
        jsonObject.put(KEY_COMPLETION, completion);
        jsonObject.put(KEY_DURATION, duration);
        jsonObject.put(KEY_CAL, cal);
        // plan_type must be set before packing, since ordinal() is called on it directly and a
        // null type throws here.
        jsonObject.put(KEY_PLAN_TYPE, plan_type.ordinal());
        return jsonObject;
    }
}
