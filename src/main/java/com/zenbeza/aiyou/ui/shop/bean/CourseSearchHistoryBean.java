/*
 * One keyword string, the only field; it may be null.
 */
package com.zenbeza.aiyou.ui.shop.bean;

/** A hot search word. */
public class CourseSearchHistoryBean {
    public String keyword;
}
