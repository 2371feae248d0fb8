/*
 * Declares one Retrofit GET that returns the recommended devices as a list inside the common list
 * answer.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.model.DeviceRecommendModel
import io.reactivex.Observable
import retrofit2.http.GET

/** Recommended devices shown under the device pages. */
interface DeviceRecommendService {
    @GET("deviceRecommend/list")
    fun list(): Observable<BaseListEntity<DeviceRecommendModel>>
}
