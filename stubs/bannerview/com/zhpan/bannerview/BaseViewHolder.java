// Stand-in for BannerViewPager's BaseViewHolder (com.github.zhpanvip:BannerViewPager is JitPack only, not on
// Maven Central): a RecyclerView.ViewHolder with view lookup and setText helpers.
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) { super(itemView); }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View v = views.get(id);
        if (v == null) { v = itemView.findViewById(id); views.put(id, v); }
        return (V) v;
    }

    public void setText(int viewId, String text) { ((TextView) findViewById(viewId)).setText(text); }

    public void setText(int viewId, int textRes) { ((TextView) findViewById(viewId)).setText(textRes); }

    public void setImageResource(int viewId, int resId) { ((ImageView) findViewById(viewId)).setImageResource(resId); }
}
