/*
 * Holds pending tasks in a priority-ordered blocking queue drained by a fixed set of TaskConsumer
 * threads. It also tracks the unique ids of tasks added but not yet finished. add stamps each task
 * with a rising sequence number and a back-reference, and finish releases its id. start must be
 * called for consumers to begin taking work.
 */
package com.obmevia.sdk.rainstorm.core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskQueue {

    private static final int DEFAULTER_THREAD_POOL_SIZE = 4;
    private AtomicInteger mSequenceGenerator = new AtomicInteger();
    private final PriorityBlockingQueue<Task> mTaskQueue = new PriorityBlockingQueue<>();
    private final Set<String> mCurrentTasks = new HashSet<>();

    private TaskConsumer[] mTaskConsumers;
    private TaskStatusDelivery mTaskStatusDelivery;


    public TaskQueue(int threadPoolSize) {
        mTaskConsumers = new TaskConsumer[threadPoolSize];
        // Status callbacks are posted to the main looper, so listeners run on the UI thread.
        mTaskStatusDelivery = new TaskStatusDelivery(new Handler(Looper.getMainLooper()));
    }

    public TaskQueue() {
        this(DEFAULTER_THREAD_POOL_SIZE);
    }

    public void start() {
        for (int i = 0; i < mTaskConsumers.length; i++) {
            TaskConsumer taskConsumer = new TaskConsumer(mTaskQueue);
            mTaskConsumers[i] = taskConsumer;

            taskConsumer.start();
        }
    }

    public void stop() {
        for (int i = 0; i < mTaskConsumers.length; i++) {
            if (mTaskConsumers[i] != null) {
                mTaskConsumers[i].quit();
            }
        }
    }

    public int getSequenceNum() {
        return mSequenceGenerator.incrementAndGet();
    }

    public void add(Task task) {
        // Using intrinsic lock to sync the code
        synchronized (mCurrentTasks) {
            // A task whose unique id is already pending or running is dropped silently. The check,
            // the sequence stamp and the enqueue happen under one lock, so two equal ids added at
            // once cannot both pass.
            if (!mCurrentTasks.contains(task.mUniqueId)) {
                mCurrentTasks.add(task.mUniqueId);
                task.setSequence(getSequenceNum());
                task.setTaskQueue(this);
                mTaskQueue.add(task);
            }
        }
    }

    public void finish(final Task task) {
        synchronized (mCurrentTasks) {
            if (mCurrentTasks.contains(task.mUniqueId)) {
                mCurrentTasks.remove(task.mUniqueId);
            }
        }
    }

    public TaskStatusDelivery getTaskStatusDelivery() {
        return mTaskStatusDelivery;
    }

    public void setTaskStatusDelivery(TaskStatusDelivery taskStatusDelivery) {
        this.mTaskStatusDelivery = taskStatusDelivery;
    }
}
