/*
 * Builds four star widgets in this LinearLayout, each a StarBgView backing and a StarView inflated
 * together from one layout, and drives their fills from a score. init reads the size, spacing,
 * padding and shadow attributes, then inflates the stars in order, and starViews keeps that order
 * so star i shows score entry i. setScore fills stars orange and, once the fifth entry is full,
 * latches blueStatus and plays a blue sequence that ends in a joint pulse. setMaxScore clears the
 * latch and all fills; setStarNum shows a fixed count without animation.
 */
package com.obmevia.sdk.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obmevia.sdk.R;
import com.obmevia.sdk.utils.HulaRatingUtil;
import com.obmevia.sdk.utils.RatingUtil;
import com.obmevia.sdk.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class StarListView extends LinearLayout {

    //结束的margin
    private int marginEnd;
    //绘制的宽度
    private int starWidth;
    //内边距
    private int starPadding;

    public StarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public StarListView(Context context) {
        this(context, null);
    }

    public StarListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Set once the fifth score entry reaches 100. While it is true, setScore ignores every further
     * score, and only setMaxScore clears it.
     */
    private boolean blueStatus;

    private void init(Context context, AttributeSet attrs) {
        // Defaults in pixels, kept when an attribute is missing, zero or negative: each star is
        // 42dp square, with 20dp after each of the first three stars.
        starWidth = ScreenUtils.dip2px(context, 42);
        marginEnd = ScreenUtils.dip2px(context, 20);
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.StarListView);
            int width = (int) t.getDimension(R.styleable.StarListView_starWidth, 0);
            int end = (int) t.getDimension(R.styleable.StarListView_starEnd, 0);
            int padding = (int) t.getDimension(R.styleable.StarListView_starBgPadding, 0);
            if (width > 0) {
                starWidth = width;
            }

            if (end > 0) {
                marginEnd = end;
            }

            if (padding > 0) {
                starPadding = padding;
            }
            starBgShadowRadius = t.getDimension(R.styleable.StarListView_starBgShadowRadius, 0);
            starBgShadowX = t.getDimension(R.styleable.StarListView_starBgShadowX, 0);
            starBgShadowY = t.getDimension(R.styleable.StarListView_starBgShadowY, 0);
            starBgStrokeWidth = t.getInteger(R.styleable.StarListView_starBgPaintWidth, 5);
            t.recycle();
        }
        // Lets a star compose that StarView.scaleAnim scales up to 2.5x draw past its own bounds
        // instead of being clipped by this layout.
        setClipChildren(false);//设置不给裁剪子view
        setClipToPadding(false);
        // Four stars are added in order. Only the last has no end margin, so the row ends flush
        // with its last star.
        initStarView(context, true);
        initStarView(context, true);
        initStarView(context, true);
        initStarView(context, false);
    }

    private float starBgShadowRadius;
    private float starBgShadowX;
    private float starBgShadowY;
    private int starBgStrokeWidth;

    /**
     * 添加Star的View
     *
     * @param context
     * @param hasMarginEnd
     */
    private void initStarView(Context context, boolean hasMarginEnd) {
        View starCompose = LayoutInflater.from(context).inflate(R.layout.view_star_compose, this, false);
        StarView starView = starCompose.findViewById(R.id.starView);
        if (starPadding > 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) starView.getLayoutParams();
            params.setMargins(starPadding, starPadding, starPadding, starPadding);
        }
        StarBgView starBgView = starCompose.findViewById(R.id.starBgView);
        // Shadow attributes apply only when a positive radius was given. Otherwise the StarBgView
        // default shadow stays, and offsets or a stroke width on their own have no effect.
        if (starBgShadowRadius > 0) {
            starBgView.setShadowPara(starBgStrokeWidth, starBgShadowRadius, starBgShadowX, starBgShadowY);
        }
        starViews.add(starView);
        starView.setParentView(starCompose);
        MarginLayoutParams layoutParams = new MarginLayoutParams(starWidth, starWidth);
        if (hasMarginEnd) {
            layoutParams.setMarginEnd(marginEnd);
        }
        addView(starCompose, layoutParams);
    }

    private List<StarView> starViews = new ArrayList<>();

    private int maxScore = 1;

    public void setMaxScore(int maxScore) {
        // A zero or negative maximum becomes 1. Resetting each star clears its fills and the blue
        // latch, so the next setScore fills from empty.
        this.maxScore = maxScore <= 0 ? 1 : maxScore;
        this.blueStatus = false;
        if (starViews != null) {
            for (StarView starView : starViews) {
                starView.reset();
            }
        }
    }

    //设置星星数组的进度
    private boolean setStarViewsProgress(int[] progress, boolean isBlue) {
        if (progress == null || progress.length == 0) {
            return false;
        }
        int count = Math.min(starViews.size(), progress.length);
        for (int i = 0; i < count; i++) {
            starViews.get(i).setProgress(progress[i], isBlue);
        }
        return true;
    }

    public void setScore(int score, boolean normal) {
        if (blueStatus) {
            return;
        }
        int[] progress;
        if (normal) {
            // Both utilities must return at least five entries; a null or shorter result leaves
            // every star unchanged.
            progress = RatingUtil.getEachRatting(score, maxScore);
        } else {
            progress = HulaRatingUtil.getEachRatting(score, maxScore);
        }
        if (progress != null && progress.length >= 5) {
            // With four stars, count is 4, so no star draws the fifth entry; it only decides below
            // whether the blue sequence starts. StarView ignores values that are not above its
            // current fill, so stars only grow here.
            int count = Math.min(this.starViews.size(), progress.length);
            for (int i = 0; i < count; i++) {
                starViews.get(i).setProgress(progress[i], false);
            }
            //如果第5个星点亮了
            if (progress[4] == 100) {//第5个星点亮了
                blueStatus = true;
                //开始设置蓝色的动画
                setBlueAnim();
            }
        }
    }

    //设置蓝色动画
    private void setBlueAnim() {
        if (starViews == null || starViews.isEmpty()) {
            return;
        }
        // Star i starts after i * 500 ms and its blue fill lasts 500 ms. Star 0 runs 0-500, star 1
        // runs 500-1000, and so on up to star 3 at 1500-2000, each starting as the previous one
        // ends.
        long delay = 0;//总的延时
        for (int i = 0; i < starViews.size(); i++) {
            if (i < starViews.size() - 1) {
                starViews.get(i).setProgress(100, true, delay, null);
            } else {
                // Only the last star carries a listener, so the joint pulse starts after the final
                // fill ends. If that star's blue fill is already full, setProgress returns early
                // and no pulse runs.
                starViews.get(i).setProgress(100, true, delay, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        setAllBlueStarScale();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
            delay += (StarView.blueProgressDuration);//星星顺序点亮，每次延时500毫秒
        }
    }

    //设置所有蓝色的五角星缩放
    private void setAllBlueStarScale() {
        if (starViews == null || starViews.isEmpty()) {
            return;
        }
        for (StarView starView : starViews) {
            starView.scaleAnim();
        }
    }

    /**
     * 直接设置星星颗数，背景不需要进度动画
     *
     * @param number
     */
    public void setStarNum(int number) {
        if (starViews == null || starViews.isEmpty()) {
            return;
        }
        for (StarView starView : starViews) {
            starView.reset();//先把所有进度清理掉
        }
        // More than four means blue. setStarNum(5) fills all four stars blue, setStarNum(3) fills
        // three orange and leaves one empty, and zero or a negative number leaves all of them
        // reset.
        boolean isBlue = number > 4;
        int count = Math.min(this.starViews.size(), number);
        for (int i = 0; i < count; i++) {
            starViews.get(i).setProgressWithoutAnim(100, isBlue);
        }
    }
}
