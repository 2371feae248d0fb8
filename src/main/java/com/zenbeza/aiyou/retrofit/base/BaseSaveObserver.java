/*
 * Turns an RxJava stream of Boolean results into onSuccess and onFailure callbacks, and can show a
 * cancellable HttpDialog while the request runs. The constructor decides whether the dialog
 * exists. onSubscribe shows the dialog and keeps the Disposable, and onComplete or onError closes
 * it. onNext maps true to onSuccess and false to a fixed operation-failed message. onError turns
 * transport exceptions into a message.
 */
package com.zenbeza.aiyou.retrofit.base;

import android.accounts.NetworkErrorException;
import android.app.Activity;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.retrofit.HttpDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * 如果是保存或者修改 只用返回true/false 就能判断成功失败的用这个类
 */
public abstract class BaseSaveObserver implements Observer<Boolean> {
    private HttpDialog mHttpDialog;//dialog
    /**
     * Stored only while a dialog exists. Without a dialog, nothing here can dispose the request.
     */
    private Disposable disposable;//关闭单个请求
    private Activity mContext;//    调用的activity

    public BaseSaveObserver(Activity context) {
        mContext = context;
        if (mContext != null) {
            mHttpDialog = new HttpDialog(mContext, R.style.HttpDialog);
            //设置取消监听
            mHttpDialog.setmCancelInterface(() -> {
                //关闭单个请求
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                    onFailure("cancel");
                }
            });
        }
    }

    public BaseSaveObserver(Activity context, Boolean isShowLoading) {
        mContext = context;
        if (isShowLoading && mContext != null) {
            mHttpDialog = new HttpDialog(mContext, R.style.HttpDialog);
            //设置取消监听
            mHttpDialog.setmCancelInterface(() -> {
                //关闭单个请求
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                    // The stream is disposed first, so this "cancel" call is how the subclass
                    // learns of a user cancel.
                    onFailure("cancel");
                }
            });
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mHttpDialog != null) {
            disposable = d;
            mHttpDialog.show();
        }
    }

    @Override
    public void onNext(Boolean o) {
        // Example: true calls onSuccess, and false calls onFailure with the fixed operation-failed
        // text. Exceptions from either callback are caught and only printed.
        if (o) {
            try {
                onSuccess();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                onFailure("操作失败");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mHttpDialog != null) {
            mHttpDialog.dismiss();
        }
        try {
            // Connection, timeout, network and unknown-host exceptions all get one fixed
            // network-error message.
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {
                onFailure("网络错误");
            } else {
                onFailure(e.getMessage() == null ? "未知错误" : e.getMessage());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        if (mHttpDialog != null) {
            mHttpDialog.dismiss();
        }
    }

    protected abstract void onSuccess();

    protected abstract void onFailure(String msg);
}
