/*
 * Rewrites each outgoing OkHttp request before it is sent. An optional user_type header chooses
 * the API base that supplies the scheme, host and port, and common query parameters are set on the
 * URL. Requests to the HTTPS_URI base also get a digest header. intercept hands the request to
 * process, which calls setDomain first so that the later URL tests see the switched host. Cache
 * values are read fresh for every request.
 */
package com.obmevia.sdk.http.interceptor;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.Api;
import com.obmevia.sdk.utils.LangHelper;
import com.obmevia.sdk.utils.MD5Utils;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(process(chain.request()));
    }

    /**
     * Returns null when the request has no user_type header, and process then keeps the original
     * URL. Only the first header value is used: base and live pick their constants, and any other
     * value falls back to HTTPS_URI. Path and query are kept, and only the scheme, host and port
     * change.
     */
    private HttpUrl setDomain(Request originRequest, Request.Builder request) {
        HttpUrl targetUrl;
        HttpUrl redirectedUrl = null;

        List<String> headers = originRequest.headers("user_type");
        if (headers != null && headers.size() > 0) {
            // Taken off the builder so the routing header does not go out with the request.
            request.removeHeader("user_type");
            String userType = headers.get(0);

            if ("base".equals(userType)) {
                targetUrl = HttpUrl.parse(Api.BASE_URI);
            } else if ("live".equals(userType)) {
                targetUrl = HttpUrl.parse(Api.LIVE_URL);
            } else {
                targetUrl = HttpUrl.parse(Api.HTTPS_URI);
            }

            redirectedUrl =  originRequest.url()
                    .newBuilder()
                    .scheme(targetUrl.scheme())
                    .host(targetUrl.host())
                    .port(targetUrl.port())
                    .build();
        }
        return redirectedUrl;
    }

    private Request process(Request originRequest) {
        HttpUrl originUrl = originRequest.url();
        Request.Builder request = originRequest.newBuilder();
        HttpUrl redirectedUrl;

        redirectedUrl = setDomain(originRequest, request);

        String token = UserInfoCache.getInstance().getToken();
        long millis = System.currentTimeMillis();
        String signBody = "";
        String finessTs = millis + "";
        String moveId = UserInfoCache.getInstance().getMoveId() + "";
        String version = UserInfoCache.getInstance().getAppVersion();
        String lang = LangHelper.getSystemLang().id + "";
        String channel = UserInfoCache.getInstance().getAppChannel();
        String timeZone = TimeZone.getDefault().getID();
        HttpUrl url = redirectedUrl != null ? redirectedUrl : originUrl;
        HttpUrl.Builder urlBuilder = url.newBuilder();
        // URLs starting with LIVE_URL get no token, os or voiceLang parameters.
        // setEncodedQueryParameter replaces an existing value instead of adding a duplicate.
        if (!url.toString().startsWith(Api.LIVE_URL)) {
            urlBuilder.setEncodedQueryParameter("token", token).setEncodedQueryParameter("os", "android");
            if (PersistentCache.getInstance().getCurAudioLanguageValue() > 0) {
                urlBuilder.setEncodedQueryParameter("voiceLang", PersistentCache.getInstance().getCurAudioLanguageValue()+"");
            }
        }
        if (url.toString().contains(Api.HTTPS_URI)) {
            // The signing string is built from url, not from urlBuilder, so token and os added
            // above are not in it. Every existing query parameter is then stripped, which leaves
            // the path plus six fixed parameters in this order.
            HttpUrl signUrl = url.newBuilder().build();
            HttpUrl.Builder newBuilder = signUrl.newBuilder();
            Set<String> queryParamKeys = signUrl.queryParameterNames();
            for (String key : queryParamKeys) {
                newBuilder.removeAllQueryParameters(key);
            }
            String url2Sign = newBuilder.setEncodedQueryParameter("moveId", moveId)
                    .setEncodedQueryParameter("version", version)
                    .setEncodedQueryParameter("checkCode", UserInfoCache.getInstance().getCheckCode())
                    .setEncodedQueryParameter("finessTs", finessTs)
                    .setEncodedQueryParameter("token", token)
                    .setEncodedQueryParameter("finessKey", Api.FINESSKEY)
                    .build().toString();

            // the signed part is everything after the API base address
            String[] s = url2Sign.split(Api.HTTPS_URI);
            // Example: if url2Sign is HTTPS_URI followed by a/b?moveId=..., split gives an empty
            // first element and signBody becomes a/b?moveId=.... If HTTPS_URI is not found, s has
            // one element, signBody stays empty and no signing headers are added.
            if (s.length >= 2) {
                signBody = s[1];
            }

            if (!TextUtils.isEmpty(signBody)) {
                if (BuildConfig.DEBUG)
                    Log.e("wrh", "before base64, length = " + signBody.length());
                String base64 = Base64.encodeToString(signBody.getBytes(), Base64.NO_WRAP);
                if (BuildConfig.DEBUG)
                    Log.e("wrh", "after base64, length = " + base64.length());
                String sign = MD5Utils.md5(base64);
                if (BuildConfig.DEBUG) {
                    Log.e("wrh", "after md5 = " + sign);
                }
                // finessTs reuses the millis that went into the signed string, so the header
                // matches the digest input.
                request.addHeader("moveId", moveId).addHeader("version", UserInfoCache.getInstance().getAppVersion()).addHeader("finessTs", millis + "").addHeader("token", token).addHeader("digest", sign);
            }
        }
        return request.method(originRequest.method(), originRequest.body()).url(urlBuilder.build()).build();
    }
}
