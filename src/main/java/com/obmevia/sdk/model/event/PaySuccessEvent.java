package com.obmevia.sdk.model.event;

public class PaySuccessEvent {
}
