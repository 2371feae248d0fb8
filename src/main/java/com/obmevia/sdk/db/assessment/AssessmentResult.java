/*
 * ORMLite entity for the assessment_result table, holding one assessment record per row. Each row
 * has an id, the user uid, five component scores, a total, a record time, a detail string and a
 * flexibility distance. The class only stores values: nothing is computed, so totalScore is
 * whatever the caller set and is not derived from the component scores. AssessmentResultDao writes
 * rows with createOrUpdate keyed on assessmentResultId. It reads back the newest row for a uid by
 * sorting on recordTime.
 */
package com.obmevia.sdk.db.assessment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 描述：增强版测试的结果成绩信息
 */
@DatabaseTable(tableName = "assessment_result")
public class AssessmentResult {
    /**
     * Primary key, supplied by the caller rather than generated. An unset field is 0, so each
     * result needs its own id; a second save with an id already stored updates that row instead of
     * adding one.
     */
    @DatabaseField(id = true)
    private int assessmentResultId;

    /**
     * 设备用户（运动者）ID
     */
    @DatabaseField
    private long uid;

    /**
     * 心血管能力评估分数
     */
    @DatabaseField
    private int cardioScore;

    /**
     * 上半身力量能力评估分数
     */
    @DatabaseField
    private int upperStrengthScore;

    /**
     * 核心力量评估分数
     */
    @DatabaseField
    private int coreStrengthScore;

    /**
     * 下肢力量评估分数
     */
    @DatabaseField
    private int lowerStrengthScore;

    /**
     * 柔韧性评估的分数
     */
    @DatabaseField
    private int flexibilityScore;

    /**
     * 总分
     */
    @DatabaseField
    private int totalScore;

    /**
     * 测试时间戳 Unix Time
     */
    @DatabaseField
    private int recordTime;


    /**
     * Free-form text, stored as given and possibly null. toString wraps it in single quotes.
     */
    @DatabaseField
    private String detail;


    /**
     * Stored as a double alongside flexibilityScore. This class does not convert between the two.
     */
    @DatabaseField
    private double flexibilityDistance;

    public int getAssessmentResultId() {
        return assessmentResultId;
    }

    public void setAssessmentResultId(int assessmentResultId) {
        this.assessmentResultId = assessmentResultId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getCardioScore() {
        return cardioScore;
    }

    public void setCardioScore(int cardioScore) {
        this.cardioScore = cardioScore;
    }

    public int getUpperStrengthScore() {
        return upperStrengthScore;
    }

    public void setUpperStrengthScore(int upperStrengthScore) {
        this.upperStrengthScore = upperStrengthScore;
    }

    public int getCoreStrengthScore() {
        return coreStrengthScore;
    }

    public void setCoreStrengthScore(int coreStrengthScore) {
        this.coreStrengthScore = coreStrengthScore;
    }

    public int getLowerStrengthScore() {
        return lowerStrengthScore;
    }

    public void setLowerStrengthScore(int lowerStrengthScore) {
        this.lowerStrengthScore = lowerStrengthScore;
    }

    public int getFlexibilityScore() {
        return flexibilityScore;
    }

    public void setFlexibilityScore(int flexibilityScore) {
        this.flexibilityScore = flexibilityScore;
    }

    /**
     * The DAO sorts on the column name "recordTime", which ORMLite takes from this field's name.
     * Renaming the field without updating that query would break the latest-result lookup. An int
     * holds seconds of Unix time.
     */
    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    /**
     * Independent of the five component scores. Changing a component through its setter leaves
     * this value untouched.
     */
    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public double getFlexibilityDistance() {
        return flexibilityDistance;
    }

    public void setFlexibilityDistance(double flexibilityDistance) {
        this.flexibilityDistance = flexibilityDistance;
    }

    @Override
    public String toString() {
        // Lists every persisted field in declaration order, which is handy for logging a row read
        // back from the DAO.
        return "AssessmentResult{" +
                "assessmentResultId=" + assessmentResultId +
                ", uid=" + uid +
                ", cardioScore=" + cardioScore +
                ", upperStrengthScore=" + upperStrengthScore +
                ", coreStrengthScore=" + coreStrengthScore +
                ", lowerStrengthScore=" + lowerStrengthScore +
                ", flexibilityScore=" + flexibilityScore +
                ", totalScore=" + totalScore +
                ", recordTime=" + recordTime +
                ", detail='" + detail + '\'' +
                ", flexibilityDistance=" + flexibilityDistance +
                '}';
    }
}
