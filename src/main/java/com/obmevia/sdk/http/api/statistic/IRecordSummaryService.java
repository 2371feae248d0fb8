/*
 * Declares two GET endpoints that return a RecordSummaryBean for a startTime and a type. The
 * second takes the same two ints plus a long stuId and calls a separate path.
 */
package com.obmevia.sdk.http.api.statistic;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.statistic.RecordSummaryBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IRecordSummaryService {
    @GET("/fitness/score/getScoreSummaryBean")
    Observable<HttpResponse<RecordSummaryBean>> getRecordSummary(
            @Query("startTime") int startTime,
            @Query("type") int type
    );

    @GET("/fitness/score/getStuScoreSummaryBean")
    Observable<HttpResponse<RecordSummaryBean>> getStuRecordSummary(
            @Query("startTime") int startTime,
            @Query("type") int type,
            @Query("stuId") long stuId
    );
}
