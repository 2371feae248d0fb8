/*
 * Declares two Retrofit GETs for dumbbell records: a member's list within optional time bounds,
 * and a summary for one member.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.base.BaseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A null startTime or endTime is dropped from the query. Size has no default.
 */
interface DumbbellService {

    /**
     * 获取哑铃数据
     */
    @GET("dumbbell/listWithoutPage")
    fun dumbbellsList(
            @Query("memberId") memberId: Int, @Query("size") size: Int,
            @Query("startTime") startTime: String? = null,
            @Query("endTime") endTime: String? = null): Observable<String>

    /**
     * The memberId is sent as the path segment.
     */
    @GET("dumbbell/sum/{id}")
    fun dumbbellData(@Path("id") memberId: String) : Observable<BaseEntity<String>>
}
