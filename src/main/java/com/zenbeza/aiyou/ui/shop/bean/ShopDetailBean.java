/*
 * A nested answer: code and msg describe it, and data holds storeInfo (the product itself),
 * productAttr (one entry per attribute with its values), replyCount, tempName, systemStore and
 * parmLabel. Every level implements Serializable, so the whole detail can be put into a Bundle as
 * one value. Getters cover only some members; the rest are read as public fields. Callers check
 * getData for null first.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

/** A product's detail: the product, its attributes (SKU choices), shipping, store; data is null when refused. */
public class ShopDetailBean implements Serializable {
    public int code;
    public String msg;
    public DataDTO data;

    public DataDTO getData() { return data; }

    public static class DataDTO implements Serializable {
        public StoreInfoDTO storeInfo;
        public List<ProductAttrDTO> productAttr;
        /**
         * The number of reviews; it is boxed, so it may be null.
         */
        public Integer replyCount;
        /** Name of the shipping template. */
        public String tempName;
        public SystemStoreDTO systemStore;
        /**
         * Labels packed into one string, like ShopHotBean.parmLabel where they are
         * comma-separated.
         */
        public String parmLabel;

        public StoreInfoDTO getStoreInfo() { return storeInfo; }
        public List<ProductAttrDTO> getProductAttr() { return productAttr; }

        public static class StoreInfoDTO implements Serializable {
            public Integer id;
            public String storeName;
            public String image;
            /**
             * The slider pictures, kept apart from image, which is the single main picture.
             */
            public List<String> sliderImageArr;
            /**
             * Prices arrive as text, such as "99.00", so parse them before comparing or adding.
             */
            public String price;
            public String otPrice;
            /**
             * Boxed, so a missing stock is null rather than 0; check it before comparing with a
             * wanted count.
             */
            public Integer stock;
            /** Points needed besides the price (points items). */
            public Integer integral;
            /** 0: free shipping. */
            public Integer isPostage;
            public String description;
            public String specification;
            public String aftersale;
            /**
             * A Boolean, so it can be null as well as true or false; check for null before
             * unboxing.
             */
            public Boolean userCollect;
            /** The gift that comes with the product, or null. */
            public ShopHotBean.DataDTO product;

            public Integer getId() { return id; }
            public String getStoreName() { return storeName; }
            public String getImage() { return image; }
            public String getPrice() { return price; }
            public Integer getStock() { return stock; }
            public Integer getIntegral() { return integral; }
        }

        /** One attribute (e.g. colour) and its values; attrValue[i].attr names the SKU of the i-th value. */
        public static class ProductAttrDTO implements Serializable {
            public int id;
            public Integer productId;
            public String attrName;
            public List<String> attrValueArr;
            /**
             * Kept in the same order as attrValueArr, so one index reads both the value text and
             * its SKU name.
             */
            public List<AttrValueDTO> attrValue;

            public int getId() { return id; }
            public Integer getProductId() { return productId; }
            public String getAttrName() { return attrName; }
            public List<String> getAttrValueArr() { return attrValueArr; }
            public List<AttrValueDTO> getAttrValue() { return attrValue; }

            public static class AttrValueDTO implements Serializable {
                public String attr;

                public String getAttr() { return attr; }
            }
        }

        public static class SystemStoreDTO implements Serializable {
            public Integer id;
            public String name;
        }
    }
}
