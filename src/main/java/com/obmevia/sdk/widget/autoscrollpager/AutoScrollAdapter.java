/*
 * Supplies a fixed list of page views to a ViewPager and makes them loop. With two or more views,
 * getCount reports Integer.MAX_VALUE, and instantiateItem maps each page position back onto the
 * list by modulo, so the same views serve many positions. destroyItem leaves views attached, so
 * instantiateItem detaches a view from its current parent before adding it. Each list mutator ends
 * with notifyDataSetChanged so the pager queries the count and pages again.
 */
package com.obmevia.sdk.widget.autoscrollpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollAdapter extends PagerAdapter {

    private final String TAG = "AutoScrollAdapter";
    protected Context mContext;
    protected List<View> mViewList = new ArrayList<>();

    public AutoScrollAdapter(Context context) {
        super();

        mContext = context;
    }

    /**
     * 少于2个View时为实际个数，否则为Integer.MAX_VALUE以实现循环滚动
     */
    @Override
    public int getCount() {
        return mViewList.size() < 2 ? mViewList.size() : Integer.MAX_VALUE;
    }

    /**
     * 获得实际Views个数
     *
     * @return
     */
    public int getRealCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key is the view itself, because instantiateItem returns the view it added.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * 将position对实际个数取模，取出对应的View添加到容器中
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no views there is nothing to show, and the pager receives null as the page key.
        if (mViewList.isEmpty()) {
            return null;
        }

        View view;
        // For example, 3 views and position 7 give index 1. For a negative position the size is
        // added instead, so -1 maps to the last view.
        int index = position % mViewList.size();
        if (index < 0) {
            index = mViewList.size() + position;
        }

        view = mViewList.get(index);

        // Android throws IllegalStateException when adding a view that already has a parent.
        // Because destroyItem never removes views, a requested view may still sit in this
        // container or elsewhere.
        ViewParent vp = view.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(view);
        }

        container.addView(view);
        return view;
    }

    /**
     * 替换全部View
     *
     * @param viewList
     */
    public void initView(List<View> viewList) {
        mViewList.clear();
        mViewList.addAll(viewList);
        notifyDataSetChanged();
    }


    /**
     * listViews 加入到头部
     * @param viewList
     */
    public void addViews(List<View> viewList){
        // New views go before the existing ones, so each existing view's index shifts by the size
        // of the added list.
        mViewList.addAll(0,viewList);
        notifyDataSetChanged();
    }

    /**
     * 加入一个view 到尾部
     * @param view
     */
    public void addView(View view){
        mViewList.add(view);
        notifyDataSetChanged();
    }

    /**
     * 移除所有的view
     */
    public void clearAllView(){
        // Detaches every view from wherever it is shown. Like the other mutators, it then calls
        // notifyDataSetChanged.
        for (View view:mViewList){
            ViewParent vp = view.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(view);
            }
        }
        mViewList.clear();
        notifyDataSetChanged();
    }


    @Override
    public float getPageWidth(int position) {
        // Each page takes the full width of the pager.
        return 1;
    }
}
