/*
 * Renders a flat list of MultiBLEItemData as section headers and device rows in a RecyclerView,
 * choosing each view type from the entry's itemType. A row shows an icon, a name and an intro
 * line, and its icon is dimmed when deviceCount is not positive. Clicking a row passes its
 * deviceType and deviceCount to the registered listener. updateItem changes the first matching row
 * in place and redraws only that position.
 */
package com.obmevia.sdk.ble;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.model.device.DeviceSetType;

import java.util.List;

/**
 * 多蓝牙/设备管理界面Adapter
 */
public class MultiBLEAdapter extends RecyclerView.Adapter {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * The caller's list object itself is kept, and setData redraws every row.
     */
    private List<MultiBLEItemData> mList;
    private OnItemClickListener listener;

    public void setData(List<MultiBLEItemData> data) {
        mList = data;
        notifyDataSetChanged();
    }

    /**
     * Matches by deviceType among TYPE_ITEM rows only and stops at the first match. Null data, a
     * null list or an empty list returns without change, and so does a type that matches no row.
     */
    public void updateItem(MultiBLEItemData data) {
        if (data == null || mList == null || mList.isEmpty()) {
            return;
        }
        for (int index = 0; index < mList.size(); index++) {
            MultiBLEItemData itemData = mList.get(index);
            if (itemData.itemType == TYPE_ITEM && itemData.deviceType == data.deviceType) {
                itemData.itemName = data.itemName;
                itemData.deviceCount = data.deviceCount;
                itemData.intro = data.intro;
                itemData.iconRes = data.iconRes;
                notifyItemChanged(index);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new HeadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.device_multi_ble_head_view, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.device_multi_ble_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            onBindHeadViewHolder((HeadViewHolder) holder, position);
        } else if (holder instanceof ItemViewHolder) {
            onBindItemViewHolder((ItemViewHolder) holder, position);
        }
    }

    private void onBindHeadViewHolder(HeadViewHolder viewHolder, int position) {
        // Headers bind only their name; the other fields of a header entry are never read.
        MultiBLEItemData itemData = mList.get(position);
        viewHolder.deviceTypeName.setText(itemData.itemName);
    }

    private void onBindItemViewHolder(ItemViewHolder viewHolder, int position) {
        final MultiBLEItemData itemData = mList.get(position);
        // Hula-hoop rows get a light grey oval behind the icon.
        if (itemData.deviceType == DeviceSetType.HULA_HOOP.getType()) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#F6F6F6"));
            drawable.setShape(GradientDrawable.OVAL);
            viewHolder.icon.setBackground(drawable);
        }
        viewHolder.icon.setImageResource(itemData.iconRes);
        viewHolder.name.setText(itemData.itemName);
        viewHolder.intro.setText(itemData.intro);
        // For example, deviceCount 2 gives full opacity, while 0 or a negative count gives 0.5.
        if (itemData.deviceCount > 0) {
            viewHolder.icon.setAlpha(1f);
        } else {
            viewHolder.icon.setAlpha(0.5f);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set after the rows are bound.
                if (listener != null) {
                    listener.onItemClicked(itemData.deviceType, itemData.deviceCount);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports no rows until setData provides a list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any itemType other than TYPE_HEAD is drawn as a device row.
        if (mList.get(position).itemType == TYPE_HEAD) {
            return TYPE_HEAD;
        }
        return TYPE_ITEM;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Mutable entry that updateItem writes into. A header built by createHeadItemType keeps
     * deviceType 0, but its itemType keeps it out of updateItem's matching.
     */
    public static class MultiBLEItemData {
        public int itemType;
        public int deviceType;
        public String itemName;
        public int iconRes;
        public String intro;
        public int deviceCount;

        public static MultiBLEItemData createHeadItemType(String typeName) {
            MultiBLEItemData itemData = new MultiBLEItemData();
            itemData.itemType = TYPE_HEAD;
            itemData.itemName = typeName;
            return itemData;
        }

        public static MultiBLEItemData createItemType(int deviceType, String itemName, int iconRes, String intro, int deviceCount) {
            MultiBLEItemData itemData = new MultiBLEItemData();
            itemData.itemType = TYPE_ITEM;
            itemData.itemName = itemName;
            itemData.deviceType = deviceType;
            itemData.iconRes = iconRes;
            itemData.intro = intro;
            itemData.deviceCount = deviceCount;
            return itemData;
        }
    }

    /**
     * Looks up its child views once for each inflated row.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView icon;
        public TextView name;
        public TextView intro;
        public View line;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            intro = itemView.findViewById(R.id.intro);
            line = itemView.findViewById(R.id.line);
        }
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        public TextView deviceTypeName;

        public HeadViewHolder(View itemView) {
            super(itemView);
            deviceTypeName = itemView.findViewById(R.id.devieTypeName);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int deviceType, int deviceCount);
    }
}
