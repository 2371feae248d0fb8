package com.obmevia.sdk.http.model.social;

/** A server answer type the SDK's services declare (no field of it is read). */
public class SimpleLastCourseData {
}
