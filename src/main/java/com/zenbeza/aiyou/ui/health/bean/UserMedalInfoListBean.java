package com.zenbeza.aiyou.ui.health.bean;

import java.util.ArrayList;
import java.util.List;

/** userMedalInfo/unclaimedList: the medals of a user (id of the record, medal id, name, icon). */
public class UserMedalInfoListBean {
    public List<ContentDTO> content = new ArrayList<>();

    public static class ContentDTO {
        public int id;
        public int medalId;
        public String name;
        public String icon;

        public String getName() { return name; }

        public String getIcon() { return icon; }
    }
}
