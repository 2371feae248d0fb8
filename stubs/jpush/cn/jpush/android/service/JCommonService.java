// Stand-in for JPush's JCommonService (the JPush Android SDK is not on Maven Central; io.github.jpush:jiguang-sdk
// there is the server-side REST client). The app subclasses it as its push service; with no push SDK it is a
// plain Service that does nothing and does not bind.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
