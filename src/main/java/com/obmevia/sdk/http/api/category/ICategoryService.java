/*
 * Declares one Retrofit GET that fetches the training category list as an Observable of the
 * HttpResponse envelope, sending no parameters.
 */
package com.obmevia.sdk.http.api.category;

import com.obmevia.sdk.db.training.Category;
import com.obmevia.sdk.http.api.HttpResponse;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface ICategoryService {
    /**
     * 分类title列表
     */
    @GET("/fitness/quickstart/categorylist")
    Observable<HttpResponse<List<Category>>> getCategoryList();
}
