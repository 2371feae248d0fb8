/*
 * index and id are fixed at construction, and only pos can change, through setPos. index has no
 * getter.
 */
package com.zenbeza.aiyou.ui.shop.bean;

/** The value picked for one attribute row of the SKU dialog: row index, value index and attribute id. */
public class SkuBean {
    private final int index;
    private int pos;
    private final int id;

    public SkuBean(int index, int pos, int id) {
        this.index = index;
        this.pos = pos;
        this.id = id;
    }

    public int getPos() { return pos; }
    public void setPos(int pos) { this.pos = pos; }
    public int getId() { return id; }
}
