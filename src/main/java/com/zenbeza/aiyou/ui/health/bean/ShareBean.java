package com.zenbeza.aiyou.ui.health.bean;

/** Whether the annual report is to be shown (data 1) or not (0). */
public class ShareBean {
    private int code;
    private String msg;
    private int data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public int getData() { return data; }
    public void setData(int data) { this.data = data; }
}
