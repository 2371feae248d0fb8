/*
 * content holds one row per log entry with type, calories, points and time, read through getters.
 * calorie starts at 0.0, while sportType and integral may be null.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.util.List;

/** A page of sport-to-points log rows (sportIntegralLog/list); sportType 1 rope, 2 dumbbell, 3 grip. */
public class SportIntegralLogListBean {
    public List<ContentDTO> content;

    public static class ContentDTO {
        public Integer id;
        public Integer sportType;
        public Double calorie = 0.0;
        public Integer integral;
        public String createTime;

        public Integer getSportType() { return sportType; }
        public Double getCalorie() { return calorie; }
        public Integer getIntegral() { return integral; }
        public String getCreateTime() { return createTime; }
    }
}
