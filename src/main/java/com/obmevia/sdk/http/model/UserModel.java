/*
 * Serializable user profile model whose fields all carry Gson's @Expose. It offers accessors,
 * derived views (isMale, isVip, getWeightByType) and a factory that fills an instance from
 * UserInfoCache. orgName, orgProperty, vipType and calories have getters but no setters and are
 * not filled by the factory, so they keep Java defaults in a factory-built instance.
 */
package com.obmevia.sdk.http.model;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.model.MoveITWeightUnit;
import com.obmevia.sdk.utils.UnitUtils;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserModel implements Serializable {
    @Expose
    private long uid;//用户uid
    @Expose private String nickName;//昵称
    @Expose
    private String portraits;//头像地址
    @Expose
    private String phone;//手机号
    @Expose
    private int sex;// 0未知 1男性 2女性 3其他
    @Expose
    private float height;//身高
    @Expose private float weight;//体重
    @Expose private long birthday;//生日
    @Expose private String bio;//个人签名
    @Expose private int flag;// 注册类型 1 手机 2 facebook 4邮箱 8游客
    @Expose private int createTime;// 注册时间
    @Expose private int moveId;//movid
    @Expose
    private int heightType;
    @Expose
    private int weightType;
    @Expose
    private int isKols; // 是否为营销者(1是 0不是)
    @Expose
    private String countryIsoCode; // 国家
    @Expose
    private int kolId; // 营销者Id
    @Expose
    private long kolUserId; // 营销者自己的uid
    @Expose
    private int goal;//目标热量
    @Expose
    private int calories;//首页展示热量数
    @Expose
    private boolean useDefaultGoal;//是否使用默认目标热量
    /**
     * Stored as an int. The boolean view below counts any positive value as VIP.
     */
    @Expose
    private int isVip;//是否是vip
    @Expose
    private int vipType;//vip类型
    @Expose
    private String orgName;
    @Expose private int orgProperty;// 0外部账号，1内部账号
    @Expose
    private String userAlias;

    /**
     * There are no setters for orgProperty, orgName or vipType, and fromUserInfoCache leaves them
     * at 0 or null.
     */
    public int getOrgProperty() {
        return orgProperty;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * True only for sex 1. Unknown (0), female (2) and other (3) all return false.
     */
    public boolean isMale() {
        return sex == 1;
    }

    public int getVipType() {
        return vipType;
    }

    /**
     * Any value above zero counts, so 1 and 2 both give true, while 0 and negative values give
     * false.
     */
    public boolean isVip() {
        return isVip > 0;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPortraits() {
        return portraits;
    }

    public void setPortraits(String portraits) {
        this.portraits = portraits;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    /**
     * weight is treated as kilograms. If the unit type is LB, it is converted via kg2lbsF and kept
     * to one decimal by keepOneDecimal. For any other type, including 0, it is returned unchanged.
     * getWeight always returns the stored value.
     */
    public float getWeightByType() {

        if (weightType == MoveITWeightUnit.LB.type) {
            float lbs = UnitUtils.kg2lbsF(weight);
            return UnitUtils.keepOneDecimal(lbs);
        } else {
            return weight;
        }
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getMoveId() {
        return moveId;
    }

    public void setMoveId(int moveId) {
        this.moveId = moveId;
    }

    public int getHeightType() {
        return heightType;
    }

    public void setHeightType(int heightType) {
        this.heightType = heightType;
    }

    public int getWeightType() {
        return weightType;
    }

    public void setWeightType(int weightType) {
        this.weightType = weightType;
    }

    public int getIsKols() {
        return isKols;
    }

    public void setIsKols(int isKols) {
        this.isKols = isKols;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public int getGoal() {
        return goal;
    }

    public int getCalories() {
        return calories;
    }

    public int getKolId() {
        return kolId;
    }

    public long getKolUserId() {
        return kolUserId;
    }

    public boolean isUseDefaultGoal() {
        return useDefaultGoal;
    }

    public void setUseDefaultGoal(boolean useDefaultGoal) {
        this.useDefaultGoal = useDefaultGoal;
    }

    /**
     * Leaves out useDefaultGoal, vipType, orgName, orgProperty and userAlias.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "uid=" + uid +
                ", nickName='" + nickName + '\'' +
                ", portraits='" + portraits + '\'' +
                ", phone='" + phone + '\'' +
                ", sex=" + sex +
                ", height=" + height +
                ", weight=" + weight +
                ", birthday=" + birthday +
                ", bio='" + bio + '\'' +
                ", flag=" + flag +
                ", createTime=" + createTime +
                ", moveId=" + moveId +
                ", kolId=" + kolId +
                ", kolUserId=" + kolUserId +
                ", goal='" + goal + '\'' +
                ", calories=" + calories +
                ", heightType=" + heightType +
                ", weightType=" + weightType +
                ", isKols=" + isKols +
                ", isVip=" + isVip +
                ", countryIsoCode='" + countryIsoCode + '\'' +
                '}';
    }

    /**
     * Builds a fresh model from the current cache on each call, so later cache changes do not
     * reach it. calories, vipType, orgName, orgProperty and userAlias are not set and stay at
     * their defaults.
     */
    public static UserModel fromUserInfoCache() {
        UserModel userModel = new UserModel();
        //1，用户的基本信息
        userModel.setMoveId(UserInfoCache.getInstance().getMoveId());
        userModel.setUid(UserInfoCache.getInstance().getUserId());
        userModel.setNickName(UserInfoCache.getInstance().getUsername());
        userModel.setHeight(UserInfoCache.getInstance().getHeight());
        userModel.setWeight(UserInfoCache.getInstance().getWeight());
        userModel.setHeightType(UserInfoCache.getInstance().getHeightType());
        userModel.setWeightType(UserInfoCache.getInstance().getWeightType());
        userModel.setSex(UserInfoCache.getInstance().getSex());
        userModel.setPortraits(UserInfoCache.getInstance().getUserPortrait());
        // createTime is an int, so the cast narrows the cached registration time. Only values that
        // fit in an int pass through unchanged.
        userModel.setCreateTime((int) UserInfoCache.getInstance().getRegisterTime());
        userModel.setBirthday(UserInfoCache.getInstance().getBirthday());
        userModel.setBio(UserInfoCache.getInstance().getBIO());
        userModel.setPhone(UserInfoCache.getInstance().getPhone());
        userModel.setIsKols(UserInfoCache.getInstance().getIsKol());
        userModel.setCountryIsoCode(UserInfoCache.getInstance().getRegion());
        userModel.setFlag(UserInfoCache.getInstance().getLoginFlag());
        // kolId, kolUserId and goal have no setters, so this static method, being inside the
        // class, writes the private fields directly.
        userModel.kolId = UserInfoCache.getInstance().getKolId();
        userModel.kolUserId = UserInfoCache.getInstance().getKolOwnId();
        userModel.goal = UserInfoCache.getInstance().getTargetDailyCalories();
        userModel.setUseDefaultGoal(UserInfoCache.getInstance().isDefaultGoal());
        // The cache's boolean becomes 1 or 0, so isVip() on this model returns that same boolean.
        userModel.isVip = UserInfoCache.getInstance().getIsUserVip()?1:0;
        return userModel;
    }
}
