/*
 * Hosts the course purchase and detail screen. start records an operation and launches the screen
 * with series and course ids, and onCreate passes those ids to a BuyCourseFragment placed in the
 * frame container. The toolbar starts transparent with its title hidden. The scroll callbacks
 * switch it between a colored bar with a visible title and that transparent state.
 */
package com.obmevia.sdk.list.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.obmevia.sdk.R;
import com.obmevia.sdk.utils.RecordOper;
import com.obmevia.sdk.utils.RecordOperManager;
import com.obmevia.sdk.utils.TintUtils;

public class CourseBuyAndDetailActivity extends BaseActivity implements IScrollLisenter {

    private static final String KEY_ID = "id";
    private static final String KEY_SERIESID = "series_id";

    /**
     * The operation is recorded even when context is null; only the launch is skipped.
     */
    public static void start(Context context, int serId,int couId) {
        RecordOperManager.recordOper(RecordOper.TAB_MOVEIT_DUMBBELL_COURSE_DETAIL);
        if (context != null) {
            Intent intent = new Intent(context, CourseBuyAndDetailActivity.class);
            intent.putExtra(KEY_SERIESID, serId);
            intent.putExtra(KEY_ID, couId);
            context.startActivity(intent);
        }
    }

    /**
     * Fragment currently on screen; null until the first showFragment.
     */
    BaseCourseInfoFragment mCurFragment;
    /**
     * 课程详情页
     */
    BuyCourseFragment mCourseFragment;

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

        mToolBarTitleView.setVisibility(View.GONE);
        mToolbar.setBackgroundColor(Color.TRANSPARENT);

        // A missing intent or missing extras leave both ids at 0.
        int courseId = 0;
        int serId = 0;
        if (getIntent() != null) {
            courseId = getIntent().getIntExtra(KEY_ID, 0);
            serId = getIntent().getIntExtra(KEY_SERIESID,0);
        }

        showCourseFragment(serId,courseId);
    }
    public void showCourseFragment(int serId,int couId) {
        // The fragment is built once and later calls reuse it, so ids passed on a later call are
        // not applied.
        if (mCourseFragment == null) {
            mCourseFragment = BuyCourseFragment.newInstance(serId,couId);
        }
        showFragment(mCourseFragment);
    }

    private void showFragment(BaseCourseInfoFragment fragment) {

        // The first fragment is simply added; the title taken from it may be null until its data
        // has loaded.
        if (mCurFragment == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, fragment).commit();
            mCurFragment = fragment;
            mToolBarTitleView.setText(fragment.getToolbarTitle());
        } else {
            // Showing the fragment that is already current does nothing. Otherwise the current
            // fragment is hidden and the new one is added or shown, so both stay in the fragment
            // manager.
            if (fragment != mCurFragment) {
                if (!fragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().hide(mCurFragment).add(R.id.frameContainer, fragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().hide(mCurFragment).show(fragment).commit();
                }
                mCurFragment = fragment;
                mToolBarTitleView.setText(fragment.getToolbarTitle());
            }
        }
    }

    /**
     * IScrollLisenter callback: toolbar and status bar take the given color, the title appears
     * with the given text, and the back icon is tinted with the main color.
     */
    @Override
    public void onToolbarShow(int color, String title) {
        mToolbar.setBackgroundColor(color);
        setStatusbarColorAll(color);
        mToolBarTitleView.setVisibility(View.VISIBLE);
        mToolBarTitleView.setText(title);
        mToolbar.setNavigationIcon(TintUtils.tintDrawable(mToolbar.getNavigationIcon(),
                R.color.ept_main_color, false));
    }

    /**
     * Returns the toolbar to its initial transparent state with a white back icon, matching
     * getNavigationIconColorId.
     */
    @Override
    public void onToolbarHide() {
        mToolBarTitleView.setVisibility(View.GONE);
        setStatusbarColorAll(Color.TRANSPARENT);
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
        mToolbar.setNavigationIcon(TintUtils.tintDrawable(mToolbar.getNavigationIcon(),
                R.color.ept_white_color, false));
    }
}
