/*
 * Fetches dumbbell index data from a Retrofit-backed service and passes the result to a
 * DumbbellListener. The request runs on an IO thread and both callbacks arrive on the Android main
 * thread. Any failure goes to fail() with no detail, and success passes along whatever the
 * response carries as data.
 */
package com.obmevia.sdk.utils;

import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.model.dumbbell.DumbbellData;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DumbbellUtils {
    public static void getDymbbellList(final DumbbellListener listener) {
        IDumbbellCourseService service = RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class);
        Observable<HttpResponse<DumbbellData>> call = service
                .queryDumbbellIndex(1, 1);
        // Subscribing starts the request; the work runs on the IO scheduler and the listener is
        // called back on the main thread, so it may update views directly.
        call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<DumbbellData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Network, parsing and any other errors all end up here; the Throwable is
                        // dropped, so the listener learns only that the call failed.
                        listener.fail();

                    }

                    @Override
                    public void onNext(HttpResponse<DumbbellData> response) {
                        // Only getData() is forwarded, and the rest of the response is not
                        // inspected, so success() receives whatever it returns, null included.
                        listener.success(response.getData());

                    }
                });
    }

}
