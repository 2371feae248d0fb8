/*
 * Declares the Retrofit calls behind member challenges. Joining, creating and starting a PK are
 * POSTs that send a param object as the body, and the lookups are GETs. Every call returns an
 * Observable of String, so decoding each response is left to the subscriber. Several calls share
 * an endpoint and differ only in which query parameters they send. The list calls default size to
 * 5000, so callers that omit it ask for up to 5000 items in one request.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.param.ContestActivityApplySave
import com.zenbeza.aiyou.retrofit.param.ContestActivitySave
import com.zenbeza.aiyou.retrofit.param.ContestActivityStartPK

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * contestActivityList and contestActivityList1 both hit contestActivity/list, and the second also
 * sends contestProject. contestActivityMylist and contestActivityMylist1 both hit
 * contestActivity/mylist, and the second also sends createBy. Because createBy defaults to an
 * empty String rather than null, it is still sent as a parameter. contestId goes in the query for
 * friendList and rankList, but it goes in the path, as a String, for detail. The draft call
 * likewise puts contestType in the path.
 */
interface EventsService {
    /**
     * 用户报名挑战赛
     */
    @POST("contestActivityApply/save")
    fun contestActivityApplySave(
        @Body contestActivityApplySave: ContestActivityApplySave
    ): Observable<String>

    /**
     * 查询用户相关好友挑战数据
     */
    @GET("contestActivityApply/friendList")
    fun contestActivityApplyFriendList(
        @Query("contestId") contestId: Int
    ): Observable<String>

    /**
     * 获取我的活动挑战
     */
    @GET("contestActivity/mylist")
    fun contestActivityMylist(
        @Query("status") status: Int, @Query("size") size: Int = 5000
    ): Observable<String>

    /**
     * 用户创建挑战赛
     */
    @POST("contestActivity/save")
    fun contestActivitySave(
        @Body contestActivitySave: ContestActivitySave
    ): Observable<String>

    /**
     * 进入详情页面
     */
    @GET("contestActivity/rankList")
    fun contestActivityRankList(
        @Query("contestId") contestId: Int
    ): Observable<String>

    /**
     * 获取挑战类型选择列表
     */
    @GET("contestActivity/itemList")
    fun contestActivityItemList(
        @Query("level") level: String, @Query("type") type: String
    ): Observable<String>

    /**
     * 获取我的项目和目标信息
     */
    @GET("contestActivity/myActivityInfo")
    fun contestActivityMyActivityInfo(

    ): Observable<String>


    /**
     * 获取活动列表
     */
    @GET("contestActivity/list")
    fun contestActivityList(
        @Query("activityType") activityType: Int,
        @Query("size") size: Int = 5000
    ): Observable<String>

    /**
     * 获取活动列表1
     */
    @GET("contestActivity/list")
    fun contestActivityList1(
        @Query("activityType") activityType: Int,
        @Query("contestProject") contestProject: Int,
        @Query("size") size: Int = 5000
    ): Observable<String>

    /**
     * 发起PK
     */
    @POST("contestActivity/startPK")
    fun contestActivityStartPK(
        @Body contestActivityStartPK: ContestActivityStartPK
    ): Observable<String>

    /**
     * 获取活动详情
     */
    @GET("contestActivity/detail/{contestId}")
    fun contestActivityDetail(@Path("contestId") contestId: String): Observable<String>

    /**
     * 获取活动草稿
     */
    @GET("contestActivity/draft/{contestType}")
    fun contestActivityDraft(@Path("contestType") contestType: String): Observable<String>

    /**
     * 获取个人活动（挑战赛）
     */
    @GET("contestActivity/mylist")
    fun contestActivityMylist1(
        @Query("createBy") createBy: String = "",
        @Query("status") status: Int
    ): Observable<String>

}
