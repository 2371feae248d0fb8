/*
 * Sends changes to a grip's last user and its name to the server and reports the outcome to an
 * IUpdateGripView. Each update shows the progress dialog, runs the request on the RxJava io
 * scheduler and observes the result on the main thread. It then hides the dialog and passes on
 * either the updated grip or an error. An error is mapped to an ErrCode, from the ApiException
 * code or otherwise RUNTIME_ERR, and returned with a RequestCode and the original arguments.
 * onDestroy clears the view, and the callbacks check for that before using it.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.util.Log;

import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.device.IGripService;
import com.obmevia.sdk.http.exception.ApiException;
import com.obmevia.sdk.http.response.GripResponse;
import com.obmevia.sdk.list.ui.RequestCode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateGripPresenter {

    private static final String TAG = "UpdateGripPresenter";

    private Context mContext;
    private IUpdateGripView view;
    private GripDao mDao;

    public UpdateGripPresenter(Context context, IUpdateGripView view) {
        this.view = view;
        this.mContext = context;
        mDao = new GripDao(context);
    }

    /**
     * 修改手柄使用者id
     */
    public void updateLastUser(final String mac, final int type, final long uid) {
        // Only mac and type are sent to the server. uid is not part of the request; it comes back
        // to the view only with an error, alongside mac.
        if (view != null) {
            view.showProgressDialog();
        }

        RetrofitUtil.getInstance()
                .getProxy(IGripService.class)
                .setLastUser(mac, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GripResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "updateLastUser failed, " + e.getMessage());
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
                        // Both mac and uid are returned so the view can tell which user change
                        // failed.
                        view.showError(RequestCode.UPDATE_GRIP_USER, errCode, mac, uid);
                    }

                    // This reply is a GripResponse, so the grip is read with getGrip rather than
                    // getData.
                    @Override
                    public void onNext(GripResponse response) {
                        if (view == null) {
                            return;
                        }

                        view.hideProgressDialog();
                        //通知前端更新手柄使用者名称
                        view.onUpdateUserSuccess(response.getGrip());
                    }
                });
    }


    /**
     * 修改手柄名称
     */
    public void updateName(final String mac, final String name, final int gripType) {
        view.showProgressDialog();
        // Sends the mac, the new name and the grip type. On error the view gets the mac and name
        // back so it can tell which rename failed.
        RetrofitUtil.getInstance()
                .getProxy(IGripService.class)
                .updateName(mac, name, gripType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<Grip>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "update name failed, " + e.getMessage());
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
                        view.showError(RequestCode.UPDATE_GRIP_NAME, errCode, mac, name);
                    }

                    @Override
                    public void onNext(HttpResponse<Grip> response) {
                        if (view == null) {
                            return;
                        }

                        view.hideProgressDialog();
                        // The view receives the grip returned by the server, not the arguments
                        // that were sent.
                        view.onUpdateNameSuccess(response.getData());
                    }
                });
    }

    /**
     * Clearing the view makes later callbacks return early; the requests themselves are not
     * cancelled.
     */
    public void onDestroy() {
        this.view = null;
    }
}
