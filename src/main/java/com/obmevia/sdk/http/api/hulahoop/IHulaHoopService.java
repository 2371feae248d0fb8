/*
 * Declares the hula hoop HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method returns an RxJava 1 Observable of HttpResponse, so the request
 * only runs when that Observable is subscribed. Every path starts with a slash, so it resolves
 * against the host root of the configured base URL. The list endpoints page with limit and offset
 * query values. The series and hot-course endpoints reuse the dumbbell model types rather than
 * hula-specific ones. getWxAutoInfo is a POST, but its product and pay type still travel in the
 * query string, not in a body.
 */
package com.obmevia.sdk.http.api.hulahoop;

import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.dumbbell.DumbbellCourseVo;
import com.obmevia.sdk.http.model.dumbbell.DumbbellSeriesVo;
import com.obmevia.sdk.http.model.dumbbell.SeriesDetailVo;
import com.obmevia.sdk.http.model.hula.HulaCourse;
import com.obmevia.sdk.http.model.hula.HulaCourseDetailsVo;
import com.obmevia.sdk.http.model.hula.HulaCourseVo;
import com.obmevia.sdk.http.model.hula.HulaDetailVo;
import com.obmevia.sdk.http.model.hula.HulaRankingVo;
import com.obmevia.sdk.http.model.hula.WarmUpInfoVo;
import com.obmevia.sdk.model.pay.WeiXinAuto;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Two course detail methods differ by one letter and must not be swapped: getHulaHoopCourseDetails
 * calls queryHoolahoopCourseDetail and yields HulaCourseDetailsVo, while getHulaHoopCourseDetail
 * calls the 4Buy path and yields HulaDetailVo. queryHoolahoopFinishedUser sends its seriesId
 * argument under the key itemId. submitGoal always sends all four goal values, whatever targetType
 * is. queryHoolahoopAlgorithm takes its course ids as one prebuilt string, whose format the caller
 * must supply.
 */
public interface IHulaHoopService {

    /**
     * 获取呼啦圈 系列列表信息
     * @return
     */
    @GET("/fitness/hoolahoop/queryHoolahoopIndexList")
    Observable<HttpResponse<List<DumbbellSeriesVo>>> queryHulaHoopSeriesList();

    /**
     * 热门呼啦圈课程列表
     */
    @GET("/fitness/hoolahoop/queryHoolahoopHotCourses")
    Observable<HttpResponse<List<DumbbellCourseVo>>> queryHoolahoopHotCourses();


    /**
     * 呼啦圈排行信息
     * @param limit
     * @param offset
     * @return
     */
    @GET("/fitness/hoolahoop/queryHoolahoopRanking")
    Observable<HttpResponse<List<HulaRankingVo>>> getHulaHoopRankingList(@Query("limit") int limit, @Query("offset") int offset);


    /**
     * 获取呼啦圈 已完成用户列表
     */
    @GET("/fitness/hoolahoop/queryHoolahoopFinishedUser")
    Observable<HttpResponse<List<UserInfo>>> queryHoolahoopFinishedUser(@Query("itemId") int seriesId, @Query("listType") int listType, @Query("limit") int limit, @Query("offset") int offset);


    /**
     * 呼啦圈 系列详情
     * @param seriesId
     * @return
     */
    @GET("/fitness/hoolahoop/queryHoolahoopSeriesDetail4Buy")
    Observable<HttpResponse<SeriesDetailVo>> getHulaHoopSeriesDetail(@Query("seriesId") int seriesId);


    /**
     * 起搏课程详情
     */
    @GET("/fitness/hoolahoop/queryHoolahoopCourseDetail")
    Observable<HttpResponse<HulaCourseDetailsVo>> getHulaHoopCourseDetails(@Query("courseId") int courseId);


    /**
     * 呼啦圈 课程详情
     * @param courseId
     * @return
     */
    @GET("/fitness/hoolahoop/queryHoolahoopCourseDetail4Buy")
    Observable<HttpResponse<HulaDetailVo>> getHulaHoopCourseDetail(@Query("courseId") int courseId);

    /**
     * 呼啦圈课程列表
     * @param limit
     * @param offset
     * @return
     */
    @GET("/fitness/hoolahoop/queryHoolahoopCourseList")
    Observable<HttpResponse<List<HulaCourseVo>>> getHulaHoopCourseList(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * 设置呼啦圈 目标
     * @param targetType
     * @param duration 设置时长
     * @param speed 设置速度
     * @param circles 设置圈数
     * @return
     */
    @GET("/fitness/hoolahoop/recordHoolahoopGoal")
    Observable<HttpResponse<Integer>> submitGoal(@Query("targetType") int targetType, @Query("duration") int duration,
                                                 @Query("speed") int speed, @Query("circles") int circles);



    /**
     * 获取课程评测
     * @param courseIds
     * @return
     */
    @GET("/fitness/hoolahoop/queryHoolahoopAlgorithm")
    Observable<HttpResponse<List<HulaCourse>>> queryHoolahoopAlgorithm(@Query("courseIds") String courseIds);


    /**
     * 呼啦圈 预热动作信息
     */
    @GET("/fitness/hoolahoop/queryWarmUpInfoVo")
    Observable<HttpResponse<WarmUpInfoVo>> queryWarmUpInfoVo();


    //微信自动续费接口
    @POST("/fitness/hoolahoop/openHoolahoopRenew")
    Observable<HttpResponse<WeiXinAuto>> getWxAutoInfo(@Query("productId") String productId, @Query("payType") int payType);
}
