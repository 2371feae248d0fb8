/*
 * Draws three stacked views that pulse outward as ripples, each grown and faded by its own
 * endlessly repeating animation. The animations are built once at inflation. start() launches them
 * one second apart so the rings stay evenly out of phase. stop() pauses them, and a later start()
 * resumes the paused ones instead of restarting them, which keeps the stagger. release(), also run
 * on detach, drops the pending delayed starts and cancels everything. All three public controls do
 * nothing unless the context is an Activity, because the delayed starts cast it to check whether
 * the Activity is finishing or destroyed.
 */
package com.obmevia.sdk.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obmevia.sdk.BaseApplication;
import com.obmevia.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends ConstraintLayout {

    /**
     * Kept in the same order as the animator sets, so index 0..2 refers to the same ring in both
     * lists.
     */
    private List<View> mViews = new ArrayList<>();
    private List<AnimatorSet> mAnimationSets = new ArrayList<>();
    /**
     * Delayed starts posted on the shared application handler, held so stop() and release() can
     * remove them before they fire.
     */
    private Runnable mStartSecond;
    private Runnable mStartThird;

    public RippleView(Context context) {
        this(context,null);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_ripple_view,this,true);

        View v1 = findViewById(R.id.v1);
        View v2 = findViewById(R.id.v2);
        View v3 = findViewById(R.id.v3);
        mViews.add(v1);
        mViews.add(v2);
        mViews.add(v3);

        initAnim(v1);
        initAnim(v2);
        initAnim(v3);

    }

    /**
     * Each ring scales from 1x to 2.3x while alpha drops from 0.8 to 0 over 3000 ms, linearly, and
     * repeats forever (repeat count -1).
     */
    private void initAnim(View v){
        final ObjectAnimator scaleX = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 2.3f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 2.3f),
                PropertyValuesHolder.ofFloat("alpha", 0.8f, 0f));
        scaleX.setDuration(3000);
        scaleX.setStartDelay(0);
        scaleX.setRepeatCount(-1);
        scaleX.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX);
        mAnimationSets.add(animatorSet);
    }

    /**
     * The guard requires exactly three sets because the code below indexes 0, 1 and 2 directly.
     */
    public void start(){
        if(getContext() == null || !(getContext() instanceof Activity) || mAnimationSets.size()!=3){
            return;
        }

        if(mAnimationSets.get(0).isPaused()){
            mAnimationSets.get(0).resume();
        }else{
            mAnimationSets.get(0).start();
        }

        if(mAnimationSets.get(1).isPaused()){
            mAnimationSets.get(1).resume();
        }else{
            // A delay of 1000 ms, and 2000 ms for the third ring, splits the 3000 ms cycle into
            // thirds, so a new ring appears every second.
            BaseApplication.getHandler().postDelayed(mStartSecond = new Runnable() {
                @Override
                public void run() {
                    // The runnable can fire after the screen has closed, so it starts nothing if
                    // the Activity is finishing or destroyed.
                    if(getContext() != null
                            && !((Activity) getContext()).isFinishing()
                            && !((Activity) getContext()).isDestroyed()) {
                        mAnimationSets.get(1).start();
                    }
                }
            },1000);
        }

        if(mAnimationSets.get(2).isPaused()){
            mAnimationSets.get(2).resume();
        }else{
            BaseApplication.getHandler().postDelayed(mStartThird = new Runnable() {
                @Override
                public void run() {
                    if(getContext() != null
                            && !((Activity) getContext()).isFinishing()
                            && !((Activity) getContext()).isDestroyed()) {
                        mAnimationSets.get(2).start();
                    }
                }
            },2000);
        }

    }

    public void stop(){
        if(getContext() == null || !(getContext() instanceof Activity)){
            return;
        }
        BaseApplication.getHandler().removeCallbacks(mStartSecond);
        BaseApplication.getHandler().removeCallbacks(mStartThird);

        // Pausing rather than cancelling lets start() see isPaused() and resume from the current
        // frame.
        for(AnimatorSet as : mAnimationSets){
            if(as != null)
                as.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    /**
     * Cancelled sets are not paused, so a later start() restarts them with the full stagger.
     */
    public void release(){
        if(getContext() == null || !(getContext() instanceof Activity)){
            return;
        }
        BaseApplication.getHandler().removeCallbacks(mStartSecond);
        BaseApplication.getHandler().removeCallbacks(mStartThird);

        for(AnimatorSet as : mAnimationSets){
            if(as != null)
                as.cancel();
        }

    }

}
