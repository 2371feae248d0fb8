package com.obmevia.sdk.http.model.rockingring;

public class HoolaGameVo {
}
