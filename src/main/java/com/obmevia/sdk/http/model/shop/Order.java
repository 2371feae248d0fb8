package com.obmevia.sdk.http.model.shop;

public class Order {
}
