/*
 * Holds one item's worth of list data as plain mutable fields, each with a getter and setter pair
 * that reads or writes that one field and nothing else. No method derives one value from another,
 * checks a range or rejects input, so each value is whatever the last setter call, or the field's
 * default, left there. Until set, numeric fields read 0 or 0.0 and String fields read null, so a
 * caller cannot tell an unset count from a real zero. Setters can run in any order and any number
 * of times; the last call for a field wins.
 */
package com.obmevia.sdk.http.model.iugc;

public class IUGCFragmentListBean {
    /**
     * This time value and endTime, finishTime, updateTime and createTime are long; whoever fills
     * them sets the unit and epoch, since no code here converts or compares them.
     */
    private long beginTime;
    private String coachName;
    private String coachPortraits;
    /**
     * Flag-like and code-like values such as this one are int with no range enforced, so any int,
     * including a negative one, is stored as given.
     */
    private int coachFocus;
    private long endTime;
    private int productType;
    private int auditState;
    private int started;
    private int signUp;
    /**
     * Counts are int, so a caller adding them together near Integer.MAX_VALUE, for example
     * memberCount plus validCount, can overflow and wrap to a negative number.
     */
    private int validCount;
    private int memberCount;
    private String courseCoverUrl;
    private int courseDifficulty;
    private int courseType;

    private String bluetoothDeviceUrl;
    private String redirect;
    private String remark;
    private String title;
    private long finishTime;
    private int type;

    /**
     * Unlike the int state fields around it, isDelete is a String, so checks on it must compare
     * text with equals rather than a number, and it reads null when never set.
     */
    private String isDelete;
    private int sort;
    private int doLikesTag;
    private int offlineState;
    private String videoPicFix;
    private String courseUrl;
    private String previewCourseUrl;
    private int typeCode;
    private String videoFileUrl;
    private String countryIsoCode;
    /**
     * Identifier widths differ: iugcCourseId and pkid are int while userId is long, so copying
     * userId into an int would truncate any value above Integer.MAX_VALUE.
     */
    private int iugcCourseId;
    private long updateTime;
    private int pkid;
    private int carouselType;

    private long createTime;
    private int likesCount;
    private long userId;
    /**
     * videoDuration, views and calorie are double while the other measures are int, so they keep
     * fractions, and printing them can show forms such as 12.0.
     */
    private double videoDuration;
    private int commentsCount;

    private int accrualCount;
    private int playCount;
    /**
     * finishRate is an int, so it holds no fraction and integer arithmetic on it truncates: with a
     * value of 45, finishRate / 100 gives 0 while finishRate / 100.0 gives 0.45.
     */
    private int finishRate;
    private int finishCount;
    private double views;
    private String context;
    private double calorie;
    private int averageTime;
    private String imgUrl;
    private String image;


    private int trainCount;
    private int showPosition;



    /**
     * Each getter returns the stored field directly; for String fields that is the same reference
     * the setter received, and since String is immutable callers cannot change the held text
     * through it.
     */
    public int getStarted() {
        return started;
    }

    /**
     * Setters store their argument without checks, so passing null to a String setter puts that
     * field back to its unset null value.
     */
    public void setStarted(int started) {
        this.started = started;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValidCount() {
        return validCount;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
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

    public String getPreviewCourseUrl() {
        return previewCourseUrl;
    }

    public void setPreviewCourseUrl(String previewCourseUrl) {
        this.previewCourseUrl = previewCourseUrl;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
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

    /**
     * getViews returns a double, so display code wanting a whole number must round or cast:
     * casting 1234.7 to int gives 1234 while Math.round gives 1235.
     */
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

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getVideoPicFix() {
        return videoPicFix;
    }

    public void setVideoPicFix(String videoPicFix) {
        this.videoPicFix = videoPicFix;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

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

    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPkid() {
        return pkid;
    }

    public void setPkid(int pkid) {
        this.pkid = pkid;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    /**
     * getIsDelete returns null when nothing was set, so calling equals on the returned value
     * throws NullPointerException in that case, whereas calling equals on a constant with this
     * value as the argument returns false.
     */
    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * sort and showPosition are only stored; nothing here orders items by them, so any ordering is
     * up to the caller, for example with Comparator.comparingInt(IUGCFragmentListBean::getSort).
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getCarouselType() {
        return carouselType;
    }

    public void setCarouselType(int carouselType) {
        this.carouselType = carouselType;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getDoLikesTag() {
        return doLikesTag;
    }

    public void setDoLikesTag(int doLikesTag) {
        this.doLikesTag = doLikesTag;
    }

    /**
     * Coach fields are independent: setting coachName leaves coachPortraits and coachFocus
     * untouched, so a partly filled object is possible.
     */
    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getCoachPortraits() {
        return coachPortraits;
    }

    public void setCoachPortraits(String coachPortraits) {
        this.coachPortraits = coachPortraits;
    }

    public int getCoachFocus() {
        return coachFocus;
    }

    public void setCoachFocus(int coachFocus) {
        this.coachFocus = coachFocus;
    }

    /**
     * averageTime is stored as given; this class does not derive it from other fields such as
     * playCount or finishTime.
     */
    public int getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(int averageTime) {
        this.averageTime = averageTime;
    }

    /**
     * commentsCount, likesCount and doLikesTag have no link in this class; changing one through
     * its setter leaves the others as they were.
     */
    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }
}
