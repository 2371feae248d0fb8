/*
 * Declares one Retrofit POST that files a report, sending uid, badId, idType and type as query
 * parameters with a static user_type:base header and returning a bare BaseResponse.
 */
package com.obmevia.sdk.http.api.common;

import com.obmevia.sdk.http.response.BaseResponse;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IReportService {

    //用户
    int IDTYPE_USER = 1;
    //动态
    int IDTYPE_FEED = 2;

    /**
     * 举报
     */
    @Headers("user_type:base")
    @POST("/fitness/report/add")
    Observable<BaseResponse> report(@Query("uid") long uid,
                                    @Query("badId") long badId,
                                    @Query("idType") int idType,
                                    @Query("type") int type);
}
