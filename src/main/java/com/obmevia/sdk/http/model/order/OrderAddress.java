/*
 * Holds one order contact address in public fields with getters, and is Serializable. Only the
 * province, city and area getters alter what they return: they turn null into an empty string.
 */
package com.obmevia.sdk.http.model.order;

import java.io.Serializable;

public class OrderAddress implements Serializable {
    public int contactId ;
    public long uid ;
    public String firstName ;  //收货人
    public String phone ;      //联系电话
    public String country ;    //国家
    public String province ;   //省
    public String city ;       //市
    public String area ;       // 区
    public String address ;    //地址
    public int defaultAddress ;
    public int getContactId() {
        return contactId;
    }

    public long getUid() {
        return uid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        // Because province, city and area read back as "" when unset, callers can join them
        // without null checks, while firstName, phone and address may still come back null.
        return province == null ? "" : province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public String getAddress() {
        return address;
    }

    public int getDefaultAddress() {
        return defaultAddress;
    }
}
