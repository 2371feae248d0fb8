/*
 * Robolectric tests for the course tab of the main screen, the all-courses list with its category
 * and difficulty filters, and course search, each against the stub server after a sign-in.
 * courseTab builds the main activity, selects tab 1 and waits for the fragment's adapter;
 * allCourses clicks through from that tab and builds the next activity from the captured intent,
 * so both depend on the main field. Robolectric records started intents instead of launching them,
 * so tests check each intent's target and build the activity themselves. Waits.until polls for
 * server replies before any assertion.
 */
package com.zenbeza.aiyou.cour;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.ui.activity.MainActivity;
import com.zenbeza.aiyou.ui.course.activity.AllCourseActivity;
import com.zenbeza.aiyou.ui.course.activity.CourseDetailsActivity;
import com.zenbeza.aiyou.ui.course.activity.CourseSearchActivity;
import com.zenbeza.aiyou.ui.course.bean.AllCourseRightBean;
import com.zenbeza.aiyou.ui.course.bean.HomeBanner;
import com.zenbeza.aiyou.ui.course.fragment.NewCourseFragment;
import com.zenbeza.aiyou.util.EventUtils;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** COUR-01 course tab (and the way to a course's detail), COUR-02 all courses and their filters, COUR-03 course search. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {
    private Map<String, Object> user;
    private MainActivity main;

    /**
     * Signs in before each test; the returned user map is what like records are counted against.
     */
    @Before
    public void signIn() {
        user = CourTests.signIn(0);
    }

    /** The course tab (tab 1 of the main screen) once its categories have come. */
    private NewCourseFragment courseTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getViewBinding().mTab.getTabAt(1).select();
        // The fragment at index 1 matches the selected tab; the cast relies on that order.
        NewCourseFragment f = (NewCourseFragment) main.getMFragments().get(1);
        // The adapter is only set once the categories arrive, so this wait separates setup from
        // the server reply.
        Waits.until(() -> f.getNewCourseAdapter() != null);
        return f;
    }

    private AllCourseActivity allCourses() {
        courseTab().getViewBinding().courseCl1.performClick();
        // Reads the intent the click recorded and checks it targets the all-courses screen before
        // building it.
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(AllCourseActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(AllCourseActivity.class, i).setup().get();
    }

    /** Banners of the tab that open a course (item type 3). */
    private static long courseBanners(NewCourseFragment f) {
        List<?> data = f.getViewBinding().homeCourseBanner.getData();
        // Counts only banners with item type 3 and a positive item id; a null data list counts as
        // zero.
        return data == null ? 0 : data.stream().filter(b -> ((HomeBanner.ContentDTO) b).getItemType() == 3 && ((HomeBanner.ContentDTO) b).getItemId() > 0).count();
    }

    private static List<String> names(AllCourseActivity a) {
        return a.getAllCourseRightAdapter().getData().stream().map(AllCourseRightBean.ContentDTO::getName).collect(Collectors.toList());
    }

    @Test
    public void courseTabShowsBannersSectionsAndLikes() {
        NewCourseFragment f = courseTab();
        // Banners come in their own reply, so the test waits for the two course banners
        // separately.
        Waits.until(() -> courseBanners(f) == 2);
        assertEquals(4, f.getViewBinding().courseTab.getTabCount());
        // Takes section row 1, then the first course in that row's nested vertical list.
        RecyclerView fatBurning = CourTests.row(f.getViewBinding().courseRv, 1).findViewById(R.id.vertical_rv);
        View course = CourTests.row(fatBurning, 0);
        // Tapping the collect icon stores a like; the wait polls the server's courseLike rows
        // through CourTests.rowCount until the count is one.
        course.findViewById(R.id.vertical_sc_iv).performClick();
        Waits.until(() -> CourTests.rowCount("courseLike", user, 2) == 1);
        course.findViewById(R.id.vertical_iv).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the course id under "key"; 0 is only the fallback when the
        // extra is missing.
        assertEquals(2, detail.getIntExtra("key", 0));
    }

    @Test
    public void aTabScrollsToItsOwnCategorysRowWhenAnEarlierCategoryHasNoRow() {
        // Seeds categories from the fixture, then adds a top category sorted first that holds no
        // courses, so tab indices and row indices differ by one.
        CourTests.server().store.seed("courseCategory", "course_categories.json");
        CourTests.server().store.insert("courseCategory", StubServer.map("name", "New arrivals", "sort", 0, "isTop", 1, "topType", 1, "topSize", 4));
        try {
            NewCourseFragment f = courseTab();
            int[] scrolledTo = {-1};
            // Records the position passed to scrollToPositionWithOffset instead of scrolling, so
            // the chosen row can be asserted.
            f.getViewBinding().courseRv.setLayoutManager(new LinearLayoutManager(main) {
                @Override
                public void scrollToPositionWithOffset(int position, int offset) { scrolledTo[0] = position; }
            });
            f.getViewBinding().courseTab.getTabAt(2).select();                   // Fat burning: row 1, as New arrivals has no courses
            assertEquals(1, scrolledTo[0]);
        } finally {
            // Removes the added category even when an assertion fails.
            CourTests.server().store.delete("courseCategory", c -> "New arrivals".equals(c.get("name")));
        }
    }

    @Test
    public void allCoursesFilterByCategoryThenDifficulty() {
        AllCourseActivity all = allCourses();
        // The first list is the default category's courses, in server order.
        Waits.until(() -> names(all).equals(List.of("Morning Stretch", "Dumbbell Arms")));
        // Tapping row 2 of the left list switches the category; the right list then holds that
        // category's two courses.
        CourTests.row(all.getViewBinding().courseLeftRv, 2).performClick();
        Waits.until(() -> names(all).equals(List.of("Jump Rope Basics", "Rope Intervals")));
        // Opens the difficulty popup; picking its row 3 narrows the current category down to one
        // course.
        all.getViewBinding().allCourseLl1.performClick();
        RecyclerView levels = all.getCourseDifficultyPopupView1().findViewById(R.id.course_popupview_rv);
        CourTests.row(levels, 3).performClick();
        Waits.until(() -> names(all).equals(List.of("Core Strength")));
    }

    @Test
    public void searchByPopularWordAndFindNothing() {
        // A search-history row with userId -1 and type 2, which the search screen lists among its
        // popular words.
        CourTests.server().store.insert("courseSearchHistory", StubServer.map("userId", -1, "type", 2, "keyword", "rope"));
        AllCourseActivity all = allCourses();
        all.getViewBinding().allCourseSeach.performClick();
        CourseSearchActivity s = Robolectric.buildActivity(CourseSearchActivity.class, shadowOf(all).getNextStartedActivity()).setup().get();
        Waits.until(() -> s.getViewBinding().courseTag1.getChildCount() > 0);
        // Tapping the first popular word runs a search; the wait needs two results and one history
        // tag.
        s.getViewBinding().courseTag1.getChildAt(0).findViewById(R.id.search_hot_item_tv).performClick();
        Waits.until(() -> s.getCourseSearchAdapter().getData().size() == 2 && s.getViewBinding().courseTag.getChildCount() == 1);
        assertEquals(View.VISIBLE, s.getViewBinding().courseRv.getVisibility());
        // Posting a keyword on the courseName channel runs a new search; with no match the empty
        // view shows and the list hides.
        EventUtils.get("courseName", String.class).post("zzz");
        Waits.until(() -> s.getViewBinding().courseSearchCl.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, s.getViewBinding().courseRv.getVisibility());
    }
}
