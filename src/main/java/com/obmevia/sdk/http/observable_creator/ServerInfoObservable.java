/*
 * Builds observables for server metadata. The database version list is passed through as is. The
 * start page request sends the locally stored start page version, then saves whatever new page and
 * copywriting texts come back.
 */
package com.obmevia.sdk.http.observable_creator;

import android.content.Context;

import com.obmevia.sdk.db.splash.StartPage;
import com.obmevia.sdk.db.splash.StartPageDao;
import com.obmevia.sdk.db.splash.StartPageStrDao;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.common.ISysInfoService;
import com.obmevia.sdk.http.response.StartPageVo;
import com.obmevia.sdk.model.version.DbVersion;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ServerInfoObservable {

    public static Observable<HttpResponse<List<DbVersion>>> getDbVersion(){
        return RetrofitUtil.getInstance().getProxy(ISysInfoService.class).getDbVersion();

    }

    public static Observable<HttpResponse<StartPageVo>> getStartPage(final Context context){
        // The stored version is read when getStartPage is called, not when the observable is
        // subscribed. With no stored page, the request sends version 0.
        StartPage startPage = new StartPageDao(context).get();
        int version = 0;
        if (startPage != null){
            version = startPage.getVersion();
        }
        return RetrofitUtil.getInstance().getProxy(ISysInfoService.class).getStartPage(version)
                .map(new Func1<HttpResponse<StartPageVo>, HttpResponse<StartPageVo>>() {
                    @Override
                    public HttpResponse<StartPageVo> call(HttpResponse<StartPageVo> httpResponse) {
                        if (httpResponse.success() && httpResponse.getData() != null){
                            new StartPageDao(context).add(httpResponse.getData());

                            // Copywritings are saved separately and only when present, so a page
                            // without them leaves StartPageStrDao contents untouched.
                            if (httpResponse.getData().getCopywritings() != null){
                                new StartPageStrDao(context).add(httpResponse.getData().getCopywritings());
                            }
                        }
                        return httpResponse;
                    }
                });
    }
}
