package com.obmevia.sdk.http.model.Switch;

public class PushSwitchBean {
}
