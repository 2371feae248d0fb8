package com.obmevia.sdk.http.model.dumbbell;

/**
 * Mutable record of one user's course-access check: user id, original timezone, agent info,
 * country ISO code and a whitelist flag.
 */
public class UserCheckDumbbellModel {
    private long userId;
    private String originTimezone;
    private String agentInfo;
    private String countryIsoCode;
    private int isWhiteList;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getOriginTimezone() {
        return originTimezone;
    }

    public void setOriginTimezone(String originTimezone) {
        this.originTimezone = originTimezone;
    }

    public String getAgentInfo() {
        return agentInfo;
    }

    public void setAgentInfo(String agentInfo) {
        this.agentInfo = agentInfo;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    /**
     * The flag is stored as an int but exposed as a boolean. Only the value 1 gives true, and 0 or
     * any other number, such as 2, gives false.
     */
    public boolean isWhiteList() {
        return isWhiteList==1;
    }

    /**
     * Takes the raw int, so callers should pass 1 to set the flag and any other value to clear it.
     */
    public void setIsWhiteList(int isWhiteList) {
        this.isWhiteList = isWhiteList;
    }
}
