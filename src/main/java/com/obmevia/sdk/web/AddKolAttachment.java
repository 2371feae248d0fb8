/*
 * Attachment tagged ADD_KOL that carries no payload: parsing ignores its input and packing returns
 * null.
 */
package com.obmevia.sdk.web;

import com.alibaba.fastjson.JSONObject;

public class AddKolAttachment extends CustomAttachment {

    public AddKolAttachment() {
        super(CustomAttachmentType.ADD_KOL);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {

    }

    @Override
    protected JSONObject packData() {
        return null;
    }

}
