package com.obmevia.sdk.db.im;

/** The activity of an IM group (the SDK's screens read no field of it). */
public class IMGroupActivity {

}
