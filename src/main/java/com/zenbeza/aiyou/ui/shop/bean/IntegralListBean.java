/*
 * Each entry pairs a note and a time with an amount whose sign pm decides. For example, pm 0 with
 * number 50 means 50 points spent.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.util.List;

/** A page of the user's points history. */
public class IntegralListBean {
    public int code;
    public List<DataDTO> data;

    public static class DataDTO {
        public String mark;
        public String createTime;
        /** 1 gained, 0 spent. */
        public Integer pm;
        public Integer number;
    }
}
