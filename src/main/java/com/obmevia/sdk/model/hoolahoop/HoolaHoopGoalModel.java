/*
 * Plain holder for a hoop training goal. Its one constructor sets the record id, target type,
 * duration, speed and circle count together and checks none of their ranges.
 */
package com.obmevia.sdk.model.hoolahoop;

public class HoolaHoopGoalModel {
        public int scoreRecordId;//历史累计结果
        public int targetType;
        public int duration;
        public int speed;
        public int circles;

        public HoolaHoopGoalModel(int scoreRecordId, int targetType, int duration, int speed, int circles) {
            this.scoreRecordId = scoreRecordId;
            this.targetType = targetType;
            this.duration = duration;
            this.speed = speed;
            this.circles = circles;
        }
}
