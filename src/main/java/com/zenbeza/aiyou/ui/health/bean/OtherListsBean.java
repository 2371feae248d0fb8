package com.zenbeza.aiyou.ui.health.bean;

import java.util.ArrayList;
import java.util.List;

/** healthFoodTop/getMenuAndAttr, level 4: the foods of a category. */
public class OtherListsBean {
    public DataDTO data;

    public static class DataDTO {
        public List<ListDTO> list = new ArrayList<>();
    }

    public static class ListDTO {
        public int id;
        public String foodName;
        public String foodImg;
    }
}
