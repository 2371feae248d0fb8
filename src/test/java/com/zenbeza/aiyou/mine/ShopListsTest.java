/*
 * Robolectric tests for the favourites, coupon, order and refund screens. Each test seeds the Mine
 * store with a logged-in user and rows, opens a screen, and uses Waits.until to poll until the
 * asynchronously loaded list or the stored row reaches the expected state. The helper fragment
 * finds a hosted fragment, order builds a one-line order row, and refund opens the refund screen
 * for an order and submits it. The refund tests read refundStatus back from the map that order
 * returned, so they count on that map being the stored row the screen's request updates.
 */
package com.zenbeza.aiyou.mine;

import static com.zenbeza.aiyou.mine.Mine.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.mine.activity.CollectActivity;
import com.zenbeza.aiyou.ui.mine.activity.CouponActivity;
import com.zenbeza.aiyou.ui.mine.activity.OrderActivity;
import com.zenbeza.aiyou.ui.mine.activity.RefundDetailsActivity;
import com.zenbeza.aiyou.ui.mine.fragment.MyCollectFragment2;
import com.zenbeza.aiyou.ui.shop.bean.OrderBean;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** MINE-07..10: favourites, coupons, orders, refunds. */
@RunWith(RobolectricTestRunner.class)
public class ShopListsTest {
    /**
     * Keeps the activity's fragments that are instances of type, in fragment-manager order, and
     * returns the nth of them (0-based). It throws if fewer than nth + 1 match, so call it only
     * after setup() has attached the fragments.
     */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity a, Class<T> type, int nth) {
        List<T> found = a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).toList();
        return found.get(nth);
    }

    /**
     * Stores one order for user u with a single cart line (quantity 1, price 9.9, no points),
     * refundStatus 0, and the paid and status flags given. It returns the map from Mine.add, which
     * the tests read and change later.
     */
    static Map<String, Object> order(Map<String, Object> u, String orderId, int paid, int status) {
        Map<String, Object> attr = Map.of("price", "9.9", "sku", "red", "image", "");
        Map<String, Object> product = Map.of("storeName", "Rope", "price", "9.9", "productintegral", 0, "attrInfo", attr);
        return Mine.add("order", "userId", Mine.id(u), "orderId", orderId, "paid", paid, "status", status, "refundStatus", 0,
                "sendMessageType", 0, "totalNum", 1, "totalPrice", 9.9, "deductionPrice", 0.0, "payPrice", 9.9,
                "createTime", Mine.now(), "cartInfo", List.of(Map.of("cartNum", 1, "productInfo", product)));
    }

    @Test
    public void refreshedFavouritesAreListedOnce() {
        Map<String, Object> u = Mine.login("Ann");
        Map<String, Object> p = Mine.add("product", "storeName", "Smart rope", "keyword", "rope", "image", "");
        Mine.add("collect", "userId", Mine.id(u), "productId", p.get("id"));
        CollectActivity a = Robolectric.buildActivity(CollectActivity.class).setup().get();
        MyCollectFragment2 f = fragment(a, MyCollectFragment2.class, 0);
        RecyclerView rv = f.getViewBinding().myCollectRv2;
        Waits.until(() -> count(rv) == 1);
        Map<String, Object> q = Mine.add("product", "storeName", "Grip", "keyword", "grip", "image", "");
        Mine.add("collect", "userId", Mine.id(u), "productId", q.get("id"));
        com.zenbeza.aiyou.Screens.pullDown(f.getViewBinding().refreshLayout);
        // Waits for any change from 1 instead of for 2, so a doubled list such as 3 rows ends the
        // wait and fails the assertion below rather than hanging until the wait times out.
        Waits.until(() -> count(rv) != 1);
        assertEquals(2, count(rv));
    }

    @Test
    public void unusedCouponsAreListed() {
        Map<String, Object> u = Mine.login("Ann");
        Mine.add("userCoupon", "userId", Mine.id(u), "status", 0, "couponTitle", "10 off", "couponPrice", 10.0,
                "useMinPrice", 50.0, "property", 1, "endTime", "2099-01-01", "useExplain", "");
        Mine.add("userCoupon", "userId", Mine.id(u), "status", 1, "couponTitle", "used", "couponPrice", 5.0,
                "useMinPrice", 0.0, "property", 1, "endTime", "2099-01-01", "useExplain", "");
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        Waits.until(() -> count(a.getViewBinding().couponRv) == 1);
    }

    @Test
    public void unpaidOrderIsListedAndCancelled() {
        Map<String, Object> u = Mine.login("Ann");
        order(u, "O1", 0, 0);
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The pager resumes only the tab on show (FindTabAdapter), and a tab loads its list on resume: tap "pending payment".
        a.getViewBinding().myOrderTab.getTabAt(1).select();
        // Fragment index 1 in the activity's list is the page behind tab 1, the tab selected just
        // above.
        RecyclerView rv = a.getFragmentList().get(1).getViewBinding().myOrderRv;
        // Also waits for a laid-out child, because getChildAt(0) below needs a row view and not
        // just an adapter item.
        Waits.until(() -> count(rv) == 1 && rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.order_item_cancel_tv).performClick();
        // Cancelling asks for confirmation first; the latest dialog is that prompt, and its
        // confirm button sends the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnConfirm).performClick();
        Waits.until(() -> count(rv) == 0);
        // The cancelled order must be gone from the server store, not just from the list.
        assertNull(Mine.server().store.first("order", o -> "O1".equals(o.get("orderId"))));
    }

    /**
     * Turns the order map into an OrderBean by a Gson round trip, so the JSON keys of the map must
     * match the bean's field names. It passes type 1 and clicks submit. A null reason leaves the
     * reason text as the layout set it, and the activity is returned for the caller to check.
     */
    private RefundDetailsActivity refund(Map<String, Object> o, String reason) {
        OrderBean bean = new Gson().fromJson(new Gson().toJson(o), OrderBean.class);
        Intent i = new Intent().putExtra("orderBean", bean).putExtra("type", 1);
        RefundDetailsActivity a = Robolectric.buildActivity(RefundDetailsActivity.class, i).setup().get();
        if (reason != null) a.getViewBinding().refundSelectTv.setText(reason);
        a.getViewBinding().refundSubmitTv.performClick();
        return a;
    }

    @Test
    public void refundIsAskedOnAPaidOrder() {
        Map<String, Object> o = order(Mine.login("Ann"), "O2", 1, 2);
        RefundDetailsActivity a = refund(o, "空包裹");
        // A paid order with status 2 and a chosen reason is accepted: the screen closes and the
        // stored order gets refundStatus 1 and that reason.
        Waits.until(() -> a.isFinishing());
        assertEquals(1L, ((Number) o.get("refundStatus")).longValue());
        assertEquals("空包裹", o.get("refundReasonWap"));
    }

    @Test
    public void refundWithoutAReasonIsRefused() {
        Map<String, Object> o = order(Mine.login("Ann"), "O4", 1, 2);
        RefundDetailsActivity a = refund(o, null);
        // With no reason chosen, the refusal appears only as a toast asking for one; the screen
        // stays open and refundStatus stays 0.
        Waits.until(() -> "请选择退款原因".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, a.isFinishing());
        assertEquals(0, ((Number) o.get("refundStatus")).intValue());
    }

    @Test
    public void refundIsRefusedOnAnUnpaidOrder() throws Exception {
        Map<String, Object> o = order(Mine.login("Ann"), "O3", 0, 0);
        RefundDetailsActivity a = refund(o, "空包裹");
        // No event marks a refusal here, so the loop drains the main looper 20 times with 25 ms
        // sleeps, about half a second, to let any request finish before asserting that nothing
        // changed.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(false, a.isFinishing());
        assertEquals(0, ((Number) o.get("refundStatus")).intValue());
    }

    @Test
    public void rejectedRefundIsLabelledRejected() {
        Map<String, Object> o = order(Mine.login("Ann"), "O5", 1, 2);
        // Sets refundStatus 4 before the bean is built, so the detail screen opened with type 2
        // shows the rejected label.
        o.put("refundStatus", 4);
        OrderBean bean = new Gson().fromJson(new Gson().toJson(o), OrderBean.class);
        Intent i = new Intent().putExtra("orderBean", bean).putExtra("type", 2);
        RefundDetailsActivity a = Robolectric.buildActivity(RefundDetailsActivity.class, i).setup().get();
        assertEquals("驳回", a.getViewBinding().refundShopTypeTv.getText().toString());
    }
}
