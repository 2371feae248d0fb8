package com.zenbeza.aiyou.ui.course.bean;

import java.util.List;

/** A page of carousel entries (lunbo/list): each an image and what a tap opens (itemType, itemId). */
public class HomeBanner {
    private List<ContentDTO> content;

    public List<ContentDTO> getContent() { return content; }
    public void setContent(List<ContentDTO> content) { this.content = content; }

    public static class ContentDTO {
        private int id;
        private String image;
        private int itemId;
        private int itemType;
        private int type;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public int getItemId() { return itemId; }
        public void setItemId(int itemId) { this.itemId = itemId; }
        public int getItemType() { return itemType; }
        public void setItemType(int itemType) { this.itemType = itemType; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
    }
}
