/*
 * Stores a phone number and two third-party account strings, each with a plain getter and setter.
 * Nothing is validated, so null or empty values pass through unchanged.
 */
package com.obmevia.sdk.http.model.wallet;

public class ThirdAccountVo {

    private String phoneNum;

    private String  alipayAccount;

    private String wxAccount;


    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setWxAccount(String wxAccount) {
        this.wxAccount = wxAccount;
    }

    public String getWxAccount() {
        return wxAccount;
    }
}
