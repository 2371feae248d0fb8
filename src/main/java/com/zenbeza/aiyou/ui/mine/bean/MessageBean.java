/*
 * content holds the page's messages, each with id, text and time, and a select flag that starts
 * false and is read through getSelect.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.util.List;

/** A page of the user's messages (message/list); select is the local batch-delete mark. */
public class MessageBean {
    public List<ContentDTO> content;

    public static class ContentDTO {
        public Integer id;
        public String content;
        public String createTime;
        public Boolean select = false;

        public String getContent() { return content; }
        public String getCreateTime() { return createTime; }
        public Boolean getSelect() { return select; }
    }
}
