/*
 * Builds RxJava observables for the user's devices: grip-type devices such as grips, dumbbells,
 * hula hoops and skipping ropes, body-fat scales, and heart-rate devices. Each server call is
 * wrapped in a map step that, on success, writes the result into the matching DAO. It also keeps
 * the selected MAC for each device type, held in UserInfoCache and the preference stores,
 * consistent with what is saved. The getters for grips and scales put a cached read in front of
 * the refresh call through concat, and the DAO's needRefresh decides which source answers. Grips
 * reported with the MEN_DUMBBELL_V2 type are stored as MEN_DUMBBELL with newType 1, both when
 * listed and when bound.
 */
package com.obmevia.sdk.http.observable_creator;

import android.content.Context;
import android.text.TextUtils;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.device.BodyFat;
import com.obmevia.sdk.db.device.BodyFatDao;
import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.db.device.heartrate.HeartRate;
import com.obmevia.sdk.db.device.heartrate.HeartRateDao;
import com.obmevia.sdk.db.device.heartrate.ThirdPartBandDao;
import com.obmevia.sdk.event.GripsDataEvent;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.device.IBodyFatService;
import com.obmevia.sdk.http.api.device.IGripService;
import com.obmevia.sdk.http.api.device.IHeartRateService;
import com.obmevia.sdk.http.model.dumbbell.GripAndUpgradeInfoModel;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.http.response.UpgradingVo;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.service.bleservice.SDKContextUtils;
import com.obmevia.sdk.sharepre.BandPreferencesStore;
import com.obmevia.sdk.sharepre.HoolaHoopPreferencesStore;
import com.obmevia.sdk.sharepre.MenDumbbellPreferencesStore;
import com.obmevia.sdk.sharepre.RopeSkippingPreferencesStore;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class DeviceObservable {

    /**
     * 查询握力球列表
     *
     * @param context
     * @param type
     * @return
     */
    public static Observable<HttpResponse<List<Grip>>> getGripList(final Context context, long userId, final int type) {
        // This DAO serves the cache branch and also the selection checks in the map step below.
        // The type-filtered reread in that step opens its own GripDao.
        final GripDao gripDao = new GripDao(context);
        // 无需刷新时先返回缓存，否则请求网络
        return Observable.concat(Observable.create(new Observable.OnSubscribe<HttpResponse<List<Grip>>>() {
            @Override
            public void call(Subscriber<? super HttpResponse<List<Grip>>> subscriber) {
                // When needRefresh is false, this branch emits the cached list without calling
                // onCompleted, so concat never subscribes to refreshGripList. When it is true, the
                // branch completes empty and only the server reply reaches the map step.
                if (gripDao.needRefresh()) {
                    subscriber.onCompleted();
                } else {
                    HttpResponse<List<Grip>> httpResponse = new HttpResponse<>();
                    // The cached reply carries the success code, so the type > 0 reread in the map
                    // step applies to it as well.
                    httpResponse.errCode = ErrCode.SUCCESS.Code();
                    httpResponse.setData(gripDao.getAll(type));
                    subscriber.onNext(httpResponse);
                }
            }
        }), refreshGripList(context, userId))
                .map(new Func1<HttpResponse<List<Grip>>, HttpResponse<List<Grip>>>() {
                    @Override
                    public HttpResponse<List<Grip>> call(HttpResponse<List<Grip>> listHttpResponse) {
                        // When type is positive, a successful response from either source has its
                        // data replaced by a fresh read of the table filtered by that type. With
                        // type 0 or below, the response keeps what its source put in it, which on
                        // the server path is the server's own list.
                        if (type > 0 && listHttpResponse.success()) {
                            listHttpResponse.setData(new GripDao(context).getAll(type));
                        }
                        // The blocks below apply one rule to six device types. If the stored
                        // selected MAC is empty, or matches no saved device of that type, the
                        // first saved device of that type becomes the selection, or the empty
                        // string if there is none. For example, if the chosen rope MAC was removed
                        // and the refreshed table holds one rope with MAC B, the rope selection
                        // becomes B. This runs on every emission, cached or fresh, and even when
                        // the call failed.
                        String macs = UserInfoCache.getInstance().getGripsMac();
                        List<Grip> objs = gripDao.get(macs, DeviceSetType.MOVE_IT.getType());
                        if (TextUtils.isEmpty(macs) || objs == null || objs.isEmpty()) {
                            Grip grip = gripDao.getFirst(DeviceSetType.MOVE_IT.getType());
                            if (grip != null) {
                                UserInfoCache.getInstance().setGripsMac(grip.getMac());
                            } else {
                                //设置为空的mac
                                UserInfoCache.getInstance().setGripsMac("");
                            }
                        }
                        // The smart dumbbell selection sits in UserInfoCache, as the grip
                        // selection does. The types after it keep their selection in their own
                        // preference stores.
                        String dumbbellmacs = UserInfoCache.getInstance().getChooseDumbbellMac();
                        List<Grip> dumbbellobjs = gripDao.get(dumbbellmacs, DeviceSetType.SMART_DUMBBELL.getType());
                        if (TextUtils.isEmpty(dumbbellmacs) || dumbbellobjs == null || dumbbellobjs.isEmpty()) {
                            Grip grip = gripDao.getFirst(DeviceSetType.SMART_DUMBBELL.getType());
                            if (grip != null) {
                                UserInfoCache.getInstance().setChooseDumbbellMac(grip.getMac());
                            } else {
                                //设置为空的mac
                                UserInfoCache.getInstance().setChooseDumbbellMac("");
                            }
                        }
                        String hulahoopMac = HoolaHoopPreferencesStore.getChooseMac();
                        List<Grip> hulahoopObjs = gripDao.get(hulahoopMac, DeviceSetType.HULA_HOOP.getType());
                        if (TextUtils.isEmpty(hulahoopMac) || hulahoopObjs == null || hulahoopObjs.isEmpty()) {
                            Grip grip = gripDao.getFirst(DeviceSetType.HULA_HOOP.getType());
                            if (grip != null) {
                                HoolaHoopPreferencesStore.setChooseMac(grip.getMac());
                            } else {
                                //设置为空的mac
                                HoolaHoopPreferencesStore.setChooseMac("");
                            }
                        }
                        String menDumbbellMac = MenDumbbellPreferencesStore.getMenDumbbellChooseMac();
                        List<Grip> menDumbbellObjs = gripDao.get(menDumbbellMac, DeviceSetType.MEN_DUMBBELL.getType());
                        if (TextUtils.isEmpty(menDumbbellMac) || menDumbbellObjs == null || menDumbbellObjs.isEmpty()) {
                            Grip grip = gripDao.getFirst(DeviceSetType.MEN_DUMBBELL.getType());
                            if (grip != null) {
                                MenDumbbellPreferencesStore.setMenDumbbellChooseMac(grip.getMac());
                            } else {
                                //设置为空的mac
                                MenDumbbellPreferencesStore.setMenDumbbellChooseMac("");
                            }
                        }

                        String ropeMac = RopeSkippingPreferencesStore.getChooseMac();
                        List<Grip> ropeObjs = gripDao.get(ropeMac,DeviceSetType.ROPE_SKIPPING.getType());
                        if(TextUtils.isEmpty(ropeMac) || ropeObjs == null || ropeObjs.isEmpty()){
                            Grip grip = gripDao.getFirst(DeviceSetType.ROPE_SKIPPING.getType());
                            if (grip != null) {
                                RopeSkippingPreferencesStore.setChooseMac(grip.getMac());
                            } else {
                                //设置为空的mac
                                RopeSkippingPreferencesStore.setChooseMac("");
                            }
                        }

                        // The AG rope type has its own selection, separate from the plain rope
                        // selection, although both live in RopeSkippingPreferencesStore.
                        String agropeMac = RopeSkippingPreferencesStore.getChooseAGMac();
                        List<Grip> agropeObjs = gripDao.get(agropeMac,DeviceSetType.ROPE_SKIPPING_AG.getType());
                        if(TextUtils.isEmpty(agropeMac) || agropeObjs == null || agropeObjs.isEmpty()){
                            Grip grip = gripDao.getFirst(DeviceSetType.ROPE_SKIPPING_AG.getType());
                            if (grip != null) {
                                RopeSkippingPreferencesStore.setChooseAGMac(grip.getMac());
                            } else {
                                //设置为空的mac
                                RopeSkippingPreferencesStore.setChooseAGMac("");
                            }
                        }

                        return listHttpResponse;
                    }
                });
    }

    /**
     * 从网络刷新握力球列表
     *
     * @param context
     * @return
     */
    public static Observable<HttpResponse<List<Grip>>> refreshGripList(final Context context, long userId) {

        return RetrofitUtil.getInstance().getProxy(IGripService.class)
                .getGriplist(userId)
                .map(new Func1<HttpResponse<List<Grip>>, HttpResponse<List<Grip>>>() {
                    @Override
                    public HttpResponse<List<Grip>> call(HttpResponse<List<Grip>> listHttpResponse) {
                        // On success every returned grip is normalised and the whole list is
                        // saved. On failure nothing local changes.
                        if (listHttpResponse.success()) {
                            GripDao gripDao = new GripDao(context);
                            List<Grip> gripList = listHttpResponse.getData();
                            for (Grip grip : gripList) {
                                // Second-version men's dumbbells are stored under the MEN_DUMBBELL
                                // type and told apart only by newType 1, so anything filtering by
                                // MEN_DUMBBELL sees both versions.
                                if (grip.getGripType() == DeviceSetType.MEN_DUMBBELL_V2.getType()) {
                                    grip.setNewType(1);//1表示新版哑铃
                                    grip.setGripType(DeviceSetType.MEN_DUMBBELL.getType());
                                }
                            }
                            gripDao.save(gripList);
                        }
                        return listHttpResponse;
                    }
                });
    }

    /**
     * 绑定握力球并升级Old
     * @param context
     * @param gripType
     * @param mac
     * @param tempMac
     * @param gripName
     * @param gripVersion
     * @param area
     * @param event
     * @return
     */
    public static Observable<HttpResponse<GripAndUpgradeInfoModel>> bindGripAndUpgrade(final Context context,
                                                                  final int gripType,
                                                                  String mac,
                                                                  String tempMac,
                                                                  String gripName,
                                                                  String gripVersion,
                                                                  String area,
                                                                  final GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent event) {
        // mac and tempMac are put only when non-empty. gripName and area are always put, even when
        // null.
        Map<String, String> params = new HashMap<>();
        params.put("gripType", String.valueOf(gripType));
        if (!TextUtils.isEmpty(mac)) {
            params.put("mac", mac);
        }
        if (!TextUtils.isEmpty(tempMac)) {
            params.put("tempMac", tempMac);
        }
        params.put("gripName", gripName);
        params.put("equipment", "mobile");
        if (VirgoApp.isTest) {//测试环境使用固定的固件版本
            params.put("gripVersion", "1.0.9");
        } else {
            params.put("gripVersion", gripVersion);
        }
        params.put("area", area);
        return RetrofitUtil.getInstance().getProxy(IGripService.class)
                .bindGripAndUpgrade(params)
                .map(new Func1<HttpResponse<GripAndUpgradeInfoModel>, HttpResponse<GripAndUpgradeInfoModel>>() {
                    @Override
                    public HttpResponse<GripAndUpgradeInfoModel> call(HttpResponse<GripAndUpgradeInfoModel> httpResponse) {
                        // Everything below needs a successful reply that carries a grip. Otherwise
                        // the response passes through and nothing is saved.
                        if (httpResponse.success() && httpResponse.getData() != null && httpResponse.getData().getGripVo() != null) {
                            // Battery and firmware values read from the device replace the
                            // server's values before saving. The battery becomes a percent string,
                            // so 85 is stored as "85%", and Locale.US keeps the digits ASCII
                            // whatever the device locale.
                            if(event != null && event.fWVerAndBatteryInfoData != null){
                                httpResponse.getData().getGripVo().setBattery(String.format(Locale.US, "%d%%", event.fWVerAndBatteryInfoData.dumbellBattery));
                                httpResponse.getData().getGripVo().setVersion(event.fWVerAndBatteryInfoData.dumbbellFirmwareVer);
                            }
                            if (httpResponse.getData().getGripVo().getGripType() == DeviceSetType.MEN_DUMBBELL_V2.getType()) {
                                httpResponse.getData().getGripVo().setNewType(1);//1表示新版哑铃
                                httpResponse.getData().getGripVo().setGripType(DeviceSetType.MEN_DUMBBELL.getType());
                            }
                            new GripDao(context).save(httpResponse.getData().getGripVo());
                            // The selection is chosen by the requested gripType, not by the
                            // normalised type of the saved grip, so a V2 request still updates the
                            // men's dumbbell selection. Other types, such as MOVE_IT and ropes,
                            // get no selection update here.
                            if (gripType == DeviceSetType.SMART_DUMBBELL.getType()) {
                                UserInfoCache.getInstance().setChooseDumbbellMac(httpResponse.getData().getGripVo().getMac());
                            }else if(gripType == DeviceSetType.HULA_HOOP.getType()){
                                HoolaHoopPreferencesStore.setChooseMac(httpResponse.getData().getGripVo().getMac());
                            }else  if(gripType == DeviceSetType.MEN_DUMBBELL.getType() || gripType == DeviceSetType.MEN_DUMBBELL_V2.getType()){
                                MenDumbbellPreferencesStore.setMenDumbbellChooseMac(httpResponse.getData().getGripVo().getMac());
                            }
                        }
                        return httpResponse;
                    }
                });
    }

    /**
     * 添加握力球
     *
     * @param context
     * @param mac
     * @param gripName
     * @param gripType
     * @return
     */
    public static Observable<HttpResponse<Grip>> addGripDevice(final Context context,
                                                               String mac,
                                                               String gripName,
                                                               int gripType,
                                                               String name) {
        Map<String, String> params = new HashMap<>();
        params.put("gripName", gripName);
        params.put("gripType", String.valueOf(gripType));
        // The MAC is sent only for the two rope types and the rocking ring, and name only when
        // non-empty.
        if (gripType == DeviceSetType.ROPE_SKIPPING.getType()
                || gripType == DeviceSetType.ROPE_SKIPPING_AG.getType()
                || gripType == DeviceSetType.ROCKING_RING.getType()) {
            params.put("mac", mac);
        }
        if(!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        return RetrofitUtil.getInstance().getProxy(IGripService.class)
                .add(params)
                .map(new Func1<HttpResponse<Grip>, HttpResponse<Grip>>() {
                    @Override
                    public HttpResponse<Grip> call(HttpResponse<Grip> gripHttpResponse) {
                        if (gripHttpResponse.success()) {
                            new GripDao(context).save(gripHttpResponse.getData());
                            // Whatever type was added, the new device becomes the grip selection
                            // if no grip MAC is stored yet. An existing selection is kept.
                            String macs = UserInfoCache.getInstance().getGripsMac();

                            if (TextUtils.isEmpty(macs)) {
                                UserInfoCache.getInstance().setGripsMac(gripHttpResponse.getData().getMac());
                            }
                        }
                        return gripHttpResponse;
                    }
                });
    }

    /**
     * 刷新体脂仪列表
     *
     * @param context
     * @return
     */
    public static Observable<HttpResponse<List<BodyFat>>> refreshFatDevicelist(final Context context) {
        return RetrofitUtil.getInstance()
                .getProxy(IBodyFatService.class)
                .getBodyScaleDevices()
                .map(new Func1<HttpResponse<List<BodyFat>>, HttpResponse<List<BodyFat>>>() {
                    @Override
                    public HttpResponse<List<BodyFat>> call(HttpResponse<List<BodyFat>> listHttpResponse) {
                        // On success the returned list is saved as-is. A failure leaves the local
                        // scale table unchanged.
                        if (listHttpResponse.success()) {
                            new BodyFatDao(context).save(listHttpResponse.getData());
                        }
                        return listHttpResponse;
                    }
                });
    }


    public static Observable<HttpResponse<List<BodyFat>>> getFatDeviceList(final Context context) {
        return Observable.concat(Observable.create(new Observable.OnSubscribe<HttpResponse<List<BodyFat>>>() {

            @Override
            public void call(Subscriber<? super HttpResponse<List<BodyFat>>> subscriber) {
                BodyFatDao fatDao = new BodyFatDao(context);
                // Follows the same cache-or-network pattern as getGripList. When needRefresh is
                // false, the cached list is emitted without completing, so refreshFatDevicelist is
                // never subscribed. Otherwise only the server reply arrives.
                if (fatDao.needRefresh()) {
                    subscriber.onCompleted();
                } else {
                    HttpResponse<List<BodyFat>> httpResponse = new HttpResponse<>();
                    httpResponse.errCode = ErrCode.SUCCESS.Code();
                    httpResponse.setData(fatDao.getAll());
                    subscriber.onNext(httpResponse);
                }
            }
        }), refreshFatDevicelist(context))
                .map(new Func1<HttpResponse<List<BodyFat>>, HttpResponse<List<BodyFat>>>() {
                    @Override
                    public HttpResponse<List<BodyFat>> call(HttpResponse<List<BodyFat>> listHttpResponse) {
                        if (listHttpResponse.getData() != null) {
                            listHttpResponse.getData().isEmpty();
                        }
                        return listHttpResponse;
                    }
                });
    }


    /**
     * Deletes a grip-type device on the server, then deletes it locally by MAC and type. Only the
     * MOVE_IT grip selection is repaired here, falling back to the first remaining MOVE_IT device
     * or the empty string. mac must be non-null, since equals is called on it.
     */
    public static Observable<BaseResponse> deleteGripDevice(final Context context, final String mac,
                                                            final int gripType) {
        return RetrofitUtil.getInstance().getProxy(IGripService.class)
                .deleteByMac(mac, gripType)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse response) {
                        if (response.success()) {
                            GripDao gripDao = new GripDao(context);
                            gripDao.delete(mac, gripType);
                            if (mac.equals(UserInfoCache.getInstance().getGripsMac())) {
                                Grip grip = gripDao.getFirst(DeviceSetType.MOVE_IT.getType());
                                if (grip == null) {
                                    UserInfoCache.getInstance().setGripsMac("");
                                } else {
                                    UserInfoCache.getInstance().setGripsMac(grip.getMac());
                                }
                            }
                            // When no dumbbell remains, the flag recording that the dumbbell base
                            // teaching was shown is cleared, so it counts as unseen again.
                            if (gripDao.getDumbbellCount() == 0) {
                                UserInfoCache.getInstance().setHasShowDumbbellBaseTeaching(false);
                            }
                        }

                        return response;
                    }
                });


    }

    /**
     * Scales are deleted through the grip service's deleteByMac with the given type. On success
     * the local scale record is removed by MAC alone.
     */
    public static Observable<BaseResponse> delBodyFatDevice(final Context context, final String mac,
                                                            final int gripType) {
        return RetrofitUtil.getInstance().getProxy(IGripService.class)
                .deleteByMac(mac, gripType)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse response) {
                        if (response.success()) {
                            new BodyFatDao(context).deleteByMac(mac);
                        }
                        return response;
                    }
                });
    }
    //// ============================ 心率广播相关 =======================================

    /**
     * 添加心率设备
     *
     * @param deviceID
     * @param deviceName
     * @param category   分类: 0 心率设备，其他为第三方手环，3 Mi Band 3
     * @param mac
     * @return
     */
    public static Observable<HttpResponse<HeartRate>> insertOrUpdateDevice(String deviceID,
                                                                           String deviceName,
                                                                           final int category,
                                                                           final String mac) {
        return RetrofitUtil.getInstance()
                .getProxy(IHeartRateService.class)
                .insertOrUpdateDevice(deviceID, deviceName, category, mac)
                .map(new Func1<HttpResponse<HeartRate>, HttpResponse<HeartRate>>() {
                    @Override
                    public HttpResponse<HeartRate> call(HttpResponse<HeartRate> heartRateHttpResponse) {
                        // Category 0 goes to the heart-rate table and becomes the heart ring
                        // selection, which is set to the empty string if the reply has no data.
                        // Any other category goes to the third-party band table.
                        if (heartRateHttpResponse.success()) {
                            if (category == 0) {
                                // The DAOs here use SDKContextUtils' context, because this method
                                // receives none.
                                HeartRateDao dao = new HeartRateDao(SDKContextUtils.getContext());
                                dao.save(heartRateHttpResponse.getData());
                                UserInfoCache.getInstance()
                                        .setHeartRingMac(heartRateHttpResponse.getData() == null ? "" : heartRateHttpResponse
                                                .getData().getMac());
                            } else {
                                //保存第三方
                                new ThirdPartBandDao(SDKContextUtils.getContext())
                                        .save(heartRateHttpResponse.getData());
                                // The Mi Band 3 MAC is taken from the mac argument, not from the
                                // reply.
                                if (category == 3) {
                                    BandPreferencesStore.setMiBand3Mac(mac);
                                }
                            }
                        }
                        return heartRateHttpResponse;
                    }
                });
    }

    /**
     * 删除心率广播设备
     *
     * @return
     */
    public static Observable<HttpResponse<Object>> deleteHeartReateDevice(final Context context,
                                                                          final int id) {
        return RetrofitUtil.getInstance()
                .getProxy(IHeartRateService.class)
                .deleteHeartRate(id)
                .map(new Func1<HttpResponse<Object>, HttpResponse<Object>>() {
                    @Override
                    public HttpResponse<Object> call(HttpResponse<Object> objectHttpResponse) {
                        if (objectHttpResponse.success()) {
                            // Only the heart-rate table is touched; third-party band records are
                            // not removed here.
                            new HeartRateDao(context).delete(id);
                        }
                        return objectHttpResponse;
                    }
                });
    }


    /**
     * 刷新并查询心率设备
     *
     * @return
     */
    public static Observable<HttpResponse<List<HeartRate>>> refreshHeartRateDeviceList(final Context context) {
        return RetrofitUtil.getInstance()
                .getProxy(IHeartRateService.class)
                .getHeartRateDevices()
                .map(new Func1<HttpResponse<List<HeartRate>>, HttpResponse<List<HeartRate>>>() {
                    @Override
                    public HttpResponse<List<HeartRate>> call(HttpResponse<List<HeartRate>> listHttpResponse) {
                        if (listHttpResponse.success()) {
                            // Both tables are cleared before reinserting, so after a successful
                            // refresh they hold exactly the server's list, and a success with null
                            // data leaves both empty. If several entries have category 0, or
                            // several have category 3, the last one in the list ends up as the
                            // stored MAC.
                            HeartRateDao dao = new HeartRateDao(context);
                            dao.deleteAll();//删除所有数据
                            ThirdPartBandDao partBandDao = new ThirdPartBandDao(context);
                            partBandDao.deleteAll();
                            List<HeartRate> listData = listHttpResponse.getData();
                            if (listData != null) {
                                for (HeartRate data : listData) {
                                    if (data.getCategory() == 0) {
                                        UserInfoCache.getInstance().setHeartRingMac(data.getMac());
                                        dao.save(data);
                                    } else {
                                        if (data.getCategory() == 3) {
                                            BandPreferencesStore.setMiBand3Mac(data.getMac());
                                        }
                                        // Entries with a non-zero category are converted with
                                        // toThirdPartBand before they are saved.
                                        partBandDao.save(HeartRate.toThirdPartBand(data));
                                    }

                                }
                            }
                        }
                        return listHttpResponse;
                    }
                });
    }

    /**
     * 得到心率设备列表
     *
     * @return
     */
    public static Observable<HttpResponse<List<HeartRate>>> getHeartRateList(final Context context) {
        // There is no cached read here: every call goes to the server and rewrites both local
        // tables.
        return refreshHeartRateDeviceList(context);
    }

    /**
     * 查询升级版本
     * @param area
     * @param gripversion
     * @param gripmac
     * @return
     */
    public static Observable<HttpResponse<UpgradingVo>> queryDumbbellFWUpgradeInfo(final String area, final String gripversion, final String gripmac) {
        // With a device MAC, only tempMac is sent. Without one, the query sends the gripVersion
        // and area pair instead.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(gripmac)) {
            params.put("tempMac", gripmac);
        } else {
            params.put("gripVersion", gripversion);
            params.put("area", area);
        }
        return  RetrofitUtil.getInstance()
                    .getProxy(IGripService.class)
                    .queryGripUpgrade(params)
                    .map(new Func1<HttpResponse<UpgradingVo>, HttpResponse<UpgradingVo>>() {
                        @Override
                        public HttpResponse<UpgradingVo> call(HttpResponse<UpgradingVo> upgradingVoHttpResponse) {
                            // The latest version and its MD5, lowercased, are stored whenever the
                            // reply carries upgrade info. success() is not consulted here, unlike
                            // in the other methods.
                            if(upgradingVoHttpResponse.getData() != null && upgradingVoHttpResponse.getData().getUpgradeVo() != null) {
                                PersistentCache.getInstance().setDumbbellFirmwareVer(upgradingVoHttpResponse.getData().getUpgradeVo().getLatestVersion());
                                PersistentCache.getInstance().setDumbbellFirmwareMd5(upgradingVoHttpResponse.getData().getUpgradeVo().getFullPathMD5().toLowerCase());
                            }
                            return upgradingVoHttpResponse;
                        }
                    });
    }
}
