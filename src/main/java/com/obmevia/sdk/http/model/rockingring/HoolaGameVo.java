package com.obmevia.sdk.http.model.rockingring;

/** A server answer type the SDK's services declare (no field of it is read). */
public class HoolaGameVo {
}
