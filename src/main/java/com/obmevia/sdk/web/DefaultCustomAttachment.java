/*
 * Fallback attachment for type DEFAULT that keeps the incoming JSON as text instead of reading
 * fields from it.
 */
package com.obmevia.sdk.web;

import com.alibaba.fastjson.JSONObject;

public class DefaultCustomAttachment extends CustomAttachment {
    // 保存原始 JSON 文本，不做解析

    private String content;

    public DefaultCustomAttachment() {
        super(CustomAttachmentType.DEFAULT);
    }

    @Override
    protected void parseData(JSONObject data) {
        this.content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        // Re-parses the saved text. When content is unset or cannot be parsed, the exception is
        // swallowed and null is returned.
        JSONObject object = null;
        try {
            object = JSONObject.parseObject(content);
        } catch (Exception e) {
            // ignore
        }
        return object;
    }

    public String getContent() {
        return content;
    }
}
