/*
 * Bundles a live room's info model and result model with an access token, a channel name and a
 * version flag read as a boolean. The two nested models have setters, while the token and the
 * channel name are read-only.
 */
package com.obmevia.sdk.http.model.live;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 直播间Vo
 * <p/>
 */
public class UserLiveRoomVoModel implements Serializable {
    /**
     * 直播间信息vo
     */
    private LiveRoomInfoVoModel liveRoomInfoVo;
    /**
     * 直播结果vo
     */
    private LiveResultVoModel liveRoomResultVo;

    private String accessToken;  //压测代码中的 t
    private String channelName; //压测代码中的 c value

    private String isOldVersion;//是否是老版本，老版本走腾讯云直播,新版本走网易云直播

    /**
     * A null or empty string gives false, as does any text other than exactly "YES". The
     * comparison is case-sensitive, so "yes" also gives false.
     */
    public boolean isOldVersion() {
        if (TextUtils.isEmpty(isOldVersion)) {
            return false;//默认新版本
        }
        return isOldVersion.equals("YES");
    }

    public LiveRoomInfoVoModel getLiveRoomInfoVo() {
        return liveRoomInfoVo;
    }

    public void setLiveRoomInfoVo(LiveRoomInfoVoModel liveRoomInfoVo) {
        this.liveRoomInfoVo = liveRoomInfoVo;
    }

    public LiveResultVoModel getLiveRoomResultVo() {
        return liveRoomResultVo;
    }

    public void setLiveRoomResultVo(LiveResultVoModel liveRoomResultVo) {
        this.liveRoomResultVo = liveRoomResultVo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getChannelName() {
        return channelName;
    }

}
