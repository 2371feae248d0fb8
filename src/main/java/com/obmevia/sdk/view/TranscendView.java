/*
 * Plays a two-second animation that swaps two round images. One image loads the given URL and the
 * other loads the current user's portrait from UserInfoCache. The images travel vertically in
 * opposite directions by a distance r, with a sideways bulge of r/2 that returns to zero. Both the
 * end and cancel callbacks hide the view and restore the images' transforms. r is derived once
 * from layout params when the view is inflated, and setTranscend skips empty URLs and repeats of
 * the last URL.
 */
package com.obmevia.sdk.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.obmevia.sdk.R;
import com.obmevia.sdk.cache.UserInfoCache;

public class TranscendView extends ConstraintLayout {


    private CircleImageView circleImageView1;
    private CircleImageView circleImageView2;
    /**
     * Travel distance in px, computed as lp2.topMargin + imgR + scaleImgR. For example, widths of
     * 80 and 100 with a top margin of 20 give imgR 40, scaleImgR 50 and r 110.
     */
    private int r =0;
    private int imgR=0;
    private int scaleImgR=0;
    private final float scalePar=1.4f;
    private AnimatorSet animator;

    private String lastUserImgUrl = "";

    public TranscendView(Context context) {
        this(context,null);
    }

    public TranscendView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TranscendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_transcend_view, this, true);
        circleImageView1 = view.findViewById(R.id.circleImgView1);
        circleImageView2 = view.findViewById(R.id.circleImgView2);

        // Layout params are read here because the view has not been measured yet inside the
        // constructor.
        ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) circleImageView1.getLayoutParams();
        if (null != lp1) {
            imgR = lp1.width / 2;
            ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) circleImageView2.getLayoutParams();
            if (null != lp2) {
                scaleImgR = lp2.width / 2;
                r=lp2.topMargin + imgR + scaleImgR;
            }
        }

    }




    public void setTranscend(String imgUrl) {
        // lastUserImgUrl is never cleared, so the same URL animates again only after a different
        // URL has been shown in between.
        if (TextUtils.isEmpty(imgUrl) || imgUrl.equals(lastUserImgUrl)) {
            return;
        }

        lastUserImgUrl = imgUrl;

        // Cancelling runs the old run's cancel callback, which hides the view and resets the
        // images. setVisibility(VISIBLE) below then shows the view again.
        cancelAnimator();



        // Pivots are placed at the centre using the current size, which is 0 until the view has
        // been laid out.
        circleImageView2.setPivotX(circleImageView2.getWidth() / 2);
        circleImageView2.setPivotY(circleImageView2.getHeight() / 2);
        circleImageView1.setPivotX(circleImageView1.getWidth() / 2);
        circleImageView1.setPivotY(circleImageView1.getHeight() / 2);


        Glide.with(this).load(imgUrl).into(circleImageView1);
        Glide.with(this).load(UserInfoCache.getInstance().getUserPortrait()).into(circleImageView2);

        setVisibility(VISIBLE);

        animator = new AnimatorSet();

        // X goes 0 → r/2 → 0 with integer division (r = 110 gives 55) while Y goes 0 → r. Image 1
        // arcs down and to the right, and image 2 follows the mirrored path up and to the left, so
        // the two trade places.
        PropertyValuesHolder translationX1 = PropertyValuesHolder.ofFloat("translationX", 0f, r/2,0f);
        PropertyValuesHolder translationY1 = PropertyValuesHolder.ofFloat("translationY", 0f, r);
        ObjectAnimator moveAnimator1 = ObjectAnimator.ofPropertyValuesHolder(circleImageView1, translationX1, translationY1);

        PropertyValuesHolder translationX2 = PropertyValuesHolder.ofFloat("translationX", 0f, -r/2,0f);
        PropertyValuesHolder translationY2 = PropertyValuesHolder.ofFloat("translationY", 0f, -r);
        ObjectAnimator moveAnimator2 = ObjectAnimator.ofPropertyValuesHolder(circleImageView2, translationX2, translationY2);

        AnimatorSet moveSet = new AnimatorSet();
        // The duration set on the inner set applies to both of its child animators.
        moveSet.setDuration(2000);
        moveSet.playTogether(moveAnimator1,moveAnimator2);
        animator.play(moveSet);
        animator.start();

        // Added after start, but end and cancel events still reach it.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Scale is reset to 1 and translation to 0 so the next run starts from the layout
                // positions.
                setVisibility(INVISIBLE);
                if (circleImageView2 != null) {
                    circleImageView2.setScaleX(1);
                    circleImageView2.setScaleY(1);
                    circleImageView2.setTranslationX(0);
                    circleImageView2.setTranslationY(0);
                }
                if (circleImageView1 != null) {
                    circleImageView1.setScaleX(1);
                    circleImageView1.setScaleY(1);
                    circleImageView1.setTranslationX(0);
                    circleImageView1.setTranslationY(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setVisibility(INVISIBLE);
                if (circleImageView2 != null) {
                    circleImageView2.setScaleX(1);
                    circleImageView2.setScaleY(1);
                    circleImageView2.setTranslationX(0);
                    circleImageView2.setTranslationY(0);
                }
                if (circleImageView1 != null) {
                    circleImageView1.setScaleX(1);
                    circleImageView1.setScaleY(1);
                    circleImageView1.setTranslationX(0);
                    circleImageView1.setTranslationY(0);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * AnimatorSet.cancel runs onAnimationCancel and then onAnimationEnd, so the reset logic runs
     * twice. Nulling the field keeps a later call from cancelling the same set again.
     */
    public void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
