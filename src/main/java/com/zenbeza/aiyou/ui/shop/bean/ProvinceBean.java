/*
 * The constructor sets all four fields at once. Getters cover only id and name, so description and
 * others are read as fields.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import com.contrarywind.interfaces.IPickerViewData;

/** One entry of an options picker (id, name shown, description, others); the picker shows name. */
public class ProvinceBean implements IPickerViewData {
    public int id;
    public String name;
    public String description;
    public String others;

    public ProvinceBean(int id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    @Override
    public String getPickerViewText() { return name; }

    /**
     * Returns name as well, so an adapter that prints items through toString shows the same text
     * as the picker.
     */
    @Override
    public String toString() { return name; }
}
