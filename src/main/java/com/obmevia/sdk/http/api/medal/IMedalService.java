/*
 * Declares Retrofit endpoints that pick the medal a user shows and read a user's medals, either as
 * a full list or as a sorted, limited page.
 */
package com.obmevia.sdk.http.api.medal;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.response.CommonPage;
import com.obmevia.sdk.model.medal.UserMedalShowBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IMedalService {

    /**
     * The argument is sent under the query key medalId, not under its Java name.
     */
    @POST("/fitness/medal/selectMedal")
    Observable<HttpResponse<Object>> setChosenMedal(@Query("medalId") int showUserMedalId);

    @GET("/fitness/medal/getMedalList")
    Observable<HttpResponse<List<UserMedalShowBean>>> getMedalList(@Query("medalUserId") long medalUserId);

    @GET("/fitness/medal/getUserMedalPager")
    Observable<HttpResponse<CommonPage<UserMedalShowBean>>> getUserMedals(@Query("medalUserId") long medalUserId, @Query("limit") int limit, @Query("sortType") int sortType);
}
