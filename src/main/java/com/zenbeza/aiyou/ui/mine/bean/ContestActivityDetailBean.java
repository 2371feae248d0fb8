/*
 * Nests a contest's settings, the caller's progress and the members' progress records in
 * Serializable classes, so the whole tree can travel in an Intent extra.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One contest with the caller's part in it (contestActivity/detail/{id}). activity.applyStatus is 1 once the
 * user signed up; activity.status 1 not started, 2 running, 3 over, 4 in review, 5 refused, 6 failed.
 * activityProgress and each userProgress are fractions 0..1; clockInList holds yyyyMMdd days trained.
 */
public class ContestActivityDetailBean implements Serializable {
    public DataDTO data;

    public static class DataDTO implements Serializable {
        public ActivityDTO activity;
        public Double activityProgress = 0.0;
        /**
         * Both progress fields start at 0, so they read as a number rather than null until they
         * are assigned.
         */
        public Integer userProgress = 0;
        public List<String> clockInList;
        public UserProgressListDTO userProgressList;

        public static class ActivityDTO implements Serializable {
            public int id;
            public String name;
            public String coverImg;
            public String bannerImgs;
            public String description;
            public String activityRule;
            public String reward;
            public String rewardImg;
            /**
             * All four times are kept as plain strings; any parsing or comparison has to happen in
             * the code that reads them.
             */
            public String applyStartTime;
            public String applyEndTime;
            public String startTime;
            public String endTime;
            /**
             * These counts and codes are boxed Integers, so unboxing one that is null throws;
             * check for null before comparing, for example with status 2.
             */
            public Integer memberNum;
            public Integer applyStatus;
            public Integer status;
            public Integer activityMode;
            public Integer modeType;
            public Integer contestProject;
            public Integer contestMode;
            public Integer contestTargetValue;
            public String contestProjectName;
            public String contestModeName;
            public String contestTargetName;
        }

        public static class UserProgressListDTO implements Serializable {
            public List<RecordsDTO> records;

            public static class RecordsDTO implements Serializable {
                public Integer memberId;
                public String userName;
                public String avatar;
                /**
                 * progress is a boxed Double and may be null.
                 */
                public Double progress;
            }
        }
    }
}
