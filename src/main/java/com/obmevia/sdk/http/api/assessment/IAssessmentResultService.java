/*
 * Declares the Retrofit endpoints for fitness assessment results. One POST saves a new result's
 * scores, and three GETs read the current result, a summary by result id, and the most recent
 * summary. Each call returns an RxJava Observable wrapping the server's HttpResponse envelope, so
 * no request is sent until something subscribes.
 */
package com.obmevia.sdk.http.api.assessment;

import com.obmevia.sdk.db.assessment.AssessmentResult;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.model.assessment.AssessmentResultSummary;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IAssessmentResultService {
    /**
     * 保存评估结果信息
     */
    @POST("/fitness/assessmentResult/add")
    Observable<HttpResponse<Integer>> addAssessmentResult(@Query("cardioScore") int cardioScore,
                                                          @Query("upperStrengthScore") int upperStrengthScore,
                                                          @Query("coreStrengthScore") int coreStrengthScore,
                                                          @Query("lowerStrengthScore") int lowerStrengthScore,
                                                          @Query("flexibilityScore") int flexibilityScore,
                                                          @Query("totalScore") int totalScore,
                                                          @Query("scoreRecordId") long scoreRecordId,
                                                          @Query("recordTime") int recordTime,
                                                          @Query("detail") String detail,
                                                          @Query("flexibilityDistance") double flexibilityDistance);

    /**
     * 获取用户的评估结果信息
     */
    @GET("/fitness/assessmentResult/get")
    Observable<HttpResponse<AssessmentResult>> getAssessmentResult();

    /**
     * 获取评估结果汇总
     */
    @GET("/fitness/assessmentResult/getAssessmentResultSummary")
    Observable<HttpResponse<AssessmentResultSummary>> getAssessmentResultSummary(@Query("assessmentResultId") int id);

    /**
     * 获取上一次评估结果记录
     */
    @GET("/fitness/assessmentResult/getLastAssessmentResultSummary")
    Observable<HttpResponse<AssessmentResultSummary>> getLastAssessmentResultSummary();
}
