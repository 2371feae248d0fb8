/*
 * Walks an answer down data, productValue and the 默认 entry to one unique string. Each level is an
 * object that may be null.
 */
package com.zenbeza.aiyou.ui.course.bean;

/** A product's detail, read for the unique id of its default specification. */
public class CommodityBean {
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
        private ProductValueBean productValue;
        public ProductValueBean getProductValue() { return productValue; }
        public void setProductValue(ProductValueBean productValue) { this.productValue = productValue; }

        public static class ProductValueBean {
            /**
             * The field name 默认 is the key matched inside productValue. When fields are matched by
             * name, renaming it leaves it unfilled.
             */
            private SkuBean 默认;
            public SkuBean get默认() { return 默认; }
            public void set默认(SkuBean 默认) { this.默认 = 默认; }

            public static class SkuBean {
                /**
                 * unique is the only value at the end of the chain; it stays null if the answer
                 * lacks it.
                 */
                private String unique;
                public String getUnique() { return unique; }
                public void setUnique(String unique) { this.unique = unique; }
            }
        }
    }
}
