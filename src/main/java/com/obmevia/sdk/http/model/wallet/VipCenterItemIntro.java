/*
 * Holds the text and cover image of a VIP product intro, the object VipCenterItem.getProductIntro
 * returns. It has five strings with getters only, each null unless set from outside.
 */
package com.obmevia.sdk.http.model.wallet;

public class VipCenterItemIntro {

    private String subheading;
    private String intro;
    private String desc;

    private String title;
    private String coverImg;

    public String getCoverImg() {
        return coverImg;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getDesc() {
        return desc;
    }

    public String getSubheading() {
        return subheading;
    }
}
