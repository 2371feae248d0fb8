/*
 * Persists an in-progress multi-step dumbbell session so it can be resumed, decides at startup
 * whether to offer resuming it, and turns a finished or expired session into one record that is
 * broadcast and saved. State is shared through UserInfoCache (step index, no-device flag and the
 * JSON list written by save) and through static fields. resultList caches the decoded list, while
 * sScore, calories, freeVipDays, sCompleteScore and sLuckyCard hold values produced by uploads for
 * later display. save must run before showTip or toOnGoing can find anything.
 * uploadDumbbellCourseResult leads to saveRecord, whose clearCache call resets the step to -1 and
 * the stored list to empty.
 */
package com.obmevia.sdk.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.db.record.DayRecord;
import com.obmevia.sdk.db.record.Record;
import com.obmevia.sdk.db.training.DumbbellCourse;
import com.obmevia.sdk.dumbbell.DumbbellTrainingActivity;
import com.obmevia.sdk.dumbbell.DumbbellTrainingResultEvent;
import com.obmevia.sdk.http.model.luckycard.LuckyCard;
import com.obmevia.sdk.list.data.DumbbellCourseResult;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.model.training.CompleteScore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DumbbellCourseResultUtil {

    /**
     * Compared in showTip with the seconds elapsed since the current step's last timestamp.
     */
    private static final int VALIDTIME = 5400;//最大持续时间 90分钟

    /**
     * Raised to the highest getmScore seen in uploadDumbbellCourseResult; nothing in this class
     * lowers or resets it, so it carries over between uploads.
     */
    public static int sScore;

    /**
     * Filled from the DayRecord given to the saveRecord success callback; unchanged when saving
     * fails.
     */
    public static int calories;
    public static int freeVipDays;
    public static CompleteScore sCompleteScore;
    public static LuckyCard sLuckyCard;

    private static final Logger sLog = LoggerFactory.getLogger("DumbbellCourseResultUtil");

    /**
     * In-memory copy of the stored JSON list. getDumbbellCourseResultList decodes it lazily,
     * showTip overwrites it on every call, and clearCache does not touch it.
     */
    private static List<DumbbellCourseResult> resultList;

    /**
     * A null or empty list writes nothing, leaving any earlier saved run in place. trainWithoutDevice
     * is read back by showTip and toOnGoing.
     */
    public static void save(boolean trainWithoutDevice, int step, List<DumbbellCourseResult> list) {
        if (list != null && !list.isEmpty()) {
            UserInfoCache.getInstance().setDumbbellCurStep(step);
            UserInfoCache.getInstance().setDumbbellTrainWithoutDevice(trainWithoutDevice);
            // Stored as Gson JSON so that getDumbbellCourseResultList and showTip can decode it
            // with the same TypeToken.
            UserInfoCache.getInstance().setDumbbellCourseResultList(new Gson().toJson(list));
        }
    }

    /**
     * Returns the in-memory list when it has entries. Otherwise it decodes the stored JSON, and it
     * returns the current null or empty field unchanged when nothing is stored.
     */
    public static List<DumbbellCourseResult> getDumbbellCourseResultList() {

        if (resultList == null || resultList.isEmpty()) {

            String result = UserInfoCache.getInstance().getDumbbellCourseResultList();
            if (TextUtils.isEmpty(result)){
                return resultList;
            }
            resultList = new Gson().fromJson(result, new TypeToken<List<DumbbellCourseResult>>() {
            }.getType());
        }
        return resultList;

    }

    /**
     * Returns true when a saved session should be offered for resuming; times are in seconds. The
     * reference time is endTime when it is at least startTime, else startTime. For example,
     * endTime 1000 and now 7000 give 6000 > 5400, so the session has expired: it is uploaded
     * unless it was trained without a device, and false is returned. A finished step advances the
     * stored step and returns true if a later step exists, while the last step uploads and returns
     * false. An unfinished step or a null entry returns true.
     */
    public static boolean showTip() {
        String result = UserInfoCache.getInstance().getDumbbellCourseResultList();
        if (TextUtils.isEmpty(result)) {
            return false;
        }
        resultList = new Gson().fromJson(result, new TypeToken<List<DumbbellCourseResult>>() {
        }.getType());
        if (resultList == null || resultList.isEmpty()) {
            return false;
        }
        boolean trainWithoutDevice = UserInfoCache.getInstance().getDumbbellTrainWithoutDevice();
        int curStep = UserInfoCache.getInstance().getDumbbellCurStep();
        // A stored step beyond the list's last index means there is nothing to resume.
        if (curStep > resultList.size() - 1) {

            return false;
        }
        DumbbellCourseResult dumbbellCourseResult = resultList.get(curStep);
        if (dumbbellCourseResult != null) {
            int startTime = dumbbellCourseResult.getStartTime();
            int endTime = dumbbellCourseResult.getEndTime();
            int timeStamp = startTime;
            if (endTime < startTime) {
                timeStamp = startTime;
            } else {
                timeStamp = endTime;
            }
            long now = System.currentTimeMillis() / 1000;
            long time = now - timeStamp;
            if (time > VALIDTIME) {
//                超出时间，清空当前缓存数据
                if (!trainWithoutDevice) {
//                    上报数据
                    uploadDumbbellCourseResult(resultList);
                }
                return false;
            } else if (startTime < endTime) { //当前课程已经训练完成
                if (curStep < resultList.size() - 1) {
                    UserInfoCache.getInstance().setDumbbellCurStep(curStep + 1);
                    return true;
                } else {
//                    结束最后一节
                    if (!trainWithoutDevice) {
//                    上报数据
                        uploadDumbbellCourseResult(resultList);
                    }
                    return false;
                }

            }
            return true;
        }
        return true;
    }

    /**
     * Sums calories and durations over all steps and builds a JSON array of per-step details.
     * startTime becomes the smallest non-zero step start: starts 0, 1200 and 900 give 900, because
     * the zero is replaced by 1200 and then 900 is smaller. The event is posted before the record
     * is saved, so listeners get the totals even if saving fails.
     */
    public static void uploadDumbbellCourseResult(List<DumbbellCourseResult> list) {
        if (list != null && !list.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            int startTime = 0;
            int totalCalories = 0;
            int totalDuration = 0;
            for (DumbbellCourseResult dumbbellCourseResult : list) {
                totalCalories += dumbbellCourseResult.getCalories();
                totalDuration += dumbbellCourseResult.getDuration();
                if (startTime <= 0 || (startTime >= dumbbellCourseResult.getStartTime() && dumbbellCourseResult.getStartTime() != 0)) {
                    startTime = dumbbellCourseResult.getStartTime();
                }
                if (sScore < dumbbellCourseResult.getmScore()) {
                    sScore = dumbbellCourseResult.getmScore();
                }
                JSONObject jsonObject = getDumbbellResultDetail(dumbbellCourseResult);
                if (jsonObject != null) {
                    jsonArray.put(jsonObject);
                }
            }
            DumbbellTrainingResultEvent resultEvent = new DumbbellTrainingResultEvent();
            resultEvent.setStartTime(startTime);
            resultEvent.setTotalCalories(totalCalories);
            resultEvent.setTotalDuration(totalDuration);
            resultEvent.setDetail(jsonArray.toString());
            EventBus.getDefault().post(resultEvent);
            saveRecord(startTime, totalCalories, totalDuration, jsonArray.toString());
        }
    }

    /**
     * Course id and name are added only when a course is attached. A JSONException returns null,
     * and the caller skips null, so that step is left out of the detail array.
     */
    private static JSONObject getDumbbellResultDetail(DumbbellCourseResult dumbbellCourseResult) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (dumbbellCourseResult.getDumbbellCourse() != null){
                jsonObject.put("dumbbellCourseId", dumbbellCourseResult.getDumbbellCourse().getDumbbellCourseId());
                jsonObject.put("dumbbellCourseName", dumbbellCourseResult.getDumbbellCourse().getCourseName());
            }
            jsonObject.put("perfect", dumbbellCourseResult.getPerfectNum());
            jsonObject.put("great", dumbbellCourseResult.getGreatNum());
            jsonObject.put("good", dumbbellCourseResult.getGoodNum());
            jsonObject.put("miss", dumbbellCourseResult.getMissNum());
            jsonObject.put("completion", dumbbellCourseResult.getCompletePercent());
            jsonObject.put("score", dumbbellCourseResult.getScore());
            jsonObject.put("combo", dumbbellCourseResult.getTotalCombo());
            jsonObject.put("comboScore", dumbbellCourseResult.getTotalComboScore());
            jsonObject.put("maxCombo", dumbbellCourseResult.getMaxCombo());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the chosen dumbbell's stored grip name as the machine label when it is present and
     * non-empty, and its MAC otherwise.
     */
    private static void saveRecord(int startTime, int totalCalories, int totalDuration, String detail) {

        Log.e("trace", "saveRecord startTime = " + startTime + "    totalCalories = " + totalCalories + "   totalDuration = " + totalDuration + "    detail = " + detail);

        GripDao gripDao = new GripDao(VirgoApp.getInstance().getApplicationContext());
        Grip grip = gripDao.getGrip(UserInfoCache.getInstance().getChooseDumbbellMac(), DeviceSetType.SMART_DUMBBELL.getType());
        String machineMac = grip != null && !TextUtils.isEmpty(grip.getGripName()) ? grip.getGripName() : UserInfoCache.getInstance().getChooseDumbbellMac();
        final Record record = new Record(5, startTime, totalDuration, totalCalories, null, machineMac, 0L, detail);
        sLog.debug(record.toString());
        boolean success = RecordUtils.saveRecord(VirgoApp.getInstance().getApplicationContext(), record,
                new RecordUtils.ResponseListener() {
                    @Override
                    public void onSuccess(DayRecord myRecord) {
                        clearCache();
                        calories = myRecord.getCalories();
                        freeVipDays = myRecord.getFreeVipDays();
                        sCompleteScore = myRecord.getCompleteScoreVo();
                        sLuckyCard = myRecord.getLuckyCardVo();
                        // Posted after the static fields are set, so subscribers can read
                        // calories, freeVipDays, sCompleteScore and sLuckyCard straight away.
                        EventBus.getDefault().post(new Event.DumbbellLuckyCardEvent());
                    }

                    @Override
                    public void onFailed() {
                    }
                });

        // Both outcomes clear the stored session, so it is not offered again whether or not the
        // save call reported success; the success callback clears it once more and fills the
        // result fields.
        if (success) {
            clearCache();
        } else {
            clearCache();
        }
    }


    /**
     * howToRecovery runs first because it may advance the stored step. The step is then read
     * again, and -1, the value clearCache writes, means there is nothing to resume.
     */
    public static void toOnGoing(Activity activity) {
        if (activity != null) {
            List<DumbbellCourseResult> list = howToRecovery(getDumbbellCourseResultList(), UserInfoCache.getInstance().getDumbbellCurStep());
            if (UserInfoCache.getInstance().getDumbbellCurStep() == -1) {
                return;
            }
            DumbbellTrainingActivity.startActivityFromRecovery(activity, list, UserInfoCache.getInstance().getDumbbellCurStep(), UserInfoCache.getInstance().getDumbbellTrainWithoutDevice());
        }
    }

    /**
     * Prepares the saved list in place for restarting at curStep. A finished step moves the stored
     * step forward, except on the last step, where the step stays put. An unfinished step is reset
     * through setDumbbellCourseResult with a new DumbbellCourseResult. Its course is read before
     * the reset and set back after it.
     */
    public static List<DumbbellCourseResult> howToRecovery(List<DumbbellCourseResult> list, int curStep) {
        if (list == null || list.isEmpty() || curStep > list.size() - 1) {
            return list;
        }
        if (curStep != -1) {
            //判断当前的课程是否已经完成
            DumbbellCourseResult curResult = list.get(curStep);
            if (curResult != null) {
                if (curResult.getStartTime() < curResult.getEndTime()) { //已经完成，换成下一个
                    if (curStep < list.size() - 1) {
                        UserInfoCache.getInstance().setDumbbellCurStep(curStep + 1);
                    }
                } else { //未完成，把状态清空重新赋值
                    DumbbellCourse course = curResult.getDumbbellCourse();
                    curResult.setDumbbellCourseResult(new DumbbellCourseResult());
                    curResult.setDumbbellCourse(course);
                }
            }
        }
        return list;
    }

    /**
     * Marks no session as pending: step -1 and an empty stored list, which makes showTip return
     * false and toOnGoing return early.
     */
    public static void clearCache() {
        UserInfoCache.getInstance().setDumbbellCurStep(-1);
        UserInfoCache.getInstance().setDumbbellCourseResultList("");
    }

    /**
     * True only after an upload has set sCompleteScore with non-zero completed and required days
     * for the week.
     */
    public static boolean isShowComplete() {
        return sCompleteScore != null && sCompleteScore.getCompleteDaysOfWeek() != 0 && sCompleteScore.getNeedCompleteDaysOfWeek() != 0;
    }
}
