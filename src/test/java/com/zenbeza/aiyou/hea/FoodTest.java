/*
 * Covers the food screens against the stub server's food data: the category library, the foods of
 * one category, a food's nutrition detail with the like button, and a recommended device. Each
 * test signs in a fresh account in `signedIn`. Each opens its screen through `HeaTests.open` with
 * the extras it needs, then waits for the server-backed lists. Taps are simulated by calling
 * adapter listeners with bare views carrying the row's view id.
 */
package com.zenbeza.aiyou.hea;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.retrofit.model.DeviceRecommendModel;
import com.zenbeza.aiyou.ui.health.activity.DeviceRecommendDetailActivity;
import com.zenbeza.aiyou.ui.health.activity.EatActivity;
import com.zenbeza.aiyou.ui.health.activity.FoodListActivity;
import com.zenbeza.aiyou.ui.health.activity.NutritionDetailsActivity;
import com.zenbeza.aiyou.ui.health.activity.OtherLists;
import com.zenbeza.aiyou.ui.mine.fragment.RecommendedEatFragment;
import java.util.Map;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HEA-18 food library, HEA-19 foods of a category, HEA-20 nutrition detail and like, HEA-21 recommended device. */
@RunWith(RobolectricTestRunner.class)
public class FoodTest {
    @After
    public void closeAll() { HeaTests.closeAll(); }

    private Map<String, Object> account;

    @Before
    public void signedIn() { account = HeaTests.signedIn(); }

    @Test
    public void libraryListsCategoriesAndOpensOne() {
        FoodListActivity a = HeaTests.open(FoodListActivity.class, new Intent());
        // On opening, the right-hand list already shows the foods of the first category, which is
        // one item.
        Waits.until(() -> a.getFoodListRightAdapter().getData().size() == 1);
        // The first category's name has to match the stub server's data exactly.
        assertEquals("红黑榜", a.getFoodListLeftAdapter().getData().get(0).text);
        View row = new View(a);
        row.setId(R.id.food_left_cl);
        // The left adapter's listener acts on the view id, so a bare view with `food_left_cl`
        // selects category 1 as a real row tap would.
        a.getFoodListLeftAdapter().getOnItemClickListener().onItemClick(a.getFoodListLeftAdapter(), row, 1);
        // Category 1 has two foods, and their arrival shows the right-hand list was reloaded for
        // the new category.
        Waits.until(() -> a.getFoodListRightAdapter().getData().size() == 2);
        View food = new View(a);
        food.setId(R.id.food_right_cl);
        a.getFoodListRightAdapter().getOnItemClickListener().onItemClick(a.getFoodListRightAdapter(), food, 0);
        Intent next = HeaTests.waitStarted(a);
        assertEquals(OtherLists.class.getName(), next.getComponent().getClassName());
        // The next screen is given the name of the category the food list was showing, so
        // `OtherLists` can load that category.
        assertEquals("常见食物", next.getStringExtra("categoryOne"));
    }

    @Test
    public void categoryShowsItsTabsAndFoods() {
        Intent i = new Intent().putExtra("categoryOne", "红黑榜").putExtra("categoryTwo", "减脂");
        EatActivity a = HeaTests.open(EatActivity.class, i);
        // The two tabs are built from the server's sub-categories for the given category pair.
        Waits.until(() -> a.getViewBinding().eatTab.getTabCount() == 2);
        RecommendedEatFragment f = (RecommendedEatFragment) a.getFragmentList().get(0);
        // The first tab's fragment creates its adapter only after it loads, hence the null check
        // before counting its two foods.
        Waits.until(() -> f.getEatAdapter1() != null && f.getEatAdapter1().getData().size() == 2);
        assertEquals("推荐吃", a.getTitleList().get(0));
    }

    @Test
    public void foodDetailIsShownAndLiked() {
        // Food id 2 is requested, with an empty tab title.
        NutritionDetailsActivity a = HeaTests.open(NutritionDetailsActivity.class, new Intent().putExtra("id", 2).putExtra("tabTitle", ""));
        Waits.until(() -> "鸡胸肉".equals(a.getViewBinding().nutritionNameTv.getText().toString()));
        // The detail list has one row per nutrient the server returns for this food, which is
        // five.
        assertEquals(5, a.getNutritionDetailsAdapter().getData().size());
        a.getViewBinding().nutritionCollectLl.performClick();
        Waits.until(() -> a.isLike() == 1);
        // The like has to be saved on the server as one `foodLike` row for this user.
        assertEquals(1, HeaTests.server().store.find("foodLike", l -> account.get("id").equals(l.get("userId"))).size());
    }

    @Test
    public void recommendedDeviceShowsItsIntroduction() {
        // The model is passed whole in the intent, so the detail screen shows its name and
        // introduction without a server call. An empty cover image keeps it from loading a
        // picture.
        DeviceRecommendModel m = new DeviceRecommendModel();
        m.name = "Grip trainer";
        m.introduce = "Counts grip sets";
        m.coverImg = "";
        DeviceRecommendDetailActivity a = HeaTests.open(DeviceRecommendDetailActivity.class, new Intent().putExtra("model", m));
        assertEquals("Grip trainer", a.getViewBinding().mTvName.getText().toString());
        assertEquals("Counts grip sets", a.getViewBinding().mTvIntroduce.getText().toString());
    }
}
