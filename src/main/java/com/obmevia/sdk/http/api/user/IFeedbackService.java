/*
 * Declares one POST endpoint that sends four string fields as query parameters and emits a plain
 * BaseResponse.
 */
package com.obmevia.sdk.http.api.user;

import com.obmevia.sdk.http.response.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IFeedbackService {
    /**
     * Retrofit leaves out any of these four parameters whose argument is null, so an optional
     * field can be passed as null instead of an empty string.
     */
    @POST("/fitness/feedback/add/v2")
    Observable<BaseResponse> updateFBIdList(@Query("description") String description,
                                            @Query("contact") String contact,
                                            @Query("type") String type,
                                            @Query("imgs") String imgs);
}
