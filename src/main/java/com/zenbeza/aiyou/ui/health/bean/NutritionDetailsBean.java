package com.zenbeza.aiyou.ui.health.bean;

/** healthFoodTop/detail/{id}: a food with its traffic-light notes, energy split, nutrients ("content,nrv") and like state. */
public class NutritionDetailsBean {
    public DataDTO data;

    public static class DataDTO {
        public int id;
        public String foodName;
        public String foodImg;
        public Object greenAttr, redAttr, yellowAttr;
        public Object energyCalorie, energyProtein, energyFat, energyCarbonWater;
        public Object protein, fat, carbonWater, na, dietaryFiber;
        public int isLike;
    }
}
