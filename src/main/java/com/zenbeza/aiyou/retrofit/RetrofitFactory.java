/*
 * Builds the app's single Retrofit instance on the first init call and hands it out through
 * getInstence. The constructor works out a language tag and a JSON device description, then builds
 * an OkHttp client. The client's first interceptor rewrites tool URLs and adds authorization,
 * language and device headers for logged-in users. Retrofit gets a converter chain in which
 * NullOnEmptyConverterFactory wraps FastJson. The constructed object itself is discarded; only the
 * static mRetrofit is kept.
 */
package com.zenbeza.aiyou.retrofit;

import android.provider.Settings;

import com.google.gson.Gson;
import com.zenbeza.aiyou.MyApplication;
import com.zenbeza.aiyou.helper.UserHelper;
import com.zenbeza.aiyou.retrofit.bean.DeviceInformation;
import com.zenbeza.aiyou.util.MMKVUtils;
import com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr;
import com.jingewenku.abrahamcaijin.commonutil.AppPhoneMgr;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class RetrofitFactory {

    /**
     * Set by the constructor and never replaced, so any later init call has no effect, even with a
     * different baseUrl.
     */
    private static Retrofit mRetrofit;
    private static final String TOOL_URL = "https://tools.vendor.example/";   // the picture tool's host, as OssService.upload1 names it
    private String language = "";


    private RetrofitFactory(String baseUrl) {
        Locale locale = Locale.getDefault();
        // For example, a Chinese locale in Taiwan gives zh_TW, which the check below maps to
        // zh_CN; any value without zh, such as fr_FR, becomes en_US.
        language = locale.getLanguage() + "_" + locale.getCountry();

        if (language.contains("zh")) {
            language = "zh_CN";
        } else {
            language = "en_US";
        }
        DeviceInformation deviceInformation = new DeviceInformation();

        deviceInformation.setPhoneOs("Android");
        deviceInformation.setPhoneVersion(AppPhoneMgr.getInstance().getSDKVersionNumber() + "");
        deviceInformation.setPhoneModel(AppPhoneMgr.getInstance().getPhoneModel());
        deviceInformation.setAppVersion(AppApplicationMgr.getVersionName(MyApplication.Companion.getInstance()));
        // When isFriest is true the ANDROID_ID setting is sent, otherwise the fixed value 1. This
        // is read once here, so a later change to the flag does not reach the header for this
        // instance.
        if (MMKVUtils.getBoolean("isFriest")) {
            deviceInformation.setDeviceMac(Settings.System.getString(MyApplication.Companion.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID));
        } else {
            deviceInformation.setDeviceMac("1");
        }

        Gson gson = new Gson();
        String deviceInformationJson = gson.toJson(deviceInformation);
        // aiyou.toolUrl, when given, takes the place of TOOL_URL
        String toolUrl = System.getProperty("aiyou.toolUrl");


        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(HttpConfig.HTTP_TIME, TimeUnit.SECONDS)
                .readTimeout(HttpConfig.HTTP_TIME, TimeUnit.SECONDS)
                .writeTimeout(HttpConfig.HTTP_TIME, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        String requestUrl = originalRequest.url().toString();
                        // Worked out on the URL before any rewrite, so both the default prefix and
                        // the override count as tool requests.
                        boolean isToolRequest = requestUrl.startsWith(TOOL_URL) || (toolUrl != null && requestUrl.startsWith(toolUrl));
                        if (toolUrl != null && originalRequest.url().toString().startsWith(TOOL_URL)) {
                            // Keeps whatever follows TOOL_URL: a path p after it becomes toolUrl +
                            // p, so toolUrl needs its own trailing slash.
                            originalRequest = originalRequest.newBuilder().url(toolUrl + originalRequest.url().toString().substring(TOOL_URL.length())).build();
                        }
                        // Headers are only attached for logged-in users, and not on tool requests
                        if (UserHelper.Companion.isLogin() && !isToolRequest) {
                            // The token is read on every request, so a new login takes effect
                            // without rebuilding the client.
                            Request updateRequest = originalRequest.newBuilder()
                                    .addHeader("Authorization", "Bearer " + UserHelper.Companion.getToken())
                                    .addHeader("Language", language)
                                    .addHeader("DeviceInformation", deviceInformationJson)
                                    .build();
                            return chain.proceed(updateRequest);
                        }
                        return chain.proceed(originalRequest);
                    }
                })
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }


    public static void init(String baseUrl) {
        // The unsynchronized check skips locking once the instance is built, and the inner check
        // stops two racing callers from both building it.
        if (mRetrofit == null) {
            synchronized (RetrofitFactory.class) {
                if (mRetrofit == null) {
                    new RetrofitFactory(baseUrl);
                }
            }
        }
    }

    /**
     * Throws until init has run.
     */
    public static Retrofit getInstence() {
        if (mRetrofit == null) {
            throw new RuntimeException("请先init");
        }
        return mRetrofit;
    }


}
