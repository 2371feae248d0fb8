package com.zenbeza.aiyou.cour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.health.bean.GripBean;
import com.zenbeza.aiyou.ui.webview.GameOverDialog;
import com.zenbeza.aiyou.ui.webview.GameWebActivity;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.EventUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** COUR-06: a grip game page, talking to the app through the JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class GameWebTest {
    @Test
    public void gripGamePageLogsInTakesSqueezesAndShowsTheResult() {
        long uid = CourTests.uid(CourTests.signIn(0));
        // the grip tab's game banner opens the game of the tapped position (here the third) with no url
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), GameWebActivity.class).putExtra("type", 2).putExtra("url", "");
        GameWebActivity g = Robolectric.buildActivity(GameWebActivity.class, i).setup().get();
        BridgeWebView web = g.getViewBinding().webView3;
        assertEquals(Configs.GAMETEXT, shadowOf(web).getLastLoadedUrl());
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
