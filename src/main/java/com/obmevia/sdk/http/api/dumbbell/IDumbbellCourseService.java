package com.obmevia.sdk.http.api.dumbbell;

import com.obmevia.sdk.db.training.DumbbellCourse;
import com.obmevia.sdk.db.training.DumbbellCourseSeries;
import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.dumbbell.AutoSelectCourseModel;
import com.obmevia.sdk.http.model.dumbbell.BeyondUserPercentModel;
import com.obmevia.sdk.http.model.dumbbell.CarouselExtVo;
import com.obmevia.sdk.http.model.dumbbell.CourseDetailVo;
import com.obmevia.sdk.http.model.dumbbell.DumbbellCourseVo;
import com.obmevia.sdk.http.model.dumbbell.DumbbellData;
import com.obmevia.sdk.http.model.dumbbell.DumbbellEtc;
import com.obmevia.sdk.http.model.dumbbell.DumbbellPosterVo;
import com.obmevia.sdk.http.model.dumbbell.DumbbellSeriesVo;
import com.obmevia.sdk.http.model.dumbbell.SeriesDetailVo;
import com.obmevia.sdk.http.model.dumbbell.UnlikeCourseVo;
import com.obmevia.sdk.http.model.dumbbell.UserDumbbellScoreModel;
import com.obmevia.sdk.http.model.dumbbell.UserFinishVo;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.http.response.CommonPage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @ClassName: IDumbbellCourseService
 * @Description: 课程服务api
 */
public interface IDumbbellCourseService {

    /**
     * 获取课程列表
     *
     * @param seriesId 计划ID
     * @return 课程列表
     */
    @GET("/fitness/dumbbellCourse/getList")
    Observable<HttpResponse<List<DumbbellCourse>>> getCourseList(@Query("limit") int limit, @Query("offset") int offset, @Query("seriesIds") String seriesId);

    /**
     * 查询哑铃课程详情
     *
     * @param dumbbellCourseId
     * @return 查询哑铃课程详情
     */
    @GET("/fitness/dumbbellCourse/getDumbbellCourseDetailV3")
    Observable<HttpResponse<CourseDetailVo>> getCourseDetail(@Query("dumbbellCourseId") int dumbbellCourseId,
                                                             @Query("userLimit") int userLimit);

    /**
     * 查询自动排课信息
     */
    @GET("/fitness/dumbbellCourse/queryAutoSelectCourse")
    Observable<HttpResponse<List<AutoSelectCourseModel>>> queryAutoSelectCourse();

    /**
     * 批量解锁课程数量不足的计划
     */
    @GET("/fitness/dumbbellCourse/handleUnlockCourses")
    Observable<HttpResponse<Object>> unlockCourse(@Query("curTime") int curTime, @Query("timeZone") String timeZone, @Query("seriesId") int seriesId);

    /**
     * 获取热门推荐信息
     */
    @GET("/fitness/dumbbellCourse/queryRecommendCourse")
    Observable<HttpResponse<List<DumbbellEtc>>> queryRecommendCourse();

    /**
     * 获取不适课程
     */
    @GET("/fitness/dumbbellCourse/queryUnLikeCourse")
    Observable<HttpResponse<List<UnlikeCourseVo>>> queryUnLikeCourse();

    /**
     * 反馈无聊/没用的课程
     *
     * @param courseId 课程id
     */
    @GET("/fitness/dumbbellCourse/addCourseBlackList")
    Observable<BaseResponse> addCourseBlackList(@Query("courseId") int courseId);

    /**
     * 取消反馈无聊/没用的课程
     *
     * @param courseId 课程id
     */
    @GET("/fitness/dumbbellCourse/removeCourseBlackList")
    Observable<BaseResponse> removeCourseBlackList(@Query("courseId") int courseId);

    /**
     * 获取sdk用户登录
     *
     * @param appKey appKey
     * @param appId  appId
     * @param userId userId
     */
    @GET("/fitness/user/loginBySdkUser")
    Observable<HttpResponse<LoginBean>> loginBySdkUser(@Query("appKey") String appKey, @Query("appId") String appId, @Query("userId") String userId);

    /**
     * sdk校验
     *
     * @param appKey
     * @param appId
     */
    @GET("/fitness/moveItSdk/sdkCheck")
    Observable<HttpResponse<String>> sdkCheck(@Query("appKey") String appKey, @Query("appId") String appId);

    /**
     * 获取课表索引
     *
     * @param noCamps  0是所有计划，1是不需要课包
     * @param noPunch2 0是所有计划，1是不需要拳击等计划
     */
    @GET("/fitness/dumbbellCourse/queryDumbbellCourseIndex/v2")
    Observable<HttpResponse<DumbbellData>> queryDumbbellIndex(@Query("noCamps") int noCamps, @Query("noPunch2") int noPunch2);

    /**
     * 查询身体数据成就计划
     */
    @GET("/fitness/score/queryFinishCoverInfo")
    Observable<HttpResponse<UserFinishVo>> queryFinishCoverInfo();

    /**
     * 获取活动课程详情
     *
     * @param id 活动id
     * @return 活动课程
     */
    @GET("/fitness/dumbbellCourse/queryActivityDumbbellCourse")
    Observable<HttpResponse<List<DumbbellCourseVo>>> queryActivityDumbbellCourse(@Query("pkid") long id);

    /**
     * 查询我的课表
     *
     * @param limit  请求分页数
     * @param offset 请求偏移量，上页返回
     * @return 课程表列表
     */
    @GET("/fitness/dumbbellCourse/queryMyDumbbellCourse")
    Observable<HttpResponse<List<DumbbellCourseVo>>> getMyDumbbellCourse(@Query("limit") int limit,
                                                                         @Query("offset") int offset);

    /**
     * 通过component获取系列课程详情
     *
     * @param carouselId
     * @return 系列课程详情
     */
    @GET("/fitness/dumbbellCourse/queryCarouselDetail")
    Observable<HttpResponse<CarouselExtVo>> getCarouselDetail(@Query("carouselId") long carouselId);

    /**
     * 获取所有的计划
     *
     * @param seriesType   计划类型
     * @param exercisePart 计划训练部位
     * @param difficulty   计划难易度
     * @return 计划列表
     */
    @GET("/fitness/dumbbellCourse/getAllDumbbellCourseSeriesV3")
    Observable<HttpResponse<List<DumbbellSeriesVo>>> getAllDumbbellCourse(@Query("seriesType") int seriesType, @Query("exercisePart") int exercisePart, @Query("difficulty") int difficulty);

    /**
     * 获取计划详情
     *
     * @param seriesId  计划id
     * @param userLimit 用户列表数
     * @return 计划详情
     */
    @GET("/fitness/dumbbellCourse/getDumbbellSeriesDetailV3")
    Observable<HttpResponse<SeriesDetailVo>> getSeriesDetail(@Query("seriesId") int seriesId, @Query("userLimit") int userLimit);

    /**
     * 查询训练战报
     */
    @GET("/fitness/dumbbellCourse/getDumbbellReports")
    Observable<HttpResponse<List<DumbbellPosterVo>>> getDumbbellReports(@Query("seriesIds") String seriesIds, @Query("posterType") int posterType);

    /**
     * 通过课程id获取指定课程
     */
    @GET("/fitness/dumbbellCourse/getCourseList")
    Observable<HttpResponse<List<DumbbellCourse>>> getADumbbellCourseList(@Query("courseIds") String courseIds);

    /**
     * 查询目标用户同等得分和前X%
     *
     * @param dumbbellCourseId
     * @param score
     * @param seriesFrom
     */
    @GET("/fitness/dumbbellCourse/queryBeyondUserPercent")
    Observable<HttpResponse<BeyondUserPercentModel>> queryBeyondUserPercent(@Query("dumbbellCourseId") int dumbbellCourseId, @Query("score") int score, @Query("seriesFrom") int seriesFrom);

    /**
     * 获取当前用户在该课程得分中的位置
     *
     * @param dumbbellCourseId 课程id
     * @param score            得分
     */
    @GET("/fitness/dumbbellCourse/queryBeyondUser")
    Observable<HttpResponse<UserDumbbellScoreModel>> queryBeyondUser(@Query("dumbbellCourseId") int dumbbellCourseId, @Query("score") int score);

    /**
     * 获取当前语言的知识库
     *
     * @param knowledgeVersion
     */
    @GET("/fitness/sysParam/queryKnowledgeVo")
    Observable<HttpResponse<ArrayList<String>>> getQueryKnowledge(@Query("knowledgeVersion") int knowledgeVersion);

    /**
     * 获取用户免费课程计划
     */
    @POST("/fitness/dumbbellCourse/getAllDumbbellCourseSeriesForUnlockCourse")
    Observable<HttpResponse<List<DumbbellCourseSeries>>> getCaloriesLockCourseSeries();

    /**
     * 分组获取当前订阅者
     *
     * @param itemId
     * @param type
     * @param limit
     * @param offset
     * @param listType        类型，0是boughtUser,1是finishUser
     */
    @GET("/fitness/dumbbellCourse/getBoughtOrFinishUserInfo")
    Observable<HttpResponse<CommonPage<UserInfo>>> getBoughtOrFinishUserList(@Query("itemId") int itemId,
                                                                             @Query("type") int type,
                                                                             @Query("limit") int limit,
                                                                             @Query("offset") int offset,
                                                                             @Query("listType") int listType);

    /**
     * 按类型获取分组会员信息
     *
     * @param groupType
     * @param keyNum
     */
    @GET("/fitness/groupVip/getGroupVipByType")
    Observable<HttpResponse<String>> getGroupVipByType(@Query("groupType") int groupType,
                                                       @Query("keyNum") int keyNum);
}
