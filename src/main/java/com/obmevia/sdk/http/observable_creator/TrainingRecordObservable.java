/*
 * Builds observables for the IScoreService record and score endpoints and stores successful
 * results locally where the method asks for it. Day-record pages go into DayRecordDao and
 * no-device day records into DayRecordNoDeviceDao. For a newly added record, its medals, chip
 * count and activity reward go into the medal DAOs, UserInfoCache and SystParamsPreferencesStore.
 * Day-based queries send the device's default time-zone id along with the day timestamp. All
 * storage happens inside map steps, so it runs only once a subscriber triggers the request, on the
 * thread that delivers the response.
 */
package com.obmevia.sdk.http.observable_creator;

import android.content.Context;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.record.DayRecord;
import com.obmevia.sdk.db.record.DayRecordDao;
import com.obmevia.sdk.db.record.DayRecordNoDevice;
import com.obmevia.sdk.db.record.DayRecordNoDeviceDao;
import com.obmevia.sdk.db.record.Record;
import com.obmevia.sdk.db.record.RecordNoDevice;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.common.IScoreService;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.model.medal.ActivityActionUrlAndGroupId;
import com.obmevia.sdk.model.medal.ActivityMedalBean;
import com.obmevia.sdk.model.medal.ActivityMedalBeanDao;
import com.obmevia.sdk.model.medal.UserMedalShowBean;
import com.obmevia.sdk.model.medal.UserMedalShowBeanDao;
import com.obmevia.sdk.model.wallet.UserChipInfo;
import com.obmevia.sdk.sharepre.SystParamsPreferencesStore;

import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import rx.Observable;
import rx.functions.Func1;

public class TrainingRecordObservable {

    /**
     * Queries the day records of the user whose id is currently cached. Every successful,
     * non-empty page is added to DayRecordDao, so fetching pages 1 and 2 writes both pages
     * locally. A null or empty page writes nothing.
     */
    public static Observable<HttpResponse<List<DayRecord>>> getDayScoreList(final Context context, final long dayTime, final int page, final int pageSize) {
        final String tzId = TimeZone.getDefault().getID();
        return RetrofitUtil.getInstance()
                .getProxy(IScoreService.class)
                .getDayScoreList(UserInfoCache.getInstance().getUserId(), dayTime, page, pageSize, tzId)
                .map(new Func1<HttpResponse<List<DayRecord>>, HttpResponse<List<DayRecord>>>() {
                    @Override
                    public HttpResponse<List<DayRecord>> call(HttpResponse<List<DayRecord>> dayRecordHttpResponse) {
                        if (dayRecordHttpResponse.success()) {
                            List<DayRecord> lDayRecord = dayRecordHttpResponse.getData();
                            if (lDayRecord != null && !lDayRecord.isEmpty()) {
                                DayRecordDao dayRecordDao = new DayRecordDao(context);
                                dayRecordDao.add(lDayRecord);
                            }
                        }
                        return dayRecordHttpResponse;
                    }
                });
    }

    /**
     * Same day query for an explicit student id, but the map step returns the response as is, so
     * nothing from it is stored locally.
     */
    public static Observable<HttpResponse<List<DayRecord>>> getStuDayScoreList(final Context context, long sid, final long dayTime, int page, int pageSize) {
        final String tzId = TimeZone.getDefault().getID();
        return RetrofitUtil.getInstance()
                .getProxy(IScoreService.class)
                .getStuDayScoreList(sid, dayTime, page, pageSize, tzId)
                .map(new Func1<HttpResponse<List<DayRecord>>, HttpResponse<List<DayRecord>>>() {
                    @Override
                    public HttpResponse<List<DayRecord>> call(HttpResponse<List<DayRecord>> dayRecordHttpResponse) {
                        return dayRecordHttpResponse;
                    }
                });
    }

    /**
     * Sends the record's parameter map as is and returns the service observable directly. context
     * is unused and nothing is cached.
     */
    public static Observable<HttpResponse<DayRecordNoDevice>> addRecordNoDevice(final Context context, RecordNoDevice record) {
        return RetrofitUtil.getInstance().getProxy(IScoreService.class).addRecordNoDevice(record.convert2ParamMap());
    }

    /**
     * On a successful response with data, the returned DayRecord is handled in three independent
     * parts, each skipped when null: medals, the user's chip count and the activity reward.
     */
    public static Observable<HttpResponse<DayRecord>> addRecord(final Context context, Record record) {
        return RetrofitUtil.getInstance().getProxy(IScoreService.class).addRecord(record.convert2ParamMap())
                .map(new Func1<HttpResponse<DayRecord>, HttpResponse<DayRecord>>() {
                    @Override
                    public HttpResponse<DayRecord> call(HttpResponse<DayRecord> dayRecordHttpResponse) {
                        if (dayRecordHttpResponse.success()) {
                            //存储用户的MCoin的数量
                            if (dayRecordHttpResponse.getData() != null) {
                                UserChipInfo userChipInfo = dayRecordHttpResponse.getData().getUserChipInfo();
                                List<UserMedalShowBean> bList = dayRecordHttpResponse.getData().getUserMedalShowBeans();
                                //需要到入库进行绑定
                                if (bList != null && bList.size() > 0) {
                                    UserMedalShowBeanDao userMedalShowBeanDao = new UserMedalShowBeanDao(context);
                                    Map<Integer, ActivityActionUrlAndGroupId> medalId2GroupId = dayRecordHttpResponse.getData().getMedalId2GroupId();
                                    // Created lazily on the first activity medal, so a response
                                    // holding only ordinary medals never constructs this DAO.
                                    ActivityMedalBeanDao activityMedalBeanDao = null;
                                    for (UserMedalShowBean b : bList) {
                                        if (medalId2GroupId.containsKey(b.getId())) {
                                            if (activityMedalBeanDao == null) {
                                                activityMedalBeanDao = new ActivityMedalBeanDao(context);
                                            }
                                            ActivityMedalBean activityMedalBean = new ActivityMedalBean(b, medalId2GroupId.get(b.getId()));
                                            activityMedalBeanDao.add(activityMedalBean);
                                            UserInfoCache.getInstance().setHasNewActivityMedal(true);
                                        } else {
                                            userMedalShowBeanDao.createOrUpdate(b);
                                            UserInfoCache.getInstance().setUserHasNewMedal(true);
                                        }
                                    }
                                }
                                // The chip_num reported by the server is stored as the cached
                                // MCoin count.
                                if (userChipInfo != null) {
                                    UserInfoCache.getInstance().setMCoinsNum(userChipInfo.getChip_num());
                                }

                                // The activity reward is stored in preferences only when present;
                                // a null value leaves the previously stored reward.
                                if (dayRecordHttpResponse.getData().getUserActivityRewardVo() != null) {
                                    SystParamsPreferencesStore.setUserActivityReward(dayRecordHttpResponse.getData().getUserActivityRewardVo());
                                }

                            }
                        }
                        return dayRecordHttpResponse;
                    }
                });
    }

    /**
     * Thin pass-through to the service; nothing is cached.
     */
    public static Observable<BaseResponse> updateMyBest(int runType, int mybestTime) {
        return RetrofitUtil.getInstance().getProxy(IScoreService.class).updateMyBest(runType, mybestTime);
    }

    /**
     * Fetches the no-device records of the given student for one day. A successful, non-empty list
     * is added to DayRecordNoDeviceDao, and a null or empty list writes nothing.
     */
    public static Observable<HttpResponse<List<DayRecordNoDevice>>> getDayRecordNoDeviceList(final Context context, long orgStudentId, final long dayTime) {
        final String tzId = TimeZone.getDefault().getID();
        return RetrofitUtil.getInstance()
                .getProxy(IScoreService.class)
                .getDayRecoreNoDeviceList(orgStudentId, 5, dayTime, tzId)
                .map(new Func1<HttpResponse<List<DayRecordNoDevice>>, HttpResponse<List<DayRecordNoDevice>>>() {
                    @Override
                    public HttpResponse<List<DayRecordNoDevice>> call(HttpResponse<List<DayRecordNoDevice>> listHttpResponse) {
                        if (listHttpResponse.success()) {
                            List<DayRecordNoDevice> recordNoDeviceList = listHttpResponse.getData();
                            if (recordNoDeviceList != null && !recordNoDeviceList.isEmpty()) {
                                DayRecordNoDeviceDao noDeviceDao = new DayRecordNoDeviceDao(context);
                                noDeviceDao.add(recordNoDeviceList);
                            }
                        }
                        return listHttpResponse;
                    }
                });
    }
}
