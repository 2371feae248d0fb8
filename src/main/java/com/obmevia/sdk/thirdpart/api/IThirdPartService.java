/*
 * Declares the Retrofit endpoints for speed-ball rankings and third-party score upload; Retrofit
 * generates the implementation, and each method returns an rx Observable of an HttpResponse
 * wrapper that sends the request only when subscribed.
 */
package com.obmevia.sdk.thirdpart.api;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.thirdpart.model.RecentUserSpeedModel;
import com.obmevia.sdk.thirdpart.model.ThirdPartDayRecordModel;
import com.obmevia.sdk.thirdpart.model.UserSpeedModel;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Every endpoint is a POST whose arguments travel as URL query parameters rather than a body, and
 * each path starts with "/", so it resolves against the host root of the base URL. In the ranking
 * query, limit is the page size and offset the index of the first row; for score upload each map
 * entry becomes its own query parameter, so the keys sent depend entirely on the caller's map.
 */
public interface IThirdPartService {

    /**
     * 查询超越我的用户
     * */
    @POST("/fitness/speedBall/queryBeyondUsers")
    Observable<HttpResponse<List<UserSpeedModel>>> queryBeyondUsers(@Query("courseId") int courseId);


    /**
     * 查询排行榜
     * */
    @POST("/fitness/speedBall/queryRanking4SpeedBall")
    Observable<HttpResponse<List<UserSpeedModel>>> queryRanking4SpeedBall(@Query("courseId") int courseId,
                                                                          @Query("type") int type,
                                                                          @Query("rankingType") int rankingType,
                                                                          @Query("limit") int limit,
                                                                          @Query("offset") int offset);

    /**
     * 查询最近运动用户
     * */
    @POST("/fitness/speedBall/queryRecentUser")
    Observable<HttpResponse<RecentUserSpeedModel>> queryRecentUser(@Query("courseId") int courseId,
                                                                   @Query("fromType") int fromType,
                                                                   @Query("limit") int limit);

    /**
     * 查询关系用户运动排行榜
     * */
    @POST("/fitness/speedBall/queryUserRankingSpeedBall")
    Observable<HttpResponse<List<UserSpeedModel>>> queryUserRankingSpeedBall(@Query("courseId") int courseId,
                                                                             @Query("type") int type,
                                                                             @Query("rankingType") int rankingType);


    /**
     * 添加成绩
     * */
    @POST("/fitness/score/add/thirdParty")
    Observable<HttpResponse<ThirdPartDayRecordModel>> addScoreForThirdPart(@QueryMap Map<String, String> params);
}
