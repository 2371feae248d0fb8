/*
 * Declares three GET calls for training levels: all level definitions, the current user's training
 * info, and one user's daily training score. Each call is wrapped in an RxJava Observable of
 * HttpResponse.
 */
package com.obmevia.sdk.http.api.level;

import com.obmevia.sdk.db.level.TrainingLevelDef;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.UserInfoOfTraining;
import com.obmevia.sdk.model.UserDayTrainingScore;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getUserDayTrainingScore sends its Java argument user_id under the query name userId. The first
 * two calls take no arguments, so the server decides whose data to return.
 */
public interface ILevelService {

    /**
     * 获得所有训练等级
     *
     * @return
     */
    @GET("/fitness/training_level/getTrainingLevelDefinitionListFor2Version")
    Observable<HttpResponse<List<TrainingLevelDef>>> getAllTrainingLevel();

    /**
     * 获得自己的训练记录
     *
     * @return
     */

    @GET("/fitness/training_level/getUserTrainingLevelFor2Version")
    Observable<HttpResponse<UserInfoOfTraining>> getMyTrainingLevel();

    /**
     * 获取每日计划分数
     *
     * @param user_id 查询的用户，如果是 0 表示查询的是自己
     * @return
     */
    @GET("/fitness/training_level/getUserDayTrainingScore")
    Observable<HttpResponse<UserDayTrainingScore>>
    getUserDayTrainingScore(@Query("userId") long user_id);
}
