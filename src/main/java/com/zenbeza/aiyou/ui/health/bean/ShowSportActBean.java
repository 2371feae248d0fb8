package com.zenbeza.aiyou.ui.health.bean;

/** showSportAct: whether to show the new-user sport promotion, and the days of sport so far. */
public class ShowSportActBean {
    public Integer show;
    public Integer newUser;
    public int sportNum;

    public int getSportNum() { return sportNum; }
}
