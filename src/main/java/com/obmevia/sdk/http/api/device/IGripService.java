package com.obmevia.sdk.http.api.device;

import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.dumbbell.GripAndUpgradeInfoModel;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.http.response.GripResponse;
import com.obmevia.sdk.http.response.UpgradingVo;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * @ClassName: IGripService
 * @Description: 手握服务api
 */
public interface IGripService {
    /**
     * 上传手柄
     *
     * @param map
     */
    @POST("/fitness/grip/add/v3")
    Observable<HttpResponse<Grip>> add(@QueryMap Map<String, String> map);

    /**
     * 根据mac type 绑定名字
     *
     * @param mac
     * @param gripName
     * @param type
     */
    @POST("/fitness/grip/updateName/v3")
    Observable<HttpResponse<Grip>> updateName(@Query("mac") String mac,
                                              @Query("name") String gripName,
                                              @Query("gripType") int type);

    /**
     * 获取用户的所有手柄
     *
     * @param userId
     */
    @GET("/fitness/grip/getgriplist/v2")
    Observable<HttpResponse<List<Grip>>> getGriplist(@Query("uid") long userId);

    /**
     * 设置最后一次使用的 userinfo
     *
     * @param mac
     * @param type
     */
    @POST("/fitness/grip/setLastUser")
    Observable<GripResponse> setLastUser(@Query("mac") String mac, @Query("gripType") int type);

    /**
     * 根据mac获取最后一次使用的用户信息
     *
     * @param mac
     */
    @GET("/fitness/grip/getlastuser")
    @Headers({"user_type:base"})
    Observable<HttpResponse<UserInfo>> getLastUser(@Query("mac") String mac);

    /**
     * 根据mac获取用户列表
     *
     * @param mac
     */
    @GET("/fitness/grip/getuserlist")
    @Headers({"user_type:base"})
    Observable<HttpResponse<List<UserInfo>>> getUserList(@Query("mac") String mac);

    /**
     * 根据手柄mac删除手柄user信息
     *
     * @param mac
     * @param type
     */
    @POST("/fitness/grip/deleteByMac")
    Observable<BaseResponse> deleteByMac(@Query("mac") String mac, @Query("gripType") int type);

    /**
     * 根据手柄sn获取手柄默认名(哑铃)
     *
     * @param sn
     */
    @GET("/fitness/grip/getNameBySn")
    Observable<HttpResponse<String>> getNameBySn(@Query("sn") String sn);


    /**
     * 增加哑铃
     *
     * @param params
     */
    @POST("/fitness/dumbbell/add")
    Observable<HttpResponse<Grip>> addDumbbell(@QueryMap Map<String, String> params);

    /**
     * 获取国家商城域名
     */
    @GET("/fitness/grip/queryShopUrlByCountry")
    Observable<HttpResponse<String>> getShopURL(@Query("deviceType") int deviceType,@Query("countryCode") String countryCode);

    /**
     * 通过名称获取同名且未关注的用户
     */
    @GET("/fitness/grip/getSameGripNoFollowUser")
    Observable<HttpResponse<List<UserInfo>>> getSameGripNoFollowUser(@Query("gripName") String gripName);

    /**
     * 绑定手柄
     * @param params
     */
    @POST("/fitness/grip/bindGripAndUpgrade")
    Observable<HttpResponse<GripAndUpgradeInfoModel>> bindGripAndUpgrade(@QueryMap Map<String, String> params);

    /**
     * 查询手柄升级信息，包含文件下载地址，版本说明，文件md5等
     */
    @POST("/fitness/grip/queryGripUpgrade")
    Observable<HttpResponse<UpgradingVo>> queryGripUpgrade(@QueryMap Map<String, String> params);

    /**
     * 记录升级进度
     */
    @POST("/fitness/grip/recordUpgradeProcess")
    Observable<HttpResponse<Object>> recordUpgradeProcess(@QueryMap Map<String, String> params);
}
