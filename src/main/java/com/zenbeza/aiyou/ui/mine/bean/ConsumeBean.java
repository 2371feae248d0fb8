/*
 * Wraps two totals whose fields start at 0.0, so they read 0.0 rather than null until a value is
 * set.
 */
package com.zenbeza.aiyou.ui.mine.bean;

/** Totals of the user's sport (sportIntegralLog/allSportInfo): calories burnt and seconds of sport. */
public class ConsumeBean {
    public DataDTO data;

    public static class DataDTO {
        public Double calorie = 0.0;
        public Double sportTime = 0.0;
    }
}
