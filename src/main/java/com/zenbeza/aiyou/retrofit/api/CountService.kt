/*
 * Declares one paged Retrofit GET that returns a member's health-data records as a BaseListEntity
 * of ScaleDataModel.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A null type is left out of the query string. Page defaults to 0 and size to 20.
 */
interface CountService {

    /**
     * 获取量体数据
     */
    @GET("api/count/selHealthDataList")
    fun scale(@Query("deviceMemberId") deviceMemberId: String, @Query("memberId") memberId: Int,@Query("page") page: Int =0,@Query("size") size: Int =20,@Query("type") type: Int?=null
    ): Observable<BaseListEntity<ScaleDataModel>>
}
