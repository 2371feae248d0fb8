/*
 * Gathers a course's result data into one Serializable object: the course bean, a list of newest
 * scores, a list of top scores and one total-score record. Three nested static classes model the
 * score rows and also implement Serializable, since Java serialization of the outer object writes
 * every non-null object it reaches. None of these classes declares serialVersionUID, so the
 * runtime derives one from each class's shape. Adding, removing or retyping a field changes that
 * value, and bytes written before the change then fail to read back with InvalidClassException.
 */
package com.obmevia.sdk.http.model.iugc;

import java.io.Serializable;
import java.util.List;

public class CampResultBean implements Serializable {

    /**
     * The field is courseInfo but its accessors are getIugcCourseBean and setIugcCourseBean. Tools
     * that map by field name see courseInfo, while tools that map by accessor name see
     * iugcCourseBean.
     */
    private IUGCCourseBean courseInfo;
    /**
     * Lists are stored and returned as given, with no copy, and a null list stays null.
     */
    private List<ScoreNewBean> scoreNew;
    private List<TopScoreBean> topScore;
    private ScoreTotalBean scoreTotal;

    public IUGCCourseBean getIugcCourseBean() {
        return courseInfo;
    }

    public void setIugcCourseBean(IUGCCourseBean courseInfo) {
        this.courseInfo = courseInfo;
    }

    public List<ScoreNewBean> getScoreNew() {
        return scoreNew;
    }

    public void setScoreNew(List<ScoreNewBean> scoreNew) {
        this.scoreNew = scoreNew;
    }

    public List<TopScoreBean> getTopScore() {
        return topScore;
    }

    public void setTopScore(List<TopScoreBean> topScore) {
        this.topScore = topScore;
    }

    public ScoreTotalBean getScoreTotal() {
        return scoreTotal;
    }

    public void setScoreTotal(ScoreTotalBean scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    /**
     * One score entry holding the result, exercise time, game settings, course and train ids, the
     * user and its ranking, each with a plain getter and setter.
     */
    public static class ScoreNewBean implements Serializable {

        private int score;
        private int exerciseTime;
        private int gameType;
        private int gameKeyValue;
        private int iugcCourseId;
        /**
         * createTime is a long while timestamp below is a String; the two are separate fields and
         * neither is derived from the other here.
         */
        private long createTime;
        /**
         * calorie is a double here, while TopScoreBean and ScoreTotalBean keep calories as an int.
         * Copying it into either of those needs a cast that drops the fraction, for example 12.7
         * becomes 12.
         */
        private double calorie;
        private String remark;
        /**
         * ranking and score are stored independently; nothing here recomputes one from the other.
         */
        private int ranking;
        private int iugcTrainId;
        /**
         * userId is a long, matching trainUserId in the other two row classes.
         */
        private long userId;
        private String timestamp;

        public int getScore() {
            return score;
        }

        /**
         * Setters store values without range checks, so a negative score or ranking is kept as
         * given.
         */
        public void setScore(int score) {
            this.score = score;
        }

        public int getExerciseTime() {
            return exerciseTime;
        }

        public void setExerciseTime(int exerciseTime) {
            this.exerciseTime = exerciseTime;
        }

        public int getGameType() {
            return gameType;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        public int getGameKeyValue() {
            return gameKeyValue;
        }

        public void setGameKeyValue(int gameKeyValue) {
            this.gameKeyValue = gameKeyValue;
        }

        public int getIugcCourseId() {
            return iugcCourseId;
        }

        public void setIugcCourseId(int iugcCourseId) {
            this.iugcCourseId = iugcCourseId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public double getCalorie() {
            return calorie;
        }

        public void setCalorie(double calorie) {
            this.calorie = calorie;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public int getIugcTrainId() {
            return iugcTrainId;
        }

        public void setIugcTrainId(int iugcTrainId) {
            this.iugcTrainId = iugcTrainId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * A leaderboard row with the same fields as ScoreTotalBean plus nickname and portraits. The
     * two classes share no parent, so a field meant to exist in both has to be added to each by
     * hand.
     */
    public static class TopScoreBean implements Serializable {

        private int calories;
        private long createTime;
        private int trainNum;
        private int courseId;
        private int dateCount;
        private int duration;
        private int finishCount;
        private int followLevel;
        private int maxScore;
        private String nickname;
        private int pkId;
        private String portraits;
        private int ranking;
        private int score;
        /**
         * timePower is the only double in this row; counts and scores are ints, while createTime
         * and trainUserId are longs.
         */
        private double timePower;
        private long trainUserId;

        public double getTimePower() {
            return timePower;
        }

        public void setTimePower(double timePower) {
            this.timePower = timePower;
        }

        public int getPkId() {
            return pkId;
        }

        public void setPkId(int pkId) {
            this.pkId = pkId;
        }

        public String getPortraits() {
            return portraits;
        }

        public void setPortraits(String portraits) {
            this.portraits = portraits;
        }

        public int getCalories() {
            return calories;
        }

        public void setCalories(int calories) {
            this.calories = calories;
        }

        public int getFollowLevel() {
            return followLevel;
        }

        public void setFollowLevel(int followLevel) {
            this.followLevel = followLevel;
        }

        public int getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(int maxScore) {
            this.maxScore = maxScore;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getTrainNum() {
            return trainNum;
        }

        public void setTrainNum(int trainNum) {
            this.trainNum = trainNum;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public long getTrainUserId() {
            return trainUserId;
        }

        public void setTrainUserId(long trainUserId) {
            this.trainUserId = trainUserId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public void setFinishCount(int finishCount) {
            this.finishCount = finishCount;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getDateCount() {
            return dateCount;
        }

        public void setDateCount(int dateCount) {
            this.dateCount = dateCount;
        }
    }

    /**
     * The total-score record: the TopScoreBean field set without nickname and portraits. Numeric
     * fields that are never set read as 0, or 0.0 for timePower.
     */
    public static class ScoreTotalBean implements Serializable {

        private int calories;
        private long createTime;
        private int trainNum;
        private int courseId;
        private int dateCount;
        private int duration;
        private int finishCount;
        private int followLevel;
        /**
         * maxScore and score are separate ints, and this class neither compares nor combines them.
         */
        private int maxScore;
        private int pkId;
        private int ranking;
        private int score;
        private double timePower;
        private long trainUserId;

        public double getTimePower() {
            return timePower;
        }

        public void setTimePower(double timePower) {
            this.timePower = timePower;
        }

        public int getPkId() {
            return pkId;
        }

        public void setPkId(int pkId) {
            this.pkId = pkId;
        }

        public int getCalories() {
            return calories;
        }

        public void setCalories(int calories) {
            this.calories = calories;
        }

        public int getFollowLevel() {
            return followLevel;
        }

        public void setFollowLevel(int followLevel) {
            this.followLevel = followLevel;
        }

        public int getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(int maxScore) {
            this.maxScore = maxScore;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getTrainNum() {
            return trainNum;
        }

        public void setTrainNum(int trainNum) {
            this.trainNum = trainNum;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public long getTrainUserId() {
            return trainUserId;
        }

        public void setTrainUserId(long trainUserId) {
            this.trainUserId = trainUserId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public void setFinishCount(int finishCount) {
            this.finishCount = finishCount;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getDateCount() {
            return dateCount;
        }

        public void setDateCount(int dateCount) {
            this.dateCount = dateCount;
        }
    }
}
