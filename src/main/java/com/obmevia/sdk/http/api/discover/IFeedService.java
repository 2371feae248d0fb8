package com.obmevia.sdk.http.api.discover;

import com.obmevia.sdk.db.social.Comment;
import com.obmevia.sdk.db.social.Feed;
import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.discovery.FeedPostVo;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.http.response.CommonPage;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * @ClassName: IFeedService
 * @Description: 动态服务api
 */
public interface IFeedService {
    /**
     * 发布动态
     *
     * @param relativeId 相关id 用户id或计划ID
     * @param postType   动态类型 0图片1计划2开始健身3完成计划 可以拓展
     * @param title      动态标题
     * @param content    动态内容
     * @param images     图片json字符串
     * @return 服务器返回的动态信息
     */
    @POST("/fitness/feed/addFeedV2")
    Observable<HttpResponse<FeedPostVo>> postFeed(@Query("relativeId") long relativeId,
                                                  @Query("postType") int postType,
                                                  @Query("title") String title,
                                                  @Query("content") String content,
                                                  @Query("images") String images);

    /**
     * 增加评论
     *
     * @param params commentId aliasNme content feedId replyId userId replyName
     * @return 评论id
     */
    @POST("/fitness/feed/add_comment/v2")
    Observable<HttpResponse<Long>> addComment(@QueryMap Map<String, String> params);

    /**
     * 删除动态
     *
     * @param feedId 动态id
     * @return code
     */
    @POST("/fitness/feed/delete_feed")
    Observable<BaseResponse> deleteFeed(@Query("feedId") long feedId);

    /**
     * 点赞动态
     *
     * @param feedId 动态id
     * @param like   是否点赞
     * @return code
     */
    @POST("/fitness/feed/add_liker/v2")
    Observable<BaseResponse> addLiker(@Query("feedId") long feedId, @Query("like") int like);

    /**
     * 不喜欢该动态
     * @param feedId 动态ID
     * @return 响应码
     */
    @POST("/fitness/feed/unlikeFeed")
    Observable<BaseResponse> unlikeFeed(@Query("feedId") long feedId);

    /**
     * 根据ID获取动态详情
     *
     * @param feedId 动态Id
     * @return 动态详情
     */
    @GET("/fitness/feed/get_feed/v2")
    Observable<HttpResponse<Feed>> getFeedDetail(@Query("feedId") long feedId);

    /**
     * 获取动态评论列表
     *
     * @param lastId 上一页lastId
     * @return commentList
     */
    @GET("/fitness/feed/get_commentlist/v2")
    Observable<HttpResponse<List<Comment>>> getCommentList(@Query("uid") long uid,
                                                           @Query("feedId") long feedId,
                                                           @Query("lastId") long lastId);

    /**
     * 获取动态列表
     *
     * @param minId 上一页最小的Id
     * @param maxId 上一页最大的Id
     * @return feedlist
     */
    @GET("/fitness/feed/list/v2")
    Observable<HttpResponse<List<Feed>>> getFeeds(@Query("type") int type,
                                                  @Query("relativeId") Long relativeId,
                                                  @Query("uid") long uid,
                                                  @Query("filterLocal") String filterLocal,
                                                  @Query("minId") long minId,
                                                  @Query("maxId") long maxId,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("offset") int offset);

    /**
     * 1. 参数列表新增filterLocal字段，0：不过滤，1：过滤。当type为3（查看别人主页）时，该字段会被忽略(不过滤)
     * 2. 返回结果值：
     * data.list   动态列表，如果取完了，为 data.list=[]
     * data.minId  游标，用于获取下一页的参数值，如果取完了，返回0
     * data.maxId  游标，用于获取上一页的参数值，也就是最初的游标position为0，如果为0时，表示最新的，否则的话需要使用
     * data.totalCount 总数，这里没用
     *
     * @param type        返回类型 1所有动态 2有计划的动态 3自己的动态  4关注的动态  5人气动态
     * @param relativeId  相关id  当type=1时为0，当type=3时为用户id
     * @param uid         登录用户的id
     * @param filterLocal 上述说明
     * @param minId       游标，传0 翻页传入返回的minId
     * @param maxId       游标，传0 翻页传入返回的maxId
     * @param pageSize    请求条数
     * @return 动态分页
     */
    @GET("/fitness/feed/pager")
    Observable<HttpResponse<CommonPage<Feed>>> getFeedPager(@Query("type") int type,
                                                            @Query("relativeId") Long relativeId,
                                                            @Query("uid") long uid,
                                                            @Query("filterLocal") String filterLocal,
                                                            @Query("minId") long minId,
                                                            @Query("maxId") long maxId,
                                                            @Query("pageSize") int pageSize);


    /**
     * Interface fields are implicitly public static final. These are the values for the type
     * parameter of getFeeds and getFeedPager, and the server picks the feed by these numbers, so
     * they must match its list. relativeId is a boxed Long, and Retrofit leaves out a query
     * parameter whose value is null. For TYPE_ALL, relativeId is documented as 0. Paging starts
     * with minId and maxId at 0. A returned minId of 0 with an empty list means there are no more
     * pages.
     */
    int TYPE_ALL = 1;
    /**
     * Only feeds that have a plan.
     */
    int TYPE_PLAN = 2;
    /**
     * One user's own feeds. Pass that user's id as relativeId. For this type the server ignores
     * filterLocal and does no filtering, whatever value is sent.
     */
    int TYPE_USER = 3;
    /**
     * Feeds from users being followed.
     */
    int TYPE_TIMELINE = 4;
    /**
     * Popular feeds.
     */
    int TYPE_FEATURED = 5;
    /**
     * This value is not among the five types described for getFeedPager, so its filterLocal and
     * relativeId rules are not documented here.
     */
    int TYPE_FRIEND = 6;

    /**
     * 取消/关注用户
     * @param unlikeUid 被关注的用户id
     * @param status 0:不喜欢 1:喜欢
     * @return Basereponse
     */
    @POST("/fitness/user/unlikeUser")
    Observable<BaseResponse> unlikeUser(@Query("unlikeUid") long unlikeUid, @Query("status") int status);

    /**
     * 获取某动态下点赞列表
     * @param feedId 动态Id
     * @param offset 偏移量（即为上一页返回的minId）, 全部取完,返回 data.list=[],data.minId=0
     * @param pageSize 请求条数
     * @return 点赞用户分页列表
     */
    @POST("/fitness/feed/getLikerListV2")
    Observable<HttpResponse<CommonPage<UserInfo>>> getFeedPraisedUsers(@Query("feedId") long feedId, @Query("offset") int offset, @Query("pageSize") int pageSize);
}
