/*
 * Loads one course's detail over the network for an ICourseInfoView. getCourses shows a progress
 * dialog, runs the request on the IO scheduler, and delivers either the data or a mapped error
 * code on the Android main thread. The view reference is the only shared state: onDestroy clears
 * it, and every callback checks it first, so a reply that arrives after destruction is dropped.
 */
package com.obmevia.sdk.list.ui;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.exception.ApiException;
import com.obmevia.sdk.http.model.dumbbell.CourseDetailVo;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DumbbellCourseDetailPresenter {

    /**
     * Null after onDestroy. The callbacks read it when they run on the main thread, not when the
     * request is made.
     */
    private ICourseInfoView mView;

    public DumbbellCourseDetailPresenter(ICourseInfoView view) {
        this.mView = view;
    }

    
    public void getCourses(int courseId) {
        if (mView != null) {
            mView.showProgressDialog();
        }
        IDumbbellCourseService service = RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class);
        Observable<HttpResponse<CourseDetailVo>> courseObservable = service.getCourseDetail(courseId, 6);
        courseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<CourseDetailVo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mView == null) {
                            return;
                        }
                        mView.hideProgressDialog();
                        if (BuildConfig.DEBUG) t.printStackTrace();
                        // Any failure that is not an ApiException, such as a network error, is
                        // reported as RUNTIME_ERR. An ApiException's own code is mapped through
                        // ErrCode.getErrCode.
                        ErrCode errCode = ErrCode.RUNTIME_ERR;
                        // 处理异常，转换为对应的错误码
                        if (t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            errCode = ErrCode.getErrCode(apiException.getErrCode());
                        }

                        mView.showError(RequestCode.MAX_CODE, errCode);
                    }

                    @Override
                    public void onNext(HttpResponse<CourseDetailVo> response) {
                        if (mView == null) return;
                        mView.hideProgressDialog();
                        mView.onGetCourseInfoSuccess(response.getData());
                    }
                });
    }

    /**
     * Call when the view goes away. The request keeps running, but its result and any error are
     * then ignored.
     */
    public void onDestroy() {
        mView = null;
    }
}
