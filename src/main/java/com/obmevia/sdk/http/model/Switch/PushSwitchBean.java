package com.obmevia.sdk.http.model.Switch;

/** A server answer type the SDK's services declare (no field of it is read). */
public class PushSwitchBean {
}
