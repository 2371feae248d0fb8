/*
 * Maps one row of the ORMLite table day_record, keyed by dayStartTime, and also carries a set of
 * per-day result objects. Only the five fields annotated @DatabaseField are columns. The other
 * fields are neither stored nor restored, so a record read back through DayRecordDao has them at
 * null or 0. Being Serializable, the whole object, attached results included, can go through Java
 * serialization, provided each non-null referenced object is itself serializable.
 */
package com.obmevia.sdk.db.record;

import com.obmevia.sdk.http.model.UserInfoOfTraining;
import com.obmevia.sdk.http.model.dumbbell.CourseLockStatus;
import com.obmevia.sdk.http.model.hula.HulaRankingVo;
import com.obmevia.sdk.http.model.luckycard.LuckyCard;
import com.obmevia.sdk.model.medal.ActivityActionUrlAndGroupId;
import com.obmevia.sdk.model.medal.UserMedalShowBean;
import com.obmevia.sdk.model.training.CompleteScore;
import com.obmevia.sdk.model.wallet.UserChipInfo;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@DatabaseTable(tableName = "day_record")
public class DayRecord implements Serializable {

    /**
     * dayStartTime is the primary key, so there is at most one row per value. DayRecordDao.add
     * uses createOrUpdate, which overwrites an existing row with the same dayStartTime instead of
     * adding a second one. The DAO's range queries compare this value with day bounds that
     * TimeUtils builds from seconds.
     */
    @DatabaseField(id = true)
    private long dayStartTime;

    @DatabaseField
    private int fromType;

    @DatabaseField
    private long durationTime;

    @DatabaseField
    private String detail;

    @DatabaseField
    private int calories;

    //免费天数
    private int freeVipDays;

    private CompleteScore completeScoreVo;

    private UserChipInfo userChipInfoVo;

    private Map<Integer, ActivityActionUrlAndGroupId> medalId2GroupId;//medalId 到 ActivityActionUrlAndGroupId 的映射
    private List<UserMedalShowBean> userMedalShowBeans;//勋章展示

    private UserInfoOfTraining userTrainingLevelFor2Version;

    private ActivityRewardVo userActivityRewardVo;

    private LuckyCard luckyCardVo;

    private ChallengeResultVo voltChallengeResultVo;

    private HulaRankingVo rankingBean;

    private String hoolahoopLock;

    private CourseLockStatus courseLockStatus;

    /**
     * freeVipDays, hoolahoopLock, rankingBean, userActivityRewardVo and voltChallengeResultVo have
     * getters but no setters in this class. They stay at their defaults unless something writes
     * the private fields directly.
     */
    public int getFreeVipDays() {
        return freeVipDays;
    }

    public String getHoolahoopLock() {
        return hoolahoopLock;
    }


    public HulaRankingVo getRankingBean() {
        return rankingBean;
    }

    public LuckyCard getLuckyCardVo() {
        return luckyCardVo;
    }

    public void setLuckyCardVo(LuckyCard luckyCardVo) {
        this.luckyCardVo = luckyCardVo;
    }

    public CourseLockStatus getCourseLockStatus() {
        return courseLockStatus;
    }

    public void setCourseLockStatus(CourseLockStatus courseLockStatus) {
        this.courseLockStatus = courseLockStatus;
    }

    public CompleteScore getCompleteScoreVo() {
        return completeScoreVo;
    }

    public void setCompleteScoreVo(CompleteScore completeScoreVo) {
        this.completeScoreVo = completeScoreVo;
    }

    public long getDayStartTime() {
        return dayStartTime;
    }

    public void setDayStartTime(long dayStartTime) {
        this.dayStartTime = dayStartTime;
    }


    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public long getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public List<UserMedalShowBean> getUserMedalShowBeans() {
        return userMedalShowBeans;
    }

    public void setUserMedalShowBeans(List<UserMedalShowBean> userMedalShowBeans) {
        this.userMedalShowBeans = userMedalShowBeans;
    }

    /**
     * Both getUserChipInfo/setUserChipInfo and getUserChipInfoVo/setUserChipInfoVo read and write
     * the same field, userChipInfoVo, so a value set through either pair is returned by both
     * getters.
     */
    public UserChipInfo getUserChipInfo() {
        return userChipInfoVo;
    }

    public void setUserChipInfo(UserChipInfo userChipInfoVo) {
        this.userChipInfoVo = userChipInfoVo;
    }


    public UserInfoOfTraining getUserTrainingLevelFor2Version() {
        return userTrainingLevelFor2Version;
    }

    public void setUserTrainingLevelFor2Version(UserInfoOfTraining
                                                        userTrainingLevelFor2Version) {
        this.userTrainingLevelFor2Version = userTrainingLevelFor2Version;
    }

    public Map<Integer, ActivityActionUrlAndGroupId> getMedalId2GroupId() {
        return medalId2GroupId;
    }

    public void setMedalId2GroupId(Map<Integer, ActivityActionUrlAndGroupId> medalId2GroupId) {
        this.medalId2GroupId = medalId2GroupId;
    }

    public UserChipInfo getUserChipInfoVo() {
        return userChipInfoVo;
    }

    public void setUserChipInfoVo(UserChipInfo userChipInfoVo) {
        this.userChipInfoVo = userChipInfoVo;
    }

    public ActivityRewardVo getUserActivityRewardVo() {
        return userActivityRewardVo;
    }

    public ChallengeResultVo getVoltChallengeResultVo() {
        return voltChallengeResultVo;
    }

    @Override
    public String toString() {
        // Prints only dayStartTime, durationTime, detail and calories. fromType and every
        // non-persisted attached object are left out of the output.
        return "DayRecord{" +
                ", dayStartTime=" + dayStartTime +
                ", durationTime=" + durationTime +
                ", detail=" + detail +
                ", calories=" + calories +
                '}';
    }

}
