// Stand-in for BannerViewPager (com.github.zhpanvip:BannerViewPager, JitPack only, not on Maven Central).
// A RelativeLayout holding a ViewPager2 that shows the adapter's pages: setAdapter + create() attach it,
// refreshData(list) replaces the pages, startLoop/stopLoop turn the auto-advance (every getInterval() ms)
// on and off, and setLifecycleRegistry ties the loop to a lifecycle (stopped on pause/destroy, resumed on resume).
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private boolean autoPlay = true, canLoop = true, looping;
    private int interval = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = new Runnable() {
        @Override public void run() {
            if (!looping || adapter == null || adapter.getListSize() <= 1) return;
            int next = viewPager.getCurrentItem() + 1;
            if (next >= adapter.getItemCount()) next = 0;
            viewPager.setCurrentItem(next, true);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Adds only the ViewPager2, with no page indicator, unlike BannerViewPager, which shows an
        // indicator over the pages by default.
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) { this.adapter = adapter; return this; }

    public BaseBannerAdapter<T> getAdapter() { return adapter; }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) { lifecycle.addObserver(this); return this; }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }

    public BannerViewPager<T> setCanLoop(boolean canLoop) { this.canLoop = canLoop; return this; }

    public BannerViewPager<T> setInterval(int interval) { this.interval = interval; return this; }

    public int getInterval() { return interval; }

    public void create() { create(null); }

    public void create(List<T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        adapter.canLoop = canLoop;
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        showFirstPage();
    }

    public void refreshData(List<? extends T> list) {
        if (adapter == null) return;
        stopLoop();
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        showFirstPage();
        startLoop();
    }

    private void showFirstPage() {
        int size = adapter.getListSize();
        int start = adapter.canLoop && size > 1 ? (adapter.getItemCount() / 2) / size * size : 0;
        viewPager.setCurrentItem(start, false);
    }

    public List<T> getData() { return adapter == null ? null : adapter.getData(); }

    /** Index of the shown page within the data list. */
    public int getCurrentItem() { return adapter == null ? 0 : adapter.getRealPosition(viewPager.getCurrentItem()); }

    public void setCurrentItem(int item) { setCurrentItem(item, true); }

    public void setCurrentItem(int item, boolean smooth) {
        int cur = viewPager.getCurrentItem();
        viewPager.setCurrentItem(cur - getCurrentItem() + item, smooth);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) { viewPager.registerOnPageChangeCallback(callback); }

    public boolean isLooping() { return looping; }

    public void startLoop() {
        if (looping || !autoPlay || adapter == null || adapter.getListSize() <= 1) return;
        looping = true;
        handler.postDelayed(advance, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(advance);
    }

    @Override public void onResume(LifecycleOwner owner) { startLoop(); }

    @Override public void onPause(LifecycleOwner owner) { stopLoop(); }

    @Override public void onDestroy(LifecycleOwner owner) { stopLoop(); owner.getLifecycle().removeObserver(this); }

    @Override protected void onDetachedFromWindow() { stopLoop(); super.onDetachedFromWindow(); }
}
