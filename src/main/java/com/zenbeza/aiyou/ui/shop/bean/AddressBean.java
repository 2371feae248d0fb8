/*
 * Implements Serializable, so an instance can be written into a Bundle or Intent as one value. The
 * getters return the fields unchanged; isDefault is boxed and may be null rather than 0 or 1.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.io.Serializable;

/** A shipping address of the user; isDefault 1 marks the default one. */
public class AddressBean implements Serializable {
    public Integer id;
    public String realName;
    public String phone;
    public String province;
    public String city;
    public String district;
    public String detail;
    public Integer isDefault;

    public String getRealName() { return realName; }
    public String getPhone() { return phone; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getDetail() { return detail; }
    public Integer getIsDefault() { return isDefault; }
}
