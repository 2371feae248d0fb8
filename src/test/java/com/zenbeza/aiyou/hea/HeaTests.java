/*
 * Shared setup for the HEA tests. It resets local storage and signs in a new server account,
 * creates members, bound devices and measurements as stub server rows, and opens screens while
 * tracking their controllers. It also waits for toasts, dialogs and started activities. Tests call
 * `signedIn` first, then insert rows, then open screens, and in `@After` call `closeAll`, which
 * winds every tracked screen down and stops the scale search. The maps it returns are the rows the
 * tests use to read server-side changes back.
 */
package com.zenbeza.aiyou.hea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import com.google.gson.Gson;
import com.obmevia.sdk.DummbellManage;
import com.zenbeza.aiyou.Accounts;
import com.zenbeza.aiyou.MyApplication;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.helper.DeviceHelper;
import com.zenbeza.aiyou.helper.UserHelper;
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel;
import com.zenbeza.aiyou.ui.health.HealthFragment;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.MMKVUtils;
import com.zenbeza.aiyou.util.SaveUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** What the HEA tests share: a signed-in account with its members, bound devices and measurements on the server stand-in. */
final class HeaTests {
    /**
     * Counts sign-ins within the JVM so that each new account gets a different phone number.
     */
    private static int phones;

    private HeaTests() {}

    static StubServer server() { return StubServer.shared(); }

    /** A fresh device with a new account signed in, the guide overlays already seen, Bluetooth on. */
    static Map<String, Object> signedIn() {
        // Local storage is cleared before logout, then the first-run flag and every guide overlay
        // key are set. This lets screens open without their first-run pages.
        MMKVUtils.clearAll();
        UserHelper.Companion.logout();
        MMKVUtils.set("isFriest", true);
        for (String k : new String[] {Configs.ISSHOWDEVICE, Configs.ISSHOWDEVICE1, Configs.ISSHOWDEVICE2, Configs.ISSHOWDEVICE3, Configs.ISSHOWDEVICE4})
            MMKVUtils.set(k, "seen");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DeviceHelper.Companion.setScaleMacs("");
        // The phone number is `1370000` followed by the counter padded to four digits, so the
        // first call gives `13700000001`. A counter above 9999 would give five digits.
        Map<String, Object> account = server().store.insert("user", StubServer.map("phone", "1370000" + String.format("%04d", ++phones),
                "password", "abc123", "integral", 0, "createTime", "2025-01-01 08:00:00"));
        // The token's JSON carries the new row's id as `uid`.
        Accounts.signIn(account, "{\"uid\":" + account.get("id") + "}");
        SaveUtils.saveLogin("true");
        // the device SDK is set up as MainActivity does once a user is signed in
        DummbellManage.getInstance().init(MyApplication.getInstance(), Configs.APPKEY, Configs.APPID, String.valueOf(account.get("id")));
        return account;
    }

    /**
     * Static, so it is shared by every test class in the JVM. `closeAll` must empty it after each
     * test, or later tests would wind down screens that are already destroyed.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Starts a screen as the app does (create, start, resume) and keeps it to be closed after the test. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return controller(screen, intent).get();
    }

    static <T extends Activity> ActivityController<T> controller(Class<T> screen) { return controller(screen, new Intent()); }

    /**
     * `setup` runs the activity through create, start and resume. The controller is recorded
     * before it is returned, so the screen is closed even when the test fails.
     */
    static <T extends Activity> ActivityController<T> controller(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(c);
        return c;
    }

    /** Closes the screens of a test (their pages leave the event bus) and stops the scale search. */
    static void closeAll() {
        for (ActivityController<?> c : OPEN) {
            // Each step runs on its own, so a screen the test already paused or stopped still
            // reaches destroy.
            for (Runnable step : new Runnable[] {c::pause, c::stop, c::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException alreadyThere) {
                    // already paused or stopped by the test itself
                }
            }
        }
        OPEN.clear();
        // The scale search is stopped after the screens close, because the app keeps its scale
        // object between tests.
        stopScale();
    }

    /** Stops the app's scale search, which a scale page starts (PPScale keeps its searching scales across tests). */
    static void stopScale() {
        MyApplication app = MyApplication.getInstance();
        // Either may be null, when no application was created or no scale page ran.
        if (app != null && app.ppScale != null) app.ppScale.stopSearch();
    }

    /**
     * Server ids come back as a `Number` of varying boxed type, so they are narrowed through
     * `Number`.
     */
    static int id(Map<String, Object> row) { return ((Number) row.get("id")).intValue(); }

    /** A device user (family member) of the account with a body profile. */
    static Map<String, Object> member(Map<String, Object> account, String name, int sex, int height, double weight) {
        Map<String, Object> u = server().store.insert("deviceUser", StubServer.map("memberId", account.get("id"), "name", name,
                "icon", "", "isBaby", 0, "targetWeightKg", "60", "createTime", "2025-01-01 08:00:00"));
        // The body profile is attached to the returned row after insertion. The tests read it back
        // from the same map, as `MembersTest` does after a screen saves a profile.
        u.put("healthMenberInfo", StubServer.map("id", u.get("id"), "memberId", u.get("id"), "sex", sex, "height", height,
                "weight", weight, "age", 30, "birthday", "1995-05-05", "type", 1, "nowtype", 1));
        return u;
    }

    /** Makes the member the current one of the device tab, as the member list does. */
    static DeviceUserModel select(Map<String, Object> member) {
        // The row map is converted to the app's model by a Gson round trip through JSON, so field
        // names must match the model's.
        DeviceUserModel m = new Gson().fromJson(new Gson().toJson(member), DeviceUserModel.class);
        HealthFragment.Companion.setDeviceUserModel(m);
        return m;
    }

    /** A device of the catalogue (health_devices.json) bound to the account. */
    static Map<String, Object> bind(Map<String, Object> account, int deviceId, String mac) {
        // `deviceId` picks the catalogue entry, for example 1 for the body-fat scale or 4 and 5 as
        // `DevicesTest` uses them. Every binding is saved with the same device name and is not
        // hidden.
        return server().store.insert("healthDeviceMember", StubServer.map("memberId", account.get("id"), "deviceId", deviceId,
                "deviceName", "scale", "deviceMac", mac, "bluetoothName", "", "isHidden", 0));
    }

    static Map<String, Object> measurement(Map<String, Object> member, double kg, double bmi, int score, String time) {
        return server().store.insert("healthDeviceMemberData", StubServer.map("memberId", member.get("id"), "ppWeightKg", kg,
                "ppBmi", bmi, "ppBodyScore", score, "ppBodyfatPercentage", 20.5, "ppSign", 0, "createTime", time));
    }

    static List<Map<String, Object>> measurements(Map<String, Object> member) {
        // The filter uses `equals` on the member's id, so the id types in the row and the member
        // must match.
        return server().store.find("healthDeviceMemberData", r -> member.get("id").equals(r.get("memberId")));
    }

    static String waitToast() {
        // Returns the text of the latest toast, which may be one shown before this call.
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog on screen (a HintDialog shows its own inner dialog). */
    static Dialog waitDialog() {
        // The latest dialog must also be showing, so a dialog that was already dismissed is not
        // returned.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static Intent waitStarted(Activity a) {
        // `peek` waits without using up the intent. `getNext` then takes it, so a second call
        // waits for the next start.
        Waits.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }
}
