/*
 * Holds one shop order as plain mutable data. OrderBean keeps the order-level identifiers,
 * amounts, flags and address text, a list of CartInfoDTO lines, and a separate StatusDTO of text
 * fields. Each line nests one ProductInfoDTO, which in turn nests one AttrInfoDTO. Every class
 * here only stores and returns values; nothing computes, validates, converts or links one field to
 * another, so what a flag or amount means depends entirely on the code that fills or reads it.
 * Objects start from the implicit no-argument constructor with every field null and are filled
 * through setters, in no required order. Because all five types implement Serializable, a whole
 * order tree can go through Java serialization as one object graph.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the shape of the class.
 * Adding, removing or retyping a field changes that value, and bytes written before the change
 * then fail to read back with InvalidClassException. The same holds for each nested class, which
 * is hashed separately. equals and hashCode are not overridden either, so two orders with
 * identical fields are unequal, and List.contains or HashSet lookups match only the same instance.
 */
public class OrderBean implements Serializable {
    /**
     * deliveryId, deliverySn and deliveryType are all plain String, so setting them performs no
     * parsing or format check. Any of them stays null until its setter runs, and readers must
     * allow for that before calling String methods on them.
     */
    private String deliveryId;
    private String refundReasonWapExplain;
    private String refundReasonWap;
    /**
     * Every numeric field in this file uses a boxed Integer or Double, so a value that was never
     * set reads back as null rather than 0. Unboxing such a value, as in getBargainId() == 0 or
     * int n = getTotalNum(), throws NullPointerException when the field is null. A null check or
     * Objects.equals avoids that.
     */
    private Integer bargainId;
    private String cartId;
    private String unique;
    private Integer uid;
    private Integer isRemind;
    /**
     * The integral amounts are Double, so any arithmetic a caller does on them uses binary
     * floating point: 0.1 + 0.2 evaluates to 0.30000000000000004. Because of that, comparing
     * computed sums with == or equals can miss values that print alike unless they are rounded
     * first.
     */
    private Double backIntegral;
    private Double payIntegral;
    private Double useIntegral;
    private Integer refundStatus;
    /**
     * totalNum is stored as given and is not summed from cartInfo. With two lines whose cartNum
     * are 2 and 3, the list implies 5, but getTotalNum returns whatever setTotalNum last received,
     * or null.
     */
    private Integer totalNum;
    private Integer combinationId;

    private String deliveryType;
    /**
     * The line items sit in whatever List instance setCartInfo was given. null (never set) and an
     * empty list are kept as distinct states, so code that iterates needs a null check first. For
     * serialization the runtime list must itself be Serializable, as ArrayList is, because the
     * List interface does not require it.
     */
    private List<CartInfoDTO> cartInfo;
    private Double gainIntegral;
    private Integer merId;
    private String userAddress;
    private String realName;
    /**
     * status and _status are two independent fields. Setting one never touches the other, so
     * screens that show StatusDTO text beside the numeric status rely on whoever fills the bean
     * keeping the two consistent.
     */
    private Integer status;
    private StatusDTO _status;
    private Double totalPrice;
    /**
     * createTime is kept as text with no parsing. String.compareTo orders two values character by
     * character, which matches time order only when both strings share the same fixed-width
     * layout.
     */
    private String createTime;
    private Integer shippingType;
    private Integer id;
    private String mark;
    private String deliverySn;
    private Double deductionPrice;
    private Double couponPrice;
    private Double cost;
    private String verifyCode;
    private Double freightPrice;
    private Double totalPostage;
    private Double payPostage;
    /**
     * payPrice is not derived from totalPrice, couponPrice, deductionPrice or the postage fields.
     * With totalPrice 100.0 and couponPrice 10.0, payPrice stays whatever setPayPrice stored, not
     * 90.0, because no method here subtracts.
     */
    private Double payPrice;
    private Integer couponId;
    private Double refundPrice;
    /**
     * orderId (String) and id (Integer) are two separate identifiers. Neither is computed from the
     * other, so a lookup must use the one its source expects.
     */
    private String orderId;
    /**
     * paid and the other is-prefixed or flag-like fields are Integer, not Boolean. Any numeric
     * value or null can be stored, and this class attaches no meaning to particular numbers.
     */
    private Integer paid;
    private Integer seckillId;
    private Integer pinkId;
    private Integer sendMessageType;
    private Integer isChannel;
    private Integer isSystemDel;
    private Integer isMerCheck;
    private String userPhone;
    private Integer storeId;
    /**
     * payType here and StatusDTO._payType are separate String fields with no syncing between them.
     * An order can carry a different value in each, or null in one of them.
     */
    private String payType;

    /**
     * Each accessor pair in this file reads or replaces its field directly, with no null check,
     * copying, validation or side effect. A setter therefore accepts null and any value, and a
     * getter returns exactly what was stored.
     */
    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getRefundReasonWapExplain() {
        return refundReasonWapExplain;
    }

    public void setRefundReasonWapExplain(String refundReasonWapExplain) {
        this.refundReasonWapExplain = refundReasonWapExplain;
    }

    public String getRefundReasonWap() {
        return refundReasonWap;
    }

    public void setRefundReasonWap(String refundReasonWap) {
        this.refundReasonWap = refundReasonWap;
    }

    public Integer getSeckillId() {
        return seckillId;
    }

    public void setSeckillId(Integer seckillId) {
        this.seckillId = seckillId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getIsChannel() {
        return isChannel;
    }

    public void setIsChannel(Integer isChannel) {
        this.isChannel = isChannel;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Double getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(Double useIntegral) {
        this.useIntegral = useIntegral;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Integer getSendMessageType() {
        return sendMessageType;
    }

    public void setSendMessageType(Integer sendMessageType) {
        this.sendMessageType = sendMessageType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBargainId() {
        return bargainId;
    }

    public void setBargainId(Integer bargainId) {
        this.bargainId = bargainId;
    }

    public Double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(Double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public Double getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(Double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public Integer getPinkId() {
        return pinkId;
    }

    public void setPinkId(Integer pinkId) {
        this.pinkId = pinkId;
    }

    /**
     * The underscore in the accessor name follows the field _status. java.beans.Introspector
     * derives the property name _status from this get/set pair, so renaming only one of the two
     * methods breaks the pairing for such tools.
     */
    public StatusDTO get_status() {
        return _status;
    }

    public void set_status(StatusDTO _status) {
        this._status = _status;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this order's lines. Changes made through the list the caller passed to setCartInfo show up
     * here too.
     */
    public List<CartInfoDTO> getCartInfo() {
        return cartInfo;
    }

    /**
     * Stores the caller's list without copying it. Later changes to that list appear in this bean,
     * and passing null clears the lines back to the never-set state.
     */
    public void setCartInfo(List<CartInfoDTO> cartInfo) {
        this.cartInfo = cartInfo;
    }

    public Double getGainIntegral() {
        return gainIntegral;
    }

    public void setGainIntegral(Double gainIntegral) {
        this.gainIntegral = gainIntegral;
    }

    public String getUnique() {
        return unique;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }

    public Double getTotalPostage() {
        return totalPostage;
    }

    public void setTotalPostage(Double totalPostage) {
        this.totalPostage = totalPostage;
    }

    public Integer getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(Integer isRemind) {
        this.isRemind = isRemind;
    }

    public Integer getMerId() {
        return merId;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getShippingType() {
        return shippingType;
    }

    public void setShippingType(Integer shippingType) {
        this.shippingType = shippingType;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Double getDeductionPrice() {
        return deductionPrice;
    }

    public void setDeductionPrice(Double deductionPrice) {
        this.deductionPrice = deductionPrice;
    }

    public Double getBackIntegral() {
        return backIntegral;
    }

    public void setBackIntegral(Double backIntegral) {
        this.backIntegral = backIntegral;
    }

    public Integer getIsMerCheck() {
        return isMerCheck;
    }

    public void setIsMerCheck(Integer isMerCheck) {
        this.isMerCheck = isMerCheck;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getDeliverySn() {
        return deliverySn;
    }

    public void setDeliverySn(String deliverySn) {
        this.deliverySn = deliverySn;
    }

    public Double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(Double payPrice) {
        this.payPrice = payPrice;
    }

    public Integer getIsSystemDel() {
        return isSystemDel;
    }

    public void setIsSystemDel(Integer isSystemDel) {
        this.isSystemDel = isSystemDel;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public Integer getCombinationId() {
        return combinationId;
    }

    public void setCombinationId(Integer combinationId) {
        this.combinationId = combinationId;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Double getPayPostage() {
        return payPostage;
    }

    public void setPayPostage(Double payPostage) {
        this.payPostage = payPostage;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getPaid() {
        return paid;
    }

    public void setPaid(Integer paid) {
        this.paid = paid;
    }

    public Double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(Double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public Double getPayIntegral() {
        return payIntegral;
    }

    public void setPayIntegral(Double payIntegral) {
        this.payIntegral = payIntegral;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Describes one element of the order's cartInfo list. Its prices are String, while the order's
     * amounts are Double, so arithmetic across the two levels needs Double.parseDouble. That call
     * throws NumberFormatException on non-numeric text and NullPointerException on null. Being a
     * static nested class, an instance can exist without any OrderBean.
     */
    public static class CartInfoDTO implements Serializable {
        private Integer bargainId;
        /**
         * cartNum is a boxed count with no lower bound enforced. A caller that multiplies it by a
         * parsed price, for example Double.parseDouble("12.50") * 3 giving 37.5, must check both
         * values for null first.
         */
        private Integer cartNum;
        private String productAttrUnique;
        private Integer id;
        private Integer combinationId;
        /**
         * The name unique appears on OrderBean, on this class, on AttrInfoDTO, and again as
         * productAttrUnique here. Nothing in the code ties these fields together or requires them
         * to match.
         */
        private String unique;
        private String type;
        /**
         * truePrice, costPrice and vipTruePrice are text, so the bean keeps them exactly as
         * received, including any trailing zeros such as "12.50". They become numbers only when a
         * caller parses them.
         */
        private String truePrice;
        private String costPrice;
        private Integer trueStock;
        private Integer productId;
        private Integer uid;
        private Integer seckillId;
        private String vipTruePrice;
        private Integer isReply;
        /**
         * Holds a single nested product object that is null until set. A chained read such as
         * getProductInfo().getAttrInfo().getPrice() throws NullPointerException when either level
         * is missing, so each step needs its own check.
         */
        private ProductInfoDTO productInfo;


        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public Integer getSeckillId() {
            return seckillId;
        }

        public void setSeckillId(Integer seckillId) {
            this.seckillId = seckillId;
        }

        public String getVipTruePrice() {
            return vipTruePrice;
        }

        public void setVipTruePrice(String vipTruePrice) {
            this.vipTruePrice = vipTruePrice;
        }

        public Integer getCombinationId() {
            return combinationId;
        }

        public void setCombinationId(Integer combinationId) {
            this.combinationId = combinationId;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public Integer getTrueStock() {
            return trueStock;
        }

        public void setTrueStock(Integer trueStock) {
            this.trueStock = trueStock;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        public String getTruePrice() {
            return truePrice;
        }

        public void setTruePrice(String truePrice) {
            this.truePrice = truePrice;
        }

        public Integer getCartNum() {
            return cartNum;
        }

        public void setCartNum(Integer cartNum) {
            this.cartNum = cartNum;
        }

        public ProductInfoDTO getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(ProductInfoDTO productInfo) {
            this.productInfo = productInfo;
        }

        public Integer getUid() {
            return uid;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public String getProductAttrUnique() {
            return productAttrUnique;
        }

        public void setProductAttrUnique(String productAttrUnique) {
            this.productAttrUnique = productAttrUnique;
        }

        public String getUnique() {
            return unique;
        }

        public void setUnique(String unique) {
            this.unique = unique;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getBargainId() {
            return bargainId;
        }

        public void setBargainId(Integer bargainId) {
            this.bargainId = bargainId;
        }

        public Integer getIsReply() {
            return isReply;
        }

        public void setIsReply(Integer isReply) {
            this.isReply = isReply;
        }

        /**
         * Nested inside CartInfoDTO, so other code names it OrderBean.CartInfoDTO.ProductInfoDTO.
         * As a static class it keeps no reference to an enclosing line and can be created and
         * serialized on its own.
         */
        public static class ProductInfoDTO implements Serializable {

            private Integer id;
            private String image;
            private String sliderImage;
            private String storeName;
            private String storeInfo;
            /**
             * cost and price here are String, while OrderBean.cost is Double. Copying one into the
             * other needs an explicit parse or String.valueOf, and String.valueOf(1.5) yields
             * "1.5".
             */
            private String cost;
            private String price;
            private String vipPrice;
            private Integer sales;
            /**
             * otPrice is String here but Double in AttrInfoDTO. Code that moves the value between
             * the product and its attribute has to convert it, and a null Double passed to
             * String.valueOf becomes the four-letter text "null".
             */
            private String otPrice;
            private Integer stock;
            private String unitName;
            private Integer isGood;
            private Integer sort;
            /**
             * giveIntegral is Double, while integral and productintegral are Integer. No method
             * relates the three, so each holds only what its own setter received.
             */
            private Double giveIntegral;
            /**
             * cateId is a single String with no splitting or parsing here. Any list structure
             * inside it is left to the reader.
             */
            private String cateId;
            private Integer everydayuse;
            private Integer goodthing;
            private Integer productintegral;
            private Integer merId;
            private Integer ficti;
            private Integer browse;
            /**
             * The underscore in image_base carries into its accessor names getImage_base and
             * setImage_base, giving bean tools a property spelled image_base that sits apart from
             * image.
             */
            private String image_base;
            private String postage;
            private Integer advertisement;
            private Integer isSub;
            private Integer integral;
            private Integer specType;
            private Integer isPostage;
            private Integer isSeckill;
            private Integer isIntegral;
            private Integer isShow;
            private Integer choice;
            private Integer interests;
            private Integer isVideo;
            private String aftersale;
            private String description;
            private AttrInfoDTO attrInfo;
            private String keyword;
            private Integer tempId;
            private String specification;
            /**
             * userLike and userCollect are Boolean, which allows three states: true, false and
             * null. Writing if (getUserLike()) unboxes and throws NullPointerException on null,
             * whereas Boolean.TRUE.equals(getUserLike()) treats null as false.
             */
            private Boolean userLike;
            private Boolean userCollect;

            public Integer getProductintegral() {
                return productintegral;
            }

            public void setProductintegral(Integer productintegral) {
                this.productintegral = productintegral;
            }

            public String getOtPrice() {
                return otPrice;
            }

            public void setOtPrice(String otPrice) {
                this.otPrice = otPrice;
            }

            public Integer getSales() {
                return sales;
            }

            public void setSales(Integer sales) {
                this.sales = sales;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public Boolean getUserLike() {
                return userLike;
            }

            public void setUserLike(Boolean userLike) {
                this.userLike = userLike;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public Integer getStock() {
                return stock;
            }

            public void setStock(Integer stock) {
                this.stock = stock;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public Integer getIsGood() {
                return isGood;
            }

            public void setIsGood(Integer isGood) {
                this.isGood = isGood;
            }

            public Integer getEverydayuse() {
                return everydayuse;
            }

            public void setEverydayuse(Integer everydayuse) {
                this.everydayuse = everydayuse;
            }

            public Integer getSort() {
                return sort;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public Double getGiveIntegral() {
                return giveIntegral;
            }

            public void setGiveIntegral(Double giveIntegral) {
                this.giveIntegral = giveIntegral;
            }

            /**
             * Returns the stored list reference, so edits through the result change this product.
             * It is null until setSliderImageArr runs.
             */
            public List<String> getSliderImageArr() {
                return sliderImageArr;
            }

            public void setSliderImageArr(List<String> sliderImageArr) {
                this.sliderImageArr = sliderImageArr;
            }

            /**
             * The field is declared after its accessors, which Java allows because fields are in
             * scope across the whole class body. It is kept apart from sliderImage: nothing here
             * splits that string into this list or joins the list back, so the two can disagree.
             */
            private List<String> sliderImageArr;

            public String getSliderImage() {
                return sliderImage;
            }

            public void setSliderImage(String sliderImage) {
                this.sliderImage = sliderImage;
            }

            public String getCateId() {
                return cateId;
            }

            public void setCateId(String cateId) {
                this.cateId = cateId;
            }

            public Integer getMerId() {
                return merId;
            }

            public void setMerId(Integer merId) {
                this.merId = merId;
            }

            public Integer getFicti() {
                return ficti;
            }

            public void setFicti(Integer ficti) {
                this.ficti = ficti;
            }

            public Integer getTempId() {
                return tempId;
            }

            public void setTempId(Integer tempId) {
                this.tempId = tempId;
            }

            public AttrInfoDTO getAttrInfo() {
                return attrInfo;
            }

            public void setAttrInfo(AttrInfoDTO attrInfo) {
                this.attrInfo = attrInfo;
            }

            public Integer getBrowse() {
                return browse;
            }

            public void setBrowse(Integer browse) {
                this.browse = browse;
            }

            public Integer getSpecType() {
                return specType;
            }

            public void setSpecType(Integer specType) {
                this.specType = specType;
            }

            public Integer getIsIntegral() {
                return isIntegral;
            }

            public void setIsIntegral(Integer isIntegral) {
                this.isIntegral = isIntegral;
            }

            public Boolean getUserCollect() {
                return userCollect;
            }

            public void setUserCollect(Boolean userCollect) {
                this.userCollect = userCollect;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Integer getIsPostage() {
                return isPostage;
            }

            public void setIsPostage(Integer isPostage) {
                this.isPostage = isPostage;
            }

            public Integer getIsSub() {
                return isSub;
            }

            public void setIsSub(Integer isSub) {
                this.isSub = isSub;
            }

            public String getImage_base() {
                return image_base;
            }

            public void setImage_base(String image_base) {
                this.image_base = image_base;
            }

            public Integer getIntegral() {
                return integral;
            }

            public void setIntegral(Integer integral) {
                this.integral = integral;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(String vipPrice) {
                this.vipPrice = vipPrice;
            }

            public Integer getAdvertisement() {
                return advertisement;
            }

            public void setAdvertisement(Integer advertisement) {
                this.advertisement = advertisement;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public Integer getGoodthing() {
                return goodthing;
            }

            public void setGoodthing(Integer goodthing) {
                this.goodthing = goodthing;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public Integer getIsVideo() {
                return isVideo;
            }

            public void setIsVideo(Integer isVideo) {
                this.isVideo = isVideo;
            }

            public String getAftersale() {
                return aftersale;
            }

            public void setAftersale(String aftersale) {
                this.aftersale = aftersale;
            }

            public Integer getIsShow() {
                return isShow;
            }

            public void setIsShow(Integer isShow) {
                this.isShow = isShow;
            }

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

            public Integer getIsSeckill() {
                return isSeckill;
            }

            public void setIsSeckill(Integer isSeckill) {
                this.isSeckill = isSeckill;
            }

            public String getStoreInfo() {
                return storeInfo;
            }

            public void setStoreInfo(String storeInfo) {
                this.storeInfo = storeInfo;
            }

            public Integer getChoice() {
                return choice;
            }

            public void setChoice(Integer choice) {
                this.choice = choice;
            }

            public Integer getInterests() {
                return interests;
            }

            public void setInterests(Integer interests) {
                this.interests = interests;
            }

            /**
             * Holds the attribute record of one product and is nested three levels deep, as
             * OrderBean.CartInfoDTO.ProductInfoDTO.AttrInfoDTO. It follows the same rule as the
             * outer classes: price-like fields are String except otPrice, and counts are Integer.
             */
            public static class AttrInfoDTO implements Serializable {
                private String image;
                private Integer id;
                private String price;
                private Integer stock;
                /**
                 * weight and volume are Double with no unit or range checks. Zero, negative and
                 * null values are all stored unchanged.
                 */
                private Double weight;
                private String sku;
                private String productcode;
                private String cost;
                private Integer integral;
                /**
                 * otPrice is Double here, unlike the String otPrice and price fields around it. A
                 * Double reads back in Java's own form, so 5.0 prints as "5.0", not "5.00".
                 */
                private Double otPrice;
                private Integer productId;
                /**
                 * brokerage and brokerageTwo are independent Double values. Neither is computed
                 * from price or cost in this class.
                 */
                private Double brokerage;
                private Double volume;
                private String barCode;
                private Double brokerageTwo;
                private String unique;
                /**
                 * Each price-and-stock pair here, seckillPrice with seckillStock and pinkPrice
                 * with pinkStock, keeps the price as String and the stock as Integer. Stock can be
                 * null and is not compared with price or the general stock field.
                 */
                private String seckillPrice;
                private Integer seckillStock;
                private String pinkPrice;
                private Integer pinkStock;
                private Integer sales;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public Double getBrokerage() {
                    return brokerage;
                }

                public void setBrokerage(Double brokerage) {
                    this.brokerage = brokerage;
                }

                public String getProductcode() {
                    return productcode;
                }

                public void setProductcode(String productcode) {
                    this.productcode = productcode;
                }

                public String getCost() {
                    return cost;
                }

                public void setCost(String cost) {
                    this.cost = cost;
                }

                public Integer getProductId() {
                    return productId;
                }

                public void setProductId(Integer productId) {
                    this.productId = productId;
                }

                public Double getOtPrice() {
                    return otPrice;
                }

                public void setOtPrice(Double otPrice) {
                    this.otPrice = otPrice;
                }

                public Double getWeight() {
                    return weight;
                }

                public void setWeight(Double weight) {
                    this.weight = weight;
                }

                public Integer getSales() {
                    return sales;
                }

                public void setSales(Integer sales) {
                    this.sales = sales;
                }

                public String getBarCode() {
                    return barCode;
                }

                public void setBarCode(String barCode) {
                    this.barCode = barCode;
                }

                public Double getBrokerageTwo() {
                    return brokerageTwo;
                }

                public void setBrokerageTwo(Double brokerageTwo) {
                    this.brokerageTwo = brokerageTwo;
                }

                public Double getVolume() {
                    return volume;
                }

                public void setVolume(Double volume) {
                    this.volume = volume;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public Integer getIntegral() {
                    return integral;
                }

                public void setIntegral(Integer integral) {
                    this.integral = integral;
                }

                public Integer getPinkStock() {
                    return pinkStock;
                }

                public void setPinkStock(Integer pinkStock) {
                    this.pinkStock = pinkStock;
                }

                public String getSeckillPrice() {
                    return seckillPrice;
                }

                public void setSeckillPrice(String seckillPrice) {
                    this.seckillPrice = seckillPrice;
                }

                public String getUnique() {
                    return unique;
                }

                public void setUnique(String unique) {
                    this.unique = unique;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getSku() {
                    return sku;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public Integer getStock() {
                    return stock;
                }

                public void setStock(Integer stock) {
                    this.stock = stock;
                }

                public Integer getSeckillStock() {
                    return seckillStock;
                }

                public void setSeckillStock(Integer seckillStock) {
                    this.seckillStock = seckillStock;
                }

                public String getPinkPrice() {
                    return pinkPrice;
                }

                public void setPinkPrice(String pinkPrice) {
                    this.pinkPrice = pinkPrice;
                }
            }
        }
    }

    /**
     * Groups five String values attached to an order through OrderBean._status. It holds text only
     * and performs no lookup, so every field is null until its setter runs.
     */
    public static class StatusDTO implements Serializable {
        /**
         * _payType is separate from OrderBean.payType. Setting one leaves the other unchanged.
         */
        private String _payType;
        private String _type;
        private String _title;
        private String _class;
        private String _msg;

        /**
         * Accessor names here keep the field's leading underscore, as in get_payType. Introspector
         * therefore reports properties named _payType, _type, _title, _class and _msg, and
         * renaming a field without its accessors breaks that mapping.
         */
        public String get_payType() {
            return _payType;
        }

        public void set_payType(String _payType) {
            this._payType = _payType;
        }

        public String get_type() {
            return _type;
        }

        public void set_type(String _type) {
            this._type = _type;
        }

        public String get_title() {
            return _title;
        }

        public void set_title(String _title) {
            this._title = _title;
        }

        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

        public String get_msg() {
            return _msg;
        }

        public void set_msg(String _msg) {
            this._msg = _msg;
        }
    }
}
