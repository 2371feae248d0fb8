/*
 * Declares the Retrofit endpoints for run records: one POST saves a run, and five GETs read paged
 * lists, a report, a per-member summary and a ranking. Each method returns an RxJava Observable
 * whose request is sent only when a caller subscribes, and the body comes back typed as a String
 * for the caller to parse.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.param.RunningSave
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RunService {

    @POST(value = "running/save")
    fun runningSave(@Body param: RunningSave): Observable<String>

    /**
     * Kotlin fills in the default arguments before the Retrofit proxy sees the call, so
     * memberId=0, page=0 and size=20 are sent unless the caller overrides them.
     */
    @GET(value = "running/list")
    fun runningList(@Query("startTime") startTime: String = "",
                    @Query("endTime") endTime: String = "",
                    @Query("memberId") memberId: Int = 0,
                    @Query("page") page: Int = 0,
                    @Query("size") size: Int = 20): Observable<String>

    /**
     * Takes the same query set as runningList, page and size included, although its path names an
     * unpaged list.
     */
    @GET(value = "running/listWithoutPage")
    fun listWithoutPage(@Query("startTime") startTime: String = "",
                        @Query("endTime") endTime: String = "",
                        @Query("memberId") memberId: Int = 0,
                        @Query("page") page: Int = 0,
                        @Query("size") size: Int = 20): Observable<String>

    @GET(value = "running/report/reult")
    fun reportReult(@Query("startTime") startTime: String = "",
                    @Query("endTime") endTime: String = "",
                    @Query("memberId") memberId: Int = 0,
                    @Query("page") page: Int = 0,
                    @Query("size") size: Int = 20): Observable<String>


    /**
     * The id replaces the path segment, so 12 gives running/summaryInfo/12.
     */
    @GET(value = "running/summaryInfo/{memberId}")
    fun runningSummaryInfo(@Path("memberId") id: Int ): Observable<String>


    @GET(value = "running/rank")
    fun runningRank(@Query("page") page: Int = 0,
                    @Query("size") size: Int = 20): Observable<String>

}
