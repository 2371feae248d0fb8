/*
 * Holds one MeasureOverDetailData in a public field, so the result can be passed around as a
 * single event object.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.event;

import com.obmevia.sdk.service.bleservice.bodyfat.data.MeasureOverDetailData;

public class MeasureOverDetailDataEvent {
    public MeasureOverDetailData data;

    public MeasureOverDetailDataEvent(MeasureOverDetailData data) {
        this.data = data;
    }
}
