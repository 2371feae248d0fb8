package com.obmevia.sdk.model.event;

/** Posted when a course payment went through: the course screens reload. */
public class PaySuccessEvent {
}
