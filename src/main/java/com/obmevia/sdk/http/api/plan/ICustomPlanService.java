/*
 * Declares Retrofit endpoints for custom plans and their items. They add, update and read a plan,
 * record an item's status and score, and add, update, delete, list and read items in two sets, the
 * plain calls and the ByMySelf calls. Writes that carry JSON send it as a form field in the
 * request body, while ids, filters and paging values go in the query string. Calls that otherwise
 * match can still declare different payload types, such as Object, String or Long, so callers must
 * read each method's return type.
 */
package com.obmevia.sdk.http.api.plan;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.mendumbbell.CategoryPlanDetail;
import com.obmevia.sdk.model.kol.CustomPlan;
import com.obmevia.sdk.model.kol.CustomPlanItem;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ICustomPlanService {

    /**
     * Form-encoded, so the caller serialises the whole plan to JSON and sends it as the
     * customPlanInsertParamJson field. addCustomPlan below uses the same field name.
     */
    @FormUrlEncoded
    @POST("/fitness/customPlan/updateCustomPlan")
    Observable<HttpResponse<String>> updateCustomPlan(@Field("customPlanInsertParamJson") String customPlanInsertParamJson);

    @FormUrlEncoded
    @POST("/fitness/customPlan/addCustomPlan")
    Observable<HttpResponse<String>> addCustomPlan(@Field("customPlanInsertParamJson") String customPlanInsertParamJson);



    /**
     * A POST whose parameters all sit in the query string. The boolean is sent as the text true or
     * false.
     */
    @POST("/fitness/customPlan/getCustomPlan")
    Observable<HttpResponse<CustomPlan>> getCustomPlan(@Query("userId") long userId, @Query("previewTimeByM") int previewTimeByM,@Query("isFillUserRecord") boolean isFillUserRecord);

    /**
     * Each of the six primitive arguments is sent under its own query key. Because they are
     * primitives, none can be null, so none is ever dropped from the URL.
     */
    @POST("/fitness/customPlan/addNewUserCustomPlanItemStatus")
    Observable<HttpResponse<Object>> addNewUserCustomPlanItemStatus(
            @Query("recordId") long recordId,
            @Query("status") int status,
            @Query("score") int score,
            @Query("scoreTime") int scoreTime,
            @Query("scoreRecordId") long scoreRecordId,
            @Query("planItemId") long planItemId);

    @FormUrlEncoded
    @POST("/fitness/customPlan/addPlanItem")
    Observable<HttpResponse<Long>> addCustomPlanItem(@Field("customPlanItemJson") String customPlanItemJson);

    @FormUrlEncoded
    @POST("/fitness/customPlan/updatePlanItem")
    Observable<HttpResponse<Object>> updatePlanItem(@Field("customPlanItemJson") String customPlanItemJson);

    /**
     * Mixes a JSON body field with a sourceType query key. Like addCustomPlanItem, it answers with
     * a Long.
     */
    @FormUrlEncoded
    @POST("/fitness/customPlan/addPlanItemByMySelf")
    Observable<HttpResponse<Long>> addPlanItemByMySelf(@Field("customPlanItemJson") String customPlanItemJson, @Query("sourceType") int sourceType);

    @FormUrlEncoded
    @POST("/fitness/customPlan/updatePlanItemByMySelf")
    Observable<HttpResponse<String>> updatePlanItemByMySelf(@Field("customPlanItemJson") String customPlanItemJson);

    @POST("/fitness/customPlan/deletePlanItem")
    Observable<HttpResponse<Object>> deletePlanItem(@Query("planItemId") long planItemId);

    @POST("/fitness/customPlan/deletePlanItemByMySelf")
    Observable<HttpResponse<String>> deletePlanItemByMySelf(@Query("planItemId") long planItemId);

    @POST("/fitness/customPlan/getKolPlanItemDetail")
    Observable<HttpResponse<CategoryPlanDetail>> getKolPlanItemDetail(@Query("planItemId") long planItemId,@Query("categoryId") int categoryId);

    @GET("/fitness/customPlan/getCustomPlanItems")
    Observable<HttpResponse<List<CustomPlanItem>>> getCustomPlanItems(@Query("offset") int offSet, @Query("limit") int pageSize);


    /**
     * Uses the same offset and limit paging as getCustomPlanItems, plus a sourceTypeFilter key.
     */
    @GET("/fitness/customPlan/getCustomPlanItemsByMySelf")
    Observable<HttpResponse<List<CustomPlanItem>>> getCustomPlanItemsByMySelf(@Query("sourceTypeFilter") int sourceTypeFilter,@Query("offset") int offSet, @Query("limit") int pageSize);

    @GET("/fitness/customPlan/getCustomPlanItemDetail")
    Observable<HttpResponse<CustomPlanItem>> getCustomPlanItemDetail(@Query("planItemId") long planItemId);


}
