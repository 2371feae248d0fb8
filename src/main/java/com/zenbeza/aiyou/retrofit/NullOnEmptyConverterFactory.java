/*
 * Wraps the response-body converter that Retrofit would pick next, so an empty body yields null
 * instead of a parse attempt. Any response whose JSON code is 401 opens LoginActivity, and the
 * body is then converted as usual.
 */
package com.zenbeza.aiyou.retrofit;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.zenbeza.aiyou.MyApplication;
import com.zenbeza.aiyou.retrofit.base.BaseEntity;
import com.zenbeza.aiyou.ui.activity.LoginActivity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> converter =
                retrofit.nextResponseBodyConverter(this, type, annotations);
        return (Converter<ResponseBody, Object>) body -> {
            // Only a declared length of 0 counts as empty; an unknown length of -1 goes on to be
            // read.
            if (body.contentLength() == 0) return null;
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = Charset.forName("UTF-8");
            // Reading a clone leaves the buffered bytes in place for the delegate converter at the
            // end.
            String responseBodyString = buffer.clone().readString(charset);
            try {
                // Token expired: send the user back to the login screen
                BaseEntity entity = JSON.parseObject(responseBodyString, BaseEntity.class);
                // A body that does not parse as a BaseEntity, or has no code, throws here; the
                // exception is ignored, so conversion still goes ahead.
                if (401 == entity.getCode()) {
                    Intent intent = new Intent(MyApplication.Companion.getInstance(), LoginActivity.class);

                    // Needed because the activity is started from the application context, not
                    // from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.Companion.getInstance().startActivity(intent);
                }
            } catch (Exception ignored) {
            }
            // Runs even after a 401 redirect, so the caller still receives the converted body.
            return converter.convert(body);
        };
    }
}
