/*
 * Builds one OkHttp client and one Retrofit on first use, and caches a service proxy per
 * interface. Each request passes the path-prefix interceptor first and HttpsInterceptor second.
 * Answers are decoded by the SDK's Gson converter and returned through rx.Observable adapters. The
 * timeouts are 15 s to connect and 20 s for both read and write.
 */
package com.obmevia.sdk.http;

import com.obmevia.sdk.http.converter.GsonConverterFactory;
import com.obmevia.sdk.http.interceptor.HttpsInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/** One Retrofit over the SDK server (Api.HTTPS_URI): rx.Observable calls, the SDK's Gson converter, signed requests. */
public class RetrofitUtil {
    /**
     * volatile together with the double check in getInstance lets other threads see the instance
     * only after it is fully built under the class lock.
     */
    private static volatile RetrofitUtil sInstance;
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mProxies = new ConcurrentHashMap<>();

    private RetrofitUtil() {
        final HttpUrl base = HttpUrl.get(Api.HTTPS_URI);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                // The services name absolute paths ("/fitness/..."): keep them under the base address's path.
                .addInterceptor(chain -> {
                    Request req = chain.request();
                    String prefix = base.encodedPath();
                    String path = req.url().encodedPath();
                    // Retrofit requires a base path ending in '/', so the prefix always ends with
                    // one; with base path /sdk/, /fitness/list on the same host becomes
                    // /sdk/fitness/list, while a base path of just /, another host, or a path
                    // already under the prefix is left alone.
                    if (prefix.length() > 1 && req.url().host().equals(base.host()) && !path.startsWith(prefix)) {
                        req = req.newBuilder().url(req.url().newBuilder()
                                .encodedPath(prefix + path.substring(1)).build()).build();
                    }
                    return chain.proceed(req);
                })
                .addInterceptor(new HttpsInterceptor())
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static RetrofitUtil getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitUtil.class) {
                if (sInstance == null) sInstance = new RetrofitUtil();
            }
        }
        return sInstance;
    }

    /** The service proxy, made once per interface. */
    @SuppressWarnings("unchecked")
    public <T> T getProxy(Class<T> service) {
        // computeIfAbsent creates each proxy at most once per interface, even under concurrent
        // calls, and every later call returns that same object.
        return (T) mProxies.computeIfAbsent(service, mRetrofit::create);
    }

    public <T> T get(Class<T> service) {
        return getProxy(service);
    }
}
