/*
 * Maps an order-confirmation answer. data holds the order key, the store and a list of cart lines,
 * and each line points down through productInfo to attrInfo with price and sku. Every level and
 * every boxed number here may be null, so each step of a chain needs its own check.
 */
package com.zenbeza.aiyou.ui.course.bean;

import java.util.List;

/** An order being confirmed: its key, the store, and the cart lines. */
public class ConfirmBean {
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
        private String orderKey;
        private SystemStoreBean systemStore;
        /**
         * cartInfo may be null or empty; check both before taking a line.
         */
        private List<CartInfoBean> cartInfo;
        public String getOrderKey() { return orderKey; }
        public void setOrderKey(String orderKey) { this.orderKey = orderKey; }
        public SystemStoreBean getSystemStore() { return systemStore; }
        public void setSystemStore(SystemStoreBean systemStore) { this.systemStore = systemStore; }
        public List<CartInfoBean> getCartInfo() { return cartInfo; }
        public void setCartInfo(List<CartInfoBean> cartInfo) { this.cartInfo = cartInfo; }

        /**
         * The store is known by a boxed id and a name, either of which may be absent.
         */
        public static class SystemStoreBean {
            private Integer id;
            private String name;
            public Integer getId() { return id; }
            public void setId(Integer id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }

        public static class CartInfoBean {
            /**
             * cartNum is an Integer, so unboxing a null count throws NullPointerException.
             */
            private Integer cartNum;
            private ProductInfoBean productInfo;
            public Integer getCartNum() { return cartNum; }
            public void setCartNum(Integer cartNum) { this.cartNum = cartNum; }
            public ProductInfoBean getProductInfo() { return productInfo; }
            public void setProductInfo(ProductInfoBean productInfo) { this.productInfo = productInfo; }

            /**
             * Reaching a line's price takes getProductInfo().getAttrInfo().getPrice(), three calls
             * that may each return null.
             */
            public static class ProductInfoBean {
                private String image;
                private String storeName;
                private AttrInfoBean attrInfo;
                public String getImage() { return image; }
                public void setImage(String image) { this.image = image; }
                public String getStoreName() { return storeName; }
                public void setStoreName(String storeName) { this.storeName = storeName; }
                public AttrInfoBean getAttrInfo() { return attrInfo; }
                public void setAttrInfo(AttrInfoBean attrInfo) { this.attrInfo = attrInfo; }

                public static class AttrInfoBean {
                    /**
                     * price is a boxed Double and sku free text; a line without attrInfo has
                     * neither.
                     */
                    private Double price;
                    private String sku;
                    public Double getPrice() { return price; }
                    public void setPrice(Double price) { this.price = price; }
                    public String getSku() { return sku; }
                    public void setSku(String sku) { this.sku = sku; }
                }
            }
        }
    }
}
