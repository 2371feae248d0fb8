package com.zenbeza.aiyou.ui.health.bean;

/** healthFoodTop/status: data "0" opens the food library from the home tiles. */
public class HealthFoodTopStatusBean {
    public String data;
}
