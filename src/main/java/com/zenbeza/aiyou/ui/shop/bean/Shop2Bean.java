/*
 * Tags a shop page section with one of eight type constants, which getItemType returns so a
 * multi-item list adapter can choose a layout.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Shop2Bean implements MultiItemEntity {

    public static final int TYPE = 0;  //分类
    public static final int FULLGIFT = 1;
    public static final int SPIKE = 2;  //秒杀
    public static final int GROUP = 3;
    public static final int NEW = 4;
    public static final int POPULAR = 5;
    public static final int LIKE = 6;
    public static final int INTEGRAL = 7;  //积分商品

    /**
     * Public and mutable; values outside 0 to 7 are accepted.
     */
    public int fieldType;

    public Shop2Bean(int fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }
}
