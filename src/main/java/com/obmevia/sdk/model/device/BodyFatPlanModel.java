/*
 * Plain bean for a weight plan; both weights are floats, and a fresh object reads type 0, which is
 * none of the three plan codes.
 */
package com.obmevia.sdk.model.device;

/** The user's weight plan: type (1 lose fat, 2 keep, 3 build muscle), current and target weight. */
public class BodyFatPlanModel {
    private int type;
    private float curWeight;
    private float targetWeight;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public float getCurWeight() { return curWeight; }
    public void setCurWeight(float curWeight) { this.curWeight = curWeight; }
    public float getTargetWeight() { return targetWeight; }
    public void setTargetWeight(float targetWeight) { this.targetWeight = targetWeight; }
}
