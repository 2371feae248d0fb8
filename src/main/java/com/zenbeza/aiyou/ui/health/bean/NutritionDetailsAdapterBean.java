package com.zenbeza.aiyou.ui.health.bean;

/** A nutrient row: name, content per 100 g and share of the daily reference (NRV). */
public class NutritionDetailsAdapterBean {
    public String nutrient;
    public String content;
    public String nrv;

    public NutritionDetailsAdapterBean(String nutrient, String content, String nrv) {
        this.nutrient = nutrient;
        this.content = content;
        this.nrv = nrv;
    }
}
