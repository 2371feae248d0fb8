/*
 * Web card attachment with a main title, subtitle, image URL, web URL and tab title, stored under
 * the keys m, s, i, w and t. parseData reads each key as a string, and packData writes the same
 * five keys back, so the two mappings mirror each other.
 */
package com.obmevia.sdk.web;

import com.alibaba.fastjson.JSONObject;

public class CustomWebAttachment extends CustomAttachment {
    private static final String KEY_MAIN_TITLE = "m";
    private static final String KEY_SUB_TITLE = "s";
    private static final String KEY_IMG_URL = "i";
    private static final String KEY_WEB_URL = "w";
    private static final String KEY_TAB_TITLE = "t";
    private String mMainTitle;
    private String mSubTitle;
    private String mImgUrl;
    private String mWebUrl;
    private String mTabTitle;
    public CustomWebAttachment() {
        super(CustomAttachmentType.CUSTOM_WEB);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString yields null for an absent key, so any of the five fields may be null after
        // parsing, and a non-string value comes back in its string form.
        mMainTitle = data.getString(KEY_MAIN_TITLE);
        mSubTitle = data.getString(KEY_SUB_TITLE);
        mImgUrl = data.getString(KEY_IMG_URL);
        mWebUrl = data.getString(KEY_WEB_URL);
        mTabTitle = data.getString(KEY_TAB_TITLE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        // Null fields are still put into the map; fastjson's default serialization then leaves
        // those keys out of the JSON text.
        jsonObject.put(KEY_MAIN_TITLE, mMainTitle);
        jsonObject.put(KEY_SUB_TITLE, mSubTitle);
        jsonObject.put(KEY_IMG_URL, mImgUrl);
        jsonObject.put(KEY_WEB_URL, mWebUrl);
        jsonObject.put(KEY_TAB_TITLE, mTabTitle);
        return jsonObject;
    }

    public String getMainTitle() {
        return mMainTitle;
    }

    public void setMainTitle(String mainTitle) {
        mMainTitle = mainTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    public void setWebUrl(String webUrl) {
        mWebUrl = webUrl;
    }

    public String getTabTitle() {
        return mTabTitle;
    }

    public void setTabTitle(String tabTitle) {
        mTabTitle = tabTitle;
    }
}
