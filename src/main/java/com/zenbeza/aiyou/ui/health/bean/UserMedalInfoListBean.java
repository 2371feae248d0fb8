package com.zenbeza.aiyou.ui.health.bean;

import java.util.List;

/** A page of the user's medals (unclaimed or all). */
public class UserMedalInfoListBean {
    private List<ContentDTO> content;
    public List<ContentDTO> getContent() { return content; }
    public void setContent(List<ContentDTO> content) { this.content = content; }

    public static class ContentDTO {
        private int id;
        private int medalId;
        private String name;
        private String icon;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getMedalId() { return medalId; }
        public void setMedalId(int medalId) { this.medalId = medalId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
    }
}
