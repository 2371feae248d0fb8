/*
 * Declares a single POST to the same updateLang path, with the same parameters, that
 * ISysInfoService.updateLanguage declares.
 */
package com.obmevia.sdk.http.api.common;

import com.obmevia.sdk.http.response.BaseResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IUpdateLangService {

    @POST("/fitness/user/updateLang")
    Observable<BaseResponse> updateLanguage(@Query("lang") int lang, @Query("timezone") String timezone);

}
