/*
 * Holds one product's listing data as private fields, each with a getter and a setter, and has no
 * logic, validation or defaults of its own. Callers store values through the setters and read them
 * back unchanged, so the code that uses the bean does any checking, number parsing or casting.
 * Primitive fields start at 0 or false and reference fields start at null until they are set.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.util.List;

public class ProductListBean {

    /**
     * id and merId are plain ints, so an unset id reads as 0 rather than null, and code cannot
     * tell a missing id from a real 0.
     */
    private int id;
    private int merId;
    private String image;
    private String image_base;
    /**
     * Typed Object, like the other Object fields here, so it can hold any value. Readers must
     * check it with instanceof or cast it, and a wrong cast throws ClassCastException in the
     * reader, not here.
     */
    private Object codeBase;
    /**
     * Both booleans default to false and use is-style getters, following the JavaBean convention
     * for boolean properties.
     */
    private boolean userCollect;
    private boolean userLike;
    /**
     * sliderImage is a single String and sliderImageArr is a list; they are set independently and
     * nothing here keeps them in step.
     */
    private String sliderImage;
    private String storeName;
    private String storeInfo;
    private String keyword;
    private String cateId;
    /**
     * Prices, postage and cost are Strings, so any arithmetic or comparison needs parsing first.
     * String order differs from numeric order: "9.0" sorts after "10.0".
     */
    private String price;
    private String vipPrice;
    private String otPrice;
    private String postage;
    private String unitName;
    /**
     * sort, sales and stock are unchecked ints, so negative values are stored as given.
     */
    private int sort;
    private int sales;
    private int stock;
    private String description;
    /**
     * Flags such as isPostage, isSeckill, isGood, isShow and isGift are ints, not booleans, so any
     * value can be stored; what each value means is left to the reader.
     */
    private int isPostage;
    private String cost;
    private int isSeckill;
    private Object isBargain;
    private int isGood;
    private int ficti;
    private int browse;
    private int isShow;
    /**
     * giveIntegral is a double and integral is an int, so only giveIntegral can hold a fractional
     * amount such as 1.5.
     */
    private double giveIntegral;
    private int tempId;
    private int isSub;
    private int specType;
    private int isIntegral;
    private int integral;
    private Object specification;
    private Object aftersale;
    private Object productintegral;
    private Object giftId;
    private int isGift;
    private Object choice;
    private Object goodthing;
    private Object interests;
    private Object sendType;
    private Object share;
    private Object isVideo;
    private Object oneSpecification;
    private Object twoSpecification;
    private Object threeSpecification;
    private Object product;
    private List<String> sliderImageArr;
    private Object attrInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMerId() {
        return merId;
    }

    public void setMerId(int merId) {
        this.merId = merId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_base() {
        return image_base;
    }

    public void setImage_base(String image_base) {
        this.image_base = image_base;
    }

    public Object getCodeBase() {
        return codeBase;
    }

    public void setCodeBase(Object codeBase) {
        this.codeBase = codeBase;
    }

    /**
     * Returns false both when the flag was set to false and when it was never set.
     */
    public boolean isUserCollect() {
        return userCollect;
    }

    public void setUserCollect(boolean userCollect) {
        this.userCollect = userCollect;
    }

    public boolean isUserLike() {
        return userLike;
    }

    public void setUserLike(boolean userLike) {
        this.userLike = userLike;
    }

    public String getSliderImage() {
        return sliderImage;
    }

    public void setSliderImage(String sliderImage) {
        this.sliderImage = sliderImage;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this bean's data;
     * returns null until set.
     */
    public List<String> getSliderImageArr() {
        return sliderImageArr;
    }

    /**
     * Keeps the given reference rather than a copy, so later changes the caller makes to that list
     * show through getSliderImageArr.
     */
    public void setSliderImageArr(List<String> sliderImageArr) {
        this.sliderImageArr = sliderImageArr;
    }

    public Object getAttrInfo() {
        return attrInfo;
    }

    public void setAttrInfo(Object attrInfo) {
        this.attrInfo = attrInfo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(String storeInfo) {
        this.storeInfo = storeInfo;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    /**
     * Returns the price text exactly as stored, with no formatting or parsing; returns null if
     * never set.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getOtPrice() {
        return otPrice;
    }

    public void setOtPrice(String otPrice) {
        this.otPrice = otPrice;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the int flag as stored, which is 0 when it was never set.
     */
    public int getIsPostage() {
        return isPostage;
    }

    public void setIsPostage(int isPostage) {
        this.isPostage = isPostage;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public int getIsSeckill() {
        return isSeckill;
    }

    public void setIsSeckill(int isSeckill) {
        this.isSeckill = isSeckill;
    }

    /**
     * isBargain is an Object, unlike the int flags beside it, so it may be null, a number, a
     * string or anything else.
     */
    public Object getIsBargain() {
        return isBargain;
    }

    public void setIsBargain(Object isBargain) {
        this.isBargain = isBargain;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public int getFicti() {
        return ficti;
    }

    public void setFicti(int ficti) {
        this.ficti = ficti;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public double getGiveIntegral() {
        return giveIntegral;
    }

    /**
     * Stores the double as given; NaN or negative values are not rejected.
     */
    public void setGiveIntegral(double giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public int getTempId() {
        return tempId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    public int getIsSub() {
        return isSub;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

    public int getSpecType() {
        return specType;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public int getIsIntegral() {
        return isIntegral;
    }

    /**
     * isIntegral and integral are separate ints, and setting one does not change the other.
     */
    public void setIsIntegral(int isIntegral) {
        this.isIntegral = isIntegral;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public Object getSpecification() {
        return specification;
    }

    public void setSpecification(Object specification) {
        this.specification = specification;
    }

    public Object getAftersale() {
        return aftersale;
    }

    public void setAftersale(Object aftersale) {
        this.aftersale = aftersale;
    }

    public Object getProductintegral() {
        return productintegral;
    }

    public void setProductintegral(Object productintegral) {
        this.productintegral = productintegral;
    }

    public Object getGiftId() {
        return giftId;
    }

    public void setGiftId(Object giftId) {
        this.giftId = giftId;
    }

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public Object getChoice() {
        return choice;
    }

    public void setChoice(Object choice) {
        this.choice = choice;
    }

    public Object getGoodthing() {
        return goodthing;
    }

    public void setGoodthing(Object goodthing) {
        this.goodthing = goodthing;
    }

    public Object getInterests() {
        return interests;
    }

    public void setInterests(Object interests) {
        this.interests = interests;
    }

    public Object getSendType() {
        return sendType;
    }

    public void setSendType(Object sendType) {
        this.sendType = sendType;
    }

    public Object getShare() {
        return share;
    }

    public void setShare(Object share) {
        this.share = share;
    }

    public Object getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(Object isVideo) {
        this.isVideo = isVideo;
    }

    public Object getOneSpecification() {
        return oneSpecification;
    }

    public void setOneSpecification(Object oneSpecification) {
        this.oneSpecification = oneSpecification;
    }

    public Object getTwoSpecification() {
        return twoSpecification;
    }

    public void setTwoSpecification(Object twoSpecification) {
        this.twoSpecification = twoSpecification;
    }

    public Object getThreeSpecification() {
        return threeSpecification;
    }

    public void setThreeSpecification(Object threeSpecification) {
        this.threeSpecification = threeSpecification;
    }

    /**
     * Returns the raw Object held in product; its concrete type depends entirely on what was
     * passed to setProduct.
     */
    public Object getProduct() {
        return product;
    }

    public void setProduct(Object product) {
        this.product = product;
    }
}
