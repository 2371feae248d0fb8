package com.obmevia.sdk.http.model.wallet;

public class DepositOrder {
}
