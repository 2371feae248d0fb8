/*
 * Builds Observables for feed comment and delete requests through the shared Retrofit proxy, and
 * returns the service Observables without any map step.
 */
package com.obmevia.sdk.http.observable_creator;

import android.content.Context;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.social.Comment;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.discover.IFeedService;
import com.obmevia.sdk.http.response.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class FeedObservable {

    /**
     * @Description: 获取发现爱燃烧界面的评论列表
     */
    public static Observable<HttpResponse<List<Comment>>> getCommentList(Context context, long commentId, long commentedId) {
        // The current user's id is read from UserInfoCache when this method runs, and it is sent
        // together with the two comment ids.
        return RetrofitUtil.getInstance()
                .getProxy(IFeedService.class)
                .getCommentList(UserInfoCache.getInstance().getUserId(), commentId, commentedId);
    }

    /**
     * @Description: 添加评论
     * @param: feedId 动态id
     * @param: comment 评论信息
     * @param: commentedId 评论id,如果对评论回复
     */
    public static Observable<HttpResponse<Long>> addComment(long feedId, final String comment, long commentedId) {
        // All parameters travel as strings, so the numeric ids are converted with String.valueOf.
        Map<String,String> params = new HashMap<>();
        params.put("feedId",String.valueOf(feedId));
        params.put("comment",comment);
        // A negative commentedId leaves the key out of the map, so only zero or a positive id is
        // sent as the reply target.
        if (commentedId>=0){
            params.put("commentedId", String.valueOf(commentedId));
        }
        return RetrofitUtil.getInstance()
                .getProxy(IFeedService.class).addComment(params);
    }


    public static Observable<BaseResponse> deleteFeed(Context context,
                                                      long feedId){
        // The delete request is made only when the returned Observable is subscribed.
        return RetrofitUtil.getInstance()
                .getProxy(IFeedService.class)
                .deleteFeed(feedId);
    }
}
