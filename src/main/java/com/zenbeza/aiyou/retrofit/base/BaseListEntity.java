/*
 * Has the same code and message as BaseEntity, but data is a List of T. data stays null when the
 * answer carries none, so check it before iterating.
 */
package com.zenbeza.aiyou.retrofit.base;

import java.util.List;

/** An answer whose data is a list: {code, msg, data: [...]}. */
public class BaseListEntity<T> {
    private int code;
    private String msg;
    private List<T> data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<T> getData() { return data; }
    public void setData(List<T> data) { this.data = data; }
}
