package com.zenbeza.aiyou.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * Based on CountDownTimer: ticks run on the looper of the thread that constructs the timer.
 */
public abstract class MyCountDownTimerCompat {
    /**
     * 倒计时总时长
     */
    private final long mMillisInFuture;

    /**
     * 计时的时间间隔
     */
    private final long mCountdownInterval;

    /**
     * 停止的计时时间
     */
    private long mStopTimeInFuture;


    /**
     * Handler message
     */
    private static final int MSG = 1;
    private boolean mCancelled = false;
    private MyHandler mHandler;

    public MyCountDownTimerCompat(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
        // MyHandler uses the no-argument Handler constructor, so construct the timer on a thread
        // with a looper.
        mHandler = new MyHandler(this);
    }


    /**
     * 取消计时
     * <p>
     * Cancel the countdown.
     */

    public final synchronized void cancel() {
        // Removing pending messages stops further ticks and the finish callback.
        mCancelled = true;
        mHandler.removeMessages(MSG);
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
    }


    /**
     * 开启计时
     * <p>
     * Start the countdown.
     */
    public final synchronized MyCountDownTimerCompat start() {
        mCancelled = false;
        mHandler.removeMessages(MSG);
        // A zero or negative duration calls onFinish synchronously inside start, with no tick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime is monotonic, so wall-clock changes do not shift the end time.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;

        // The first message is sent at once, so the first onTick reports close to the full
        // duration.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));

        return this;
    }


    /**
     * 倒计时的回调（会有少量延迟）
     * <p>
     * Callback fired on regular interval.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * 倒计时结束回调（会有少量延迟）
     * <p>
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    public abstract void onCancel();


    /**
     * This is used for CountdownTimer.
     */
    static class MyHandler extends Handler {
        /**
         * Weak so that pending messages do not keep the timer alive. If it has been collected, the
         * message is dropped.
         */
        private WeakReference<MyCountDownTimerCompat> mOuter;

        public MyHandler(MyCountDownTimerCompat outer) {
            mOuter = new WeakReference<>(outer);
        }

        @Override
        public void handleMessage(Message msg) {
            MyCountDownTimerCompat outer = mOuter.get();
            if (outer != null) {
                synchronized (MyCountDownTimerCompat.class) {
                    if (outer.mCancelled) {
                        removeMessages(MSG);
                        outer.onCancel();
                        return;
                    }
                    final long millisLeft = outer.mStopTimeInFuture - SystemClock.elapsedRealtime();

                    // onFinish fires once and no further message is queued.
                    if (millisLeft <= 0) {
                        outer.onFinish();

                    } else if (millisLeft < outer.mCountdownInterval) {
                        // no tick, just delay until done
                        sendMessageDelayed(obtainMessage(MSG), millisLeft);

                    } else {
                        // Example with interval 1000: if onTick takes 300 ms, the next delay is
                        // 700. If it takes 2300 ms, -1300 is raised by 1000 twice to 700, skipping
                        // two ticks.
                        long lastTickStart = SystemClock.elapsedRealtime();
                        outer.onTick(millisLeft);

                        // take into account user's onTick taking time to execute
                        long delay = lastTickStart + outer.mCountdownInterval - SystemClock.elapsedRealtime();

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += outer.mCountdownInterval;

                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }
    }
}
