/*
 * Holds a member's sport totals under data. Every field starts at zero, so totals the reply leaves
 * out display as 0.
 */
package com.zenbeza.aiyou.ui.health.bean;

/** The sport totals of a member: time (s), calories and count. */
public class AnnualDateCountBean {
    public DataDTO data = new DataDTO();

    public static class DataDTO {
        public Integer memberId;
        public String sportTime = "0";
        public Double calorie = 0.0;
        public Integer num = 0;
    }
}
