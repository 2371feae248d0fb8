/*
 * Checked exception carrying a status int alongside the message and an optional cause.
 */
package com.obmevia.sdk.rainstorm.core;

/** A task's failure: the TaskStatus it ended in, a message and the cause, if any. */
public class RainstormException extends Exception {
    private final int status;

    public RainstormException(int status, String message) {
        // Shorthand for the three-argument form with a null cause.
        this(status, message, null);
    }

    public RainstormException(int status, String message, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
