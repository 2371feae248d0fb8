package com.zenbeza.aiyou.ui.health.bean;

/** annual/showAnnual: data is 1 when the annual report is to be offered. */
public class ShareBean {
    public Integer code;
    public String msg;
    public Integer data;
}
