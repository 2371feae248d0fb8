/*
 * Declares two POSTs that send the same HealthMemberInfoParam body; save yields a Boolean and
 * update a Retrofit Response.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.param.HealthMemberInfoParam

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Response lets the subscriber of update see the HTTP status.
 */
interface HealthMemberInfoService {

    /**
     * 保存量体数据
     */
    @POST("healthMenberInfo/save")
    fun save(@Body param: HealthMemberInfoParam): Observable<Boolean>


    /**
     * 修改量体数据
     */
    @POST("healthMenberInfo/update")
    fun update(@Body param: HealthMemberInfoParam): Observable<Response<String>>
}
