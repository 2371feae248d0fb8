package com.obmevia.sdk.http.response;

public class PlanDetailsResult {
}
