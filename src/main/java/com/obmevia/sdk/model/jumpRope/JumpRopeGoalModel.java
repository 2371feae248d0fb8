/*
 * Goal for a rope session: a record id, a target type and both a duration and a jump count. The
 * constructor sets all four fields.
 */
package com.obmevia.sdk.model.jumpRope;

public class JumpRopeGoalModel {
    public int scoreRecordId;//历史累计结果
    public int targetType;    //0次数 1时间
    public int duration;
    public int number;

    public JumpRopeGoalModel(int scoreRecordId, int targetType, int duration, int number) {
        this.scoreRecordId = scoreRecordId;
        this.targetType = targetType;
        this.duration = duration;
        this.number = number;
    }
}
