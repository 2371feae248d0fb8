/*
 * Connects a grip screen to the server calls that list grips, list a grip's users, look up its
 * last user and resolve a device name from a serial number. Each method issues one request on the
 * RxJava io scheduler and observes the result on the Android main thread. It then hides the
 * progress dialog and passes either the data or an error to the view. An error becomes an ErrCode,
 * taken from an ApiException's server code or set to RUNTIME_ERR for any other exception, and is
 * reported with a RequestCode naming the request. onDestroy clears the view, and each callback
 * checks for null first, so replies that arrive afterwards are dropped.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.util.Log;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.device.IGripService;
import com.obmevia.sdk.http.exception.ApiException;
import com.obmevia.sdk.http.observable_creator.DeviceObservable;
import com.obmevia.sdk.list.ui.RequestCode;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryGripPresenter {
    private static final String TAG = "QueryGripPresenter";

    /**
     * Used only by getGripList, which passes it to DeviceObservable.
     */
    private Context mContext;
    /**
     * May be null: the constructor sets it and onDestroy clears it, so each use below is guarded.
     */
    private IQueryGipView view;

    public QueryGripPresenter(Context context, IQueryGipView view) {
        this.view = view;
        this.mContext = context;
    }

    /**
     * 获取手柄列表
     */
    public void getGripList(long userId, final int type) {
        // Unlike the other queries, this method does not open the progress dialog, but it still
        // hides it on both outcomes. The type argument is handed back with the list so the view
        // can tell which kind of list arrived.
        Log.e(TAG, "------------getGripList type:" + type);
        // DeviceObservable builds the request from the context, the user id and the type.
        DeviceObservable.getGripList(mContext, userId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<List<Grip>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }

                        // Stack traces are printed only in debug builds.
                        if (BuildConfig.DEBUG) {
                            e.printStackTrace();
                        }

                        view.hideProgressDialog();
                        ErrCode errCode;
                        // A server-side error keeps its own code through ErrCode.getErrCode; any
                        // other exception collapses to RUNTIME_ERR.
                        if (e instanceof ApiException) {
                            errCode = ErrCode.getErrCode(((ApiException) e).getErrCode());
                        } else {
                            errCode = ErrCode.RUNTIME_ERR;
                        }
                        // Only the request code and error are passed, because the list request has
                        // no per-device key to return.
                        view.showError(RequestCode.GRIP_LIST, errCode);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Grip>> response) {
                        if (view == null) {
                            return;
                        }

                        view.hideProgressDialog();
                        view.onGetGripListSuccess(type, response.getData());
                    }
            });
    }

    /**
     * 查询手柄使用者名单
     */
    public void getGripUserList(final String mac) {
        // mac is final so that both callbacks can hand it back, letting the view match a user list
        // or an error to its grip.
        if (view != null) {
            view.showProgressDialog();
        }

        RetrofitUtil.getInstance()
                .getProxy(IGripService.class)
                .getUserList(mac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<List<UserInfo>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getGripUserList failed, " + e.getMessage());
                        if (view == null) {
                            return;
                        }

                        view.hideProgressDialog();
                        ErrCode errCode;
                        if (e instanceof ApiException) {
                            errCode = ErrCode.getErrCode(((ApiException) e).getErrCode());
                        } else {
                            errCode = ErrCode.RUNTIME_ERR;
                        }
                        // The mac is included so the view knows which grip's user list failed.
                        view.showError(RequestCode.GRIP_USER_LIST, errCode, mac);
                    }

                    @Override
                    public void onNext(HttpResponse<List<UserInfo>> response) {
                        if (view == null) {
                            return;
                        }

                        view.hideProgressDialog();
                        view.onGetUserListSuccess(mac, response.getData());
                    }
                });
    }

    /**
     * 查询手柄使用者名称
     */
    public void getGripLastUser(String mac) {
        // Success returns the user together with the mac; on failure the dialog is hidden but
        // nothing is reported, as onError below shows.
        if (view != null) {
            view.showProgressDialog();
        }

        RetrofitUtil.getInstance()
                .getProxy(IGripService.class)
                .getLastUser(mac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<UserInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This error path only hides the dialog, so the view hears about this
                        // request only when it succeeds.
                        if (view == null) {
                            return;
                        }

                        view.hideProgressDialog();
                    }

                    @Override
                    public void onNext(HttpResponse<UserInfo> response) {
                        if (view == null) {
                            return;
                        }

                        view.hideProgressDialog();
                        view.onGetLastUserSuccess(mac, response.getData());
                    }
                });
    }

    /**
     * Resolves a device name from a serial number. The sn is passed back only with an error;
     * success hands over just the name string.
     */
    public void getNameBySN(final String sn) {
        if (view != null) {
            view.showProgressDialog();
        }

        RetrofitUtil.getInstance()
                .getProxy(IGripService.class)
                .getNameBySn(sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getGripUserList failed, " + e.getMessage());
                        if (view == null) {
                            return;
                        }

                        view.hideProgressDialog();
                        ErrCode errCode;
                        if (e instanceof ApiException) {
                            errCode = ErrCode.getErrCode(((ApiException) e).getErrCode());
                        } else {
                            errCode = ErrCode.RUNTIME_ERR;
                        }
                        // The serial number goes with the error so the view can tell which lookup
                        // failed.
                        view.showError(RequestCode.GET_DEVICE_NAME_BY_SN, errCode, sn);
                    }

                    @Override
                    public void onNext(HttpResponse<String> response) {
                        if (view == null) {
                            return;
                        }

                        view.hideProgressDialog();
                        view.onGetDeviceNameSuccess(response.getData());
                    }
                });
    }

    /**
     * Call this when the view goes away. Requests still in flight keep running, but their
     * callbacks find a null view and return.
     */
    public void onDestroy() {
        this.view = null;
    }

}
