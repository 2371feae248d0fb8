/*
 * Holds one nested record tree made only of private fields with getters and setters. The top-level
 * object carries flat scalar fields plus one CampsInfoBean. That bean holds an IugcCampBean, a
 * list of DaysListBean, a list of CommentsBean and an untyped coachInfo. Each DaysListBean owns
 * lists of CoursesListBean and DayResultListBean, each DayResultListBean owns DayCourseResultBean
 * entries, and each CommentsBean owns ChildListBean replies, so every link runs from parent to
 * child by reference. Every getter returns its field exactly as stored and every setter overwrites
 * it, so no call order is required and nothing validates, copies or computes a value. Reference
 * fields read as null until set and numeric fields read as zero, so an absent number cannot be
 * told apart from a real zero.
 */
package com.obmevia.sdk.http.model.iugc;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument constructor yields an instance
 * whose numbers are 0 and whose strings and campsInfo are null. Populating it means calling each
 * setter or letting a reflective tool assign the private fields. equals and hashCode are not
 * overridden, so two instances with identical values compare unequal and both stay in a HashSet.
 */
public class IUGCCampCourseBean {

    /**
     * Held as int, the same type as iugcCampsId in IugcCampBean, DaysListBean, DayResultListBean
     * and DayCourseResultBean, so these can be compared with == across levels; nothing here makes
     * them agree.
     */
    private int iugcCampsId;
    /**
     * Declared int here and in IugcCampBean, while comments, day results and courses keep userId
     * as long. Comparing across them widens this int without loss, but passing one of those long
     * ids to setUserId needs a cast, and a cast of 3000000000L yields -1294967296.
     */
    private int userId;
    private String campsTitle;
    /**
     * As a binary double a price such as 0.1 is kept as the nearest representable value; 0.1 + 0.2
     * evaluates to 0.30000000000000004, so code that shows or compares prices has to round rather
     * than test exact equality.
     */
    private double campsPrice;
    /**
     * memberLimit and memberCount are independent ints; nothing keeps the count at or below the
     * limit, so a limit of 30 with a count of 31 is stored and returned as given.
     */
    private int memberLimit;
    /**
     * trainCount is stored, not counted from any list in campsInfo, so it can differ from the
     * number of courses actually present in the day lists.
     */
    private int trainCount;
    private int memberCount;
    /**
     * No unit is fixed for this long by the class; an unset value reads as 0, the same as an
     * explicit 0.
     */
    private long finishTime;
    /**
     * The URL strings are kept verbatim; a null, empty or malformed string passes through setter
     * and getter unchanged, and nothing here parses or resolves them.
     */
    private String courseCoverUrl;
    private String contextPicUrl;
    private String remark;
    /**
     * beginTime and finishTime are separate longs with no ordering rule, so finishTime can be
     * earlier than beginTime, or both can be 0 when neither was set.
     */
    private long beginTime;
    /**
     * Nothing ties trainDays to the size of campsInfo.daysList; for example trainDays 7 with a
     * list of 5 day entries is kept as is, so code needing the real day count has to read the
     * list.
     */
    private int trainDays;
    /**
     * campsState, offlineState and auditState are bare ints with no constants, enum or range check
     * here, so any int, including negatives, is accepted and returned unchanged.
     */
    private int campsState;
    /**
     * createTime and updateTime are independent longs; setting one does not touch the other, and
     * no setter here stamps either of them automatically.
     */
    private long createTime;
    private long updateTime;
    private String qrCodeUrl;
    private String campsContext;
    private int offlineState;
    private int auditState;
    /**
     * The only link from the flat fields to the nested tree, and null until setCampsInfo runs, so
     * a chain such as getCampsInfo().getDaysList() needs a null check at each step. Most scalars
     * above also appear in campsInfo.iugcCamp as a separate copy, and changing one copy leaves the
     * other alone.
     */
    private CampsInfoBean campsInfo;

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

    /**
     * Returns the stored CampsInfoBean itself, so setters called on the result change the data
     * seen through this bean too.
     */
    public CampsInfoBean getCampsInfo() {
        return campsInfo;
    }

    /**
     * Keeps the caller's reference; giving the same CampsInfoBean to two top-level beans makes any
     * later edit to it visible through both.
     */
    public void setCampsInfo(CampsInfoBean campsInfo) {
        this.campsInfo = campsInfo;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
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

    public int getTrainDays() {
        return trainDays;
    }

    public void setTrainDays(int trainDays) {
        this.trainDays = trainDays;
    }

    /**
     * Returns the raw double, which may be NaN or negative if that is what was stored, since
     * setCampsPrice accepts any double.
     */
    public double getCampsPrice() {
        return campsPrice;
    }

    public void setCampsPrice(double campsPrice) {
        this.campsPrice = campsPrice;
    }

    /**
     * Static nested class, so it can be built with new IUGCCampCourseBean.CampsInfoBean() with no
     * outer instance and holds no hidden reference to one. All four of its fields start null,
     * including both lists, so an absent list and an empty one are different states that readers
     * must handle separately.
     */
    public static class CampsInfoBean {

        /**
         * Separate from the enclosing top-level bean's own fields; nothing copies values between
         * the two in either direction.
         */
        private IugcCampBean iugcCamp;
        /**
         * Entries stay in the order the list holds them; nothing sorts by DaysListBean.orderNo, so
         * code that needs day order must sort or look up by that field itself.
         */
        private List<DaysListBean> daysList;
        private List<CommentsBean> comments;
        /**
         * Typed as Object, so it can hold any value and offers no typed accessors; readers need an
         * instanceof check and a cast, and a wrong cast fails with ClassCastException at run time
         * rather than at compile time.
         */
        private Object coachInfo;

        /**
         * Returns the stored list, not a copy: adding or removing through the result changes this
         * bean, and if the stored list is unmodifiable those calls throw
         * UnsupportedOperationException.
         */
        public List<DaysListBean> getDaysList() {
            return daysList;
        }

        /**
         * Stores the caller's list reference, so the caller's later edits to that list show up
         * here; passing null makes getDaysList return null again.
         */
        public void setDaysList(List<DaysListBean> daysList) {
            this.daysList = daysList;
        }

        public IugcCampBean getIugcCamp() {
            return iugcCamp;
        }

        public void setIugcCamp(IugcCampBean iugcCamp) {
            this.iugcCamp = iugcCamp;
        }

        /**
         * Same sharing rule as the day list: the returned comment list is the stored one, and a
         * null result means none was set.
         */
        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public Object getCoachInfo() {
            return coachInfo;
        }

        /**
         * Accepts any object or null without a check, so what getCoachInfo later returns is
         * exactly what was passed here.
         */
        public void setCoachInfo(Object coachInfo) {
            this.coachInfo = coachInfo;
        }

        /**
         * A top-level comment entry whose replies sit in childList as ChildListBean objects.
         * Replies nest one level only, since ChildListBean has no list field of its own. Nothing
         * here checks that a child's parentId matches this entry's iugcCommentId, or that its
         * courseId matches this one's.
         */
        public static class CommentsBean {
            /**
             * A stored number, not derived from childList; replyCount 5 with a two-entry childList
             * is kept as given, so displays that trust one or the other can disagree.
             */
            private  int replyCount;
            /**
             * Held as an int and returned as an int; no accessor turns it into a boolean, and any
             * int value is accepted.
             */
            private int isDeleted;
            private  int  praiseCount;
            /**
             * pubTime is a long with no unit or zone fixed here; list order of comments is not
             * tied to it.
             */
            private  long  pubTime;
            private int dataType;

            /**
             * Null when no replies were set, so iteration needs a null check as well as the usual
             * empty-list case.
             */
            private List<ChildListBean>  childList;

            private int iugcCommentId;
            /**
             * userId is a long here, unlike the int userId on the camp records, so a value above
             * 2147483647 fits in this field but not in those.
             */
            private long userId;
            private int courseId;
            private int parentId;
            private String content;
            /**
             * Within CommentsBean this name resolves to the UserInfoBean member of CommentsBean,
             * not the one nested in ChildListBean; the two are unrelated types, so an author
             * object from a reply cannot be assigned here.
             */
            private  UserInfoBean userInfo;



            /**
             * Returns the author object by reference; it is null unless setUserInfo was called
             * with a non-null value.
             */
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
             * Returns the stored reply list, so removing an entry through it removes that reply
             * from this comment.
             */
            public List<ChildListBean> getChildList() {
                return childList;
            }

            public void setChildList(List<ChildListBean> childList) {
                this.childList = childList;
            }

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

            /**
             * Returns the parentId exactly as set; a top-level entry has no built-in marker for
             * "no parent" beyond whatever value the data supplies.
             */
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
             * Carries the same fields as CommentsBean except childList, so a reply cannot hold
             * further replies in this model. It has no link back to its parent object; the only
             * connection is the parentId value.
             */
            public static class ChildListBean {
                private int replyCount;
                private int isDeleted;
                private  int  praiseCount;
                private  long  pubTime;
                private int dataType;

                /**
                 * Inside ChildListBean this name resolves to the UserInfoBean declared within
                 * ChildListBean, which shadows the one in CommentsBean; code outside must spell it
                 * as CommentsBean.ChildListBean.UserInfoBean.
                 */
                private  UserInfoBean userInfo;

                private int iugcCommentId;
                /**
                 * Long like the parent's userId, so reply and comment authors can be compared
                 * directly without a cast.
                 */
                private long userId;
                private int courseId;
                private int parentId;
                private String content;

                /**
                 * Returns the reply author of the inner type; copying it into a CommentsBean needs
                 * a field-by-field conversion because the classes differ.
                 */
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

                /**
                 * parentId is a plain int copy, so changing the parent's iugcCommentId later does
                 * not update it here.
                 */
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
                 * Same field names and types as CommentsBean.UserInfoBean, yet a separate class
                 * with no shared supertype, so code handling both must either duplicate its logic
                 * or copy fields through the getters and setters.
                 */
                public static class UserInfoBean {

                    private int id;
                    private String nickname;
                    private String portraits;
                    private String timezone;
                    private String originTimezone;
                    private String countryIsoCode;
                    /**
                     * phone and phoneMd5 are independent strings; nothing here computes one from
                     * the other, so setting phone leaves phoneMd5 unchanged.
                     */
                    private String phone;
                    private String phoneMd5;
                    /**
                     * An int while the other time fields in this file are long; a long value must
                     * be cast before setCreatetime, and anything above 2147483647 wraps to a
                     * negative number.
                     */
                    private int createtime;
                    private int sex;
                    /**
                     * birthday is kept as text with no date parsing, so any string, including one
                     * in an unexpected format, is stored as given.
                     */
                    private String birthday;
                    private String bio;
                    private int city;
                    /**
                     * weight and height are raw doubles; weightType and heightType sit beside
                     * them, but no getter here converts a value by its type field.
                     */
                    private double weight;
                    private double height;
                    private int weightType;
                    private int heightType;
                    private int trainerLevel;
                    private int role;
                    private int flag;
                    /**
                     * Accessors keep the underscore, as in getFlag_password, so bean-property
                     * introspection reports the name flag_password rather than a camel-case form.
                     */
                    private int flag_password;
                    private int flag_country;
                    private int lang;
                    private int fromtype;
                    private int moveid;
                    private int province;
                    /**
                     * Returns the string that was stored, or null; no default is substituted.
                     */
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

                    public int getCity() {
                        return city;
                    }

                    public void setCity(int city) {
                        this.city = city;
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

                    public String getBio() {
                        return bio;
                    }

                    public void setBio(String bio) {
                        this.bio = bio;
                    }

                    public int getHeightType() {
                        return heightType;
                    }

                    public void setHeightType(int heightType) {
                        this.heightType = heightType;
                    }

                    public int getProvince() {
                        return province;
                    }

                    public void setProvince(int province) {
                        this.province = province;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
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

                    public String getOriginTimezone() {
                        return originTimezone;
                    }

                    public void setOriginTimezone(String originTimezone) {
                        this.originTimezone = originTimezone;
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
             * A member of CommentsBean, declared after ChildListBean, and used only by
             * CommentsBean.userInfo in this file. It is reached from outside as
             * IUGCCampCourseBean.CampsInfoBean.CommentsBean.UserInfoBean.
             */
            public static class UserInfoBean {

                /**
                 * id is an int here, while the day-result UserInfoBean holds id as a long, so
                 * moving an id from that type into this one needs a narrowing cast.
                 */
                private int id;
                private String nickname;
                private String portraits;
                private String timezone;
                private String originTimezone;
                private String countryIsoCode;
                private String phone;
                private String phoneMd5;
                private int createtime;
                private int sex;
                private String birthday;
                private String bio;
                /**
                 * city and province are stored as ints; this class gives no lookup from those
                 * numbers to names.
                 */
                private int city;
                private double weight;
                private double height;
                private int weightType;
                private int heightType;
                private int trainerLevel;
                private int role;
                private int flag;
                private int flag_password;
                private int flag_country;
                private int lang;
                private int fromtype;
                private int moveid;
                private int province;
                /**
                 * Like every accessor in this class, returns the field directly, so two reads with
                 * no setter call between them give the same value.
                 */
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

                public int getCity() {
                    return city;
                }

                public void setCity(int city) {
                    this.city = city;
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

                public String getBio() {
                    return bio;
                }

                public void setBio(String bio) {
                    this.bio = bio;
                }

                public int getHeightType() {
                    return heightType;
                }

                public void setHeightType(int heightType) {
                    this.heightType = heightType;
                }

                public int getProvince() {
                    return province;
                }

                public void setProvince(int province) {
                    this.province = province;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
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

                public String getOriginTimezone() {
                    return originTimezone;
                }

                public void setOriginTimezone(String originTimezone) {
                    this.originTimezone = originTimezone;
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
         * Has the same twenty scalar fields as IUGCCampCourseBean with identical types, but no
         * campsInfo, so it cannot lead back into the nested lists. It is a separate object, so its
         * values can differ from the top-level copies, and nothing here syncs them.
         */
        public static class IugcCampBean {

            private int iugcCampsId;
            private int userId;
            private String campsTitle;
            private double campsPrice;
            private int memberLimit;
            private int trainCount;
            private String courseCoverUrl;
            private String contextPicUrl;
            private String remark;
            private long beginTime;
            private int trainDays;
            private int campsState;
            private String qrCodeUrl;
            private String campsContext;
            private int offlineState;
            private int auditState;
            private long createTime;
            private long updateTime;
            private long finishTime;
            /**
             * memberCount here and memberCount on the top-level bean are two fields; updating one
             * does not update the other.
             */
            private int memberCount;
            /**
             * Returns the nested copy's finish time, which may differ from the top-level
             * getFinishTime if the two were set from different sources.
             */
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

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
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

            public int getTrainDays() {
                return trainDays;
            }

            public void setTrainDays(int trainDays) {
                this.trainDays = trainDays;
            }

            /**
             * Returns the nested copy's price with the same double rounding behaviour as the
             * top-level field.
             */
            public double getCampsPrice() {
                return campsPrice;
            }

            public void setCampsPrice(double campsPrice) {
                this.campsPrice = campsPrice;
            }
        }

        /**
         * One day entry of daysList, with its own iugcCampsId and campsDayId plus two child lists.
         * It keeps no reference to its camp; the link is only these id values.
         */
        public static class DaysListBean {

            private int iugcCampsId;
            private int campsDayId;
            /**
             * orderNo is stored data, separate from the entry's position in daysList; index 0 can
             * hold orderNo 3.
             */
            private int orderNo;
            /**
             * taskCount is not computed from coursesList, so a day with taskCount 4 and three
             * courses keeps both numbers as given.
             */
            private int taskCount;
            /**
             * noFinish is an int set from outside; no method here recomputes it from
             * dayResultList.
             */
            private int noFinish;
            private int dayType;
            /**
             * A long here, while DayCourseResultBean keeps a field of the same name as a String;
             * values must be converted explicitly when moving between them.
             */
            private long trainTime;
            /**
             * Null when not set; a null and an empty list both mean no courses to iterate, but
             * only the empty one can be iterated without a check.
             */
            private List<CoursesListBean> coursesList;
            /**
             * Holds one DayResultListBean per stored entry; nothing prevents two entries with the
             * same userId.
             */
            private List<DayResultListBean> dayResultList;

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

            /**
             * Returns the live course list, so sorting it in place reorders the day's courses for
             * every holder of this bean.
             */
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
             * A per-user result for one day, with iugcCampsId, campsDayId and userId repeated as
             * values rather than references. Nothing checks these against the enclosing
             * DaysListBean, so a result filed under the wrong day keeps its own ids.
             */
            public static class DayResultListBean {

                private int dayResultId;
                private int iugcCampsId;
                private int campsDayId;
                private long userId;
                /**
                 * dayScore, dayTime and dayCalorie are stored ints, not sums of dayCourseResult.
                 * For example, two course results with dayCalorie 120 and 80 leave this field at
                 * whatever was set, not 200.
                 */
                private int dayScore;
                private int dayTime;
                private int dayCalorie;
                private int stateResult;
                private int tipsState;
                /**
                 * finishPcn is a plain int with no range check; any value, including one outside 0
                 * to 100, is kept.
                 */
                private int finishPcn;
                /**
                 * Resolves to the UserInfoBean declared inside DayResultListBean, whose id is a
                 * long, not to either comment author type.
                 */
                private UserInfoBean userInfo;
                /**
                 * firstTime is a long independent of the parent day's trainTime; no ordering
                 * between them is enforced.
                 */
                private long firstTime;
                /**
                 * Each DayCourseResultBean here carries its own dayResultId; nothing ensures it
                 * equals this entry's dayResultId.
                 */
                private List<DayCourseResultBean> dayCourseResult;

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public void setUserInfo(UserInfoBean userInfo) {
                    this.userInfo = userInfo;
                }

                public int getTipsState() {
                    return tipsState;
                }

                public void setTipsState(int tipsState) {
                    this.tipsState = tipsState;
                }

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

                public int getDayTime() {
                    return dayTime;
                }

                public void setDayTime(int dayTime) {
                    this.dayTime = dayTime;
                }
                public long getFirstTime() {
                    return firstTime;
                }

                public void setFirstTime(long firstTime) {
                    this.firstTime = firstTime;
                }


                public int getIugcCampsId() {
                    return iugcCampsId;
                }

                public void setIugcCampsId(int iugcCampsId) {
                    this.iugcCampsId = iugcCampsId;
                }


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
                 * Returns the stored list; appending through it adds course results without
                 * touching the day totals above.
                 */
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

                /**
                 * One course-level result inside a day result, keyed by dayCourseResultId and
                 * scoreResultId, with the camp, day, course and user ids copied in as plain
                 * values.
                 */
                public static class DayCourseResultBean {

                    private int dayCourseResultId;
                    private int dayResultId;
                    private int iugcCampsId;
                    private int campsDayId;
                    private int courseId;
                    private long userId;
                    /**
                     * Kept as a String, not the long used by DaysListBean.trainTime, so parsing
                     * and format are left to the caller and a non-numeric string is stored as is.
                     */
                    private String trainTime;
                    /**
                     * doCount and gamesType are bare ints with no range or constant set in this
                     * class.
                     */
                    private int doCount;
                    private int gamesType;
                    private int dayTime;
                    private int dayCalorie;
                    /**
                     * dayScore, dayTime and dayCalorie share their names with the parent's fields
                     * but are separate values on each course result.
                     */
                    private int dayScore;
                    private int stateResult;
                    private int scoreResultId;

                    public int getDayCourseResultId() {
                        return dayCourseResultId;
                    }

                    public void setDayCourseResultId(int dayCourseResultId) {
                        this.dayCourseResultId = dayCourseResultId;
                    }

                    public int getScoreResultId() {
                        return scoreResultId;
                    }

                    public void setScoreResultId(int scoreResultId) {
                        this.scoreResultId = scoreResultId;
                    }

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

                    public int getDayTime() {
                        return dayTime;
                    }

                    public void setDayTime(int dayTime) {
                        this.dayTime = dayTime;
                    }

                    public int getIugcCampsId() {
                        return iugcCampsId;
                    }

                    public void setIugcCampsId(int iugcCampsId) {
                        this.iugcCampsId = iugcCampsId;
                    }

                    public String getTrainTime() {
                        return trainTime;
                    }

                    /**
                     * Stores the string as passed, including null or empty, with no trimming or
                     * format check.
                     */
                    public void setTrainTime(String trainTime) {
                        this.trainTime = trainTime;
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

                }

                /**
                 * Differs from the two comment author types: id is a long, and bio, city and
                 * province are absent. Copying a comment author into this type field by field
                 * therefore drops those three values, and copying back leaves them at null or 0.
                 */
                public static class UserInfoBean {

                    /**
                     * A long id fits the long userId fields of DayResultListBean without a cast,
                     * unlike the int id in the comment author types.
                     */
                    private long id;
                    private String nickname;
                    private String portraits;
                    private String timezone;
                    private String originTimezone;
                    private String countryIsoCode;
                    private String phone;
                    private String phoneMd5;
                    /**
                     * Still an int despite the long id, so the same wrap on values above
                     * 2147483647 applies when a long is cast in.
                     */
                    private int createtime;
                    private int sex;
                    private String birthday;
                    private double weight;
                    private double height;
                    private int weightType;
                    private int heightType;
                    private int trainerLevel;
                    private int role;
                    private int flag;
                    private int flag_password;
                    private int flag_country;
                    private int lang;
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

                    public int getCreatetime() {
                        return createtime;
                    }

                    public void setCreatetime(int createtime) {
                        this.createtime = createtime;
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

                    public int getSex() {
                        return sex;
                    }

                    public void setSex(int sex) {
                        this.sex = sex;
                    }

                    public int getFlag_password() {
                        return flag_password;
                    }

                    public void setFlag_password(int flag_password) {
                        this.flag_password = flag_password;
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

                    public int getHeightType() {
                        return heightType;
                    }

                    public void setHeightType(int heightType) {
                        this.heightType = heightType;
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

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public int getFromtype() {
                        return fromtype;
                    }

                    public void setFromtype(int fromtype) {
                        this.fromtype = fromtype;
                    }

                    /**
                     * Returns the long id; assigning it to an int variable needs a cast that keeps
                     * only the low 32 bits.
                     */
                    public long getId() {
                        return id;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public String getOriginTimezone() {
                        return originTimezone;
                    }

                    public void setOriginTimezone(String originTimezone) {
                        this.originTimezone = originTimezone;
                    }

                    public int getLang() {
                        return lang;
                    }

                    public void setLang(int lang) {
                        this.lang = lang;
                    }

                    public int getMoveid() {
                        return moveid;
                    }

                    public void setMoveid(int moveid) {
                        this.moveid = moveid;
                    }

                    public double getHeight() {
                        return height;
                    }

                    public void setHeight(double height) {
                        this.height = height;
                    }
                }
            }

            /**
             * One course of a day, with its own ids, counts, rates and media strings. It keeps no
             * link to its day beyond sitting in that day's coursesList.
             */
            public static class CoursesListBean {

                private int iugcCourseId;
                private int productType;
                private int courseType;
                private String courseUrl;
                private String courseCoverUrl;
                private int playCount;
                /**
                 * An int, so a fractional rate cannot be held; a value such as 2 of 3 must be
                 * scaled or rounded first, e.g. the integer expression 2 * 100 / 3 gives 66.
                 */
                private int finishRate;
                /**
                 * videoDuration is a double with no unit fixed here; 0.0 also results when it was
                 * never set.
                 */
                private double videoDuration;
                private String context;
                /**
                 * views is a double while playCount is an int; the two are stored separately and
                 * neither is derived from the other.
                 */
                private double views;
                /**
                 * calorie is a double here, while the day and course result calorie fields are
                 * ints, so copying it across needs an explicit cast that truncates, e.g. 45.9
                 * becomes 45.
                 */
                private double calorie;
                private String videoFileUrl;
                private long userId;
                private String title;
                private int courseDifficulty;
                /**
                 * bluetoothDeviceUrl is a plain string kept verbatim, with no parsing or
                 * connection logic in this class.
                 */
                private String bluetoothDeviceUrl;
                /**
                 * finishCount, accrualCount and validCount are independent ints; none is checked
                 * against playCount or against one another.
                 */
                private int finishCount;
                /**
                 * totalUpdateTime is a long separate from createTime; nothing orders the two.
                 */
                private long totalUpdateTime;
                private int accrualCount;
                private int validCount;
                private int auditState;
                /**
                 * averageTime is an int, so any average computed as a fraction must be rounded
                 * before it is stored.
                 */
                private int averageTime;
                private int offlineState;
                private int trainCount;
                /**
                 * createTime is a long here, as on the camp records, unlike the int createtime in
                 * the author types.
                 */
                private long createTime;

                public int getCourseType() {
                    return courseType;
                }

                public void setCourseType(int courseType) {
                    this.courseType = courseType;
                }


                public String getCourseUrl() {
                    return courseUrl;
                }

                public void setCourseUrl(String courseUrl) {
                    this.courseUrl = courseUrl;
                }


                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getValidCount() {
                    return validCount;
                }

                public void setValidCount(int validCount) {
                    this.validCount = validCount;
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

                public int getCourseDifficulty() {
                    return courseDifficulty;
                }

                public void setCourseDifficulty(int courseDifficulty) {
                    this.courseDifficulty = courseDifficulty;
                }

                public String getBluetoothDeviceUrl() {
                    return bluetoothDeviceUrl;
                }

                public void setBluetoothDeviceUrl(String bluetoothDeviceUrl) {
                    this.bluetoothDeviceUrl = bluetoothDeviceUrl;
                }

                public int getAccrualCount() {
                    return accrualCount;
                }

                public void setAccrualCount(int accrualCount) {
                    this.accrualCount = accrualCount;
                }

                public String getContext() {
                    return context;
                }

                public void setContext(String context) {
                    this.context = context;
                }

                public String getVideoFileUrl() {
                    return videoFileUrl;
                }

                public void setVideoFileUrl(String videoFileUrl) {
                    this.videoFileUrl = videoFileUrl;
                }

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

                public int getOfflineState() {
                    return offlineState;
                }

                public void setOfflineState(int offlineState) {
                    this.offlineState = offlineState;
                }
                /**
                 * Returns the course's long userId, directly comparable with the long userId on
                 * day results and comments.
                 */
                public long getUserId() {
                    return userId;
                }
                public void setUserId(long userId) {
                    this.userId = userId;
                }
                public int getPlayCount() {
                    return playCount;
                }
                public void setPlayCount(int playCount) {
                    this.playCount = playCount;
                }
                /**
                 * Returns the stored whole number; no division or percentage scaling happens in
                 * the getter.
                 */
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
                /**
                 * Returns the raw double, which keeps any fractional part that setCalorie was
                 * given.
                 */
                public double getCalorie() {
                    return calorie;
                }

                public void setCalorie(double calorie) {
                    this.calorie = calorie;
                }

                public int getTrainCount() {
                    return trainCount;
                }

                /**
                 * Overwrites trainCount with any int, including 0 or a negative; the value is not
                 * checked against finishCount or playCount.
                 */
                public void setTrainCount(int trainCount) {
                    this.trainCount = trainCount;
                }


            }
        }
    }
}
