package com.zenbeza.aiyou.ui.health.bean;

import java.util.ArrayList;
import java.util.List;

/** healthDevice/list: every device product (kind name, product name, picture). */
public class HealthDeviceListBean {
    public List<ContentDTO> content = new ArrayList<>();

    public static class ContentDTO {
        public Integer id;
        public String name;
        public String productName;
        public String deviceUrl;
    }
}
