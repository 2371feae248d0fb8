package com.obmevia.sdk.service.bleservice.event;

import com.obmevia.sdk.service.bleservice.dataparser.HeartRateStepDataParser;

/** Posted by HeartRateStepDataParser with the step records of one day read from the ring (EventBus). */
public class UploadStepEvent {
    public HeartRateStepDataParser.StepListInfo stepListInfo;

    public UploadStepEvent(HeartRateStepDataParser.StepListInfo stepListInfo) {
        this.stepListInfo = stepListInfo;
    }
}
