/*
 * A single dumbbell course. ORMLite stores it in the dumbbell_course table, keyed by
 * dumbbellCourseId, and Parceler copies it through its getters and setters as a bean. Every field
 * except intro is a stored column, so intro goes into parcels but is never saved to the database.
 * Equality and hashing use only the course id and series id, so two objects with different names
 * or prices still count as equal when those two ids match.
 */
package com.obmevia.sdk.db.training;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable(tableName = "dumbbell_course")
@Parcel(Parcel.Serialization.BEAN)
public class DumbbellCourse {
  public static final String TABLE_NAME = "dumbbell_course";

  /**
   * Marked id = true, so this is the primary key used by queryForId and by createOrUpdate to tell
   * an insert from an update.
   */
  @DatabaseField(id = true)
  int dumbbellCourseId;
  @DatabaseField
  int seriesId;
  @DatabaseField
  String courseName;
  @DatabaseField
  int difficulty;
  @DatabaseField
  int duration;
  @DatabaseField
  int expectedBurning;
  @DatabaseField
  String smallCover;
  @DatabaseField
  String bigCover;
  @DatabaseField
  int price;

  @DatabaseField
  int discountPrice;
  @DatabaseField
  int courseType;

  @DatabaseField
  int status;
  @DatabaseField
  int rhythmStartOffset;
  @DatabaseField
  int rhythm;
  @DatabaseField
  String actionDict;
  @DatabaseField
  String zipUrl;

  @DatabaseField
  String actionCharacteristicsZipUrl;

  /**
   * The DAO sets this to the current millisecond time on every batch upsert, overwriting any value
   * set earlier.
   */
  @DatabaseField
  long refreshTime;

  @DatabaseField
  int skuId;

  @DatabaseField
  String voiceDict;

  @DatabaseField
  String previewVideoUrl;

  String intro;

  @DatabaseField
  int warmUpDuration; /* 课程热身的持续时间 */

  @DatabaseField
  String actionDurationDict;

  @DatabaseField
  String actionGroupsStartRhythm;

  /**
   * ORMLite needs this no-argument constructor to build rows, and the parcel reader calls it
   * before running the setters.
   */
  public DumbbellCourse() {

  }

  /**
   * True only when courseType equals 2.
   */
  public boolean isVipCourse() {
    return courseType == 2;
  }

  /**
   * True only when courseType equals 6; a course can match at most one of these two checks.
   */
  public boolean isExcellentCourse() {
    return courseType == 6;
  }

  public int getCourseType() {
    return courseType;
  }

  public void setCourseType(int courseType) {
    this.courseType = courseType;
  }

  public int getDumbbellCourseId() {
    return dumbbellCourseId;
  }

  public void setDumbbellCourseId(int dumbbellCourseId) {
    this.dumbbellCourseId = dumbbellCourseId;
  }

  public int getSeriesId() {
    return seriesId;
  }

  public void setSeriesId(int seriesId) {
    this.seriesId = seriesId;
  }

  public String getCourseName() {
    return courseName;
  }

  public void setCourseName(String courseName) {
    this.courseName = courseName;
  }

  public int getDifficulty() {
    return difficulty;
  }

  public void setDifficulty(int difficulty) {
    this.difficulty = difficulty;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public int getExpectedBurning() {
    return expectedBurning;
  }

  public void setExpectedBurning(int expectedBurning) {
    this.expectedBurning = expectedBurning;
  }

  public String getSmallCover() {
    return smallCover;
  }

  public void setSmallCover(String smallCover) {
    this.smallCover = smallCover;
  }

  public String getBigCover() {
    return bigCover;
  }

  public void setBigCover(String bigCover) {
    this.bigCover = bigCover;
  }

  public int getPrice() {
    return price;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public int getDiscountPrice() {
    return discountPrice;
  }

  public void setDiscountPrice(int discountPrice) {
    this.discountPrice = discountPrice;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getRhythmStartOffset() {
    return rhythmStartOffset;
  }

  public void setRhythmStartOffset(int rhythmStartOffset) {
    this.rhythmStartOffset = rhythmStartOffset;
  }

  public int getRhythm() {
    return rhythm;
  }

  public void setRhythm(int rhythm) {
    this.rhythm = rhythm;
  }

  public String getActionDict() {
    return actionDict;
  }

  public void setActionDict(String actionDict) {
    this.actionDict = actionDict;
  }

  public String getZipUrl() {
    return zipUrl;
  }

  public void setZipUrl(String zipUrl) {
    this.zipUrl = zipUrl;
  }

  public long getRefreshTime() {
    return refreshTime;
  }

  public void setRefreshTime(long refreshTime) {
    this.refreshTime = refreshTime;
  }

  public String getIntro() {
    return intro;
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }

  public int getSkuId() {
    return skuId;
  }

  public void setSkuId(int skuId) {
    this.skuId = skuId;
  }

  public String getPreviewVideoUrl() {
    return previewVideoUrl;
  }

  public void setPreviewVideoUrl(String previewVideoUrl) {
    this.previewVideoUrl = previewVideoUrl;
  }

  /**
   * Identity comes from the id pair alone, so collections treat courses that differ only in
   * descriptive fields as duplicates.
   */
  @Override
  public boolean equals(Object otherObject) {
    // a quick test to see if the objects are identical
    if (this == otherObject) {
      return true;
    }

    // must return false if the explicit parameter is null
    if (otherObject == null) {
      return false;
    }

    // if the classes don't match they can't be equal

    if (getClass() != otherObject.getClass()) {
      return false;
    }

    // now we know otherObject is a non-null dumbbell course object, so we can cast it
    DumbbellCourse other = (DumbbellCourse) otherObject;

    // test whether the fields have identical values
    return dumbbellCourseId == other.dumbbellCourseId && seriesId == other.seriesId;
  }

  @Override
  public int hashCode() {
    // Consistent with equals because it uses the same two ids; for example, id 5 and series 3 give
    // 5*31+3 = 158. Large ids wrap around in int arithmetic, which is harmless for hashing.
    return dumbbellCourseId * 31 + seriesId;
  }

  /**
   * Lets code get the table name without an instance, for use in raw queries or schema work.
   */
  public static String getTableName() {
    return TABLE_NAME;
  }

  public int getWarmUpDuration() {
    return warmUpDuration;
  }

  public void setWarmUpDuration(int warmUpDuration) {
    this.warmUpDuration = warmUpDuration;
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

  public String getActionCharacteristicsZipUrl() {
    return actionCharacteristicsZipUrl;
  }

  public void setActionCharacteristicsZipUrl(String actionCharacteristicsZipUrl) {
    this.actionCharacteristicsZipUrl = actionCharacteristicsZipUrl;
  }

  public String getActionGroupsStartRhythm() {
    return actionGroupsStartRhythm;
  }

  public void setActionGroupsStartRhythm(String actionGroupsStartRhythm) {
    this.actionGroupsStartRhythm = actionGroupsStartRhythm;
  }

  /**
   * Lists every field, including the in-memory intro, so log output covers more than what equals
   * compares.
   */
  @Override
  public String toString() {
    return "DumbbellCourse{" +
        "dumbbellCourseId=" + dumbbellCourseId +
        ", seriesId=" + seriesId +
        ", courseName='" + courseName + '\'' +
        ", difficulty=" + difficulty +
        ", duration=" + duration +
        ", expectedBurning=" + expectedBurning +
        ", smallCover='" + smallCover + '\'' +
        ", bigCover='" + bigCover + '\'' +
        ", price=" + price +
        ", discountPrice=" + discountPrice +
        ", status=" + status +
        ", rhythmStartOffset=" + rhythmStartOffset +
        ", rhythm=" + rhythm +
        ", actionDict='" + actionDict + '\'' +
        ", zipUrl='" + zipUrl + '\'' +
        ", refreshTime=" + refreshTime +
        ", intro='" + intro + '\'' +
        ", skuId=" + skuId +
        ", previewVideoUrl='" + previewVideoUrl + '\'' +
        ", warmUpDuration=" + warmUpDuration +
        ", voiceDict='" + voiceDict + '\'' +
        ", actionDurationDict='" + actionDurationDict + '\'' +
        ", actionCharacteristicsZipUrl='" + actionCharacteristicsZipUrl + '\'' +
        ", actionGroupsStartRhythm='" + actionGroupsStartRhythm + '\'' +
        '}';
  }
}
