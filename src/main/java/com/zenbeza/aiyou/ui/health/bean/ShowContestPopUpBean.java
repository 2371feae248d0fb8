package com.zenbeza.aiyou.ui.health.bean;

/** contestActivity/showContestPopUp: whether to show the popup, its picture and what it opens (type 5 contest, 2 product, 3 course). */
public class ShowContestPopUpBean {
    public Integer show;
    public String img;
    public String type;
    public String id;

    public String getImg() { return img; }

    public String getType() { return type; }

    public String getId() { return id; }
}
