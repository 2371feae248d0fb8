/*
 * Declares the Retrofit endpoints for user account data, phone binding, following and friends,
 * recommendations, pet info, rope binding and organisation codes, each returning an RxJava
 * Observable. Most emit an HttpResponse with a typed payload, while follow and updateUserAgreement
 * emit a bare BaseResponse. Every argument travels in the URL query string, even on POST, so no
 * method sends a request body. The interface holds no state: paging cursors, offsets and page
 * sizes are passed in by the caller on every call.
 */
package com.obmevia.sdk.http.api.user;

import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.OrgInfoModel;
import com.obmevia.sdk.http.model.UserInfo4Social;
import com.obmevia.sdk.http.model.UserModel;
import com.obmevia.sdk.http.model.UserPetInfo;
import com.obmevia.sdk.http.model.discovery.UserInfo4Recommend;
import com.obmevia.sdk.http.model.dumbbell.UserCheckDumbbellModel;
import com.obmevia.sdk.http.model.profile.UserProfileVo4V2;
import com.obmevia.sdk.http.model.social.SimpleLastCourseData;
import com.obmevia.sdk.http.model.social.SocialBean4ScoreRanking;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.http.response.CommonPage;
import com.obmevia.sdk.http.response.UpdateUserResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface IUserService {
    @POST("/fitness/user/getCode4BindingPhoneNo")
    Observable<HttpResponse<Object>> getCode4BindPhoneNo(@Query("phoneNum") String phoneNum);

    @POST("/fitness/user/bindingPhoneNo")
    Observable<HttpResponse<Object>> bindPhoneNo(@Query("phoneNum") String phoneNum, @Query("code") String code);

    @POST("/fitness/user/getPhoneNo")
    Observable<HttpResponse<String>> getPhoneNo();
    /**
     * 查询要推荐的粉丝
     */
    @POST("/fitness/user/recommend_complete/noBecomeFriend")
    Observable<HttpResponse<CommonPage<UserInfo4Recommend>>> getRecommendInterestUsers(@Query("minRecommendNum") int minRecommendNum);

    //关注或者取关
    @POST("/fitness/user/follow")
    Observable<BaseResponse> follow(@Query("userId") long uid, @Query("follow") int isFollow);


    @GET("/fitness/user/queryUserIndexInfo")
    Observable<HttpResponse<UserModel>> getUserInfo();

    /**
     * userIds is a single string, so the caller must build it from the ids before the call; the
     * interface does no joining.
     */
    @GET("/fitness/user/getUserInfoVoListByUids")
    Observable<HttpResponse<List<UserInfo>>> getUserInfoList(@Query("userIds") String userIds);

    @POST("/fitness/user/queryUserCheckGrip")
    Observable<HttpResponse<UserCheckDumbbellModel>> queryUserCheckDumbbell();

    @POST("/fitness/user/queryUserAgreement")
    Observable<HttpResponse<Integer>> queryUserAgreement();

    /**
     * The agreement value is sent as an int under the query name allowed, and queryUserAgreement
     * above also carries it as an Integer payload.
     */
    @POST("/fitness/user/updateUserAgreement")
    Observable<BaseResponse> updateUserAgreement(@Query("allowed") int agreement);

    @POST("/fitness/user/queryuser/v3")
    Observable<HttpResponse<List<UserInfo>>> querySearchUser(@Query("searchCondition") String condition);

    /**
     * Paging uses a lastUid cursor with pageSize rather than an offset; nothing here keeps the
     * cursor, so the caller must supply lastUid for every page.
     */
    @POST("/fitness/user/query_friends/v2")
    Observable<HttpResponse<List<UserInfo>>> queryFriends(
            @Query("lastUid") long lastUid,
            @Query("pageSize") int size
    );

    /**
     * Uses the same lastUid and pageSize paging as queryFriends, with an added uid parameter.
     */
    @POST("/fitness/user/queryFansAndCare")
    Observable<HttpResponse<List<UserInfo>>> queryFansAndCare(
            @Query("uid") long uid,
            @Query("lastUid") long lastUid,
            @Query("pageSize") int size
    );

    /**
     * isFriend is an int flag, not a boolean, and the payload is left untyped as Object.
     */
    @POST("/fitness/user/updateFriendStatus")
    Observable<HttpResponse<Object>> updateFriendStatus(
            @Query("userId") long userId,
            @Query("isFriend") int isFriend
    );

    @POST("/fitness/user/getUserInfo4Social")
    Observable<HttpResponse<UserInfo4Social>> getUserSocialInfo(@Query("userId") long userId);

    @POST("/fitness/user/getSocialBean4ScoreRanking")
    Observable<HttpResponse<SocialBean4ScoreRanking>> getUserSocialRanking(@Query("userId") long userId,
                                                                           @Query("startTime") int startTime,
                                                                           @Query("type") int type);

    /**
     * Pages by limit and offset, unlike the lastUid cursor used by queryFriends and
     * queryFansAndCare.
     */
    @POST("/fitness/user/getUserLastCourse")
    Observable<HttpResponse<List<SimpleLastCourseData>>> getRecentCompleteCourse(@Query("userId") long userId,
                                                                                 @Query("limit") int limit,
                                                                                 @Query("offset") int offset);

    @POST("/fitness/user/queryUserPetInfo")
    Observable<HttpResponse<UserPetInfo>> getUserPetInfo();

    /**
     * Both recommendation endpoints take startUid and pageSize and return a CommonPage of
     * UserInfo, so one paging routine can drive either.
     */
    @POST("/fitness/user/recommend_by_phone/v2")
    Observable<HttpResponse<CommonPage<UserInfo>>> userRecommendByPhoneV2(@Query("startUid") long startUid,
                                                                          @Query("pageSize") int pageSize);

    @POST("/fitness/user/recommend_by_fb/v2")
    Observable<HttpResponse<CommonPage<UserInfo>>> userRecommendByFbV2(@Query("startUid") long startUid,
                                                                       @Query("pageSize") int pageSize);
    //获取绳子绑定状态
    @POST("/fitness/grip/verifyBind")
    Observable<HttpResponse<Boolean>> getRopeVerifyBind(@Query("mac") String mac);

    /**
     * Each map entry becomes a separate query parameter, so which fields are sent is decided only
     * by the keys the caller puts in the map.
     */
    @POST("/fitness/user/updateV2ForArea/v2")
    Observable<HttpResponse<UpdateUserResult>> updateUserInfo(@QueryMap Map<String, String> params);

    @POST("/fitness/user/queryOrgByCode")
    Observable<HttpResponse<OrgInfoModel>> queryOrgByCode(@Query("orgCode") String orgCode);

    /**
     * Takes the same orgCode as queryOrgByCode plus an int bindType, and emits the same
     * OrgInfoModel payload.
     */
    @POST("/fitness/user/bingOrgCode")
    Observable<HttpResponse<OrgInfoModel>> bindOrgCode(@Query("orgCode") String orgCode, @Query("bindType") int bindType);

    @POST("/fitness/user/bindUserAlias")
    Observable<HttpResponse<String>> bindUserAlias(@Query("userAlias") String userAlias);

    @POST("/fitness/user/getUserProfileV2")
    Observable<HttpResponse<UserProfileVo4V2>> getMyProfile();
}
