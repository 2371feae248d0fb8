/*
 * Holds one MeasuringWeightData in a public field, so a weight reading can be passed as a single
 * event object.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.event;

import com.obmevia.sdk.service.bleservice.bodyfat.data.MeasuringWeightData;

public class MeasuringWeightDataEvent {
    public MeasuringWeightData data;

    public MeasuringWeightDataEvent(MeasuringWeightData data) {
        this.data = data;
    }
}
