/*
 * Describes one ordered product line: SKU and product ids, a quantity, an int price, a name, an
 * image and an attributes string. @Parcel and the package-private fields let
 * OrderCommodityEntity$$Parcelable, in the same package, read and write the fields directly after
 * creating the object with the no-argument constructor. equals compares all seven fields.
 * copyValue updates an entry in place from another entry with the same skuId and pid.
 */
package com.obmevia.sdk.http.model.shop;

import org.parceler.Parcel;

@Parcel
public class OrderCommodityEntity {
    String attributes;
    String image;
    int number;
    String productName;
    int skuId;
    int price;
    int pid;

    /**
     * OrderCommodityEntity$$Parcelable.read calls this before it fills the fields, so removing it
     * breaks unparcelling.
     */
    public OrderCommodityEntity() {

    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    @Override
    public String toString() {
        return "ShoppingCart{" +
                "attributes='" + attributes + '\'' +
                ", skuId=" + skuId +
                ", pid=" + pid +
                ", number=" + number +
                ", price=" + price +
                ", productName='" + productName + '\'' +
                ", image='" + image + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // OrderCommodityEntity.
        if (o == null || getClass() != o.getClass()) return false;

        OrderCommodityEntity item = (OrderCommodityEntity) o;

        if (skuId != item.skuId) return false;
        if (pid != item.pid) return false;
        if (number != item.number) return false;
        if (price != item.price) return false;
        // These string checks are null-safe: two nulls count as equal, while a null and a non-null
        // do not.
        if (productName != null ? !productName.equals(item.productName) : item.productName != null)
            return false;
        if (image != null ? !image.equals(item.image) : item.image != null) return false;
        return attributes != null ? attributes.equals(item.attributes) : item.attributes == null;

    }

    @Override
    public int hashCode() {
        // an int shifted by 32 is unchanged, so this term is always 0
        int result = skuId ^ (skuId >>> 32);
        // Worked example: skuId 7, pid 2, number 1, price 0 and null strings give 0, then 2, 63
        // and 1953, then three more multiplications by 31, ending at 58181823.
        result = 31 * result + pid;
        result = 31 * result + number;
        result = 31 * result + price;
        result = 31 * result + (productName != null ? productName.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        return result;
    }

    /**
     * Copies number, price, productName, image and attributes from value only when both skuId and
     * pid match. A mismatch, or passing this same instance, returns without changes. A null value
     * throws NullPointerException when skuId is read.
     */
    public void copyValue(OrderCommodityEntity value) {
        if (this == value) {
            return;
        }

        if (skuId != value.skuId) {
            return;
        }

        if (pid != value.pid) {
            return;
        }
        this.number = value.number;
        this.price = value.price;
        this.productName = value.productName;
        this.image = value.image;
        this.attributes = value.attributes;
    }
}
