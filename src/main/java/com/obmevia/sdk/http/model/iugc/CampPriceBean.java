package com.obmevia.sdk.http.model.iugc;

/** A server answer type the SDK's services declare (no field of it is read). */
public class CampPriceBean {
}
