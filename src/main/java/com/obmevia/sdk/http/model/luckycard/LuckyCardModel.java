package com.obmevia.sdk.http.model.luckycard;

public class LuckyCardModel {
}
