/*
 * Declares Retrofit HTTP endpoints for heart-rate band devices, bracelet step data and heart-rate
 * records. Each method returns an RxJava Observable, and Retrofit sends the request only when that
 * Observable is subscribed to. Every argument goes into the URL query string, even on POST calls,
 * so no request body is built. The methods share no state and can be called in any order.
 */
package com.obmevia.sdk.http.api.device;

import com.obmevia.sdk.db.device.heartrate.HeartRate;
import com.obmevia.sdk.db.record.StepModel;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.statistic.StepBeanGroupBean;
import com.obmevia.sdk.http.response.BaseResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Binding, renaming and deleting bands is keyed by server ids or MAC and SN strings, and the
 * device list comes back as HeartRate entries.
 */
public interface IHeartRateService {
    /**
     * 上传MoveIt心率设备信息(可重复上传，上传重复返回原来的信息）
     * @param name 设备名
     * @param alias 设备别名
     * @param category 设备类型
     * @param mac 设备的MAC地址
     */
    @POST("/fitness/grip/insertOrUpdateUser2HeartRateBand")
    Observable<HttpResponse<HeartRate>> insertOrUpdateDevice(@Query("name") String name, @Query("alias") String alias,
                                                             @Query("category") int category, @Query("mac") String mac);

    /**
     * 关联 SN号获取手环显示名(手柄类型)并更新手环用户
     * @param deviceName 第三方的设备类型
     * @param sn SN号
     * @param forceUpdate 是否强制更新
     */
   @POST("/fitness/grip/insertSn2HeartRateBandName")
    Observable<HttpResponse<Object>> insertSn2HeartBandName(@Query("name") String deviceName, @Query("sn") String sn,
                                                           @Query("forceUpdate") boolean forceUpdate);

    /**
     * 设备删除
     * @param bindingId 设备绑定id
     */
    @POST("/fitness/grip/deleteUser2HeartRateBand")
    Observable<HttpResponse<Object>> deleteHeartRate(@Query("bindingId") int bindingId);

    /**
     * The caller must serialize the step records to one JSON string first, because the whole
     * payload travels as the single jsonString query value.
     */
    @POST("/fitness/bracelet/recordUserStep")
    Observable<BaseResponse> uploadUserStep(@Query("jsonString") String jsonString);

    /**
     * The fromTime and toTime bounds are ints, unlike the long startTime used by querySummaryList.
     */
    @POST("/fitness/bracelet/queryStepBeanGroup")
    Observable<HttpResponse<List<StepBeanGroupBean>>> queryStepBeanGroup(@Query("fromTime") int fromTime,
                                                                @Query("toTime") int toTime);

    /**
     * The type and num values are passed through as given, with no checks here.
     */
    @POST("/fitness/bracelet/querySummaryVoList")
    Observable<HttpResponse<List<StepModel>>> querySummaryList(@Query("startTime") long startTime,
                                                                           @Query("type") int type,
                                                                           @Query("num") int num);

    /**
     * The heart-rate samples travel as the one heartDetail string, and the reply is a
     * BaseResponse, so no data payload is parsed.
     */
    @POST("/fitness/grip/addHeartRateRecord")
    Observable<BaseResponse> addHeartRateRecord(@Query("startTime") long startTime, @Query("endTime") long endTime,@Query("heartDetail") String heartDetail);

    /**
     * 获取心率设备列表
     */
    @GET("/fitness/grip/getUser2HeartRateBandList")
    Observable<HttpResponse<List<HeartRate>>> getHeartRateDevices();

}
