package com.zenbeza.aiyou.ui.health.bean;

/** A category or food row of the food library lists. */
public class FoodListLeftBean {
    public String text;
    public boolean isSelect;
    public String image;
    public int id;

    public FoodListLeftBean(String text, boolean isSelect) { this.text = text; this.isSelect = isSelect; }

    public FoodListLeftBean(String text, boolean isSelect, String image, int id) {
        this(text, isSelect);
        this.image = image;
        this.id = id;
    }
}
