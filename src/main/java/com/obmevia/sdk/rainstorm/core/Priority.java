/*
 * Task urgency levels, with later constants taken from the queue first.
 */
package com.obmevia.sdk.rainstorm.core;

public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
