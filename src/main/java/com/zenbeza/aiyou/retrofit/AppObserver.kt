/*
 * Adapts an RxJava Observer to a success and failure pair: each item goes to onSuccess, and an
 * error's message goes to onFailure.
 */
package com.zenbeza.aiyou.retrofit

import android.app.Activity
import com.zenbeza.aiyou.util.IToast
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Observer of a raw answer for a screen (owner: the fragment or activity asking): failures are shown as a toast. */
abstract class AppObserver<T>(val owner: Any?, val activity: Activity?) : Observer<T> {
    abstract fun onSuccess(bean: T)

    open fun onFailure(msg: String) {
        // Shows no toast when activity is null or finishing; the message is then dropped unless a
        // subclass overrides this.
        if (activity != null && !activity.isFinishing) IToast.show(msg)
    }

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: T & Any) = onSuccess(t)
    override fun onError(e: Throwable) = onFailure(e.message ?: "")
    override fun onComplete() {}
}
