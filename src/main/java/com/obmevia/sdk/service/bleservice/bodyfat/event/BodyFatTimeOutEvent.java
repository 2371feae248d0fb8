/*
 * Empty marker event with no fields, so subscribers react to its type alone.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.event;

/**
 * 体脂秤事件
 */

public class BodyFatTimeOutEvent {

    public BodyFatTimeOutEvent() {
    }
}
