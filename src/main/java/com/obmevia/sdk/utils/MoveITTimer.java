/*
 * Repeating timer that runs on a single-thread scheduled executor and posts tick and finish
 * messages to a main-looper Handler, so listener callbacks run on the main thread. Elapsed time
 * grows by interval on each tick rather than being read from a clock. Example: interval 1000 and
 * duration 3000 give ticks at elapsed 1000, 2000 and 3000, and the third tick also posts finish.
 * pause keeps the elapsed time, while cancel clears it and shuts down the executor.
 */
package com.obmevia.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 计时器
 *
 */
public class MoveITTimer {

	// 无限循环计时
	public static final int DURATION_INFINITY = -1;

	private ScheduledExecutorService execService;
	private long interval;
	private long duration;
	private long elapsedTime;// must reset after stop timer!
	private volatile boolean isRunning = false;
	private TimerListener mTimerListener;
	private Handler mHandler;
	private Future<?> future = null;

	private static final int MSG_TICK = 1;
	private static final int MSG_FINISH = 2;

	/**
	 *
	 * @param interval
	 *            计时间隔间隔 ms
	 * @param duration
	 *            总时长 ms，-1表示无限循环计时
	 */
	public MoveITTimer(long interval, long duration, TimerListener timerListener) {
		execService = Executors.newSingleThreadScheduledExecutor();
		this.interval = interval;
		this.duration = duration;
		this.elapsedTime = 0;
		mTimerListener = timerListener;
		mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {

					case MSG_TICK:
						if (mTimerListener != null) {
							mTimerListener.onTick();
						}
						break;
					case MSG_FINISH:
						if (mTimerListener != null) {
							mTimerListener.onFinish();
						}
						break;
				}

			}
		};
	}

	public MoveITTimer(TimerListener timerListener) {
		// Ticks once a second with no end.
		this(1000, DURATION_INFINITY, timerListener);
	}

	public synchronized void start() {
		if (isRunning) {
			return;
		}
		isRunning = true;
		// After cancel has shut the executor down, start builds a new one so the timer can run
		// again.
		if (execService.isShutdown()) {
			execService = Executors.newSingleThreadScheduledExecutor();
		}
		// An initial delay of 0 makes a tick fire at once on each start or resume.
		future = execService.scheduleWithFixedDelay(new Runnable() {
			@Override
			public void run() {
				// Tick is posted before finish on the same Handler, so the listener always sees
				// onTick before onFinish.
				mHandler.sendEmptyMessage(MSG_TICK);
				elapsedTime += interval;
				if (duration > 0 && elapsedTime >= duration) {
					mHandler.sendEmptyMessage(MSG_FINISH);
					// start holds this lock until future is assigned, so this block cannot see
					// future unset even when the first run already reaches the duration.
					synchronized (MoveITTimer.this) {
						future.cancel(false);
					}
				}
			}
		}, 0, interval, TimeUnit.MILLISECONDS);
	}

	public void pause() {
		if (!isRunning) {
			return;
		}
		// cancel(false) lets a tick that is already running complete.
		future.cancel(false);
		isRunning = false;
	}

	public void resume() {
		start();
	}

	public void cancel() {
		// Drops pending tick and finish messages, so no callback arrives after cancel.
		mHandler.removeCallbacksAndMessages(null);
		pause();
		execService.shutdown();
		elapsedTime = 0;
	}

	public long getElapsedTime() {
		return elapsedTime;
	}

	/**
	 *
	 * @return 剩余时间 ，负数表示无限循环计时
	 */
	public long getRemainingTime() {
		// A negative duration means endless timing and is reported as -1.
		if (duration < 0) {
			return -1;
		}
		return duration - elapsedTime;
	}

	public boolean isRunning() {
		return isRunning;
	}

	public Handler getHandler() {
		return mHandler;
	}

	public interface TimerListener {
		void onTick();
		void onFinish();
	}

}
