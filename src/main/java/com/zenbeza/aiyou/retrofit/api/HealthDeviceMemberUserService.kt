/*
 * Declares the Retrofit calls for the people attached to a member's devices and for the device
 * links themselves. These cover listing, saving, editing and deleting device users; binding,
 * updating and deleting device links; device lookups; a version check; and medal rewards. Return
 * types differ by call. The user list is decoded into BaseListEntity, save and newDeviceUserEdit
 * yield a Boolean, and the rest yield a String. update, update1 and delete yield a Retrofit
 * Response so the subscriber can read the HTTP status.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.retrofit.param.BindDevice
import com.zenbeza.aiyou.retrofit.param.DeviceUserParam
import com.zenbeza.aiyou.retrofit.param.DeviceUserParam1
import com.zenbeza.aiyou.retrofit.param.DeviceUserParam2
import com.zenbeza.aiyou.retrofit.param.HealthDeviceMemberUpdate
import com.zenbeza.aiyou.retrofit.param.UserMedalInfoUpdate

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * update and update1 post to the same path with different body types, DeviceUserParam and
 * DeviceUserParam2. list requests create_time,asc ordering unless given another sort.
 * healthDeviceMemberDelete sends ids as one String query value, so several ids must already be
 * combined into that String. delete posts a String map as its body instead of a param class.
 * userMedalInfoList takes page and size as Strings, defaulting to 0 and 50, and version defaults
 * updateType to 1.
 */
interface HealthDeviceMemberUserService {
    /**
     * 获取用户数据
     */
    @GET("healthDeviceMemberUser/list")
    fun list(@Query("memberId") memberId: Int,
             @Query("page") page: Int = 0, @Query("size") size: Int = 20,
             @Query("sort") sort: String = "create_time,asc"
    ): Observable<BaseListEntity<DeviceUserModel>>

    /**
     * 修改用户数据
     */
    @POST("healthDeviceMemberUser/update")
    fun update(@Body deviceUserParam: DeviceUserParam): Observable<Response<String>>

    /**
     * 修改用户数据
     */
    @POST("healthDeviceMemberUser/update")
    fun update1(@Body deviceUserParam: DeviceUserParam2): Observable<Response<String>>

    /**
     * 修改用户数据
     */
    @POST("healthDeviceMemberUser/newDeviceUserEdit")
    fun newDeviceUserEdit(@Body deviceUserParam: DeviceUserParam1): Observable<Boolean>

    /**
     * 保存用户数据
     */
    @POST("healthDeviceMemberUser/save")
    fun save(@Body deviceUserParam: DeviceUserParam): Observable<Boolean>

    /**
     * 删除设备
     */
    @GET("healthDeviceMember/delete")
    fun healthDeviceMemberDelete(@Query("ids") ids: String): Observable<String>

    /**
     * 查询设备关联人员
     */
    @GET("healthDeviceMember/list")
    fun healthDeviceMemberList(@Query("memberId") memberId: String): Observable<String>

    /**
     * 绑定设备
     */
    @POST("healthDeviceMember/save")
    fun healthDeviceMemberSave(@Body bindDevice: BindDevice): Observable<String>
    /**
     * 修改设备绑定信息
     */
    @POST("healthDeviceMember/update")
    fun healthDeviceMemberUpdate(@Body healthDeviceMemberUpdate: HealthDeviceMemberUpdate): Observable<String>

    /**
     * 查询设备详情
     */
    @GET("healthDevice/list")
    fun healthDeviceList(@Query("userId") userId: String): Observable<String>

    /**
     * 获取所有设备
     */
    @GET("healthDevice/all")
    fun healthDeviceAll(): Observable<String>

    /**
     * 更新版本
     */
    @GET("version")
    fun version(@Query("versionName") versionName: String, @Query("type") type: String, @Query("updateType") updateType: String = "1"): Observable<String>

    /**
     * 删除关联人员
     */
    @POST("healthDeviceMemberUser/delete")
    fun delete(@Body param: Map<String, String>): Observable<Response<String>>

    /**
     * 获取可领取奖励
     */
    @GET("userMedalInfo/unclaimedList")
    fun userMedalInfoList(@Query("memberId") memberId: String, @Query("isGet") isGet: String, @Query("page") page: String = "0", @Query("size") size: String = "50"): Observable<String>

    /**
     * 更新奖励信息
     */
    @POST("userMedalInfo/update")
    fun userMedalInfoUpdate(@Body userMedalInfoUpdate: UserMedalInfoUpdate): Observable<String>
}
