/*
 * Check data for null before use; status and msg explain a failure.
 */
package com.zenbeza.aiyou.ui.shop.bean;

/** The answer of order/detail: the order, or null data when not found. */
public class OrderDetails {
    public Integer status;
    public String msg;
    public OrderBean data;
}
