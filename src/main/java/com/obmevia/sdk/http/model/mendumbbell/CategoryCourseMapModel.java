/*
 * Holds a weight, a height and a map from integer keys to lists of CategoryCourseModel, all
 * exposed through getters only, with no setters.
 */
package com.obmevia.sdk.http.model.mendumbbell;

import java.util.LinkedHashMap;
import java.util.List;

public class CategoryCourseMapModel {

    private float weight;
    private float height;
    /**
     * LinkedHashMap keeps keys in the order they were inserted, so iteration follows that order.
     */
    private LinkedHashMap<Integer,List<CategoryCourseModel>> courseMap;

    public float getWeight() {
        return weight;
    }

    public float getHeight() {
        return height;
    }

    public LinkedHashMap<Integer, List<CategoryCourseModel>> getCourseMap() {
        return courseMap;
    }
}
