/*
 * Declares the HTTP calls for live classes and live rooms. These include reserving and paying for
 * shows, entering, switching and leaving rooms, and fetching pull and push stream info. They also
 * cover rankings, replay and schedule lists, VIP info and lucky card calories. Calls come in two
 * styles. Those under the groupLive, groupVip and wallet paths send plain query parameters. Every
 * call under the live and liveRelation paths instead posts one request object as a @Body,
 * serialized by the configured converter, and carries the static header user_type:live. Each
 * method returns an RxJava 1 Observable, with the reply typed as HttpResponse or BaseResponse.
 */
package com.obmevia.sdk.http.api.live;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.BaseBodyReq;
import com.obmevia.sdk.http.model.live.ClassLiveListModel;
import com.obmevia.sdk.http.model.live.DumbbellGroupLiveModel;
import com.obmevia.sdk.http.model.live.LiveClassResultVo;
import com.obmevia.sdk.http.model.live.LiveCoachDetailVo;
import com.obmevia.sdk.http.model.live.LiveDemoVo;
import com.obmevia.sdk.http.model.live.LiveDetailInfoVo;
import com.obmevia.sdk.http.model.live.LiveFinishReq;
import com.obmevia.sdk.http.model.live.LiveFollowReq;
import com.obmevia.sdk.http.model.live.LiveInfoParamReq;
import com.obmevia.sdk.http.model.live.LiveKeyVo;
import com.obmevia.sdk.http.model.live.LiveRankingMode;
import com.obmevia.sdk.http.model.live.LiveRankingParamReq;
import com.obmevia.sdk.http.model.live.LiveReplayVo;
import com.obmevia.sdk.http.model.live.LiveResultVoModel;
import com.obmevia.sdk.http.model.live.LiveRoomDetailVoModel;
import com.obmevia.sdk.http.model.live.LiveRoomInfoVoModel;
import com.obmevia.sdk.http.model.live.LiveUserInfo;
import com.obmevia.sdk.http.model.live.LiveUserInfoParamReq;
import com.obmevia.sdk.http.model.live.LiveVipNewVo;
import com.obmevia.sdk.http.model.live.PreEnterLiveInfoModel;
import com.obmevia.sdk.http.model.live.QueryPushUrlReq;
import com.obmevia.sdk.http.model.live.StreamerLiveInfoVo;
import com.obmevia.sdk.http.model.live.StreamerLiveRoomVoModel;
import com.obmevia.sdk.http.model.live.UserLiveRoomVoModel;
import com.obmevia.sdk.http.model.live.YogaListParamReq;
import com.obmevia.sdk.http.model.live.YogaLiveListVo;
import com.obmevia.sdk.http.response.BaseResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Several pay, like and follow calls return raw HttpResponse with no type argument, so their
 * payload is untyped for callers. finishLiveRoom is overloaded: a LiveFinishReq argument posts to
 * live/finishLiveShow, and a LiveInfoParamReq argument posts to liveRelation/closeLiveShow, so the
 * static argument type selects the endpoint. Some Java parameter names differ from the query names
 * actually sent. queryLiveInfo sends deviceType as gripType, queryNewVipInfo sends showType as
 * groupType, and queryLiveDetailIntro and queryUserLiveRanking send liveShowId as showId. showType
 * is a String in payForLiveV2, prePayLive and queryReplayList.
 */
public interface ILiveService {

    /**
     * 预约直播课
     *
     * @param showId 直播课Id
     * @return
     */
    @POST("/fitness/groupLive/reserveLiveShow")
    Observable<BaseResponse> reserveLiveShow(@Query("showId") long showId);


    /**
     * 支付直播课
     *
     * @param showId 直播课Id
     * @return
     */
    @POST("/fitness/groupLive/payForLive")
    Observable<HttpResponse> payRoomTicket(@Query("showId") long showId);


    /**
     * 旧直播鼓掌接口
     *
     * @param anchorId 主播Id
     * @return
     */
    @POST("/fitness/groupLive/likeAnchor")
    Observable<HttpResponse> likeAnchor(@Query("anchorId") long anchorId);


    /**
     * 支付获得VIP,表示非首次赠送
     *
     * @param groupType  1 1对1， 参照GroupType
     * @return
     */
    @POST("/fitness/groupVip/getGroupVipByType")
    Observable<BaseResponse> getReceiveVip(@Query("groupType") int groupType);


    /**
     * 新直播余额不足，购买超级vip
     *
     * @param showId   直播课Id
     * @param showType 直播课类型
     * @return
     */
    @POST("/fitness/groupLive/payForLiveV2")
    Observable<HttpResponse> payForLiveV2(@Query("showId") long showId,
                                          @Query("showType") String showType);


    /**
     * 新直播 预支付
     *
     * @param showId 直播课Id
     * @return
     */
    @POST("/fitness/groupLive/prePayLive")
    Observable<HttpResponse<PreEnterLiveInfoModel>> prePayLive(@Query("showId") long showId, @Query("showType") String showType);


    /**
     * 添加跟随
     *
     * @param liveFollowReq 请求参数
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/live/followLiveRoom")
    Observable<HttpResponse> queryFollowLive(@Body LiveFollowReq liveFollowReq);


    /**
     * 切换房间，查看新房间信息
     *
     * @param liveInfoParamReq 请求参数
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/live/queryPullUrl")
    Observable<HttpResponse<UserLiveRoomVoModel>> queryLiveRoomInfo(@Body LiveInfoParamReq liveInfoParamReq);

    /**
     * 播放瑜伽直播间
     *
     * @param liveInfoParamReq 请求参数
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/live/queryLiveRoomDetail")
    Observable<HttpResponse<LiveRoomDetailVoModel>> queryLiveRoomDetail(@Body LiveInfoParamReq liveInfoParamReq);

    /**
     * 结束录播课程接口
     *
     * @param showId     直播课Id
     * @return
     */
    @POST("/fitness/groupLive/exitLiveRoom")
    Observable<HttpResponse<LiveClassResultVo>> endLive(@Query("showId") long showId);


    /**
     * 玩惯拉取 视屏流
     *
     * @param showType
     * @return
     */
    @POST("/fitness/groupLive/queryPlaybackList")
    Observable<HttpResponse<List<LiveReplayVo>>> queryReplayList(@Query("showType") String showType);

    /**
     * 获得直播间用户信息
     *
     * @param showId       直播课Id
     * @param chatRoomId   聊天室Id
     * @return
     */
    @POST("/fitness/groupLive/queryUserLiveData")
    Observable<HttpResponse<List<LiveUserInfo>>> queryLiveUserInfo(@Query("showId") long showId, @Query("chatRoomId") long chatRoomId);

    /**
     * 玩惯直播间，获取用户弹幕等信息
     *
     * @param liveInfoParamReq 请求参数
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/live/queryBarrageInfo")
    Observable<HttpResponse<LiveUserInfo>> queryUserInfo(@Body LiveUserInfoParamReq liveInfoParamReq);

    /**
     * 查看直播课详情
     *
     * @param liveShowId 直播间id
     * @return
     */
    @POST("/fitness/groupLive/queryLiveDetailIntro")
    Observable<HttpResponse<LiveCoachDetailVo>> queryLiveDetailIntro(@Query("showId") long liveShowId, @Query("anchorId") long anchorId);

    /**
     * 查询用户排名
     *
     * @param liveShowId 直播课id
     * @return
     */
    @POST("/fitness/groupLive/queryUserLiveRanking")
    Observable<HttpResponse<LiveRankingMode>> queryUserLiveRanking(@Query("showId") long liveShowId, @Query("rankingType") int rankingType);

    /**
     * 录播直播间终止视频调用接口
     *
     * @param taskId 腾讯云taskId
     * @return
     */
    @POST("/fitness/groupLive/recordUserView")
    Observable<BaseResponse> recordUserView(@Query("txTaskId") int taskId, @Query("enterType") int enterType);

    /**
     * 得到直播间课程排名
     *
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/live/queryUserRanking")
    Observable<HttpResponse<LiveRankingMode>> queryUserRanking(@Body LiveRankingParamReq liveRankingParamReq);

    /**
     * 得到直播结果
     *
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/live/finishLiveShow")
    Observable<HttpResponse<LiveResultVoModel>> finishLiveRoom(@Body LiveFinishReq liveFinishReq);

    /**
     * 成员退出接口
     *
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/live/userExitLiveRoom")
    Observable<HttpResponse<LiveResultVoModel>> exitLiveRoom(@Body LiveFinishReq liveFinishReq);

    /**
     * 支付视频门票
     *
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/live/payRoomTicket")
    Observable<HttpResponse> payYogaRoomTicket(@Body LiveInfoParamReq liveInfoParamReq);

    /**
     * 得到推流地址
     *
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/live/queryPushUrl")
    Observable<HttpResponse<StreamerLiveRoomVoModel>> queryPushUrl(@Body QueryPushUrlReq queryPushUrlReq);

    /**
     * 得到主播拉流信息
     *
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/liveRelation/queryLivePullUrl")
    Observable<HttpResponse<StreamerLiveRoomVoModel>> queryPullUrl(@Body BaseBodyReq baseBodyReq);

    /**
     * 得到主播推流信息
     *
     * @return
     */
    @POST("/fitness/groupLive/streamerStartLive")
    Observable<HttpResponse<StreamerLiveInfoVo>> streamerStartLive();

    /**
     * 得到主播推流信息
     *
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/liveRelation/queryLivePushUrl")
    Observable<HttpResponse<StreamerLiveInfoVo>> queryPushInfo(@Body BaseBodyReq baseBodyReq);

    /**
     * 玩惯结束直播课
     *
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/liveRelation/closeLiveShow")
    Observable<HttpResponse<LiveResultVoModel>> finishLiveRoom(@Body LiveInfoParamReq liveInfoParamReq);

    /**
     * 主播端调取record
     *
     * @param liveShowId 直播间id
     * @return
     */
    @POST("/fitness/groupLive/queryLiveInfos")
    Observable<HttpResponse<LiveDetailInfoVo>> queryLiveInfo(@Query("showId") long liveShowId, @Query("gripType") int deviceType);

    /**
     * 瑜伽直播课列表
     *
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/live/queryWujieLiveList")
    Observable<HttpResponse<YogaLiveListVo>> queryYogaLiveList(@Body YogaListParamReq yogaListParamReq);


    /**
     * 进入直播间之前查询直播间信息
     *
     * @return
     */
    @Headers("user_type:live")
    @POST("/fitness/live/preLive")
    Observable<HttpResponse<LiveRoomInfoVoModel>> queryPreLive(@Body BaseBodyReq baseBodyReq);


    /**
     * 哑铃营获得VIP特权列表，目前学员获得了几个就更新几个
     *
     * @return
     */
    @POST("/fitness/wallet/queryNewVipInfo")
    Observable<HttpResponse<LiveVipNewVo>> queryNewVipInfo(@Query("groupType") int showType);

    /**
     * 查询直播演示信息
     *
     * @return
     */
    @POST("/fitness/groupLive/queryLiveDemo")
    Observable<HttpResponse<LiveDemoVo>> queryLiveDemo();


    /**
     * 按时间查询直播课列表
     *
     * @param dayBeginTime   当天开始时间
     * @param liveCourseType 直播课类型
     * @return
     */
    @POST("/fitness/groupLive/queryLiveShowListByTime")
    Observable<HttpResponse<ClassLiveListModel>> queryLiveListV3(@Query("dayBeginTime") long dayBeginTime,
                                                                 @Query("liveCourseType") int liveCourseType);

    /**
     * 查询小组直播课列表
     *
     * @param limit
     * @param offset
     * @return
     */
    @POST("/fitness/groupLive/queryGroupLivesV2")
    Observable<HttpResponse<DumbbellGroupLiveModel>> queryLiveListV2(@Query("limit") int limit,
                                                                     @Query("offset") int offset);

    /**
     * 查询直播幸运卡卡路里
     *
     * @param showId 直播课Id
     * @return
     */
    @POST("/fitness/groupLive/queryLiveLuckyCardCalories")
    Observable<HttpResponse<LiveKeyVo>> getLiveLuckyCardCalories(@Query("showId") long showId);

}
