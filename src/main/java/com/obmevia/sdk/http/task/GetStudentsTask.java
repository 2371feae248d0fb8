/*
 * When a user id is cached, fetches that user's KOL faction, copies its KOL info into
 * UserInfoCache, and then, for users flagged as KOL, pages through their students 50 at a time.
 * All requests are subscribed and observed on the IO scheduler. The map step in getMyFaction
 * writes the cache before run's subscriber calls queryAllStudents, so the KOL id read there is the
 * one just stored. Students gather in mStudentList, whose size is the offset of the next page.
 * Each full page triggers another request, and errors end the work silently.
 */
package com.obmevia.sdk.http.task;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.kol.UserInfo4StudentsList;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.kol.IKolService;
import com.obmevia.sdk.http.observable_creator.MyDataObservable;
import com.obmevia.sdk.http.response.CommonPage;
import com.obmevia.sdk.http.response.MyKolFaction;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 查询信息
 */
public class GetStudentsTask implements Runnable {
    /**
     * Pages gathered so far. It is created on the first full page and read for its size as the
     * next request's offset.
     */
    private List<UserInfo4StudentsList> mStudentList;
    /**
     * Page size for each student request, and the threshold below which paging stops.
     */
    private static final int limit = 50;

    @Override
    public void run() {
        // A user id of 0 means no user is cached, so no request is made.
        if (UserInfoCache.getInstance().getUserId() == 0) {
            return;
        }
        getMyFaction()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<HttpResponse<MyKolFaction>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HttpResponse<MyKolFaction> httpResponse) {
                        // Runs for every emitted response, successful or not. By this point the
                        // map step in getMyFaction has already updated the cache when the response
                        // carried data.
                        queryAllStudents();
                    }
                });
    }

    /**
     * Builds the faction request from the cached user id. The map step writes the KOL fields into
     * UserInfoCache as a side effect and passes the response through unchanged.
     */
    public Observable<HttpResponse<MyKolFaction>> getMyFaction(){
        return RetrofitUtil.getInstance().getProxy(IKolService.class).myFaction(UserInfoCache.getInstance().getUserId())
                .map(new Func1<HttpResponse<MyKolFaction>, HttpResponse<MyKolFaction>>() {
                    @Override
                    public HttpResponse<MyKolFaction> call(HttpResponse<MyKolFaction> httpResponse) {
                        // The cache is written only for a successful response with data, so on
                        // failure the previously cached KOL values remain.
                        if (httpResponse.success() && httpResponse.getData() != null) {
                            if (httpResponse.getData() != null) {
                                UserInfoCache.getInstance().setKolId(httpResponse.getData().getKolInfo().getKolId());
                                UserInfoCache.getInstance().setKolOwnId(httpResponse.getData().getKolInfo().getOwner());
                                UserInfoCache.getInstance().setKolName(httpResponse.getData().getKolInfo().getNickName());
                                UserInfoCache.getInstance().setKolPortrait(httpResponse.getData().getKolInfo().getPortraits());
                                UserInfoCache.getInstance().setKolService(httpResponse.getData().getKolInfo().getService());
                                UserInfoCache.getInstance().setKolBanner(httpResponse.getData().getKolInfo().getBanner());
                            } else {
                                UserInfoCache.getInstance().setKolId(0);
                                UserInfoCache.getInstance().setKolOwnId(0L);
                                UserInfoCache.getInstance().setKolName("");
                                UserInfoCache.getInstance().setKolPortrait("");
                                UserInfoCache.getInstance().setKolService(0);
                                UserInfoCache.getInstance().setKolBanner("");
                            }
                        }
                        return httpResponse;
                    }
                });
    }

    private void queryAllStudents(){
        // Only users cached with the KOL flag 1 page through students. Any other value makes no
        // request.
        if(UserInfoCache.getInstance().getIsKol() == 1) {
            int kolId = UserInfoCache.getInstance().getKolId();
            // The first call uses offset 0, and after two full pages the offset is 100.
            int offset = (mStudentList == null ? 0 : mStudentList.size());
            MyDataObservable.getStudents(kolId, offset, limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Subscriber<HttpResponse<CommonPage<UserInfo4StudentsList>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(HttpResponse<CommonPage<UserInfo4StudentsList>> response) {
                            if (response.success()) {
                                // A missing, empty or short page (fewer than 50) ends paging. The
                                // accumulated list is emptied at that point.
                                if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() < limit) {
                                    if (mStudentList != null) {
                                        mStudentList.clear();
                                    }
                                    return;
                                }
                                if (mStudentList == null) {
                                    mStudentList = new ArrayList<>();
                                }
                                mStudentList.addAll(response.getData().getList());
                                // Each recursive call subscribes a new request for the following
                                // page, so pages load one after another rather than in parallel.
                                queryAllStudents();
                            }
                        }
                    });
        }
    }

}
