/*
 * A text view that shows an integer score formatted by CommonUtils.formatTosepara and can count up
 * to a new value. updateScore drives an ObjectAnimator on the property "score", which calls
 * setScore on every frame. Each frame updates the text and notifies the optional listener.
 */
package com.obmevia.sdk.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obmevia.sdk.utils.CommonUtils;

public class ScoreView extends AppCompatTextView {

    private int score;
    private int mDuration = 500;

    ScoreChangeListener mListenr;

    public int getScore() {
        return score;
    }

    /**
     * The animator finds this method by the property name "score", so renaming it breaks
     * updateScore.
     */
    public void setScore(int score) {
        this.score = score;
        this.setText(CommonUtils.formatTosepara(score));
        if(mListenr != null){
            mListenr.onScoreChange(score);
        }
    }

    public interface ScoreChangeListener{
        void onScoreChange(int score);
    }

    public ScoreView(Context context) {
        super(context);
    }

    public ScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setmDuration(int mDuration) {
        this.mDuration = mDuration;
    }

    /**
     * The score only ever animates upward: a target equal to or below the current score is
     * ignored. For example, 0 to 100 over the default 500 ms passes through intermediate values,
     * and each one reaches the listener.
     */
    public void updateScore(int scoreto){

        if(score >= scoreto){
            return;
        }

        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(this, "score",score,scoreto);
        //动画播放的时间
        objectAnimator.setDuration(mDuration);
        //开始播放动画
        objectAnimator.start();

    }

    public void setScoreChangeListener(ScoreChangeListener listener){
        this.mListenr = listener;
    }

}
