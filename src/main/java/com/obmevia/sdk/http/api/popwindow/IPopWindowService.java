/*
 * Declares a single Retrofit endpoint that POSTs with no parameters and emits the server's list of
 * PopWindowByUserVo records wrapped in HttpResponse.
 */
package com.obmevia.sdk.http.api.popwindow;

import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.popwindow.PopWindowByUserVo;

import java.util.List;

import retrofit2.http.POST;

import rx.Observable;

public interface IPopWindowService {
    @POST("/fitness/popWindow/recordUserPopWindow")
    Observable<HttpResponse<List<PopWindowByUserVo>>> getPopWindow();
}
