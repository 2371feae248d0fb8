/*
 * Declares Retrofit endpoints for exercise scores and statistics. These cover daily record uploads
 * with and without a device, day score lists for a user or a student, step records, personal
 * bests, weekly reports, group calorie rankings, camp rope scores and a generic data query. Three
 * methods take a map whose entries Retrofit appends one by one as query parameters, so the caller
 * controls the key set; the rest bind fixed names with @Query. Every call returns an RxJava
 * Observable and sends nothing until subscribed.
 */
package com.obmevia.sdk.http.api.common;

import com.obmevia.sdk.db.common.PersonalBest;
import com.obmevia.sdk.db.rank.RankingListAndMyRanking;
import com.obmevia.sdk.db.record.DayRecord;
import com.obmevia.sdk.db.record.DayRecordNoDevice;
import com.obmevia.sdk.db.record.GetCaloriesTargetBean;
import com.obmevia.sdk.db.record.IUGCPayInformationBean;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.iugc.CampResultBean;
import com.obmevia.sdk.http.model.statistic.StepSummaryBean;
import com.obmevia.sdk.http.model.statistic.WeekReportBean;
import com.obmevia.sdk.http.model.statistic.Weekly;
import com.obmevia.sdk.http.response.BaseResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface IScoreService {

    /**
     * Each map entry becomes a key=value pair in the query string even though this is a POST, so
     * nothing goes in the body. Retrofit throws if the map is null or holds a null key or value.
     */
    @POST("/fitness/score/add/v2")
    Observable<HttpResponse<DayRecord>> addRecord(@QueryMap Map<String, String> map);

    /**
     * uid is taken as a String here, so the caller formats it, while other methods take uid as a
     * long.
     */
    @GET("/fitness/wallet/camporderquery")
    Observable<HttpResponse<IUGCPayInformationBean>> weixincamporderquery(@Query("orderId") String orderId, @Query("payType") String payType,@Query("uid")String uid);

    @POST("/fitness/score/add4noDevice")
    Observable<HttpResponse<DayRecordNoDevice>> addRecordNoDevice(@QueryMap Map<String, String> map);

    /**
     * getStuDayScoreList takes the same startTime, fromType, daysNum and timezone window but
     * identifies the person by stuId instead of uid.
     */
    @POST("/fitness/score/getDayScoreList/v2")
    Observable<HttpResponse<List<DayRecord>>> getDayScoreList(@Query("uid") long uid, @Query("startTime") long startTime, @Query("fromType") int fromType,
                                                              @Query("daysNum") int daysNum, @Query("timezone") String timezone);

    @POST("/fitness/score/getStuDayScoreList/v2")
    Observable<HttpResponse<List<DayRecord>>> getStuDayScoreList(@Query("stuId") long stuId, @Query("startTime") long startTime, @Query("fromType") int fromType,
                                                                 @Query("daysNum") int daysNum, @Query("timezone") String timezone);

    /**
     * Records a step count for the day starting at dayStartTime, with the ip string and timezone
     * sent alongside it in the query.
     */
    @POST("/fitness/score/recordUserStep")
    Observable<HttpResponse<DayRecord>> recordUserStep(@Query("dayStartTime") long dayStartTime, @Query("stepNum") int stepNum,
                                                       @Query("ip") String ip, @Query("timezone") String timezone);

    /**
     * This no-device list takes an explicit fromTime to toTime range rather than a start plus a
     * day count, and returns DayRecordNoDevice items.
     */
    @POST("/fitness/score/getDayScoreList4NoDevice")
    Observable<HttpResponse<List<DayRecordNoDevice>>> getDayRecoreNoDeviceList(@Query("fromTime") long fromTime,
            @Query("fromType") int fromType, @Query("toTime") long toTime, @Query("timezone") String timezone);

    /**
     * Goes to the bracelet path rather than the score path, and returns StepSummaryBean items
     * instead of DayRecord.
     */
    @POST("/fitness/bracelet/queryUserStepsRecord")
    Observable<HttpResponse<List<StepSummaryBean>>> getUserStepsRecord(@Query("startTime") long startTime,
                                                                       @Query("type") int type,
                                                                 @Query("num") int num);


    /**
     * 更新用户最大值
     */
    @POST("/fitness/score/updateMyBest")
    Observable<BaseResponse> updateMyBest(@Query("category") int category, @Query("myBest") int myBest);

    /**
     * 上传动态
     */
    @GET("/fitness/dynamics/newObject")
    Observable<HttpResponse<String>> commitData(@QueryMap Map<String, Object> objectMap);

    @GET("/fitness/score/getMyBest")
    Observable<HttpResponse<List<PersonalBest>>> getMyBest();

    /**
     * 本周报告列表
     */
    @POST("/fitness/report/queryWeekReportList")
    Observable<HttpResponse<List<Weekly>>> getWeeklyList(@Query("offset") int offset, @Query("limit") int limit);


    /**
     * 本周报告详情
     */
    @POST("/fitness/report/queryWeekReportDetail")
    Observable<HttpResponse<WeekReportBean>> getWeeklyDetails(@Query("startTime") String startTime);


    /**
     * limit and offset page through the ranking, and groupId is sent as a String.
     */
    @POST("/fitness/score/getGroupUserRankingByCalories")
    Observable<HttpResponse<RankingListAndMyRanking>> getGroupUserRankingByCalories(@Query("groupId") String groupId,
                                                                                    @Query("rankingType") int rankingType,
                                                                                    @Query("type") int type, @Query
            ("limit") int limit, @Query("offset") int offset);

    /**
     * Unlike getMyBest, which takes no arguments, this reads bests for any given uid, narrowed to
     * one category.
     */
    @GET("/fitness/score/getUserBest")
    Observable<HttpResponse<List<PersonalBest>>> getPersonalBest(@Query("uid") long uid, @Query("category") int
            category);


    /**
     * @param iugcCourseId 课程id
     * @param prmUserId    用户id
     * @param score        跳绳个数
     * @param exerciseTime 运动时间
     * @param calorie      卡路里
     * @param gameType     游戏类型
     */
    @GET("/fitness/iugcCamps/addCampsRopeScore")
    Observable<HttpResponse<CampResultBean>> addCampsRopeScore(@Query("iugcCourseId") String iugcCourseId, @Query
            ("prmUserId") String prmUserId,
                                                               @Query("score") String score, @Query("exerciseTime")
                                                                       String exerciseTime, @Query("calorie") String
                                                                       calorie, @Query("gameType") String gameType,
                                                               @Query("gameKeyValue") String gameKeyValues);

    /**
     * procName and queryExt are passed through unchanged, so what is queried depends on the values
     * the caller supplies.
     */
    @GET("/fitness/dynamics/queryDataList")
    Observable<HttpResponse<List<GetCaloriesTargetBean>>> getEffective(@Query("procName") String procName, @Query("queryExt") String queryExt,
                                                                @Query("userId") String userId);

}
