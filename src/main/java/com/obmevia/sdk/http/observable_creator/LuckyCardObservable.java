/*
 * Exposes two lucky card queries, the V3 result and the user's card index, as Observables from the
 * shared Retrofit proxy. Neither request takes an argument. Each map step calls success() on the
 * response and then returns it unchanged, so subscribers receive the server result as it arrived.
 */
package com.obmevia.sdk.http.observable_creator;

import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.luckycard.ILuckyCardService;
import com.obmevia.sdk.http.model.luckycard.LuckyCardUserResultV3;
import com.obmevia.sdk.http.model.luckycard.UserLuckyCardIndexModel;

import rx.Observable;
import rx.functions.Func1;

public class LuckyCardObservable {

    public static Observable<HttpResponse<LuckyCardUserResultV3>> getLuckyResultByUidV3() {
        // No user id is passed here, unlike the feed and step calls that read one from
        // UserInfoCache.
        return RetrofitUtil.getInstance()
                .getProxy(ILuckyCardService.class)
                .getLuckyResultByUidV3()
                .map(new Func1<HttpResponse<LuckyCardUserResultV3>, HttpResponse<LuckyCardUserResultV3>>() {
                    @Override
                    public HttpResponse<LuckyCardUserResultV3> call(HttpResponse<LuckyCardUserResultV3> luckyCardUserResultHttpResponse) {

                        luckyCardUserResultHttpResponse.success();

                        return luckyCardUserResultHttpResponse;
                    }
                });
    }

    /**
     * The query runs only when the returned Observable is subscribed.
     */
    public static Observable<HttpResponse<UserLuckyCardIndexModel>> queryUserLuckyCardIndex(){
        return RetrofitUtil.getInstance()
                .getProxy(ILuckyCardService.class)
                .queryUserLuckyCardIndex()
                .map(new Func1<HttpResponse<UserLuckyCardIndexModel>, HttpResponse<UserLuckyCardIndexModel>>() {
                    @Override
                    public HttpResponse<UserLuckyCardIndexModel> call(HttpResponse<UserLuckyCardIndexModel> model) {
                        model.success();
                        return model;
                    }
                });


    }
}
