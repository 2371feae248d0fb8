/*
 * Describes the shop API as a Retrofit interface covering banners, recommendation shelves, product
 * listings, categories, search, orders, refunds, coupons, cart, favourites and delivery addresses.
 * Many methods hit the same products path and differ only in which query flags they send, so the
 * method a caller picks decides the filter. Reads are GETs built from query or path values, and
 * writes are POSTs whose parameter object becomes the request body. Most calls type the body as a
 * String, while coupon receive, the address calls, order cancel and list, and the sorted category
 * listings wrap it in BaseEntity<String>.
 */
package com.zenbeza.aiyou.retrofit.api

import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.param.AddressDelete
import com.zenbeza.aiyou.retrofit.param.AddressEdit
import com.zenbeza.aiyou.retrofit.param.CartDel
import com.zenbeza.aiyou.retrofit.param.CartNum
import com.zenbeza.aiyou.retrofit.param.Collect
import com.zenbeza.aiyou.retrofit.param.OrderCancel
import com.zenbeza.aiyou.retrofit.param.OrderSendMessage
import com.zenbeza.aiyou.retrofit.param.Receive
import com.zenbeza.aiyou.retrofit.param.RefundVerify
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin fills in default arguments before Retrofit builds the URL, so every defaulted query is
 * sent with its default value. Only the nullable pid and keyword in interests and goodthing are
 * left out of the URL when null. For example, interests() with no arguments requests
 * products?interests=1&minProductIntegral=0&maxProductIntegral=0&priceOrder=asc&salesOrder=asc&productIntegralOrder=asc&page=1&status=0.
 * Paging is not uniform: the filter listings default page to 1, while productsSearch defaults it
 * to the string "0". groomList and hotGroomList share one path, and the latter also adds size=3.
 */
interface ShopService {

    /**
     * 礼品首页播放视频
     */
    @GET(value = "lunbo/list")
    fun courseCategory(@Query("type") type: Int): Observable<String>

    /**
     * 日常兑换 解读
     */
    @GET(value = "groom/list/{type}")
    fun groomList(@Path(value = "type") type: Int, @Query(value = "status") status: Int = 0): Observable<String>

    /**
     * 热门商品（解读）
     */
    @GET(value = "groom/list/{type}")
    fun hotGroomList(@Path(value = "type") type: Int, @Query(value = "status") status: Int = 0, @Query(value = "size") size: Int = 3): Observable<String>

    /**
     * 商城商品排行榜
     */
    @GET(value = "products")
    fun hotProducts(@Query(value = "isBest") isBest: Int, @Query(value = "status") status: Int = 0, @Query(value = "limit") limit: Int = 3): Observable<String>

    /**
     * 新品专区
     */
    @GET(value = "products")
    fun newProducts(@Query(value = "isBest") isBest: Int, @Query(value = "status") status: Int = 0): Observable<String>

    /**
     * 限时促销
     */
    @GET(value = "products")
    fun featuredProducts(@Query(value = "exchanges") exchanges: Int = 1, @Query(value = "minProductIntegral") minProductIntegral: Int = 0, @Query(value = "status") status: Int = 0): Observable<String>


    /**
     * 为你推荐
     */
    @GET(value = "products")
    fun likeProducts(@Query(value = "isBenefit") isBenefit: Int, @Query(value = "status") status: Int = 0): Observable<String>

    /**
     * 日常兑换 解读
     */
    @GET(value = "products")
    fun dailyRedemption(@Query(value = "interests") interests: Int = 1,
                        @Query(value = "minProductIntegral") minProductIntegral: Int = 0,
                        @Query(value = "priceOrder") priceOrder: String = "asc",
                        @Query(value = "salesOrder") salesOrder: String = "asc",
                        @Query(value = "productIntegralOrder") productIntegralOrder: String = "asc",
                        @Query(value = "page") page: Int = 1,
                        @Query(value = "status") status: Int = 0,
                        @Query(value = "isDaily") isDaily: Int = 0): Observable<String>

    /**
     * 精品推荐
     */
    @GET(value = "products")
    fun interests(@Query(value = "interests") interests: Int = 1,
                  @Query(value = "minProductIntegral") minProductIntegral: Int = 0,
                  @Query(value = "maxProductIntegral") maxProductIntegral: Int = 0,
                  @Query(value = "priceOrder") priceOrder: String = "asc",
                  @Query(value = "salesOrder") salesOrder: String = "asc",
                  @Query(value = "productIntegralOrder") productIntegralOrder: String = "asc",
                  @Query(value = "page") page: Int = 1,
                  @Query(value = "status") status: Int = 0,
                  @Query(value = "pid") pid: Int? = null,
                  @Query(value = "keyword") keyword: String? = null): Observable<String>

    /**
     * 精品推荐
     */
    @GET(value = "products")
    fun goodthing(@Query(value = "goodthing") goodthing: Int = 1,
                  @Query(value = "minProductIntegral") minProductIntegral: Int = 0,
                  @Query(value = "maxProductIntegral") maxProductIntegral: Int = 0,
                  @Query(value = "priceOrder") priceOrder: String = "asc",
                  @Query(value = "salesOrder") salesOrder: String = "asc",
                  @Query(value = "productIntegralOrder") productIntegralOrder: String = "asc",
                  @Query(value = "page") page: Int = 1,
                  @Query(value = "status") status: Int = 0,
                  @Query(value = "pid") pid: Int? = null,
                  @Query(value = "keyword") keyword: String? = null): Observable<String>

    /**
     * Takes no parameters, so the request is a bare GET on annual/dateCount relative to the base
     * URL, and the String body is left for the caller to decode. The category calls that follow
     * share one path. category sends no query, while category1 always adds isTop, which is 1
     * unless the caller passes another value. productsPid filters products by a sidList string,
     * which Retrofit URL-encodes and sends as a single query value.
     */
    @GET(value = "annual/dateCount")
    fun annualDateCount(): Observable<String>


    /**
     * 商城商品分类 排行榜
     */
    @GET(value = "category")
    fun category(): Observable<String>

    /**
     * 商城商品分类  新首页 分类
     */
    @GET(value = "category")
    fun category1(@Query(value = "isTop") isTop: Int = 1): Observable<String>

    /**
     * 商品通过 类目 找 二级 类目
     */
    @GET(value = "products")
    fun productsPid(@Query(value = "sidList") sidList: String, @Query(value = "status") status: Int = 0): Observable<String>

    /**
     * Like the other no-argument GETs, showSportAct sends no query and yields the String body
     * unparsed. In productsSearch below, page and status are Strings rather than Ints, so a caller
     * passes for example "2" and Retrofit sends page=2. The keyword is URL-encoded before it is
     * appended, so spaces or non-ASCII text reach the server escaped.
     */
    @GET(value = "showSportAct")
    fun showSportAct(): Observable<String>

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path, as it does
     * every relative path here. Further down, orderSendMessage and orderTake take the same
     * OrderSendMessage payload but post to different paths, so the method chosen decides the
     * action. In the same way, addressDel and addresdefault both take an AddressDelete, and only
     * the path tells a delete from setting the default address.
     */
    @GET(value = "contestActivity/showContestPopUp")
    fun showContestPopUp(): Observable<String>

    /**
     * 搜索商品
     */
    @GET(value = "products")
    fun productsSearch(@Query(value = "keyword") keyword: String, @Query(value = "page") page: String = "0", @Query(value = "status") status: String = "0"): Observable<String>

    /**
     * 兑换记录
     */
    @GET(value = "order/list")
    fun exchangeRecord(@Query(value = "type") type: Int, @Query(value = "page") page: Int): Observable<String>

    /**
     * 积分状态
     */
    @GET(value = "integral/list")
    fun integralList(@Query(value = "page") page: Int): Observable<String>

    /**
     * 商城推荐列表
     */
    @GET(value = "products/integral")
    fun productsIntegral(@Query(value = "page") page: Int, @Query(value = "status") status: Int): Observable<String>

    /**
     * 商品详情
     */
    @GET(value = "product/detail/{id}")
    fun productsDetail(@Path("id") id: Int): Observable<String>

    /**
     * 评论列表
     */
    @GET(value = "reply/list/{id}")
    fun replyList(@Path("id") id: Int, @Query(value = "type") type: Int, @Query(value = "page") page: Int): Observable<String>

    /**
     * 优惠券列表
     */
    @GET(value = "coupons")
    fun coupons(@Query(value = "page") page: Int): Observable<String>

    /**
     * 购物车列表
     */
    @GET(value = "cart/list")
    fun cartList(): Observable<String>

    /**
     * 修改购物车商品数量
     */
    @POST(value = "cart/num")
    fun cartNum(@Body cartNum: CartNum): Observable<String>

    /**
     * 删除购物车商品
     */
    @POST(value = "cart/del")
    fun cartDel(@Body cartDel: CartDel): Observable<String>

    /**
     * 添加收藏
     */
    @POST(value = "collect/add")
    fun collectAdd(@Body collect: Collect): Observable<String>

    /**
     * 删除收藏
     */
    @POST(value = "collect/del")
    fun collectDel(@Body collect: Collect): Observable<String>

    /**
     * 订单详情
     */
    @GET(value = "order/detail/{key}")
    fun orderDetail(@Path(value = "key") key: String): Observable<String>

    /**
     * 退款校验
     */
    @POST(value = "order/refund/verify")
    fun refundVerify(@Body refundVerify: RefundVerify): Observable<String>

    /**
     * 加载退款理由
     */
    @GET(value = "order/refund/reason")
    fun refundReason(): Observable<String>

    /**
     * 领取优惠券
     */
    @POST(value = "coupon/receive")
    fun receive(@Body receive: Receive): Observable<BaseEntity<String>>

    /**
     * 删除地址
     */
    @POST(value = "address/del")
    fun addressDel(@Body addressDelete: AddressDelete): Observable<BaseEntity<String>>

    /**
     * 编辑地址
     */
    @POST(value = "address/edit")
    fun addressEdit(@Body addressEdit: AddressEdit): Observable<BaseEntity<String>>

    /**
     * 地址列表
     */
    @GET(value = "address/list")
    fun addressList(): Observable<BaseEntity<String>>

    /**
     * 设置默认地址
     */
    @POST(value = "address/default/set")
    fun addresdefault(@Body addressDelete: AddressDelete): Observable<BaseEntity<String>>

    /**
     * 取消订单
     */
    @POST(value = "order/cancel")
    fun orderCancel(@Body orderCancel: OrderCancel): Observable<BaseEntity<String>>

    /**
     * 订单发送消息
     */
    @POST(value = "order/sendMessage")
    fun orderSendMessage(@Body orderSendMessage: OrderSendMessage): Observable<String>

    /**
     * 确认领取
     */
    @POST(value = "order/take")
    fun orderTake(@Body orderSendMessage: OrderSendMessage): Observable<String>

    /**
     * 订单列表
     */
    @GET(value = "order/list")
    fun orderList(@Query(value = "type") type: Int, @Query(value = "page") page: Int): Observable<BaseEntity<String>>

    /**
     * 一级分类商品
     */
    @GET(value = "products")
    fun priceOrder(@Query(value = "priceOrder") priceOrder: String, @Query(value = "pid") pid: Int, @Query(value = "page") page: Int, @Query(value = "limit") limit: Int, @Query(value = "status") status: Int = 0): Observable<BaseEntity<String>>
    /**
     * 一级分类商品（价格区间）
     */
    @GET(value = "products")
    fun priceOrderStartPrice(@Query(value = "priceOrder") priceOrder: String, @Query(value = "pid") pid: Int, @Query(value = "page") page: Int, @Query(value = "startPrice") startPrice: Double, @Query(value = "endPrice") endPrice: Double, @Query(value = "status") status: Int = 0): Observable<BaseEntity<String>>
    /**
     * 一级分类商品
     */
    @GET(value = "products")
    fun salesOrder(@Query(value = "salesOrder") salesOrder: String, @Query(value = "pid") pid: Int, @Query(value = "page") page: Int, @Query(value = "limit") limit: Int, @Query(value = "status") status: Int = 0): Observable<BaseEntity<String>>

    /**
     *热搜
     */
    @GET(value = "courseSearchHistory/list/count")
    fun listCount(@Query(value = "isAdmin") isAdmin: String, @Query(value = "type") type: String): Observable<String>

    /**
     *历史搜索
     */
    @GET(value = "courseSearchHistory/list")
    fun courseSearchHistoryList(@Query(value = "type") type: String, @Query("size") size: String = "10"): Observable<String>

}
