/*
 * Holds an upload answer's code, message and link. Unlike BaseEntity it has no generic data, and
 * link is a plain String that stays null when absent.
 */
package com.zenbeza.aiyou.retrofit.base;

/** The answer of an upload: code 0 is success, link is where the stored file is served. */
public class BaseOssEntity {
    private int code;
    private String msg;
    private String link;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
