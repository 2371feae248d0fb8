/*
 * A single boxed count, so it can be null and needs a check before unboxing.
 */
package com.zenbeza.aiyou.ui.mine.bean;

/** Unread message count (message/listcount). */
public class CountBean {
    public Integer count;
}
