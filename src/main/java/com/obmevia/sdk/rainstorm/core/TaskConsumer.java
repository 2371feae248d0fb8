package com.obmevia.sdk.rainstorm.core;

import android.os.SystemClock;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * Worker thread that takes tasks from the shared queue and runs each one to completion before
 * taking the next.
 */
public class TaskConsumer extends Thread {

    /** The queue of tasks from which to perform tasks. */
    private final PriorityBlockingQueue<Task> mQueue;

    /** Used for telling us to die. */
    private volatile boolean mQuit = false;

    /**
     * Creates a new task consumer using the supplied task queues.
     * @param queue Queue from which to pull tasks
     */
    public TaskConsumer(PriorityBlockingQueue<Task> queue) {
        mQueue = queue;
    }

    public boolean isQuit() {
        return mQuit;
    }

    /**
     * Forces this thread to quit immediately. If any tasks are blocked, it
     * won't die until the task finishes.
     */
    public void quit() {
        mQuit = true;
        interrupt();
    }

    @Override
    public void run() {
        // Lowers this worker's scheduling priority below foreground threads.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        while(true){
            long startTimeMs = SystemClock.elapsedRealtime();
            Task task;
            try{
                // Blocks until a task is available; quit() interrupts this wait.
                task = mQueue.take();
                if(task != null){
                    task.execute();
                }
            } catch(InterruptedException e) {
                // An interrupt without a quit request is ignored, and the loop keeps taking tasks.
                if(isQuit()){
                    return;
                }
                // We may have been interrupted because it was time to quit.
                continue;
            }
        }
    }
}
