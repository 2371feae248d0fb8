/*
 * Each DataDTO has both a remote image and an imageId. imageId is a primitive int, so rows that
 * never set it read 0. price is text, and integral and stock are boxed.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.util.List;

/** Points items of the points mall; imageId is a bundled picture for the rows shown before loading. */
public class FeaturedProductsBean {
    public int code;
    public List<DataDTO> data;

    public static class DataDTO {
        public Integer id;
        public String image;
        public int imageId;
        public String storeName;
        public String price;
        public Integer integral;
        public Integer stock;
        public Integer isIntegral;
    }
}
