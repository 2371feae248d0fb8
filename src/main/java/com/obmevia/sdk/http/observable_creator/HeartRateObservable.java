/*
 * Sends step data to the server and mirrors the results into the local StepModel table. An
 * accepted upload is folded into one daily record, keyed by the start of the day in seconds, and
 * is written only when it raises the stored count. The summary query writes every returned record
 * into the same table, and the group query is passed through. All database work happens inside map
 * steps, so it runs only after the returned Observable is subscribed and a response arrives.
 */
package com.obmevia.sdk.http.observable_creator;

import android.content.Context;

import com.obmevia.sdk.db.record.StepModel;
import com.obmevia.sdk.db.record.StepModelDao;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.device.IHeartRateService;
import com.obmevia.sdk.http.model.statistic.StepBeanGroupBean;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.service.bleservice.dataparser.HeartRateStepDataParser;
import com.obmevia.sdk.utils.ContextUtils;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class HeartRateObservable {

    /**
     * stepListInfo is final because the map callback reads its stepDetail list after the upload
     * succeeds.
     */
    public static Observable<BaseResponse>uploadUserStep(final HeartRateStepDataParser.StepListInfo stepListInfo){
        return RetrofitUtil.getInstance()
                .getProxy(IHeartRateService.class)
                .uploadUserStep(new Gson().toJson(stepListInfo))
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        if(baseResponse.success()){
                            StepModel model = new StepModel();
                            int steps = 0;
                            int timeStamp = 0;
                            // Sums stepNum over all entries and keeps the timeStamp of the last
                            // one, so entries of 120 and 80 steps give 200, and the day comes from
                            // the second entry.
                            for (HeartRateStepDataParser.StepInfo stepInfo :
                                    stepListInfo.stepDetail) {
                                steps += stepInfo.stepNum;
                                timeStamp = stepInfo.timeStamp;
                            }
                            SimpleDateFormat format =new SimpleDateFormat("yyyyMMddHH");
                            Date recordDate;
                            try {
                                // The int timeStamp is read as digits in yyyyMMddHH form, in the
                                // device's default time zone.
                                recordDate = format.parse(String.valueOf(timeStamp));
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(recordDate.getTime());
                                // Clearing the hour, minute, second and millisecond moves the time
                                // to local midnight, so every upload from the same day maps to one
                                // key.
                                calendar.set(Calendar.HOUR_OF_DAY,0);
                                calendar.set(Calendar.MINUTE,0);
                                calendar.set(Calendar.SECOND,0);
                                calendar.set(Calendar.MILLISECOND,0);
                                // Stored in seconds, not milliseconds, because this is the key
                                // later passed to dao.get.
                                model.setStartTime(calendar.getTimeInMillis() / 1000);
                                model.setStepNum(steps);
                                if(model.getStartTime() > 0){
                                    Context context = ContextUtils.getContext();
                                    StepModelDao dao = new StepModelDao(context);
                                    StepModel oldModel = dao.get(model.getStartTime());
                                    // A record is written only when none exists for the day or the
                                    // new total is larger, so a smaller upload never lowers a
                                    // stored count.
                                    if(oldModel == null || oldModel.getStepNum() < model.getStepNum()){
                                        dao.add(model);
                                    }
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                        return baseResponse;
                    }
                });
    }


    public static Observable<HttpResponse<List<StepModel>>> querySummaryList(long start, int startIndex, int pagerSize) {

        return RetrofitUtil.getInstance()
                .getProxy(IHeartRateService.class)
                .querySummaryList(start, startIndex, pagerSize)
                .map(new Func1<HttpResponse<List<StepModel>>, HttpResponse<List<StepModel>>>() {
                    @Override
                    public HttpResponse<List<StepModel>> call(HttpResponse<List<StepModel>> response) {
                        if(response.success()) {
                            Context context = ContextUtils.getContext();
                            StepModelDao dao = new StepModelDao(context);
                            // On success, the whole returned list is handed to addList as
                            // received.
                            dao.addList(response.getData());
                        }
                        return response;
                    }
                });
    }

    public static Observable<HttpResponse<List<StepBeanGroupBean>>> queryStepBeanGroup(int startIndex,int pageSize){
        return RetrofitUtil.getInstance()
                .getProxy(IHeartRateService.class)
                .queryStepBeanGroup(startIndex, pageSize)
                .map(new Func1<HttpResponse<List<StepBeanGroupBean>>, HttpResponse<List<StepBeanGroupBean>>>() {
                    @Override
                    public HttpResponse<List<StepBeanGroupBean>> call(HttpResponse<List<StepBeanGroupBean>> listHttpResponse) {
                        return listHttpResponse;
                    }
                });
    }
}
