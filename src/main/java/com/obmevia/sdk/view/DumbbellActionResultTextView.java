/*
 * Shows a workout grade, a combo count or a warm-up or rest label as text with a colored outline,
 * then animates it away. A second TextView, built from the same context and attributes but never
 * attached, draws the outline: its paint only strokes the glyphs. This view copies its layout
 * params, text, measurement and layout into that view and draws it underneath its own filled text.
 * Each public setter puts the same text into both views, picks the outline color, and starts
 * either a one-second fade that ends INVISIBLE or a two-phase slide across the parent that ends
 * GONE with the text cleared.
 */
package com.obmevia.sdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.list.data.DumbbellActionGrade;

/**
 * 哑铃动作评分结果展示（带描边）
 */

public class DumbbellActionResultTextView extends AppCompatTextView {

    /**
     * Never added to a parent; it is measured, laid out and drawn only by this view's overrides,
     * so anything it must show has to be pushed into it explicitly.
     */
    private TextView outlineTextView = null;
    // 该颜色是一个深灰色
    private final int COLOR_WARM_UP = 0xFF3A3A3A;
    /**
     * Outline colors per grade, read from resources once in init; setKeepUp and setMiss both use
     * mMissColor.
     */
    private int mPerfectColor;
    private int mGreatColor;
    private int mGoodColor;
    private int mMissColor;
    private int mComboColor;

    // 描边的宽度
    private final int STROKE_SIZE = 20;

    // 阴影的大小
    private final int SHADOW_SIZE = STROKE_SIZE * 2;

    /**
     * Each constructor builds the outline view with the same arguments, so it picks up the same
     * text size, font and gravity attributes before init changes its paint.
     */
    public DumbbellActionResultTextView(Context context) {
        super(context);
        outlineTextView = new TextView(context);
        init();
    }

    public DumbbellActionResultTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlineTextView = new TextView(context, attrs);
        init();
    }

    public DumbbellActionResultTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outlineTextView = new TextView(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Turns the outline view's paint into a 20-pixel, stroke-only brush and gives it a default
     * outline color, which each grade setter then replaces with its own.
     */
    public void init() {
        TextPaint tp = outlineTextView.getPaint();
        tp.setStrokeWidth(STROKE_SIZE);// 描边宽度
        tp.setStyle(Paint.Style.STROKE); // 对文字只描边
        outlineTextView.setTextColor(Color.parseColor("#45c01a")); // 描边颜色
        // Gravity is copied only here; later setGravity calls on this view are not mirrored to the
        // outline view.
        outlineTextView.setGravity(getGravity());
        mPerfectColor = getResources().getColor(R.color.perfect_color);
        mGreatColor = getResources().getColor(R.color.great_color);
        mGoodColor = getResources().getColor(R.color.good_color);
        mMissColor = getResources().getColor(R.color.miss_color);
        mComboColor = getResources().getColor(R.color.combo_color);
    }

    @Override
    public void setLayoutParams(android.view.ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Mirrored so the outline view measures against the same size rules as the filled text.
        outlineTextView.setLayoutParams(params);
    }

    /*
     * 最重要的方法, 同步内容
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence outlineText = outlineTextView.getText();
        CharSequence innerText = getText();
        // Also covers text set by plain setText calls from outside this class, which the setters
        // below do not handle.
        if (outlineText == null || !outlineText.equals(innerText)) { // 如果相等, 就不用重新设置了,
            // 避免重复刷新
            outlineTextView.setText(getText());
            this.postInvalidate();
        }
        // Same specs for both views, so they get matching sizes and line breaks.
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Same bounds as this view, so the stroked glyphs line up under the filled ones.
        outlineTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: the stroke is drawn first and the fill on top, so only the outer half of
        // the stroke width shows around each letter.
        outlineTextView.draw(canvas);
        super.onDraw(canvas);
    }

    /**
     * useResId picks the string resource; false uses the grade enum's show text. Text goes into
     * both views, so onMeasure finds them equal and skips its copy. The fill color is this view's
     * own text color, which no setter changes.
     */
    public void setPerfect(boolean useResId) {
        outlineTextView.setTextColor(mPerfectColor);
        if (useResId) {
            setText(R.string.grade_perfect1);
            outlineTextView.setText(R.string.grade_perfect1);
        } else {
            setText(DumbbellActionGrade.Grade.PERFECT.getShowText());
            outlineTextView.setText(DumbbellActionGrade.Grade.PERFECT.getShowText());
        }
        setVisibility(View.VISIBLE);
        doAnim();
    }

    public void setGreat(boolean useResId) {
        outlineTextView.setTextColor(mGreatColor);
        if (useResId) {
            setText(R.string.grade_great1);
            outlineTextView.setText(R.string.grade_great1);
        } else {
            outlineTextView.setText(DumbbellActionGrade.Grade.GREAT.getShowText());
            setText(DumbbellActionGrade.Grade.GREAT.getShowText());
        }
        setVisibility(View.VISIBLE);
        doAnim();
    }

    public void setGood(boolean useResId) {
        outlineTextView.setTextColor(mGoodColor);
        if (useResId) {
            setText(R.string.grade_good_try1);
            outlineTextView.setText(R.string.grade_good_try1);
        } else {
            setText(DumbbellActionGrade.Grade.GOODTRY.getShowText());
            outlineTextView.setText(DumbbellActionGrade.Grade.GOODTRY.getShowText());
        }
        setVisibility(View.VISIBLE);
        doAnim();
    }

    /**
     * Keep-up shares the miss outline color.
     */
    public void setKeepUp(boolean useResId) {
        outlineTextView.setTextColor(mMissColor);
        if (useResId) {
            setText(R.string.grade_keep_up1);
            outlineTextView.setText(R.string.grade_keep_up1);
        } else {
            setText(DumbbellActionGrade.Grade.KEEPUP.getShowText());
            outlineTextView.setText(DumbbellActionGrade.Grade.KEEPUP.getShowText());
        }
        setVisibility(View.VISIBLE);
        doAnim();
    }

    /**
     * Warm-up and rest share the fixed warm-up color and the slide animation; duration is the
     * total time in ms, split into two halves by doWarmUpAnim.
     */
    public void setWormUp(int duration) {
        outlineTextView.setTextColor(COLOR_WARM_UP);
        setText("Warm Up");
        outlineTextView.setText("Warm Up");
        doWarmUpAnim(duration);
    }

    public void setRest(int duration) {
        outlineTextView.setTextColor(COLOR_WARM_UP);
        setText("Relax");
        outlineTextView.setText("Relax");
        doWarmUpAnim(duration);
    }

    /**
     * Example: combo 5 shows "Combo X5". Visibility is set inside doAnim.
     */
    public void setCombo(int combo) {
        outlineTextView.setTextColor(mComboColor);
        String comboText = "Combo X" + combo;
        setText(comboText);
        outlineTextView.setText(comboText);
        doAnim();
    }

    public void setMiss() {
        outlineTextView.setTextColor(mMissColor);
        setText(DumbbellActionGrade.Grade.MISS.getShowText());
        outlineTextView.setText(DumbbellActionGrade.Grade.MISS.getShowText());
        setVisibility(View.VISIBLE);
        doAnim();
    }

    /**
     * Doubles the size while alpha goes from 0.5 to 0.7 over one second, then clears the outline
     * text, restores the scale and hides the view with GONE.
     */
    private void doComboTenAnim() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 2.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 2.0f),
                PropertyValuesHolder.ofFloat("alpha", 0.5f, 0.7f));
        animator.setDuration(1000);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                outlineTextView.setText("");
                setScaleX(1.0f);
                setScaleY(1.0f);
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                super.onAnimationRepeat(animator);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }

            @Override
            public void onAnimationPause(Animator animator) {
                super.onAnimationPause(animator);
            }

            @Override
            public void onAnimationResume(Animator animator) {
                super.onAnimationResume(animator);
            }
        });
    }

    /**
     * Fades from opaque to transparent over 1000 ms. setAnimation only attaches it; with no start
     * time set it begins on the next drawn frame. It ends INVISIBLE, so the view keeps its space
     * and the next grade appears in the same place.
     */
    private void doAnim() {
        this.setVisibility(VISIBLE);
        final AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(INVISIBLE);
            }
        });
        setAnimation(animation);
    }

    /**
     * Phase one slides in from one parent width to the left to the resting spot; phase two slides
     * from there one own width to the right. Each takes duration / 2 ms, so 2000 gives 1000 +
     * 1000, and 2001 also gives 1000 each through integer division.
     */
    private void doWarmUpAnim(final int duration) {
        setVisibility(View.VISIBLE);
        // Begin the first animation.
        TranslateAnimation translate0 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0);
        translate0.setDuration(duration / 2);
        // With fill off, the view snaps back to its laid-out position between and after the
        // phases.
        translate0.setFillEnabled(false);
        translate0.setFillAfter(false);

        translate0.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Drops the finished phase before the second one is started from inside its end
                // callback.
                clearAnimation();
                //set animation
                TranslateAnimation translate1 = new TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                translate1.setDuration(duration / 2);
                translate1.setFillEnabled(false);
                translate1.setFillAfter(false);
                translate1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Text is cleared in both views and the view becomes GONE, unlike doAnim,
                        // which leaves it INVISIBLE with its text.
                        setText("");
                        outlineTextView.setText("");
                        setVisibility(View.GONE);
                    }
                });
                startAnimation(translate1);
            }
        });
        startAnimation(translate0);
    }
}
