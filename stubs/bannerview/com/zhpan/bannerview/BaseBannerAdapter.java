// Stand-in for BannerViewPager's BaseBannerAdapter (not on Maven Central): a RecyclerView adapter over the
// banner's pages. Subclasses give getLayoutId(viewType) and bindData(holder, data, position, pageSize).
// With loop on, the adapter reports many items and maps them back onto the real pages.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int LOOP_COUNT = 500;
    protected List<T> mList = new ArrayList<>();
    boolean canLoop = true;

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType) { return new BaseViewHolder<>(itemView); }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, v, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        int real = getRealPosition(position);
        bindData(holder, mList.get(real), real, mList.size());
    }

    @Override
    public int getItemCount() { return canLoop && mList.size() > 1 ? mList.size() * LOOP_COUNT : mList.size(); }

    public int getRealPosition(int position) { return mList.isEmpty() ? 0 : position % mList.size(); }

    public List<T> getData() { return mList; }

    public int getListSize() { return mList.size(); }

    void setData(List<? extends T> list) {
        mList = new ArrayList<>();
        if (list != null) mList.addAll(list);
    }
}
