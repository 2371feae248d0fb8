package com.zenbeza.aiyou.ui.course.bean;

import java.util.List;

/** The filter choices of all courses (v2/course/itemList): difficulty, equipment and charge type, each a shown key and the value sent. */
public class CourseItemListBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private List<ItemBean> sportLevel;
        private List<ItemBean> sportDevice;
        private List<ItemBean> chargeType;

        public List<ItemBean> getSportLevel() { return sportLevel; }
        public void setSportLevel(List<ItemBean> sportLevel) { this.sportLevel = sportLevel; }
        public List<ItemBean> getSportDevice() { return sportDevice; }
        public void setSportDevice(List<ItemBean> sportDevice) { this.sportDevice = sportDevice; }
        public List<ItemBean> getChargeType() { return chargeType; }
        public void setChargeType(List<ItemBean> chargeType) { this.chargeType = chargeType; }
    }

    public static class ItemBean {
        private String key;
        private String value;

        public String getKey() { return key; }
        public void setKey(String key) { this.key = key; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
    }
}
