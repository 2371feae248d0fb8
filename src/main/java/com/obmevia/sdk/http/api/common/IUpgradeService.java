/*
 * Declares one Retrofit POST that queries upgrade info for a softId, system version and uid, adds
 * a static user_type:base header, and returns an UpgradeVo envelope.
 */
package com.obmevia.sdk.http.api.common;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.response.UpgradeVo;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IUpgradeService {
    @POST("/fitness/upgrade/get/v2")
    @Headers("user_type:base")
    Observable<HttpResponse<UpgradeVo>> queryUpgradeInfo(@Query("softId") String softId, @Query
            ("sysVersion") String sysVersion, @Query("uid") long uid);

}
