package com.obmevia.sdk.http.model.wallet;

/** A server answer type the SDK's services declare (no field of it is read). */
public class DepositOrder {
}
