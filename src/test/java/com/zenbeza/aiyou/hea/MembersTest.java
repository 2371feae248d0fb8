/*
 * Robolectric tests for the device users and family members of the health section. Before each
 * test an account signs in with two members, the first made current, and after each test
 * HeaTests.closeAll runs. Tests open screens through HeaTests.open, drive the bound views or the
 * adapters' click listeners directly, then read the stub server's stored maps back.
 */
package com.zenbeza.aiyou.hea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel;
import com.zenbeza.aiyou.retrofit.param.BtnTypeEnum;
import com.zenbeza.aiyou.ui.activity.MainActivity;
import com.zenbeza.aiyou.ui.health.HealthFragment;
import com.zenbeza.aiyou.ui.health.activity.AddDeviceUserActivity;
import com.zenbeza.aiyou.ui.health.activity.AddMemberActivity;
import com.zenbeza.aiyou.ui.health.activity.DataActivity;
import com.zenbeza.aiyou.ui.health.activity.EditDeviceUserActivity;
import com.zenbeza.aiyou.ui.health.activity.MemberManagementActivity;
import java.util.Map;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** HEA-05 device user, HEA-06 body profile, HEA-07 edit or delete users, HEA-08 pick a member, HEA-09 add a member. */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {
    @After
    public void closeAll() { HeaTests.closeAll(); }

    private Map<String, Object> account, mum, dad;

    @Before
    public void signedIn() {
        account = HeaTests.signedIn();
        mum = HeaTests.member(account, "Mum", 0, 165, 58.0);
        dad = HeaTests.member(account, "Dad", 1, 178, 80.0);
        HeaTests.select(mum);
    }

    @Test
    public void renamingAUserSavesItAndOpensItsProfile() {
        DeviceUserModel m = HeaTests.select(mum);
        m.icon = "http://127.0.0.1/files/mum.png";
        AddDeviceUserActivity a = HeaTests.open(AddDeviceUserActivity.class, new Intent().putExtra("model", m));
        a.getViewBinding().mEtName.setText("Mother");
        a.getViewBinding().mTvBtn.performClick();
        // Saving moves on to the body-profile screen.
        Intent next = HeaTests.waitStarted(a);
        assertEquals(DataActivity.class.getName(), next.getComponent().getClassName());
        // The member's map in the stub store is read directly, so the saved rename shows up on it.
        assertEquals("Mother", mum.get("name"));
    }

    @Test
    public void bodyProfileIsSaved() {
        // A user inserted with no body profile, so the profile the screen saves is the only one it
        // has.
        Map<String, Object> kid = HeaTests.server().store.insert("deviceUser", StubServer.map("memberId", account.get("id"), "name", "Kid"));
        DataActivity a = HeaTests.open(DataActivity.class, new Intent().putExtra("deviceUserId", HeaTests.id(kid)));
        a.getViewBinding().mEtHeight.setText("150");
        a.getViewBinding().mEtWeight.setText("42.5");
        a.getViewBinding().mEtDateOfBirth.setText("2012-06-01");
        a.getViewBinding().mRbFemale.setChecked(true);
        a.getViewBinding().mTvBtn.performClick();
        Waits.until(a::isFinishing);
        Map<?, ?> info = (Map<?, ?>) kid.get("healthMenberInfo");
        // Whole numbers come back from the store as Long and decimals as Double.
        assertEquals(150L, info.get("height"));
        // Checking the female button stores sex 0.
        assertEquals(0L, info.get("sex"));
        assertEquals(42.5, (Double) info.get("weight"), 0.001);
    }

    @Test
    public void deletingAUserRemovesIt() {
        EditDeviceUserActivity a = HeaTests.open(EditDeviceUserActivity.class, new Intent());
        Waits.until(() -> a.getAdapter().getList().size() == 2);
        // Calls the adapter's button callback as a DELETE tap on row 1, the second user.
        a.getAdapter().getOnItemBtnClickListener().invoke(BtnTypeEnum.DELETE, 1);
        Waits.until(() -> a.getAdapter().getList().size() == 1);
        // byId returning null shows the server record itself is gone, not just the list row.
        assertEquals(null, HeaTests.server().store.byId("deviceUser", dad.get("id")));
    }

    @Test
    public void pickingAMemberMakesItCurrent() {
        MemberManagementActivity a = HeaTests.open(MemberManagementActivity.class, new Intent());
        // Three entries: the two members plus the add-member cell.
        Waits.until(() -> a.getMemberManagementAdapter() != null && a.getMemberManagementAdapter().getData().size() == 3);
        // The child-click listener is handed a view carrying the icon's id and position 1, the
        // second member.
        View icon = new View(a);
        icon.setId(R.id.item_member_iv);
        a.getMemberManagementAdapter().getOnItemChildClickListener().onItemChildClick(a.getMemberManagementAdapter(), icon, 1);
        // The companion's current model must now hold the second member's id.
        assertEquals(dad.get("id"), HealthFragment.Companion.getDeviceUserModel().id.longValue());
        assertTrue(a.isFinishing());
    }

    @Test
    public void anAccountWithNoUsersHasNoCurrentUser() {
        // Signs a second account in on the same device; it has no device users.
        HeaTests.signedIn();                                                  // another account on this phone, with no device users
        MainActivity a = HeaTests.open(MainActivity.class, new Intent());
        a.getViewBinding().mTab.getTabAt(2).select();
        Waits.until(() -> HealthFragment.Companion.getDeviceUserModel() == null);
        // Collects RxJava errors that would otherwise reach the default handler, which on a device
        // ends the process.
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();   // what would end the app on a phone
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            MemberManagementActivity m = HeaTests.open(MemberManagementActivity.class, new Intent());
            Waits.until(() -> m.getMemberManagementAdapter() != null && m.getMemberManagementAdapter().getData().size() == 1);  // the "add member" cell
        } finally {
            // Restores the default handler even when the wait fails.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        // An empty list means the screen loaded with no undelivered Rx error.
        assertEquals(java.util.List.of(), crashes);
    }

    @Test
    public void addingAMemberSavesNameBirthdayAndHeight() {
        // Position 0 and an empty model open the screen for a new member.
        Intent i = new Intent().putExtra("position", 0).putExtra("deviceUserModel", new DeviceUserModel());
        AddMemberActivity a = HeaTests.open(AddMemberActivity.class, i);
        a.getViewBinding().addEt.setText("Grandpa");
        a.getViewBinding().addTv6.setText("1950-03-02");
        // Height is set through the activity's setter rather than a text field.
        a.setHeight("172");
        a.getViewBinding().addRtv.performClick();
        Waits.until(a::isFinishing);
        Map<?, ?> info = (Map<?, ?>) HeaTests.server().store.first("deviceUser", u -> "Grandpa".equals(u.get("name"))).get("healthMenberInfo");
        // Height comes back as a Long and the birthday as the exact text entered.
        assertEquals(172L, info.get("height"));
        assertEquals("1950-03-02", info.get("birthday"));
    }
}
