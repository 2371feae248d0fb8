// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns axis and data values into label text; override what you need. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        // Unlike MPAndroidChart's String.valueOf(value), 3.0 gives "3" and 2.46 gives "2.5" here.
        return value == (long) value ? String.valueOf((long) value) : String.format(java.util.Locale.ROOT, "%.1f", value);
    }

    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }
}
