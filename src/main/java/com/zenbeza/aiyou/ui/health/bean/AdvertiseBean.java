/*
 * Holds the advert list reply, where each entry has an image, an item type and an item id.
 */
package com.zenbeza.aiyou.ui.health.bean;

import java.util.ArrayList;
import java.util.List;

/** The splash advert list (wxrt/lunbo/list): picture, target type and id of each. */
public class AdvertiseBean {
    /**
     * Starts as an empty list, so it needs no null check when the reply has no content key.
     */
    public List<ContentDTO> content = new ArrayList<>();

    public static class ContentDTO {
        public Integer id;
        public String image;
        public Integer itemId;
        public Integer itemType;
    }
}
