/*
 * Exercises the shop's cart and check-out screens against a stub server. Rows are seeded straight
 * into its store, and each screen is built from the Intent the previous one tried to start, which
 * waitStarted captures, because Robolectric does not launch activities itself. Outcomes are
 * checked both on screen and in the server rows owned by the shopper that signIn creates before
 * every test. Prices, coupon states and order states come from the stub's seeded catalogue.
 */
package com.zenbeza.aiyou.shop;

import static com.zenbeza.aiyou.shop.ShopTests.num;
import static com.zenbeza.aiyou.shop.ShopTests.rows;
import static com.zenbeza.aiyou.shop.ShopTests.text;
import static com.zenbeza.aiyou.shop.ShopTests.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.shop.activity.AddressActivity;
import com.zenbeza.aiyou.ui.shop.activity.CouponsActivity;
import com.zenbeza.aiyou.ui.shop.activity.MyAdressActivity;
import com.zenbeza.aiyou.ui.shop.activity.OrderConfirmationActivity2;
import com.zenbeza.aiyou.ui.shop.activity.OrderDetailsActivity;
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity;
import com.zenbeza.aiyou.ui.shop.activity.ShoppingCartActivity;
import com.zenbeza.aiyou.ui.shop.bean.AddressBean;
import com.zenbeza.aiyou.ui.shop.bean.CouponsBean;
import com.zenbeza.aiyou.ui.shop.bean.OrderBean;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.ShopRoutes;
import stubserver.StubServer;

/** SHOP-05 to SHOP-10: cart, check-out with a coupon, addresses (add, pick, delete), the unpaid order, paying and cancelling. */
@RunWith(RobolectricTestRunner.class)
public class CartOrderTest {
    /**
     * The signed-in shopper's server record, recreated before each test; rows() filters store
     * tables by its id.
     */
    private Map<String, Object> me;

    @Before
    public void signIn() {
        me = ShopTests.shopper(0);
    }

    private void inCart(int productId, String unique, int num) {
        // Writes the cart row directly, bypassing the product screen; unique is the SKU key, for
        // example "102-0", and cartNum is its quantity.
        ShopTests.server().store.insert("cart", StubServer.map("userId", me.get("id"), "productId", productId, "unique", unique, "cartNum", num));
    }

    /**
     * Builds an Intent for screens that take extras and are opened directly rather than from
     * another screen.
     */
    private static Intent intent(Class<?> c) { return new Intent(ApplicationProvider.getApplicationContext(), c); }

    @Test
    public void cartTotalFollowsCountsAndSelection() {
        inCart(102, "102-0", 2);
        inCart(104, "104-0", 1);
        ShoppingCartActivity a = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // Both rows start selected: 2 × 59.90 for product 102 plus 19.90 for 104 gives 139.70.
        Waits.until(() -> "￥139.70".equals(text(a.getViewBinding().shoppingPriceTv)));
        // Row 0 is product 102, so one more brings the total to 3 × 59.90 + 19.90 = 199.60.
        a.getShoppingCartAdapter().getViewByPosition(0, R.id.car_item_add_tv).performClick();
        Waits.until(() -> "￥199.60".equals(text(a.getViewBinding().shoppingPriceTv)));
        assertEquals(3, (int) num(rows("cart", me).get(0).get("cartNum")));
        // Tapping row 1 deselects product 104 and drops its 19.90, giving 179.70.
        a.getShoppingCartAdapter().getViewByPosition(1, R.id.car_item_cl).performClick();
        Waits.until(() -> "￥179.70".equals(text(a.getViewBinding().shoppingPriceTv)));
        a.getViewBinding().shoppingTv.performClick();
        assertEquals(OrderConfirmationActivity2.class.getName(), waitStarted(a).getComponent().getClassName());
    }

    @Test
    public void checkOutWithAClaimedCouponLeavesAnUnpaidOrder() {
        ShopTests.address(me);
        ProductDetailsActivity product = Robolectric.buildActivity(ProductDetailsActivity.class,
                intent(ProductDetailsActivity.class).putExtra("productId", 101)).setup().get();
        // The claim screen is opened with the product's coupon list, so that list must have loaded
        // first.
        Waits.until(() -> product.getCouponsBean().data != null);
        product.getViewBinding().productCouponsCl.performClick();
        CouponsActivity claim = Robolectric.buildActivity(CouponsActivity.class, waitStarted(product)).setup().get();
        Waits.until(() -> claim.getCouponsAdapter().getData().size() == 3);
        claim.getCouponsAdapter().getViewByPosition(0, R.id.coupons_item_receive_tv).performClick();
        // isUse turns true on the row once the server has accepted the claim.
        Waits.until(() -> claim.getCouponsAdapter().getData().get(0).isUse);

        inCart(101, "101-1", 1);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        Waits.until(() -> cart.getShoppingCartAdapter().getData().size() == 1);
        cart.getViewBinding().shoppingTv.performClick();
        OrderConfirmationActivity2 confirm = Robolectric.buildActivity(OrderConfirmationActivity2.class, waitStarted(cart)).setup().get();
        // One of SKU 101-1 costs 299.00 before any coupon.
        Waits.until(() -> "￥299.00".equals(text(confirm.getViewBinding().orderAllPriceTv)));
        // The name field fills in from the default address asynchronously, so it is awaited before
        // being compared.
        Waits.until(() -> !text(confirm.getViewBinding().orderNameTv).isEmpty());
        assertEquals("Li Lei", text(confirm.getViewBinding().orderNameTv));

        confirm.getViewBinding().couponTv.performClick();
        CouponsActivity pick = Robolectric.buildActivity(CouponsActivity.class, waitStarted(confirm)).setup().get();
        // Only the coupon claimed above is offered when picking, since the shopper owns no other.
        Waits.until(() -> pick.getCouponsAdapter().getData().size() == 1);
        pick.getCouponsAdapter().getViewByPosition(0, R.id.coupons_item_receive_tv).performClick();
        // The total is read back on the still-open confirmation screen; 299.00 less the coupon's
        // 10 gives 289.00.
        Waits.until(() -> "￥289.00".equals(text(confirm.getViewBinding().orderAllPriceTv)));

        confirm.getViewBinding().orderSubmitTv.performClick();
        Waits.until(() -> rows("order", me).size() == 1);
        Map<String, Object> order = rows("order", me).get(0);
        // The order keeps the discounted price and starts unpaid.
        assertEquals(289.0, num(order.get("payPrice")), 0.001);
        assertEquals(0, (int) num(order.get("paid")));
        // The coupon's status moves to 1 once the order uses it, and the ordered cart row is
        // removed.
        assertEquals(1, (int) num(rows("userCoupon", me).get(0).get("status")));
        assertTrue(rows("cart", me).isEmpty());
    }

    @Test
    public void aCouponIsClaimedFromTheListTheClaimScreenLoaded() {
        // ProductDetailsActivity hands over an empty CouponsBean until its own coupon list has arrived.
        CouponsActivity claim = Robolectric.buildActivity(CouponsActivity.class, intent(CouponsActivity.class)
                .putExtra("couponsBean", new CouponsBean()).putExtra("type", 1).putExtra("totalPrice", "")).setup().get();
        // With an empty bean the claim screen fetches its own list, which the stub serves with
        // three coupons.
        Waits.until(() -> claim.getCouponsAdapter().getData().size() == 3);
        claim.getCouponsAdapter().getViewByPosition(0, R.id.coupons_item_receive_tv).performClick();
        Waits.until(() -> claim.getCouponsAdapter().getData().get(0).isUse);
        // The first row's coupon id is what reaches the shopper's coupon table.
        assertEquals(1, (int) num(rows("userCoupon", me).get(0).get("couponId")));
    }

    @Test
    public void tappingTheCouponRowBeforeThePriceArrivesDoesNotCrash() {
        ShopTests.address(me);
        inCart(101, "101-1", 1);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        Waits.until(() -> cart.getShoppingCartAdapter().getData().size() == 1);
        cart.getViewBinding().shoppingTv.performClick();
        // Tapped in onCreate's wake, before the main looper has run the price answer.
        OrderConfirmationActivity2 confirm = Robolectric.buildActivity(OrderConfirmationActivity2.class, waitStarted(cart)).create().get();
        confirm.getViewBinding().couponTv.performClick();
        // Once the price has arrived, a second tap must open the picker.
        Waits.until(() -> "￥299.00".equals(text(confirm.getViewBinding().orderAllPriceTv)));
        confirm.getViewBinding().couponTv.performClick();
        assertEquals(CouponsActivity.class.getName(), waitStarted(confirm).getComponent().getClassName());
    }

    @Test
    public void aCouponBelowItsMinimumIsNotOffered() {
        // Both coupons are claimed through the API so that the picker starts with two owned
        // coupons.
        ShopTests.call("coupon/receive", StubServer.map("couponId", "1"));
        ShopTests.call("coupon/receive", StubServer.map("couponId", "2"));
        // Type 2 opens the screen as a picker for an order worth totalPrice, whereas type 1 claims
        // coupons; at 59.90, only the coupon whose minimum that total reaches is offered.
        CouponsActivity pick = Robolectric.buildActivity(CouponsActivity.class, intent(CouponsActivity.class)
                .putExtra("couponsBean", new CouponsBean()).putExtra("type", 2).putExtra("totalPrice", "59.90")).setup().get();
        Waits.until(() -> pick.getCouponsAdapter().getData().size() == 1);
        assertEquals("新人立减5元", pick.getCouponsAdapter().getData().get(0).couponTitle);
    }

    @Test
    public void addressesAreAddedAndPicked() {
        // An empty addressBean means no saved addresses are handed in.
        MyAdressActivity list = Robolectric.buildActivity(MyAdressActivity.class, intent(MyAdressActivity.class).putExtra("addressBean", "")).setup().get();
        list.getViewBinding().addressTv.performClick();
        AddressActivity add = Robolectric.buildActivity(AddressActivity.class, waitStarted(list)).setup().get();
        add.getViewBinding().addNameEt.setText("Han Mei");
        add.getViewBinding().addPhoneEt.setText("13900002222");
        add.getViewBinding().addDetailedEt.setText("2 River Rd");
        // The region data must be loaded before the area picker can open with choices.
        Waits.until(add::isLoaded);
        add.getViewBinding().addAreaRl.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without scrolling takes the picker's first province, city and district.
        ShopTests.withText(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市北京市东城区", text(add.getViewBinding().addAreasTv));
        add.getViewBinding().saveTv.performClick();
        Waits.until(() -> list.getMyAdressAdatper().getData().size() == 1);
        assertEquals("东城区", rows("address", me).get(0).get("district"));
        // Tapping a row picks that address and closes the list.
        list.getMyAdressAdatper().getViewByPosition(0, R.id.adress_cl).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void anAddressIsDeletedFromItsEditForm() {
        // The saved address is handed in as JSON, as the list screen expects.
        String json = new com.google.gson.Gson().toJson(java.util.List.of(ShopTests.address(me)));
        MyAdressActivity list = Robolectric.buildActivity(MyAdressActivity.class, intent(MyAdressActivity.class).putExtra("addressBean", json)).setup().get();
        list.getMyAdressAdatper().getViewByPosition(0, R.id.adress_edit_iv).performClick();
        AddressActivity edit = Robolectric.buildActivity(AddressActivity.class, waitStarted(list)).setup().get();
        assertEquals("Li Lei", text(edit.getViewBinding().addNameEt));
        // Deleting from the edit form updates the list it came from as well as the server.
        edit.getViewBinding().addDeleteTv.performClick();
        Waits.until(() -> list.getMyAdressAdatper().getData().isEmpty());
        assertTrue(rows("address", me).isEmpty());
    }

    @Test
    public void anAddressWithoutAPhoneIsRefused() {
        AddressActivity add = Robolectric.buildActivity(AddressActivity.class, intent(AddressActivity.class)
                .putExtra("type", 1).putExtra("addressBean", new AddressBean())).setup().get();
        add.getViewBinding().addNameEt.setText("Han Mei");
        add.getViewBinding().addDetailedEt.setText("2 River Rd");
        add.getViewBinding().saveTv.performClick();
        // The form refuses to save without a phone, so nothing is written.
        assertEquals(add.getString(R.string.please_phone), ShopTests.waitToast());
        assertTrue(rows("address", me).isEmpty());
        // The server enforces the same rule on its own when called directly with an empty phone.
        assertEquals("请填写正确的手机号", ShopTests.call("address/edit", StubServer.map("realName", "Han Mei", "phone", "",
                "province", "北京市", "city", "北京市", "district", "东城区", "detail", "2 River Rd", "isDefault", "0")).get("msg"));
    }

    @Test
    public void anOrderStaysUnpaidUntilTheBillingServiceSaysPaid() {
        ShopTests.address(me);
        String orderId = ShopTests.order(102, "102-0", 1);
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class)
                .putExtra("orderId", orderId).putExtra("orderBean", new OrderBean())).setup().get();
        // The details screen fetches the order by id; the empty OrderBean only satisfies the
        // extra.
        Waits.until(() -> "待付款".equals(text(a.getViewBinding().detailsTypeTv)));
        assertEquals("未支付", text(a.getViewBinding().detailsShopTypeTv));
        a.getViewBinding().detailsPayTv.performClick();
        long clicked = System.currentTimeMillis();
        // Lets half a second of real time pass, so that any reply to the pay tap has had time to
        // land before the row is checked.
        Waits.until(() -> System.currentTimeMillis() - clicked > 500);
        assertEquals(0, (int) num(rows("order", me).get(0).get("paid")));

        // Only the billing route marks the order paid; a fresh screen then reads the new state.
        ShopRoutes.paid(ShopTests.server(), orderId);
        OrderDetailsActivity again = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class)
                .putExtra("orderId", orderId).putExtra("orderBean", new OrderBean())).setup().get();
        Waits.until(() -> "待发货".equals(text(again.getViewBinding().detailsTypeTv)));
        assertEquals(View.GONE, again.getViewBinding().detailsPayTv.getVisibility());
    }

    @Test
    public void anUnpaidOrderIsCancelled() {
        ShopTests.address(me);
        String orderId = ShopTests.order(104, "104-0", 2);
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class)
                .putExtra("orderId", orderId).putExtra("orderBean", new OrderBean())).setup().get();
        // Quantity 2 is shown as "X2", which also signals that the order has loaded.
        Waits.until(() -> "X2".equals(text(a.getViewBinding().detailsShopNumTv)));
        a.getViewBinding().detailsCancelTv.performClick();
        // Cancelling asks for confirmation first; the confirmed cancel deletes the order row and
        // closes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnConfirm).performClick();
        Waits.until(a::isFinishing);
        assertNull(ShopTests.server().store.first("order", o -> orderId.equals(o.get("orderId"))));
    }
}
