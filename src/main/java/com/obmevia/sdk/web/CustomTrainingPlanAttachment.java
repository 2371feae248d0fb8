/*
 * Training-plan attachment holding a target user id, a number of plan weeks and a number of days
 * per week under the one-letter JSON keys t, w and d. parseData and packData use the same keys, so
 * a packed object parses back to the same values.
 */
package com.obmevia.sdk.web;

import com.alibaba.fastjson.JSONObject;

public class CustomTrainingPlanAttachment extends CustomAttachment {
    private static final String KEY_TARGET_UID = "t";
    private static final String KEY_PLAN_WEEKS = "w";
    private static final String KEY_DAY_PER_WEEK = "d";

    private long mTargetUid;

    private int mPlanWeeks;

    private int mDayPerWeek;

    public CustomTrainingPlanAttachment() {
        super(CustomAttachmentType.CUSTOM_TRAINING_PLAN);
    }

    /**
     * Calls the no-argument constructor first, so the CUSTOM_TRAINING_PLAN type is set before the
     * fields are filled.
     */
    public CustomTrainingPlanAttachment(long uid, int wks, int dpw) {
        this();
        mTargetUid = uid;
        mPlanWeeks = wks;
        mDayPerWeek = dpw;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLong returns a boxed Long, so key t must be present, because a missing key unboxes
        // null and throws; w and d fall back to 0 through getIntValue.
        mTargetUid = data.getLong(KEY_TARGET_UID);
        mPlanWeeks = data.getIntValue(KEY_PLAN_WEEKS);
        mDayPerWeek = data.getIntValue(KEY_DAY_PER_WEEK);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_TARGET_UID, mTargetUid);
        jsonObject.put(KEY_PLAN_WEEKS, mPlanWeeks);
        jsonObject.put(KEY_DAY_PER_WEEK, mDayPerWeek);
        return jsonObject;
    }

    public long getTargetUid() {
        return mTargetUid;
    }

    public void setTargetUid(long uid) {
        mTargetUid = uid;
    }

    public int getPlanWeeks() {
        return mPlanWeeks;
    }

    public void setPlanWeeks(int newPlanWeeks) {
        mPlanWeeks = newPlanWeeks;
    }

    public int getDayPerWeek() {
        return mDayPerWeek;
    }

    public void setDayPerWeek(int newDayPerWeek) {
        mDayPerWeek = newDayPerWeek;
    }
}
