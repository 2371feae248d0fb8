/*
 * Shared setup for the SDK-UI tests, all as static methods on one shared StubServer. Tests call
 * signedIn first. It resets the SDK's user cache, database login and BLE manager, gives
 * Robolectric free storage, creates an app user on the server, signs in both the app and the SDK,
 * and waits for a token. The other methods build on the user row it returns: ownDumbbell and bound
 * add device bindings, locationOn grants what scanning needs, and next opens the screen an
 * activity started.
 */
package com.zenbeza.aiyou.sdkui;

import static stubserver.StubServer.map;

import android.app.Application;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.login.LoginUtils;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.zenbeza.aiyou.Accounts;
import com.zenbeza.aiyou.Waits;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Shared steps of the SDK-UI tests: the SDK started for a user of the app, as DummbellManage.init does. */
final class SdkUi {
    static final StubServer server = StubServer.shared();

    private SdkUi() {}

    /** Starts the SDK for a new app user and returns the SDK user's server row. */
    static Map<String, Object> signedIn(String name) {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);  // as Android does at start
        UserInfoCache.initializeInstance(app);
        // Cached user data and the SDK's database login are cleared first, so nothing of an
        // earlier test's user carries over.
        UserInfoCache.getInstance().clear();
        DatabaseHelper.logout();
        freshBleManager();
        for (java.io.File dir : new java.io.File[]{app.getFilesDir(), app.getExternalFilesDir("")}) {   // room on the phone for downloads
            // Robolectric's StatFs reports 1000 blocks, all free and available, for both
            // directories.
            org.robolectric.shadows.ShadowStatFs.registerStats(dir, 1000, 1000, 1000);
        }
        // The phone is "139" followed by the name; Eve gives 139Eve.
        Map<String, Object> appUser = server.store.insert("user", map("nickname", name, "phone", "139" + name));
        String uid = String.valueOf(appUser.get("id"));
        Accounts.signIn(appUser, "{\"uid\":" + uid + "}");     // signed in to the app, as its login screen leaves it
        VirgoApp.init(app);
        LoginUtils.login("appKey", "appId", uid);
        // Login answers later, so the test waits until the cache holds a non-empty token before
        // looking up the sdkUser row.
        Waits.until(() -> !UserInfoCache.getInstance().getToken().isEmpty());
        // The match uses String equality, so the row's userId must hold the uid as the same
        // string.
        return server.store.first("sdkUser", x -> uid.equals(x.get("userId")));
    }

    /**
     * The SDK's BLE manager made anew for this test's Bluetooth adapter, as in a new process (the one an earlier test
     * of the class made keeps that test's adapter).
     */
    static void freshBleManager() {
        try {
            java.lang.reflect.Field f = MoveITBLEManager.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            Object old = f.get(null);
            // With no manager made yet, there is nothing to reset.
            if (old == null) return;
            ((MoveITBLEManager) old).disconnect();
            // The old instance is taken off the EventBus so it no longer answers events meant for
            // its successor.
            if (EventBus.getDefault().isRegistered(old)) EventBus.getDefault().unregister(old);
            // The static field is cleared, so the old manager is no longer the shared one.
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            // If the field can't be found or set, the test fails at once instead of running with
            // the old manager.
            throw new AssertionError(e);
        }
    }

    /** Location service on and its permissions granted (the SDK asks for both before scanning or training). */
    static void locationOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Both coarse and fine location are granted, and the GPS provider is switched on below.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
    }

    /** The next screen the activity starts (waiting for server answers), opened as Android would. */
    static android.app.Activity next(android.app.Activity from) {
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity then takes it
        // off, so each start is opened once.
        Waits.until(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return com.zenbeza.aiyou.Screens.open(org.robolectric.Shadows.shadowOf(from).getNextStartedActivity());
    }

    /** A dumbbell bound on the server and kept on the phone as the chosen one (as the device manager leaves it). */
    static void ownDumbbell(Map<String, Object> user, String mac) {
        // The server binding and the phone's Grip record share the mac, type 4 and the name
        // DUMBBELL.
        bound(user, 4, mac, "DUMBBELL");
        com.obmevia.sdk.db.device.Grip g = new com.obmevia.sdk.db.device.Grip();
        g.setMac(mac);
        g.setGripType(4);
        g.setGripName("DUMBBELL");
        new com.obmevia.sdk.db.device.GripDao(RuntimeEnvironment.getApplication()).save(g);
        UserInfoCache.getInstance().setChooseDumbbellMac(mac);
    }

    /** A device bound to the user on the server. */
    static Map<String, Object> bound(Map<String, Object> user, int type, String mac, String name) {
        // Every binding gets version "1.0.0" and uses name for both gripName and name.
        return server.store.insert("sdkGrip", map("mac", mac, "gripType", type, "adminUid", user.get("id"), "gripName", name,
                "name", name, "version", "1.0.0"));
    }
}
