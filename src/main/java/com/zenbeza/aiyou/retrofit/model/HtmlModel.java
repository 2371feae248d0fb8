/*
 * Carries one string, descr, which stays null until setDescr is called.
 */
package com.zenbeza.aiyou.retrofit.model;

public class HtmlModel {
   String descr;

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}
