/*
 * No-op FileDownloadListener so subclasses override only the callbacks they need.
 */
package com.obmevia.sdk.download;

public class FileDownloadListenerIml implements FileDownloadListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onEnd() {

    }


    public void onError() {

    }

    /**
     * Extra empty hook that is not part of FileDownloadListener.
     */
    public void taskEnd(){

    }
}
