/*
 * Declares the Retrofit calls for health-device measurement records. It covers a paged list
 * decoded into BaseListEntity of ScaleDataModel, and single and batch uploads that answer with a
 * Boolean. It also has two String lookups: one for a member's sport types and one for the latest
 * uploads.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.retrofit.param.Resources

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * In list, the empty time-bound defaults are still sent, while a null type is dropped; page and
 * size default to 0 and 20. save posts one ScaleDataModel, and saveList posts a Resources body
 * instead.
 */
interface HealthDeviceMemberDataService {

    /**
     * 获取量体数据
     */
    @GET("healthDeviceMemberData/list")
    fun list(@Query("memberId") memberId: Int,
             @Query("page") page: Int =0, @Query("size") size: Int =20,
             @Query("startTime") startTime: String ="",
             @Query("endTime") endTime: String ="",
             @Query("type") type: Int? = null
    ): Observable<BaseListEntity<ScaleDataModel>>

    /**
     * 上传量体信息
     */
    @POST("healthDeviceMemberData/save")
    fun save(@Body model: ScaleDataModel): Observable<Boolean>


    /**
     * 批量上传量体信息
     */
    @POST("healthDeviceMemberData/saveList")
    fun saveList(@Body resources: Resources): Observable<Boolean>

    /**
     * 获取运动类型
     */
    @GET("healthDeviceMemberUser/sportInfoListByMemberId")
    fun sportInfoListByMemberId(@Query("memberId") memberId: Int
    ): Observable<String>
    /**
     * 获取最近上传的量体数据
     */
    @GET("healthDevice/newAll")
    fun healthDeviceNewAll(): Observable<String>
}
