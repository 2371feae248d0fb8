/*
 * Holds one course as both an ORMLite row in the hula_course table and a Parceler bean. Each of
 * the fifteen persisted fields has a getter and setter, and HulaCourse$$Parcelable moves all
 * fifteen through a Parcel by calling those accessors. A new field therefore needs its accessor
 * pair plus matching write and read lines to survive parcelling.
 */
package com.obmevia.sdk.http.model.hula;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

/**
 * BEAN serialization goes through getters and setters rather than fields. The parcelable builds
 * the object with new HulaCourse(), and ORMLite also needs a no-argument constructor, so the
 * implicit one must stay available.
 */
@Parcel(Parcel.Serialization.BEAN)
@DatabaseTable(tableName = HulaCourse.TABLE_NAME)
public class HulaCourse {
    public static final String TABLE_NAME = "hula_course";
    /**
     * courseId is the ID column, so saving another course with the same courseId addresses the
     * same row rather than adding a new one.
     */
    @DatabaseField(id = true)
    int courseId;
    @DatabaseField
    String courseName;
    @DatabaseField
    String coverImg;
    @DatabaseField
    String zipUrl;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public String getActionCharacteristicsZipUrl() {
        return actionCharacteristicsZipUrl;
    }

    public void setActionCharacteristicsZipUrl(String actionCharacteristicsZipUrl) {
        this.actionCharacteristicsZipUrl = actionCharacteristicsZipUrl;
    }

    @DatabaseField
    String actionCharacteristicsZipUrl;
    @DatabaseField
    int rhythm;
    /**
     * Kept as a String, unlike the int duration below, and parcelled with writeString.
     */
    @DatabaseField
    String warmUpDuration;
    /**
     * actionDict, voiceDict, actionDurationDict and actionGroupsStartRhythm are each one String
     * column and one parcelled string; nothing in this class parses them.
     */
    @DatabaseField
    String actionDict;
    @DatabaseField
    String voiceDict;
    @DatabaseField
    String actionDurationDict;
    @DatabaseField
    String actionGroupsStartRhythm;
    @DatabaseField
    int rhythmStartOffset;
    @DatabaseField
    int expectedBurning;
    @DatabaseField
    int duration;
    /**
     * The only long field, so the parcel writes it with writeLong and reads it with readLong.
     */
    @DatabaseField
    long refreshTime;

    public int getRhythm() {
        return rhythm;
    }

    public void setRhythm(int rhythm) {
        this.rhythm = rhythm;
    }

    public String getWarmUpDuration() {
        return warmUpDuration;
    }

    public void setWarmUpDuration(String warmUpDuration) {
        this.warmUpDuration = warmUpDuration;
    }

    public String getActionDict() {
        return actionDict;
    }

    public void setActionDict(String actionDict) {
        this.actionDict = actionDict;
    }

    public String getVoiceDict() {
        return voiceDict;
    }

    public void setVoiceDict(String voiceDict) {
        this.voiceDict = voiceDict;
    }

    public String getActionDurationDict() {
        return actionDurationDict;
    }

    public void setActionDurationDict(String actionDurationDict) {
        this.actionDurationDict = actionDurationDict;
    }

    public String getActionGroupsStartRhythm() {
        return actionGroupsStartRhythm;
    }

    public void setActionGroupsStartRhythm(String actionGroupsStartRhythm) {
        this.actionGroupsStartRhythm = actionGroupsStartRhythm;
    }

    public int getRhythmStartOffset() {
        return rhythmStartOffset;
    }

    public void setRhythmStartOffset(int rhythmStartOffset) {
        this.rhythmStartOffset = rhythmStartOffset;
    }

    public int getExpectedBurning() {
        return expectedBurning;
    }

    public void setExpectedBurning(int expectedBurning) {
        this.expectedBurning = expectedBurning;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }
}
