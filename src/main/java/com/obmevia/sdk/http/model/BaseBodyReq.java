/*
 * Snapshot of common request fields, taken from the user caches and the system language when the
 * object is constructed. Later cache changes do not reach an existing instance.
 */
package com.obmevia.sdk.http.model;

import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.utils.LangHelper;

public class BaseBodyReq {
    public String token; // 用户token
    public long userId;// 用户id
    public int moveId; // moveId
    public String version; // 版本号
    public int lang;
    public String channel;
    public String appName;
    public String os; // 手机操作系统
    public int voiceLang;

    public BaseBodyReq() {
        this.token = UserInfoCache.getInstance().getToken();
        this.userId = UserInfoCache.getInstance().getUserId();
        this.moveId = UserInfoCache.getInstance().getMoveId();
        this.version = UserInfoCache.getInstance().getAppVersion();
        this.lang = LangHelper.getSystemLang().id;
        this.channel = UserInfoCache.getInstance().getAppChannel();
        this.appName = "MoveItStandard";
        this.os = "android";
        // voiceLang stays 0 unless the stored audio language value is positive, the same rule the
        // HTTPS interceptor uses for its voiceLang query parameter.
        if (PersistentCache.getInstance().getCurAudioLanguageValue() > 0) {
            voiceLang = PersistentCache.getInstance().getCurAudioLanguageValue();
        }
    }

}
