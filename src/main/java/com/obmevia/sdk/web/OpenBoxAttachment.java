/*
 * Box-opening attachment that keeps the whole incoming JSON as one string and, when packed, nests
 * that string under the single key dataHashMap.
 */
package com.obmevia.sdk.web;

import com.alibaba.fastjson.JSONObject;

public class OpenBoxAttachment extends CustomAttachment {
    private String dataStr;
    private static final String KEY_DATA = "dataHashMap";

    public OpenBoxAttachment() {
        super(CustomAttachmentType.LIVE_BOX_OPEN);
    }

    public String getDataStr() {
        return dataStr;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        dataStr = jsonObject.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        // Packing wraps the text rather than restoring it: parsing {"a":1} and then packing gives
        // {"dataHashMap":"{\"a\":1}"}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_DATA, dataStr);
        return jsonObject;
    }

    @Override
    public String toString() {
        return "OpenBoxAttachment{" +
                "dataStr=" + dataStr +
                '}';
    }
}
