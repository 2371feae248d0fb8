package com.zenbeza.aiyou.ui.health.bean;

import java.util.ArrayList;
import java.util.List;

/** healthDeviceMember/list: the devices bound by the account (a content page). */
public class HealthDeviceMemberListBean {
    public List<ContentDTO> content = new ArrayList<>();

    public static class ContentDTO {
        public Integer id;
        public Integer memberId;
        public Integer deviceId;
        public String deviceName;
        public String deviceMac;
        public String bluetoothName;
        public Integer isHidden;
        public HealthDeviceDTO healthDevice;
    }

    public static class HealthDeviceDTO {
        public Integer id;
        public String name;
        public String productName;
        public String deviceUrl;

        public String getDeviceUrl() { return deviceUrl; }

        public String getProductName() { return productName; }
    }
}
