package com.zenbeza.aiyou.ui.health.bean;

/** What a saved rope session answers: the id of the stored session. */
public class ShowSportConv {
    private Integer id;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
}
