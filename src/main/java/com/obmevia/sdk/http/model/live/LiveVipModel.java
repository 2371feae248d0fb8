/*
 * Holds two lists of LiveVipVo entries, a normal list and a renewal list, plus a defaultShow code
 * that isDefaultShow reads as a boolean. In the field note's sample, both lists carry the same
 * four entries and differ only in their content text.
 */
package com.obmevia.sdk.http.model.live;

import java.util.List;

public class LiveVipModel {
    /**
     * normalList : [{"expireTime":1511625212000,"remainderCount":0,"vipId":4,"vipType":6,"content":"功能体验","activeBtn":0},{"expireTime":0,"remainderCount":60,"vipId":6,"vipType":7,"content":"效果一般","activeBtn":0},{"expireTime":0,"remainderCount":80,"vipId":7,"vipType":8,"content":"效果惊人","activeBtn":0},{"expireTime":0,"remainderCount":120,"vipId":8,"vipType":9,"content":"永久有效","activeBtn":0}]
     * renewList : [{"expireTime":1511625212000,"remainderCount":0,"vipId":4,"vipType":6,"content":"","activeBtn":0},{"expireTime":0,"remainderCount":60,"vipId":6,"vipType":7,"content":"","activeBtn":0},{"expireTime":0,"remainderCount":80,"vipId":7,"vipType":8,"content":"","activeBtn":0},{"expireTime":0,"remainderCount":120,"vipId":8,"vipType":9,"content":"","activeBtn":0}]
     */

    private int defaultShow;
    private List<LiveVipVo> normalList;
    private List<LiveVipVo> renewList;

    /**
     * Returns the stored list reference. It is null when the data had no normalList, and the same
     * holds for renewList.
     */
    public List<LiveVipVo> getNormalList() {
        return normalList;
    }

    public List<LiveVipVo> getRenewList() {
        return renewList;
    }

    /**
     * Only defaultShow 1 yields true. A value of 0, which is the default when unset, yields false.
     */
    public boolean isDefaultShow() {
        return defaultShow == 1;
    }
}
