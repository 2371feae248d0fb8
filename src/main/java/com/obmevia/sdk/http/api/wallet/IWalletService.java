/*
 * Declares the wallet and shop calls: red packets, top-up cards, deposits, withdrawals, account
 * binding, delivery contacts, product, course and ticket orders, VIP data and Stripe renewals.
 * Paths start with a slash, so Retrofit resolves them from the host root, not under the base URL's
 * path. The two getOrderList overloads differ by arity. The three-int form reads deposit orders by
 * GET, and the two-int form reads product orders by POST with offset first. The server sees the
 * query names, not the Java parameter names.
 */
package com.obmevia.sdk.http.api.wallet;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.order.OrderAddress;
import com.obmevia.sdk.http.model.order.OrderList;
import com.obmevia.sdk.http.model.order.VipOrderDetails;
import com.obmevia.sdk.http.model.order.VipProductOrder;
import com.obmevia.sdk.http.model.wallet.CreateOrderResult;
import com.obmevia.sdk.http.model.wallet.DepositOrder;
import com.obmevia.sdk.http.model.wallet.HoopGameCoinVo;
import com.obmevia.sdk.http.model.wallet.StripeRenewInfoModel;
import com.obmevia.sdk.http.model.wallet.ThirdAccountVo;
import com.obmevia.sdk.http.model.wallet.VipCenterVo;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.model.pay.WeiXinAuto;
import com.obmevia.sdk.model.wallet.VipBenefitsVo;
import com.obmevia.sdk.model.wallet.WalletAccountingVo;
import com.obmevia.sdk.model.wallet.WalletSummer;
import com.obmevia.sdk.model.wallet.WardRecordVo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 钱包类接口（包括商城所有订单）
 */
public interface IWalletService {

    // 展示红包列表
    @POST("/fitness/wallet/queryRedPacketDetail")
    Observable<HttpResponse<List<WalletAccountingVo>>> queryRedPacketDetail();

    /**
     * Only a BaseResponse comes back, so the caller learns whether the query on orderId succeeded
     * but gets no order data.
     */
    @POST("/fitness/wallet/paporderquery")
    Observable<BaseResponse> getWXAutoBack(@Query("orderId") String orderId);
    // 兑换充值卡
    @POST("/fitness/wallet/bindVipCardV2")
    Observable<HttpResponse<VipBenefitsVo>> bindVipCard(@Query("vipCode") String vipCode, @Query("phoneNum") String phone,
                                                      @Query("verifyCode") String smsCode);

    // 获取我的钱包信息
    @GET("/fitness/wallet/getUserWalletSummer")
    Observable<HttpResponse<WalletSummer>> getMyWalletInfo();
    /**
     * Returns the same WeiXinAuto type as getWxAutoOrder and ITicketService.getWxAutoInfo, but it
     * is keyed by a long pkid instead of a string product id.
     */
    @POST("/fitness/wallet/openWeiXinRenew")
    Observable<HttpResponse<WeiXinAuto>> getWxAutoInfo(@Query("pkid") long pkid,
                                                       @Query("payType") int payType);

    // 获取充值订单列表
    @GET("/fitness/deposit/getUserDepositOrderList")
    Observable<HttpResponse<List<DepositOrder>>> getOrderList(@Query("event") int type,@Query("limit") int type1, @Query("offset") int type2);

    //提现列表
    @POST("/fitness/wallet/queryWardList")
    Observable<HttpResponse<WardRecordVo>> queryWardList();

    // 是否绑定了三账户
    @POST("/fitness/wallet/preWithdraw")
    Observable<HttpResponse<ThirdAccountVo>> isBindAccount();

    // ----------------------------商城接口------------------------
    @GET("/fitness/product/addContact")
    Observable<HttpResponse> getAddContact(@Query("firstName") String firstName, @Query("phone") String phone, @Query("country") String country, @Query("province") String province, @Query("city") String city, @Query("area") String area,
                                           @Query("address") String address, @Query("defaultAddress") int defaultAddress);

    /**
     * Takes the same fields as getAddContact plus contactId to pick the record. The raw
     * HttpResponse leaves any returned data untyped.
     */
    @GET("/fitness/product/updateContact")
    Observable<HttpResponse> getUpdateContact(@Query("contactId") int contactId, @Query("firstName") String firstName, @Query("phone") String phone, @Query("country") String country, @Query("province") String province,
                                              @Query("city") String city, @Query("area") String area, @Query("address") String address, @Query("defaultAddress") int defaultAddress);
    /**
     * Takes no arguments and yields one HoopGameCoinVo.
     */
    @GET("/fitness/hoop/queryGameCoinProduct")
    Observable<HttpResponse<HoopGameCoinVo>> queryGameCoinProduct();
    /**
     * 1. 从服务器获取收货人地址列表
     */
    @POST("/fitness/product/getContacts")
    Observable<HttpResponse<List<OrderAddress>>> getAddressList();

    /**
     * 2. 生成预该订单接口
     */
    @POST("/fitness/product/createOrder")
    Observable<HttpResponse<CreateOrderResult>> createProductOrder(@Query("price") int price, @Query("fare") int fare, @Query("payType") int payMode,
                                                                   @Query("contactId") int contactId,
                                                                   @Query("orderItems") String items, @Query("notes") String note,
                                                                   @Query("curType") int curType);

    /**
     * Builds a VIP pre-order from an integer pid. Unlike createProductOrder, it sends no price,
     * payment type or contact.
     */
    @POST("/fitness/product/createVipProductPreOrder")
    Observable<HttpResponse<VipProductOrder>> getVipProductOrder(@Query("pid") int pid);

    /**
     * 3. 创建销售类交易订单接口，不同支付方式返回不同信息，见CreateOrderResult类定义
     */
    @POST("/fitness/dumbbellCourse/createDumbbellOrder")
    Observable<HttpResponse<CreateOrderResult>> createCourseOrder(@Query("payType") int payMode, @Query("seriesId") int promotionId, @Query("seriesFrom") int codeId,
                                                                   @Query("os") String os, @Query("clientIp") String ip);


    /**
     * The product id here is a String, while course orders use integer ids. The result is the same
     * CreateOrderResult that the other order calls return.
     */
    @POST("/fitness/ticket/createTicketOrder")
    Observable<HttpResponse<CreateOrderResult>> createTicketOrder(@Query("payType") int payMode,
                                                                   @Query("clientIp") String ip,
                                                                   @Query("productId") String productId);

    /**
     * The Java names differ from the query names. pkid goes out as productId and userId as
     * clientIp, so callers must pass a product id and a client IP.
     */
    @POST("/fitness/groupVip/createAppProductOrder")
    Observable<HttpResponse<WeiXinAuto>> getWxAutoOrder(@Query("productId") String pkid, @Query("payType") int payType,
                                                        @Query("clientIp") String userId);

    /**
     * 4. 获取用户订单列表
     */
    @POST("/fitness/product/queryVipProductOrder")
    Observable<HttpResponse<List<OrderList>>> getOrderList(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * 5. 查询订单详情
     */
    @POST("/fitness/product/queryOrderDetail")
    Observable<HttpResponse<VipOrderDetails>> getOrderDetails(@Query("orderId") String orderId);

    /**
     * Binding sends a code together with the phone number, the same pair that applyWithdraw sends.
     */
    @POST("/fitness/wallet/bindAlipayAccount")
    Observable<HttpResponse<String>> bindAlipayAccount(@Query("code") String code, @Query("alipayAccount") String alipayAccount,
                                                       @Query("phoneNum") String phone);

    /**
     * The amount is sent as a plain int alongside the code and phoneNum pair.
     */
    @POST("/fitness/wallet/applyWithdraw")
    Observable<HttpResponse<String>> applyWithdraw(@Query("amount") int amount, @Query("code") String code,
                                                                   @Query("phoneNum") String phone);

    /**
     * Sends groupType as its only argument and yields one VipCenterVo.
     */
    @POST("/fitness/vip/queryVipCenterV2")
    Observable<HttpResponse<VipCenterVo>> getVipCenterInfo(@Query("groupType") int groupType);

    /**
     * Reads a list of StripeRenewInfoModel by GET, while IStripeService.queryRenewInfo reads one
     * by POST.
     */
    @GET("/fitness/stripe/queryAllStripeRenewInfo")
    Observable<HttpResponse<List<StripeRenewInfoModel>>> queryAllStripeRenewInfo();

}
