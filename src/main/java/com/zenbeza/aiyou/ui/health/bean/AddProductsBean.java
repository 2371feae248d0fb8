/*
 * Groups products by kind in two lists that are paired by index.
 */
package com.zenbeza.aiyou.ui.health.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Device kinds (strings) and, at the same index, a one-entry map kind -> its products (list). */
public class AddProductsBean {
    public List<AddProduct> strings = new ArrayList<>();
    public List<Map<String, List<AddProductBean>>> list = new ArrayList<>();

    /**
     * An inner (non-static) class, so each AddProduct is created through an AddProductsBean
     * instance.
     */
    public class AddProduct {
        public String name;
        public boolean select;

        public AddProduct(String name, boolean select) {
            this.name = name;
            this.select = select;
        }
    }
}
