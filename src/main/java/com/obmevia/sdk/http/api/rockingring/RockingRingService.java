/*
 * Declares the Retrofit endpoints for game scores, rankings, game coins, card counts and hoop-game
 * data, each returning an RxJava Observable of the HttpResponse wrapper. Every path starts with a
 * slash, so Retrofit resolves it against the host of the base URL and drops any path the base URL
 * carries. All arguments travel in the URL query string, so even the POST sends no request body.
 */
package com.obmevia.sdk.http.api.rockingring;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.rockingring.HoolaGameVo;
import com.obmevia.sdk.http.model.rockingring.ScoreResultVo;
import com.obmevia.sdk.http.model.rockingring.UserRankingResultVo;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface RockingRingService {

    /**
     * Each map entry becomes its own query parameter, so the keys and values the caller puts in
     * the map decide exactly what the server receives.
     */
    @POST("/fitness/thirdParty/addGameScore")
    Observable<HttpResponse<ScoreResultVo>> submitGameScore(@QueryMap Map<String, String> map);

    /**
     * All three arguments are primitive ints, so every one is always sent and none can be left
     * out.
     */
    @GET("/fitness/thirdParty/queryIndexRanking")
    Observable<HttpResponse<UserRankingResultVo>> getRankingList(@Query("rankingType") int rankingType,
                                                                 @Query("courseId") int courseId,
                                                                 @Query("fromType") int fromType);

    //查询用户游戏币
    @GET("/fitness/thirdParty/queryUserGameCoin")
    Observable<HttpResponse<Integer>> getGameCoin();


    /**
     * 查询最高分
     */
    @GET("/fitness/thirdParty/queryMaxScore")
    Observable<HttpResponse<String>> getMaxScore(@Query("courseId") int courseId);

    /**
     * 根据 bookCode 获取游戏卡数
     */
    @GET("/fitness/thirdParty/createCardNumByGame")
    Observable<HttpResponse<Integer>> getCardNumByGame(@Query("bookCode") int bookCode);


    @GET("/fitness/thirdParty/aliveGame")
    Observable<HttpResponse<ScoreResultVo>> aliveGame(@Query("courseId") int courseId);

    //获取呼啦圈游戏信息
    @GET("/fitness/hoolahoop/queryHoopGame")
    Observable<HttpResponse<List<HoolaGameVo>>> getHoopGameInfo(@Query("fromType") int type);
}
