/*
 * Attachment tagged POKE that carries no payload: parsing ignores its input and packing returns
 * null.
 */
package com.obmevia.sdk.web;

import com.alibaba.fastjson.JSONObject;

public class PokeAttachment extends CustomAttachment {

    public PokeAttachment() {
        super(CustomAttachmentType.POKE);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {

    }

    @Override
    protected JSONObject packData() {
        return null;
    }

}
