package com.zenbeza.aiyou.ui.health.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** healthFoodTop/getMenuAndAttr, levels 1 to 3: the category names (menu) and the filter keys (search). */
public class FoodOneBean implements Serializable {
    public DataDTO data;

    public static class DataDTO implements Serializable {
        public List<String> menu = new ArrayList<>();
        public List<SearchDTO> search = new ArrayList<>();
    }

    public static class SearchDTO implements Serializable {
        public String key;
    }
}
