package com.obmevia.sdk.rainstorm.core;

/**
 * Represents the status of task
 */
public class TaskStatus {
    /** Task start */
    public static final int STATUS_STARTED = 1;

    /** Status progress code. */
    public static final int STATUS_PROGRESS = 2;

    /** Status completed Code. */
    public static final int STATUS_COMPLETED = 3;

    /** Status paused code.*/
    public static final int STATUS_PAUSED= 4;

    /** Status canceled code.*/
    public static final int STATUS_CANCELED = 5;

    /** Status failed code.*/
    public static final int STATUS_FAILED = 6;
}
