/*
 * Has the same shape as ProductsPidBean: code plus product entries that reuse ShopHotBean.DataDTO.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.util.List;

/** The products found for a keyword. */
public class ProductsSearchBean {
    public int code;
    public List<DataDTO> data;

    public static class DataDTO extends ShopHotBean.DataDTO {
    }
}
