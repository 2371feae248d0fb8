/*
 * Pairs a title with an isAdd flag. Building it from a title alone leaves isAdd at Java's default
 * of false, and setAdd changes the flag afterwards.
 */
package com.zenbeza.aiyou.ui.health.bean;

public class CustomEditingBean1 {
    private String title;
    private boolean isAdd;

    public CustomEditingBean1(String title, boolean isAdd) {
        this.title = title;
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getTitle() {
        return title;
    }

    public CustomEditingBean1(String title) {
        this.title = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
