package com.obmevia.sdk.http.model.social;

public class SimpleLastCourseData {
}
