/*
 * The data entries are plain ShopHotBean.DataDTO records; DataDTO adds no fields of its own.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.util.List;

/** The points items of the shop tab (price plus productintegral points). */
public class IntegralBean {
    public int code;
    public List<DataDTO> data;

    public static class DataDTO extends ShopHotBean.DataDTO {
    }
}
