/*
 * Holds the detail data of a camp as a tree of plain value objects. The outer class keeps two
 * counters, one camp record, a list of days, a list of comments, a list of enrollments and an
 * untyped coach slot, and each nested static class models one branch of that tree. Data only goes
 * in through setters and comes out through getters. No method computes, validates, copies or
 * cross-checks anything, so every value read back is the last one written, or the Java default (0,
 * 0.0, false or null) if it was never set. Lists are stored and returned by reference, and
 * instances share no state.
 */
package com.obmevia.sdk.http.model.iugc;

import java.util.List;

/**
 * Root of the tree. No constructor is declared, so the implicit public no-arg one creates an
 * instance with both int counters at 0 and every reference field null until its setter runs.
 */
public class CampDetailBean {


    /**
     * A plain int despite the is-prefix: nothing limits it to 0 or 1, and any int, for example 7,
     * comes back unchanged from getIsCollection.
     */
    private int isCollection ;

    /**
     * Kept apart from the enrollments list. Nothing ties it to enrollments.size(), so a bean
     * holding enrollmentCount 5 and a two-element list is possible, and each value is returned
     * exactly as set.
     */
    private int enrollmentCount ;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this bean. It yields null when setEnrollments was never called or was given null, so
     * callers must check before iterating.
     */
    public List<EnrollmentsBean> getEnrollments() {
        return enrollments;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getEnrollments.
     */
    public void setEnrollments(List<EnrollmentsBean> enrollments) {
        this.enrollments = enrollments;
    }

    /**
     * Declared below its accessors. Member order does not matter in Java, because methods reach
     * instance fields regardless of where they are declared.
     */
    private List<EnrollmentsBean> enrollments ;

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public int getEnrollmentCount() {
        return enrollmentCount;
    }

    public void setEnrollmentCount(int enrollmentCount) {
        this.enrollmentCount = enrollmentCount;
    }

    /**
     * The single camp record of this detail; null until setIugcCamp runs, so
     * getIugcCamp().getCampsTitle() throws NullPointerException on an unset bean.
     */
    private IugcCampBean iugcCamp;
    /**
     * Days in whatever order the supplied list has. This class never sorts by
     * DaysListBean.orderNo.
     */
    private List<DaysListBean> daysList;
    /**
     * Top-level comments only; replies live inside each CommentsBean's childList, not in this
     * list.
     */
    private List<CommentsBean> comments;
    /**
     * Typed as Object, so it accepts any value, such as a String, a Map or a boxed number, and
     * getCoachInfo hands back that same object. Callers must test its runtime type before casting,
     * since a wrong cast throws ClassCastException.
     */
    private Object coachInfo;

    public List<DaysListBean> getDaysList() {
        return daysList;
    }

    public void setDaysList(List<DaysListBean> daysList) {
        this.daysList = daysList;
    }

    public IugcCampBean getIugcCamp() {
        return iugcCamp;
    }

    public void setIugcCamp(IugcCampBean iugcCamp) {
        this.iugcCamp = iugcCamp;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public Object getCoachInfo() {
        return coachInfo;
    }

    public void setCoachInfo(Object coachInfo) {
        this.coachInfo = coachInfo;
    }

    /**
     * One entry of daysList, holding per-day counters and ids plus two child lists: the courses of
     * that day and the result records of that day. Being static, it holds no reference to a
     * CampDetailBean and can be created on its own.
     */
    public static class DaysListBean {
        /**
         * An int with no range enforced. Its value is independent of dayResultList and
         * coursesList, and none of them updates the others.
         */
        private int noFinish ;
        private int dayType;
        /**
         * Stored as long, so a value past the int limit of 2147483647, such as 1700000000000, fits
         * without overflow. The unit is not fixed by this code.
         */
        private long trainTime;
        /**
         * Set independently of IugcCampBean.iugcCampsId. Nothing checks that a day carries the id
         * of the camp whose daysList holds it.
         */
        private int iugcCampsId;

        private int campsDayId;
        /**
         * Courses of this day, returned by reference and null until set.
         */
        private List<CoursesListBean> coursesList;
        /**
         * Not derived from coursesList, so a taskCount of 3 with a four-element coursesList is
         * kept as is.
         */
        private int taskCount;
        /**
         * Only stored. Any ordering of days by this number is left to the caller.
         */
        private int orderNo ;
        /**
         * Result records for this day, each carrying its own campsDayId that nothing compares with
         * this day's campsDayId.
         */
        private List<DayResultListBean> dayResultList ;

        public int getDayType() {
            return dayType;
        }

        public void setDayType(int dayType) {
            this.dayType = dayType;
        }

        public int getTaskCount() {
            return taskCount;
        }

        public void setTaskCount(int taskCount) {
            this.taskCount = taskCount;
        }

        public long getTrainTime() {
            return trainTime;
        }

        public void setTrainTime(long trainTime) {
            this.trainTime = trainTime;
        }

        public int getIugcCampsId() {
            return iugcCampsId;
        }

        public void setIugcCampsId(int iugcCampsId) {
            this.iugcCampsId = iugcCampsId;
        }

        public List<CoursesListBean> getCoursesList() {
            return coursesList;
        }

        public void setCoursesList(List<CoursesListBean> coursesList) {
            this.coursesList = coursesList;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public int getNoFinish() {
            return noFinish;
        }

        public void setNoFinish(int noFinish) {
            this.noFinish = noFinish;
        }

        public List<DayResultListBean> getDayResultList() {
            return dayResultList;
        }

        public void setDayResultList(List<DayResultListBean> dayResultList) {
            this.dayResultList = dayResultList;
        }

        public int getCampsDayId() {
            return campsDayId;
        }

        public void setCampsDayId(int campsDayId) {
            this.campsDayId = campsDayId;
        }

        /**
         * One result record within a day. It carries its own copies of campsDayId and iugcCampsId,
         * a nested per-course result list, and an embedded user record whose type is this class's
         * own UserInfoBean.
         */
        public static class DayResultListBean{
            private int dayResultId ;

            public int getTipsState() {
                return tipsState;
            }

            public void setTipsState(int tipsState) {
                this.tipsState = tipsState;
            }

            private int tipsState ;

            private int dayCalorie ;
            /**
             * Held apart from userInfo.getId(). The two are never synchronised, so a record can
             * report one id here and a different one in its user record.
             */
            private long userId ;

            public int getDayTime() {
                return dayTime;
            }

            public void setDayTime(int dayTime) {
                this.dayTime = dayTime;
            }

            /**
             * An int, unlike the long trainTime of the enclosing day. The largest value it holds
             * is 2147483647.
             */
            private int dayTime ;


            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * UserInfoBean here resolves to DayResultListBean.UserInfoBean, the member class
             * declared further down in this class, not to CommentsBean.UserInfoBean. The two are
             * unrelated types, so an instance of one cannot be passed to the other's setter.
             */
            private UserInfoBean userInfo ;

            public long getFirstTime() {
                return firstTime;
            }

            public void setFirstTime(long firstTime) {
                this.firstTime = firstTime;
            }

            /**
             * A long, so epoch-style values such as 1700000000000 fit. It is not compared with the
             * day's trainTime.
             */
            private long firstTime;

            public int getIugcCampsId() {
                return iugcCampsId;
            }

            public void setIugcCampsId(int iugcCampsId) {
                this.iugcCampsId = iugcCampsId;
            }

            private int iugcCampsId ;
            /**
             * An int that is not computed from any list here. It holds whatever the setter was
             * given, for example 12.
             */
            private int finishPcn ;

            public int getFinishPcn() {
                return finishPcn;
            }

            public void setFinishPcn(int finishPcn) {
                this.finishPcn = finishPcn;
            }





            public int getDayScore() {
                return dayScore;
            }

            public void setDayScore(int dayScore) {
                this.dayScore = dayScore;
            }

            /**
             * Stored separately from the per-course dayScore values in dayCourseResult. No sum of
             * those is taken, so the two can disagree.
             */
            private int dayScore ;

            /**
             * Per-course results of this day record, returned by reference. Entries are not
             * checked to carry this record's dayResultId.
             */
            private List<DayCourseResultBean> dayCourseResult ;

            public int getDayCalorie() {
                return dayCalorie;
            }

            public void setDayCalorie(int dayCalorie) {
                this.dayCalorie = dayCalorie;
            }

            public int getDayResultId() {
                return dayResultId;
            }

            public void setDayResultId(int dayResultId) {
                this.dayResultId = dayResultId;
            }

            public int getStateResult() {
                return stateResult;
            }

            public void setStateResult(int stateResult) {
                this.stateResult = stateResult;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            /**
             * An int state code with no allowed set defined here. Any int round-trips.
             */
            private int stateResult ;



            public List<DayCourseResultBean> getDayCourseResult() {
                return dayCourseResult;
            }

            public void setDayCourseResult(List<DayCourseResultBean> dayCourseResult) {
                this.dayCourseResult = dayCourseResult;
            }

            public int getCampsDayId() {
                return campsDayId;
            }

            public void setCampsDayId(int campsDayId) {
                this.campsDayId = campsDayId;
            }

            private int campsDayId ;

            /**
             * A per-course result nested under a day result. It repeats several parent ids as its
             * own fields rather than linking to the parent object.
             */
            public static class DayCourseResultBean {

                private int dayCourseResultId ;

                public int getDayCourseResultId() {
                    return dayCourseResultId;
                }

                public void setDayCourseResultId(int dayCourseResultId) {
                    this.dayCourseResultId = dayCourseResultId;
                }


                /**
                 * A separate id from dayCourseResultId. Both are plain ints, with no uniqueness
                 * enforced across a list.
                 */
                private int scoreResultId ;

                public int getScoreResultId() {
                    return scoreResultId;
                }

                public void setScoreResultId(int scoreResultId) {
                    this.scoreResultId = scoreResultId;
                }

                /**
                 * Same name and int type as the parent record's dayCalorie, but an independent
                 * field. Changing one never touches the other.
                 */
                private int dayCalorie ;

                public int getDayCalorie() {
                    return dayCalorie;
                }

                public void setDayCalorie(int dayCalorie) {
                    this.dayCalorie = dayCalorie;
                }

                public int getDayResultId() {
                    return dayResultId;
                }

                public void setDayResultId(int dayResultId) {
                    this.dayResultId = dayResultId;
                }

                public int getStateResult() {
                    return stateResult;
                }

                public void setStateResult(int stateResult) {
                    this.stateResult = stateResult;
                }

                public int getGamesType() {
                    return gamesType;
                }

                public void setGamesType(int gamesType) {
                    this.gamesType = gamesType;
                }

                public long getUserId() {
                    return userId;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                /**
                 * These four repeat values that also exist on the enclosing DayResultListBean.
                 * Nothing copies them down when the parent changes, so each child keeps what its
                 * own setters received.
                 */
                private int dayResultId ;
                private int stateResult ;
                private int gamesType ;
                private long userId ;

                public int getDayTime() {
                    return dayTime;
                }

                public void setDayTime(int dayTime) {
                    this.dayTime = dayTime;
                }

                /**
                 * Independent of the parent record's dayTime. For example, a parent set to 600 and
                 * a child set to 300 both keep their values.
                 */
                private int dayTime ;


                public int getIugcCampsId() {
                    return iugcCampsId;
                }

                public void setIugcCampsId(int iugcCampsId) {
                    this.iugcCampsId = iugcCampsId;
                }

                public int getDoCount() {
                    return doCount;
                }

                public void setDoCount(int doCount) {
                    this.doCount = doCount;
                }

                public int getDayScore() {
                    return dayScore;
                }

                public void setDayScore(int dayScore) {
                    this.dayScore = dayScore;
                }

                public int getCourseId() {
                    return courseId;
                }

                public void setCourseId(int courseId) {
                    this.courseId = courseId;
                }

                public int getCampsDayId() {
                    return campsDayId;
                }

                public void setCampsDayId(int campsDayId) {
                    this.campsDayId = campsDayId;
                }

                /**
                 * Plain int with no object link to any CoursesListBean. Matching a result to a
                 * course relies on the caller comparing ids, for example this courseId against
                 * CoursesListBean.getIugcCourseId.
                 */
                private int courseId;
                private int campsDayId;
                /**
                 * Not summed into the parent's dayScore. Each child and the parent hold their own
                 * number.
                 */
                private int dayScore ;
                /**
                 * An int counter, 0 until set, with no upper bound checked.
                 */
                private int doCount ;
                private int iugcCampsId ;


            }

            /**
             * Flat user record of 23 fields attached to a day result. Unlike the two comment user
             * classes, it has no bio, city or province field, so it cannot be treated as either of
             * them.
             */
            public static class UserInfoBean {
                private String birthday;
                /**
                 * Held as given. This class computes no hash and does not check that the string
                 * corresponds to phone.
                 */
                private String phoneMd5;
                private int flag;
                private int role;
                /**
                 * Any string is accepted; no check against a country code list is made.
                 */
                private String countryIsoCode;
                /**
                 * The accessor names keep the underscore, getFlag_country and setFlag_country, so
                 * property-name lookups see flag_country.
                 */
                private int flag_country;
                /**
                 * Stored next to originTimezone as two unrelated strings. No conversion or
                 * comparison between them is done here.
                 */
                private String timezone;
                private String portraits;
                private int flag_password;
                private int heightType;
                private String nickname;
                private String originTimezone;
                /**
                 * A long, wider than the int ids used elsewhere in this file, so values above
                 * 2147483647 fit.
                 */
                private long id;
                private int lang;
                /**
                 * No unit conversion happens between height and heightType. Changing heightType
                 * leaves height untouched, so 180.0 stays 180.0 whatever heightType is set to.
                 */
                private double height;
                /**
                 * An int, unlike the long time fields elsewhere, so it holds at most 2147483647. A
                 * value such as 1700000000000 cannot be assigned without a cast, and the cast
                 * would wrap it.
                 */
                private int createtime;
                private int sex;
                /**
                 * A double paired with weightType in the same way as height with heightType, and
                 * likewise never converted.
                 */
                private double weight;
                private int weightType;
                private String phone;
                private int trainerLevel;
                private int fromtype;
                private int moveid;

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getPhoneMd5() {
                    return phoneMd5;
                }

                public void setPhoneMd5(String phoneMd5) {
                    this.phoneMd5 = phoneMd5;
                }

                public int getFlag() {
                    return flag;
                }

                public void setFlag(int flag) {
                    this.flag = flag;
                }

                public int getRole() {
                    return role;
                }

                public void setRole(int role) {
                    this.role = role;
                }

                public String getCountryIsoCode() {
                    return countryIsoCode;
                }

                public void setCountryIsoCode(String countryIsoCode) {
                    this.countryIsoCode = countryIsoCode;
                }

                public int getFlag_country() {
                    return flag_country;
                }

                public void setFlag_country(int flag_country) {
                    this.flag_country = flag_country;
                }

                public String getTimezone() {
                    return timezone;
                }

                public void setTimezone(String timezone) {
                    this.timezone = timezone;
                }

                public String getPortraits() {
                    return portraits;
                }

                public void setPortraits(String portraits) {
                    this.portraits = portraits;
                }

                public int getFlag_password() {
                    return flag_password;
                }

                public void setFlag_password(int flag_password) {
                    this.flag_password = flag_password;
                }

                public int getHeightType() {
                    return heightType;
                }

                public void setHeightType(int heightType) {
                    this.heightType = heightType;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getOriginTimezone() {
                    return originTimezone;
                }

                public void setOriginTimezone(String originTimezone) {
                    this.originTimezone = originTimezone;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public int getLang() {
                    return lang;
                }

                public void setLang(int lang) {
                    this.lang = lang;
                }

                public double getHeight() {
                    return height;
                }

                public void setHeight(double height) {
                    this.height = height;
                }

                public int getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(int createtime) {
                    this.createtime = createtime;
                }

                public int getSex() {
                    return sex;
                }

                public void setSex(int sex) {
                    this.sex = sex;
                }

                public double getWeight() {
                    return weight;
                }

                public void setWeight(double weight) {
                    this.weight = weight;
                }

                public int getWeightType() {
                    return weightType;
                }

                public void setWeightType(int weightType) {
                    this.weightType = weightType;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public int getTrainerLevel() {
                    return trainerLevel;
                }

                public void setTrainerLevel(int trainerLevel) {
                    this.trainerLevel = trainerLevel;
                }

                public int getFromtype() {
                    return fromtype;
                }

                public void setFromtype(int fromtype) {
                    this.fromtype = fromtype;
                }

                public int getMoveid() {
                    return moveid;
                }

                public void setMoveid(int moveid) {
                    this.moveid = moveid;
                }
            }
        }

        /**
         * One course of a day, holding text, address strings, type and state codes, and usage
         * statistics. Every one of these is settable on its own, with no derived field.
         */
        public static class CoursesListBean {
            /**
             * An int code that is only stored; this class applies no filtering by audit state.
             */
            private int auditState;
            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            /**
             * Free text, stored and returned unchanged; null until set.
             */
            private String context;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            private String title;

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public void setCourseCoverUrl(String courseCoverUrl) {
                this.courseCoverUrl = courseCoverUrl;
            }

            private String courseCoverUrl;

            /**
             * Like courseCoverUrl, videoFileUrl and bluetoothDeviceUrl, a plain String. No parsing
             * or format check is done, so any text is accepted.
             */
            public String getCourseUrl() {
                return courseUrl;
            }

            public void setCourseUrl(String courseUrl) {
                this.courseUrl = courseUrl;
            }

            private String courseUrl;

            public int getCourseType() {
                return courseType;
            }

            public void setCourseType(int courseType) {
                this.courseType = courseType;
            }

            private int courseType;
            public String getVideoFileUrl() {
                return videoFileUrl;
            }

            public void setVideoFileUrl(String videoFileUrl) {
                this.videoFileUrl = videoFileUrl;
            }

            private String videoFileUrl ;

            /**
             * A type code kept apart from courseType. Both are independent ints.
             */
            private int productType;

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public double getViews() {
                return views;
            }

            public void setViews(double views) {
                this.views = views;
            }

            /**
             * A double while playCount is an int. Passing an int to setViews widens it, so 12
             * becomes 12.0.
             */
            private double views ;

            public int getOfflineState() {
                return offlineState;
            }

            public void setOfflineState(int offlineState) {
                this.offlineState = offlineState;
            }

            /**
             * An int state code with no allowed set defined here. It does not remove the course
             * from coursesList.
             */
            private int offlineState ;

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            /**
             * A long; it is not compared with the camp's userId or with any user record.
             */
            private long userId;

            /**
             * Not derived from finishCount or validCount, so any combination, such as 10 plays and
             * 15 finishes, is stored as given.
             */
            private int playCount;
            /**
             * An int, so a fractional rate cannot be held: passing (int) 87.6 stores 87, because a
             * Java cast truncates toward zero.
             */
            private int finishRate;
            /**
             * A double with no unit fixed here. It is not compared with averageTime, which is an
             * int.
             */
            private double videoDuration;
            private int averageTime;
            /**
             * A long, so values past the int limit fit.
             */
            private long totalUpdateTime;
            private int iugcCourseId;
            private long createTime;
            private int finishCount;
            /**
             * A double here, while the day-result calorie fields are ints. Moving a value from
             * this field into those needs an explicit cast, which drops the fraction, so 45.9
             * becomes 45.
             */
            private double calorie;
            public int getValidCount() {
                return validCount;
            }

            public void setValidCount(int validCount) {
                this.validCount = validCount;
            }

            /**
             * An int counter that is independent of playCount and finishCount.
             */
            private int validCount ;
            public int getAccrualCount() {
                return accrualCount;
            }

            public void setAccrualCount(int accrualCount) {
                this.accrualCount = accrualCount;
            }
            public String getBluetoothDeviceUrl() {
                return bluetoothDeviceUrl;
            }

            public void setBluetoothDeviceUrl(String bluetoothDeviceUrl) {
                this.bluetoothDeviceUrl = bluetoothDeviceUrl;
            }

            /**
             * Declared after its accessors like several other fields. It is an int counter, 0
             * until set.
             */
            private int accrualCount;
            private String bluetoothDeviceUrl ;

            public int getCourseDifficulty() {
                return courseDifficulty;
            }

            public void setCourseDifficulty(int courseDifficulty) {
                this.courseDifficulty = courseDifficulty;
            }

            public int getAuditState() {
                return auditState;
            }

            public void setAuditState(int auditState) {
                this.auditState = auditState;
            }

            /**
             * An int level with no range check, so any int, including negative values,
             * round-trips.
             */
            private int courseDifficulty;

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }

            public int getFinishRate() {
                return finishRate;
            }

            public void setFinishRate(int finishRate) {
                this.finishRate = finishRate;
            }

            public double getVideoDuration() {
                return videoDuration;
            }

            public void setVideoDuration(double videoDuration) {
                this.videoDuration = videoDuration;
            }

            public int getAverageTime() {
                return averageTime;
            }

            public void setAverageTime(int averageTime) {
                this.averageTime = averageTime;
            }

            public long getTotalUpdateTime() {
                return totalUpdateTime;
            }

            public void setTotalUpdateTime(long totalUpdateTime) {
                this.totalUpdateTime = totalUpdateTime;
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

            public int getFinishCount() {
                return finishCount;
            }

            public void setFinishCount(int finishCount) {
                this.finishCount = finishCount;
            }


            public double getCalorie() {
                return calorie;
            }

            public void setCalorie(double calorie) {
                this.calorie = calorie;
            }
            public int getTrainCount() {
                return trainCount;
            }

            public void setTrainCount(int trainCount) {
                this.trainCount = trainCount;
            }

            /**
             * The last field of the course. It is independent of IugcCampBean.trainCount.
             */
            private int trainCount;
        }
    }

    /**
     * A top-level comment holding counters, publish time, text and author, plus a list of replies
     * typed as ChildListBean.
     */
    public static class CommentsBean {



        /**
         * Not derived from childList. A replyCount of 8 with a three-element childList is stored
         * as is.
         */
        private int replyCount ;
        /**
         * The only boolean in this tree, false until set. Its getter uses the JavaBeans is-prefix
         * form, isShowAllChild, so the property name is showAllChild.
         */
        private boolean showAllChild ;
        /**
         * UserInfoBean here resolves to CommentsBean.UserInfoBean, the member class of this
         * comment class.
         */
        private UserInfoBean userInfo ;

        public boolean isShowAllChild() {
            return showAllChild;
        }

        public void setShowAllChild(boolean showAllChild) {
            this.showAllChild = showAllChild;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public long getPubTime() {
            return pubTime;
        }

        public void setPubTime(long pubTime) {
            this.pubTime = pubTime;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        /**
         * An int that is only stored. Comments are kept in the list whatever its value, since
         * nothing here filters them.
         */
        private int isDeleted ;
        private int praiseCount ;
        /**
         * A long, so epoch-style values fit. Ordering comments by it is left to the caller.
         */
        private long pubTime ;
        private int dataType ;

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListBean> childList) {
            this.childList = childList;
        }

        /**
         * Replies to this comment. ChildListBean declares no child list of its own, so this model
         * holds only one level of replies below each comment.
         */
        private List<ChildListBean> childList;

        private int iugcCommentId;
        private long userId;
        private int courseId;
        /**
         * Stored as given. Nothing resolves it to another comment object; the nesting that exists
         * is only what childList holds.
         */
        private int parentId;
        /**
         * The comment text, returned exactly as set; null until set.
         */
        private String content;

        public int getIugcCommentId() {
            return iugcCommentId;
        }

        public void setIugcCommentId(int iugcCommentId) {
            this.iugcCommentId = iugcCommentId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }



        /**
         * The comment author's record: the same fields as DayResultListBean.UserInfoBean plus bio,
         * city and province. It is a separate class with no shared supertype, so there is no
         * conversion between the two.
         */
        public static class UserInfoBean {
            private String bio;
            private String birthday;
            private String phoneMd5;
            private int flag;
            private int role;
            private String countryIsoCode;
            private int flag_country;
            private String timezone;
            private String portraits;
            private int flag_password;
            private int heightType;
            private String nickname;
            private String originTimezone;
            private long id;
            private int lang;
            private double height;
            private int createtime;
            private int sex;
            private double weight;
            private int weightType;
            private String phone;
            private int trainerLevel;
            private int fromtype;
            private int moveid;
            /**
             * city and province are ints here, while countryIsoCode is a String. No lookup between
             * them is done.
             */
            private int city;
            private int province;

            public String getBio() {
                return bio;
            }

            public void setBio(String bio) {
                this.bio = bio;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getPhoneMd5() {
                return phoneMd5;
            }

            public void setPhoneMd5(String phoneMd5) {
                this.phoneMd5 = phoneMd5;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getCountryIsoCode() {
                return countryIsoCode;
            }

            public void setCountryIsoCode(String countryIsoCode) {
                this.countryIsoCode = countryIsoCode;
            }

            public int getFlag_country() {
                return flag_country;
            }

            public void setFlag_country(int flag_country) {
                this.flag_country = flag_country;
            }

            public String getTimezone() {
                return timezone;
            }

            public void setTimezone(String timezone) {
                this.timezone = timezone;
            }

            public String getPortraits() {
                return portraits;
            }

            public void setPortraits(String portraits) {
                this.portraits = portraits;
            }

            public int getFlag_password() {
                return flag_password;
            }

            public void setFlag_password(int flag_password) {
                this.flag_password = flag_password;
            }

            public int getHeightType() {
                return heightType;
            }

            public void setHeightType(int heightType) {
                this.heightType = heightType;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getOriginTimezone() {
                return originTimezone;
            }

            public void setOriginTimezone(String originTimezone) {
                this.originTimezone = originTimezone;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getLang() {
                return lang;
            }

            public void setLang(int lang) {
                this.lang = lang;
            }

            public double getHeight() {
                return height;
            }

            public void setHeight(double height) {
                this.height = height;
            }

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public int getWeightType() {
                return weightType;
            }

            public void setWeightType(int weightType) {
                this.weightType = weightType;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getTrainerLevel() {
                return trainerLevel;
            }

            public void setTrainerLevel(int trainerLevel) {
                this.trainerLevel = trainerLevel;
            }

            public int getFromtype() {
                return fromtype;
            }

            public void setFromtype(int fromtype) {
                this.fromtype = fromtype;
            }

            public int getMoveid() {
                return moveid;
            }

            public void setMoveid(int moveid) {
                this.moveid = moveid;
            }

            public int getCity() {
                return city;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public int getProvince() {
                return province;
            }

            public void setProvince(int province) {
                this.province = province;
            }
        }

        /**
         * A reply under a CommentsBean. It has the same scalar fields as the parent class but no
         * childList and no showAllChild, and it is not a subclass of CommentsBean, so it cannot be
         * stored in a CommentsBean list.
         */
        public static class ChildListBean {
            private int replyCount ;

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * UserInfoBean here resolves to ChildListBean.UserInfoBean, because the member class
             * declared in this class shadows CommentsBean.UserInfoBean within its body.
             */
            private UserInfoBean userInfo ;

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public long getPubTime() {
                return pubTime;
            }

            public void setPubTime(long pubTime) {
                this.pubTime = pubTime;
            }

            public int getDataType() {
                return dataType;
            }

            public void setDataType(int dataType) {
                this.dataType = dataType;
            }

            private int isDeleted ;
            private int praiseCount ;
            private long pubTime ;
            private int dataType ;

            /**
             * Its own int id, independent of the enclosing comment's iugcCommentId.
             */
            private int iugcCommentId;
            private long userId;
            private int courseId;
            /**
             * Stored as given, with no check that it equals the iugcCommentId of the comment whose
             * childList contains this reply.
             */
            private int parentId;
            private String content;

            public int getIugcCommentId() {
                return iugcCommentId;
            }

            public void setIugcCommentId(int iugcCommentId) {
                this.iugcCommentId = iugcCommentId;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Field-for-field the same as CommentsBean.UserInfoBean but a distinct type. Copying
             * an author from a comment to a reply means moving each field by hand.
             */
            public static class UserInfoBean {
                private String bio;
                private String birthday;
                private String phoneMd5;
                private int flag;
                private int role;
                private String countryIsoCode;
                private int flag_country;
                private String timezone;
                private String portraits;
                private int flag_password;
                private int heightType;
                private String nickname;
                private String originTimezone;
                private long id;
                private int lang;
                private double height;
                private int createtime;
                private int sex;
                private double weight;
                private int weightType;
                private String phone;
                private int trainerLevel;
                private int fromtype;
                private int moveid;
                private int city;
                private int province;

                public String getBio() {
                    return bio;
                }

                public void setBio(String bio) {
                    this.bio = bio;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getPhoneMd5() {
                    return phoneMd5;
                }

                public void setPhoneMd5(String phoneMd5) {
                    this.phoneMd5 = phoneMd5;
                }

                public int getFlag() {
                    return flag;
                }

                public void setFlag(int flag) {
                    this.flag = flag;
                }

                public int getRole() {
                    return role;
                }

                public void setRole(int role) {
                    this.role = role;
                }

                public String getCountryIsoCode() {
                    return countryIsoCode;
                }

                public void setCountryIsoCode(String countryIsoCode) {
                    this.countryIsoCode = countryIsoCode;
                }

                public int getFlag_country() {
                    return flag_country;
                }

                public void setFlag_country(int flag_country) {
                    this.flag_country = flag_country;
                }

                public String getTimezone() {
                    return timezone;
                }

                public void setTimezone(String timezone) {
                    this.timezone = timezone;
                }

                public String getPortraits() {
                    return portraits;
                }

                public void setPortraits(String portraits) {
                    this.portraits = portraits;
                }

                public int getFlag_password() {
                    return flag_password;
                }

                public void setFlag_password(int flag_password) {
                    this.flag_password = flag_password;
                }

                public int getHeightType() {
                    return heightType;
                }

                public void setHeightType(int heightType) {
                    this.heightType = heightType;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getOriginTimezone() {
                    return originTimezone;
                }

                public void setOriginTimezone(String originTimezone) {
                    this.originTimezone = originTimezone;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public int getLang() {
                    return lang;
                }

                public void setLang(int lang) {
                    this.lang = lang;
                }

                public double getHeight() {
                    return height;
                }

                public void setHeight(double height) {
                    this.height = height;
                }

                public int getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(int createtime) {
                    this.createtime = createtime;
                }

                public int getSex() {
                    return sex;
                }

                public void setSex(int sex) {
                    this.sex = sex;
                }

                public double getWeight() {
                    return weight;
                }

                public void setWeight(double weight) {
                    this.weight = weight;
                }

                public int getWeightType() {
                    return weightType;
                }

                public void setWeightType(int weightType) {
                    this.weightType = weightType;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public int getTrainerLevel() {
                    return trainerLevel;
                }

                public void setTrainerLevel(int trainerLevel) {
                    this.trainerLevel = trainerLevel;
                }

                public int getFromtype() {
                    return fromtype;
                }

                public void setFromtype(int fromtype) {
                    this.fromtype = fromtype;
                }

                public int getMoveid() {
                    return moveid;
                }

                public void setMoveid(int moveid) {
                    this.moveid = moveid;
                }

                public int getCity() {
                    return city;
                }

                public void setCity(int city) {
                    this.city = city;
                }

                public int getProvince() {
                    return province;
                }

                public void setProvince(int province) {
                    this.province = province;
                }
            }
        }
    }

    /**
     * One enrollment entry carrying only a portraits string. Iterating getEnrollments yields the
     * list's length, which is not tied to enrollmentCount.
     */
    public static class EnrollmentsBean {
        private String portraits;

        public String getPortraits() {
            return portraits;
        }

        public void setPortraits(String portraits) {
            this.portraits = portraits;
        }
    }

    /**
     * The camp record itself, holding ids, texts, counts, limits, times, state codes and a price.
     * No field is derived from another.
     */
    public static class IugcCampBean {
        /**
         * signUp and started are plain ints; neither is checked against beginTime, finishTime or
         * any clock.
         */
        private int signUp ;
        private int started ;
        /**
         * No ordering between beginTime and finishTime is enforced. A finishTime earlier than
         * beginTime is stored unchanged.
         */
        private long finishTime ;
        private String contextPicUrl ;
        /**
         * Not checked against memberLimit: a count of 30 with a limit of 20 is stored as is.
         */
        private int memberCount ;
        private long updateTime ;
        private String remark;
        /**
         * An int state code that is independent of offlineState and auditState.
         */
        private int campsState ;
        private long userId ;
        private String courseCoverUrl;
        private int auditState;
        private int memberLimit;
        /**
         * The camp id, which nothing propagates to the iugcCampsId fields of days or results.
         */
        private int iugcCampsId;
        private long createTime;
        /**
         * A plain String; this class creates and parses no QR data.
         */
        private String qrCodeUrl;
        private String campsContext;
        private String campsTitle;
        private int offlineState;
        private long beginTime;

        public int getTrainDays() {
            return trainDays;
        }

        public void setTrainDays(int trainDays) {
            this.trainDays = trainDays;
        }

        /**
         * Not derived from daysList.size(). A trainDays value of 21 with a seven-element daysList
         * is kept as given.
         */
        private int trainDays ;
        private int trainCount ;
        /**
         * A double, so decimal amounts are binary approximations: storing 0.1 + 0.2 keeps
         * 0.30000000000000004. No rounding is applied here.
         */
        private double campsPrice ;

        public double getCampsPrice() {
            return campsPrice;
        }

        public void setCampsPrice(double campsPrice) {
            this.campsPrice = campsPrice;
        }

        public int getSignUp() {
            return signUp;
        }

        public void setSignUp(int signUp) {
            this.signUp = signUp;
        }

        public int getStarted() {
            return started;
        }

        public void setStarted(int started) {
            this.started = started;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
        }

        public String getContextPicUrl() {
            return contextPicUrl;
        }

        public void setContextPicUrl(String contextPicUrl) {
            this.contextPicUrl = contextPicUrl;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getCampsState() {
            return campsState;
        }

        public void setCampsState(int campsState) {
            this.campsState = campsState;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getCourseCoverUrl() {
            return courseCoverUrl;
        }

        public void setCourseCoverUrl(String courseCoverUrl) {
            this.courseCoverUrl = courseCoverUrl;
        }

        public int getAuditState() {
            return auditState;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        public int getMemberLimit() {
            return memberLimit;
        }

        public void setMemberLimit(int memberLimit) {
            this.memberLimit = memberLimit;
        }

        public int getIugcCampsId() {
            return iugcCampsId;
        }

        public void setIugcCampsId(int iugcCampsId) {
            this.iugcCampsId = iugcCampsId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getCampsContext() {
            return campsContext;
        }

        public void setCampsContext(String campsContext) {
            this.campsContext = campsContext;
        }

        public String getCampsTitle() {
            return campsTitle;
        }

        public void setCampsTitle(String campsTitle) {
            this.campsTitle = campsTitle;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public int getTrainCount() {
            return trainCount;
        }

        public void setTrainCount(int trainCount) {
            this.trainCount = trainCount;
        }

        public int getOfflineState() {
            return offlineState;
        }

        public void setOfflineState(int offlineState) {
            this.offlineState = offlineState;
        }
    }
}
