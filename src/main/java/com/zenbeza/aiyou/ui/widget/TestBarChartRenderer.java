/*
 * Subclass of the chart library's bar renderer that passes the data provider, animator and
 * viewport handler straight to the superclass and adds no drawing behaviour of its own.
 */
package com.zenbeza.aiyou.ui.widget;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import javax.xml.transform.Transformer;

public class TestBarChartRenderer extends BarChartRenderer {
    private Transformer transformer;
    /**
     * Takes the same three collaborators the library's renderer needs and forwards them unchanged.
     */
    public TestBarChartRenderer(BarDataProvider provider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(provider, animator, viewPortHandler);
    }


}
