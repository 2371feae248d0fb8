/*
 * Runs a countdown on the main thread on behalf of callers on any thread, by building a
 * MyCountDownTimerCompat inside work posted to the main Handler. Setters store the duration,
 * interval and callbacks and return this so calls chain; start then replaces any running timer
 * with a new one that forwards tick, finish and cancel events to whichever callbacks are set. The
 * countDownTimer field is replaced and cancelled only inside posted work, so those changes happen
 * on the main thread in posting order.
 */
package com.zenbeza.aiyou.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

/**
 * 1. Modify based on Android's own CountDownTimer
 * 2. Start CountDownTimer on the main thread
 *
 */
public class MCountDownTimer {

    private static final String TAG = "MCountDownTimer";

    /**
     * 主线程的Handler
     */
    private Handler mainHandler;

    /**
     * 自定义的 CountDownTimer
     */
    private MyCountDownTimerCompat countDownTimer;

    // 倒计时总时长
    private long mMillisInFuture;
    // 每次回调时间间隔
    private long mCountDownInterval = 1000L;


    // 回调函数
    public interface OnTickCallback {
        void onTick(long millisUntilFinished);
    }

    public interface OnCancelCallback {
        void onCancel();
    }

    public interface OnFinishCallback {
        void onFinish();
    }

    /**
     * Read each time an event fires, so replacing one after start changes later events; a null
     * callback means that event is ignored.
     */
    OnTickCallback mOnTickCallback;
    OnCancelCallback mOnCancelCallback;
    OnFinishCallback mOnFinishCallback;



    /**
     * Returns a new instance on every call; no timer is shared between callers.
     */
    public static MCountDownTimer getCountDownTimer() {
        return new MCountDownTimer();
    }

    public MCountDownTimer() {
        // Binds to the main looper so start and cancel can be called from any thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Milliseconds; zero or negative makes the compat timer call onFinish at once on start, with
     * no ticks.
     */
    public MCountDownTimer setMillisInFuture(long millisInFuture) {
        mMillisInFuture = millisInFuture;
        return this;
    }

    /**
     * Default is 1000 ms; once less than one interval remains, no more ticks are sent and the
     * timer only waits for the finish.
     */
    public MCountDownTimer setCountDownInterval(long countDownInterval) {
        mCountDownInterval = countDownInterval;
        return this;
    }

    public MCountDownTimer setOnTick(OnTickCallback callback) {
        this.mOnTickCallback = callback;
        return this;
    }

    public MCountDownTimer setOnCancel(OnCancelCallback callback) {
        this.mOnCancelCallback = callback;
        return this;
    }

    public MCountDownTimer setOnFinish(OnFinishCallback callback) {
        this.mOnFinishCallback = callback;
        return this;
    }


    /**
     * 开启自定义 CountDownTimer
     */
    public void start() {
        Objects.requireNonNull(mainHandler, "start() 中的 mainHandler 是 null!!! ");

        // Duration, interval and callbacks are read when this runnable runs on the main thread,
        // not when start is called.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                // Cancelling the previous run makes its handler report onCancel, so a restart
                // fires the cancel callback for the old run.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Built inside the posted runnable so that the compat timer's Handler, created
                // with the no-argument constructor, attaches to the main thread's looper.
                countDownTimer = new MyCountDownTimerCompat(mMillisInFuture, mCountDownInterval) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (mOnTickCallback != null) {
                            mOnTickCallback.onTick(millisUntilFinished);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mOnFinishCallback != null) {
                            mOnFinishCallback.onFinish();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (mOnCancelCallback != null) {
                            mOnCancelCallback.onCancel();
                        }
                    }
                };
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
        });
    }

    /**
     * 关闭自定义 CountDownTimer
     */
    public void cancel() {
        // The field is checked on the calling thread, so a cancel made before start's posted work
        // has created a timer does nothing.
        if (countDownTimer != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread after any earlier posted start, so it cancels the
                    // timer that is current at that point.
                    countDownTimer.cancel();
                }
            });
        }
    }
}
