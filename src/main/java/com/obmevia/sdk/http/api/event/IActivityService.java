package com.obmevia.sdk.http.api.event;

import com.obmevia.sdk.db.event.ActivityDetail;
import com.obmevia.sdk.db.event.ActivityInfo;
import com.obmevia.sdk.http.api.HttpResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Description: <活动接口集合>
 */
public interface IActivityService {

    /**
     * 获取活动列表
     * @param limit
     * @param offset
     * @return
     */
    @GET("/fitness/activity/getActivityListV2")
    Observable<HttpResponse<List<ActivityInfo>>> getActivityList(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * 获取活动信息
     */
    @GET("/fitness/activity/queryActivityDetail")
    Observable<HttpResponse<ActivityDetail>> getActivityDetail(@Query("activityId") long activityId, @Query("activityType") int activityType);


    /**
     * 参与活动
     */
    @GET("/fitness/activity/attendActivityV2")
    Observable<HttpResponse<Object>> attendActivity(@Query("activityId") long activityId);

}
