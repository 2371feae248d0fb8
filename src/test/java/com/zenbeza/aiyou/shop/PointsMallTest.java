/*
 * Robolectric tests of the points mall. ShopTests.shopper seeds a signed-in user with a points
 * balance. Each screen is built with Robolectric, and waitStarted captures the intent of the next
 * screen so it can be built from it. The redeem test follows one item from detail to share poster,
 * to order, to payment, then checks the balance, the points history and the redemption records;
 * other tests cover a points range, a banner, a shortfall of points and paging of the records.
 */
package com.zenbeza.aiyou.shop;

import static com.zenbeza.aiyou.shop.ShopTests.num;
import static com.zenbeza.aiyou.shop.ShopTests.rows;
import static com.zenbeza.aiyou.shop.ShopTests.text;
import static com.zenbeza.aiyou.shop.ShopTests.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Screens;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.shop.activity.ExchangeOrderActivity;
import com.zenbeza.aiyou.ui.shop.activity.ExchangeRecordActivity;
import com.zenbeza.aiyou.ui.shop.activity.IntegralScreeningActivity;
import com.zenbeza.aiyou.ui.shop.activity.PointsDetails;
import com.zenbeza.aiyou.ui.shop.activity.RedeemActivity;
import com.zenbeza.aiyou.ui.shop.activity.RedemptionDetailsActivity;
import com.zenbeza.aiyou.ui.shop.activity.ShareGoodActivity;
import com.zenbeza.aiyou.ui.shop.fragment.ExchangeRecordFragment;
import com.zenbeza.aiyou.ui.shop.fragment.FeaturedFragment;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SHOP-12 to SHOP-18: the points mall, a points range, an item's detail, redeeming it, records, history, poster. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
    /**
     * Makes an explicit intent for a screen in the application context, for screens that need
     * extras.
     */
    private static Intent intent(Class<?> c) { return new Intent(ApplicationProvider.getApplicationContext(), c); }

    @Test
    public void pointsMallShowsBalanceAndFeaturedItems() {
        ShopTests.shopper(1200);
        RedeemActivity a = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        // The balance label shows the seeded 1200 once the user loads, and tapping it starts a
        // screen with the balance passed as the string extra integral.
        Waits.until(() -> "1200".equals(text(a.getViewBinding().redeemJfTv)));
        FeaturedFragment featured = (FeaturedFragment) a.getFragmentList().get(0);
        // The first item of the left featured list comes from the stub catalogue.
        Waits.until(() -> "视频会员月卡".equals(featured.getLeftFeaturedAdapter().getData().get(0).storeName));
        a.getViewBinding().redeemJfTv.performClick();
        assertEquals("1200", waitStarted(a).getStringExtra("integral"));
    }

    @Test
    public void aPointsBannerItemOpensItsRedemptionPage() {
        ShopTests.shopper(0);
        RedeemActivity a = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        FeaturedFragment featured = (FeaturedFragment) a.getFragmentList().get(0);
        // The banner's image view exists only after its data loads; the price label then shows the
        // item's points price.
        Waits.until(() -> featured.getViewBinding().featuredBanner2.findViewById(R.id.banner_image) != null);
        assertEquals("360", text(featured.getViewBinding().featuredBanner2.findViewById(R.id.banner_price_tv)));   // its points price
        featured.getViewBinding().featuredBanner2.findViewById(R.id.banner_image).performClick();
        assertEquals(RedemptionDetailsActivity.class.getName(), waitStarted(a).getComponent().getClassName());
    }

    @Test
    public void pointsRangeListsItsItems() {
        ShopTests.shopper(0);
        IntegralScreeningActivity a = Robolectric.buildActivity(IntegralScreeningActivity.class,
                intent(IntegralScreeningActivity.class).putExtra("maximumPoints", 2999)).setup().get();
        // With maximumPoints 2999 the range screen must list exactly 2 items, with that catalogue
        // item first.
        Waits.until(() -> a.getDailyRedemptionAdapter().getData().size() == 2);
        assertEquals("懒人沙发", a.getDailyRedemptionAdapter().getData().get(0).storeName);
    }

    @Test
    public void anItemIsRedeemedWithPointsAndShowsInRecordsAndHistory() {
        Map<String, Object> me = ShopTests.shopper(1200);
        ShopTests.address(me);
        RedemptionDetailsActivity detail = Robolectric.buildActivity(RedemptionDetailsActivity.class,
                intent(RedemptionDetailsActivity.class).putExtra("productId", 201)).setup().get();
        // Product 201 costs 0 yuan plus 500 points, as the price label shows.
        Waits.until(() -> "0元+500积分".equals(text(detail.getViewBinding().redemptionPriceTv)));
        detail.getViewBinding().redemptionShareIv.performClick();
        // The share button starts ShareGoodActivity, built here from the captured intent, showing
        // the item's name.
        ShareGoodActivity share = Robolectric.buildActivity(ShareGoodActivity.class, waitStarted(detail)).setup().get();
        assertEquals("视频会员月卡", text(share.getViewBinding().shareNameTv));

        detail.getViewBinding().redemptionRedeemTv.performClick();
        ExchangeOrderActivity order = Robolectric.buildActivity(ExchangeOrderActivity.class, waitStarted(detail)).setup().get();
        // The order screen is ready when its confirm data has loaded and the address name is
        // shown.
        Waits.until(() -> order.getConfirmBean() != null && "Li Lei".equals(text(order.getViewBinding().orderNameTv)));
        order.getViewBinding().redemptionRedeemTv.performClick();
        Waits.until(() -> rows("order", me).size() == 1);
        // Paying creates one order with paid 1, and the balance drops from 1200 by 500 to 700.
        assertEquals(1, (int) num(rows("order", me).get(0).get("paid")));
        assertEquals(700, (int) num(ShopTests.server().store.byId("user", me.get("id")).get("integral")));

        PointsDetails history = Robolectric.buildActivity(PointsDetails.class, intent(PointsDetails.class).putExtra("integral", "700")).setup().get();
        // The points history opened with 700 lists one entry, whose pm field must be 0.
        Waits.until(() -> history.getIntegralListAdapter().getData().size() == 1);
        assertEquals(0, (int) history.getIntegralListAdapter().getData().get(0).pm);

        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        ExchangeRecordFragment all = records.getFragmentList().get(0);
        // The records adapter may be null before the first load, so the wait checks it first.
        Waits.until(() -> all.getExchangeRecordAdapter() != null && all.getExchangeRecordAdapter().getData().size() == 1);
        assertEquals("视频会员月卡", all.getExchangeRecordAdapter().getData().get(0).getCartInfo().get(0).getProductInfo().getStoreName());
    }

    @Test
    public void redeemingWithoutEnoughPointsIsRefused() {
        Map<String, Object> me = ShopTests.shopper(100);
        ShopTests.address(me);
        // Fetches product 201's detail and passes it as JSON in the shopDetailBean extra, so the
        // order screen opens without the detail screen.
        String detail = new com.google.gson.Gson().toJson(ShopTests.call("product/detail/201", null));
        ExchangeOrderActivity order = Robolectric.buildActivity(ExchangeOrderActivity.class,
                intent(ExchangeOrderActivity.class).putExtra("shopDetailBean", detail)).setup().get();
        Waits.until(() -> order.getConfirmBean() != null && !text(order.getViewBinding().orderNameTv).isEmpty());
        order.getViewBinding().redemptionRedeemTv.performClick();
        // A balance of 100 is below the 500-point price: a toast refuses it, no order is stored
        // and the balance stays 100.
        assertEquals("积分不足", ShopTests.waitToast());
        assertTrue(rows("order", me).isEmpty());
        assertEquals(100, (int) num(ShopTests.server().store.byId("user", me.get("id")).get("integral")));
    }

    /** Redemption records page by 20: pulling up adds the 21st record to the first 20 (SHOP-16). */
    @Test
    public void loadingMoreRecordsAddsTheNextPage() {
        // 21 × 500 points seeds a balance matching the price of the 21 orders created just below.
        Map<String, Object> me = ShopTests.shopper(21 * 500);
        ShopTests.address(me);
        for (int i = 0; i < 21; i++) ShopTests.order(201, "201-0", 1);
        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        ExchangeRecordFragment all = records.getFragmentList().get(0);
        Waits.until(() -> all.getExchangeRecordAdapter() != null && all.getExchangeRecordAdapter().getData().size() == 20);
        Screens.pullUp(all.getViewBinding().refreshLayout);
        long pulled = System.currentTimeMillis();
        // Ends on any change from 20 or after 2 s, so a pull that loads nothing reaches the
        // assertion instead of hanging.
        Waits.until(() -> all.getExchangeRecordAdapter().getData().size() != 20 || System.currentTimeMillis() - pulled > 2000);
        // Counts distinct record ids, so a repeated first page appended again cannot reach 21.
        assertEquals(21, all.getExchangeRecordAdapter().getData().stream().map(r -> r.getId()).distinct().count());
    }
}
