/*
 * Declares three POST calls for dumbbell plans: listing the user's plans in one category page by
 * page with offset and limit, fetching one plan's detail, and renaming a plan. Every argument is
 * sent as a query parameter, and each call returns an RxJava Observable of HttpResponse.
 */
package com.obmevia.sdk.http.api.ladydumbbell;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.ladydumbbell.DumbbellPlanDetail;
import com.obmevia.sdk.http.model.mendumbbell.UserCategoryPlanModel;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Listing and renaming use the categoryPlan path, while the detail call uses the dumbbellCourse
 * path. updateCategoryPlanName declares its payload as Object, so callers get no typed result from
 * a rename.
 */
public interface LadyDumbbellService {


    /**
     * 获取我的计划
     *
     * @param categoryId 计划ID
     * @param offset
     * @param limit
     * @return
     */
    @POST("/fitness/categoryPlan/queryMyCategoryPlan")
    Observable<HttpResponse<List<UserCategoryPlanModel>>> queryMyCategoryPlan(@Query("categoryId") int categoryId, @Query("offset") int offset, @Query("limit") int limit);


    /**
     * 查询浊铃计划详情
     *
     * @param planId 计划ID
     */
    @POST("/fitness/dumbbellCourse/queryDumbbellPlanDetail")
    Observable<HttpResponse<DumbbellPlanDetail>> queryDumbbellPlanDetail(@Query("planId") long planId);


    /**
     * 浊铃自定义计划名
     *
     * @param planId          计划ID
     * @param planName        铃自定义计划名称
     */
    @POST("/fitness/categoryPlan/updateCategoryPlanName")
    Observable<HttpResponse<Object>> updateCategoryPlanName(@Query("planId") long planId,@Query("planName") String planName);
}
