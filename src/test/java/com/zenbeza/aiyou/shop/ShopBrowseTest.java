/*
 * Drives the shop screens under Robolectric against a stub server and checks both what they show
 * and what they store. Each test builds a real activity, or the main screen's shop tab, acts on
 * its views, then polls with Waits.until because the screens load asynchronously. Results are read
 * from adapters and views, and from the stub server's tables through ShopTests.rows, narrowed to
 * the shopper signed in before each test. The productList and search helpers give the
 * category-list tests a shared starting screen and a way to set off its keyboard-driven search.
 */
package com.zenbeza.aiyou.shop;

import static com.zenbeza.aiyou.shop.ShopTests.rows;
import static com.zenbeza.aiyou.shop.ShopTests.text;
import static com.zenbeza.aiyou.shop.ShopTests.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.activity.MainActivity;
import com.zenbeza.aiyou.ui.shop.ShopFragment2;
import com.zenbeza.aiyou.ui.shop.activity.CategoriesActivity;
import com.zenbeza.aiyou.ui.shop.activity.ConsultActivity;
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity;
import com.zenbeza.aiyou.ui.shop.activity.ProductListActivity;
import com.zenbeza.aiyou.ui.shop.activity.SearchActivity;
import com.zenbeza.aiyou.ui.shop.adapter.ProductFilterLeftAdapter;
import com.zenbeza.aiyou.ui.shop.bean.ShopFirstBean;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** SHOP-01 to SHOP-04 and SHOP-11: the shop tab, search, a category's list, a product's SKUs and the cart; the categories screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {
    /**
     * The shopper signed in before each test; rows(table, me) narrows stored rows to this user,
     * and the search test writes its id into a history row.
     */
    private Map<String, Object> me;

    @Before
    public void signIn() {
        me = ShopTests.shopper(0);
    }

    @Test
    public void shopTabShowsCategoriesAndSections() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 3 and fragment index 3 must name the same page; the cast below fails if the
        // fragment at that index is not ShopFragment2.
        main.getViewBinding().mTab.getTabAt(3).select();
        ShopFragment2 shop = (ShopFragment2) main.getMFragments().get(3);
        // Five sections must have loaded before the adapter's beans are read below.
        Waits.until(() -> shop.getShop2Bean().size() == 5);
        assertTrue(shop.isVisible());
        assertEquals("运动装备", shop.getShop2Adapter().getShopFirstBean().data.get(0).cateName);
        assertEquals("智能计数跳绳", shop.getShop2Adapter().getHotGroomListBean().data.list.get(0).storeName);
        // Tapping the search box should start SearchActivity; the started intent is polled for,
        // because it may not be queued at once.
        shop.getViewBinding().shop2Et.performClick();
        Waits.until(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && SearchActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void pullToRefreshKeepsOneOfEachSection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getViewBinding().mTab.getTabAt(3).select();
        ShopFragment2 shop = (ShopFragment2) main.getMFragments().get(3);
        Waits.until(() -> shop.getShop2Bean().size() == 5);
        // The like-section bean is kept by reference so that the wait below can tell, with !=,
        // when the refresh has put a new one in its place.
        Object before = shop.getShop2Adapter().getShopLikeBean();
        com.zenbeza.aiyou.Screens.pullDown(shop.getViewBinding().refreshLayout);
        Waits.until(() -> shop.getShop2Adapter().getShopLikeBean() != before);
        // After the reload, both the bean list and the adapter still count 5, so the refresh
        // replaced the sections rather than appending a second copy.
        assertEquals(5, shop.getShop2Bean().size());
        assertEquals(5, shop.getShop2Adapter().getItemCount());
    }

    @Test
    public void searchShowsMatchesAndKeepsTheWord() {
        // A history row of type 3 with this keyword is seeded for the shopper before the screen
        // opens, so the history labels have exactly one entry.
        ShopTests.server().store.insert("courseSearchHistory", StubServer.map("userId", me.get("id"), "type", 3, "keyword", "哑铃"));
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        LabelsView history = a.getViewBinding().searchHistoryLab;
        Waits.until(() -> history.getChildCount() == 1);
        history.getChildAt(0).performClick();
        Waits.until(() -> a.getSearchAdapter().getData().size() == 1);
        assertEquals("可调节哑铃套装 20kg", a.getSearchAdapter().getData().get(0).storeName);
        // The seeded row plus one more: the search stored its word again, so a repeated keyword
        // gives a second row rather than being merged.
        assertEquals(2, rows("courseSearchHistory", me).size());
    }

    /** The product list of category 1, opened with the shop's top categories. */
    private static ProductListActivity productList() {
        // Serializing the stub's category response to JSON and parsing it back turns the generic
        // map into a ShopFirstBean, which the list screen takes as an extra.
        ShopFirstBean categories = new Gson().fromJson(new Gson().toJson(ShopTests.call("category?isTop=1", null)), ShopFirstBean.class);
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), ProductListActivity.class).putExtra("pid", 1).putExtra("shopFirstBean", categories);
        return Robolectric.buildActivity(ProductListActivity.class, i).setup().get();
    }

    @Test
    public void categoryListSortsByPrice() {
        ProductListActivity a = productList();
        // Category 1 holds three products, and before any sort the first costs 59.9.
        Waits.until(() -> a.getProductListAdapter().getData().size() == 3);
        assertEquals(59.9, Double.parseDouble(a.getProductListAdapter().getData().get(0).getPrice()), 0.001);
        // Tapping productXlLl reorders the list so that the product with 300 sales comes first;
        // the wait polls until the reload lands.
        a.getViewBinding().productXlLl.performClick();
        Waits.until(() -> a.getProductListAdapter().getData().get(0).getSales() == 300);
    }

    @Test
    public void eachSubcategorysProductsAreKeptForTheFilter() {
        ProductListActivity a = productList();
        Waits.until(() -> a.getProductsPidBeans().size() == 2);                 // category 1 has two subcategories
    }

    @Test
    public void categoryRowsShowThePriceAndTheOriginalPrice() {
        ProductListActivity a = productList();
        // The row view at position 0 exists only once the RecyclerView has bound it, so the wait
        // also requires it before its texts are read.
        Waits.until(() -> a.getProductListAdapter().getData().size() == 3 && a.getProductListAdapter().getViewByPosition(0, R.id.product_item_dz_tv) != null);
        // Both prices carry the currency sign; the original price 79 shows without decimals, while
        // the price keeps its 59.9.
        assertEquals("￥59.9", text(a.getProductListAdapter().getViewByPosition(0, R.id.product_item_zj_tv)));
        assertEquals("￥79", text(a.getProductListAdapter().getViewByPosition(0, R.id.product_item_dz_tv)));
    }

    @Test
    public void pickedSkuGoesToTheCart() {
        ProductDetailsActivity a = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ProductDetailsActivity.class).putExtra("productId", 101)).setup().get();
        // Product 101 has four SKUs, and the add button is tapped only after they have loaded, so
        // the dialog has attributes to list.
        Waits.until(() -> a.getShopDetailSkuBeanList().size() == 4);
        a.getViewBinding().productAddTv.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView attrs = d.findViewById(R.id.product_dialog_rv);
        // Two attribute rows: the second label of the second row is picked, and the dialog's
        // chosen-spec text then joins both values with a comma.
        Waits.until(() -> attrs.getChildCount() == 2);
        ((LabelsView) attrs.getChildAt(1).findViewById(R.id.dialog_labels)).getChildAt(1).performClick();
        Waits.until(() -> "已选：黑色,20kg".equals(text(d.findViewById(R.id.product_dialog_specification_tv))));
        // One tap on reduce before buying; the cart row then records a quantity of 2.
        d.findViewById(R.id.product_dialog_reduce_tv).performClick();
        d.findViewById(R.id.product_dialog_buy_tv).performClick();
        Waits.until(() -> rows("cart", me).size() == 1);
        assertEquals("101-1", rows("cart", me).get(0).get("unique"));
        assertEquals(2, ((Number) rows("cart", me).get(0).get("cartNum")).intValue());
        ShopTests.waitToast();                                                   // the app's answer lands in this test, not the next
        a.getViewBinding().productConsultLl.performClick();
        // waitStarted returns the intent the screen started, here the one for the consult screen.
        assertEquals(ConsultActivity.class.getName(), waitStarted(a).getComponent().getClassName());
    }

    @Test
    public void aTypedQuantityWithinStockIsTaken() {
        // The controller is kept, not just the activity, so the finally block can take the screen
        // through pause, stop and destroy.
        ActivityController<ProductDetailsActivity> c = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ProductDetailsActivity.class).putExtra("productId", 101)).setup();
        try {
            Waits.until(() -> c.get().getShopDetailSkuBeanList().size() == 4);
            c.get().getViewBinding().productAddTv.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.product_dialog_et)).setText("3");     // stock is 30
            // The condition is already true, so this only lets Waits.until do its work before one
            // check, ahead of asserting that typing 3 raised no toast.
            Waits.until(() -> true);
            assertNull(ShadowToast.getTextOfLatestToast());
            d.findViewById(R.id.product_dialog_buy_tv).performClick();
            Waits.until(() -> rows("cart", me).size() == 1);
            // Buying takes the typed quantity, so the cart row records 3.
            assertEquals(3, ((Number) rows("cart", me).get(0).get("cartNum")).intValue());
            ShopTests.waitToast();
        } finally {
            c.pause().stop().destroy();                                          // its cart observer must not outlive the test
        }
    }

    @Test
    public void aSkuMustBeChosen() {
        ProductDetailsActivity a = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ProductDetailsActivity.class).putExtra("productId", 103)).setup().get();
        // Product 103 has two SKUs; buying with none picked raises the toast checked below and
        // leaves the cart empty.
        Waits.until(() -> a.getShopDetailSkuBeanList().size() == 2);
        a.getViewBinding().productAddTv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.product_dialog_buy_tv).performClick();
        assertEquals("请选择商品规格", ShopTests.waitToast());
        assertTrue(rows("cart", me).isEmpty());
    }

    @Test
    public void categoriesScreenMarksTheChosenCategory() {
        // nothing in the app opens it: started the way its own start() does, with the category id 2
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // waitStarted hands back the intent that start fired, and the screen is built from that
        // intent so it gets the same extras.
        CategoriesActivity.start(host, 1, 2);
        CategoriesActivity a = Robolectric.buildActivity(CategoriesActivity.class, waitStarted(host)).setup().get();
        ProductFilterLeftAdapter left = a.getProductFilterLeftAdapter();
        // Three top categories fill the left list; the one at index 1 corresponds to the 2 passed
        // in and starts out selected.
        Waits.until(() -> left.getData().size() == 3);
        assertEquals("健康食品", left.getData().get(1).cateName);
        assertTrue(left.getData().get(1).isSelect());
        // Tapping row 0 moves the selection: row 0 becomes selected and row 1 is cleared, so only
        // one row stays marked.
        left.getViewByPosition(0, R.id.filter_cl).performClick();
        assertTrue(left.getData().get(0).isSelect());
        assertFalse(left.getData().get(1).isSelect());
    }

    @Test
    public void categoriesScreenShowsTheChosenCategorysProducts() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CategoriesActivity.start(host, 1, 2);
        CategoriesActivity a = Robolectric.buildActivity(CategoriesActivity.class, waitStarted(host)).setup().get();
        Waits.until(() -> a.getShopFirstAdapter().getData().size() == 2);                  // the two products of its child category 21
        // With products loaded, the empty-state view stays hidden.
        assertEquals(View.GONE, a.getViewBinding().noDataCl.getVisibility());
    }

    /** After a search, the price sort and a picked price range show the main list with their products. */
    @Test
    public void priceSortAndRangeAfterASearchShowTheirProducts() {
        ProductListActivity a = productList();
        Waits.until(() -> a.getProductListAdapter().getData().size() == 3);
        // A search switches the screen to productRv1, which the wait below confirms.
        search(a, "哑铃");
        Waits.until(() -> a.getViewBinding().productRv1.getVisibility() == View.VISIBLE);
        a.getViewBinding().productJgLl.performClick();                           // sorts by price, highest first, and opens the range popup
        // Highest first means the top product costs 299.
        Waits.until(() -> Double.parseDouble(a.getProductListAdapter().getData().get(0).getPrice()) == 299);
        assertEquals("main list after the price sort", View.VISIBLE, a.getViewBinding().productRv.getVisibility());
        ((EditText) a.getPopupView().findViewById(R.id.lowest_price_tv)).setText("50");
        ((EditText) a.getPopupView().findViewById(R.id.maximum_price_tv)).setText("100");
        // The range 50 to 100 leaves one product, which shows in the main list while productRv1 is
        // hidden.
        a.getPopupView().findViewById(R.id.product_confirm_tv).performClick();
        Waits.until(() -> a.getProductListAdapter().getData().size() == 1);
        assertEquals("main list after the price range", View.VISIBLE, a.getViewBinding().productRv.getVisibility());
        assertEquals(View.GONE, a.getViewBinding().productRv1.getVisibility());
    }

    /** Types a word; the keyboard opens, then closes: the screen searches. */
    private static void search(ProductListActivity a, String word) {
        a.getViewBinding().shop2Et.setText(word);
        View decor = a.getWindow().getDecorView();
        // w and h hold the decor's current size, so the last layout restores it exactly.
        int w = decor.getWidth(), h = decor.getHeight();
        // Doubling the decor's height and then restoring it, with a global-layout dispatch after
        // each, hands the screen's layout listener two height changes in a row.
        decor.layout(0, 0, w, h * 2);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        decor.layout(0, 0, w, h);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void aSearchAfterThePriceRangeIsClosedUnpickedIsMade() {
        ProductListActivity a = productList();
        Waits.until(() -> a.getProductListAdapter().getData().size() == 3);
        // Opening the price sort also opens the range popup, which this test closes without
        // picking a range.
        a.getViewBinding().productJgLl.performClick();
        Waits.until(() -> Double.parseDouble(a.getProductListAdapter().getData().get(0).getPrice()) == 299);
        a.getPopupView().performClick();                                        // a tap outside closes the range popup
        search(a, "哑铃");
        // The search still brings up productRv1, so a range popup closed unpicked does not hold it
        // back.
        Waits.until(() -> a.getViewBinding().productRv1.getVisibility() == View.VISIBLE);
    }
}
