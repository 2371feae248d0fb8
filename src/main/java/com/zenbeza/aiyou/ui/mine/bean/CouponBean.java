/*
 * Wraps the coupon list in data. Each DataDTO carries an id, title, amount, minimum spend, kind,
 * end time and usage note, and getters return these raw fields.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.util.List;

/** The user's coupons of one state (coupons/user/{status}). property 0 is a discount (couponPrice folds), else money off. */
public class CouponBean {
    public List<DataDTO> data;

    public static class DataDTO {
        public Integer id;
        public String couponTitle;
        public Double couponPrice;
        public Double useMinPrice;
        public Integer property;
        public String endTime;
        public String useExplain;

        /**
         * Every getter returns a boxed or String field as it is, so any of them may give null.
         */
        public String getCouponTitle() { return couponTitle; }
        public Double getCouponPrice() { return couponPrice; }
        public Double getUseMinPrice() { return useMinPrice; }
        public Integer getProperty() { return property; }
        public String getEndTime() { return endTime; }
        public String getUseExplain() { return useExplain; }
    }
}
