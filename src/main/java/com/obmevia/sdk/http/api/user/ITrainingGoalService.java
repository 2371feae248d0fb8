/*
 * Declares endpoints for saving and reading training goals and for friend recommendations. The
 * first goal save uses GET with whole-number weights. The V2 save uses POST with double weights
 * and extra weekly and daily fields, and getTrainingGoal4V2 reads back a TrainingGoal2Version.
 */
package com.obmevia.sdk.http.api.user;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.profile.TrainingGoal2Version;
import com.obmevia.sdk.http.model.profile.UserRecommendVo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ITrainingGoalService {

    /**
     * Although this adds data it is a GET, and every argument is a primitive int, so all five
     * parameters are always sent and weights can only be whole numbers.
     */
    @GET("/fitness/trainingGoal/add")
    Observable<HttpResponse<Object>> addTrainingGoal(
            @Query("goal") int goal,
            @Query("coreFocus") int coreFocus,
            @Query("currentWeight") int currentWeight,
            @Query("targetWeight") int targetWeight,
            @Query("trainingFrequency") int trainingFrequency
    );

    @POST("/fitness/user/queryRecommendFriends")
    Observable<HttpResponse<List<UserRecommendVo>>> queryRecommendFriends();

    /**
     * The Java parameter is named fbIds, but its value is sent under the query name friendIds.
     */
    @POST("/fitness/user/batchAddFriends")
    Observable<HttpResponse<Object>> batchAddFriends(@Query("friendIds") String fbIds);

    /**
     * Weights are doubles here, so fractional values reach the server, unlike addTrainingGoal,
     * which only accepts ints.
     */
    @POST("/fitness/trainingGoal/add4V2")
    Observable<HttpResponse<Object>> addTrainingGoal4V2(
            @Query("createTime") int createTime,
            @Query("goal") int goal,
            @Query("currentWeight") double currentWeight,
            @Query("targetWeight") double targetWeight,
            @Query("moveDaysByWeek") int moveDaysByWeek,
            @Query("expectedMoveWeek") int expectedMoveWeek,
            @Query("moveTimeByDay") int moveTimeByDay,
            @Query("calorieByDay") int calorieByDay
            );

    @POST("/fitness/trainingGoal/get4v2")
    Observable<HttpResponse<TrainingGoal2Version>> getTrainingGoal4V2();
}
