/*
 * Describes choice lists made of Item key and value pairs. Each Item can hold its own list, so the
 * one class forms a tree of any depth.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/** What a contest can be made of (contestActivity/itemList): project > mode > target tree, game modes, time limits. */
public class ContestActivityItemListBean implements Serializable {
    public List<Item> list;
    public List<Item> modeType;
    public List<Item> timeLimit;

    public List<Item> getModeType() { return modeType; }

    public static class Item implements Serializable {
        public String key;
        public String value;
        public List<Item> list;
    }
}
