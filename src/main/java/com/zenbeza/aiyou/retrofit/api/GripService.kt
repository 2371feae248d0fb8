/*
 * Declares the Retrofit calls for grip-strength records. GETs list the records and a report over
 * an optional time window, and two POSTs upload batches, each answering with a Boolean.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.param.GripToolsBatchSave
import com.zenbeza.aiyou.retrofit.param.GripToolsBatchSaves

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The two gripToolsList overloads hit the same path. The second has no defaults, takes Long paging
 * and never sends modelText. Because of this, any call that omits an argument resolves to the
 * first overload. In the first overload, a null modelText or a null time bound is dropped from the
 * query.
 */
interface GripService {

    /**
     * 获取握力数据
     */
    @GET("gripTools/listWithoutPage")
    fun gripToolsList(
            @Query("startTime") startTime: String? = "",
            @Query("endTime") endTime: String? = "",
            @Query("memberId") memberId: Int =0,
            @Query("modelText") modelText: String? = null,
            @Query("page") page: Int =0,
            @Query("size") size: Int =20): Observable<String>

    /** gripToolsList with the page and size named pageNum and pageSize, as the share page calls it. */
    @GET("gripTools/listWithoutPage")
    fun gripToolsList(
            @Query("startTime") startTime: String?,
            @Query("endTime") endTime: String?,
            @Query("memberId") memberId: Int,
            @Query("page") pageNum: Long,
            @Query("size") pageSize: Long): Observable<String>

    /**
     * Unlike in the list, these time bounds are non-null Strings. Their empty defaults are
     * therefore sent rather than dropped, and size defaults to 5000.
     */
    @GET("gripTools/report/reult")
    fun gripToolsReportReult(
            @Query("startTime") startTime: String = "",
            @Query("endTime") endTime: String = "",
            @Query("memberId") memberId: Int =0,
            @Query("page") page: Int =0,
            @Query("size") size: Int =5000
    ): Observable<String>

    /**
     * 批量上传校准信息
     */
    @POST("gripTools/batchSave")
    fun batchSave(@Body param: GripToolsBatchSave): Observable<Boolean>


    /**
     * 批量上传握力训练数据
     */
    @POST("gripTools/save")
    fun gripToolsSave(@Body param: GripToolsBatchSaves): Observable<Boolean>
}
