package com.zenbeza.aiyou.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.activity.MainActivity;
import com.zenbeza.aiyou.ui.widget.dialog.MedalDialog;
import com.zenbeza.aiyou.ui.widget.dialog.VersionDialog;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** ACC-06 main shell, ACC-07 update prompt, ACC-08 medal popup, ACC-11 dumbbell result upload. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Map<String, Object> account;

    @Before
    public void signedIn() {
        AccTests.freshDevice();
        account = AccTests.account("13800000081", "abc123");
        AccTests.signIn(account);
    }

    private long mine(String table) {
        return AccTests.server().store.find(table, r -> account.get("id").equals(r.get("userId"))).size();
    }

    @Test
    public void opensWithFiveTabsAndRecordsTheLogin() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(5, a.getViewBinding().mTab.getTabCount());
        assertEquals(5, a.getMFragments().size());
        Waits.until(() -> mine("userLogin") == 1);
        a.getViewBinding().mTab.getTabAt(4).select();
        assertTrue(a.getMFragments().get(4).isVisible());
    }

    @Test
    public void newerVersionIsOffered() {
        AccTests.server().store.insert("appVersion", StubServer.map("type", "1101", "versionCode", "9.9.9",
                "versionInfo", "<p>New</p>", "forceUpdate", true, "downloadUrl", ""));
        Robolectric.buildActivity(MainActivity.class).setup();
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AccTests.server().store.delete("appVersion", r -> true);
    }

    @Test
    public void earnedMedalIsClaimed() {
        Map<String, Object> medal = AccTests.server().store.insert("userMedalInfo", StubServer.map("userId", account.get("id"),
                "medalId", 3, "name", "First week", "icon", "", "receive", 0));
        Robolectric.buildActivity(MainActivity.class).setup();
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof MedalDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.medal_accept_iv).performClick();
        Waits.until(() -> ((Number) medal.get("receive")).intValue() == 1);
    }
}
