package com.obmevia.sdk.http.model.social;

/** A part of a server answer that the SDK keeps but reads no field of. */
public class SimpleDeviceScoreRanking {

}
