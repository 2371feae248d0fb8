/*
 * Thin wrapper over LiveEventBus: get(key, type) reaches any named channel, while post and the
 * no-argument get share the fixed "comment" channel.
 */
package com.zenbeza.aiyou.util;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class EventUtils {

    public static <T> Observable<T> get(String key, Class<T> type) {
        return LiveEventBus.get(key, type);
    }
    public static void post(Object value) {
        LiveEventBus.get("comment").post(value);
    }
    public static <T> Observable<T> get() {
        return LiveEventBus.get("comment");
    }
}
