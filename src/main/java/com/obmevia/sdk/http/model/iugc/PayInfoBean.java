/*
 * Holds payment-related data as plain fields: an order id, one concretely typed nested request
 * body, and many other parts typed only as Object. The nested body class is a set of mostly String
 * parameters, reached through getWxPayReqBody, which reads null until setWxPayReqBody stores one.
 * Every accessor stores or returns its field unchanged, with no checks and no copying.
 */
package com.obmevia.sdk.http.model.iugc;

public class PayInfoBean {

    /**
     * These Object fields accept any value, so callers must check with instanceof and cast before
     * use; a wrong cast fails only at runtime with ClassCastException.
     */
    private Object payType;
    private Object curType;
    private Object couponsUsed;
    private Object couponsLocked;
    private Object couponsCurrency;
    private Object couponsExpired;
    private Object couponsNotFound;
    private Object order;
    /**
     * Only this body has a concrete type; the body field below it is Object, so code handling both
     * must treat them differently.
     */
    private WxPayReqBodyBean wxPayReqBody;
    private Object aliPayReqBody;
    private String orderId;
    private Object wallet;
    private Object notFindProducts;

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public Object getCurType() {
        return curType;
    }

    public void setCurType(Object curType) {
        this.curType = curType;
    }

    public Object getCouponsUsed() {
        return couponsUsed;
    }

    public void setCouponsUsed(Object couponsUsed) {
        this.couponsUsed = couponsUsed;
    }

    public Object getCouponsLocked() {
        return couponsLocked;
    }

    public void setCouponsLocked(Object couponsLocked) {
        this.couponsLocked = couponsLocked;
    }

    public Object getCouponsCurrency() {
        return couponsCurrency;
    }

    public void setCouponsCurrency(Object couponsCurrency) {
        this.couponsCurrency = couponsCurrency;
    }

    public Object getCouponsExpired() {
        return couponsExpired;
    }

    public void setCouponsExpired(Object couponsExpired) {
        this.couponsExpired = couponsExpired;
    }

    public Object getCouponsNotFound() {
        return couponsNotFound;
    }

    public void setCouponsNotFound(Object couponsNotFound) {
        this.couponsNotFound = couponsNotFound;
    }

    public Object getOrder() {
        return order;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    /**
     * Returns the held nested object itself, so setters called on it change this PayInfoBean's
     * data too; callers must check for null first.
     */
    public WxPayReqBodyBean getWxPayReqBody() {
        return wxPayReqBody;
    }

    public void setWxPayReqBody(WxPayReqBodyBean wxPayReqBody) {
        this.wxPayReqBody = wxPayReqBody;
    }

    public Object getAliPayReqBody() {
        return aliPayReqBody;
    }

    public void setAliPayReqBody(Object aliPayReqBody) {
        this.aliPayReqBody = aliPayReqBody;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Object getWallet() {
        return wallet;
    }

    public void setWallet(Object wallet) {
        this.wallet = wallet;
    }

    public Object getNotFindProducts() {
        return notFindProducts;
    }

    public void setNotFindProducts(Object notFindProducts) {
        this.notFindProducts = notFindProducts;
    }

    /**
     * Being a static nested class, it can be created without a PayInfoBean and then passed in
     * through setWxPayReqBody.
     */
    public static class WxPayReqBodyBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String packagename;
        private String noncestr;
        /**
         * timestamp is kept as a String, so a caller needing a number must parse it, for example
         * with Long.parseLong, which throws NumberFormatException on null or non-digit text.
         */
        private String timestamp;
        private String sign;
        /**
         * code_url, mweb_url and signType are Object while their neighbours are String, and their
         * accessors keep the underscores, as in getCode_url.
         */
        private Object code_url;
        private Object mweb_url;
        private Object signType;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackagename() {
            return packagename;
        }

        public void setPackagename(String packagename) {
            this.packagename = packagename;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public Object getCode_url() {
            return code_url;
        }

        public void setCode_url(Object code_url) {
            this.code_url = code_url;
        }

        public Object getMweb_url() {
            return mweb_url;
        }

        public void setMweb_url(Object mweb_url) {
            this.mweb_url = mweb_url;
        }

        public Object getSignType() {
            return signType;
        }

        public void setSignType(Object signType) {
            this.signType = signType;
        }
    }
}
