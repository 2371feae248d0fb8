/*
 * Robolectric tests of the mine tab and the account screens. Each test signs in a user through
 * Mine and seeds rows in the stub server's store. It then drives a screen by clicks or by calling
 * onActivityResult, and waits for store changes, toasts, finishing or a started intent. mineTab
 * hosts MineFragment in a bare FragmentActivity, and changePassword fills both password fields and
 * taps confirm, leaving the outcome to the caller.
 */
package com.zenbeza.aiyou.mine;

import static com.zenbeza.aiyou.mine.Mine.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.retrofit.HttpConfig;
import com.zenbeza.aiyou.ui.activity.LoginActivity;
import com.zenbeza.aiyou.ui.mine.MineFragment;
import com.zenbeza.aiyou.ui.mine.activity.AccountSecurityActivity;
import com.zenbeza.aiyou.ui.mine.activity.ChangePasswordActivity;
import com.zenbeza.aiyou.ui.mine.activity.InviteFriendsActivity;
import com.zenbeza.aiyou.ui.mine.activity.PersonalDataActivity;
import com.zenbeza.aiyou.ui.mine.activity.SettingActivity;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** MINE-01..06: the mine tab, the QR scan, settings, profile, account security, password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * commitNow attaches the fragment synchronously, so its view binding is ready when this
     * returns.
     */
    private MineFragment mineTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment f = MineFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    @Test
    public void mineTabShowsProfileAndUnreadMessages() {
        Map<String, Object> u = Mine.login("Ann");
        // The integral is changed on the returned row before the tab loads, and the two unread
        // messages below should give a message count of 2.
        u.put("integral", 42.0);
        Mine.add("message", "userId", Mine.id(u), "content", "a", "isRead", 0, "createTime", Mine.now());
        Mine.add("message", "userId", Mine.id(u), "content", "b", "isRead", 0, "createTime", Mine.now());
        MineFragment f = mineTab();
        Waits.until(() -> text(f.getViewBinding().mTvMessage).equals("2") && text(f.getViewBinding().mTvName).equals("Ann"));
        // 42.0 must be shown as a whole number followed by a space.
        assertEquals(true, text(f.getViewBinding().mineIntegralTv).startsWith("42 "));
    }

    @Test
    public void scannedContestCodeSignsUpAndOpensInvite() {
        Map<String, Object> host = Mine.login("Host");
        Map<String, Object> c = Mine.add("contestActivity", "name", "pk", "activityType", 2, "status", 1, "createBy", Mine.id(host),
                "contestProject", 1, "startTime", "2020-01-01 00:00:00", "endTime", "2099-01-01 00:00:00");
        Map<String, Object> guest = Mine.login("Guest");
        MineFragment f = mineTab();
        // The scanned text is the contest share prefix followed by the contest id. Building
        // CaptureActivity with that extra gives the result intent the fragment receives.
        Intent scan = new Intent().putExtra(CodeUtils.RESULT_STRING, HttpConfig.Events.contestActivityApplyShare + c.get("id"));
        Intent result = Shadows.shadowOf(Robolectric.buildActivity(CaptureActivity.class, scan).create().get()).getResultIntent();
        // The result is passed to the fragment directly with request code 1025. The guest is then
        // signed up and InviteFriendsActivity is opened.
        f.onActivityResult(1025, Activity.RESULT_OK, result);
        Waits.until(() -> !Mine.rows("contestApply", guest).isEmpty());
        Waits.until(() -> Shadows.shadowOf(f.requireActivity()).peekNextStartedActivity() != null);
        assertEquals(InviteFriendsActivity.class.getName(), Mine.next(f.requireActivity()).getComponent().getClassName());
    }

    /** The 618 code gives the new-user coupon to an account made from the 15th to the 17th of June. */
    @Test
    public void scannedCouponCodeClaimsTheNewUserCoupon() {
        Map<String, Object> u = Mine.login("New");
        // The account's creation time is moved inside the claim window, and the test waits until
        // the cached user info shows it before scanning.
        u.put("createTime", "2026-06-16 10:00:00");
        MineFragment f = mineTab();
        Waits.until(() -> com.zenbeza.aiyou.util.GetMMKUData.getUserInfo().createTime.startsWith("2026-06-16"));
        Intent scan = new Intent().putExtra(CodeUtils.RESULT_STRING, "UOINCHANEL618JUSTDOIT");
        f.onActivityResult(1025, Activity.RESULT_OK, Shadows.shadowOf(Robolectric.buildActivity(CaptureActivity.class, scan).create().get()).getResultIntent());
        Waits.until(() -> "领取优惠券成功".equals(ShadowToast.getTextOfLatestToast()));
        // A success toast and a userCoupon row with coupon 200 show that the claim went through.
        assertEquals("200", String.valueOf(Mine.rows("userCoupon", u).get(0).get("couponId")));
    }

    @Test
    public void logoutOpensLogin() {
        Mine.login("Ann");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.getViewBinding().mTvLogout.performClick();
        // Logging out starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), Mine.next(a).getComponent().getClassName());
    }

    @Test
    public void editedNicknameIsSaved() {
        Map<String, Object> u = Mine.login("Ann");
        PersonalDataActivity a = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        a.getViewBinding().dataNikenameEt.setText("Neo");
        a.getViewBinding().mySaveTv.performClick();
        // The stored row takes the new nickname and the screen finishes.
        Waits.until(() -> "Neo".equals(u.get("nickname")) && a.isFinishing());
    }

    @Test
    public void accountSecurityOpensPasswordChange() {
        Mine.login("Ann");
        AccountSecurityActivity a = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        a.getViewBinding().accountRl.performClick();
        assertEquals(ChangePasswordActivity.class.getName(), Mine.next(a).getComponent().getClassName());
    }

    private ChangePasswordActivity changePassword(String old, String neu) {
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        a.getViewBinding().mEtOldPassword.setEditText(old);
        a.getViewBinding().mEtNewPassword.setEditText(neu);
        a.getViewBinding().mTvConfirm.performClick();
        return a;
    }

    @Test
    public void passwordChanges() {
        Map<String, Object> u = Mine.login("Ann");
        ChangePasswordActivity a = changePassword("secret1", "secret2");
        // The stored password changes and the screen closes.
        Waits.until(() -> "secret2".equals(u.get("password")) && a.isFinishing());
    }

    @Test
    public void wrongOldPasswordOrEmptyNewOneIsRefused() {
        Map<String, Object> u = Mine.login("Ann");
        // A wrong old password is refused with a toast; the stored password stays the same and the
        // screen stays open.
        ChangePasswordActivity a = changePassword("nope", "secret2");
        Waits.until(() -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("secret1", u.get("password"));
        assertEquals(false, a.isFinishing());
        // A new password of only a space counts as empty and is refused with the not-empty
        // message, leaving the stored password unchanged.
        ChangePasswordActivity b = changePassword("secret1", " ");
        assertEquals(b.getString(R.string.error_hint_password_not_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("secret1", u.get("password"));
    }
}
