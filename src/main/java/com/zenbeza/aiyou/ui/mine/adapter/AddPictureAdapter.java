/*
 * Binds each MyItem's message text into an add_picture_item row, and registers the row's
 * add_item_rl view so its clicks go to the adapter's child-click listener.
 */
package com.zenbeza.aiyou.ui.mine.adapter;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.util.CommonAdapter;
import com.zenbeza.aiyou.util.CommonViewHolder;
import com.zenbeza.aiyou.util.empty.MyItem;

public class AddPictureAdapter extends CommonAdapter<MyItem> {
    public AddPictureAdapter() {
        super(R.layout.add_picture_item);
        addChildClickViewIds(R.id.add_item_rl);
    }

    @Override
    protected void convert(CommonViewHolder holder, MyItem item) {
        holder.setText(R.id.add_item_tv,item.getMessage());
    }
}
