package com.obmevia.sdk.http.api.kol;

import com.obmevia.sdk.db.kol.KolDetailInfo;
import com.obmevia.sdk.db.kol.KolInfo;
import com.obmevia.sdk.db.kol.KolUserInfo;
import com.obmevia.sdk.db.kol.UserInfo4StudentsList;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.kol.StudentInfoModel;
import com.obmevia.sdk.http.model.live.LiveVipModel;
import com.obmevia.sdk.http.model.wallet.CreateOrderResult;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.http.response.CommonPage;
import com.obmevia.sdk.http.response.MyKolFaction;
import com.obmevia.sdk.model.im.GroupSendingUserInfo;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IKolService {

    /**
     * 查询明星排行榜
     *
     * @param offset
     * @param sortType 1 按入住时间正序 2 按人气逆序 3 按强化逆序 4 按爆发逆序 5按最大卧推逆序
     * @return
     */
    @POST("/fitness/kols/getStudents")
    Observable<HttpResponse<CommonPage<UserInfo4StudentsList>>> getStudents(@Query("kolId") int kolId, @Query("offset") int offset, @Query("limit") int limit, @Query("filterGrip") boolean filterGrip, @Query("sortType") int sortType);

    /**
     * 查询明星排行榜
     *
     * @param finishDayPlan  0 今日及以前 1 今日完成
     * @param finishWeekPlan 0 今日及以前 1 今日完成
     * @return
     */
    @POST("/fitness/kols/filterStudentsInfo")
    Observable<HttpResponse<List<GroupSendingUserInfo>>> getFilterStudentsInfo(@Query("finishDayPlan") int finishDayPlan, @Query("finishWeekPlan") int finishWeekPlan);


    /**
     * 查询kol详情
     *
     * @param id
     * @return
     */
    @POST("/fitness/kols/getById")
    Observable<HttpResponse<KolDetailInfo>> getKolById(@Query("kolId") int id);

    /**
     * 参加kol团
     *
     * @param kolId
     * @return
     */
    @POST("/fitness/kols/join/v2")
    Observable<HttpResponse<KolUserInfo>> joinKol(@Query("kolId") int kolId);

    /**
     * kol预约
     *
     * @param kolId 大明星群Id；0表示取消预约
     * @return
     */
    @POST("/fitness/kols/reserveKol")
    Observable<BaseResponse> reserveKol(@Query("kolId") int kolId);

    /**
     * 我的团
     *
     * @param uid 需要查询的用户的id，0表示自己user
     * @return
     */
    @POST("/fitness/kols/myFaction/v2")
    Observable<HttpResponse<MyKolFaction>> myFaction(@Query("queryUid") long uid);


    /**
     * 获取推荐的kollist
     *
     * @param pageSie
     * @param isRandom 1 随机，0 返回结果不随机
     * @return
     */
    @POST("/fitness/kols/recommend")
    Observable<HttpResponse<List<KolInfo>>> recommendKols(@Query("isRandom") boolean isRandom, @Query("pageSize") int pageSie);


    /**
     * 明星 vip list
     *
     * @return
     */
    @POST("/fitness/kols/queryKolsVip")
    Observable<HttpResponse<LiveVipModel>> queryKolsVipList();

    /**
     * 学员详情
     *
     * @param studentId 学员id
     * @return
     */
    @POST("/fitness/kols/queryStudentInfo")
    Observable<HttpResponse<StudentInfoModel>> queryStudentInfo(@Query("stuId") long studentId);

    /**
     * 大明星特权流程
     *
     * @param payType   1 支付宝, 2.微信
     * @param clientIp  只在微信支付时需要
     * @param productId 购买的商品编号
     * @param kolId     明星Id，单明星Id，群Id
     * @return
     */
    @POST("/fitness/kols/createKolsOrder")
    Observable<HttpResponse<CreateOrderResult>> createKolsOrder(@Query("payType") int payType,
                                                                @Query("clientIp") String clientIp,
                                                                @Query("productId") String productId,
                                                                @Query("kolId") int kolId);
}
