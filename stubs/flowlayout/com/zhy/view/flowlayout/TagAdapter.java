// Stand-in for hongyangAndroid flowlayout's TagAdapter: the tag data and the view for each tag;
// notifyDataChanged() makes the attached TagFlowLayout rebuild its children.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library's TagAdapter also keeps preselected positions (setSelectedList) and has onSelected
 * and unSelected hooks; none of these exist here.
 */
public abstract class TagAdapter<T> {
    private List<T> data;
    private Runnable onChanged;

    public TagAdapter(List<T> datas) { data = datas == null ? new ArrayList<>() : datas; }

    @SafeVarargs
    public TagAdapter(T... datas) { data = new ArrayList<>(Arrays.asList(datas)); }

    public int getCount() { return data.size(); }

    public T getItem(int position) { return data.get(position); }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() { if (onChanged != null) onChanged.run(); }

    void setOnDataChanged(Runnable r) { onChanged = r; }
}
