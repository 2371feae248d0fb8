// Stand-in for the Baidu Location SDK's LocationClient, over android.location: start() reports the newest
// last-known location of the device's providers to the listeners on the main thread (once for scan span 0,
// else every scan span while started). Without a known location nothing is reported. Coordinates are the
// provider's own (no BD09 conversion).
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable tick = this::report;

    public LocationClient(Context context) { this.context = context.getApplicationContext(); }

    public void registerLocationListener(BDAbstractLocationListener l) { if (l != null && !listeners.contains(l)) listeners.add(l); }
    public void unRegisterLocationListener(BDAbstractLocationListener l) { listeners.remove(l); }
    public void setLocOption(LocationClientOption o) { option = o == null ? new LocationClientOption() : o; }
    public LocationClientOption getLocOption() { return option; }
    public boolean isStarted() { return started; }

    public void start() {
        started = true;
        main.removeCallbacks(tick);
        main.post(tick);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(tick);
    }

    public void restart() { start(); }

    private void report() {
        if (!started) return;
        BDLocation fix = lastKnown();
        if (fix != null) for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
        if (option.getScanSpan() >= 1000) main.postDelayed(tick, option.getScanSpan());
        else started = false;
    }

    private BDLocation lastKnown() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return null;
        Location best = null;
        try {
            for (String p : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            return null;
        }
        if (best == null) return null;
        int type = LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        // Reports the provider's WGS-84 coordinates whatever coorType the option names, while the
        // Baidu SDK converts them to the gcj02 or bd09ll type it asks for.
        return new BDLocation(best.getLatitude(), best.getLongitude(), best.getAccuracy(), best.getBearing(), type);
    }
}
