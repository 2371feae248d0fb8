/*
 * Wraps the OkDownload library behind a lazily created process-wide singleton. Constructing the
 * instance registers a download monitor whose callbacks all do nothing and caps the dispatcher at
 * four parallel downloads. These settings therefore take effect only once getInstance is first
 * called. Downloads are enqueued through DownloadTask.enqueue with the caller's listener, and
 * cancellation goes either to the given tasks or to the whole dispatcher.
 */
package com.obmevia.sdk.download;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadMonitor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;

public class FileDownloadManager {


    public static FileDownloadManager getInstance() {
        return FileDownloadManager.InstanceHolder.INSTANCE;
    }

    private DownloadMonitor monitor = new DownloadMonitor() {
        @Override
        public void taskStart(DownloadTask task) {
        }

        @Override
        public void taskDownloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        }

        @Override
        public void taskDownloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {

        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        }
    };


    private FileDownloadManager() {
        OkDownload.with().setMonitor(monitor);
        DownloadDispatcher.setMaxParallelRunningCount(4);
    }

    public void download(DownloadTask task, final DownloadListener fileDownloadListener) {
        // A single task is wrapped in a one-element array so both overloads share the batch
        // enqueue path.
        DownloadTask.enqueue(new DownloadTask[]{task}, fileDownloadListener);
    }

    public void download(DownloadTask[] tasks, final DownloadListener fileDownloadListener) {
        DownloadTask.enqueue(tasks, fileDownloadListener);
    }

    public void cancel(DownloadTask[] tasks) {
        DownloadTask.cancel(tasks);
    }

    public void cancelAll() {
        // Any exception from cancelling is printed and swallowed, so callers never see a failure.
        try {
            OkDownload.with().downloadDispatcher().cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Holder idiom: the JVM initialises INSTANCE on first access to this class, which gives lazy,
     * thread-safe construction.
     */
    private static class InstanceHolder {
        public static FileDownloadManager INSTANCE = new FileDownloadManager();
    }
}
