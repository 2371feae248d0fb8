/*
 * Registers a grip device with the server and saves the returned record locally, reporting
 * progress, errors and success to an IAddGripView. Each request shows a progress dialog and runs
 * the network call on the io scheduler. Results arrive on the main thread, where a successful
 * response is saved through GripDao before the view hears of it. onDestroy clears the view
 * reference. Every callback checks for null, so responses that arrive later are ignored and not
 * saved.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;

import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.device.IGripService;
import com.obmevia.sdk.http.exception.ApiException;
import com.obmevia.sdk.http.observable_creator.DeviceObservable;
import com.obmevia.sdk.list.ui.RequestCode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AddGripPresenter {

    private static final String TAG = "AddGripPresenter";
    private Context mContext;
    private GripDao mDao;
    /**
     * Set to null by onDestroy, and tested by every callback before use.
     */
    private IAddGripView view;

    public AddGripPresenter(Context context, IAddGripView view) {
        this.view = view;
        mContext = context;
        mDao = new GripDao(context);
    }

    /**
     * Adds a grip by its Bluetooth name. btName and type are handed back to showError so the view
     * knows which device failed.
     */
    public void addGrip(final String name, final String btName, final int type) {
        if (view != null) {
            view.showProgressDialog();
        }

        // The last argument is passed as null. The request runs on the io scheduler and its
        // results come back on the main thread, where the view can be touched.
        DeviceObservable.addGripDevice(mContext, name, btName, type, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<Grip>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                            // Only an ApiException carries a server error code. Any other
                            // throwable maps to ErrCode.RUNTIME_ERR.
                            ErrCode errCode = e instanceof ApiException ? ErrCode.getErrCode(((ApiException) e).getErrCode()) : ErrCode.RUNTIME_ERR;
                            view.showError(RequestCode.ADD_GRIP, errCode, btName, type);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<Grip> httpResponse) {
                        if (view == null) {
                            return;
                        }
                        view.hideProgressDialog();

                        // A response can arrive normally and still carry a non-success code. That
                        // case is reported like an error, and nothing is saved.
                        if (httpResponse.getErrCode() != ErrCode.SUCCESS.Code()) {
                            view.hideProgressDialog();
                            view.showError(RequestCode.ADD_GRIP, ErrCode.getErrCode(httpResponse.getErrCode()), btName, type);
                        } else {
                            // The grip is written to the local database before the view is told of
                            // success.
                            mDao.save(httpResponse.getData());
                            view.onAddSuccess(type, httpResponse.getData());
                        }
                    }
                });
    }

    /**
     * Adds a grip from a serial number through two chained requests. getNameBySn resolves the
     * serial, and flatMap passes its data on as btName to addGripDevice with an empty name. A
     * failure in either request reaches onError.
     */
    public void addGripBySn(final String sn, final int type) {
        if (view != null) {
            view.showProgressDialog();
        }

        RetrofitUtil.getInstance().getProxy(IGripService.class)
                .getNameBySn(sn)
                .flatMap(new Func1<HttpResponse<String>, Observable<HttpResponse<Grip>>>() {
                    @Override
                    public Observable<HttpResponse<Grip>> call(HttpResponse<String> stringHttpResponse) {
                        return DeviceObservable.addGripDevice(mContext, "", stringHttpResponse.data, type, null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<Grip>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                            ErrCode errCode = e instanceof ApiException ? ErrCode.getErrCode(((ApiException) e).getErrCode()) : ErrCode.RUNTIME_ERR;
                            // A failure in either stage is tagged ADD_GRIP_BY_SN and reported with
                            // the serial number.
                            view.showError(RequestCode.ADD_GRIP_BY_SN, errCode, sn, type);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<Grip> httpResponse) {
                        if (view == null) {
                            return;
                        }
                        view.hideProgressDialog();

                        if (httpResponse.getErrCode() != ErrCode.SUCCESS.Code()) {
                            view.hideProgressDialog();
                            // A non-success code from the add step is reported under ADD_GRIP,
                            // still with the serial number.
                            view.showError(RequestCode.ADD_GRIP, ErrCode.getErrCode(httpResponse.getErrCode()), sn, type);
                        } else {
                            mDao.save(httpResponse.getData());
                            view.onAddSuccess(type, httpResponse.getData());
                        }
                    }
                });
    }

    /**
     * Call this when the view is torn down. Requests in flight are not cancelled; only their
     * results are ignored.
     */
    public void onDestroy() {
        this.view = null;
    }
}
