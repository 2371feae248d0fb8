package com.obmevia.sdk.http.api.device;

import com.obmevia.sdk.db.device.BodyFat;
import com.obmevia.sdk.db.device.BodyFatData;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.model.device.BodyFatPlanModel;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * @ClassName: IBodyFatService
 * @Description: 身体体脂服务api
 */
public interface IBodyFatService {
    /**
     * 获取新版体脂列表
     */
    @POST("/fitness/grip/getFatScale")
    Observable<HttpResponse<List<BodyFatData>>> getBodyFatDataList(@Query("userId") long userId,
                                                                                          @Query("startTime") int startTime,
                                                                                          @Query("endTime") int endTime);
      /**
     * 新增体脂秤或者人体秤数据
     */
    @POST("/fitness/grip/addFatScaleRecord")
    Observable<BaseResponse>  addFatScaleRecord(@QueryMap Map<String, String> map);
    
    /**
     * 删除体脂秤或者人体秤数据
     */
    @POST("/fitness/grip/deleteFatScale")
    Observable<BaseResponse> deleteFatScale(@Query("recordDate") long recordDate);

    /**
     * 查询体脂计划
     */
    @POST("/fitness/grip/queryFatScalePlan")
    Observable<HttpResponse<BodyFatPlanModel>> queryFatScalePlan();

    /**
     * 新增体脂计划
     */
    @POST("/fitness/grip/addFatScalePlan")
    Observable<BaseResponse> addFatScalePlan(@Query("curWeight") float curWeight,
                                             @Query("targetWeight") float targetWeight,
                                             @Query("type") int type);


    /**
     * 获取体脂秤列表
     */
    @POST("/fitness/bodyScale/getBodyScaleList")
    Observable<HttpResponse<List<BodyFat>>> getBodyScaleDevices();
}
