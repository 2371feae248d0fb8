package com.obmevia.sdk.model.pay;

/** A server answer type the SDK's services declare (no field of it is read). */
public class AliPrepayOrder {
}
