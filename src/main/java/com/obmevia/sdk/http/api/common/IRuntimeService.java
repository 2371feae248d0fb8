/*
 * Declares two Retrofit POSTs that each return a bare BaseResponse and send every argument as a
 * query parameter.
 */
package com.obmevia.sdk.http.api.common;

import com.obmevia.sdk.http.response.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IRuntimeService {


    @POST("/fitness/runtime/addOnline")
    Observable<BaseResponse> addOnline(@Query("uid") long uid, @Query("beginTime") int currentInSec, @Query("durationTime")
            int durationTime);


    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path rather than
     * from the host root.
     */
    @POST("fitness/runtime/recodeOper")
    Observable<BaseResponse> recodeOper(@Query("operPosition") int operPosition,@Query("sn") String sn);

}
