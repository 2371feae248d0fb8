/*
 * Declares Retrofit endpoints for system-level data: the database version list, the start page by
 * version, timezone and language updates, system parameters and a background music list.
 */
package com.obmevia.sdk.http.api.common;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.SysParamResponse;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.http.response.StartPageVo;
import com.obmevia.sdk.model.version.DbVersion;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ISysInfoService {

    /**
     * 获取线上系统版本信息
     */
    @POST("/fitness/getDbVersions")
    Observable<HttpResponse<List<DbVersion>>> getDbVersion();


    @GET("/fitness/getStartPage")
    Observable<HttpResponse<StartPageVo>> getStartPage(@Query("startPageVersion") int startPageVersion);


    @GET("/fitness/user/updateTimezone")
    Observable<BaseResponse> updateTimezone(@Query("timezone") String timezone);

    @POST("/fitness/user/updateLang")
    Observable<BaseResponse> updateLanguage(
            @Query("lang") int lang,@Query("timezone") String timezone);

    @GET("/fitness/sysParam/getSysParams")
    Observable<HttpResponse<List<SysParamResponse>>> getSysParams();

    /**
     * The fixed sysKey=bg_music query is written into the path, which Retrofit allows, so callers
     * pass no arguments.
     */
    @GET("/fitness/sys_info/get?sysKey=bg_music")
    Observable<HttpResponse<List<String>>> getBgmList();
}
