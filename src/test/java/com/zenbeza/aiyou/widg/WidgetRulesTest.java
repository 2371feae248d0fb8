/*
 * Robolectric tests of the app's custom views on their own. Each view is created on a plain
 * Application context and given a size with layout. It is then driven by setters, scrolls or
 * synthetic touches while its arcs or listener callbacks are recorded into lists and compared. The
 * scroll and wheel tests turn their steps from dp into pixels with the display density, so the
 * expected offsets match on any test screen.
 */
package com.zenbeza.aiyou.widg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.zenbeza.aiyou.ui.widget.CircularProgressView;
import com.zenbeza.aiyou.ui.widget.MyHorizontalScrollView;
import com.zenbeza.aiyou.ui.widget.NumberProgressBar;
import com.zenbeza.aiyou.ui.widget.RuleView;
import com.zenbeza.aiyou.ui.widget.SkipWheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The views' own rules: range limits, the ring's sweep, snapping of the rule and the wheel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures with EXACTLY specs and lays the view out at the origin, so it has exactly w × h
     * pixels before it is drawn, scrolled or touched.
     */
    private static void layout(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    /**
     * A touch at x = 10 with the given y and no meta state; only y and the action differ between
     * the events the tests send.
     */
    private static MotionEvent event(int action, float y) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0);
    }

    @Test
    public void ringSweepsNothingAtZeroAndAFullTurnAtTotal() {
        CircularProgressView ring = new CircularProgressView(context);
        layout(ring, 200, 200);
        List<Float> sweeps = new ArrayList<>();
        // drawArc is overridden to record each sweep angle and draw nothing, so the ring's arcs
        // can be compared as numbers.
        Canvas canvas = new Canvas() {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                sweeps.add(sweep);
            }
        };
        ring.setTotalProgress(100);
        ring.setProgress(0);
        ring.draw(canvas);
        ring.setProgress(100);
        ring.draw(canvas);
        // 150 against a total of 100 draws the same full turn as 100, and getProgress then reads
        // 100, so the value is capped at the total.
        ring.setProgress(150);
        ring.draw(canvas);
        // each draw: the full track, then the progress arc
        assertEquals(Arrays.asList(360f, 0f, 360f, 360f, 360f, 360f), sweeps);
        assertEquals(100, ring.getProgress());
    }

    @Test
    public void barKeepsProgressWithinItsMax() {
        NumberProgressBar bar = new NumberProgressBar(context);
        // Values outside 0..max are clamped on set: 150 reads back as 100, and −3 as 0.
        bar.setMaxProgress(100);
        bar.setProgress(150); // PkDialog's ratio can pass 100 %
        assertEquals(100, bar.getProgress());
        bar.setProgress(-3);
        assertEquals(0, bar.getProgress());
    }

    @Test
    public void ruleSnapsToItsStepWhenTheDragEnds() {
        MyHorizontalScrollView scroll = new MyHorizontalScrollView(context);
        RuleView rule = new RuleView(context);
        scroll.addView(rule);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // gap is 8 dp in pixels, the distance the test takes for one mark of the rule, worth 0.1
        // of the reported value.
        float gap = 8 * context.getResources().getDisplayMetrics().density;
        layout(scroll, width, 100);
        List<Float> values = new ArrayList<>();
        rule.setHorizontalScrollView(scroll);
        // The listener forwards every scroll of the scroll view to the rule, and values keeps each
        // value the rule reports, so the last entry is the current one.
        scroll.setOnScrollListener((l, t, oldl, oldt) -> rule.setScrollerChanaged(l, t, oldl, oldt));
        rule.onChangedListener(values::add);

        // 15.4 marks × 0.1 gives 1.54 while the view is scrolled. After the touch ends, the
        // position must settle on 15 marks and report 1.5. Math.round matches the int scroll
        // offset.
        scroll.scrollTo(Math.round(15.4f * gap), 0);
        assertEquals(1.54f, values.get(values.size() - 1), 0.01f);
        scroll.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10));
        // idleFor advances the main looper's clock by 300 ms, so work posted or delayed after
        // ACTION_UP runs before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(Math.round(15 * gap), scroll.getScrollX());
        assertEquals(1.5f, values.get(values.size() - 1), 0.0001f);
    }

    @Test
    public void wheelSnapsToTheNearestItemAndReportsItOneBased() {
        SkipWheelView wheel = new SkipWheelView(context);
        wheel.setItems(Arrays.asList("30", "50", "100"));
        layout(wheel, 300, 300);
        // 44 dp in pixels, the height the test takes for one wheel item.
        float item = 44 * context.getResources().getDisplayMetrics().density;
        List<String> picked = new ArrayList<>();
        wheel.setOnWheelViewListener((index, text) -> picked.add(index + ":" + text));

        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 200));
        // Dragging up 1.4 items lands nearest index 1, reported one-based as 2:50. The second drag
        // of 10 items overshoots the three items and stops on the last one, 3:100.
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 200 - 1.4f * item));
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 200 - 1.4f * item));
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 200));
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 200 - 10 * item));
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 200 - 10 * item));

        assertEquals(Arrays.asList("2:50", "3:100"), picked);
    }
}
