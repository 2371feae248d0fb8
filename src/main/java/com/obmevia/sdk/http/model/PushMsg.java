package com.obmevia.sdk.http.model;

public class PushMsg {
}
