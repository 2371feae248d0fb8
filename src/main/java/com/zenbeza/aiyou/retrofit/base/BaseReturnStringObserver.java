/*
 * Turns an RxJava stream of raw String bodies into onSuccess and onFailure callbacks, and can show
 * a cancellable HttpDialog while the request runs. The constructor decides whether the dialog
 * exists. onSubscribe shows the dialog and keeps the Disposable, and onComplete or onError closes
 * it. onNext judges success from the text itself. An empty body fails, a body containing "status"
 * is parsed with Gson into ErrorBean and judged by that field, and any other body succeeds
 * unchanged.
 */
package com.zenbeza.aiyou.retrofit.base;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.retrofit.HttpDialog;
import com.zenbeza.aiyou.retrofit.bean.ErrorBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * http 返回的是String 用这个类
 */
public abstract class BaseReturnStringObserver implements Observer<String> {
    private HttpDialog mHttpDialog;//dialog
    /**
     * Kept only when a dialog exists. The cancel listener disposes it and then reports "cancel".
     */
    private Disposable disposable;//关闭单个请求
    private Activity mContext;//    调用的activity

    public BaseReturnStringObserver(Activity context) {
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

    public BaseReturnStringObserver(Activity context, Boolean isShowLoading) {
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
    public void onNext(String o) {
        if (!TextUtils.isEmpty(o)) {
            //含status字段时按ErrorBean解析，status不为200算失败
            if (o.contains("status")) {
                Gson gson = new Gson();
                ErrorBean errorBean;
                try {
                    errorBean = gson.fromJson(o, ErrorBean.class);
                } catch (JsonParseException e) {
                    onFailure("请求失败");
                    return;
                }
                // Example: {"status":200} calls onSuccess with the raw string.
                // {"status":500,"msg":"x"} calls onFailure("x"), and the same body without a msg
                // sends an empty string. A parsed body with no status value counts as success.
                if (errorBean.getStatus() != null) {
                    if (errorBean.getStatus() == 200) {
                        onSuccess(o);
                    } else {
                        if (TextUtils.isEmpty(errorBean.getMsg())) {
                            onFailure("");
                        } else {
                            onFailure(errorBean.getMsg());
                        }
                    }
                } else {
                    onSuccess(o);
                }
            } else {
                onSuccess(o);
            }
        } else {
            // A null or empty body fails with the fixed request-failed text.
            onFailure("请求失败");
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

    protected abstract void onSuccess(String t);

    protected abstract void onFailure(String msg);
}
