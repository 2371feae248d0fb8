package com.zenbeza.aiyou.ui.mine.bean;

/** Today's check-in state: signed today, and the days signed in a row. */
public class IntegralUser {
    private Boolean isDaySign = false;
    private Double sumSignDay = 0.0;

    public Boolean getIsDaySign() { return isDaySign; }
    public void setIsDaySign(Boolean isDaySign) { this.isDaySign = isDaySign; }
    public Double getSumSignDay() { return sumSignDay; }
    public void setSumSignDay(Double sumSignDay) { this.sumSignDay = sumSignDay; }
}
