/*
 * Each ContentDTO pairs the collect entry's own id with the Product it points to. Product.id is a
 * separate primitive int, so it reads 0 when unset.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.util.List;

/** A page of the user's collected shop products (collect/list). */
public class MyCollect2Bean {
    public List<ContentDTO> content;

    public static class ContentDTO {
        public Integer id;
        public Product product;
    }

    public static class Product {
        public int id;
        public String storeName;
        public String keyword;
        public String image;
    }
}
