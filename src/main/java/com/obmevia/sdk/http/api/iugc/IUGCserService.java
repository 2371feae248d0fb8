/*
 * Declares Retrofit endpoints for training plans ("camps") and IUGC courses: daily plan state,
 * purchase and order creation, course detail and publishing, result uploads, lists, rankings,
 * playback reports, comments, likes, follows, and grip device info. Each call returns an RxJava 1
 * Observable of HttpResponse and is sent on subscription. iugcLike, iugcCollect and iugcAttention
 * all hit the same generic newOrUpdateObject path, and sendComment and getCampRankList hit other
 * generic dynamics paths; for these, the server action is chosen by the procName value plus the
 * UQ_/UV_/PP_ query keys. publishCourse sends each map entry as a query parameter, and Retrofit
 * rejects a null key or value in a QueryMap with IllegalArgumentException.
 */
package com.obmevia.sdk.http.api.iugc;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.iugc.AllCommentBean;
import com.obmevia.sdk.http.model.iugc.CampDetailBean;
import com.obmevia.sdk.http.model.iugc.CampPriceBean;
import com.obmevia.sdk.http.model.iugc.CampRankBean;
import com.obmevia.sdk.http.model.iugc.CampResultBean;
import com.obmevia.sdk.http.model.iugc.CampsListBean;
import com.obmevia.sdk.http.model.iugc.ClassConfigBean;
import com.obmevia.sdk.http.model.iugc.GripInfoBean;
import com.obmevia.sdk.http.model.iugc.IUGCCampCourseBean;
import com.obmevia.sdk.http.model.iugc.IUGCDetailBean;
import com.obmevia.sdk.http.model.iugc.IUGCFragmentListBean;
import com.obmevia.sdk.http.model.iugc.IugcRankBean;
import com.obmevia.sdk.http.model.iugc.IugcTrainingResultBean;
import com.obmevia.sdk.http.model.iugc.MusicBean;
import com.obmevia.sdk.http.model.iugc.MyCourseBean;
import com.obmevia.sdk.http.model.iugc.PayInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Description: <方案-server接口集合>
 */


public interface IUGCserService {

    /**
     * 方案每日训练信息
     *
     * @return CampsListBean
     */
    @GET("/fitness/iugcCamps/getCampsTrainDay")
    Observable<HttpResponse<CampsListBean>> getCampsTrainDay(@Query("userId") String userId, @Query("viewTime") String viewTime, @Query("trainTime") String trainTime);

    /**
     * 签到消失
     */
    @GET("/fitness/iugcCamps/clickCampsHint")
    Observable<HttpResponse<String>> clickCampsHint(@Query("dayResultId") String id);

    /**
     * 签到消失
     */
    @GET("/fitness/iugcCamps/clickCampsHintByDay")
    Observable<HttpResponse<String>> clickCampsHintByDay(@Query("trainTime") String trainTime);

    /**
     * 查询用户是否购买
     *
     * @param courseId
     * @return
     */
    @POST("/fitness/iugcCamps/getCampPurchaseInfo")
    Observable<HttpResponse<List<CampPriceBean>>> getCampPurchaseInfo(@Query("campId") int courseId);


    /**
     * 获取IUGC课程详情
     *
     * @param iugcCourseId (int)
     * @return IUGCDetailBean
     */
    @POST("/fitness/iugc/course/detail")
    Observable<HttpResponse<IUGCDetailBean>> getIUGCDetail(@Query("iugcCourseId") int iugcCourseId);

    /**
     * 获取IUGC课程发布配置
     *
     * @return
     */
    @GET("/fitness/iugc/publish/config")
    Observable<HttpResponse<ClassConfigBean>> getClassConfig();

    /**
     * 发布课程
     *
     * @return
     */
    @POST("/fitness/iugc/course/publish")
    Observable<HttpResponse<ClassConfigBean>> publishCourse(@QueryMap Map<String, Object> map);

    /**
     * Takes no arguments and posts to the dumbbell course index path. Its response is parsed into
     * a list of MusicBean, the same element type getMusicList uses. Several methods below send
     * parameters under names other than their own. getMyCourseList and getMusicList send start as
     * offset and end as limit, so the second argument is a page size, not an end index.
     * getIUGCFragmentList sends watchRecently as noCamps and mine as noPunch2. uploadIugcResult
     * takes score before exerciseTime, so positional callers must follow the signature rather than
     * the doc order.
     */
    @POST("/fitness/dumbbellCourse/queryDumbbellCourseIndex/v2")
    Observable<HttpResponse<List<MusicBean>>> getIUGCList();

    /**
     * 获取训练结果 大卡、时间等信息
     *
     * @param iugcCourseId (int)
     * @param exerciseTime (int)
     * @param score        (int)
     * @param afterTraining (int)
     * @return IugcTrainingResultBean
     */
    @GET("/fitness/iugc/course/training")
    Observable<HttpResponse<IugcTrainingResultBean>> uploadIugcResult(@Query("uid") long userid,
                                                                      @Query("iugcCourseId") int iugcCourseId,
                                                                      @Query("score") int score,
                                                                      @Query("exerciseTime") int exerciseTime,
                                                                      @Query("calorie") int calorie,
                                                                      @Query("afterTraining") int afterTraining);


    /**
     * IUGC方案首页列表
     *
     * @param limit         (int)
     * @param offset        (int)
     * @param watchRecently (int)
     * @param mine          (int)
     * @param focusUser     (long)
     * @return IUGCFragmentListBean
     */
    @GET("/fitness/campsCourse/getIugcHomeList")
    Observable<HttpResponse<List<IUGCFragmentListBean>>> getIUGCFragmentList(
            @Query("offset") int offset, @Query("limit") int limit,
            @Query("noCamps") int watchRecently, @Query("noPunch2") int mine,
            @Query("uid") long focusUser);


    /**
     * IUGC 我的课程列表
     *
     * @param start (int)
     * @param end   (int)
     * @return MyCourseBean
     */
    @GET("/fitness/iugc/course/getList")
    Observable<HttpResponse<List<MyCourseBean>>> getMyCourseList(
            @Query("offset") int start,
            @Query("limit") int end);

    /**
     * IUGC排行榜
     *
     * @param iugcCourseId (int)
     * @return IugcRankBean
     */
    @GET("/fitness/iugc/course/rank/list")
    Observable<HttpResponse<IugcRankBean>> getRankList(
            @Query("iugcCourseId") int iugcCourseId,
            @Query("timestamp") long timestamp,
            @Query("limit") int limit,
            @Query("offset") int offset);

    /**
     * 音频列表
     *
     * @param start (int)
     * @param end   (int)
     * @return MusicBean
     */
    @GET("/fitness/iugc/audio/getList")
    Observable<HttpResponse<List<MusicBean>>> getMusicList(
            @Query("offset") int start,
            @Query("limit") int end);

    /**
     * 上报视频播放数量
     */
    @POST("/fitness/iugc/video/play")
    Observable<HttpResponse<IugcTrainingResultBean>> sendPlayCount(@Query("iugcCourseId") int iugcCourseId);

    /**
     * 上报视频播放记录
     */
    @POST("/fitness/iugc/video/play/record")
    Observable<HttpResponse<IugcTrainingResultBean>> sendRecord(
            @Query("iugcCourseId") int iugcCourseId,
            @Query("playTime") long playtime);

    /***
     * 获取方案详情
     * @return
     */
    @GET("/fitness/iugcCamps/getIugcCampsForViewInfo")
    Observable<HttpResponse<CampDetailBean>> getIugcCamps(@Query("iugcCampsId") int id);

    /**
     * 获取用户参加的方案课程
     */
    @GET("/fitness//iugcCamps/getIugcCampsJoin")
    Observable<HttpResponse<List<IUGCCampCourseBean>>> getIugcCampsJoin(@Query("userId") long userId);

    /**
     * 发表评论
     */
    @POST("/fitness/dynamics/newObject")
    Observable<HttpResponse<CampDetailBean>> sendComment(@Query("parentId") int parentId,
                                                         @Query("courseId") int courseId,
                                                         @Query("content") String content,
                                                         @Query("dataType") int dataType,
                                                         @Query("procName") String procName,
                                                         @Query("userId") long userId);


    /**
     * 获取所有评论
     *
     * @return
     */
    @GET("/fitness/iugcCamps/getIugcComments")
    Observable<HttpResponse<List<AllCommentBean>>> getIugcComments(@Query("iugcCampsId") int iugcCampsId,
                                                                   @Query("sqlOrder") String sqlOrder);

    /**
     * 评论点赞
     */
    @GET("/fitness/iugcCamps/markCommentsLikes")
    Observable<HttpResponse<String>> markCommentsLikes(@Query("likeUserId") long likeUserId, @Query("iugcCommentId") int iugcCommentId);

    /**
     * 方案点赞
     *
     * @param procName
     * @param UQ_likeUserId
     * @param UQ_iugcCourseId
     * @param UV_signValue
     * @return
     */
    @GET("/fitness/dynamics/newOrUpdateObject")
    Observable<HttpResponse<String>> iugcLike(@Query("procName") String procName, @Query("UQ_likeUserId") String UQ_likeUserId,
                                              @Query("UQ_iugcCourseId") String UQ_iugcCourseId, @Query("UV_signValue") int UV_signValue);

    /**
     * 方案收藏
     *
     * @param procName
     * @param UQ_likeUserId
     * @param UQ_iugcCampsId
     * @param UV_signValue
     * @return
     */
    @GET("/fitness/dynamics/newOrUpdateObject")
    Observable<HttpResponse<String>> iugcCollect(@Query("procName") String procName, @Query("UQ_likeUserId") String UQ_likeUserId,
                                                 @Query("UQ_iugcCampsId") String UQ_iugcCampsId, @Query("UV_signValue") int UV_signValue);

    /**
     * 关注
     * @param procName
     * @param UQ_userId
     * @param UQ_targetUserId
     * @param UQ_functionType
     * @param UV_functionLevel
     * @return
     */
    @GET("/fitness/dynamics/newOrUpdateObject")
    Observable<HttpResponse<String>> iugcAttention(@Query("procName") String procName, @Query("UQ_userId") String UQ_userId,
                                                   @Query("UQ_targetUserId") String UQ_targetUserId, @Query("UQ_functionType") int UQ_functionType, @Query("UV_functionLevel") int UV_functionLevel);

    /***
     * 获取方案排行榜
     * @return
     */
    @GET("/fitness/dynamics/queryDataListNoCheck")
    Observable<HttpResponse<List<CampRankBean>>> getCampRankList(@Query("PP_courseId") int PP_courseId,
                                                                 @Query("procName") String procName,
                                                                 @Query("sqlOrder") String sqlOrder);


    /**
     * 方案完成后上传数据
     *
     * @return
     */
    @GET("/fitness/iugcCamps/addCampsDumbbellScore")
    Observable<HttpResponse<CampResultBean>> addCampsDumbbellScore(@Query("prmUserId") long prmUserId,
                                                                   @Query("iugcCourseId") int iugcCourseId,
                                                                   @Query("score") int score,
                                                                   @Query("exerciseTime") int exerciseTime,
                                                                   @Query("calorie") long calorie,
                                                                   @Query("gameKeyValue") int gameKeyValue,
                                                                   @Query("gameType") int gameType
    );

    /**
     * 方案生成订单
     *
     * @param productId
     * @param payType
     * @param clientIp
     * @return
     */
    @POST("/fitness/deposit/createOrderForCamps")
    Observable<HttpResponse<PayInfoBean>> createOrderForCamps(@Query("productId") int productId, @Query("payType") int payType,
                                                              @Query("clientIp") String clientIp);


    /**
     * 获取握力器信息
     */
    @GET("/fitness/grip/getGripInfo")
    Observable<HttpResponse<GripInfoBean>> getGripInfo(@Query("mac") String mac);
}
