/*
 * Callbacks for a file download's start, progress, end and failure.
 */
package com.obmevia.sdk.download;

public interface FileDownloadListener {

    void onStart();

    void onProgress(int progress);

    void onEnd();

    void onError();
}
