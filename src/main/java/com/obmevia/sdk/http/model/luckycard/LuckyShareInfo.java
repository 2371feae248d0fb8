/*
 * Read-only view of share figures: total money, calories, exercise days and report URLs.
 */
package com.obmevia.sdk.http.model.luckycard;

import java.util.List;

/**
 * 幸运卡分享信息
 */

public class LuckyShareInfo {
    /**
     * No member here writes these fields, so an instance made with new keeps zeros and a null
     * list.
     */
    private int totalMoney;// 总收益
    private int totalCalories;// 总消耗
    private int exerciseDays;// 锻炼天数
    private List<String> reportUrls;

    public List<String> getReportUrls() {
        return reportUrls;
    }

    public int getExerciseDays(){
        return exerciseDays;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public int getTotalMoney() {
        return totalMoney;
    }
}
