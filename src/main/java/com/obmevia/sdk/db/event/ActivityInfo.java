package com.obmevia.sdk.db.event;

/** An event in the events list (the SDK's screens read no field of it). */
public class ActivityInfo {

}
