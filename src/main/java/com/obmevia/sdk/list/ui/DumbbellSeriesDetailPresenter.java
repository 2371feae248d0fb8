/*
 * Loads the detail of one dumbbell course series over the network and reports progress, result or
 * error to an ISeriesInfoView. getSeriesDetail shows the progress dialog, runs the request on the
 * io scheduler and delivers the outcome on the Android main thread. onNext hides the dialog and
 * passes the response data; onError hides it and reports an ErrCode. The view reference is shared
 * state: onDestroy clears it and every callback checks it first, so a response arriving after
 * onDestroy touches no view.
 */
package com.obmevia.sdk.list.ui;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.exception.ApiException;
import com.obmevia.sdk.http.model.dumbbell.SeriesDetailVo;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DumbbellSeriesDetailPresenter {
    /**
     * Set by the constructor and cleared by onDestroy, so it may be null whenever a callback runs.
     */
    private ISeriesInfoView mView;

    public DumbbellSeriesDetailPresenter(ISeriesInfoView view) {
        mView = view;
    }

    public void getSeriesDetail(int seriesId) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        // The second argument is fixed at 6 for every call. observeOn makes onNext and onError run
        // on the main thread, where the view may be touched.
        RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class)
                .getSeriesDetail(seriesId,6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<SeriesDetailVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.hideProgressDialog();
                            if (BuildConfig.DEBUG) {
                                e.printStackTrace();
                            }
                            // Non-API failures such as network or parsing errors keep RUNTIME_ERR;
                            // only an ApiException has its server code mapped through
                            // ErrCode.getErrCode.
                            ErrCode errCode = ErrCode.RUNTIME_ERR;
                            if (e instanceof ApiException) {
                                ApiException ex = (ApiException) e;
                                errCode = ErrCode.getErrCode(ex.getErrCode());
                            }
                            // Errors from this presenter always carry MAX_CODE as their request
                            // code.
                            mView.showError(RequestCode.MAX_CODE, errCode);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<SeriesDetailVo> httpResponse) {
                        if (mView == null) {
                            return;
                        }
                        mView.hideProgressDialog();
                        mView.onGetSeriesInfoSuccess(httpResponse.getData());
                    }
                });
    }

    public void onDestroy() {
        mView = null;
    }
}
