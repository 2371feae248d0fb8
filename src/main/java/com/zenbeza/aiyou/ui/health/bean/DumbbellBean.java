/*
 * Groups three totals, sport_time, num and calorie, each wrapped in its own nested class that
 * holds a single Double sumAll. The three nested classes share one structure but are separate
 * types, so one cannot be passed where another is expected. Callers must check each wrapper and
 * its sumAll for null, because nothing here sets defaults and unboxing a null Double throws
 * NullPointerException.
 */
package com.zenbeza.aiyou.ui.health.bean;

public class DumbbellBean {

    private SportTimeDTO sport_time;

    private NumDTO num;

    private CalorieDTO calorie;

    public SportTimeDTO getSport_time() {
        return sport_time;
    }

    public void setSport_time(SportTimeDTO sport_time) {
        this.sport_time = sport_time;
    }

    public NumDTO getNum() {
        return num;
    }

    public void setNum(NumDTO num) {
        this.num = num;
    }

    public CalorieDTO getCalorie() {
        return calorie;
    }

    public void setCalorie(CalorieDTO calorie) {
        this.calorie = calorie;
    }

    public static class SportTimeDTO {
        private Double sumAll;

        public Double getSumAll() {
            return sumAll;
        }

        public void setSumAll(Double sumAll) {
            this.sumAll = sumAll;
        }
    }

    public static class NumDTO {
        private Double sumAll;

        public Double getSumAll() {
            return sumAll;
        }

        public void setSumAll(Double sumAll) {
            this.sumAll = sumAll;
        }
    }

    public static class CalorieDTO {
        private Double sumAll;

        public Double getSumAll() {
            return sumAll;
        }

        public void setSumAll(Double sumAll) {
            this.sumAll = sumAll;
        }
    }
}
