/*
 * Both kinds of list arrive in the same shape: code and msg describe the answer and data carries
 * the coupons. Every level is Serializable, so a chosen coupon can be put into a Bundle as one
 * value.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

/** A list of coupons: the ones to claim, or the user's own. */
public class CouponsBean implements Serializable {
    public int code;
    public String msg;
    public List<DataDTO> data;

    public static class DataDTO implements Serializable {
        public Integer id;
        public String cname;
        public String couponTitle;
        public String endTime;
        /** 1: no minimum spend. */
        public Integer isPermanent;
        /**
         * With property 1, useMinPrice 100 and couponPrice 20 mean 20 off once the order reaches
         * 100.
         */
        public Double useMinPrice;
        /** The amount taken off, or the discount (e.g. 8.5) when property is 0. */
        public Double couponPrice;
        /** 0 discount, 1 threshold reduction, 2 new-user coupon. */
        public Integer property;
        /** Already claimed by the user. */
        public boolean isUse;

        public String getCname() { return cname; }
        public String getCouponTitle() { return couponTitle; }
        public String getEndTime() { return endTime; }
        public Integer getIsPermanent() { return isPermanent; }
        public Double getUseMinPrice() { return useMinPrice; }
        public Double getCouponPrice() { return couponPrice; }
        public Integer getProperty() { return property; }
        /**
         * isUse is primitive, so a coupon reads as unclaimed unless the field is set.
         */
        public boolean getIsUse() { return isUse; }
    }
}
