/*
 * Gives any Observable one pair of thread rules: the subscription, and with it the work, runs on
 * the IO pool, while results arrive on the Android main thread.
 */
package com.zenbeza.aiyou.retrofit

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Runs a request on the IO scheduler and delivers its answer on the main thread. */
object Transformer {
    @JvmStatic
    fun <T> setThread(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
