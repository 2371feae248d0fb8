/*
 * Declares three GET endpoints for score records. Two return grouped RecordDetail lists for a
 * fromTime to toTime range and a timezone string; the second of these adds a stuId and calls a
 * separate path. The third returns a ScoreRecordModel for a userId and pages it with offset and
 * limit.
 */
package com.obmevia.sdk.http.api.statistic;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.statistic.RecordDetail;
import com.obmevia.sdk.http.model.statistic.ScoreRecordModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IRecordDetailService {
    @GET("/fitness/score/getScoreBeanGroup")
    Observable<HttpResponse<List<RecordDetail>>> getRecordDetail(
            @Query("fromTime") int fromTime,
            @Query("toTime") int toTime,
            @Query("timezone") String timezone
    );

    @GET("/fitness/score/getStuScoreBeanGroup")
    Observable<HttpResponse<List<RecordDetail>>> getStuRecordDetail(
            @Query("fromTime") int fromTime,
            @Query("toTime") int toTime,
            @Query("timezone") String timezone,
            @Query("stuId") long stuId
    );

    /**
     * Arguments bind by annotation, not by position, so the third argument is sent as fromType and
     * endTime only comes fourth; callers must follow this order.
     */
    @GET("/fitness/user/queryStudentsScoreDetail")
    Observable<HttpResponse<ScoreRecordModel>> queryStudentsScoreDetail(
            @Query("userId") long userId,
            @Query("startTime") int startTime,
            @Query("fromType") int type,
            @Query("endTime") int endTime,
            @Query("offset")  int offset,
            @Query("limit") int limit
    );
}
