package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.param.RaffleExtract

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Ids are Int, as the prize wheel passes them. raffleWinnerList defaults to page 1 and limit 1000, while
 * other list calls in these services default page to 0.
 */
interface LotteryService {

    /**
     * 抽奖详情
     */
    @GET("raffle/detail")
    fun getExchangeRaffleInfo(@Query("id") id: Int, @Query("uid") uid: Int
    ): Observable<String>

    /**
     * 抽奖提取
     */
    @POST("raffle/extract")
    fun raffleExtract(@Body raffleExtract: RaffleExtract
    ): Observable<String>

    /**
     * 抽奖中奖列表
     */
    @GET("raffle/winnerList")
    fun raffleWinnerList(@Query("id") id: Int, @Query("limit") limit:Long=1000,
                         @Query("page") page: Int=1,
    ): Observable<String>

    /**
     * 抽奖我的奖品列表
     */
    @GET("raffle/myPrize/list")
    fun myPrizeList(@Query("id") id: Int
    ): Observable<String>

}
