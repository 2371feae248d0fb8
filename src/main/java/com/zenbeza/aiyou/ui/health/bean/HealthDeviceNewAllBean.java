package com.zenbeza.aiyou.ui.health.bean;

import java.util.ArrayList;
import java.util.List;

/** healthDevice/newAll: the product catalogue in three groups (typeList names them, list holds them). */
public class HealthDeviceNewAllBean {
    public TypeListDTO typeList = new TypeListDTO();
    public ListDTO list = new ListDTO();

    public static class TypeListDTO {
        public String type1;
        public String type2;
        public String type3;
    }

    public static class ListDTO {
        public List<DeviceDTO> type3 = new ArrayList<>();
        public List<DeviceDTO> type4 = new ArrayList<>();
        public List<DeviceDTO> type5 = new ArrayList<>();

        public static class DeviceDTO {
            public Integer id;
            public String name;
            public String productName;
            public String deviceUrl;
        }
    }
}
