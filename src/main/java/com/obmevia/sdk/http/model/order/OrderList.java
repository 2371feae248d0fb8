/*
 * Carries one order line in public fields (order id, product id, name, details, item count, price,
 * image and creation time) with getters that return each unchanged.
 */
package com.obmevia.sdk.http.model.order;

public class OrderList {
    public String orderId;
    public long pid ;
    public String productName;
    public String details;
    public int itemNum;
    /**
     * price is a double, so totals summed from it can carry binary rounding error.
     */
    public double  price;
    public String img;
    /**
     * createTime is an int, so it holds no value above 2147483647.
     */
    public int createTime;

    public String getOrderId() {
        return orderId;
    }

    public long getPid() {
        return pid;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getDetails() {
        return details;
    }

    public int getItemNum() {
        return itemNum;
    }

    public double getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }
}
