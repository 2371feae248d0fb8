/*
 * One boxed points value; it can be null, so check it before unboxing.
 */
package com.zenbeza.aiyou.ui.mine.bean;

/** Result of a check-in (sign/integral): the points it earned. */
public class SignIntegralBean {
    public Double integral;
}
