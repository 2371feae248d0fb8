/*
 * Carries three strings, text, cm and rl, which the only constructor sets together and the setters
 * can change later; every getter turns a null field into an empty string, so reads never yield
 * null.
 */
package com.zenbeza.aiyou.ui.health.bean;

public class BodyDimensionBean {
    private String text;
    private String cm;
    private String rl;

    public String getCm() {
        return cm==null?"":cm;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public BodyDimensionBean(String text, String cm, String rl) {
        this.text = text;
        this.cm = cm;
        this.rl = rl;
    }

    public String getText() {
        return text==null?"":text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getRl() {
        return rl==null?"":rl;
    }

    public void setRl(String rl) {
        this.rl = rl;
    }
}
