/*
 * Groups per-device score-ranking records for a social score view, one SimpleDeviceScoreRanking
 * per exercise type, along with total calories and duration. Fields are package-private and have
 * plain accessors. A record that was never assigned reads as null. toString covers calories,
 * duration and five of the records; the hula hoop, man dumbbell and speed ball records do not
 * appear in it.
 */
package com.obmevia.sdk.http.model.social;

public class SocialBean4ScoreRanking {
    /**
     * This record and manDumbbellRecord have getters but no setters, so other classes can only
     * read them.
     */
    SimpleDeviceScoreRanking hoolahoopRecord;
    SimpleDeviceScoreRanking manDumbbellRecord;
    SimpleDeviceScoreRanking speedBallRecord;
    SimpleDeviceScoreRanking pushupRecord;


    /**
     * Plain int with no conversion in this class; it reads as 0 when never set.
     */
    int calories;

    int durationTime;
    /**
     * These four records are declared together, and each has its own getter and setter.
     */
    SimpleDeviceScoreRanking jumpRopeRecord, abwheelRecord,
        resistanceBandRecord, dumbbelRecord;

    public SimpleDeviceScoreRanking getHoolahoopRecord() {
        return hoolahoopRecord;
    }

    public SimpleDeviceScoreRanking getManDumbbellRecord() {
        return manDumbbellRecord;
    }

    public SimpleDeviceScoreRanking getSpeedBallRecord() {
        return speedBallRecord;
    }

    public void setSpeedBallRecord(SimpleDeviceScoreRanking speedBallRecord) {
        this.speedBallRecord = speedBallRecord;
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

    public SimpleDeviceScoreRanking getPushupRecord() {
        return pushupRecord;
    }

    public void setPushupRecord(SimpleDeviceScoreRanking pushupRecord) {
        this.pushupRecord = pushupRecord;
    }

    public SimpleDeviceScoreRanking getJumpRopeRecord() {
        return jumpRopeRecord;
    }

    public void setJumpRopeRecord(SimpleDeviceScoreRanking jumpRopeRecord) {
        this.jumpRopeRecord = jumpRopeRecord;
    }

    public SimpleDeviceScoreRanking getAbwheelRecord() {
        return abwheelRecord;
    }

    public void setAbwheelRecord(SimpleDeviceScoreRanking abwheelRecord) {
        this.abwheelRecord = abwheelRecord;
    }

    public SimpleDeviceScoreRanking getResistanceBandRecord() {
        return resistanceBandRecord;
    }

    public void setResistanceBandRecord(SimpleDeviceScoreRanking resistanceBandRecord) {
        this.resistanceBandRecord = resistanceBandRecord;
    }

    public SimpleDeviceScoreRanking getDumbbelRecord() {
        return dumbbelRecord;
    }

    public void setDumbbelRecord(SimpleDeviceScoreRanking dumbbelRecord) {
        this.dumbbelRecord = dumbbelRecord;
    }

    @Override
    public String toString() {
        // Each record prints through its own toString, or as null if unset.
        return "SocialBean4ScoreRanking{" +
                "calories=" + calories +
                ", durationTime=" + durationTime +
                ", pushupRecord=" + pushupRecord +
                ", jumpRopeRecord=" + jumpRopeRecord +
                ", abwheelRecord=" + abwheelRecord +
                ", resistanceBandRecord=" + resistanceBandRecord +
                ", dumbbelRecord=" + dumbbelRecord +
                '}';
    }
}
