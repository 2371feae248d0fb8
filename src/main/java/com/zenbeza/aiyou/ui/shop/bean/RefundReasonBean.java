/*
 * data holds the reason strings as given; it may be null.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.util.List;

/** The reasons a buyer may give for a refund (order/refund/reason). */
public class RefundReasonBean {
    public List<String> data;
}
