package com.obmevia.sdk.service.bleservice.event;

import com.obmevia.sdk.service.bleservice.ropeskipping.SkipData;
import com.obmevia.sdk.service.bleservice.ropeskipping.SkipSycData;

/** Posted by SkipDataParser: a real-time reading (skipData) or the stored session of a sync (skipSycData). */
public class SkipRealDataEvent {
    public SkipData skipData;
    public SkipSycData skipSycData;

    public SkipRealDataEvent(SkipData skipData) {
        this.skipData = skipData;
    }

    public SkipRealDataEvent(SkipSycData skipSycData) {
        this.skipSycData = skipSycData;
    }
}
