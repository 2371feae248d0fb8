package com.zenbeza.aiyou.cour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.helper.DeviceHelper;
import com.zenbeza.aiyou.ui.health.bean.GripBean;
import com.zenbeza.aiyou.ui.health.fragment.GripFragment;
import com.zenbeza.aiyou.ui.webview.GameOverDialog;
import com.zenbeza.aiyou.ui.webview.GameWebActivity;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.EventUtils;
import com.zhpan.bannerview.BannerViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** COUR-06: a grip game from the grip tab's game banner, a page of the stand-in talking to the app through the JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class GameWebTest {
    @Test
    public void gripGamePageLogsInTakesSqueezesAndShowsTheResult() {
        long uid = CourTests.uid(CourTests.signIn(0));
        DeviceHelper.Companion.setGripMacs("00:11:22:33:66:01"); // the grip tab shows its games once a grip is bound
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GripFragment grip = GripFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grip).commitNow();
        BannerViewPager<?> games = grip.getViewBinding().mIcBind.gripBanner;
        games.setCurrentItem(2, false);
        CourTests.layout(games.getRootView());
        games.findViewById(R.id.game_cl).performClick();
        GameWebActivity g = Robolectric.buildActivity(GameWebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        BridgeWebView web = g.getViewBinding().webView3;
        assertEquals(CourTests.server().url() + "game/", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        shadowOf(web).getWebViewClient().onPageFinished(web, Configs.GAMETEXT);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"login\""));
        GripBean squeezes = new GripBean();
        squeezes.setNum("3");
        EventUtils.get(Configs.GRIPDATA, GripBean.class).post(squeezes);
        Waits.until(() -> shadowOf(web).getLastEvaluatedJavascript().contains("\"punch\""));
        web.new NativeSide().send("gameOver", "{\"user1\":{\"id\":\"" + uid + "\",\"num\":0},\"user2\":{\"id\":\"0\",\"num\":3}}", "");
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof GameOverDialog);
    }
}
