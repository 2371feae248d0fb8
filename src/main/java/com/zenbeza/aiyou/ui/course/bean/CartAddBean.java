/*
 * Wraps an add-to-cart answer whose data holds one cartId.
 */
package com.zenbeza.aiyou.ui.course.bean;

/** The answer of adding to the cart: the cart line's id. */
public class CartAddBean {
    private int code;
    private String msg;
    private DataBean data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * Both data and this Integer may be null, so check each before unboxing;
         * getData().getCartId() alone can throw.
         */
        private Integer cartId;
        public Integer getCartId() { return cartId; }
        public void setCartId(Integer cartId) { this.cartId = cartId; }
    }
}
