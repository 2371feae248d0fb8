/*
 * Wraps the body-fat scale server calls as RxJava observables. Each call's response goes through a
 * map step that, on success, copies the result into local storage and then passes the unchanged
 * response on. Measurement records go to a BodyFatDataDao table, while plan values go to
 * BodyFatPreferencesStore. getFatData puts a local read ahead of getFatDataFromServer, so
 * subscribers see cached records first and server records second. Nothing runs until the returned
 * observable is subscribed, because every step sits inside the returned chain.
 */
package com.obmevia.sdk.http.observable_creator;

import android.content.Context;

import com.obmevia.sdk.db.device.BodyFatData;
import com.obmevia.sdk.db.device.BodyFatDataDao;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.device.IBodyFatService;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.model.device.BodyFatPlanModel;
import com.obmevia.sdk.sharepre.BodyFatPreferencesStore;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class BodyFatObservable {

    /**
     * Fetches records for the given startTime, time and type. The map step stores them only when
     * the call succeeded and returned a non-empty list, so an empty or failed reply leaves the
     * local table untouched.
     */
    public static Observable<HttpResponse<List<BodyFatData>>> getFatDataFromServer(final Context context,long startTime,int time,int type){
        return RetrofitUtil.getInstance().getProxy(IBodyFatService.class)
                .getBodyFatDataList(startTime, time, type)
                .map(new Func1<HttpResponse<List<BodyFatData>>, HttpResponse<List<BodyFatData>>>() {
                    @Override
                    public HttpResponse<List<BodyFatData>> call(HttpResponse<List<BodyFatData>> listHttpResponse) {
                        if (listHttpResponse.success() && listHttpResponse.getData() != null && !listHttpResponse.getData().isEmpty()){
                            new BodyFatDataDao(context.getApplicationContext()).save(listHttpResponse.getData(),true);
                        }
                        return listHttpResponse;
                    }
                });
    }

    /**
     * 添加体脂计数据
     * @param context
     * @param data
     * @return
     */
    public static Observable<BaseResponse> addFatData(final Context context, final BodyFatData data){
        return RetrofitUtil.getInstance().getProxy(IBodyFatService.class)
                .addFatScaleRecord(data.convert2ParamMap())
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        // The record is saved locally whether or not the upload succeeded, and its
                        // uploaded flag records the outcome. A failed upload therefore still
                        // leaves a local copy, marked as not uploaded.
                        data.setUploaded(baseResponse.success());
                        new BodyFatDataDao(context).save(data);
                        return baseResponse;
                    }
                });
    }

    /**
     * 得到用户体脂计数据
     * @param context
     * @param startTime
     * @param time
     * @param type
     * @return
     */
    public static Observable<HttpResponse<List<BodyFatData>>> getFatData(final Context context,long startTime,int time,int type){
        // concat subscribes to the server observable only after this local one completes, and both
        // branches below call onCompleted, so the server request follows in either case. With
        // cached records the subscriber receives two responses: the whole local list, then the
        // server reply. With an empty table it receives only the server reply. The local read
        // ignores startTime, time and type.
        return Observable.concat(Observable.create(new Observable.OnSubscribe<HttpResponse<List<BodyFatData>>>() {
            @Override
            public void call(Subscriber<? super HttpResponse<List<BodyFatData>>> subscriber) {
                BodyFatDataDao fatDataDao = new BodyFatDataDao(context);
                List<BodyFatData> datas = fatDataDao.getAll();
                if (datas == null || datas.isEmpty()){
                    subscriber.onCompleted();
                }else{
                    HttpResponse<List<BodyFatData>> listHttpResponse = new HttpResponse<>();
                    // The cached list is marked with the success code, as a server reply would be.
                    listHttpResponse.errCode = ErrCode.SUCCESS.Code();
                    listHttpResponse.setData(datas);
                    subscriber.onNext(listHttpResponse);
                    subscriber.onCompleted();
                }
            }
        }), getFatDataFromServer(context,startTime,time,type));
    }

    /**
     * 添加体脂秤计划
     * @param curWeight 当前体重
     * @param targetWeight 目标体重
     * @param type 计划类型 1、减脂 2、维持 3、增肌
     * @return
     */
    public static Observable<BaseResponse> addFatScalePlan(final float curWeight,final float targetWeight,final int type){
        return RetrofitUtil.getInstance().getProxy(IBodyFatService.class)
                .addFatScalePlan(curWeight, targetWeight, type)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        // The stored plan values are the request arguments, not fields of the
                        // reply, and they are written only after the server accepts them. On
                        // failure the previous local plan remains.
                        if (baseResponse.success()){
                            BodyFatPreferencesStore.setInitWeight(curWeight);
                            BodyFatPreferencesStore.setWPTargetWeight(targetWeight);
                            BodyFatPreferencesStore.setPlanType(type);
                        }
                        return baseResponse;
                    }
                });
    }

    /**
     * 查询一个用户的减脂计划
     * @return BodyFatPlanModel 返回值 BodyFatPlanModel.Type  1、减脂 2、保持 3、增肌
     */
    public static Observable<HttpResponse<BodyFatPlanModel>> queryFatScalePlan(){
        return RetrofitUtil.getInstance().getProxy(IBodyFatService.class)
                .queryFatScalePlan()
                .map(new Func1<HttpResponse<BodyFatPlanModel>, HttpResponse<BodyFatPlanModel>>() {
                    @Override
                    public HttpResponse<BodyFatPlanModel> call(HttpResponse<BodyFatPlanModel> bodyFatPlanModelHttpResponse) {
                        // Copies the server's plan into preferences, overwriting whatever
                        // addFatScalePlan stored. A failed call or missing data leaves the local
                        // plan unchanged.
                        if (bodyFatPlanModelHttpResponse.success() && bodyFatPlanModelHttpResponse.getData() != null){
                            BodyFatPreferencesStore.setInitWeight(bodyFatPlanModelHttpResponse.getData().getCurWeight());
                            BodyFatPreferencesStore.setWPTargetWeight(bodyFatPlanModelHttpResponse.getData().getTargetWeight());
                            BodyFatPreferencesStore.setPlanType(bodyFatPlanModelHttpResponse.getData().getType());
                        }
                        return bodyFatPlanModelHttpResponse;
                    }
                });
    }
}
