/*
 * Declares the Retrofit calls behind the home screen and course features. These include the annual
 * report, login and event logging, banners, food lookups, course lists and details, search
 * history, comments, likes and course enrolment orders. Most calls return an Observable of String,
 * leaving decoding to the subscriber. The exceptions are courseOrderSubmit and courseDetail, which
 * wrap the String in BaseEntity, courseCommentSave, which yields a Boolean, and courseLikeSave,
 * which yields a Response with no body.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.param.CourseCommentSave
import com.zenbeza.aiyou.retrofit.param.CourseCourseLike
import com.zenbeza.aiyou.retrofit.param.CourseCourseLikes
import com.zenbeza.aiyou.retrofit.param.CourseLikeSave
import com.zenbeza.aiyou.retrofit.param.CourseOrderSubmit
import com.zenbeza.aiyou.retrofit.param.OrderCancels
import com.zenbeza.aiyou.retrofit.param.OrderConfirm
import com.zenbeza.aiyou.retrofit.param.OrderCreates
import com.zenbeza.aiyou.retrofit.param.UserEventSave
import com.zenbeza.aiyou.retrofit.param.UserLoginSave
import com.zenbeza.aiyou.retrofit.param.uploadDumbbells

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Several methods hit v2/course/courseInfo/list, each sending a single filter. courseInfoLists
 * filters by categoryId and courseInfoListName by name, while courseInfoSportDevice,
 * courseInfoSportLevel and courseInfoListChargeType each filter by their one parameter.
 * courseInfoList instead hits courseInfo/list, with recommend defaulting to 1. banner fixes its
 * type inside the URL, whereas wxrtLunboList takes the type as an argument. courseDetail and
 * courseInfoDetail both put the course id in the path, and only courseDetail adds userId.
 */
interface HomeService {

    /**
     * 获取年度报告
     */
    @GET("annual/report")
    fun annualReport(@Query("year") year:Int): Observable<String>

    /**
     * 是否展示年度报告
     */
    @GET("annual/showAnnual")
    fun annualShowAnnual(): Observable<String>

    /**
     * 保存用户信息
     */
    @POST("userLogin/save")
    fun userLoginSave(@Body userLoginSave: UserLoginSave):Observable<String>

    /**
     * 保存用户事件
     */
    @POST("userEvent/save")
    fun userEventSave(@Body userEventSave: UserEventSave):Observable<String>

    /**
     * 修改用户事件
     */
    @POST("userEvent/update")
    fun userEventUpdate(@Body userEventSave: UserEventSave):Observable<String>


    @POST("appVersion/list")
    fun appVersionList(@Body courseCommentSave: CourseCommentSave):Observable<String>


    /**
     * 获取个人收藏列表
     */
    @GET("collect/list")
    fun collectList(@Query("page")page:Int,@Query("size")size:Int): Observable<String>

    /**
     * 获取课程分类列表
     */
    @GET("courseCategory/list")
    fun courseCategory(): Observable<String>

    /**
     * 获取banner
     */
    @GET("lunbo/list?type=2")
    fun banner(): Observable<String>

    /**
     * 上传哑铃数据
     */
    @POST("dumbbell/save")
    fun uploadDumbbells(@Body uploadDumbbells: uploadDumbbells): Observable<String>

    /**
     * All six parameters are non-null and have no defaults. Every request therefore carries each
     * category, the level and the search title, even when a value is empty.
     */
    @GET("healthFoodTop/getMenuAndAttr")
    fun getMenuAndAttr(
        @Query("categoryOne") categoryOne:String,
        @Query("categoryTwo")categoryTwo:String,
        @Query("categoryThree")categoryThree :String,
        @Query("categoryFour")categoryFour:String,
        @Query("level")level:Int,
        @Query("foodSearchTitle")foodSearchTitle:String,

    ): Observable<String>
    /**
     * A bare GET with no parameters; the response String is passed on undecoded.
     */
    @GET("healthFoodTop/status")
    fun healthFoodTopStatus(

    ): Observable<String>
    /**
     * The food id is an Int placed in the path, whereas healthFoodTopLike sends foodId as a String
     * query parameter.
     */
    @GET("healthFoodTop/detail/{id}")
    fun healthFoodTopDetail(@Path("id")id:Int): Observable<String>

    /**
     * A GET, so the like is sent as the foodId query parameter rather than as a body.
     */
    @GET("healthFoodTop/like")
    fun healthFoodTopLike(
        @Query("foodId") foodId: String

    ): Observable<String>
    /**
     * 获取首页推荐课程列表
     */
    @GET("courseInfo/list")
    fun courseInfoList(@Query("courseType") courseType: Int,@Query("recommend") recommend:Int=1): Observable<String>

    /**
     * 获取根据分类获取课程列表
     */
    @GET("v2/course/courseInfo/list")
    fun courseInfoLists(@Query("categoryId") categoryId: Int,): Observable<String>


    /**
     * 用户评价课程接口
     */
    @POST("courseComment/save")
    fun courseCommentSave(@Body courseCommentSave: CourseCommentSave): Observable<Boolean>


    /**
     * 用户课程报名提交接口
     */
    @POST("courseOrder/submit")
    fun courseOrderSubmit(@Body courseOrderSubmit: CourseOrderSubmit): Observable<BaseEntity<String>>


    /**
     * 用户获取课程评价列表
     */
    @GET("courseComment/list")
    fun courseCommentList(@Query("memberId") memberId: Int,
                          @Query("courseId") courseId: Int,
                          @Query("size") size: Int): Observable<String>

    /**
     * 用户获取课程列表
     */
    @GET("v2/course/courseInfo/mylist")
    fun courseInfoMylist(@Query("page") page: Int,
                         @Query("size") size: Int,
                         @Query("memberId") memberId: Int,
                         @Query("type") type: Int): Observable<String>

    /**
     * 报名订单创建接口
     */
    @POST("v2/course/order/create/{key}")
    fun orderCreate(@Path("key") key: String,
                    @Body orderCreates: OrderCreates
    ): Observable<String>

    /**
     * 报名确认接口
     */
    @POST("v2/course/order/confirm")
    fun orderConfirm(@Body orderConfirm: OrderConfirm
    ): Observable<String>

    /**
     * 报名取消接口
     */
    @POST("v2/course/order/cancel")
    fun orderCancel(@Body orderCancel: OrderCancels
    ): Observable<String>

    /**
     * 课程点赞
     */
    @POST("v2/course/courseLike")
    fun courseCourseLike(@Body courseCourseLike: CourseCourseLike
    ): Observable<String>

    /**
     * 轮播列表
     */
    @GET("wxrt/lunbo/list")
    fun wxrtLunboList(@Query("type") type: Int
    ): Observable<String>

    /**
     * 评论列表
     */
    @GET("v2/course/comment/list")
    fun commentList(@Query("courseId") courseId: Int,
                    @Query("page") page: Int,
                    @Query("size") size: Int): Observable<String>

    /**
     * 课程项目列表
     */
    @GET("v2/course/itemList")
    fun courseItemList(): Observable<String>

    /**
     * 课程搜索
     */
    @GET("v2/course/courseInfo/list")
    fun courseInfoListName(@Query("name") name: String): Observable<String>

    /**
     * 热点课程搜索列表
     */
    @GET("v2/course/category/list")
    fun categoryList(@Query("isTop") isTop: Int): Observable<String>

    /**
     * 搜索记录
     */
    @GET("courseSearchHistory/list")
    fun courseSearchHistoryList(@Query("type") type:Int,@Query("size") size: Int): Observable<String>

    /**
     * 保存浏览次数
     */
    @POST("v2/course/saveLookNum")
    fun courseSaveLookNum(@Body courseCourseLike: CourseCourseLikes): Observable<String>

    /**
     * 获取搜索记录数
     */
    @GET("courseSearchHistory/list/count")
    fun listCount(@Query("type") type:Int): Observable<String>

    /**
     * 删除搜索记录
     */
    @POST("courseSearchHistory/delete")
    fun courseSearchHistoryDelete(@Body ids: List<Int>): Observable<String>

    /**
     * 获取课程详情
     */
    @GET("courseInfo/detail/{key}")
    fun courseDetail(@Path("key") id: Int, @Query("userId") userId:Int): Observable<BaseEntity<String>>

    /**
     * 获取课程详情
     */
    @GET("v2/course/courseInfo/detail/{key}")
    fun courseInfoDetail(@Path("key") id: Int): Observable<String>

    /**
     * 获取课程运动装置列表
     */
    @GET("v2/course/courseInfo/list")
    fun courseInfoSportDevice(@Query("sportDevice") sportDevice: String): Observable<String>
    /**
     * 获取课程目标列表
     */
    @GET("v2/course/courseInfo/list")
    fun courseInfoSportLevel(@Query("sportLevel") sportLevel: String): Observable<String>
    /**
     * 按收费类型获取课程列表
     */
    @GET("v2/course/courseInfo/list")
    fun courseInfoListChargeType(@Query("chargeType") chargeType: String): Observable<String>

    /**
     * page, size and memberId have no defaults, so each caller supplies its own paging and member.
     */
    @GET("courseLike/list")
    fun courseLikeList(@Query("page") page: Int,@Query("size") size:Int,@Query("memberId") memberId: Int
    ): Observable<String>

    /**
     * Response of Void discards any body. The subscriber can only check the HTTP status and
     * headers to learn whether the like was saved.
     */
    @POST("courseLike/save")
    fun courseLikeSave(@Body courseLikeSave: CourseLikeSave): Observable<Response<Void>>


}
