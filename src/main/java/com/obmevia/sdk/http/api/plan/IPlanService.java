/*
 * Declares Retrofit GET endpoints for training plans. They fetch base info, full and per-day plan
 * details and the users currently on a plan, join or quit a plan, update daily progress and list
 * plans. The query keys are not uniform: the detail and ongoing-user calls send planid, while
 * join, quit and update_state send planId. The server sees each key exactly as written.
 */
package com.obmevia.sdk.http.api.plan;

import com.obmevia.sdk.db.training.FitPlanBaseInfoVo;
import com.obmevia.sdk.db.training.Plan;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.training.DayDetail;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.http.response.OngoingPlanUserResult;
import com.obmevia.sdk.http.response.PlanDetailsResult;
import com.obmevia.sdk.http.response.PlanJoinResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface IPlanService {

    /**
     * Adds a fixed user_type header with the value base to this request only.
     */
    @GET("/fitness/fitplan/get_baseinfo")
    @Headers("user_type:base")
    Observable<HttpResponse<FitPlanBaseInfoVo>> getBaseInfo();

    @GET("/fitness/fitplan/get_alldetails/v2")
    Observable<HttpResponse<PlanDetailsResult>> getPlanAllDetails(@Query("planid") int planid);

    /**
     * The paging arguments come as pageSize then offset, the reverse of the offset-then-limit
     * order used by the other services here.
     */
    @GET("/fitness/fitplan/get_ongoing_user/v2")
    Observable<HttpResponse<OngoingPlanUserResult>> getOnGoingUsers(@Query("planid") long planId, @Query("pageSize") int pageSize, @Query("offset") int offSet);

    @GET("/fitness/fitplan/get_daydetail/v2")
    Observable<HttpResponse<DayDetail>> getPlanDayDetail(@Query("planid") int planid, @Query("day") int day);

    @GET("/fitness/fitplan/join/v3")
    Observable<HttpResponse<PlanJoinResult>> join(@Query("planId") long planId);

    @GET("/fitness/fitplan/quit")
    Observable<HttpResponse<Integer>> quit(@Query("planId") long planId);

    /**
     * Returns a bare BaseResponse rather than an HttpResponse with a payload.
     */
    @GET("/fitness/fitplan/update_state")
    Observable<BaseResponse> updateState(@Query("planId") long planId, @Query("day") int day);

    @GET("/fitness/fitplan/get_list/v2")
    Observable<HttpResponse<List<Plan>>> getAllPlan(@Query("uid") long uid);

    @GET("/fitness/fitplan/get_my/v2")
    Observable<HttpResponse<List<Plan>>> getMyPlans(@Query("uid") long uid);

    /**
     * Hits the same path as getAllPlan and adds the equipment, difficulty and limit filters.
     */
    @GET("/fitness/fitplan/get_list/v2")
    Observable<HttpResponse<List<Plan>>> getPlanList(@Query("uid") long uid, @Query("filterEquipment") long equipment, @Query("difficulty") int difficulty, @Query("limit") int limit);


}
