/*
 * Holds a list of axis names and a passing score kept as text.
 */
package com.obmevia.sdk.http.model.mendumbbell.algorithm;

import java.util.List;

public class BaseAlgorithmModel {
    public List<String> axis;
    public String PassingScore;
}
