/*
 * Shows device categories with their bound-device counts and current device names, and passes item
 * taps to a host listener. initData builds the rows from local GripDao counts and cached device
 * selections. getData runs on every resume and merges three network requests; each emission
 * rebuilds the rows and hands them to MultiBLEAdapter. A tap becomes either a bind request or an
 * unbind/replace request depending on the row's device count, and nothing happens until the host
 * calls setOnDistributeListener.
 */
package com.obmevia.sdk.ble.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.ble.MultiBLEAdapter;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.device.BodyFatDao;
import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.db.device.heartrate.HeartRateDao;
import com.obmevia.sdk.db.device.heartrate.ThirdPartBandDao;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.exception.ApiException;
import com.obmevia.sdk.http.observable_creator.DeviceObservable;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.sharepre.MenDumbbellPreferencesStore;
import com.obmevia.sdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MultiBLEFragment extends Fragment {

    private RecyclerView mRecyclerView;

    /**
     * Receives rows only from getData's onNext, so the list built in onViewCreated is not shown
     * until a request emits.
     */
    private MultiBLEAdapter mAdapter;
    private OnDistributeListener mListener;
    /**
     * Replaced by a new ArrayList on every initData call, and the adapter is given each new
     * instance.
     */
    List<MultiBLEAdapter.MultiBLEItemData> mList;
    private GripDao mGripDao;
    private BodyFatDao mBodyFatDao;
    private HeartRateDao mHeartRateDao;
    private ThirdPartBandDao mThirdPartBandDao;

    /**
     * Creates the fragment with an empty argument bundle, which this class never reads.
     */
    public static MultiBLEFragment newInstance() {
        MultiBLEFragment fragment = new MultiBLEFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public MultiBLEFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.device_fragment_multi_ble, container, false);
        // DAOs are created with each new view, before onViewCreated calls initData, which queries
        // mGripDao.
        mGripDao = new GripDao(getContext());
        mBodyFatDao = new BodyFatDao(getContext());
        mHeartRateDao = new HeartRateDao(getContext());
        mThirdPartBandDao = new ThirdPartBandDao(getContext());
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MultiBLEAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // A deviceCount below 1 starts binding; otherwise it opens unbind/replace. Nothing happens
        // without a listener.
        mAdapter.setOnItemClickListener(new MultiBLEAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int type, int deviceCount) {
                //绑定
                if (deviceCount < 1) {
                    if (mListener != null) {
                        mListener.onNoDeviceDistribute(type);
                    }
                    return;
                }
                //解绑&替换
                if (mListener != null) {
                    mListener.onHasDeviceDistribute(type);
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
    }

    /**
     * Appends rows in a fixed order: a fitness-facility header, the Move It, dumbbell and men's
     * dumbbell rows, then the body-fat-scale and smart-band headers with no item rows under them.
     * Starting from a fresh list stops repeated calls from duplicating rows.
     */
    public void initData() {
        mList = new ArrayList<>();
        MultiBLEAdapter.MultiBLEItemData facilityData = MultiBLEAdapter.MultiBLEItemData.createHeadItemType(VirgoApp.getInstance().getBaseContext().getString(R.string.move_it_fitness_facility));
        mList.add(facilityData);
        updateMoveItItem();
        updateDumbbellItem();
        updateMenDumbbell();

        MultiBLEAdapter.MultiBLEItemData bodyFatData = MultiBLEAdapter.MultiBLEItemData.createHeadItemType(VirgoApp.getInstance().getBaseContext().getString(R.string.body_fat_scale_title));
        mList.add(bodyFatData);

        MultiBLEAdapter.MultiBLEItemData bandData = MultiBLEAdapter.MultiBLEItemData.createHeadItemType(VirgoApp.getInstance().getBaseContext().getString(R.string.smart_band));
        mList.add(bandData);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume, not only the first, lets the counts and names reflect
        // changes made while the fragment was hidden.
        getData();
    }

    /**
     * With at least one grip, the name comes from the grip matching the cached grips MAC, using
     * getName and falling back to getGripName when it is empty; if the lookup returns null the
     * name stays empty. With zero grips the name is the not-device-yet string. The count goes into
     * the row and later decides bind versus unbind on tap.
     */
    private void updateMoveItItem() {
        String deviceName = "";
        int gripCount = mGripDao.getMoveItGripCount();
        if (gripCount > 0) {
            Grip grip = mGripDao.getGrip(UserInfoCache.getInstance().getGripsMac(), DeviceSetType.MOVE_IT.getType());
            if (grip != null) {
                deviceName = TextUtils.isEmpty(grip.getName()) ? grip.getGripName() : grip.getName();
            }
        } else {
            deviceName = VirgoApp.getInstance().getBaseContext().getString(R.string.not_device_yet);
        }

        MultiBLEAdapter.MultiBLEItemData moveItData = MultiBLEAdapter.MultiBLEItemData.createItemType(DeviceSetType.MOVE_IT.getType(),
                VirgoApp.getInstance().getBaseContext().getString(R.string.move_it_grip),
                R.mipmap.ic_moveit_flagship,
                deviceName,
                gripCount);
        mList.add(moveItData);
    }

    /**
     * Same pattern keyed by the cached chosen dumbbell MAC, but with the name preference reversed:
     * getGripName first, getName when it is empty.
     */
    private void updateDumbbellItem() {
        String deviceName = "";
        int dumbbellCount = mGripDao.getDumbbellCount();
        if (dumbbellCount > 0) {
            Grip grip = mGripDao.getGrip(UserInfoCache.getInstance().getChooseDumbbellMac(), DeviceSetType.SMART_DUMBBELL.getType());
            if (grip != null) {
                deviceName = TextUtils.isEmpty(grip.getGripName()) ? grip.getName() : grip.getGripName();
            }
        } else {
            deviceName = VirgoApp.getInstance().getBaseContext().getString(R.string.not_device_yet);
        }
        MultiBLEAdapter.MultiBLEItemData dumbbellData = MultiBLEAdapter.MultiBLEItemData.createItemType(DeviceSetType.SMART_DUMBBELL.getType(),
                VirgoApp.getInstance().getBaseContext().getString(R.string.smart_dumbbell),
                R.mipmap.ic_device_dumbbell,
                deviceName,
                dumbbellCount);
        mList.add(dumbbellData);
    }

    /**
     * Takes the chosen MAC from MenDumbbellPreferencesStore instead of UserInfoCache; the name
     * preference and the null and zero-count handling match updateDumbbellItem.
     */
    private void updateMenDumbbell() {
        String deviceName = "";
        int dumbbellCount = mGripDao.getMenDumbbellCount();
        if (dumbbellCount > 0) {
            Grip grip = mGripDao.getGrip(
                    MenDumbbellPreferencesStore.getMenDumbbellChooseMac(), DeviceSetType.MEN_DUMBBELL.getType());
            if (grip != null) {
                deviceName = TextUtils.isEmpty(grip.getGripName()) ? grip.getName() : grip.getGripName();
            }
        } else {
            deviceName = VirgoApp.getInstance().getBaseContext().getString(R.string.not_device_yet);
        }
        MultiBLEAdapter.MultiBLEItemData dumbbellData = MultiBLEAdapter.MultiBLEItemData.createItemType(DeviceSetType.MEN_DUMBBELL.getType(),
                VirgoApp.getInstance().getBaseContext().getString(R.string.moveit_smart_men_dumbbell),
                R.mipmap.ic_device_men_dumbbell,
                deviceName,
                dumbbellCount);
        mList.add(dumbbellData);
    }


    public void setOnDistributeListener(OnDistributeListener listener) {
        mListener = listener;
    }


    /**
     * Runs the grip-list, body-fat-device and heart-rate requests on the IO scheduler and delivers
     * results on the main thread. The response contents are never read: each emission from any
     * source triggers a full initData rebuild and setData. With merge, an error from any source
     * ends the combined stream and goes to onError.
     */
    private void getData() {
        Observable.merge(
                DeviceObservable.getGripList(getContext(), UserInfoCache.getInstance().getUserId(), 0),
                DeviceObservable.getFatDeviceList(getContext()),
                DeviceObservable.getHeartRateList(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<? extends List<? extends Object>>>() {


                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        // The request can finish after the fragment is detached; without a context
                        // no toast can be shown.
                        if (getContext() == null) return;
                        if (BuildConfig.DEBUG) e.printStackTrace();
                        // An ApiException's server code is mapped through ErrCode; any other
                        // throwable shows the generic RUNTIME_ERR message.
                        ErrCode errCode;
                        if (e instanceof ApiException) {
                            errCode = ErrCode.getErrCode(((ApiException) e).getErrCode());
                        } else {
                            errCode = ErrCode.RUNTIME_ERR;
                        }
                        ToastUtil.show(errCode.Msg(getContext()));
                    }

                    @Override
                    public void onNext(HttpResponse<? extends List<? extends Object>> httpResponse) {
                        // Skips the rebuild once the fragment is detached or no longer added,
                        // because the adapter belongs to a view that may be gone.
                        if (getContext() == null) return;
                        if (!isAdded()) return;
                        initData();
                        mAdapter.setData(mList);
                    }
                });
    }

    /**
     * Implemented by the host; type is the value each row was created with, a DeviceSetType type
     * for the rows built here.
     */
    public interface OnDistributeListener {
        void onNoDeviceDistribute(int type);
        void onHasDeviceDistribute(int type);
    }
}
