/*
 * RecyclerView adapter listing Bluetooth devices found by a scan, each kept with its latest RSSI.
 * Callers feed results into addDevice, which updates a known entry's RSSI or appends a new one,
 * and they can refresh one row by MAC or clear every row. When a row is bound it gets a region
 * suffix from its scan record, a distance estimated from RSSI, and a bound marker looked up in the
 * DAO that matches the device type given to the constructor.
 */
package com.obmevia.sdk.ble.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.db.device.BodyFatDao;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.db.device.heartrate.HeartRateDao;
import com.obmevia.sdk.db.device.heartrate.ThirdPartBandDao;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.service.bleservice.RssiUtil;
import com.obmevia.sdk.service.bleservice.ScanRecordData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class OobSearchDeviceShowListAdapter extends RecyclerView.Adapter<OobSearchDeviceShowListAdapter.ItemViewHolder> {
    private List<BTDeviceWithRssi> mList;
    private Context mContext;
    /**
     * Fixed at construction; selects which DAO and which RssiUtil distance formula
     * onBindViewHolder uses.
     */
    private int mGripType;
    /**
     * Orders entries by descending RSSI: for -50 and -70, compare returns -70 - (-50) = -20, so
     * the stronger -50 entry sorts first.
     */
    private Comparator<BTDeviceWithRssi> mComparator;
    /**
     * The DAOs start null and are created on the first bind that needs one; because mGripType
     * never changes, at most one of them is built.
     */
    private GripDao mGripDao;
    private BodyFatDao mBodyFatDao;
    private HeartRateDao mHeartDao;
    private ThirdPartBandDao mThirdPartBandDao;

    BindDevSearchDeviceShowListFragment.OnDeviceChooseListener mListener;

    public OobSearchDeviceShowListAdapter(Context context, int gripType) {
        mContext = context;
        mGripType = gripType;
        mList = new ArrayList<>();
        mComparator = new Comparator<BTDeviceWithRssi>() {
            @Override
            public int compare(BTDeviceWithRssi o1, BTDeviceWithRssi o2) {
                return o2.getmRssi() - o1.getmRssi();
            }
        };
    }

    /**
     * Matches on the MAC address string and returns null for an empty list, a null device or no
     * match.
     */
    public BTDeviceWithRssi exists(BluetoothDevice device) {
        if (mList.isEmpty() || device == null) return null;
        for (BTDeviceWithRssi entry : mList) {
            if (entry.getmDevice().getAddress().equals(device.getAddress())) {
                return entry;
            }
        }
        return null;
    }

    public void removeAll() {
        if (mList != null) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * With an empty list the entry is added and only position 0 is announced. Otherwise the
     * entries are copied into a new list, any entry whose device equals the argument gets the new
     * RSSI, an unmatched device is appended at the end, and the whole list is re-announced.
     * Matching here uses equals on the device, while exists and notifyItemChanged compare
     * addresses.
     */
    public void addDevice(BlueDevice device, int rssi) {
        device.getScanRecordData();
        if (getItemCount() == 0) {
            mList.add(new BTDeviceWithRssi(device, rssi));
            notifyItemInserted(0);
            return;
        }
        boolean exist = false;
        List<BTDeviceWithRssi> list = new ArrayList<>();
        for (BTDeviceWithRssi entry : mList) {
            if (entry.getmDevice().equals(device)) {
                exist = true;
                entry.setmRssi(rssi);
            }
            list.add(entry);
        }

        if (!exist)
            list.add(new BTDeviceWithRssi(device, rssi));

        notifyDataSetChanged();
        mList = list;
    }

    /**
     * Refreshes only the first row whose address equals mac; an unknown mac triggers no update.
     */
    public void notifyItemChanged(String mac) {
        int index = 0;
        for (BTDeviceWithRssi entry : mList) {
            if (entry.getmDevice().getAddress().equals(mac)) {
                notifyItemChanged(index);
                break;
            }
            index++;
        }
    }

    /**
     * Returns null instead of throwing for positions outside 0 to size - 1, such as -1 or size.
     */
    public BTDeviceWithRssi getDevice(int position) {
        if (position >= 0 && position <= mList.size() - 1)
            return mList.get(position);
        else return null;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.search_device_show_list_adapter_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        BTDeviceWithRssi entry = mList.get(position);
        // The scan record may be null; the plain device name is then shown with no region suffix.
        ScanRecordData data = entry.getmDevice().getScanRecordData();

        holder.mDeviceMacView.setText(entry.getmDevice().getAddress());
        if (data == null) {
            holder.mDeviceNameView.setText(entry.getmDevice().getName());
        } else {
            if (data.isKoreaDevice()) {
                holder.mDeviceNameView.setText(entry.getmDevice().getName() + " (K)");
            } else if (data.isTWDevice()) {
                holder.mDeviceNameView.setText(entry.getmDevice().getName() + " (T)");
            } else {
                holder.mDeviceNameView.setText(entry.getmDevice().getName());
            }
        }
        // Distance stays 100 and the bound flag stays false when mGripType matches none of the
        // branches below.
        double distance = 100;
        boolean exist = false;
        // Every grip-style device type shares the GripDao paired check by MAC and the grip
        // distance formula.
        if (mGripType == DeviceSetType.MOVE_IT.getType()
                || mGripType == DeviceSetType.LIGHT_RESISTANCE.getType()
                || mGripType == DeviceSetType.SMART_DUMBBELL.getType()
                || mGripType == DeviceSetType.ROPE_SKIPPING.getType()
                || mGripType == DeviceSetType.ROPE_SKIPPING_AG.getType()
                || mGripType == DeviceSetType.MEN_DUMBBELL.getType()
                || mGripType == DeviceSetType.HULA_HOOP.getType()
                || mGripType == DeviceSetType.ROCKING_RING.getType()
        ) {
            if (mGripDao == null) {
                mGripDao = new GripDao(mContext);
            }
            exist = mGripDao.isPaired(entry.getmDevice().getAddress(), mGripType);
            distance = RssiUtil.getGripDistance(entry.getmRssi());
        } else if (mGripType == DeviceSetType.HEART_RING.getType()) {
            if (mHeartDao == null) {
                mHeartDao = new HeartRateDao(mContext);
            }
            exist = mHeartDao.exists(entry.getmDevice().getName());
            distance = RssiUtil.getHeartRingDistance(entry.getmRssi());
        } else if (mGripType == DeviceSetType.MI_BAND3.getType()) {
            if (mThirdPartBandDao == null) {
                mThirdPartBandDao = new ThirdPartBandDao(mContext);
            }
            exist = mThirdPartBandDao.existsByMac(entry.getmDevice().getAddress());
            distance = RssiUtil.getHeartRingDistance(entry.getmRssi());
        } else if (mGripType == DeviceSetType.BODY_FAT_MOVE3.getType()) {
            if (mBodyFatDao == null) {
                mBodyFatDao = new BodyFatDao(mContext);
            }
            exist = mBodyFatDao.isPaired(entry.getmDevice().getAddress());
            distance = RssiUtil.getGripDistance(entry.getmRssi());
        }
        // The distance is printed with two decimals, so 1.234 becomes "1.23", before it goes into
        // the localized format string.
        String d = String.format(mContext.getString(R.string.bt_device_distance_format), String.format("%.2f", distance));
        holder.mDistanceView.setText(d);
        // Stores the bound state on the entry, so code reading it through getDevice sees the
        // result of the latest bind.
        entry.setHasBound(exist);
        holder.mPairedStateRl.setVisibility(exist ? View.VISIBLE : View.GONE);
        holder.mHasBoundView.setVisibility(exist ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, List<Object> payloads) { //做全局更新
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mDeviceNameView;
        RelativeLayout mPairedStateRl;
        TextView mHasBoundView;
        TextView mDeviceMacView;
        TextView mDistanceView;


        ItemViewHolder(View itemView) {
            super(itemView);
            mPairedStateRl = (RelativeLayout) itemView.findViewById(R.id.pairedStateRl);
            mDeviceNameView = itemView.findViewById(R.id.deviceName);
            mHasBoundView = itemView.findViewById(R.id.has_bound);
            mDeviceMacView = itemView.findViewById(R.id.device_mac);
            mDistanceView = itemView.findViewById(R.id.distance);
        }
    }

    /**
     * DiffUtil callback comparing two entry lists, where a null list counts as size 0.
     */
    public class DiffCallBack extends DiffUtil.Callback {

        private List<BTDeviceWithRssi> mOldDatas;
        private List<BTDeviceWithRssi> mNewDatas;

        public DiffCallBack(List<BTDeviceWithRssi> oldDatas, List<BTDeviceWithRssi> newDatas) {
            mOldDatas = oldDatas;
            mNewDatas = newDatas;
        }

        @Override
        public int getOldListSize() {
            return mOldDatas != null ? mOldDatas.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return mNewDatas != null ? mNewDatas.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Items match when their devices are equal; contents also need equal RSSI, so an RSSI
            // change alone reports a content change for the same item.
            return mOldDatas.get(oldItemPosition).getmDevice().equals(mNewDatas.get(newItemPosition).getmDevice());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            BTDeviceWithRssi oldData = mOldDatas.get(oldItemPosition);
            BTDeviceWithRssi newData = mNewDatas.get(newItemPosition);
            return oldData.getmDevice().equals(newData.getmDevice()) && oldData.getmRssi() == newData.getmRssi();
        }
    }
}
