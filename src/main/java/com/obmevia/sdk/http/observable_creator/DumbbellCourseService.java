/*
 * Wraps dumbbell course server calls as RxJava Observables built from the shared Retrofit proxy,
 * and post-processes some responses in a map step before subscribers see them. The lock-series
 * query trims the returned list to locked series. The unlock call writes the new lock state into
 * the local series table and moves the cached user unlock type. Plan creation serializes the
 * chosen items to JSON. Each method only builds the chain, so the request and the side effects
 * inside map run when the Observable is subscribed.
 */
package com.obmevia.sdk.http.observable_creator;

import android.content.Context;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.training.DumbbellCourseSeries;
import com.obmevia.sdk.db.training.DumbbellSeriesDao;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.api.mendumbbell.IMenDumbbellService;
import com.obmevia.sdk.model.dumbbell.DumbbellPlanSelectModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class DumbbellCourseService {

    /**
     * 获取卡路里锁定课程系列列表
     */
    public static Observable<HttpResponse<List<DumbbellCourseSeries>>> getCaloriesLockCourseSeries(){
        return RetrofitUtil.getInstance()
                .getProxy(IDumbbellCourseService.class)
                .getCaloriesLockCourseSeries()
                .map(new Func1<HttpResponse<List<DumbbellCourseSeries>>, HttpResponse<List<DumbbellCourseSeries>>>() {
                    @Override
                    public HttpResponse<List<DumbbellCourseSeries>> call(HttpResponse<List<DumbbellCourseSeries>> listHttpResponse) {
                        // Failed responses pass through untouched, so their data is never
                        // filtered.
                        if (listHttpResponse.success()) {
                            List<DumbbellCourseSeries> seriesList = listHttpResponse.getData();
                            // A null or empty list is left as the server sent it; only a non-empty
                            // list is replaced.
                            if(seriesList != null && !seriesList.isEmpty()){
                                List<DumbbellCourseSeries> lockSeriesList = new ArrayList<>();
                                for(DumbbellCourseSeries series : seriesList){
                                    // Keeps only series whose lock status equals "LOCK", so a null
                                    // status or any other value is dropped; statuses LOCK, UNLOCK,
                                    // LOCK yield a two-item list.
                                    if("LOCK".equals(series.getLockStatus())){
                                        lockSeriesList.add(series);
                                    }
                                }
                                // Replaces the data inside the same response object, so the caller
                                // receives the filtered list and never the full one.
                                listHttpResponse.setData(lockSeriesList);
                            }

                        }
                        return listHttpResponse;
                    }
                });
    }

    public static Observable<HttpResponse<Object>> unlockCourse(final Context context,
                                                                int courseType,
                                                                String secretLockKey,
                                                                final int seriesId){
        return RetrofitUtil.getInstance()
                .getProxy(IDumbbellCourseService.class)
                .unlockCourse(courseType, secretLockKey, seriesId)
                .map(new Func1<HttpResponse<Object>, HttpResponse<Object>>() {
                    @Override
                    public HttpResponse<Object> call(HttpResponse<Object> objectHttpResponse) {
                        if(objectHttpResponse.success()){
                            // The database read and write run inside map, on the thread that
                            // delivers the response.
                            DumbbellSeriesDao dao = new DumbbellSeriesDao(context);
                            DumbbellCourseSeries series = dao.getSeries(seriesId);
                            // A series that is not stored locally is not inserted; only an
                            // existing row gets its status set to "UNLOCK" and is written back
                            // through add.
                            if(series != null){
                                series.setLockStatus("UNLOCK");
                                dao.add(series);
                            }
                            // After a successful unlock, a cached unlock type of 2 becomes 3; any
                            // other value is left as it is.
                            if(UserInfoCache.getInstance().getCourseUnlockType() == 2) {
                                UserInfoCache.getInstance().setCourseUnlockType(3);
                            }
                        }
                        return objectHttpResponse;
                    }
                });
    }

    /**
     * 同步我的计划
     */
    public static Observable<HttpResponse<Long>> createCategoryPlan(List<DumbbellPlanSelectModel> model,
                                                                    String planName,
                                                                    long courseSetId,
                                                                    int type){

        // serializeNulls makes null fields of each model appear as JSON null in the request string
        // instead of being omitted.
        Gson gson = new GsonBuilder().serializeNulls().create();
        return RetrofitUtil.getInstance()
                .getProxy(IMenDumbbellService.class)
                .createCategoryPlan(gson.toJson(model), planName, courseSetId, 7,type)
                .map(new Func1<HttpResponse<Long>, HttpResponse<Long>>() {
                    @Override
                    public HttpResponse<Long> call(HttpResponse<Long> httpResponse) {

                        return httpResponse;
                    }
                });
    }
}
