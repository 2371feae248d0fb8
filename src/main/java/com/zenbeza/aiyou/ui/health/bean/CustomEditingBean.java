/*
 * Pairs a title with a selection flag that setSelect can flip later. The one-argument constructor
 * leaves isSelect at Java's default of false, which matches calling the two-argument form with
 * false.
 */
package com.zenbeza.aiyou.ui.health.bean;

public class CustomEditingBean {
    private String title;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public CustomEditingBean(String title, boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTitle() {
        return title;
    }

    public CustomEditingBean(String title) {
        this.title = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
