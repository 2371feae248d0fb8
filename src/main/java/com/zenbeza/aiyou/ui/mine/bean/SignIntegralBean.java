package com.zenbeza.aiyou.ui.mine.bean;

/** The points a check-in earned. */
public class SignIntegralBean {
    private Double integral = 0.0;

    public Double getIntegral() { return integral; }
    public void setIntegral(Double integral) { this.integral = integral; }
}
