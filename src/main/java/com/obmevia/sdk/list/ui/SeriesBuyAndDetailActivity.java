/*
 * Hosts a series purchase and detail fragment under a toolbar that starts transparent and is
 * recoloured as the content scrolls. start passes the series id under KEY_ID, and onCreate reads
 * it, using 0 when the Intent is missing, then shows a BuySeriesCoursesFragment through
 * showFragment. As the IScrollLisenter, the activity switches the toolbar and status bar between a
 * visible colour with a title and full transparency, and retints the navigation icon to match.
 */
package com.obmevia.sdk.list.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.obmevia.sdk.R;
import com.obmevia.sdk.utils.TintUtils;

public class SeriesBuyAndDetailActivity extends BaseActivity implements IScrollLisenter {
    private static final String KEY_ID = "id";

    public static void start(Context context, int idCourse) {
        Intent intent = new Intent(context, SeriesBuyAndDetailActivity.class);
        intent.putExtra(KEY_ID, idCourse);
        context.startActivity(intent);
    }

    /**
     * The fragment currently shown; showFragment compares against it to choose between adding,
     * showing or doing nothing.
     */
    BaseCourseInfoFragment mCurFragment;

    @Override
    protected int getLayoutResource() {
        return R.layout.dumbbell_course_buy_detail_activity;
    }

    @Override
    protected int getNavigationIconColorId() {
        return R.color.ept_white_color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title stays hidden and the toolbar transparent until onToolbarShow is called.
        mToolBarTitleView.setVisibility(View.GONE);
        int courseId = 0;
        mToolbar.setBackgroundColor(Color.TRANSPARENT);

        if (getIntent() != null)
            courseId = getIntent().getIntExtra(KEY_ID, 0);

        BuySeriesCoursesFragment newCourseInfoFragment = BuySeriesCoursesFragment.newInstance(courseId, 0);
        showFragment(newCourseInfoFragment);
    }

    /**
     * The first fragment is simply added. A different fragment hides the current one and is then
     * added or shown, depending on isAdded. Passing the current fragment again changes nothing.
     */
    private void showFragment(BaseCourseInfoFragment fragment) {
        if (mCurFragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameContainer, fragment)
                    .commit();
            mCurFragment = fragment;
            mToolBarTitleView.setText(fragment.getToolbarTitle());
        } else if (fragment != mCurFragment) {
            if (!fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .hide(mCurFragment)
                        .add(R.id.frameContainer, fragment)
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .hide(mCurFragment)
                        .show(fragment)
                        .commit();
            }
            mCurFragment = fragment;
            mToolBarTitleView.setText(fragment.getToolbarTitle());
        }
    }

    @Override
    public void onToolbarShow(int alpha, String title) {
        // alpha is applied directly as an ARGB colour to both the toolbar and the status bar, so
        // the caller must pack colour and transparency into this one int.
        mToolbar.setBackgroundColor(alpha);
        setStatusbarColorAll(alpha);
        mToolBarTitleView.setVisibility(View.VISIBLE);
        mToolBarTitleView.setText(title);
        // Tinted to the main colour so it stands out on the shown background; onToolbarHide tints
        // it back to white over the transparent toolbar.
        mToolbar.setNavigationIcon(TintUtils.tintDrawable(mToolbar.getNavigationIcon(), R.color.ept_main_color, false));
    }

    @Override
    public void onToolbarHide() {
        mToolBarTitleView.setVisibility(View.GONE);
        setStatusbarColorAll(Color.TRANSPARENT);
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
        mToolbar.setNavigationIcon(TintUtils.tintDrawable(mToolbar.getNavigationIcon(), R.color.ept_white_color, false));
    }
}
