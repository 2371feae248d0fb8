package com.obmevia.sdk.model.wallet;

import java.util.List;

/**
 * Read-only description of one VIP tier offer: level, sort key, expiry and validity values, a full
 * and a discounted price, a unit type string and a list of benefit details. Nothing here sets
 * these fields, and the class does no computation on them.
 */
public class VipBenefitsVo {
    /**
     * Returned as is by the getter, so it stays null unless something fills the field.
     */
    List<BenefitsDetail> benefitsDetails;
    int vipLevel;
    int sortId;
    int expireTime;
    /**
     * Prices are doubles, so comparisons between price and disCountPrice are subject to
     * floating-point rounding.
     */
    double price;
    double disCountPrice;
    int validityPeriod;
    String unitType;

    public double getPrice() {
        return price;
    }

    public double getDisCountPrice() {
        return disCountPrice;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public int getSortId() {
        return sortId;
    }

    public List<BenefitsDetail> getBenefitsDetails() {
        return benefitsDetails;
    }

    public int getValidityPeriod() {
        return validityPeriod;
    }

    public String getUnitType() {
        return unitType;
    }
}
