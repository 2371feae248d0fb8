package com.zenbeza.aiyou.retrofit

import android.app.Activity
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Observer of a BaseEntity answer: code 200 gives its data to onSucceed, anything else its msg and code to onFail. */
abstract class CommonObserver<T>(val activity: Activity?) : Observer<BaseEntity<T>> {
    abstract fun onSucceed(result: T?)
    abstract fun onFail(msg: String?, code: String?)

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: BaseEntity<T>) {
        if (t.code == 200) onSucceed(t.data) else onFail(t.msg, t.code.toString())
    }
    override fun onError(e: Throwable) = onFail(e.message, null)
    override fun onComplete() {}
}
