/*
 * Declares the HTTP calls for the smart jump rope features as a Retrofit interface. These cover
 * assessment results and score uploads, goal creation, the max-record lookup, Volt series,
 * progress and poster data, and VIP center info with order creation. They also cover logging of
 * video views and page time. Each method returns an RxJava 1 Observable of the server reply, typed
 * as HttpResponse<T>; recordPageView alone yields BaseResponse. Every argument goes out as a URL
 * query parameter, including on POST calls, so no method sends a request body. Each path begins
 * with a slash, so Retrofit resolves it from the host root of the base URL rather than appending
 * it to the base path.
 */
package com.obmevia.sdk.http.api.jumprope;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.jumprope.JumpAssessResult;
import com.obmevia.sdk.http.model.jumprope.JumpIntervalDetailsVo;
import com.obmevia.sdk.http.model.jumprope.JumpSeriesDetailsVo;
import com.obmevia.sdk.http.model.jumprope.JumpSeriesVo;
import com.obmevia.sdk.http.model.jumprope.SmartRopeMaxRecord;
import com.obmevia.sdk.http.model.jumprope.VoltChallengeIndex;
import com.obmevia.sdk.http.model.jumprope.VoltPosterVo;
import com.obmevia.sdk.http.model.wallet.CreateOrderResult;
import com.obmevia.sdk.http.model.wallet.VipCenterVo;
import com.obmevia.sdk.http.response.BaseResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Method names do not always match their paths. The no-argument createRopeGoal overload calls
 * queryMaxRecord and returns SmartRopeMaxRecord, while the three-int overload calls createRopeGoal
 * and returns the new goal ID, so the argument count alone picks the endpoint. The three-int
 * overload takes targetType first, then target, then customize, and all three are ints, so a call
 * in any other order still compiles. getJumpOrderInfo reads from the vip path and createJumpOrder
 * posts to the deposit path, and recordPageView uses the pageView path; the rest share the
 * smartRope prefix.
 */
public interface IJumpRopeService {
    /**
     * 获取跳绳间歇测试数据
     *
     * @return
     */
    @POST("/fitness/smartRope/queryUserHiitTestResult")
    Observable<HttpResponse<JumpAssessResult>> getAssessResultData();

    /**
     * 创建跳绳目标
     *
     * @param target     如果是自定义目标，就填目标值，如果是系统目标，就填系统目标序号，从0开始
     * @param customize  1表示自定义目标,0表示系统目标
     * @param targetType 1表示跳绳间歇目标，0表示其他
     * @return 跳绳目标ID
     */

    @GET("/fitness/smartRope/createRopeGoal")
    Observable<HttpResponse<Integer>> createRopeGoal(
            @Query("targetType") int targetType,
            @Query("target") int target,
            @Query("customize") int customize
    );

    /**
     * 查询坐标轴和最高值
     *
     * @return
     */
    @GET("/fitness/smartRope/queryMaxRecord")
    Observable<HttpResponse<SmartRopeMaxRecord>> createRopeGoal();

    /**
     * 获取间歇详细数据
     *
     * @return
     */
    @GET("/fitness/smartRope/querySmartRopeHiit")
    Observable<HttpResponse<JumpIntervalDetailsVo>> querySmartRopeHiit();

    /**
     * 获取Volt课程
     *
     * @param limit
     * @param offset
     * @return
     */
    @GET("/fitness/smartRope/queryAllRopeSeries")
    Observable<HttpResponse<List<JumpSeriesVo>>> getJumpSeries(
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    /**
     * 获取追踪详情
     *
     * @return
     */
    @GET("/fitness/smartRope/getVoltSeriesDetail")
    Observable<HttpResponse<JumpSeriesDetailsVo>> getVoltSeriesDetail(
            @Query("seriesId") int seriesId
    );

    /**
     * 追踪进度
     *
     * @return
     */
    @GET("/fitness/smartRope/queryVoltIndexInfo")
    Observable<HttpResponse<VoltChallengeIndex>> queryVoltIndexInfo();

    /**
     * 获得跳绳间歇Volt海报信息
     * @param position
     * @return
     */
    @GET("/fitness/smartRope/queryVoltPosterInfo")
    Observable<HttpResponse<VoltPosterVo>> queryVoltPosterInfo(@Query("position") int position);

    /**
     * 创建跳绳订单详情
     *
     * @return
     */
    @GET("/fitness/vip/queryHiitVipCenter")
    Observable<HttpResponse<VipCenterVo>> getJumpOrderInfo();

    /**
     * 创建跳绳订单请求
     *
     * @return
     */
    @POST("/fitness/deposit/createOrderFromClient")
    Observable<HttpResponse<CreateOrderResult>> createJumpOrder(@Query("payType") int payType,
                                                                @Query("clientIp") String clientIp,
                                                                @Query("productId") String productId);

    /**
     * 添加跳绳评估分数
     *
     * @param ropeHiitJson
     * @param startTime
     * @param durationTime
     * @return
     */
    @POST("/fitness/smartRope/addScoreByRopeHiit")
    Observable<HttpResponse<JumpAssessResult>> addJumpAssessScore(@Query("ropeHiitJson") String ropeHiitJson,
                                                                  @Query("startTime") long startTime,
                                                                  @Query("durationTime") long durationTime,
                                                                  @Query("calories") int calories,
                                                                  @Query("fromType") int fromType,
                                                                  @Query("gripName") String gripName,
                                                                  @Query("completion") int completion);

    /**
     * Sends exactly the same request as addJumpAssessScore: the same POST path, the same query
     * names, types and order, and the same return type. ropeHiitJson travels as a URL query
     * parameter, not as a body, so Retrofit URL-encodes the whole JSON string into the request
     * line and its length adds directly to the URL. For example, a 2,000-character JSON string
     * makes the URL at least that long, and encoding grows it further because each brace or quote
     * becomes a three-character escape.
     */
    @POST("/fitness/smartRope/addScoreByRopeHiit")
    Observable<HttpResponse<JumpAssessResult>> addJumpAssessScorev2(@Query("ropeHiitJson") String ropeHiitJson,
                                                                    @Query("startTime") long startTime,
                                                                    @Query("durationTime") long durationTime,
                                                                    @Query("calories") int calories,
                                                                    @Query("fromType") int fromType,
                                                                    @Query("gripName") String gripName,
                                                                    @Query("completion") int completion);
    /**
     * 跳绳评估测试更新
     *
     * @param lifting
     * @return
     */
    @POST("/fitness/smartRope/updateUserRopeHiit")
    Observable<HttpResponse<String>> updateUserRopeHiit(@Query("lifting") int lifting);

    /**
     * 记录跳绳上传视频日志
     *
     * @param courseId
     * @param pkid
     * @param duration
     * @return
     */
    @POST("/fitness/smartRope/recordUserViewLog")
    Observable<HttpResponse<Long>> recordUserView(@Query("courseId") int courseId,
                                                  @Query("pkid") long pkid,
                                                  @Query("duration") int duration,
                                                  @Query("process") int process);

    /**
     * 记录跳绳app页面进出时长
     *
     * @param position
     * @param duration
     * @return
     */
    @GET("/fitness/pageView/recordPageView")
    Observable<BaseResponse> recordPageView(@Query("position") int position,
                                            @Query("duration") long duration,
                                            @Query("beginTime") long beginTime);
}
