/*
 * Uploads workout records to the server with a local fallback store, pulls day summaries down in
 * 30-day windows, and merges local records into today's summary. The save methods keep a record in
 * the local DAO while its upload is unconfirmed and delete it once the server returns a day
 * summary, which is then stored; the reupload methods replay the DAOs' not-uploaded records
 * through the same logic. The sync methods move the min and max sync days held in UserInfoCache
 * one window at a time and recurse only after all three server queries succeed. getTodayRecord and
 * updateTodayRecord fold local records into the stored day summary.
 */
package com.obmevia.sdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.device.BodyFatData;
import com.obmevia.sdk.db.record.DayRecord;
import com.obmevia.sdk.db.record.DayRecordDao;
import com.obmevia.sdk.db.record.DayRecordNoDevice;
import com.obmevia.sdk.db.record.DayRecordNoDeviceDao;
import com.obmevia.sdk.db.record.Record;
import com.obmevia.sdk.db.record.RecordDao;
import com.obmevia.sdk.db.record.RecordNoDevice;
import com.obmevia.sdk.db.record.RecordNoDeviceDao;
import com.obmevia.sdk.db.record.StepModel;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.exception.ApiException;
import com.obmevia.sdk.http.model.UserInfoOfTraining;
import com.obmevia.sdk.http.observable_creator.BodyFatObservable;
import com.obmevia.sdk.http.observable_creator.HeartRateObservable;
import com.obmevia.sdk.http.observable_creator.TrainingRecordObservable;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.service.bleservice.dataparser.DeviceType;
import com.obmevia.sdk.sharepre.RopeSkippingPreferencesStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class RecordUtils {
    static String TAG = "RecordUtils";

    private static Logger LOGGER = LoggerFactory.getLogger("RecordUtils");

    /**
     * Delivers results on the main-thread scheduler; see the four-argument overload for the return
     * value and the fallback rules.
     */
    public static boolean saveRecord(final Context context, final Record record, ResponseListener listener) {
        return saveRecord(context, record, listener, true);
    }

    /**
     * Returns true only when the upload request was started, not when it succeeded; the outcome
     * arrives later through the listener, which is posted to VirgoApp's handler whichever
     * scheduler onUiThread picks.
     */
    public static boolean saveRecord(final Context context, final Record record, final ResponseListener listener, boolean onUiThread) {
        // A record with zero or negative calories is dropped: it is neither stored nor uploaded,
        // and the listener is never called.
        if (record.getCalories() <= 0) {
            return false;
        }
        final DayRecordDao dayRecordDao = new DayRecordDao(context);

        // When offline, the record is stored locally as not uploaded so a later reuploadRecords
        // call can send it; the listener is not notified in this case.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            RecordDao recordDao = new RecordDao(context);
            record.setIsUploaded(false);
            recordDao.add(record);
            return false;
        }

        // addRecord runs on the io scheduler; onUiThread only chooses the thread on which the
        // subscriber callbacks below run.
        TrainingRecordObservable.addRecord(context, record)
                .subscribeOn(Schedulers.io())
                .observeOn(onUiThread ? AndroidSchedulers.mainThread() : Schedulers.io())
                .subscribe(new Subscriber<HttpResponse<DayRecord>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (BuildConfig.DEBUG) {
                            e.printStackTrace();
                        }
                        LOGGER.error(e.getMessage());

                        RecordDao recordDao = new RecordDao(context);
                        // A RECORD_EXIST error means the server already holds this record, so the
                        // local copy is deleted rather than kept for retry. Any other error
                        // re-stores the record as not uploaded and reports failure.
                        if (e instanceof ApiException && ((ApiException) e).getErrCode() == ErrCode.RECORD_EXIST.Code()) {
                            recordDao.delete(record);

                            //跳绳记录且有未清除的训练结果时，清除训练结果
                            if (record.getFromType() == 12 && RopeSkippingPreferencesStore.getJumpRopeTrainingResultModel() != null) {
                                RopeSkippingPreferencesStore.clearJumpRopeTrainingResultModel();
                            } else {
                                // The listener hears of failure only when no pending jump-rope
                                // training result was cleared.
                                RecordUtils.callOnFailInMainThread(listener);
                            }
                            return;
                        }

                        record.setIsUploaded(false);
                        recordDao.add(record);
                        RecordUtils.callOnFailInMainThread(listener);
                    }

                    @Override
                    public void onNext(HttpResponse<DayRecord> response) {
                        boolean isFailed = false;
                        RecordDao recordDao = new RecordDao(context);

                        //先判断返回的errCode信息，给UI提示。
                        if (!response.success()) {
                            isFailed = true;
                            // Duplicate reported in a response: the returned day summary, if any,
                            // is saved, the local record is deleted, and the method returns
                            // without calling the listener.
                            if (response.getErrCode() == ErrCode.RECORD_EXIST.Code()) {
                                //记录已经存在,删除上传失败的记录
                                DayRecord newDayRecord = response.getData();
                                if (newDayRecord != null) {
                                    dayRecordDao.add(newDayRecord);
                                }
                                recordDao.delete(record);
                                return;
                            } else {
                                LOGGER.debug(TAG, "saveRecord failed:" + record.toString() + "" + "  err:" + response.getErrCode());
                            }
                        }

                        // A success flag without a day summary is still treated as a failure, so
                        // the record stays queued for another upload.
                        DayRecord newDayRecord = response.getData();
                        if (newDayRecord == null) {
                            LOGGER.debug(TAG, "saveRecord response dayRecord is null");
                            isFailed = true;
                        }

                        // On failure the record is kept locally as not uploaded; on success it is
                        // removed and replaced by the server's day summary.
                        if (isFailed) {
                            record.setIsUploaded(false);
                            recordDao.add(record);
                            RecordUtils.callOnFailInMainThread(listener);
                        } else {
                            recordDao.delete(record);
                            dayRecordDao.add(newDayRecord);

                            //更新等级经验值
                            UserInfoOfTraining userInfoOfTraining = newDayRecord.getUserTrainingLevelFor2Version();
                            // The cached level and calories are updated only when the returned
                            // training info belongs to the user currently held in UserInfoCache.
                            if (userInfoOfTraining != null && userInfoOfTraining.getUserId() == UserInfoCache.getInstance().getUserId()) {
                                UserInfoCache.getInstance().setTrainingLevel(userInfoOfTraining.getCurrentLevel());
                                UserInfoCache.getInstance().setTrainingLevelCurCalories(userInfoOfTraining.getCurrentCalories());
                            }

                            // For records whose fromType is 5, the dumbbell best score in
                            // DumbbellCourseResultUtil.sScore is sent as a separate request; its
                            // result and errors are ignored and do not affect the listener.
                            if (record.getFromType() == 5) {
                                TrainingRecordObservable.updateMyBest(DeviceType.DUMBBELL.ordinal(), DumbbellCourseResultUtil.sScore).subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io()).subscribe(new Subscriber<BaseResponse>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(BaseResponse baseResponse) {
                                    }
                                });
                            }

                            RecordUtils.callOnSuccessInMainThread(listener, newDayRecord);
                        }
                    }
                });
        return true;
    }

    /**
     * Posts onFailed to the handler from VirgoApp.getHandler(), so the listener runs on that
     * handler's thread even when the subscriber ran on io. A null listener is skipped.
     */
    private static void callOnFailInMainThread(final ResponseListener listener) {
        if (listener != null) {
            VirgoApp.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed();
                }
            });
        }
    }

    /**
     * Same as callOnFailInMainThread, but delivers the server's day summary to onSuccess.
     */
    private static void callOnSuccessInMainThread(final ResponseListener listener, final DayRecord dayRecord) {
        if (listener != null) {
            VirgoApp.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(dayRecord);
                }
            });
        }
    }

    public static void reuploadRecords(final Context context) {
        reuploadRecords(context, null);
    }

    /**
     * Each not-uploaded record goes through its own saveRecord call on io threads, so the listener
     * is called once per record, in whatever order the responses finish. An empty or null list
     * returns without any callback.
     */
    public static void reuploadRecords(final Context context, ResponseListener listener) {
        RecordDao recordDao = new RecordDao(context);
        LOGGER.debug(TAG, "reuploadRecords");
        List<Record> records = recordDao.getUnuploadRecords();
        if (records == null || records.isEmpty()) {
            return;
        }
        for (Record record : records) {
            // Records with zero or negative calories are skipped by saveRecord and stay in the DAO
            // untouched.
            saveRecord(context, record, listener, false);
        }
    }


    /**************************************************************
     *                无设备跳绳
     **************************************************************/
    public static void saveRecordNoDevice(Context context, RecordNoDevice record, ResponseListener listener) {
        // Delivers subscriber callbacks on the main-thread scheduler.
        saveRecordNoDevice(context, record, listener, true);
    }

    /**
     * Unlike saveRecord, the listener here is called directly on the scheduler chosen by
     * onUiThread, and only onFailed is ever called; success is signalled only by the record
     * leaving the DAO.
     */
    public static void saveRecordNoDevice(Context context, final RecordNoDevice record, final ResponseListener listener, boolean onUiThread) {
        // A record with zero or negative duration is ignored entirely.
        if (record.getDurationTime() <= 0L) {
            return;
        }


        final RecordNoDeviceDao recordDao = new RecordNoDeviceDao(context);
        final DayRecordNoDeviceDao dayRecordDao = new DayRecordNoDeviceDao(context);
        // The record is stored before the request is sent, so a copy exists locally while the
        // upload is in flight; success or a duplicate error deletes it afterwards.
        recordDao.add(record);

        TrainingRecordObservable.addRecordNoDevice(context, record).subscribeOn(Schedulers.io())
                .observeOn(onUiThread ? AndroidSchedulers.mainThread() : Schedulers.io())
                .subscribe(new Subscriber<HttpResponse<DayRecordNoDevice>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (BuildConfig.DEBUG) {
                            e.printStackTrace();
                        }
                        LOGGER.error(e.getMessage());
                        // On a transport or parsing error the record is stored again, flagged as
                        // not uploaded, so reUploadRecordsNoDevice will pick it up.
                        record.setIsUploaded(false);
                        recordDao.add(record);
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<DayRecordNoDevice> response) {
                        boolean isFailed = false;
                        //先判断返回的errCode信息，给UI提示。
                        if (!response.success()) {
                            isFailed = true;
                            // The server already has this record: its day summary, if returned, is
                            // kept and the local record is removed without calling the listener.
                            if (response.getErrCode() == ErrCode.RECORD_EXIST.Code()) {
                                //记录已经存在,删除上传失败的记录
                                DayRecordNoDevice newDayRecord = response.getData();
                                if (newDayRecord != null) {
                                    dayRecordDao.add(newDayRecord);
                                }
                                recordDao.delete(record);
                                return;
                            } else {
                                LOGGER.debug(TAG, "saveRecord failed:" + record.toString() + "" + "  err:" + response.getErrCode());
                            }
                        }
                        DayRecordNoDevice newDayRecord = response.getData();
                        if (newDayRecord == null) {
                            LOGGER.debug(TAG, "saveRecord response dayRecord is null");
                            isFailed = true;
                        }

                        // Same rule as saveRecord: any non-success response or a missing day
                        // summary keeps the record as not uploaded.
                        if (isFailed) {
                            record.setIsUploaded(false);
                            recordDao.add(record);
                            if (listener != null) {
                                listener.onFailed();
                            }
                        } else {
                            recordDao.delete(record);
                            dayRecordDao.add(newDayRecord);
                        }
                    }
                });
    }

    /**
     * Uploads all stored no-device records concurrently and reports once at the end. An empty or
     * null list returns without calling the listener.
     */
    public static void reUploadRecordsNoDevice(Context context, final ReUploadRecordListener listener) {
        final RecordNoDeviceDao recordDao = new RecordNoDeviceDao(context);
        LOGGER.debug(TAG, "reuploadRecords");
        final List<RecordNoDevice> records = recordDao.getUnuploadRecords();
        if (records == null || records.isEmpty()) {
            return;
        }
        final DayRecordNoDeviceDao dayRecordDao = new DayRecordNoDeviceDao(context);
        // flatMap subscribes to every upload at once; an error from any single upload terminates
        // the combined stream, so onFailed fires and remaining results are not delivered to the
        // subscriber.
        Observable.from(records).flatMap(new Func1<RecordNoDevice, Observable<HttpResponse<DayRecordNoDevice>>>() {
            @Override
            public Observable<HttpResponse<DayRecordNoDevice>> call(final RecordNoDevice record) {
                return TrainingRecordObservable.addRecordNoDevice(context, record)
                        .map(new Func1<HttpResponse<DayRecordNoDevice>, HttpResponse<DayRecordNoDevice>>() {
                            @Override
                            public HttpResponse<DayRecordNoDevice> call(HttpResponse<DayRecordNoDevice> response) {
                                // Per-response bookkeeping runs inside map, before results reach
                                // the main thread. A non-success other than RECORD_EXIST only
                                // logs, leaving the record stored for a later attempt.
                                if (!response.success()) {
                                    if (response.getErrCode() == ErrCode.RECORD_EXIST.Code()) {
                                        //记录已经存在,删除上传失败的记录
                                        DayRecordNoDevice newDayRecord = response.getData();
                                        if (newDayRecord != null) {
                                            dayRecordDao.add(newDayRecord);
                                        }
                                        recordDao.delete(record);
                                    }
                                    LOGGER.debug(TAG, "saveRecord failed:" + record.toString() + "" + "  err:" + response.getErrCode());
                                } else {
                                    DayRecordNoDevice newDayRecord = response.getData();
                                    // A success without a day summary re-flags the record as not
                                    // uploaded instead of deleting it.
                                    if (newDayRecord == null) {
                                        LOGGER.debug(TAG, "dayRecord is null :");
                                        record.setIsUploaded(false);
                                        recordDao.add(record);
                                    } else {
                                        LOGGER.debug(TAG, "saveRecord success:" + record.toString() + "" + "  err:" + response.getErrCode());
                                        recordDao.delete(record);
                                        dayRecordDao.add(newDayRecord);

                                    }

                                }
                                return response;
                            }
                        });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<DayRecordNoDevice>>() {
                    // Called only after every upload has emitted and completed, so onSuccess means
                    // no upload threw, not that every response was successful.
                    @Override
                    public void onCompleted() {
                        if (listener != null) {
                            listener.onSuccess();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<DayRecordNoDevice> response) {
                    }
                });
    }

    /**
     * Callback for single-record uploads; onSuccess receives the day summary returned by the
     * server.
     */
    public interface ResponseListener {
        void onSuccess(DayRecord dayRecord);

        void onFailed();
    }

    /**
     * Callback for the batch no-device upload; neither method carries per-record detail.
     */
    public interface ReUploadRecordListener {
        void onSuccess();

        void onFailed();
    }


    /**************************************************************
     *                数据同步
     **************************************************************/

    /**
     * 从最小同步时间点向前同步一个月的数据，逐月递归直到注册时间
     */
    public static void downSyncDayRecords() {
        // Both bounds are normalized to day starts in seconds. Each call covers the 2592000-second
        // (30 × 86400) window ending at the min sync day.
        long registerSecond = TimeUtils.getStartTimeFromSecond(UserInfoCache.getInstance().getRegisterTime());
        long endTime = TimeUtils.getStartTimeFromSecond(UserInfoCache.getInstance().getMinSyncDay());

        // Stops once the min sync day is at least 30 days before registration, then pins it to the
        // registration day so needDownSyncDayRecords returns false. Example: min = R+10d gives
        // windows ending R+10d and R-20d, then min R-50d stops and is set to R.
        if (endTime <= registerSecond - 2592000L) {
            UserInfoCache.getInstance().setMinSyncDay(registerSecond);
            return;
        }

        Observable bodyFatObservable = BodyFatObservable.getFatDataFromServer(VirgoApp.getInstance(),
                UserInfoCache.getInstance().getUserId(), (int) (endTime - 2592000L), (int) endTime);

        // The three queries run together; zip waits for one response from each before combining
        // them.
        Observable.zip(
                TrainingRecordObservable.getDayScoreList(VirgoApp.getInstance(), (int) endTime, -1, 30),
                TrainingRecordObservable.getDayRecordNoDeviceList(VirgoApp.getInstance(), endTime - 2592000L, endTime),
                bodyFatObservable,
                new Func3<HttpResponse<List<DayRecord>>, HttpResponse<List<DayRecordNoDevice>>, HttpResponse<List<BodyFatData>>, Boolean>() {
                    @Override
                    public Boolean call(HttpResponse<List<DayRecord>> response, HttpResponse<List<DayRecordNoDevice>> responseNoDivec,
                                        HttpResponse<List<BodyFatData>> listHttpResponse) {
                        // The three responses are reduced to one flag; the window only counts as
                        // synced when all succeed.
                        return response.success() && responseNoDivec.success() && listHttpResponse.success();
                    }
                }).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "download scoreList failed:" + e.getMessage());
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Only on success is the min sync day moved back 30 days and the next
                        // window requested; on failure or error the min day is unchanged, so a
                        // later call retries the same window.
                        if (isSuccess) {
                            long newEndTime = endTime - 2592000L;
                            UserInfoCache.getInstance().setMinSyncDay(newEndTime);
                            downSyncDayRecords();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 同步步数记录，从上次同步的日期到今天按天数查询
     */
    public static void syncStepRecords() {
        TimeUtils.getStartTimeFromSecond(UserInfoCache.getInstance().getRegisterTime());
        // The last sync point is a second timestamp; a value of zero or less means no sync has
        // happened yet, so a fixed start day is used.
        long lastSyncStamp = UserInfoCache.getInstance().getLastSyncStepTime();

        //没有同步记录时，从固定日期开始
        if (lastSyncStamp <= 0) {
            lastSyncStamp = TimeUtils.getDateTime("yyyy-MM-dd", "2018-09-01") / 1000;
        }
        // Whole days from the last sync point to today's start, using 86400 seconds per day.
        long days = (TimeUtils.getStartTimeFromSecond(System.currentTimeMillis() / 1000) - lastSyncStamp) / (60 * 60 * 24);
        final long finalLastSyncStepTime;
        int realDays = 1;
        if (days <= 0) {
            finalLastSyncStepTime = TimeUtils.getStartTimeFromSecond(System.currentTimeMillis() / 1000);
            realDays = 1;
        } else {
            finalLastSyncStepTime = TimeUtils.getStartTimeFromSecond(System.currentTimeMillis() / 1000);
            // The query end is always today's start; realDays is at least 1. Example: last sync
            // three day-starts ago gives realDays 3; a last sync within today gives 1.
            realDays = (int) ((finalLastSyncStepTime - lastSyncStamp) / (60 * 60 * 24));
            if (realDays == 0) {
                realDays = 1;
            }
        }


        // Asks for realDays days of step summaries ending at today's start; the response body is
        // not stored here.
        HeartRateObservable.querySummaryList(finalLastSyncStepTime, 1, realDays)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<HttpResponse<List<StepModel>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HttpResponse<List<StepModel>> stepModels) {
                // The sync point moves to today's start only on a successful response. An error
                // or failure flag leaves it, so the same span is queried again next time.
                if (stepModels != null && stepModels.success()) {
                    UserInfoCache.getInstance().setLastSyncStepTime(finalLastSyncStepTime);
                }
            }
        });

    }

    /**
     * 从最大同步时间点，向后同步一个月数据
     */
    public static void upSyncDayRecords() {
        // Each call covers the 30-day window starting at the max sync day.
        long startTime = TimeUtils.getStartTimeFromSecond(UserInfoCache.getInstance().getMaxSyncDay());
        long todayStartTime = TimeUtils.getDayStartTime() / 1000;
        long endTime = startTime + 2592000L;
        // 2678400 is 31 × 86400, so this stops once the start is at or after tomorrow's start,
        // then pins the max sync day to today. Example: max = today-40d syncs windows starting at
        // -40d and -10d, then at +20d stops.
        if (endTime >= todayStartTime + 2678400L) {
            UserInfoCache.getInstance().setMaxSyncDay(todayStartTime);
            return;
        }

        Observable bodyFatObservable = BodyFatObservable.getFatDataFromServer(VirgoApp.getInstance(),
                UserInfoCache.getInstance().getUserId(), (int) startTime, (int) endTime);

        Observable.zip(
                TrainingRecordObservable.getDayScoreList(VirgoApp.getInstance(), (int) endTime, -1, 30),
                TrainingRecordObservable.getDayRecordNoDeviceList(VirgoApp.getInstance(), startTime, endTime),
                bodyFatObservable,
                new Func3<HttpResponse<List<DayRecord>>, HttpResponse<List<DayRecordNoDevice>>, HttpResponse<List<BodyFatData>>, Boolean>() {
                    @Override
                    public Boolean call(HttpResponse<List<DayRecord>> response, HttpResponse<List<DayRecordNoDevice>> responseNoDivec,
                                        HttpResponse<List<BodyFatData>> listHttpResponse) {
                        return response.success() && responseNoDivec.success() && listHttpResponse.success();
                    }
                }).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "download scoreList failed:" + e.getMessage());
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // The max sync day advances only after all three queries succeed, and the
                        // next window is requested recursively from the io thread.
                        if (isSuccess) {
                            UserInfoCache.getInstance().setMaxSyncDay(endTime);
                            upSyncDayRecords();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 从明天开始时间点向前同步
     */
    public static void downSyncDayRecordsFromToday() {
        // Starts the backward walk from tomorrow's start, so the first window is the 30 days
        // ending there and includes today.
        long dayStartTime = TimeUtils.getDayStartTime() / 1000;
        long endTime = dayStartTime + 86400L;
        UserInfoCache.getInstance().setMinSyncDay(endTime);
        downSyncDayRecords();
    }


    /**
     * True while the max sync day is before today's start; upSyncDayRecords sets it to today when
     * it finishes.
     */
    public static boolean needUpSyncDayRecords() {
        long startTime = TimeUtils.getStartTimeFromSecond(UserInfoCache.getInstance().getMaxSyncDay());
        long todayStartTime = TimeUtils.getDayStartTime() / 1000;
        return startTime < todayStartTime;
    }


    /**
     * True while the min sync day is after the registration day start; downSyncDayRecords sets it
     * to that day when it finishes.
     */
    public static boolean needDownSyncDayRecords() {
        long registerSecond = TimeUtils.getStartTimeFromSecond(UserInfoCache.getInstance().getRegisterTime());
        long endTime = TimeUtils.getStartTimeFromSecond(UserInfoCache.getInstance().getMinSyncDay());
        if (endTime > registerSecond) {
            return true;
        }
        return false;
    }

    /**
     * True when the local day summary table reports itself empty, meaning no day summaries have
     * been downloaded yet.
     */
    public static boolean needDownSyncDayRecordsFromToday() {
        boolean isEmpty = new DayRecordDao(VirgoApp.getInstance()).isEmpty();
        return isEmpty;
    }


    /**
     * Parses a JSON object of integer counts, e.g. {"a":3,"b":2} gives a=3, b=2. Returns null for
     * null or empty text.
     */
    public static Map<String, Integer> getDetailMap(String detail) {
        if (TextUtils.isEmpty(detail)) {
            return null;
        }

        Map<String, Integer> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(detail);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getInt throws for a value that cannot be read as an int; the catch below then
                // returns the entries read so far, and malformed JSON yields an empty map.
                int value = jsonObject.getInt(key);

                if (map.containsKey(key)) {
                    map.put(key, map.get(key) + value);
                } else {
                    map.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return map;
    }


    public static DayRecord getTodayRecord() {
        //合并本地记录到当天统计里
        DayRecordDao dao = new DayRecordDao(VirgoApp.getInstance());
        // Looks up the stored day summary for the current time and uses the first match.
        List<DayRecord> existRecords = dao.getRecords(System.currentTimeMillis() / 1000l);
        DayRecord dayRecord = null;
        if (existRecords != null && !existRecords.isEmpty()) {
            dayRecord = existRecords.get(0);
        }
        //从RecordDao里获取当天的本地记录

        RecordDao recordDao = new RecordDao(VirgoApp.getInstance());
        List<Record> records = recordDao.getRecords(System.currentTimeMillis() / 1000l);
        if (records != null && !records.isEmpty()) {
            //本地有当天其他记录，合并统计到一起
            long todayStartTime = TimeUtils.getDayStartTime() / 1000;
            // When local records exist but no day summary is stored, a blank summary for today's
            // start is created to hold their totals. With neither, null is returned.
            if (dayRecord == null) {
                dayRecord = new DayRecord();
                dayRecord.setDayStartTime(todayStartTime);
            }
            // updateTodayRecord queries the local records again itself and adds them onto
            // dayRecord.
            updateTodayRecord(dayRecord);
        }
        return dayRecord;
    }

    /**
     * 更新今日统计，主要用于本地记录的更新合并
     */
    public static void updateTodayRecord(DayRecord dayRecord) {
        //从RecordDao里获取当天的本地记录
        RecordDao recordDao = new RecordDao(VirgoApp.getInstance());
        // Mutates dayRecord in place: each call adds the local records again, so calling it twice
        // on the same object counts them twice.
        List<Record> records = recordDao.getRecords(System.currentTimeMillis() / 1000l);
        if (records != null && !records.isEmpty()) {
            //本地有当天其他记录，合并统计到一起
            Map<String, Integer> maps = null;
            // The summary's existing detail map is the base; when it is empty, the first record's
            // map becomes the base.
            if (!TextUtils.isEmpty(dayRecord.getDetail())) {
                maps = RecordUtils.getDetailMap(dayRecord.getDetail());
            }
            for (Record rd : records) {
                dayRecord.setDurationTime(dayRecord.getDurationTime() + rd.getDurationTime());
                dayRecord.setCalories(dayRecord.getCalories() + rd.getCalories());
                // Detail counts are summed per key. Example: summary {"a":3} plus record
                // {"a":2,"b":1} gives {"a":5,"b":1}.
                Map<String, Integer> curMaps = RecordUtils.getDetailMap(rd.getDetail());
                if (maps == null) {
                    maps = curMaps;
                } else if (curMaps != null) {
                    //合并统计，相同项目累加
                    for (Map.Entry<String, Integer> entry : curMaps.entrySet()) {
                        String key = entry.getKey();
                        int value = entry.getValue();
                        if (maps.containsKey(key)) {
                            maps.put(key, maps.get(key) + value);
                        } else {
                            maps.put(key, value);
                        }
                    }
                }
            }
            JSONObject jsonObject = new JSONObject();
            if (maps != null) {
                for (Map.Entry<String, Integer> entry : maps.entrySet()) {
                    try {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The merged map is written back as JSON; if no detail was found anywhere this is
            // "{}".
            dayRecord.setDetail(jsonObject.toString());
        }
    }
}
