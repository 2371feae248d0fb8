/*
 * Fitness-target attachment carrying a single assessment result id under key i, which parseData
 * reads and packData writes back.
 */
package com.obmevia.sdk.web;

import com.alibaba.fastjson.JSONObject;

public class FitnessGoalAttachment extends CustomAttachment {
    private static final String KEY_ID = "i";
    private int assessmentResultId;

    public FitnessGoalAttachment() {
        super(CustomAttachmentType.FITNESS_TARGET);
    }

    public int getAssessmentResultId() {
        return assessmentResultId;
    }

    public void setAssessmentResultId(int assessmentResultId) {
        this.assessmentResultId = assessmentResultId;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getInteger returns a boxed Integer, so a missing i key throws on unboxing instead of
        // leaving the id at 0.
        this.assessmentResultId = data.getInteger(KEY_ID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_ID, assessmentResultId);
        return jsonObject;
    }
}
