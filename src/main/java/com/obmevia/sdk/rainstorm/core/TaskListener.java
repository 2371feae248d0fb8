/*
 * Life-cycle callbacks for a task, posted through TaskStatusDelivery.
 */
package com.obmevia.sdk.rainstorm.core;

public interface TaskListener<T> {
    void onStart();
    void onProgress(String uniqueId, long finished, long total, int progress);
    void onSuccess(T response);
    void onFailed(RainstormException e);
}
