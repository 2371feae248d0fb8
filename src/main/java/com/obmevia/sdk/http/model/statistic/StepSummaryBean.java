/*
 * Wraps a list of StepBeanGroupBean entries together with a total step count and an int begin
 * time.
 */
package com.obmevia.sdk.http.model.statistic;

import java.util.List;

public class StepSummaryBean {
    private List<StepBeanGroupBean> stepBeanGroupVos;
    /**
     * Stored on its own rather than summed from stepBeanGroupVos, so the two can disagree if they
     * are set independently.
     */
    private int totalStepsNum;
    private int beginTime;

    public List<StepBeanGroupBean> getStepBeanGroupVos() {
        return stepBeanGroupVos;
    }

    public void setStepBeanGroupVos(List<StepBeanGroupBean> stepBeanGroupVos) {
        this.stepBeanGroupVos = stepBeanGroupVos;
    }

    public int getTotalStepsNum() {
        return totalStepsNum;
    }

    public void setTotalStepsNum(int totalStepsNum) {
        this.totalStepsNum = totalStepsNum;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }
}
