package com.zenbeza.aiyou.ui.health.bean;

import java.util.List;

/** A page of the splash adverts: picture, and the item (type, id) a tap opens. */
public class AdvertiseBean {
    private List<ContentDTO> content;
    public List<ContentDTO> getContent() { return content; }
    public void setContent(List<ContentDTO> content) { this.content = content; }

    public static class ContentDTO {
        private int id;
        private String image;
        private Integer itemId;
        private int itemType;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public Integer getItemId() { return itemId; }
        public void setItemId(Integer itemId) { this.itemId = itemId; }
        public int getItemType() { return itemType; }
        public void setItemType(int itemType) { this.itemType = itemType; }
    }
}
