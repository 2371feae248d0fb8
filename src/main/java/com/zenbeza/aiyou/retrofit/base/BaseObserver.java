/*
 * Turns an RxJava stream of BaseEntity results into onSuccess and onFailure callbacks, and can
 * show a cancellable HttpDialog while the request runs. The constructor decides whether the dialog
 * exists. onSubscribe shows the dialog and keeps the Disposable, and onComplete or onError closes
 * it. onNext sorts each entity by its code, and onError turns transport exceptions into a message.
 * Both wrap the subclass callbacks in try/catch, so exceptions from those callbacks are only
 * printed.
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
 * http 返回的实体是 BaseEntity 的用这个类，code 为 200 或 406 时算成功
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    private HttpDialog mHttpDialog;//dialog
    /**
     * Set only in onSubscribe when a dialog exists. The dialog's cancel listener disposes it and
     * then reports "cancel".
     */
    private Disposable disposable;//关闭单个请求
    private Activity mContext;//    调用的activity

    public BaseObserver(Activity context) {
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

    public BaseObserver(Activity context, Boolean isShowLoading) {
        mContext = context;
        if (isShowLoading && mContext != null) {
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

    @Override
    public void onSubscribe(Disposable d) {
        if (mHttpDialog != null) {
            disposable = d;
            mHttpDialog.show();
        }

    }

    @Override
    public void onNext(BaseEntity<T> o) {
        // Example: code 200 or 406 sends the whole entity to onSuccess. Code 500 with msg "x"
        // calls onFailure("x"). Any other code with a null msg sends an empty string.
        if (o.getCode() == 200 || o.getCode() == 406) {
            try {
                onSuccess(o);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                onFailure(o.getMsg() == null ? "" : o.getMsg());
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
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {
                onFailure("网络错误");
            } else {
                // Errors that are not network errors pass their own message, or a fixed
                // unknown-error text when that message is null.
                onFailure(e.getMessage() == null ? "未知错误" : e.getMessage());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        if (mHttpDialog != null) {
            // onNext does not close the dialog, so it stays up until the stream completes here or
            // fails.
            mHttpDialog.dismiss();
        }
    }

    protected abstract void onSuccess(BaseEntity<T> t);

    protected abstract void onFailure(String msg);
}
