/*
 * Walks the app by simulated touches, from launch to one step past each main tab, and records
 * every layout fault it meets. After signing in through LoginActivity, it builds MainActivity from
 * the started intent and taps each tab and every shown clickable view on it; visit and
 * closeDialogs open what a tap started, check it and close it. check saves a screenshot and,
 * through controls, rect, target, isIn and scrolls, flags views with no size, views off the
 * screen, and views that a touch at their centre would not reach. Faults are gathered so one run
 * reports all of them.
 */
package com.zenbeza.aiyou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.ui.activity.LoginActivity;
import com.zenbeza.aiyou.ui.activity.MainActivity;
import com.zenbeza.aiyou.ui.widget.CustomizePasEditText;
import com.zenbeza.aiyou.util.MMKVUtils;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** The way in from the start on a phone of 360 by 740 dp, by touch: sign-in, the five tabs, and each screen or dialog
 *  one touch on from them. On each, every control and text of the app's layouts must have a size, lie on the screen
 *  (or in what scrolls) and take a touch at its centre. Each view's size and place is printed, each screen saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest {
    private final List<String> faults = new ArrayList<>();
    /**
     * Holds class names of activities and dialogs already checked; Set.add returning false is what
     * skips a repeat.
     */
    private final Set<String> seen = new HashSet<>();

    @Test
    public void everyControlWithinThreeTouchesShowsAndTakesItsTouch() {
        StubServer.shared().store.insert("user", StubServer.map("phone", "13800000901", "password", "abc123", "integral", 0,
                "contestState", 0, "createTime", "2025-01-01 08:00:00"));
        android.content.Context app = ApplicationProvider.getApplicationContext();
        Activity splash = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        check(splash.getWindow().getDecorView(), "SplashActivity");
        Activity login = Screens.next(splash, Duration.ofSeconds(5));
        assertEquals(LoginActivity.class, login.getClass());
        Dialog privacy = shownDialog();
        if (privacy != null) {
            check(privacy.getWindow().getDecorView(), "PrivacyAgreementDialog");
            tap(privacy.findViewById(R.id.mBtnConfirm));
        }
        check(login.getWindow().getDecorView(), "LoginActivity");
        for (int id : new int[] {R.id.mTvRegister, R.id.mTvForgotPassword, R.id.mTvAgreement}) {
            tap(login.findViewById(id));
            visit(login);
        }
        ((EditText) login.findViewById(R.id.mEtMobile)).setText("13800000901");
        ((CustomizePasEditText) login.findViewById(R.id.mEtPassword)).setEditText("abc123");
        tap(login.findViewById(R.id.login_select));
        tap(login.findViewById(R.id.mTvLogin));
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent, so the lambda keeps what it got in the array,
        // as a lambda can only write into an effectively final variable's contents.
        Waits.until(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MMKVUtils.set("advertise", 0);
        MainActivity main = (MainActivity) Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.mTab);
        for (int t = 0; t < tabs.getTabCount(); t++) {
            tap(tabs.getTabAt(t).view);
            // A condition of true only drains the main looper once, letting the tab switch settle.
            Waits.until(() -> true);
            closeDialogs();
            View root = main.getWindow().getDecorView();
            if (main.findViewById(R.id.main_rl1).isShown()) tap(main.findViewById(R.id.main_rl1)); // the guide over the tab
            check(root, "MainActivity-tab" + t);
            // The shown controls are listed before any tap, and each is asked again whether it is
            // shown, because earlier taps or closed screens can hide it; the tab views are left
            // out so the loop does not switch tabs.
            for (View c : controls(root).stream().filter(View::isShown).collect(java.util.stream.Collectors.toList())) {
                if (c.isShown() && c.isClickable() && !isIn(c, tabs)) {
                    tap(c);
                    visit(main);
                }
            }
        }
        faults.forEach(System.out::println);
        assertEquals("faults: " + faults, 0, faults.size());
    }

    /** The screen or dialog that the last touch opened, checked and closed again. */
    private void visit(Activity from) {
        Waits.until(() -> true);
        Intent i = shadowOf(from).getNextStartedActivity();
        // Only the first queued intent is read per visit; others stay queued for later visits. An
        // intent without a component, or for a class already checked, is skipped, but dialogs are
        // still closed below.
        if (i != null && i.getComponent() != null && seen.add(i.getComponent().getClassName())) {
            try {
                Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
                Waits.until(() -> true);
                check(a.getWindow().getDecorView(), a.getClass().getSimpleName());
                a.finish();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        closeDialogs();
    }

    private void closeDialogs() {
        // The shadow lists every dialog ever shown, so only those still showing are checked and
        // dismissed; iterating a copy keeps dismissing from changing the list under the loop.
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d.isShowing()) {
                if (seen.add(d.getClass().getName())) check(d.getWindow().getDecorView(), d.getClass().getSimpleName());
                d.dismiss();
            }
        }
        Waits.until(() -> true);
    }

    private static Dialog shownDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return d;
        return null;
    }

    /** Touches the centre of the view as a finger would, through the window. */
    private void tap(View v) {
        // With immediate set to true, scrolling ancestors bring the whole view into sight before
        // its place is read.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // A view at window (20, 300) sized 100 by 40 is touched at (70, 320).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        // The fault comes from the same hit test check uses and is noted before the touch, which
        // is still delivered.
        if (!isIn(target(root, (int) x, (int) y), v)) faults.add(v.getResources().getResourceEntryName(v.getId()) + " not reached by a touch");
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up are sent at once at the same point, so the view sees a tap rather than a
        // long press or a drag.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Waits.until(() -> true);
    }

    /** Lays the window out at the screen's size, saves its picture, prints each view and notes what is wrong. */
    private void check(View root, String name) {
        // Checks use the configured screen's size in pixels, unlike the fixed 480 by 800 of
        // Screens.shot(Activity).
        int w = root.getResources().getDisplayMetrics().widthPixels, h = root.getResources().getDisplayMetrics().heightPixels;
        Screens.shot(root, new File(System.getProperty("screenshot.dir", "target/screenshots"), "walk/" + name + ".png"), w, h);
        System.out.println("screen: " + name);
        Rect shown = new Rect();
        for (View v : controls(root)) {
            Rect r = rect(v);
            String id = v.getResources().getResourceEntryName(v.getId());
            System.out.println("  " + id + " " + v.getClass().getSimpleName() + " " + r.toShortString());
            boolean aside = isIn(v, null);
            // Views on another page of a sideways pager or row, wholly left or right of the
            // screen, are not judged.
            if (!v.isShown() || aside && (r.right <= 0 || r.left >= w)) continue;
            // The first fault found wins: no size, then off the screen, then touch. Views that
            // slide sideways may pass the left or right edge, and views inside something that
            // scrolls may pass the top or bottom. With w = 360, a view at (350, 100, 410, 140)
            // that fits neither case has right 410 > 360, giving "off the screen". The touch test
            // runs only when the centre lies inside the view's visible rectangle.
            String fault = r.width() <= 0 || r.height() <= 0 ? "0 px"
                    : !aside && (r.left < 0 || r.right > w) || (!scrolls(v) && (r.top < 0 || r.bottom > h)) ? "off the screen"
                    : v.isClickable() && v.getGlobalVisibleRect(shown) && shown.contains(r.centerX(), r.centerY()) && !isIn(target(root, r.centerX(), r.centerY()), v) ? "not reached by a touch" : null;
            if (fault != null) faults.add(name + ": " + id + " " + fault + " " + r.toShortString());
        }
    }

    /** The app's own views that code looks up: those that take a touch, and texts that show something. */
    private static List<View> controls(View v) {
        List<View> out = new ArrayList<>();
        // Only ids of the app's own resource package (top byte 0x7f) count, leaving out framework
        // views and views with generated ids.
        if (v.getId() > 0 && (v.getId() >>> 24) == 0x7f && (v.isClickable() || v instanceof TextView && ((TextView) v).getText().length() > 0)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(controls(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The view that a touch at (x, y) reaches, as ViewGroup hands it on: the topmost child that takes it. */
    private static View target(View v, int x, int y) {
        Rect r = rect(v);
        if (v.getVisibility() != View.VISIBLE || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried from last to first, because the later child is drawn on top; the
            // first that takes the touch wins, otherwise the group itself if it is clickable.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View t = target(g.getChildAt(i), x, y);
                if (t != null) return t;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** Whether the view is inside the other; with null, whether it sits on a page or in a row that slides sideways. */
    private static boolean isIn(View v, View parent) {
        // The walk starts at v itself, so isIn(v, v) is true; with a null parent, v is skipped and
        // only its ancestors count.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (parent != null ? p == parent : p != v && (p instanceof ViewPager || p instanceof ViewPager2 || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView && ((RecyclerView) p).getLayoutManager() != null && ((RecyclerView) p).getLayoutManager().canScrollHorizontally())) return true;
        }
        return false;
    }

    /** Whether a scrolling view holds it, so that it can be brought onto the screen. */
    private static boolean scrolls(View v) {
        // v itself is tested, and the loop stops before the topmost view, whose parent is not a
        // View, so that view is never tested. Any RecyclerView counts, even one that only scrolls
        // sideways.
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.canScrollVertically(1) || p.canScrollVertically(-1) || p instanceof RecyclerView || p instanceof android.widget.ScrollView
                    || p instanceof androidx.core.widget.NestedScrollView || p instanceof android.widget.AbsListView) return true;
        }
        return false;
    }
}
