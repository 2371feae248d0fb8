package com.obmevia.sdk.model.pay;

public class AutoAliPrepayOrder {
}
