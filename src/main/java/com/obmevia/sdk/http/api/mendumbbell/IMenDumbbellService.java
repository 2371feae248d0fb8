/*
 * Declares Retrofit POST endpoints for category plans. They fetch algorithm data for a given
 * version, create, rename, delete and read plans, and list the user's plans and the courses in a
 * category.
 */
package com.obmevia.sdk.http.api.mendumbbell;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.mendumbbell.CategoryCourseMapModel;
import com.obmevia.sdk.http.model.mendumbbell.CategoryPlanDetail;
import com.obmevia.sdk.http.model.mendumbbell.ManDumbbellAlgorithm;
import com.obmevia.sdk.http.model.mendumbbell.UserCategoryPlanModel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IMenDumbbellService {

    @POST("/fitness/categoryPlan/queryManDumbbellAlgorithmData")
    Observable<HttpResponse<ManDumbbellAlgorithm>> queryManDumbbellAlgorithmData(@Query("algorithmVersion") String algorithmVersion);

    /**
     * Form-encoded, so the plan JSON goes in the request body as the planJson field, while the
     * other four arguments stay in the query string. This keeps a large JSON payload out of the
     * URL, and the server answers with a Long.
     */
    @FormUrlEncoded
    @POST("/fitness/categoryPlan/createCategoryPlan")
    Observable<HttpResponse<Long>> createCategoryPlan(@Field("planJson") String planJson, @Query("planName") String planName, @Query("planId") long planId, @Query("categoryId") int categoryId, @Query("planSource") int planSource);

    @POST("/fitness/categoryPlan/updateCategoryPlanName")
    Observable<HttpResponse<Object>> updateCategoryPlanName(@Query("planId") long planId, @Query("planName") String planName);

    @POST("/fitness/categoryPlan/deleteCategoryPlan")
    Observable<HttpResponse<Object>> deleteCategoryPlan(@Query("planId") long planId);

    @POST("/fitness/categoryPlan/queryCategoryPlanDetail")
    Observable<HttpResponse<CategoryPlanDetail>> queryCategoryPlanDetail(@Query("planId") long planId);

    /**
     * Pages with offset and limit and returns a plain List, not a CommonPage.
     */
    @POST("/fitness/categoryPlan/queryMyCategoryPlan")
    Observable<HttpResponse<List<UserCategoryPlanModel>>> queryMyCategoryPlan(@Query("categoryId") int categoryId, @Query("offset") int offset, @Query("limit") int limit);

    @POST("/fitness/categoryPlan/queryCategoryCourse")
    Observable<HttpResponse<CategoryCourseMapModel>> queryCategoryCourse(@Query("categoryId") int categoryId);
}
