/*
 * Carries per-exercise statistics: a ranking, totals, and time and calorie figures for push-ups,
 * jump rope, ab wheel, resistance band, dumbbell, swingHoop, hula hoop, manDumbbell, speed ball
 * and smart rope. The first groups are public fields with getters. The later groups are private
 * with getters only, so they are read-only to other classes. No method computes anything: every
 * accessor returns exactly what was stored, and unset numbers read as 0.
 */
package com.obmevia.sdk.http.model.statistic;

public class ExerciseConditionBean {

    public int pushupRanking; //返回等级
    public int jumpRopeRanking;
    public int abwheelRanking;
    public int resistanceBandRanking;
    public int dumbbellRanking;


    /**
     * Totals for the five exercises above; each total pairs by name with the matching ranking
     * field.
     */
    public int totalPushup;
    public int totaljumpRope;
    public int totalabwheel;
    public int totalresistanceBand;
    public int totaldumbbell;

    /**
     * Dumbbell calorie and time figures, plus the count of dumbbell course sessions; these names
     * keep the spelling "Caries".
     */
    public int dumbbellCaries;
    public int dumbbellTime;
    public int totalDumbbellCourseTimes;

    //流星锤相关
    private int swingHoopRanking; //返回等级
    /**
     * Like every private group below, these have getters but no setters.
     */
    private int swingHoopDuration;
    private int swingHoopMaxCalories;
    private int swingHoopCountCalories;
    private int swingHoopCountNum;

    //呼啦圈相关
    private int hoolahoopRanking; //返回等级
    /**
     * Circle total plus time, calorie and count figures, all read through the getters that follow.
     */
    private int totalHoolahoopCircles;
    private int hoolahoopTime, hoolahoopCaries, hoolahoopNumber;

    //筋力哑铃相关
    private int manDumbbellRanking; //返回等级
    /**
     * manDumbbell totals; this group has an action count where the hula hoop group has a number.
     */
    private int totalManDumbbell;
    private int manDumbbellTime, manDumbbellCaries, manDumbbellActionNum;


    public int getSwingHoopRanking() {
        return swingHoopRanking;
    }

    public int getSwingHoopDuration() {
        return swingHoopDuration;
    }

    public int getSwingHoopMaxCalories() {
        return swingHoopMaxCalories;
    }

    public int getSwingHoopCountCalories() {
        return swingHoopCountCalories;
    }

    public int getSwingHoopCountNum() {
        return swingHoopCountNum;
    }

    public int getHoolahoopRanking() {
        return hoolahoopRanking;
    }

    public int getTotalHoolahoopCircles() {
        return totalHoolahoopCircles;
    }

    public int getHoolahoopTime() {
        return hoolahoopTime;
    }

    public int getHoolahoopCaries() {
        return hoolahoopCaries;
    }

    public int getHoolahoopNumber() {
        return hoolahoopNumber;
    }


    //速度球相关
    private int speedBallRanking; //返回等级

    public int getManDumbbellRanking() {
        return manDumbbellRanking;
    }

    public int getTotalManDumbbell() {
        return totalManDumbbell;
    }

    public int getManDumbbellTime() {
        return manDumbbellTime;
    }

    public int getManDumbbellCaries() {
        return manDumbbellCaries;
    }

    public int getManDumbbellActionNum() {
        return manDumbbellActionNum;
    }

    public int getSpeedBallRanking() {
        return speedBallRanking;
    }

    public int getTotalSpeedBall() {
        return totalSpeedBall;
    }

    public int getSpeedBallTime() {
        return speedBallTime;
    }

    public int getSpeedBallCaries() {
        return speedBallCaries;
    }

    public int getTotalSpeedBallCourseTimes() {
        return totalSpeedBallCourseTimes;
    }

    /**
     * Declared after their getters; Java does not care about member order, and the getters above
     * read these fields.
     */
    private int totalSpeedBall;
    private int speedBallTime, speedBallCaries, totalSpeedBallCourseTimes;


    public int getPushupRanking() {
        return pushupRanking;
    }

    public int getJumpRopeRanking() {
        return jumpRopeRanking;
    }

    public int getAbwheelRanking() {
        return abwheelRanking;
    }

    public int getResistanceBandRanking() {
        return resistanceBandRanking;
    }

    public int getDumbbellRanking() {
        return dumbbellRanking;
    }

    public int getTotalPushup() {
        return totalPushup;
    }

    public int getTotaljumpRope() {
        return totaljumpRope;
    }

    public int getTotalabwheel() {
        return totalabwheel;
    }

    public int getTotalresistanceBand() {
        return totalresistanceBand;
    }

    public int getTotaldumbbell() {
        return totaldumbbell;
    }

    public int getDumbbellTime() {
        return dumbbellTime;
    }

    public int getTotalDumbbellCourseTimes() {
        return totalDumbbellCourseTimes;
    }

    public int getDumbbellCaries() {
        return dumbbellCaries;
    }



    private int smartRopeDuration; //持续时间
    private int smartRopeCalories; //热量-
    private int smartRopeJumpNum; //跳总数
    private double smartRopeAverSpeed; // 平均速度-平均摇绳转速(次/分钟)
    private int smartRopeRanking; //排名-

    public int getSmartRopeDuration() {
        return smartRopeDuration;
    }

    public int getSmartRopeCalories() {
        return smartRopeCalories;
    }

    public int getSmartRopeJumpNum() {
        return smartRopeJumpNum;
    }

    /**
     * The only double in this class; the other statistics are whole numbers.
     */
    public double getSmartRopeAverSpeed() {
        return smartRopeAverSpeed;
    }

    /**
     * The smart rope ranking is separate from jumpRopeRanking above.
     */
    public int getSmartRopeRanking() {

        return smartRopeRanking;
    }
}
