/*
 * Declares the Retrofit calls for rope sessions. They list and report a member's sessions in a
 * time window, upload one session or a batch, rank rope, dumbbell and grip users, and send thumbs
 * and pop-up checks. Each returns a cold Observable, so nothing is sent until it is subscribed.
 * Calls typed Observable<String> hand the body back as text with its shape left to the caller,
 * while the others map it into BaseEntity or BaseListEntity1.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseListEntity1
import com.zenbeza.aiyou.retrofit.model.SkipDataModel
import com.zenbeza.aiyou.retrofit.param.BatchSkippingRopes
import com.zenbeza.aiyou.retrofit.param.SaveRopeParam
import com.zenbeza.aiyou.retrofit.param.UserThumb
import com.zenbeza.aiyou.ui.health.bean.SkippingDetailsBean
import com.zenbeza.aiyou.ui.health.bean.UsercountBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Skipping rope sessions, the leaderboards of rope, dumbbell and grip, and the sport conversion pop-up. */
interface SkipService {
    /** The user's rope sessions between two times (yyyy-MM-dd HH:mm:ss, either may be empty). */
    @GET("skippingRope/listWithoutPage")
    fun list(@Query("startTime") startTime: String, @Query("endTime") endTime: String,
             @Query("memberId") memberId: Int, @Query("page") page: Int = 0,
             @Query("size") rows: Int = 20): Observable<BaseListEntity1<SkipDataModel>>

    /**
     * Unlike the overload above, page and size here are Long and have no defaults. Kotlin callers
     * who give only the times and the member reach the Int overload with page 0 and size 20. Java
     * callers see no defaults and must pass all five.
     */
    @GET("skippingRope/listWithoutPage")
    fun list(@Query("startTime") startTime: String, @Query("endTime") endTime: String,
             @Query("memberId") memberId: Int, @Query("page") pageNum: Long,
             @Query("size") pageSize: Long): Observable<BaseListEntity1<SkipDataModel>>

    /**
     * Takes the same window and member as list. Kotlin strings can't be null, so an empty time is
     * still sent as an empty query value rather than left out.
     */
    @GET("skippingRope/report/reult")
    fun reportReult(@Query("startTime") startTime: String, @Query("endTime") endTime: String,
                    @Query("memberId") memberId: Int): Observable<String>

    @POST("skippingRope/saveRope")
    fun saveRope(@Body param: SaveRopeParam): Observable<String>

    /**
     * Gives the same raw-text answer as saveRope, but the body wraps a list of sessions and one
     * isSignEvent flag for the whole batch.
     */
    @POST("skippingRope/saveBatchs")
    fun saveBatchs(@Body param: BatchSkippingRopes): Observable<String>

    /** Today's rope totals of the user (trip count). */
    @GET("skippingRope/detail")
    fun skippingRopeDetail(): Observable<BaseEntity<SkippingDetailsBean>>

    /** The share of users the current user beats, per device kind. */
    @GET("usercount")
    fun usercount(): Observable<BaseEntity<UsercountBean>>

    /**
     * Kotlin callers may omit typeStatus and get "1"; Java callers must pass it.
     */
    @GET("skippingRope/rank")
    fun skippingRopeRank(@Query("page") page: Int, @Query("size") size: Int,
                         @Query("startTime") startTime: String, @Query("endTime") endTime: String,
                         @Query("typeStatus") typeStatus: String = "1"): Observable<String>

    /**
     * The all-time board takes only paging, with no window and no typeStatus.
     */
    @GET("skippingRope/all/rank")
    fun skippingRopeAllRank(@Query("page") page: Int, @Query("size") size: Int): Observable<String>

    /**
     * Takes the same parameters and typeStatus default as skippingRopeRank, on the dumbbell path.
     */
    @GET("dumbbell/rank")
    fun dumbbellRopeRank(@Query("page") page: Int, @Query("size") size: Int,
                         @Query("startTime") startTime: String, @Query("endTime") endTime: String,
                         @Query("typeStatus") typeStatus: String = "1"): Observable<String>

    @GET("dumbbell/all/rank")
    fun dumbbellRopeAllRank(@Query("page") page: Int, @Query("size") size: Int): Observable<String>

    @GET("gripTools/rank")
    fun gripToolsRank(@Query("page") page: Int, @Query("size") size: Int,
                      @Query("startTime") startTime: String, @Query("endTime") endTime: String,
                      @Query("typeStatus") typeStatus: String = "1"): Observable<String>

    /** A thumbs-up from one user to another on a leaderboard (status 1 given). */
    @POST("userThumb/save")
    fun userThumbSave(@Body param: UserThumb): Observable<String>

    /** Whether to show the "sport done, food equivalent" pop-up for a saved session. */
    @GET("food/showSportConv")
    fun foodShowSportConv(@Query("id") id: Int): Observable<String>
}
