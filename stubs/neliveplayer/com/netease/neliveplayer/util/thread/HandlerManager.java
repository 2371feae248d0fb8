// Stand-in for the NetEase player SDK's HandlerManager: one named background thread (HandlerThread) per name.
package com.netease.neliveplayer.util.thread;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

public final class HandlerManager {
    private static final HandlerManager INSTANCE = new HandlerManager();
    private final Map<String, Handler> handlers = new HashMap<>();

    private HandlerManager() { }

    public static HandlerManager getInstance() { return INSTANCE; }

    public synchronized Handler getHandler(String name) {
        Handler h = handlers.get(name);
        if (h == null) {
            HandlerThread t = new HandlerThread(name);
            t.start();
            h = new Handler(t.getLooper());
            handlers.put(name, h);
        }
        return h;
    }
}
