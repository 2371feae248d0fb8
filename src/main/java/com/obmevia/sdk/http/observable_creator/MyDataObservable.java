/*
 * Wraps server calls for the signed-in user's own data as RxJava observables. Each one is built
 * from a Retrofit proxy plus a map step that writes part of a successful response into local
 * storage, then passes the response on unchanged. Faction details go into the UserInfoCache
 * singleton, while student pages and best scores go into their DAOs. getMyFaction and
 * getPersonalBest read the user id from that cache when the observable is built, so it must
 * already be stored. Nothing is written until a subscriber triggers the request, and failed
 * responses leave stored state as it was.
 */
package com.obmevia.sdk.http.observable_creator;

import android.content.Context;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.common.PersonalBest;
import com.obmevia.sdk.db.common.PersonalBestDao;
import com.obmevia.sdk.db.kol.UserInfo4StudentListDao;
import com.obmevia.sdk.db.kol.UserInfo4StudentsList;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.common.IScoreService;
import com.obmevia.sdk.http.api.kol.IKolService;
import com.obmevia.sdk.http.response.CommonPage;
import com.obmevia.sdk.http.response.MyKolFaction;
import com.obmevia.sdk.utils.ContextUtils;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MyDataObservable {

    /**
     * Copies six fields of the returned kol info into UserInfoCache when the call succeeds with
     * data. On a failed response or null data, the cached kol fields keep their previous values.
     */
    public static Observable<HttpResponse<MyKolFaction>> getMyFaction(){

        return RetrofitUtil.getInstance().getProxy(IKolService.class).myFaction(UserInfoCache.getInstance().getUserId()).map(new Func1<HttpResponse<MyKolFaction>, HttpResponse<MyKolFaction>>() {
            @Override
            public HttpResponse<MyKolFaction> call(HttpResponse<MyKolFaction> kolInfo) {
                if (kolInfo.success() && kolInfo.getData() != null){
                    if (kolInfo.getData() != null){
                        UserInfoCache.getInstance().setKolId(kolInfo.getData().getKolInfo().getKolId());
                        UserInfoCache.getInstance().setKolOwnId(kolInfo.getData().getKolInfo().getOwner());
                        UserInfoCache.getInstance().setKolName(kolInfo.getData().getKolInfo().getNickName());
                        UserInfoCache.getInstance().setKolPortrait(kolInfo.getData().getKolInfo().getPortraits());
                        UserInfoCache.getInstance().setKolService(kolInfo.getData().getKolInfo().getService());
                        UserInfoCache.getInstance().setKolBanner(kolInfo.getData().getKolInfo().getBanner());
                    } else {
                        UserInfoCache.getInstance().setKolId(0);
                        UserInfoCache.getInstance().setKolOwnId(0L);
                        UserInfoCache.getInstance().setKolName("");
                        UserInfoCache.getInstance().setKolPortrait("");
                        UserInfoCache.getInstance().setKolService(0);
                        UserInfoCache.getInstance().setKolBanner("");
                    }
                }
                return kolInfo;
            }
        });
    }

    /**
     * Fetches a page of a kol's students, passing offset and limit through unchanged. A page with
     * a non-empty list is added to UserInfo4StudentListDao before the response is emitted.
     */
    public static Observable<HttpResponse<CommonPage<UserInfo4StudentsList>>> getStudents(int kolId,int offset,int limit){
        return RetrofitUtil.getInstance().getProxy(IKolService.class).getStudents(kolId, offset,limit,false,0)
                .map(new Func1<HttpResponse<CommonPage<UserInfo4StudentsList>>, HttpResponse<CommonPage<UserInfo4StudentsList>>>() {
                    @Override
                    public HttpResponse<CommonPage<UserInfo4StudentsList>> call(HttpResponse<CommonPage<UserInfo4StudentsList>> res) {
                        if (res.success()) {
                            CommonPage<UserInfo4StudentsList> response = res.getData();
                            // Null or empty pages are skipped, so the DAO is never called with
                            // nothing to add. The DAO is built on the context from ContextUtils,
                            // not a caller's.
                            if (response != null && response.getList() != null && !response.getList().isEmpty()) {
                                new UserInfo4StudentListDao(ContextUtils.getContext()).add(response.getList());
                            }
                        }
                        return res;
                    }
                });
    }

    /**
     * The map returns the response as received, so unlike getMyBest this call stores nothing
     * locally.
     */
    public static Observable<HttpResponse<List<PersonalBest>>> getPersonalBest(final Context context){
        return RetrofitUtil.getInstance().getProxy(IScoreService.class)
                .getPersonalBest(UserInfoCache.getInstance().getUserId(),0)
                .map(new Func1<HttpResponse<List<PersonalBest>>, HttpResponse<List<PersonalBest>>>() {
                    @Override
                    public HttpResponse<List<PersonalBest>> call(HttpResponse<List<PersonalBest>> httpResponse) {
                        return httpResponse;
                    }
                });
    }

    /**
     * On success with a non-null list, the list is handed to a PersonalBestDao built on the
     * caller's context before the response reaches subscribers. An empty list is still handed
     * over.
     */
    public static Observable<HttpResponse<List<PersonalBest>>> getMyBest(final Context context){
        return RetrofitUtil.getInstance().getProxy(IScoreService.class)
                .getMyBest()
                .map(new Func1<HttpResponse<List<PersonalBest>>, HttpResponse<List<PersonalBest>>>() {
                    @Override
                    public HttpResponse<List<PersonalBest>> call(HttpResponse<List<PersonalBest>> httpResponse) {
                        if (httpResponse.success() && httpResponse.getData() != null) {
                            new PersonalBestDao(context).add(httpResponse.getData());
                        }
                        return httpResponse;
                    }
                });
    }

}
