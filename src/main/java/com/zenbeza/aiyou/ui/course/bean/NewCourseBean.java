package com.zenbeza.aiyou.ui.course.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A section row of the course tab: its row type (0 horizontal strip, 1 vertical list), the index of its category and the name. */
public class NewCourseBean implements MultiItemEntity {
    private final int itemType;
    private final int pos;
    private final String name;

    public NewCourseBean(int itemType, int pos, String name) {
        this.itemType = itemType;
        this.pos = pos;
        this.name = name;
    }

    @Override
    public int getItemType() { return itemType; }
    public int getPos() { return pos; }
    public String getName() { return name; }
}
