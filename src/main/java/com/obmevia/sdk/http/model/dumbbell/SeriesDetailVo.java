package com.obmevia.sdk.http.model.dumbbell;

import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.http.response.CommonPage;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps one series detail with a paged list of users who finished it and a plain list of user
 * infos. All three are read-only from outside.
 */
public class SeriesDetailVo {
    /**
     * Gson reads this object from "dumbbellSeriesDetailV2" or "detail", so either response shape
     * fills the same field.
     */
    @SerializedName(value = "dumbbellSeriesDetailV2",alternate = "detail")
    private DumbbellSeriesDetailVo dumbbellSeriesDetailV2;
    private CommonPage<UserInfo> finishUserInfos;
    private List<UserInfo> userInfoVos;

    public DumbbellSeriesDetailVo getDumbbellSeriesDetailV2() {
        return dumbbellSeriesDetailV2;
    }

    public CommonPage<UserInfo> getFinishUserInfos() {
        return finishUserInfos;
    }

    public List<UserInfo> getUserInfoVos() {
        return userInfoVos;
    }
}
