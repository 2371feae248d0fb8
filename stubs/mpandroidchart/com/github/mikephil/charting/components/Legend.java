// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.components;

/** The legend: the stand-in draws one coloured square with the label per data set under the chart. */
public class Legend extends ComponentBase {
}
