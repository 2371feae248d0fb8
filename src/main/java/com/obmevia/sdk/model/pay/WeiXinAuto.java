/*
 * Read-only carrier of twelve String values and one int, exposed only through getters. No
 * constructor, setter or other code in the class assigns the fields, so values can only reach them
 * through reflection. A plain new instance returns null from every String getter and 0 from
 * getReturn_app.
 */
package com.obmevia.sdk.model.pay;

public class WeiXinAuto {

    /**
     * orderId and returnUrl are camelCase while the other fields are snake_case, so any mapping
     * done by field name depends on these exact spellings.
     */
    private String orderId;

    private String appid;

    private String mch_id;

    private String plan_id;

    private String contract_code;

    private String request_serial;

    private String contract_display_account;

    private String notify_url;

    private String version;

    private String sign;

    private String timestamp;

    /**
     * This is the only int field, so its getter yields 0 rather than null when the field is unset.
     */
    private int return_app;

    private String returnUrl;

    public String getOrderId() {
        return orderId;
    }

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getContract_code() {
        return contract_code;
    }

    public String getRequest_serial() {
        return request_serial;
    }

    public String getContract_display_account() {
        return contract_display_account;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getVersion() {
        return version;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getReturn_app() {
        return return_app;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
