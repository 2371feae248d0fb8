/*
 * Getters cover sku, unique, image and price. stock is read as a field and is boxed, so it may be
 * null. For example, the values red and L give sku "red,L".
 */
package com.zenbeza.aiyou.ui.shop.bean;

/** One SKU of a product (an entry of productValue): sku is its attribute values joined with ",". */
public class ShopDetailSkuBean {
    public String sku;
    public String unique;
    public String image;
    public String price;
    public Integer stock;

    public String getSku() { return sku; }
    public String getUnique() { return unique; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
}
