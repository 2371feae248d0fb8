/*
 * Deletes a grip device through the server on an IO thread and reports the outcome to an
 * IDeleteGripView on the main thread, with a progress dialog shown while the request runs.
 * onDestroy drops the view, after which late results are ignored instead of reaching a closed
 * screen.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.util.Log;

import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.exception.ApiException;
import com.obmevia.sdk.http.observable_creator.DeviceObservable;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.list.ui.RequestCode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeleteGripPresenter {

    private static final String TAG = "DeleteGripPresenter";
    private Context mContext;
    private GripDao mDao;
    private IDeleteGripView view;

    public DeleteGripPresenter(Context context, IDeleteGripView view) {
        this.view = view;
        this.mContext = context;
        mDao = new GripDao(context);
    }

    /**
     * On failure uid, mac and type go back to the view together with the request code, so it can
     * tell which deletion failed.
     */
    public void deleteGrip(final long uid, final String mac, final int type) {
        if(view != null) {
            view.showProgressDialog();
        }
        DeviceObservable.deleteGripDevice(mContext, mac, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(view == null) return;
                        Log.e(TAG, "deleteGrip failed, " + e.getMessage());
                        view.hideProgressDialog();
                        // Any throwable that is not an ApiException is reported as RUNTIME_ERR; an
                        // ApiException has its own code mapped through ErrCode.getErrCode.
                        ErrCode errCode = ErrCode.RUNTIME_ERR;
                        if (e instanceof ApiException){
                            errCode = ErrCode.getErrCode(((ApiException)e).getErrCode());
                        }
                        view.showError(RequestCode.DELETE_GRIP, errCode, uid, mac, type);
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (view == null) return;
                        view.hideProgressDialog();
                        view.onDeleteSuccess(mac, type);
                    }
                });
    }

    /**
     * Call this when the view goes away. The subscription is not cancelled; only its callbacks
     * become no-ops.
     */
    public void onDestroy(){
        view = null;
    }
}
