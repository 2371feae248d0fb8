/*
 * content wraps the words, each in a ContentDTO holding a single keyword string.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.util.List;

/** The user's recent search words. */
public class CourseSearchHistoryListBean {
    public List<ContentDTO> content;

    public static class ContentDTO {
        public String keyword;
    }
}
