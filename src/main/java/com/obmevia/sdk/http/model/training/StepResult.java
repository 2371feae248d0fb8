/*
 * Bundles the outcome of one plan step: a step id, an action count, kcal and a duration, all ints
 * with no unit or range checks. An instance is either built empty and filled through setters, or
 * built at once through the four-argument constructor.
 */
package com.obmevia.sdk.http.model.training;

public class StepResult {

    private int plan_step_id;

    private int action_num;

    private int kcal;

    private int duration;

    public StepResult() {
    }

    /**
     * The argument order is step id, action count, kcal, duration. All four are ints, so swapping
     * two of them still compiles.
     */
    public StepResult(int plan_step_id, int action_num, int kcal, int duration) {
        this.plan_step_id = plan_step_id;
        this.action_num = action_num;
        this.kcal = kcal;
        this.duration = duration;
    }

    public int getPlan_step_id() {
        return plan_step_id;
    }

    public void setPlan_step_id(int plan_step_id) {
        this.plan_step_id = plan_step_id;
    }

    public int getAction_num() {
        return action_num;
    }

    public void setAction_num(int action_num) {
        this.action_num = action_num;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "StepResult{" +
                "plan_step_id=" + plan_step_id +
                ", action_num=" + action_num +
                ", kcal=" + kcal +
                ", duration=" + duration +
                '}';
    }
}
