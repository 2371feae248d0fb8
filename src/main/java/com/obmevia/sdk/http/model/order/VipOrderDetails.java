/*
 * Holds the details of one order: buyer contact, a list of VipProductItemVo lines, payment type
 * and status, creation time, money amounts and notes. All are public fields, with getters that
 * return each unchanged.
 */
package com.obmevia.sdk.http.model.order;

import java.util.List;

public class VipOrderDetails {
    public String orderId ;
    public String username; // 姓名
    public String phone; //手机号
    public String address; //收货地址
    /**
     * getItemVos returns this same list, so a caller's changes to it show up here, and it is null
     * until assigned.
     */
    public List<VipProductItemVo> itemVos ;
    public int payType;
    public int payStatus;
    public int createTime;
    /**
     * total, discount, shipFee and settlePrice are stored separately, and nothing here derives
     * settlePrice from the others.
     */
    public double total;
    public double discount;
    public double shipFee;
    public double settlePrice;
    public String notes ;

    public String getOrderId() {
        return orderId;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public List<VipProductItemVo> getItemVos() {
        return itemVos;
    }

    public int getPayType() {
        return payType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getCreateTime() {
        return createTime;
    }

    public double getTotal() {
        return total;
    }

    public double getDiscount() {
        return discount;
    }

    public double getShipFee() {
        return shipFee;
    }

    public double getSettlePrice() {
        return settlePrice;
    }

    public String getNotes() {
        return notes;
    }
}
