/*
 * The data entries reuse ShopHotBean.DataDTO unchanged, so list adapters bind them alike.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.util.List;

/** The products of the given sub-categories. */
public class ProductsPidBean {
    public int code;
    public List<DataDTO> data;

    public static class DataDTO extends ShopHotBean.DataDTO {
    }
}
