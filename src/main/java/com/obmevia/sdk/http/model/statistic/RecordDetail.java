/*
 * Describes one training group: its source type, calories, duration, start time, course or plan
 * name, challenge level and scores, plus jump-rope figures and per-item score lists for dumbbell,
 * speed ball and hula hoop courses. Fields are package-private. Only some have setters, so the
 * rest keep whatever values they were first given. No method derives a value; each accessor
 * returns the stored field or list reference.
 */
package com.obmevia.sdk.http.model.statistic;

import com.obmevia.sdk.thirdpart.model.SpeedballScoreModel;

import java.util.List;

public class RecordDetail {


    float averSpeed; //跳绳  平均速度
    int jumpNum;//跳绳  跳总数
    int score;//跳绳 成绩


    int fromType;
    int calories;
    int durationTime;
    /**
     * An int, unlike the long day timestamps in Day2CaloriesBean and GoalConditionBean, so values
     * must fit the int range.
     */
    int startTime;
    String courseName;  //一次训练包含一次课程
    int smartRopeType;
    String planName;
    String challengeLevel;
    int planSource;
    int trainScore;


    List<DumbbellRecordBean> dumbbellScoreBeans;


    /**
     * Unlike the dumbbell and hula hoop lists, this element type comes from the thirdpart model
     * package.
     */
    List<SpeedballScoreModel> speedBallScoreBeans;

    List<HoolaHoopRecordBean> hoolahoopScoreBeans;

    String liveCourseName;

    /**
     * trainScore is separate from score, which the field comments tie to jump rope.
     */
    public int getTrainScore() {
        return trainScore;
    }

    public void setTrainScore(int trainScore) {
        this.trainScore = trainScore;
    }

    /**
     * Returns the jump-rope score, not trainScore.
     */
    public int getScore() {
        return score;
    }

    public int getJumpNum() {
        return jumpNum;
    }

    public float getAverSpeed() {
        return averSpeed;
    }

    public int getSmartRopeType() {
        return smartRopeType;
    }

    public String getPlanName() {
        return planName;
    }

    public int getPlanSource() {
        return planSource;
    }

    public List<HoolaHoopRecordBean> getHoolahoopScoreBeans() {
        return hoolahoopScoreBeans;
    }

    public String getLiveCourseName() {
        return liveCourseName;
    }

    /**
     * Replaces the list reference outright; passing null clears it.
     */
    public void setSpeedBallScoreBeans(List<SpeedballScoreModel> speedBallScoreBeans) {
        this.speedBallScoreBeans = speedBallScoreBeans;
    }

    public List<SpeedballScoreModel> getSpeedBallScoreBeans() {
        return speedBallScoreBeans;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public List<DumbbellRecordBean> getDumbbellScoreBeans() {
        return dumbbellScoreBeans;
    }

    /**
     * Stores the given reference, so later changes to that list show through
     * getDumbbellScoreBeans.
     */
    public void setDumbbellScoreBeans(List<DumbbellRecordBean> dumbbellScoreBeans) {
        this.dumbbellScoreBeans = dumbbellScoreBeans;
    }

    public String getChallengeLevel() {
        return challengeLevel;
    }
}
