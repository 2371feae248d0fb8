/*
 * Public-field holder whose nine sensor channels all share the same nested-list shape.
 */
package com.obmevia.sdk.model.dumbbell;

import java.util.List;

/**
 * The learned shape of one dumbbell action (parsed from a course's action file): sample series per sensor
 * channel, the reference speed prs, and whether DTW and Pearson matching are used.
 */
public class ActionCharacteristics {
    public int actionId;
    public float prs;
    public boolean dtw;
    public boolean pearson;
    /**
     * Each channel is a list of sample series, with one inner list of floats per series.
     */
    public List<List<Float>> ax, ay, az;
    public List<List<Float>> gx, gy, gz;
    public List<List<Float>> roll, yaw, pitch;
}
