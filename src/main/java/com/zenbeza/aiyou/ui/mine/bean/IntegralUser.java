/*
 * Fields start at false and 0.0, so an unset state reads as no check-in.
 */
package com.zenbeza.aiyou.ui.mine.bean;

/** The user's check-in state (sign/user): checked in today, and the current streak in days. */
public class IntegralUser {
    public Boolean isDaySign = false;
    public Double sumSignDay = 0.0;
}
