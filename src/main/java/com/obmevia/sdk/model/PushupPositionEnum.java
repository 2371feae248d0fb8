/*
 * Lists the outcomes a pushup hand-position check can report.
 */
package com.obmevia.sdk.model;

public enum PushupPositionEnum {
    UNKNOWN,
    TOO_NARROW,
    TOO_WIDE,
    UNTOUCH,
    OK
}
