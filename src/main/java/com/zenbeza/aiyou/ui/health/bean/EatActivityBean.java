package com.zenbeza.aiyou.ui.health.bean;

import java.util.ArrayList;
import java.util.List;

/** healthFoodTop/getMenuAndAttr, level 4 with a tab and key: the foods with their tags (foodTitle, comma separated). */
public class EatActivityBean {
    public DataDTO data;

    public static class DataDTO {
        public List<ListDTO> list = new ArrayList<>();

        public static class ListDTO {
            public int id;
            public String foodName;
            public String foodImg;
            public String foodTitle;
        }
    }
}
