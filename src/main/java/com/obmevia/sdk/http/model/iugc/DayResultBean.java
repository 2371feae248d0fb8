/*
 * Models one day's training result in a camp: day-level totals and ids, a list of per-course
 * DayCourseResult entries and a UserInfo snapshot. Each per-course entry repeats the day's
 * campsDayId, dayResultId, iugcCampsId and userId, so an entry can be matched to its day by these
 * ids. Both nested classes are non-static inner classes, so creating one with new requires an
 * enclosing DayResultBean instance. Same-named fields differ in type across the three classes.
 * dayTime and dayCalorie are Strings here but long and int in DayCourseResult, and tipsState is an
 * int here but a String in UserInfo.
 */
package com.obmevia.sdk.http.model.iugc;

import java.util.List;

/**
 * Function:每日的训练结果
 */

public class DayResultBean {
    /**
     * 打卡课程的训练结果
     */
    private List<DayCourseResult> dayCourseResult;

    /**
     * Repeated as campsDayId in each DayCourseResult, so course entries can be tied back to this
     * day.
     */
    private String campsDayId;

    /**
     * Held as a String and null until set, so comparing or averaging scores needs parsing first.
     */
    private String dayScore;//每日总体得分

    private String finishPcn;

    private String iugcCampsId;

    private String firstTime;

    /**
     * A String here while DayCourseResult.dayTime is a long, so moving a value between the two
     * levels needs explicit parsing or formatting.
     */
    private String dayTime;

    private String userId;

    private String stateResult;

    private String dayResultId;

    /**
     * A String at the day level and in UserInfo but an int in DayCourseResult, so summing
     * per-course calories into this field needs a conversion.
     */
    private String dayCalorie;

    /**
     * Reads 0 when never set; UserInfo keeps its own tipsState as a String, so the two are not
     * directly comparable.
     */
    private int tipsState;

    /**
     * Null until setUserInfo is called, so callers reading its nested fields need a null check.
     */
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getTipsState() {
        return tipsState;
    }

    public void setTipsState(int tipsState) {
        this.tipsState = tipsState;
    }

    public String getDayCalorie() {
        return dayCalorie;
    }

    public void setDayCalorie(String dayCalorie) {
        this.dayCalorie = dayCalorie;
    }

    public String getDayResultId() {
        return dayResultId;
    }

    public void setDayResultId(String dayResultId) {
        this.dayResultId = dayResultId;
    }

    public String getStateResult() {
        return stateResult;
    }

    public void setStateResult(String stateResult) {
        this.stateResult = stateResult;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getIugcCampsId() {
        return iugcCampsId;
    }

    public void setIugcCampsId(String iugcCampsId) {
        this.iugcCampsId = iugcCampsId;
    }

    public String getFinishPcn() {
        return finishPcn;
    }

    public void setFinishPcn(String finishPcn) {
        this.finishPcn = finishPcn;
    }

    public String getDayScore() {
        return dayScore;
    }

    public void setDayScore(String dayScore) {
        this.dayScore = dayScore;
    }

    public String getCampsDayId() {
        return campsDayId;
    }

    public void setCampsDayId(String campsDayId) {
        this.campsDayId = campsDayId;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller show up in this
     * object; null until a list is set.
     */
    public List<DayCourseResult> getDayCourseResult() {
        return dayCourseResult;
    }

    public void setDayCourseResult(List<DayCourseResult> dayCourseResult) {
        this.dayCourseResult = dayCourseResult;
    }


    /**
     * One course's result within the day; as an inner class it holds a hidden reference to its
     * enclosing DayResultBean.
     */
    public class DayCourseResult {

        /*打卡每个动作的得分和训练结果*/

        private long dayTime;

        private String iugcCampsId;

        private String trainTime;

        private String courseId;//课程ID

        private String doCount;

        private String dayScore;

        /**
         * Plain int with no constants defined in this class; 0 when the value is absent.
         */
        private int gamesType;

        private String userId;

        private String stateResult;

        /**
         * An int here, unlike the String dayCalorie of the day and of UserInfo; 0 when unset.
         */
        private int dayCalorie;

        private String dayResultId;

        private String scoreResultId;

        private String dayCourseResultId;

        private String campsDayId;


        public String getDayCourseResultId() {
            return dayCourseResultId;
        }

        public void setDayCourseResultId(String dayCourseResultId) {
            this.dayCourseResultId = dayCourseResultId;
        }

        public String getScoreResultId() {
            return scoreResultId;
        }

        public void setScoreResultId(String scoreResultId) {
            this.scoreResultId = scoreResultId;
        }

        public int getDayCalorie() {
            return dayCalorie;
        }

        public void setDayCalorie(int dayCalorie) {
            this.dayCalorie = dayCalorie;
        }

        public String getDayResultId() {
            return dayResultId;
        }

        public void setDayResultId(String dayResultId) {
            this.dayResultId = dayResultId;
        }

        public String getStateResult() {
            return stateResult;
        }

        public void setStateResult(String stateResult) {
            this.stateResult = stateResult;
        }

        public int getGamesType() {
            return gamesType;
        }

        public void setGamesType(int gamesType) {
            this.gamesType = gamesType;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns a long, unlike the String dayTime of the enclosing day result.
         */
        public long getDayTime() {
            return dayTime;
        }

        public void setDayTime(long dayTime) {
            this.dayTime = dayTime;
        }

        public String getIugcCampsId() {
            return iugcCampsId;
        }

        public void setIugcCampsId(String iugcCampsId) {
            this.iugcCampsId = iugcCampsId;
        }

        public String getTrainTime() {
            return trainTime;
        }

        public void setTrainTime(String trainTime) {
            this.trainTime = trainTime;
        }

        public String getDoCount() {
            return doCount;
        }

        public void setDoCount(String doCount) {
            this.doCount = doCount;
        }

        public String getDayScore() {
            return dayScore;
        }

        public void setDayScore(String dayScore) {
            this.dayScore = dayScore;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCampsDayId() {
            return campsDayId;
        }

        public void setCampsDayId(String campsDayId) {
            this.campsDayId = campsDayId;
        }
    }

    /**
     * Per-user details attached to the day's result, also a non-static inner class bound to an
     * enclosing DayResultBean.
     */
    public class UserInfo {
        /*当日用户详情*/

        private String userId;

        private String portraits;

        private String nickname;

        /**
         * Plain int with no value mapping in this class; 0 when unset.
         */
        private int sex;

        private String dayCalorie;

        private String dayResultId;

        /**
         * A String here, while the enclosing DayResultBean stores tipsState as an int.
         */
        private String tipsState;


        public String getTipsState() {
            return tipsState;
        }

        public void setTipsState(String tipsState) {
            this.tipsState = tipsState;
        }

        public String getDayCalorie() {
            return dayCalorie;
        }

        public void setDayCalorie(String dayCalorie) {
            this.dayCalorie = dayCalorie;
        }

        public String getDayResultId() {
            return dayResultId;
        }

        public void setDayResultId(String dayResultId) {
            this.dayResultId = dayResultId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getPortraits() {
            return portraits;
        }

        public void setPortraits(String portraits) {
            this.portraits = portraits;
        }
    }


}
