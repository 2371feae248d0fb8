/*
 * Opens WebActivity on a given URL and passes it a query-style parameter string built from cached
 * user data, plus a flag asking it to set the token. All three methods fill the same Bundle keys
 * (url_key, post_param and need_set_token) and differ only in which pairs they join into
 * post_param.
 */
package com.obmevia.sdk.web.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.utils.StringUtils;
import com.obmevia.sdk.web.WebActivity;

import java.util.ArrayList;

public class EventMgr {
    public static void gotoEvent(Context context, String url){
        Intent intent = new Intent(context, WebActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("url_key", url);

        ArrayList<String> strings = new ArrayList<String>();
        // The token is concatenated as it is, with no encoding, so for token abc the joined string
        // is token=abc.
        strings.add("token=" + UserInfoCache.getInstance().getToken());

        bundle.putString("post_param", StringUtils.join(strings, "&"));
        bundle.putBoolean("need_set_token", true);

        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    public static void gotoClaim(Context context, String url){
        Intent intent = new Intent(context, WebActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("url_key", url);

        ArrayList<String> strings = new ArrayList<String>();
        strings.add("token=" + UserInfoCache.getInstance().getToken());
        // With token abc, the joined string becomes token=abc&navId=2.
        strings.add("navId=2");

        bundle.putString("post_param", StringUtils.join(strings, "&"));
        bundle.putBoolean("need_set_token", true);

        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    public static void gotoGroupEvent(Context context,String url, String gid){
        Intent intent = new Intent(context, WebActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("url_key", url);

        ArrayList<String> strings = new ArrayList<String>();
        // No token pair is sent here, yet need_set_token is still true; for uid 7, lang en and gid
        // 9 the string is uid=7&lang=en&navId=1&groupId=9.
        strings.add("uid=" + UserInfoCache.getInstance().getUserId());
        strings.add("lang=" + PersistentCache.getInstance().getSysLang());
        strings.add("navId=1");
        strings.add("groupId=" + gid);

        bundle.putString("post_param", StringUtils.join(strings, "&"));
        bundle.putBoolean("need_set_token", true);

        intent.putExtras(bundle);

        context.startActivity(intent);
    }

}
