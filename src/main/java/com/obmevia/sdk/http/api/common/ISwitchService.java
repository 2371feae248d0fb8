/*
 * Declares two Retrofit endpoints for push switches. A parameterless GET lists the user's
 * switches, and a POST sets one switch, chosen by switchType, to an int status.
 */
package com.obmevia.sdk.http.api.common;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.Switch.PushSwitchBean;
import com.obmevia.sdk.http.response.BaseResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ISwitchService {

    /**
     * 获取用户推送
     */
    @GET("/fitness/pushSwitch/getListByUid")
    Observable<HttpResponse<List<PushSwitchBean>>> getPushSwitch();

    /**
     * 更新用户推送
     */
    @POST("/fitness/pushSwitch/update")
    Observable<BaseResponse> updatePushSwitch(
            @Query("switchType") int switchType,
            @Query("status") int status);
}
