/*
 * Groups four sections of a weekly report in one holder. Each section is a public field that can
 * be read directly or through its getter, and any of them may be null.
 */
package com.obmevia.sdk.http.model.statistic;

public class WeekReportBean {

    public GoalConditionBean goalCondition;
    public ExerciseDataBean exerciseData;
    public LuckyCardConditionBean luckyCardCondition;
    public ExerciseConditionBean exerciseCondition;

    public GoalConditionBean getGoalCondition() {
        return goalCondition;
    }

    public ExerciseDataBean getExerciseData() {
        return exerciseData;
    }

    public LuckyCardConditionBean getLuckyCardCondition() {
        return luckyCardCondition;
    }

    public ExerciseConditionBean getExerciseCondition() {
        return exerciseCondition;
    }
}
