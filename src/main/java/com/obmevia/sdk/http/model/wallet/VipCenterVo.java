/*
 * Aggregates one VIP center view: an expiry time, an image list, carousel users, product items and
 * a first-active flag. Each getter returns the field itself, so a list may be null and is shared
 * rather than copied.
 */
package com.obmevia.sdk.http.model.wallet;

import java.util.List;

public class VipCenterVo {
    /**
     * Long with no unit fixed here. It is 0 when unset.
     */
    private long expiredTime;
    private List<String>                imgList;
    private List<UserCarouselVo>        userList;
    private List<VipCenterItem> vipVoList;

    private boolean firstActive;


    public long getExpiredTime() {
        return expiredTime;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public List<VipCenterItem> getVipVoList() {
        return vipVoList;
    }

    public List<UserCarouselVo> getUserList() {
        return userList;
    }

    public boolean isFirstActive() {
        return firstActive;
    }
}
