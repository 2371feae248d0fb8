package com.obmevia.sdk.http.model.luckycard;

/** A server answer type the SDK's services declare (no field of it is read). */
public class LuckyCardModel {
}
