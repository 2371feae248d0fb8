/*
 * Moves task status callbacks off the worker thread. Each post method wraps the listener call in a
 * Runnable and hands it to an Executor that posts to the given Handler. Callbacks therefore run in
 * posting order on that Handler's looper thread, after the worker has moved on.
 */
package com.obmevia.sdk.rainstorm.core;

import android.os.Handler;

import java.util.concurrent.Executor;

public class TaskStatusDelivery {
    /** Used for posting responses, typically to the main thread. */
    public final Executor mStatusPoster;

    public TaskStatusDelivery(final Handler handler) {
        // Make an Executor that just wraps the handler.
        mStatusPoster = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    public void postStart(final Task<?> task){
        mStatusPoster.execute(new Runnable() {
            @Override
            public void run() {
                task.getTaskListener().onStart();
            }
        });
    }

    public void postProgress(final Task<?> task, final long finished, final long total, final int progress) {
        mStatusPoster.execute(new Runnable() {
            @Override
            public void run() {
                task.getTaskListener().onProgress(task.mUniqueId, finished, total, progress);
            }
        });
    }

    public void postSuccess(final Task<?> task) {
        mStatusPoster.execute(new Runnable() {
            @Override
            public void run() {
                // Success goes through Task.deliverResponse rather than the listener directly.
                // That method is package-private, which this same-package class can reach.
                task.deliverResponse();
            }
        });
    }

    public void postFailed(final Task<?> task, final RainstormException error) {
        mStatusPoster.execute(new Runnable() {
            @Override
            public void run() {
                task.getTaskListener().onFailed(error);
            }
        });
    }

}
