// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart is JitPack only, not on Maven Central).
package com.github.mikephil.charting.components;

/** Text drawn in the chart's bottom-right corner (when enabled and not empty). */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
