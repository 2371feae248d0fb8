/*
 * The answer wraps a list of DataDTO products with code and msg. GroomListBean, HotGroomListBean,
 * IntegralBean, ProductsPidBean and ProductsSearchBean extend DataDTO without adding fields, so a
 * change here reaches them all.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

/** A product list answer (new, hot, liked products): data holds the products. */
public class ShopHotBean {
    public int code;
    public String msg;
    public List<DataDTO> data;

    /** One product as the lists show it; the other product lists of the shop use the same fields. */
    public static class DataDTO implements Serializable {
        public Integer id;
        public String image;
        public String storeName;
        /**
         * These are Doubles, unlike the text prices of ShopDetailBean, so 12 prints as 12.0 when
         * joined into a string.
         */
        public Double price;
        public Double otPrice;
        public Integer sales;
        public Integer ficti;
        public Integer stock;
        /** 1: a points item (opens redemption details). */
        public Integer isIntegral;
        /** Points needed besides the price, for points items. */
        public Integer integral;
        public Integer productintegral;
        /** Labels separated by commas. */
        public String parmLabel;

        public Integer getId() { return id; }
        public String getImage() { return image; }
        public String getStoreName() { return storeName; }
        public Integer getStock() { return stock; }
        /**
         * isIntegral is boxed, so a null matches neither 1 nor 0.
         */
        public Integer getIsIntegral() { return isIntegral; }
    }
}
