/*
 * Declares the Retrofit calls for the shop: a product detail, adding to the cart, and the order
 * steps of confirm, compute, create and pay. Each returns an Observable of String for the
 * subscriber to decode.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.param.CartAdd
import com.zenbeza.aiyou.retrofit.param.Confirm
import com.zenbeza.aiyou.retrofit.param.OrderComputed
import com.zenbeza.aiyou.retrofit.param.OrderCreate
import com.zenbeza.aiyou.retrofit.param.OrderPay

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * productDetail has its product id fixed in the path, so it takes no argument and cannot select
 * another product.
 */
interface MallService {

    /**
     * 商品详情
     */
    @GET("product/detail/45")
    fun productDetail(
    ): Observable<String>

    /**
     * 加入购物车
     */
    @POST("cart/add")
    fun cartAdd(@Body cartAdd: CartAdd
    ): Observable<String>

    /**
     * orderCreate and orderComputed put a caller-supplied key in the path alongside their body,
     * while confirm and orderPay send only a body.
     */
    @POST("order/confirm")
    fun confirm(@Body confirm: Confirm
    ): Observable<String>

    /**
     * 订单创建
     */
    @POST("order/create/{key}")
    fun orderCreate(@Path("key") key: String,
                    @Body orderCreate: OrderCreate
    ): Observable<String>

    /**
     * 订单计算
     */
    @POST("order/computed/{key}")
    fun orderComputed(@Path("key") key: String, @Body orderComputed: OrderComputed
    ): Observable<String>

    /**
     * 订单付款
     */
    @POST("order/pay")
    fun orderPay(@Body orderPay: OrderPay
    ): Observable<String>
}
