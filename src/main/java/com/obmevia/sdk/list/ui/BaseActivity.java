/*
 * Base for these activities. onCreate lays out the subclass's view, wires an optional toolbar
 * whose tinted back arrow finishes the activity, and colours the status and navigation bars.
 * Subclasses give the layout through getLayoutResource and can override showNavigationIcon and
 * getNavigationIconColorId, which onCreate consults once the toolbar is found. Helpers set the
 * title text, toggle a divider and show one loading dialog at a time, which onDestroy dismisses.
 * Every resource lookup goes through the overridden getResources.
 */
package com.obmevia.sdk.list.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obmevia.sdk.R;
import com.obmevia.sdk.utils.AdaptScreenUtils;
import com.obmevia.sdk.utils.LangHelper;
import com.obmevia.sdk.utils.NetworkProcessingDialog;
import com.obmevia.sdk.utils.ScreenUtils;
import com.obmevia.sdk.utils.StatusBarUtil;
import com.obmevia.sdk.utils.SystemBarTintManager;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    protected Toolbar mToolbar;
    protected View mToolbarLine;
    protected SystemBarTintManager mTintManager;
    protected TextView mToolBarTitleView;
    protected boolean mIsEn;

    protected Drawable mNavigationDrawable;

    /**
     * At most one loading dialog is tracked, because each show call dismisses the previous one
     * first.
     */
    private NetworkProcessingDialog mNetworkProcessingDialog;

    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On restore, each fragment the manager brought back is removed in its own transaction, so
        // a subclass that adds its fragments again does not also keep the restored copies.
        // commitAllowingStateLoss avoids an exception if state is already saved.
        if (null != savedInstanceState) {
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null) {
                List<Fragment> fragmentList = fm.getFragments();
                if (fragmentList != null) {
                    for (Fragment fragment : fragmentList) {
                        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }
                }
            }
        }

        mIsEn = (LangHelper.getSystemLang() == LangHelper.LANG_TYPE.EN);

        mTintManager = new SystemBarTintManager(this);

        // The layout must be set before the lookups below. A layout without R.id.actionbar leaves
        // mToolbar and mToolBarTitleView null, and the title helpers then return without doing
        // anything.
        setContentView(getLayoutResource());
        mToolbar = findViewById(R.id.actionbar);
        if (null != mToolbar) {
            // The built-in title is cleared so that only the separate toolbar_title view shows
            // text.
            mToolbar.setTitle("");
            setSupportActionBar(mToolbar);
            if (showNavigationIcon()) {
                setBackIcon(getNavigationIconColorId());
                mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }

            mToolBarTitleView = findViewById(R.id.toolbar_title);
        }

        setStatusBarLightMode();
        setNavigationBarColor(R.color.ept_line_color_white_bg);
    }

    protected boolean showNavigationIcon() {
        return true;
    }

    protected int getNavigationIconColorId() {
        return R.color.ept_main_color;
    }

    protected void setBackIcon(int colorId) {
        if (mToolbar == null) {
            return;
        }
        mNavigationDrawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp);
        // mutate gives the tinted copy its own state, so the tint does not spread to this arrow
        // drawable where it is loaded elsewhere.
        Drawable tintedDrawable = DrawableCompat.wrap(mNavigationDrawable).mutate();
        DrawableCompat.setTint(tintedDrawable, ContextCompat.getColor(this, colorId));
        mToolbar.setNavigationIcon(tintedDrawable);
    }

    protected void setStatusBarLightMode() {
        // The primary colour is applied only when StatusBarUtil returns a positive result.
        if (StatusBarUtil.StatusBarLightMode(this) > 0) {
            setStatusbarColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Takes a colour value, not a resource id. On KitKat the tint manager paints the bar, from
     * Lollipop the window flag is needed for setStatusBarColor to take effect, and below KitKat
     * nothing happens.
     */
    protected void setStatusbarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mTintManager.setStatusBarTintEnabled(true);
            mTintManager.setStatusBarTintColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Takes a colour resource id and resolves it here, unlike setStatusbarColor.
     */
    protected void setNavigationBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(colorId));
        }
    }

    protected void setStatusbarColorAll(int color) {
        mTintManager.setStatusBarTintEnabled(true);
        mTintManager.setStatusBarTintColor(color);
    }

    public void setToolbarTitle(int resId) {
        if (mToolBarTitleView == null) {
            return;
        }
        setToolbarTitle(getString(resId));
    }

    public void setToolbarTitle(String title) {
        if (mToolBarTitleView == null) {
            return;
        }
        // A null or empty title clears the text and hides the divider, while a non-empty title
        // shows the divider. The divider is looked up again on each call.
        if (TextUtils.isEmpty(title)) {
            mToolBarTitleView.setText(null);
            mToolbarLine = findViewById(R.id.actionbar_line);
            if (mToolbarLine != null) {
                mToolbarLine.setVisibility(View.GONE);
            }
        } else {
            mToolBarTitleView.setText(title);

            mToolbarLine = findViewById(R.id.actionbar_line);
            if (mToolbarLine != null) {
                mToolbarLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * drawRight is a drawable resource id shown at the end of the title. Passing 0 gives text with
     * no icon, and an empty title clears both.
     */
    public void setToolbarTitleOrRight(String title, int drawRight) {
        if (mToolBarTitleView == null) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            mToolBarTitleView.setText(null);
            mToolBarTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            mToolbarLine = findViewById(R.id.actionbar_line);
            if (mToolbarLine != null) {
                mToolbarLine.setVisibility(View.GONE);
            }
        } else {
            mToolBarTitleView.setText(title);
            mToolBarTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawRight, 0);
            mToolbarLine = findViewById(R.id.actionbar_line);
            if (mToolbarLine != null) {
                mToolbarLine.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showLoadingDialog(String text) {
        // Dismissing first keeps the field from losing track of a dialog that is still showing.
        hideLoadingDialog();
        mNetworkProcessingDialog = NetworkProcessingDialog.createDialog(this, text);
        mNetworkProcessingDialog.show();
    }

    public void showLoadingDialog(int resId) {
        hideLoadingDialog();
        mNetworkProcessingDialog = NetworkProcessingDialog.createDialog(this, resId);
        mNetworkProcessingDialog.show();
    }

    public void showLoadingDialog() {
        showLoadingDialog(R.string.loading);
    }

    public void hideLoadingDialog() {
        if (mNetworkProcessingDialog != null) {
            mNetworkProcessingDialog.dismiss();
            mNetworkProcessingDialog = null;
        }
    }

    public void updataLoadingDialogTxt(String text) {
        if (mNetworkProcessingDialog != null) {
            mNetworkProcessingDialog.updataDialogTxt(text);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        hideLoadingDialog();
    }

    @Override
    public Resources getResources() {
        // Portrait passes 1080 to adaptWidth and landscape passes it to adaptHeight. The getColor
        // calls in this class also go through here, so they see the adapted resources.
        if (ScreenUtils.isPortrait()) {
            return AdaptScreenUtils.adaptWidth(super.getResources(), 1080);
        } else {
            return AdaptScreenUtils.adaptHeight(super.getResources(), 1080);
        }
    }
}
