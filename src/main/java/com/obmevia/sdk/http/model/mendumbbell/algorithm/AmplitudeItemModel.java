/*
 * Holds a maximum and a minimum bound as unparsed strings.
 */
package com.obmevia.sdk.http.model.mendumbbell.algorithm;

public class AmplitudeItemModel {
    public String max;
    public String min;
}
