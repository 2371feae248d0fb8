package com.obmevia.sdk.db.social;

/** A post of the social feed (the SDK's screens read no field of it). */
public class Feed {

}
