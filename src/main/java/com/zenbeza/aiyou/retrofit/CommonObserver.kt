/*
 * Adapts an Observer<Any> so callers of any Retrofit type get one success callback typed as T. The
 * payload is unwrapped by onNext's type check, and parse is the only path that reads JSON.
 */
package com.zenbeza.aiyou.retrofit

import android.app.Activity
import com.google.gson.Gson
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType

/**
 * Observes any Retrofit answer and hands its payload to onSucceed: the data of a BaseEntity (code 200) or
 * of a BaseListEntity, null for a true save answer, a JSON text read as T, else the answer itself.
 * A failed answer or an error goes to onFail(message, code).
 */
abstract class CommonObserver<T>(private val activity: Activity?) : Observer<Any> {
    abstract fun onSucceed(result: T?)

    open fun onFail(msg: String?, code: String?) {}

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    /**
     * A null exception message is replaced by a fixed fallback text, and the code is null because
     * there is no server answer.
     */
    override fun onError(e: Throwable) = onFail(e.message ?: "未知错误", null)

    @Suppress("UNCHECKED_CAST")
    override fun onNext(value: Any) {
        // The casts to T are unchecked, so a wrong T surfaces as ClassCastException in the
        // subclass, not here.
        when (value) {
            is BaseEntity<*> -> if (value.code == 200) onSucceed(value.data as T?) else onFail(value.msg, value.code.toString())
            is BaseListEntity<*> -> onSucceed(value.data as T?)
            is Boolean -> if (value) onSucceed(null) else onFail("操作失败", null)
            is String -> onSucceed(parse(value))
            else -> onSucceed(value as T?)
        }
    }

    /** T is read from the subclass's type argument (object : CommonObserver<X>). */
    private fun parse(text: String): T? {
        // With object : CommonObserver<List<Foo>>, the type argument is List<Foo> and Gson builds
        // that list. When the direct superclass is not parameterized, parse returns null.
        val type = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0) ?: return null
        return try {
            Gson().fromJson<T>(text, type)
        } catch (e: Exception) {
            // Malformed JSON therefore reaches onSucceed as null, not onFail.
            null
        }
    }
}
