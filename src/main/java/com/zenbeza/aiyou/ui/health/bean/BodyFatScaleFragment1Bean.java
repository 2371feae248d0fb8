/*
 * Holds one tile or one metric row. The one-argument constructor sets only the icon, for picture
 * tiles. The five-argument constructor delegates with an empty unit.
 */
package com.zenbeza.aiyou.ui.health.bean;

/** A tile or a metric row of the scale page: icon, name, value, colour, rating text and unit. */
public class BodyFatScaleFragment1Bean {
    public int img;
    public String name;
    public String number;
    public int color;
    public String type;
    public String unit = "";

    /**
     * name, number and type stay null here, and unit stays empty.
     */
    public BodyFatScaleFragment1Bean(int img) { this.img = img; }

    public BodyFatScaleFragment1Bean(int img, String name, String number, int color, String type) {
        this(img, name, number, color, type, "");
    }

    public BodyFatScaleFragment1Bean(int img, String name, String number, int color, String type, String unit) {
        this.img = img;
        this.name = name;
        this.number = number;
        this.color = color;
        this.type = type;
        this.unit = unit;
    }

    /**
     * getVal1, getStartName and getDanwei return number, type and unit under other names.
     */
    public String getVal1() { return number; }

    public String getStartName() { return type; }

    public String getDanwei() { return unit; }
}
