/*
 * Base class for typed custom message attachments: each subclass fixes its type code through the
 * constructor, and fromJson hands non-null JSON to the subclass parseData.
 */
package com.obmevia.sdk.web;

import com.alibaba.fastjson.JSONObject;

public abstract class CustomAttachment{

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * 实现消息解析
     */
    public void fromJson(JSONObject jsonData) {
        // A null payload skips parsing, so the subclass fields keep their defaults.
        if (jsonData != null) {
            parseData(jsonData);
        }
    }

    public int getType() {
        return type;
    }

    protected abstract JSONObject packData();

    protected abstract void parseData(JSONObject data);
}
