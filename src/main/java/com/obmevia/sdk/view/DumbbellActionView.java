/*
 * Scrolls dumbbell action images across a track for one course and pulses a rhythm bar, with
 * pause, resume and cancel for all of it. A course must be set first: it supplies the rhythm in ms
 * per beat and the cache directory the images load from. Each added image comes from a static
 * pool, slides in from the container's right edge, then grows and fades from its bottom center. On
 * end it is reset, removed and returned to the pool. Running image animations are kept in a list
 * so pauseAnim, resumeAnim and cancelAnim can reach them; detaching cancels everything and empties
 * the pool.
 */
package com.obmevia.sdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Glide;
import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.db.training.DumbbellCourse;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.utils.AnimationUtils;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.utils.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 哑铃动作展示view
 */

public class DumbbellActionView extends FrameLayout {

    private DumbbellCourse mDumbbellCourse;
    /**
     * AnimatorSets still running. Each entry is removed in its own end callback, except while
     * cancelAnim is iterating.
     */
    private List<AnimatorSet> mAnimatorSets = new ArrayList<>();

    private int mTranslationY = ScreenUtils.dip2px(
            VirgoApp.getInstance(), -10);

    RelativeLayout mActionContainerRl;
    ImageView mRhythmIv;
    ImageView mStateIndicatorIv;

    private ObjectAnimator mRhythmIvAnim;
    private String mImgFileDir;

    private int mImgWidth;
    private int mImgHeight;
    private int mImgMarginStart;

    /**
     * True only inside cancelAnim. Cancelling a running set fires its end callback synchronously,
     * and that callback would otherwise remove from mAnimatorSets while the loop iterates over it,
     * which throws ConcurrentModificationException.
     */
    private boolean mIsLoopAniming = false;

    /**
     * Milliseconds per beat; the animation durations below are beat counts times this value.
     */
    private int mRhythm;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the infinite rhythm pulse and all tracked sets, then drains the pool, which is
        // static and outlives this view.
        cancelAnim();
        ImageViewPool.clear();
    }

    public DumbbellActionView(@NonNull Context context) {
        this(context, null);
    }

    public DumbbellActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DumbbellActionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read once; every pooled ImageView gets fresh params of these sizes each time it is
        // added.
        mImgWidth = getResources().getDimensionPixelSize(R.dimen.ept_dumbbell_action_width);
        mImgHeight = getResources().getDimensionPixelSize(R.dimen.ept_dumbbell_action_height);
        mImgMarginStart = getResources().getDimensionPixelSize(R.dimen.ept_dumbbell_action_rhythm_box_padding_width);

        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dumbbell_action_view, this, true);
        mActionContainerRl = view.findViewById(R.id.actionContainerRl);
        mRhythmIv = view.findViewById(R.id.rhythmIv);
        mStateIndicatorIv = view.findViewById(R.id.stateIndicatorIv);
    }

    public void setDumbbellCourse(DumbbellCourse dumbbellCourse) {
        mDumbbellCourse = dumbbellCourse;
        // 300 is the fallback when the course is cleared; the image directory then keeps its
        // previous value.
        this.mRhythm = mDumbbellCourse == null ? 300 : mDumbbellCourse.getRhythm();
        if (mDumbbellCourse != null) {
            mImgFileDir = DiskCacheUtils.getDumbbellCourseCacheDir(getContext(), mDumbbellCourse.getZipUrl(), DeviceSetType.SMART_DUMBBELL.getType()) + File.separator;
        }
    }

    /**
     * 添加一个action
     *
     * @param index
     */
    public void addActionView(int index, int duration) {
        // Index 0 adds nothing. Otherwise the path is the cache dir plus dumbbell_<index>.png, so
        // index 3 loads dumbbell_3.png.
        if (index == 0) return;
        if (mDumbbellCourse == null) return;
        if (getContext() == null) return;
        ImageView dumbbellActionIv = ImageViewPool.obtain(getContext());
        if (dumbbellActionIv == null) return;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                mImgWidth, mImgHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.setMarginStart(mImgMarginStart);
        // Replaced on every add, since a pooled view may still carry old params.
        dumbbellActionIv.setLayoutParams(params);
        Glide.with(getContext()).load(mImgFileDir + "dumbbell_" + index + ".png").into(dumbbellActionIv);
        mActionContainerRl.addView(dumbbellActionIv);
        doImageActionViewAnimation(dumbbellActionIv, duration);
    }

    /**
     * 执行平移、缩放与渐变动画
     *
     * @param imageView
     */
    private void doImageActionViewAnimation(final ImageView imageView, int duration) {
        if (imageView == null) return;
        // duration is the number of beats at the end spent growing and fading; the slide takes the
        // rest of a 10-beat span. With rhythm 300 and duration 3, the slide lasts 7 × 300 = 2100
        // ms and the grow-fade 900 ms. A duration above 10 gives a negative slide duration, which
        // ObjectAnimator rejects with an exception.
        final AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(imageView, "translationX",
                mActionContainerRl.getWidth(), 0);
        moveAnim.setDuration((10 - duration) * mRhythm);
        moveAnim.setInterpolator(new LinearInterpolator());

        // Three keyframes with linear interpolation: scale reaches 2 and alpha 0 halfway, then
        // both hold, so a 900 ms phase gives 450 ms of change and 450 ms hidden.
        ObjectAnimator scaleAndAlphaAnim = ObjectAnimator.ofPropertyValuesHolder(imageView,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 2.0f, 2.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 2.0f, 2.0f),
                PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f, 0f));
        scaleAndAlphaAnim.setDuration(duration * mRhythm);
        scaleAndAlphaAnim.setInterpolator(new LinearInterpolator());

        //设置view的缩放中心点
        imageView.setPivotY(mImgHeight);
        // Pivot at bottom center, so the image grows upward and sideways from its base.
        imageView.setPivotX(mImgWidth / 2);
        animatorSet.playSequentially(moveAnim, scaleAndAlphaAnim);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Scale, alpha and translationY are reset because the view goes back to the pool
                // for reuse; translationX is left alone since the next slide sets its start value.
                if (mActionContainerRl == null) return;
                imageView.setScaleX(1.0f);
                imageView.setScaleY(1.0f);
                imageView.setAlpha(1.0f);
                imageView.setTranslationY(0.0f);
                if (!mIsLoopAniming && !mAnimatorSets.isEmpty())
                    mAnimatorSets.remove(animatorSet);
                mActionContainerRl.removeView(imageView);
                ImageViewPool.recycle(imageView);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                super.onAnimationRepeat(animator);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }
        });
        if (!mIsLoopAniming) mAnimatorSets.add(animatorSet);
        animatorSet.start();
    }

    public void scaleRhythmIvAnim() {
        if (getContext() == null) return;
        if (mRhythmIv == null) return;
        cancelRhythmIvAnim();
        // Grows the rhythm bar from 0 to full height once per beat and repeats until cancelled. It
        // reads the rhythm from the course directly, so setDumbbellCourse must have been given a
        // course.
        mRhythmIvAnim = ObjectAnimator.ofFloat(mRhythmIv, "scaleY", new float[]{0f, 1f});
        mRhythmIvAnim.setDuration(mDumbbellCourse.getRhythm());
        mRhythmIv.setPivotY(0f);
        // The second pivot call is the one that counts: scaling is anchored at the bottom edge, so
        // the bar rises upward.
        mRhythmIv.setPivotY(mRhythmIv.getHeight());
        mRhythmIvAnim.setRepeatCount(ValueAnimator.INFINITE);
        mRhythmIvAnim.start();
    }

    private void pauseRhythmIvAnim() {
        // Animator pause and resume exist only from KitKat; on older devices the animation keeps
        // running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (mRhythmIvAnim != null) mRhythmIvAnim.pause();
        }
    }

    private void resumeRhythmIvAnim() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (mRhythmIvAnim != null) mRhythmIvAnim.resume();
        }
    }

    private void cancelRhythmIvAnim() {
        if (mRhythmIvAnim != null) {
            // Nulling the field makes later pause and resume calls do nothing.
            mRhythmIvAnim.cancel();
            mRhythmIvAnim = null;
        }
    }

    public void resumeAnim() {
        resumeRhythmIvAnim();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            for (AnimatorSet set : mAnimatorSets) {
                if (set.isPaused()) set.resume();
            }
        }
    }

    public void cancelAnim() {
        mIsLoopAniming = true;
        cancelRhythmIvAnim();
        for (AnimatorSet set : mAnimatorSets) {
            set.cancel();
        }
        mAnimatorSets.clear();
        mIsLoopAniming = false;
    }

    public void pauseAnim() {
        pauseRhythmIvAnim();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            for (AnimatorSet set : mAnimatorSets) {
                // Only running sets are paused; sets that have already ended are left alone.
                if (set.isRunning()) set.pause();
            }
        }
    }

    private static class ImageViewPool {

        /**
         * Holds at most 20 idle views, shared by every instance. obtain makes a new view when the
         * pool is empty, and a release beyond capacity just drops the view.
         */
        private static final Pools.SynchronizedPool<ImageView> mImageActionViewPool = new Pools.SynchronizedPool<ImageView>(20);

        public static ImageView obtain(Context context) {
            ImageView instance = mImageActionViewPool.acquire();
            return (instance != null) ? instance : new ImageView(context);
        }

        public static void recycle(ImageView imgActionView) {
            mImageActionViewPool.release(imgActionView);

        }

        private static void clear() {
            while (mImageActionViewPool.acquire() != null) {
                // drop idle views so they do not hold a detached context
            }
        }
    }

    public void showTipImg(int resId, final int duration) {
        mStateIndicatorIv.setImageResource(resId);
        // Blinks the indicator in six steps of duration / 6 ms each, so 1200 gives 200 ms steps.
        // The icon is shown at start and removed from the layout at the end.
        AnimationUtils.blinkAnimation(mStateIndicatorIv, duration / 6, 6, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mStateIndicatorIv.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mStateIndicatorIv.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
