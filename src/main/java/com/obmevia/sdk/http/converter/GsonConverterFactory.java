/*
 * One default Gson serves both directions. Answers decode through GsonResponseBodyConverter with
 * an adapter for the declared type. Request bodies are written with an adapter for the parameter
 * type and sent as application/json in UTF-8. create is the only way to get a factory.
 */
package com.obmevia.sdk.http.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Gson in and out; answers go through GsonResponseBodyConverter, which turns error codes into exceptions. */
public final class GsonConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The adapter is looked up when the converter is made, not on every request, and the
        // lambda reuses it for each value.
        return value -> RequestBody.create(toJson(adapter, value), JSON);
    }

    /**
     * The unchecked cast holds because the adapter was obtained for the same parameter type the
     * value arrives as.
     */
    @SuppressWarnings("unchecked")
    private static <T> String toJson(TypeAdapter<T> adapter, Object value) {
        return adapter.toJson((T) value);
    }
}
