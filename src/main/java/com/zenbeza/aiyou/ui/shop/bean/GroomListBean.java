/*
 * The list entries reuse ShopHotBean.DataDTO unchanged, so the same product fields and getters
 * apply; code gives the status.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.util.List;

/** A recommended group of products shown in a banner (groom/list): data.list holds them. */
public class GroomListBean {
    public int code;
    public DataDTO data;

    public static class DataDTO {
        public List<ListDTO> list;

        public static class ListDTO extends ShopHotBean.DataDTO {
        }
    }
}
