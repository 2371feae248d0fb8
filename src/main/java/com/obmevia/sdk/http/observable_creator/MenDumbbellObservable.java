/*
 * Builds Observables for the IMenDumbbellService category course and plan requests. Each request
 * carries the fixed value 10 among its arguments, which sets these calls apart from
 * DumbbellCourseService.createCategoryPlan, which sends 7 to the same service. Plan creation turns
 * the selected courses into a JSON string before the request is made. The map steps return each
 * response unchanged.
 */
package com.obmevia.sdk.http.observable_creator;

import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.mendumbbell.IMenDumbbellService;
import com.obmevia.sdk.http.model.mendumbbell.CategoryCourseMapModel;
import com.obmevia.sdk.http.model.mendumbbell.UserCategoryPlanModel;
import com.obmevia.sdk.model.mendumbbell.MenDumbbellCourseSelectedModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MenDumbbellObservable {

    public static Observable<HttpResponse<CategoryCourseMapModel>> queryCategoryCourse(){
        // The only argument is the fixed value 10, so callers cannot choose the category.
        return RetrofitUtil.getInstance()
                .getProxy(IMenDumbbellService.class)
                .queryCategoryCourse(10)
                .map(new Func1<HttpResponse<CategoryCourseMapModel>, HttpResponse<CategoryCourseMapModel>>() {
                    @Override
                    public HttpResponse<CategoryCourseMapModel> call(HttpResponse<CategoryCourseMapModel> model) {
                        return model;
                    }
                });
    }

    public static Observable<HttpResponse<List<UserCategoryPlanModel>>>queryMyCategoryPlan(int start,
                                                                                           int page){
        return RetrofitUtil.getInstance()
                .getProxy(IMenDumbbellService.class)
                .queryMyCategoryPlan(10, start, page)
                .map(new Func1<HttpResponse<List<UserCategoryPlanModel>>, HttpResponse<List<UserCategoryPlanModel>>>() {
                    @Override
                    public HttpResponse<List<UserCategoryPlanModel>> call(HttpResponse<List<UserCategoryPlanModel>> listHttpResponse) {
                        listHttpResponse.success();
                        return listHttpResponse;
                    }
                });
    }

    /**
     * 同步我的计划
     */
    public static Observable<HttpResponse<Long>> createCategoryPlan(List<MenDumbbellCourseSelectedModel> model,
                                                                    String planName,
                                                                    long courseSetId,
                                                                    int type){

        // serializeNulls keeps null fields of each selected course in the JSON as explicit nulls
        // instead of dropping them.
        Gson gson = new GsonBuilder().serializeNulls().create();
        return RetrofitUtil.getInstance()
                .getProxy(IMenDumbbellService.class)
                .createCategoryPlan(gson.toJson(model), planName, courseSetId,10,type)
                .map(new Func1<HttpResponse<Long>, HttpResponse<Long>>() {
                    @Override
                    public HttpResponse<Long> call(HttpResponse<Long> httpResponse) {

                        return httpResponse;
                    }
                });
    }
}
