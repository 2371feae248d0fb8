/*
 * Keeps one lazily created instance whose constructor starts a default TaskQueue with its consumer
 * threads. addTask hands each task to that queue.
 */
package com.obmevia.sdk.rainstorm.api;

import com.obmevia.sdk.rainstorm.core.Task;
import com.obmevia.sdk.rainstorm.core.TaskQueue;

public class Rainstorm {

    private TaskQueue mTaskQueue;

    public static class InstanceHolder {
        public static final Rainstorm INSTANCE = new Rainstorm();
    }

    private Rainstorm() {
        mTaskQueue = new TaskQueue();
        mTaskQueue.start();
    }

    public static Rainstorm getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void addTask(Task task) {
        mTaskQueue.add(task);
    }

}
