/*
 * Supplies an OkHttp interceptor that logs each call twice under the tag HttpLog: once before it
 * goes on and once after an answer returns.
 */
package com.zenbeza.aiyou.retrofit;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Interceptors of the app's HTTP client. */
public final class InterceptorUtil {
    private InterceptorUtil() {}

    /** Logs each request (method, URL) and its answer (code, time taken). */
    public static Interceptor LogInterceptor() {
        return chain -> {
            Request request = chain.request();
            long start = System.nanoTime();
            Log.d("HttpLog", request.method() + " " + request.url());
            // If proceed throws, the exception passes straight through and no second line is
            // logged.
            Response response = chain.proceed(request);
            // Integer division gives whole milliseconds, so 1,999,999 ns logs as 1 ms.
            Log.d("HttpLog", response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1_000_000 + " ms)");
            return response;
        };
    }
}
