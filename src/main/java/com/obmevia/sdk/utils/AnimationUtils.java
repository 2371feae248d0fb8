/*
 * Static helpers that animate views. View animations handle fades, blinks, a two-phase heartbeat
 * and slides, and an Animator set handles a counter pop. Most helpers start at once;
 * CounterAnimation returns its set unstarted. The slide helpers use an end listener to move the
 * view's real position, because a view animation changes only how the view is drawn, not its
 * bounds. Only some helpers check for a null view.
 */
package com.obmevia.sdk.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * AnimationUtils <BR>
 */
public class AnimationUtils {

    /**
     * Fades from startA to endA over 500 ms. fillAfter keeps the final alpha drawn after the end,
     * so a fade to 0 leaves the view unseen while its visibility property is unchanged.
     */
    public static void setAlphaAnimation(View vw, float startA, float endA) {
        if (vw == null) {
            return;
        }
        AlphaAnimation alphaAnim = new AlphaAnimation(startA, endA);
        alphaAnim.setDuration(500);
        alphaAnim.setFillAfter(true);
        vw.startAnimation(alphaAnim);
    }

    /**
     * As a property animation it sets the view's real rotation value, unlike the view animations
     * elsewhere here.
     */
    private void startAnimation(View mRefreshImage) {
        // 构造属性动画
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(mRefreshImage, "rotation", 0.0f,
                360.0f);
        // 动画重复的次数,无限个
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // 动画时长
        rotationAnimator.setDuration(1500);
        // 启动动画
        rotationAnimator.start();
    }

    /**
     * 显示效果
     *
     * @param vw       View
     * @param duration int
     */
    public static void setShowAnimation(View vw, int duration) {
        // A duration of 0 passes the check and shows the view at full alpha at once; only a null
        // view or a negative duration makes this a no-op.
        if (vw == null || duration < 0) {
            return;
        }
        AlphaAnimation inAnim = new AlphaAnimation(0.0F, 1.0F);
        inAnim.setDuration(duration);
        inAnim.setFillAfter(true);
        vw.startAnimation(inAnim);
    }

    /**
     * Grows the view to scale and dims it to 0.4 over 200 ms, accelerating, then the end listener
     * starts a 600 ms decelerating return to normal size and full alpha. Both scales pivot on the
     * view's center, so scale 1.2 reaches 120% and shrinks back. The caller's listener goes only
     * on the return phase. view is not null-checked.
     */
    public static void playHeartbeatAnimation(final View view, final float scale, final
    Animation.AnimationListener listener) {
        AnimationSet outAnim = new AnimationSet(true);
        ScaleAnimation scaleAnim = new ScaleAnimation(1, scale, 1, scale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        outAnim.addAnimation(scaleAnim);
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.4f);
        outAnim.addAnimation(alphaAnim);
        outAnim.setDuration(200);
        outAnim.setInterpolator(new AccelerateInterpolator());
        // Holds the enlarged, dimmed frame between the phases so the view does not flash back
        // before the return starts.
        outAnim.setFillAfter(true);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AnimationSet inAnim = new AnimationSet(true);
                ScaleAnimation scaleIn = new ScaleAnimation(scale, 1.0f, scale, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                inAnim.addAnimation(scaleIn);
                AlphaAnimation alphaIn = new AlphaAnimation(0.4f, 1.0f);
                inAnim.addAnimation(alphaIn);
                inAnim.setDuration(600);
                inAnim.setInterpolator(new DecelerateInterpolator());
                inAnim.setFillAfter(false);
                if (listener != null) {
                    inAnim.setAnimationListener(listener);
                }
                view.startAnimation(inAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(outAnim);
    }

    /**
     * 闪烁效果
     *
     * @param vw       View
     * @param duration int
     */
    public static void blinkAnimation(View vw, int duration) {
        // REVERSE makes each repeat run the other way, so one bright-dim cycle takes twice the
        // duration: 400 ms for a duration of 200.
        if (vw == null || duration < 0) {
            return;
        }
        AlphaAnimation outAnim = new AlphaAnimation(0.1F, 1.0F);
        outAnim.setDuration(duration);
        outAnim.setRepeatCount(Animation.INFINITE);
        outAnim.setRepeatMode(Animation.REVERSE);
        vw.startAnimation(outAnim);
    }


    /**
     * 闪烁效果
     */
    public static void blinkAnimation(View vw, int duration, int repeatCount, Animation.AnimationListener listener) {
        // Plays repeatCount + 1 passes: repeatCount 2 with 300 ms runs in, out, in for 900 ms.
        // Without fillAfter the view is drawn normally again once it ends.
        if (vw == null || duration < 0) {
            return;
        }
        AlphaAnimation outAnim = new AlphaAnimation(0.0F, 1.0F);
        outAnim.setDuration(duration);
        outAnim.setRepeatCount(repeatCount);
        outAnim.setRepeatMode(Animation.REVERSE);
        outAnim.setAnimationListener(listener);
        vw.startAnimation(outAnim);
    }

    /**
     * The caller must call start. All four play together, but the 300 ms delays turn them into a
     * pop: 1 to 1.4 over the first 300 ms, then back to 1 over the next 300 ms.
     */
    public static Animator CounterAnimation(TextView textview) {

        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(textview, "scaleX", 1f, 1.4f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(textview, "scaleY", 1f, 1.4f);
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(textview, "scaleX", 1.4f, 1f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(textview, "scaleY", 1.4f, 1f);

        scaleUpX.setDuration(300);
        scaleUpY.setDuration(300);
        scaleDownX.setDuration(300);
        scaleDownX.setStartDelay(300);
        scaleDownY.setDuration(300);
        scaleDownY.setStartDelay(300);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleUpX, scaleUpY, scaleDownX, scaleDownY);

        return animatorSet;
    }

    /**
     * Both deltas are ABSOLUTE, so offset is in pixels; the move waits startOffset ms before it
     * begins.
     */
    public static void slideUp(final View view, final int offset, int duration, int startOffset) {
        TranslateAnimation anim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation
                .ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -offset);
        anim.setDuration(duration);
        anim.setStartOffset(startOffset);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int left = view.getLeft();
                // Computes new bounds from the current ones, keeping the size: top 200 with offset
                // 50 gives a top of 150.
                int top = view.getTop() - offset;
                int width = view.getWidth();
                int height = view.getHeight();
                view.clearAnimation();
                // Sets the bounds directly rather than through layout params, so the parent's next
                // layout pass places the view by its params again.
                view.layout(left, top, left + width, top + height);
            }
        });
        view.startAnimation(anim);
    }

    public static void slideDown(final View view, final int offset, int duration, int startOffset) {

        TranslateAnimation anim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation
                .ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, offset);
        anim.setDuration(duration);
        anim.setStartOffset(startOffset);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int left = view.getLeft();
                // Mirrors slideUp in the other direction: top 200 with offset 50 gives a new top
                // of 250.
                int top = view.getTop() + offset;
                int width = view.getWidth();
                int height = view.getHeight();
                view.clearAnimation();
                view.layout(left, top, left + width, top + height);
            }
        });
        view.startAnimation(anim);
    }

    /**
     * Only the vertical delta is kept. The horizontal move is drawn but the view ends at its old
     * x. The new params are RelativeLayout params, so the parent must be a RelativeLayout.
     */
    public static void regist_bt_slideview(final View vw, final float fromXV, final float toXV, final float fromYV, final float toYV) {
        TranslateAnimation ta = new TranslateAnimation(fromXV, toXV, fromYV, toYV);
        // 设置动画的时间
        ta.setDuration(1000);//1000ms
        ta.setAnimationListener(new Animation.AnimationListener() {

            /** 播放结束 */
            @Override
            public void onAnimationEnd(Animation animation) {
                // 获取组件距离父视图顶部的距离
                View view = vw;
                int left = view.getLeft();
                int top = view.getTop();
                int width = view.getWidth();
                // The float delta is truncated toward zero: top 100 with fromYV 0 and toYV 250.7
                // gives top2 350.
                int top2 = top + (int) (toYV - fromYV);

                // 将动画效果删除
                view.clearAnimation();
                // 相当于先移动，然后我们再定位更加准确
                view.setX(left);
                // Replaces the old params outright, including any rules they held. The width
                // becomes MATCH_PARENT with side margins of half the old width, for example 150
                // each for a 300-pixel view.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = top2;
                params.setMargins(width / 2, top2, width / 2, 0);

                view.setLayoutParams(params);

            }


            /** 重复执行 */
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            /** 开始执行 */
            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // 执行动画
        vw.startAnimation(ta);
    }

}
