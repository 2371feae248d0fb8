/*
 * Parses a Retrofit response body with Gson, then maps the server's error code to either the
 * parsed result or a typed exception. Token codes raise TokenInvalidException. A refresh-invalid
 * code also clears the cached system token and posts LogoutEvent before raising
 * SystemTokenInvalidException. A phone-exists code raises PhoneHasBoundExecption with the parsed
 * login data, and any other failure raises ApiException.
 */
package com.obmevia.sdk.http.converter;

import android.util.Log;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.exception.ApiException;
import com.obmevia.sdk.http.exception.PhoneHasBoundExecption;
import com.obmevia.sdk.http.exception.SystemTokenInvalidException;
import com.obmevia.sdk.http.exception.TokenInvalidException;
import com.obmevia.sdk.http.model.login.PhoneLoginTokenModel;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.model.event.LogoutEvent;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The reader comes from the shared Gson, so its settings apply. The body is closed in
        // finally, whether parsing succeeds or throws.
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Every type read through this converter must be a BaseResponse subtype, or this cast
            // throws ClassCastException.
            BaseResponse baseResponse = (BaseResponse) result;
            try {
                Log.e("11111", baseResponse.toString());
            } catch (Exception e) {

            }
            if (baseResponse.errCode == ErrCode.OAUTH_TOKEN_ERROR.Code()
                    || baseResponse.errCode == ErrCode.OAUTH_TOKEN_EXPIRE.Code()
                    || baseResponse.errCode == ErrCode.CHECK_CODE_ERROR_OR_EXPIRE.Code()) {
                throw new TokenInvalidException(baseResponse.errCode, baseResponse.errMsg);


            } else if (baseResponse.errCode == ErrCode.OAUTH_TOKEN_REFRESH_INVALID.Code()) {

                // The token is cleared before the event is posted, so a LogoutEvent subscriber
                // already finds it cleared.
                UserInfoCache.getInstance().setSysToken("");
                EventBus.getDefault().post(new LogoutEvent());
                throw new SystemTokenInvalidException(baseResponse.errCode, baseResponse.errMsg);

            } else if (!baseResponse.success()) {
                if (baseResponse.errCode == ErrCode.PHONE_EXIST.Code()) {
                    HttpResponse<PhoneLoginTokenModel> response = (HttpResponse<PhoneLoginTokenModel>) result;
                    // The unchecked cast hides whatever type the data was parsed as, so the data
                    // is written back to JSON and read again as PhoneLoginTokenModel.
                    String dataInfo = gson.toJson(response.getData());
                    PhoneLoginTokenModel tokenModel = gson.fromJson(dataInfo, PhoneLoginTokenModel.class);
                    throw new PhoneHasBoundExecption(tokenModel, response.getErrCode(), response.getErrMsg());
                }
                throw new ApiException(baseResponse.errCode, baseResponse.errMsg);
            } else if (baseResponse.success()) {

                return result;
            }

            return null;
        } finally {
            value.close();
        }
    }
}
