/*
 * User-manual link attachment holding a title, subtitle and URL under the keys m, s and u. The
 * three-argument constructor fills all the fields for sending, parseData fills them from received
 * JSON, and packData writes them back under the same keys.
 */
package com.obmevia.sdk.web;

import com.alibaba.fastjson.JSONObject;

public class UserManualAttachment extends CustomAttachment {
    private static final String KEY_TITLE = "m";
    private static final String KEY_SUBTITLE = "s";
    private static final String KEY_URL = "u";

    private String mTitle;

    private String mSubTitle;

    private String mUrl;

    public UserManualAttachment() {
        super(CustomAttachmentType.USER_MANUAL);
    }

    /**
     * Calls this() first so the type is USER_MANUAL before the fields are set.
     */
    public UserManualAttachment(String title, String subtitle, String url) {
        this();
        mTitle = title;
        mSubTitle = subtitle;
        mUrl = url;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Absent keys become null and overwrite any values passed to the constructor.
        mTitle = data.getString(KEY_TITLE);
        mSubTitle = data.getString(KEY_SUBTITLE);
        mUrl = data.getString(KEY_URL);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_TITLE, mTitle);
        jsonObject.put(KEY_SUBTITLE, mSubTitle);
        jsonObject.put(KEY_URL, mUrl);
        return jsonObject;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
