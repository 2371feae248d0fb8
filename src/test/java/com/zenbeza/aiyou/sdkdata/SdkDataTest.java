/*
 * Checks the device SDK's data side against StubServer. It covers logging in with the app user's
 * uid, loading the device list into the local database, and a course order that stays unpaid.
 * setUp resets the SDK's process-wide cache and database before every test. Each test then creates
 * an app user in the shared store and starts the SDK through initSdk, which must run before any
 * SDK call that needs the token.
 */
package com.zenbeza.aiyou.sdkdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static stubserver.StubServer.map;

import android.app.Application;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.DatabaseHelper;
import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.api.wallet.IWalletService;
import com.obmevia.sdk.http.model.dumbbell.DumbbellSeriesDetailVo;
import com.obmevia.sdk.http.observable_creator.DeviceObservable;
import com.obmevia.sdk.login.LoginUtils;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.zenbeza.aiyou.Waits;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import stubserver.StubServer;

/** The device SDK's entry, its login against the server stand-in and its local database. */
@RunWith(RobolectricTestRunner.class)
public class SdkDataTest {
    /**
     * The store is obtained through shared(), so rows are told apart by the ids and uids each test
     * creates.
     */
    private final StubServer server = StubServer.shared();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the SDK keeps process-wide singletons: start each test from an empty cache and a closed database
        UserInfoCache.initializeInstance(app);
        // initializeInstance must come before getInstance, and clear drops any token an earlier
        // test left behind.
        UserInfoCache.getInstance().clear();
        DatabaseHelper.logout();
    }

    /** A user of the app's server, as the app's own login leaves one. */
    private String appUser(String name) {
        // The new row's id is turned into a string, which is the uid form LoginUtils.login takes.
        return String.valueOf(server.store.insert("user", map("nickname", name)).get("id"));
    }

    private Map<String, Object> sdkUser(String uid) {
        // Returns null until the SDK login has created a row for this uid.
        return server.store.first("sdkUser", x -> uid.equals(x.get("userId")));
    }

    /** What DummbellManage.init(app, appKey, appId, uid) does when the app starts the SDK. */
    private void initSdk(String uid) {
        VirgoApp.init(app);
        LoginUtils.login("appKey", "appId", uid);
        // Login completes asynchronously, so an empty token means it has not finished yet.
        Waits.until(() -> !UserInfoCache.getInstance().getToken().isEmpty());
    }

    /** SDK-01: the app initialises the SDK with its user's uid; the SDK user is logged in and its token kept. */
    @Test
    public void initLogsInSdkUser() {
        String uid = appUser("Ann");
        initSdk(uid);
        // The cached token must be the one the server stored for that SDK user.
        assertEquals(sdkUser(uid).get("token"), UserInfoCache.getInstance().getToken());
        assertNotNull(MoveITBLEManager.getInstance());
    }

    /** The stored token goes with the next call: the device list is that user's, saved and counted by type. */
    @Test
    public void deviceListLoadsForTokenAndCountsByType() {
        String uid = appUser("Bob");
        initSdk(uid);
        Object me = sdkUser(uid).get("id");
        // Two devices of different types belong to this SDK user. A third dumbbell has another
        // admin and must not come back.
        server.store.insert("sdkGrip", map("mac", "D1:01", "gripType", 4, "adminUid", me, "gripName", "DUMBBELL_D101"));
        server.store.insert("sdkGrip", map("mac", "G1:01", "gripType", 1, "adminUid", me, "gripName", "MOVE_IT_G101"));
        server.store.insert("sdkGrip", map("mac", "D9:09", "gripType", 4, "adminUid", -1, "gripName", "someone else's"));

        AtomicReference<HttpResponse<List<Grip>>> got = new AtomicReference<>();
        // Page 0 of the dumbbell type is requested. An error is turned into an empty response so
        // the wait below still ends and the assertions fail instead of hanging.
        DeviceObservable.getGripList(app, 0, DeviceSetType.SMART_DUMBBELL.getType())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(got::set, e -> got.set(new HttpResponse<>()));
        Waits.until(() -> got.get() != null);

        // Both of this user's devices are saved locally, so each type counts 1, while the response
        // holds only the requested type.
        assertEquals(1, new GripDao(app).getDumbbellCount());
        assertEquals(1, new GripDao(app).getMoveItGripCount());
        List<Grip> dumbbells = got.get().getData();
        assertEquals(1, dumbbells.size());
        assertEquals("D1:01", dumbbells.get(0).getMac());
        // The only dumbbell in the list also becomes the chosen dumbbell in the cache.
        assertEquals("D1:01", UserInfoCache.getInstance().getChooseDumbbellMac());
    }

    /** A refused login (a user the app's server doesn't know) only logs, and the token of the last login stays. */
    @Test
    public void failedLoginKeepsOldToken() {
        String uid = appUser("Cy");
        initSdk(uid);
        String token = UserInfoCache.getInstance().getToken();
        // The tag's log count is taken before the call, so the wait can tell when the refusal has
        // been logged.
        int logs = ShadowLog.getLogsForTag("xqsdk").size();

        LoginUtils.login("appKey", "appId", "no-such-user");
        Waits.until(() -> ShadowLog.getLogsForTag("xqsdk").size() > logs);

        assertEquals(token, UserInfoCache.getInstance().getToken());
        assertEquals(token, sdkUser(uid).get("token"));
        // An unknown uid must not create an SDK user row.
        assertTrue(server.store.find("sdkUser", x -> "no-such-user".equals(x.get("userId"))).isEmpty());
    }

    /** Buying a paid series creates an order the stand-in's payment never completes: the series stays locked. */
    @Test
    public void unpaidOrderKeepsSeriesLocked() {
        initSdk(appUser("Dee"));
        RetrofitUtil api = RetrofitUtil.getInstance();
        // toBlocking().single() waits for the response on this thread, so no polling is needed
        // around these calls.
        String orderId = api.getProxy(IWalletService.class).createCourseOrder(1, 103, 0, "android", "")
                .toBlocking().single().getData().getOrderId();
        assertEquals("UNPAID", server.store.first("sdkOrder", o -> orderId.equals(o.get("orderId"))).get("status"));
        DumbbellSeriesDetailVo detail = api.getProxy(IDumbbellCourseService.class).getSeriesDetail(103, 6)
                .toBlocking().single().getData().getDumbbellSeriesDetailV2();
        // With the order left unpaid, the series detail must still report status 0 and LOCK.
        assertEquals(0, detail.getStatus());
        assertEquals("LOCK", detail.getLockStatus());
    }
}
