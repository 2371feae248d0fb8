/*
 * Robolectric tests of the prize wheel. Each test signs a user in through Spo with a set balance
 * and opens the wheel with wheel(). It then fires a draw, either by calling the draw listener
 * directly or by tapping the button. Checks cover the screen's draw count and the stub server's
 * state: the integral on the signed-in user map, integralLog rows and raffleRecord rows for that
 * user id.
 */
package com.zenbeza.aiyou.spo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.health.activity.LotteryActivity;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SPO-25: the prize wheel; a draw spends the user's points, and is refused without enough. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
    /**
     * Returns only once the activity's lottery bean is set, so every later read of the draw count
     * sees the loaded wheel and not the initial value.
     */
    private LotteryActivity wheel() {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), LotteryActivity.class).putExtra("chouJiangId", 1);
        LotteryActivity a = Robolectric.buildActivity(LotteryActivity.class, i).setup().get();
        Waits.until(() -> a.getLotteryBean() != null);
        return a;
    }

    @Test
    public void drawSpendsPoints() {
        Map<String, Object> u = Spo.signIn("13900000501", 25);
        LotteryActivity a = wheel();
        assertEquals(2, a.getNumberDraws());                      // 25 points, 10 a draw
        // Calls the listener with prize index 0 and a throwaway 0-to-1 animator instead of
        // tapping, so the draw runs even when the screen's count has been forced.
        a.getOnDrawClick().onClickDraw(0, android.animation.ValueAnimator.ofInt(0, 1));
        // A second bean appearing marks that the draw's reply has come back.
        Waits.until(() -> a.getLotteryBean1() != null);
        // The draw's 10-point cost: 25 − 10 = 15.
        assertEquals(15L, ((Number) u.get("integral")).longValue());
        assertEquals(1, a.getNumberDraws());
        assertEquals(1, Spo.rows("integralLog", u).size());
        assertEquals(1, Spo.server().store.find("raffleRecord", r -> ((Number) r.get("userId")).longValue() == Spo.uid(u)).size());
    }

    @Test
    public void drawRefusedWithoutEnoughPoints() {
        Map<String, Object> u = Spo.signIn("13900000502", 5);
        LotteryActivity a = wheel();
        assertEquals(0, a.getNumberDraws());                      // the screen offers no draw
        a.setNumberDraws(1);                                      // and the server refuses one anyway
        a.getOnDrawClick().onClickDraw(0, android.animation.ValueAnimator.ofInt(0, 1));
        // String.valueOf lets the wait poll safely while no toast has been shown yet (null becomes
        // "null").
        Waits.until(() -> "积分不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refused draw leaves the 5 points untouched.
        assertEquals(5L, ((Number) u.get("integral")).longValue());
        assertTrue(Spo.server().store.find("raffleRecord", r -> ((Number) r.get("userId")).longValue() == Spo.uid(u)).isEmpty());
    }

    /** A tap with no draws left does not leave the wheel busy: once the user has points, the next tap draws. */
    @Test
    public void aRefusedTapLeavesTheWheelFreeForTheNextDraw() {
        // Five points is below one 10-point draw, so the first tap has nothing to spend.
        Map<String, Object> u = Spo.signIn("13900000503", 5);
        LotteryActivity a = wheel();
        android.view.View draw = a.findViewById(com.zenbeza.aiyou.R.id.ldcv_bottom).findViewById(com.zenbeza.aiyou.R.id.include_button);
        draw.performClick();
        assertEquals("您已没有抽奖机会", String.valueOf(ShadowToast.getTextOfLatestToast()));
        u.put("integral", 25);                                    // the user earns points, and the screen counts two draws
        a.setNumberDraws(2);
        draw.performClick();
        // The latest toast is still the first refusal's text, so the second tap raised no other
        // toast before drawing.
        assertEquals("no busy toast", "您已没有抽奖机会", String.valueOf(ShadowToast.getTextOfLatestToast()));
        Waits.until(() -> a.getLotteryBean1() != null);
        // Starting from the 25 put into the map, one draw leaves 15.
        assertEquals(15L, ((Number) u.get("integral")).longValue());
        assertEquals(1, Spo.server().store.find("raffleRecord", r -> ((Number) r.get("userId")).longValue() == Spo.uid(u)).size());
    }
}
