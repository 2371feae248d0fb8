/*
 * Describes one pop-up window shown to a user: type, title, content, background, button label,
 * redirect fields, terminal type, sort order and object id. It offers a getter and setter for each
 * field, an empty constructor and a near-complete one, and is Serializable.
 */
package com.obmevia.sdk.http.model.popwindow;

import java.io.Serializable;

public class PopWindowByUserVo implements Serializable {

    /**
     * Fields have package access, so other classes in this package can read and write them without
     * going through the accessors.
     */
    int popId ;
    int popType ;
    String title ;
    String content ;
    String backgroundUri ;
    String buttonName ;
    String redirect ;
    String redirectUri ;
    /**
     * terminalType, redirect and redirectUri are free strings with no checks, and nothing here
     * requires redirectUri to be set when redirect is.
     */
    String terminalType ;
    int sort ;
    long objectId ;


    /**
     * Leaves every int and long at 0 and every String null, ready to be filled through the
     * setters.
     */
    public PopWindowByUserVo() {
    }

    /**
     * Sets every field except sort, which stays 0 until setSort is called.
     */
    public PopWindowByUserVo(int popId, int popType, String title, String content, String backgroundUri,
                             String buttonName, String redirect, String redirectUri, String terminalType, long objectId) {
        this.popId = popId;
        this.popType = popType;
        this.title = title;
        this.content = content;
        this.backgroundUri = backgroundUri;
        this.buttonName = buttonName;
        this.redirect = redirect;
        this.redirectUri = redirectUri;
        this.terminalType = terminalType;
        this.objectId = objectId;
    }

    public int getPopId() {
        return popId;
    }

    public void setPopId(int popId) {
        this.popId = popId;
    }

    public int getPopType() {
        return popType;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBackgroundUri() {
        return backgroundUri;
    }

    public void setBackgroundUri(String backgroundUri) {
        this.backgroundUri = backgroundUri;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public int getSort() {
        return sort;
    }

    /**
     * sort is only stored here, and this class never orders pop-ups by it.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }
}
