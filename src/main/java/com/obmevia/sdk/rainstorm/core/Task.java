/*
 * Base unit of work run on a TaskQueue consumer thread. A subclass implements execute and reports
 * through postStart, postProgress, postSuccess or postFailed, which route through the queue's
 * TaskStatusDelivery to the listener. TaskQueue.add must set the queue and sequence before execute
 * runs, because the post methods and compareTo dereference them. postSuccess and postFailed also
 * release the unique id from the queue, so a task with an equal id can be added again.
 */
package com.obmevia.sdk.rainstorm.core;

public abstract class Task<T> implements Comparable<Task<T>> {

    public Integer mSequence;
    public Priority mPriority = Priority.NORMAL;
    public String mUniqueId;
    public TaskListener<T> mTaskListener;
    private TaskQueue mTaskQueue;
    private T mResponse;

    public Task(TaskListener<T> taskListener){
        mTaskListener = taskListener;
    }

    public Priority getPriority() {
        return mPriority;
    }

    public void setPriority(Priority priority) {
        this.mPriority = priority;
    }

    public Integer getSequence() {
        return mSequence;
    }

    public void setSequence(Integer sequence) {
        this.mSequence = sequence;
    }

    public TaskListener<T> getTaskListener() {
        return mTaskListener;
    }

    public void setTaskListener(TaskListener<T> taskListener) {
        this.mTaskListener = taskListener;
    }

    public TaskQueue getTaskQueue() {
        return mTaskQueue;
    }

    public void setTaskQueue(TaskQueue taskQueue) {
        this.mTaskQueue = taskQueue;
    }

    @Override
    public int compareTo(Task<T> other) {
        Priority left = this.getPriority();
        Priority right = other.getPriority();

        // Different priorities sort by descending ordinal, so HIGH (2) before NORMAL (1) gives 1 -
        // 2 = -1. Equal priorities fall back to sequence, so the task added earlier comes first.
        return left == right ?
                this.mSequence - other.mSequence :
                right.ordinal() - left.ordinal();
    }

    abstract public void execute();

    /**
     * <p>Delivers a response to the listener. This is called on the
     * <p>main thread.
     */
    void deliverResponse(){
        mTaskListener.onSuccess(mResponse);
    }

    protected void postFailed(RainstormException e){
        mTaskQueue.getTaskStatusDelivery().postFailed(this, e);
        mTaskQueue.finish(this);
    }

    protected void postStart(){
        mTaskQueue.getTaskStatusDelivery().postStart(this);
    }

    protected void postProgress(long finished, long total, int progress){
        mTaskQueue.getTaskStatusDelivery().postProgress(this, finished, total, progress);
    }

    protected void postSuccess(){
        mTaskQueue.getTaskStatusDelivery().postSuccess(this);
        mTaskQueue.finish(this);
    }
}
