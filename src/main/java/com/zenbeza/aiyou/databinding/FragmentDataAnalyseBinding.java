/*
 * Maps the fragment_data_analyse layout onto typed fields: eleven child views plus a LinearLayout
 * root. The inflate overloads inflate the layout and pass the root to bind. bind resolves each
 * child by id in a fixed order and throws a NullPointerException with the resource name of the
 * first one missing. When every lookup succeeds, the constructor receives them all at once.
 * Besides platform views, the fields hold MulticolourSeekBar, MyNoPaddingTextView and RTextView
 * instances, so the layout must declare those exact classes (or subclasses) under the matching
 * ids.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MulticolourSeekBar;
import com.zenbeza.aiyou.ui.widget.MyNoPaddingTextView;
import com.ruffian.library.widget.RTextView;

/**
 * 数据分析fragment
 */
@SuppressWarnings("all")
public final class FragmentDataAnalyseBinding implements ViewBinding {
    /**
     * Unlike most layouts here, the root is a LinearLayout; getRoot returns it with that type and
     * bind casts to it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and non-null, because bind builds an instance only after all
     * eleven lookups returned a view.
     */
    @NonNull
    public final AppCompatImageView mIvLeft;

    @NonNull
    public final RelativeLayout mLl1;

    @NonNull
    public final MulticolourSeekBar mSeekBar;

    @NonNull
    public final TextView mTvExplain;

    @NonNull
    public final AppCompatTextView mTvHint;

    @NonNull
    public final RTextView mTvJudge;

    @NonNull
    public final TextView mTvLabel;

    @NonNull
    public final AppCompatTextView mTvStandard;

    @NonNull
    public final RTextView mTvUnit;

    @NonNull
    public final MyNoPaddingTextView mTvValue;

    /**
     * Declared as plain View, so any view class with this id passes the lookup without a type
     * check.
     */
    @NonNull
    public final View mViewLine;

    /**
     * Private, with eleven views in the same order bind collects them; adding a view to the layout
     * means extending this list, the fields and bind together.
     */
    private FragmentDataAnalyseBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView mIvLeft, @NonNull RelativeLayout mLl1,
            @NonNull MulticolourSeekBar mSeekBar, @NonNull TextView mTvExplain,
            @NonNull AppCompatTextView mTvHint, @NonNull RTextView mTvJudge,
            @NonNull TextView mTvLabel, @NonNull AppCompatTextView mTvStandard,
            @NonNull RTextView mTvUnit, @NonNull MyNoPaddingTextView mTvValue,
            @NonNull View mViewLine) {
        this.rootView = rootView;
        this.mIvLeft = mIvLeft;
        this.mLl1 = mLl1;
        this.mSeekBar = mSeekBar;
        this.mTvExplain = mTvExplain;
        this.mTvHint = mTvHint;
        this.mTvJudge = mTvJudge;
        this.mTvLabel = mTvLabel;
        this.mTvStandard = mTvStandard;
        this.mTvUnit = mTvUnit;
        this.mTvValue = mTvValue;
        this.mViewLine = mViewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no container to build
        // layout parameters from and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDataAnalyseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate never attaches itself; attaching happens below so that bind receives the root,
        // not the parent.
        View root = inflater.inflate(R.layout.fragment_data_analyse, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDataAnalyseBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup records its id before searching, so a break leaves the id of the failed
        // lookup for the error message.
        missingId: {
            id = R.id.m_iv_left;
            AppCompatImageView mIvLeft = ViewBindings.findChildViewById(rootView, id);
            if (mIvLeft == null) {
                break missingId;
            }

            id = R.id.m_ll_1;
            RelativeLayout mLl1 = ViewBindings.findChildViewById(rootView, id);
            if (mLl1 == null) {
                break missingId;
            }

            id = R.id.m_seek_bar;
            // findChildViewById is generic, so assigning its result to a specific type casts it; a
            // view with this id of another class throws ClassCastException rather than being
            // treated as missing.
            MulticolourSeekBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (mSeekBar == null) {
                break missingId;
            }

            id = R.id.m_tv_explain;
            TextView mTvExplain = ViewBindings.findChildViewById(rootView, id);
            if (mTvExplain == null) {
                break missingId;
            }

            id = R.id.m_tv_hint;
            AppCompatTextView mTvHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvHint == null) {
                break missingId;
            }

            id = R.id.m_tv_judge;
            RTextView mTvJudge = ViewBindings.findChildViewById(rootView, id);
            if (mTvJudge == null) {
                break missingId;
            }

            id = R.id.m_tv_label;
            TextView mTvLabel = ViewBindings.findChildViewById(rootView, id);
            if (mTvLabel == null) {
                break missingId;
            }

            id = R.id.m_tv_standard;
            AppCompatTextView mTvStandard = ViewBindings.findChildViewById(rootView, id);
            if (mTvStandard == null) {
                break missingId;
            }

            id = R.id.m_tv_unit;
            RTextView mTvUnit = ViewBindings.findChildViewById(rootView, id);
            if (mTvUnit == null) {
                break missingId;
            }

            id = R.id.m_tv_value;
            MyNoPaddingTextView mTvValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvValue == null) {
                break missingId;
            }

            // Last of the eleven checks; if several views are absent, the error names the earliest
            // one in this order, such as m_iv_left before m_view_line.
            id = R.id.m_view_line;
            View mViewLine = ViewBindings.findChildViewById(rootView, id);
            if (mViewLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new FragmentDataAnalyseBinding((LinearLayout) rootView, mIvLeft, mLl1, mSeekBar,
                    mTvExplain, mTvHint, mTvJudge, mTvLabel, mTvStandard, mTvUnit, mTvValue,
                    mViewLine);
        }
        // Turns the numeric id into a readable package:type/entry name, for example one ending in
        // id/m_seek_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
