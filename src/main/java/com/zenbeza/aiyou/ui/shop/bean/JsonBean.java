/*
 * Three levels nest province, city and area. Only the province implements IPickerViewData, so the
 * picker takes province text from getPickerViewText, while cities and areas are read by their name
 * fields.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/** A province of assets/province.json with its cities and their areas, as the area picker shows them. */
public class JsonBean implements IPickerViewData {
    public String name;
    public List<CityBean> city;

    @Override
    public String getPickerViewText() { return name; }

    public static class CityBean {
        public String name;
        public List<AreaBean> area;
    }

    public static class AreaBean {
        public String name;
        public String areaId;
    }
}
