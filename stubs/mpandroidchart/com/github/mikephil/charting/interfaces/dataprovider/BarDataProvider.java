// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
// Besides getBarData(), the stand-in exposes the value-to-pixel mapping its BarChartRenderer draws with.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider {
    BarData getBarData();
    boolean isDrawBarShadowEnabled();
    float getPixelX(float x);
    float getPixelY(float y);
}
