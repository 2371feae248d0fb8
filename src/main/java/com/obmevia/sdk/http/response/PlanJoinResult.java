package com.obmevia.sdk.http.response;

/** A plan service answer (no field of it is read). */
public class PlanJoinResult {
}
