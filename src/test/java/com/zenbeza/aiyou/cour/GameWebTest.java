/*
 * Runs the grip games from the grip tab's game banner against the stub server and a simulated grip
 * device, and checks what each game saves. The shared grip connection is set up once in the test,
 * and the two games then run one after the other on the same host and tab. Each game is opened
 * through `open`, which clicks a banner page and starts the activity the click asked for. The test
 * then drives the page's bridge callbacks and device readings, and waits for the server's
 * `gripTools` rows. The helper `drop` tears the connection down after each test.
 */
package com.zenbeza.aiyou.cour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zenbeza.aiyou.MyApplication;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.helper.DeviceHelper;
import com.zenbeza.aiyou.spo.Spo;
import com.zenbeza.aiyou.ui.health.fragment.GripFragment;
import com.zenbeza.aiyou.ui.webview.GameOverDialog;
import com.zenbeza.aiyou.ui.webview.GameWebActivity;
import com.zhpan.bannerview.BannerViewPager;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** COUR-06: the grip games from the grip tab's game banner, pages of the stand-in talking to the app through the JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class GameWebTest {
    /**
     * Disconnects the app-wide grip connection so that a later test does not start with this
     * test's device still attached.
     */
    @After
    public void drop() { MyApplication.getInstance().disConnect(); }

    /**
     * Picks banner page `game` without animation and lays the tree out so the page can be clicked.
     * It then clicks the page's `game_cl` view, builds the `GameWebActivity` from the intent the
     * host recorded, and runs it to resumed. Callers must close the controller it returns
     * themselves.
     */
    private ActivityController<GameWebActivity> open(FragmentActivity host, GripFragment tab, int game) {
        BannerViewPager<?> games = tab.getViewBinding().mIcBind.gripBanner;
        games.setCurrentItem(game, false);
        CourTests.layout(games.getRootView());
        games.findViewById(R.id.game_cl).performClick();
        // `getNextStartedActivity` consumes the recorded intent, so each call of `open` sees only
        // the start caused by its own click.
        ActivityController<GameWebActivity> c = Robolectric.buildActivity(GameWebActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        Screens.shot(c.get());
        return c;
    }

    /** The stand-in grip's squeezes reach each game, and each game's count is saved, also after a game of over 10 s. */
    @Test
    public void gripGamesTakeTheSqueezesAndSaveThem() {
        Map<String, Object> u = CourTests.signIn(0);
        // The same address is handed to both the device and `DeviceHelper`, so the tab's grip
        // connect targets this device.
        String mac = "00:11:22:33:66:21";
        Spo.Device grip = new Spo.Device(mac);
        DeviceHelper.Companion.setGripMacs(mac);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GripFragment tab = GripFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // just bound: the bind screen has dialled the grip, and the tab dials it again before it answers
        grip.accept(() -> {
            MyApplication.getInstance().gripConnect();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        });

        // Banner page 0 is the jump game, which loads `game/jump/` from the stub server and draws
        // into `webView1`.
        ActivityController<GameWebActivity> jump = open(host, tab, 0);
        BridgeWebView web = jump.get().getViewBinding().webView1;
        assertEquals(CourTests.server().url() + "game/jump/", shadowOf(web).getLastLoadedUrl());
        // The page-finished callback is fired by hand, because nothing loads in the test WebView.
        // The app presumably only pushes data to the page after this callback.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        grip.send(0x03, 0x01, 12, 0, 20, 0);                                  // 12 squeezes in 20 s
        // The reading of 12 has to reach the page as a bridge call naming the jump game.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"Jump\""));
        // Idling 15 s makes this game run longer than 10 s before the page reports game over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        web.new NativeSide().send("Event", "{\"action\":\"GameOver\"}", "");
        // Game over from the page has to produce exactly one saved row for the signed-in user.
        Waits.until(() -> CourTests.server().store.mine("gripTools", CourTests.uid(u)).size() == 1);
        jump.pause().stop().destroy();

        // Banner page 2 is the punch game, which uses `webView3` instead of `webView1`.
        ActivityController<GameWebActivity> punch = open(host, tab, 2);
        web = punch.get().getViewBinding().webView3;
        // Full progress plus page-finished makes the app send its login call to the page first.
        // Only after that is the grip reading forwarded as a punch call.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"login\""));
        grip.send(0x03, 0x01, 30, 0, 40, 0);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"punch\""));
        // The page reports 0 for the user here, yet the saved row below is checked for 30. So the
        // count saved comes from the grip readings, not from the page's own number.
        web.new NativeSide().send("gameOver", "{\"user1\":{\"id\":\"" + CourTests.uid(u) + "\",\"num\":0},\"user2\":{\"id\":\"0\",\"num\":0}}", "");
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof GameOverDialog);
        punch.pause();                                                       // leaving the game saves it
        Waits.until(() -> CourTests.server().store.mine("gripTools", CourTests.uid(u)).size() == 2);
        punch.stop().destroy();
        List<Map<String, Object>> rows = CourTests.server().store.mine("gripTools", CourTests.uid(u));
        // Rows come back in save order: the jump game's 12 first, then the punch game's 30.
        assertEquals(12L, ((Number) rows.get(0).get("num")).longValue());
        assertEquals(30L, ((Number) rows.get(1).get("num")).longValue());
    }
}
