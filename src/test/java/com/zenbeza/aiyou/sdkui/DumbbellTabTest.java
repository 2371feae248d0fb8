/*
 * Checks that binding a dumbbell through the SDK makes the app's device tab show the dumbbell
 * page. The test signs in, opens MainActivity and waits for the course tab's dumbbell index in
 * MMKV. It then binds a dumbbell on the server and in the SDK's store and lets AddProductActivity
 * load the device list and pause to save it. Finally it selects the third tab and polls
 * HealthFragment's children for a DumbbellFragment with a filled device list. Both activities are
 * kept in fields so the @After method can close them.
 */
package com.zenbeza.aiyou.sdkui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.activity.MainActivity;
import com.zenbeza.aiyou.ui.health.HealthFragment;
import com.zenbeza.aiyou.ui.health.activity.AddProductActivity;
import com.zenbeza.aiyou.ui.health.fragment.DumbbellFragment;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.MMKVUtils;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** SPO-09 with the SDK's dumbbell index: once a dumbbell binding is saved, the device tab opens the dumbbell page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DumbbellTabTest {
    private ActivityController<MainActivity> main;
    private ActivityController<AddProductActivity> add;

    /** Closed, so that they stop taking the events (EventBus) of the next test. */
    @After
    public void close() {
        // Each activity is taken through its lifecycle to destroy; main is paused here, while add
        // was already paused by the test.
        add.stop().destroy();
        main.pause().stop().destroy();
    }

    @Test
    public void aSavedDumbbellOpensItsPage() {
        Map<String, Object> me = SdkUi.signedIn("Ivy");
        // Set before MainActivity is built, so the tab opens as it does after the guide.
        MMKVUtils.set(Configs.ISSHOWDEVICE, "seen");                           // the device tab's guide seen before
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Waits.until(() -> MMKVUtils.get(Configs.DUMBBELLDATA) != null);        // the course tab has the dumbbell index

        SdkUi.ownDumbbell(me, "D4:00:00:00:00:09");                            // bound through the SDK
        add = Robolectric.buildActivity(AddProductActivity.class).setup();
        Waits.until(() -> add.get().getHealthDeviceListBean() != null);
        add.pause();                                                           // back from the SDK: the binding is saved

        // Tab 2 and mFragments entry 2 are taken as the same page.
        main.get().getViewBinding().mTab.getTabAt(2).select();
        HealthFragment tab = (HealthFragment) main.get().getMFragments().get(2);
        DumbbellFragment[] page = new DumbbellFragment[1];
        // The page is built after the tab switch, so each poll rescans the child fragments, keeps
        // one whose view exists, and waits until its list holds at least one device.
        Waits.until(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) if (f instanceof DumbbellFragment && f.getView() != null) page[0] = (DumbbellFragment) f;
            return page[0] != null && page[0].getViewBinding().mIcBind.dumbbellRv.getAdapter().getItemCount() > 0;
        });
        assertEquals(View.VISIBLE, page[0].getViewBinding().mIcBind.getRoot().getVisibility());
        Screens.shot(main.get());
    }
}
