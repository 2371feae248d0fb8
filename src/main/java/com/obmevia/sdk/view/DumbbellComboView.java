/*
 * Shows a short grade banner, "perfect" or "great", as text that pops up and then disappears. Each
 * public setter picks the label, makes the view visible and runs one shared animation. That
 * animation scales the text from one to two times its size while alpha goes from 0.5 to 0.7 over
 * one second. When the animation ends, the view is set to GONE.
 */
package com.obmevia.sdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.list.data.DumbbellActionGrade;

public class DumbbellComboView extends AppCompatTextView {
    public DumbbellComboView(Context context) {
        super(context);
    }

    public DumbbellComboView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DumbbellComboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * When isCn is true the label comes from a string resource; otherwise it comes from the
     * PERFECT grade's getShowText. The view only becomes VISIBLE here, so it stays hidden between
     * combos.
     */
    public void setPerfectTen(boolean isCn) {
        if (isCn) {
            setText(R.string.grade_perfect1);
            setText(R.string.grade_perfect1);
        } else {
            setText(DumbbellActionGrade.Grade.PERFECT.getShowText());
            setText(DumbbellActionGrade.Grade.PERFECT.getShowText());
        }
        setVisibility(View.VISIBLE);
        doComboTenAnim();
    }

    /**
     * Follows the same flow as setPerfectTen, using the GREAT grade's label.
     */
    public void setGreatTen(boolean isCn) {
        if (isCn)  {
            setText(R.string.grade_great1);
            setText(R.string.grade_great1);
        } else {
            setText(DumbbellActionGrade.Grade.GREAT.getShowText());
            setText(DumbbellActionGrade.Grade.GREAT.getShowText());
        }

        setVisibility(View.VISIBLE);
        doComboTenAnim();
    }

    /**
     * Each call builds a fresh animator that nothing keeps a reference to, so it cannot be
     * cancelled from outside this method.
     */
    private void doComboTenAnim() {
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("scaleX", 1f, 2f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", 1f, 2f);
        PropertyValuesHolder holderA = PropertyValuesHolder.ofFloat("alpha", 0.5f, 0.7f);
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(this, holderX, holderY, holderA);
        scaleAnimator.setDuration(1000);
        scaleAnimator.start();
        // Android calls onAnimationEnd after a cancel as well, so the view is hidden however the
        // animation stops. The other overrides only call through to the adapter.
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }
        });
    }
}
