/*
 * Draws a page indicator for an AutoScrollViewPager backed by an AutoScrollAdapter, either as one
 * circle per real view or as a single "current/total" text. setViewPager checks both types,
 * registers this view as the pager's page change listener and builds the indicator views.
 * onPageSelected then reduces the looping position modulo the real view count and moves the
 * highlight. Because it takes the pager's listener slot, another listener is set here with
 * setOnPageChangeListener and receives every event forwarded. mActivePosition and
 * mIndicatorTypeChanged are shared between building and updating so that redundant redraws are
 * skipped.
 */
package com.obmevia.sdk.widget.autoscrollpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obmevia.sdk.R;

import java.lang.reflect.Field;

/**
 * description:自定义指示器
 * 支持圆点与分页标识样式
 */
public class AutoScrollPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    public static final int INDICATOR_TYPE_CIRCLE = 0;
    public static final int INDICATOR_TYPE_FRACTION = 1;
    public static final int DEFAULT_INDICATOR_SPACING = 2;

    /**
     * Index among the real views that is currently highlighted. It is -1 until the first update,
     * which then only fills the new circle and resets no previous one.
     */
    private int mActivePosition = -1;
    /**
     * Makes the next updateIndicator redraw even when the position is unchanged, so a freshly
     * built indicator gets its highlight.
     */
    private boolean mIndicatorTypeChanged = false;

    private AutoScrollViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private AutoScrollAdapter mAdapter;

    private IndicatorType mIndicatorType = IndicatorType.of(INDICATOR_TYPE_CIRCLE);
    private int mIndicatorSpacing;

    public enum IndicatorType {
        CIRCLE(0), FRACTION(1), UNKNOWN(-1);

        private int type;

        IndicatorType(int type) {
            this.type = type;
        }

        /**
         * Maps the integer from the indicator_type attribute. Any value other than 0 or 1 gives
         * UNKNOWN, for which addIndicator builds no views.
         */
        public static IndicatorType of(int type) {
            switch (type) {
                case INDICATOR_TYPE_CIRCLE:
                    return CIRCLE;
                case INDICATOR_TYPE_FRACTION:
                    return FRACTION;
                default:
                    return UNKNOWN;
            }
        }
    }

    public AutoScrollPageIndicator(Context context) {
        this(context, null);
    }

    public AutoScrollPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads spacing and type from the styleable attributes. Spacing defaults to 2dp and type
        // to the field's current value, CIRCLE. The TypedArray is recycled in finally even if a
        // read throws.
        final TypedArray a =
                context.getTheme()
                        .obtainStyledAttributes(attrs, R.styleable.AutoScrollPageIndicator, 0, 0);
        try {
            mIndicatorSpacing =
                    a.getDimensionPixelSize(
                            R.styleable.AutoScrollPageIndicator_indicator_spacing,
                            dp2px(context, DEFAULT_INDICATOR_SPACING));
            mIndicatorType =
                    IndicatorType.of(
                            a.getInt(R.styleable.AutoScrollPageIndicator_indicator_type, mIndicatorType.type));
        } finally {
            a.recycle();
        }
        init();
    }

    private void init() {
        this.setOrientation(HORIZONTAL);
        // Unless FrameLayout params are already set, the indicator fills its parent and anchors at
        // the bottom end, as suits a FrameLayout host.
        if (!(this.getLayoutParams() instanceof FrameLayout.LayoutParams )) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            this.setLayoutParams(layoutParams);
        }
    }

    public void setViewPager(ViewPager view) {

        // Attaching the same pager again returns early, so the indicator is not rebuilt.
        if (mViewPager == view) {
            return;
        }
        if (!(view instanceof AutoScrollViewPager)) {
            throw new IllegalStateException("ViewPager is not AutoScrollViewPager.");
        }
        // Clears the listener on the previously attached pager so it no longer drives this
        // indicator.
        if (mViewPager != null) {
            mViewPager.setOnPageChangeListener(null);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = (AutoScrollViewPager) view;
        // This single-listener setter replaces any listener already set on the pager.
        view.setOnPageChangeListener(this);
        PagerAdapter adapter = mViewPager.getAdapter();
        if (!(adapter instanceof AutoScrollAdapter)) {
            throw new IllegalStateException("PagerAdapter is not AutoScrollAdapter.");
        }
        mAdapter = (AutoScrollAdapter) adapter;
        // Builds the indicator views for the adapter that was just attached.
        setIndicatorType(mIndicatorType);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    public void setIndicatorType(IndicatorType indicatorType) {
        mIndicatorType = indicatorType;
        mIndicatorTypeChanged = true;
        // Before a pager is attached there is no adapter, so only the type is stored and building
        // waits for setViewPager.
        if (mViewPager != null) {
            addIndicator();
        }
    }

    private void removeIndicator() {
        removeAllViews();
    }

    private void addIndicator() {
        // With fewer than two real views no indicator is built, and any existing children are left
        // as they are.
        if (mAdapter.getRealCount() < 2) {
            return;
        }
        removeIndicator();
        int count = mAdapter.getRealCount();

        if (count <= 0) {
            return;
        }

        if (mIndicatorType == IndicatorType.CIRCLE) {
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(getContext());
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

                // Margins go on both sides, so adjacent circles end up twice mIndicatorSpacing
                // apart.
                params.leftMargin = mIndicatorSpacing;
                params.rightMargin = mIndicatorSpacing;

                // Every circle starts as an outline, and updateIndicator fills the active one.
                imageView.setImageResource(R.drawable.indicator_stroke);
                addView(imageView, params);
            }
        } else if (mIndicatorType == IndicatorType.FRACTION) {
            TextView textView = new TextView(getContext());
            textView.setTextColor(Color.WHITE);
            int padding = dp2px(getContext(),10);
            // Horizontal padding is 10dp and vertical padding is half of that.
            textView.setPadding(padding,padding>>1,padding,padding>>1);
            textView.setBackgroundResource(R.drawable.fraction_indicator_bg);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(textView,params);
        }

        // Highlights the pager's current page right after rebuilding.
        int position = mViewPager.getCurrentItem();
        updateIndicator(position);
    }


    private void updateIndicator(int position) {
        if (mAdapter.getRealCount() < 2) {
            return;
        }

        // Maps the looping page position to a real view; for example, position 7 with 3 views
        // gives 1.
        position = position % mAdapter.getRealCount();

        if (!mIndicatorTypeChanged && mActivePosition == position) {
            // no need to update
            return;
        }
        mIndicatorTypeChanged = false;
        if (mIndicatorType == IndicatorType.CIRCLE) {
            ImageView activeView = (ImageView) getChildAt(position);
            // If the child is missing, the views are rebuilt and the child is looked up again.
            if (activeView == null) {
                addIndicator();
                activeView = (ImageView) getChildAt(position);
            }

            if (mActivePosition == -1) {
                activeView.setImageResource(R.drawable.indicator_fill);
                mActivePosition = position;
                return;
            }
            // Resets the previously highlighted circle to an outline before filling the new one.
            ImageView previousView = (ImageView) getChildAt(mActivePosition);
            if (previousView != null) {
                previousView.setImageResource(R.drawable.indicator_stroke);
            }
            activeView.setImageResource(R.drawable.indicator_fill);
        } else if (mIndicatorType == IndicatorType.FRACTION) {
            TextView activeView = (TextView) getChildAt(0);
            if (activeView == null) {
                addIndicator();
                activeView = (TextView) getChildAt(0);
            }
            // Shows a 1-based index; for example, position 2 with 5 views shows "3/5".
            activeView.setText(String.format("%d/%d",position +1, mAdapter.getRealCount()));
        }
        mActivePosition = position;
    }

    @Deprecated
    private ViewPager.OnPageChangeListener getOnPageChangeListener(ViewPager pager) {

        try {
            // Reads the pager's private listener field by reflection. getDeclaredField searches
            // only the runtime class's own fields. Returns null when the field is absent or cannot
            // be read.
            Field onPageChangeListener = pager.getClass().getDeclaredField("mOnPageChangeListener");
            onPageChangeListener.setAccessible(true);
            return (ViewPager.OnPageChangeListener) onPageChangeListener.get(pager);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    private int dp2px(Context context, int dpValue) {
        // The density is truncated to an int before multiplying; for example, density 2.75 and
        // 10dp give 20px.
        return (int) context.getResources().getDisplayMetrics().density * dpValue;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll events are only forwarded, because the indicator changes on selection alone.
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }


    @Override
    public void onPageSelected(int position) {
        // Updates the indicator first, then forwards the event to the listener set through
        // setOnPageChangeListener.
        updateIndicator(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
