/*
 * Two public ints, one picked course and its loop count, serialized as one entry of the plan JSON.
 */
package com.obmevia.sdk.model.dumbbell;

import java.io.Serializable;

/** One course picked into a plan and how many times it is done; sent as JSON when a plan is created. */
public class DumbbellPlanSelectModel implements Serializable {
    public int courseId;
    public int loops;
}
