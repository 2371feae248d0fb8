/*
 * Describes an order being placed for one SKU, with item list, contact address and price figures.
 * getOrderItems builds the order-items JSON from skuId alone.
 */
package com.obmevia.sdk.http.model.order;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipProductOrder {
    public int skuId;
    public List<VipProductItemVo> itemVos;
    public OrderAddress orderContactVo;
    /**
     * price, fare and total are ints, while discount is a double.
     */
    public int price;
    public double discount;
    public int fare;
    public int total;

    public OrderAddress getOrderContactVo() {
        return orderContactVo;
    }

    public List<VipProductItemVo> getItemVos() {
        return itemVos;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getPrice() {
        return price;
    }

    public double getDiscount() {
        return discount;
    }

    public int getFare() {
        return fare;
    }

    public int getTotal() {
        return total;
    }

    /**
     * For skuId 42 this yields a one-element array such as [{"skuId":42,"number":1}]. The quantity
     * is always 1 and itemVos is not read. If put throws, the stack trace is printed and the
     * object is still added as it stands.
     */
    public String getOrderItems() {
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("skuId", getSkuId());
            object.put("number", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
        return jsonArray.toString();
    }
}
