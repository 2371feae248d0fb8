/*
 * Declares ranking endpoints for friend, global and monthly history rankings and for sending a
 * like, plus int codes kept as interface constants. The two merged ranking calls both emit
 * RankingListAndMyRanking, and addRankingLike emits a plain BaseResponse.
 */
package com.obmevia.sdk.http.api.user;

import com.obmevia.sdk.db.rank.RankingListAndMyRanking;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.model.rank.HistoryRankingVo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IRankService {

    /**
     * Interface fields are implicitly public static final, and these int literals are compile-time
     * constants inlined into the classes that use them, so changing one means recompiling those
     * callers; all twelve values are distinct.
     */
    int PU_TYPE = 201;
    int JR_TYPE = 202;
    int AB_TYPE = 203;
    int RB_TYPE = 204;
    int KCAL_TYPE = 101;
    int TOTAL_TRAINING_TYPE = 102;
    int DUMBBLE_TYPE = 207;
    int HULA_TYPE = 209;

    int SPEEDBALL_TYPE = 300;
    int MENDUMBBELL_TYPE = 210;
    int JUPMV2_TYPE = 211;
    int JUMP2_SCHOOL_TYPE = 212;

    @GET("/fitness/score/getFriendRankingByMerge")
    Observable<HttpResponse<RankingListAndMyRanking>> getFriendRanking(
            @Query("type") int type
    );

    @GET("/fitness/score/getGlobalRankingByMerge")
    Observable<HttpResponse<RankingListAndMyRanking>> getGlobalRanking(
            @Query("recordnum") int num,
            @Query("type") int type
    );

    @GET("/fitness/score/listHistoryRanking")
    Observable<HttpResponse<List<HistoryRankingVo>>> getHistoryRanking(
            @Query("year") int year,
            @Query("month") int month
    );

    /**
     * isLike is sent as an int, not a boolean, alongside a long likedUserId and the int type.
     */
    @POST("/fitness/score/addRankingLike")
    Observable<BaseResponse> addRankingLike(@Query("likedUserId") long likedUserId, @Query("type") int type, @Query("isLike") int isLike);
}
