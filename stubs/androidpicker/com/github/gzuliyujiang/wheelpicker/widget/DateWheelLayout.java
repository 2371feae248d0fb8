// Stand-in for AndroidPicker (gzu-liyujiang) DateWheelLayout: year, month and day wheels kept inside a
// start..end range; the day wheel follows the month's length.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout implements OnWheelChangedListener {
    private final WheelView yearWheel, monthWheel, dayWheel;
    private final TextView yearLabel, monthLabel, dayLabel;
    private DateEntity start = DateEntity.target(1900, 1, 1), end = DateEntity.target(2100, 12, 31);
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        yearWheel = wheel(context);
        yearLabel = label(context);
        monthWheel = wheel(context);
        monthLabel = label(context);
        dayWheel = wheel(context);
        dayLabel = label(context);
        setRange(start, end, DateEntity.today());
    }

    private WheelView wheel(Context c) {
        WheelView w = new WheelView(c);
        w.setOnWheelChangedListener(this);
        addView(w, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return w;
    }

    private TextView label(Context c) {
        TextView t = new TextView(c);
        addView(t, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return t;
    }

    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    /** Limits the wheels to start..end and selects {@code selected} (clamped into the range). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity selected) {
        start = startValue == null ? start : startValue;
        end = endValue == null ? end : endValue;
        if (start.toValue() > end.toValue()) { DateEntity t = start; start = end; end = t; }
        DateEntity s = selected == null ? start : selected;
        if (s.toValue() < start.toValue()) s = start;
        if (s.toValue() > end.toValue()) s = end;
        yearWheel.setData(range(start.getYear(), end.getYear()));
        yearWheel.setDefaultPosition(s.getYear() - start.getYear());
        fillMonths(s.getMonth());
        fillDays(s.getDay());
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> l = new ArrayList<>();
        for (int i = from; i <= to; i++) l.add(i);
        return l;
    }

    private void fillMonths(int want) {
        int y = getSelectedYear();
        int from = y == start.getYear() ? start.getMonth() : 1, to = y == end.getYear() ? end.getMonth() : 12;
        monthWheel.setData(range(from, to));
        monthWheel.setDefaultPosition(Math.max(0, Math.min(to, want) - from));
    }

    private void fillDays(int want) {
        int y = getSelectedYear(), m = getSelectedMonth();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int from = (y == start.getYear() && m == start.getMonth()) ? start.getDay() : 1;
        int to = (y == end.getYear() && m == end.getMonth()) ? end.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setData(range(from, to));
        dayWheel.setDefaultPosition(Math.max(0, Math.min(to, want) - from));
    }

    public int getSelectedYear() { return yearWheel.<Integer>getCurrentItem(); }
    public int getSelectedMonth() { return monthWheel.<Integer>getCurrentItem(); }
    public int getSelectedDay() { return dayWheel.<Integer>getCurrentItem(); }

    public WheelView getYearWheelView() { return yearWheel; }
    public WheelView getMonthWheelView() { return monthWheel; }
    public WheelView getDayWheelView() { return dayWheel; }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (view == yearWheel) {
            fillMonths(resetWhenLinkage ? 1 : getSelectedMonthOr(1));
            fillDays(resetWhenLinkage ? 1 : getSelectedDayOr(1));
        } else if (view == monthWheel) {
            fillDays(resetWhenLinkage ? 1 : getSelectedDayOr(1));
        }
    }

    private int getSelectedMonthOr(int d) { Integer v = monthWheel.getCurrentItem(); return v == null ? d : v; }
    private int getSelectedDayOr(int d) { Integer v = dayWheel.getCurrentItem(); return v == null ? d : v; }

    @Override public void onWheelScrolled(WheelView view, int offset) { }
    @Override public void onWheelScrollStateChanged(WheelView view, int state) { }
    @Override public void onWheelLoopFinished(WheelView view) { }
}
