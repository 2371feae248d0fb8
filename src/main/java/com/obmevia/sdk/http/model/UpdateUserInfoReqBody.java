/*
 * Holds the profile fields of an update request, prefilled from the user info cache at
 * construction so callers can change just some fields through the setters. getParamMap turns the
 * current values into string parameters and skips empty text and non-positive height or weight.
 */
package com.obmevia.sdk.http.model;

import android.text.TextUtils;

import com.obmevia.sdk.cache.UserInfoCache;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 修改用户信息网络请求的requestbody
 */
public class UpdateUserInfoReqBody {
    private String nickName;
    private int sex;
    private float height;
    private float weight;
    private String portraits;
    private String bio;
    private long birthday;
    private int heightType;
    private int weightType;
    private String countryIsoCode;
    /**
     * Captured once from the device default time zone. It has no getter or setter and reaches the
     * map only when getParamMap is asked for it.
     */
    private String timezone;

    /**
     * Each field starts as the cached value, so a field left untouched keeps the stored value in
     * getParamMap's output.
     */
    public UpdateUserInfoReqBody() {

        this.nickName = UserInfoCache.getInstance().getUsername();
        this.sex = UserInfoCache.getInstance().getSex();
        this.height = UserInfoCache.getInstance().getHeight();
        this.weight = UserInfoCache.getInstance().getWeight();
        this.portraits = UserInfoCache.getInstance().getUserPortrait();
        this.bio = UserInfoCache.getInstance().getBIO();
        this.birthday = UserInfoCache.getInstance().getBirthday();
        this.heightType = UserInfoCache.getInstance().getHeightType();
        this.weightType = UserInfoCache.getInstance().getWeightType();
        this.countryIsoCode = UserInfoCache.getInstance().getRegion();
        this.timezone = TimeZone.getDefault().getID();
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getPortraits() {
        return portraits;
    }

    public void setPortraits(String portraits) {
        this.portraits = portraits;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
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

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    /**
     * Includes timezone, which no accessor exposes.
     */
    @Override
    public String toString() {
        return "UpdateUserInfoReqBody{" +
                "nickName='" + nickName + '\'' +
                ", sex=" + sex +
                ", height=" + height +
                ", weight=" + weight +
                ", portraits='" + portraits + '\'' +
                ", bio='" + bio + '\'' +
                ", birthday=" + birthday +
                ", heightType=" + heightType +
                ", weightType=" + weightType +
                ", countryIsoCode='" + countryIsoCode + '\'' +
                ", timezone='" + timezone + '\'' +
                '}';
    }

    /**
     * Text fields go in only when non-null and non-empty, and height or weight only when above
     * zero, each together with its unit type. sex and birthday always go in, even at 0. Example:
     * height 175.5 with heightType 1 and weight 0 give height=175.5 and heightType=1 and no weight
     * keys. Each call builds a new HashMap.
     */
    public Map<String, String> getParamMap(boolean addTimezone) {
        Map<String, String> paramMap = new HashMap<>();
        if (!TextUtils.isEmpty(nickName)) {
            paramMap.put("nickName", nickName);
        }
        paramMap.put("sex", sex + "");
        // A height of 0 or below also drops heightType, so the unit is never sent without its
        // value.
        if (height > 0) {
            paramMap.put("height", height + "");
            paramMap.put("heightType", heightType + "");
        }
        if (weight > 0) {
            paramMap.put("weight", weight + "");
            paramMap.put("weightType", weightType + "");
        }
        if (!TextUtils.isEmpty(portraits)) {
            paramMap.put("portraits", portraits);
        }
        if (!TextUtils.isEmpty(bio)) {
            paramMap.put("bio", bio);
        }
        paramMap.put("birthday", birthday + "");
        if (!TextUtils.isEmpty(countryIsoCode)) {
            paramMap.put("countryIsoCode", countryIsoCode);
        }

        // timezone is the only key controlled by the caller's flag rather than by the field's own
        // value.
        if (addTimezone) {
            paramMap.put("timezone", timezone);
        }
        return paramMap;
    }
}
