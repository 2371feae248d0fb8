/*
 * Starts one or several file downloads through the shared FileDownloadManager and turns
 * okdownload's detailed callbacks into four simple events on a FileDownloadListener: start,
 * integer percent progress, end and error. Each download call builds DownloadTask objects with one
 * connection and with callbacks left on okdownload's threads. It then hands them over with an
 * anonymous DownloadListener whose own fields track bytes and progress for that call only. Every
 * event reaches the caller through mHandler, posted to the main thread. When the network is
 * unavailable, both download methods post onError and return false without creating any task.
 */
package com.obmevia.sdk.list.controller;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.download.FileDownloadListener;
import com.obmevia.sdk.download.FileDownloadListenerIml;
import com.obmevia.sdk.download.FileDownloadManager;
import com.obmevia.sdk.utils.NetworkUtils;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

public class FileDownloadController extends BaseController{
    private static final String TAG = FileDownloadController.class.getSimpleName();
    /**
     * Bound to the main looper in the constructor; every callOn* helper posts through it, so
     * listener methods run on the UI thread whichever thread okdownload used.
     */
    private Handler mHandler;
    /**
     * Set only by the single-file download; the list overload fills a local array of the same
     * name, so getDownloadTaskFromUrl finds only the most recent single-file task.
     */
    private DownloadTask[] tasks;

    public FileDownloadController() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Goes through the shared manager singleton rather than through this controller's tasks array.
     */
    public void cancelAll(){
        FileDownloadManager.getInstance().cancelAll();
    }

    /**
     * Returns the first stored task whose URL equals url exactly, or null when no single download
     * has been started, when url is null or empty, or when nothing matches.
     */
    public DownloadTask getDownloadTaskFromUrl(String url) {
        DownloadTask targetTask = null;
        if (this.tasks == null || this.tasks.length == 0 || TextUtils.isEmpty(url)) {
            return targetTask;
        }
        for (DownloadTask task : this.tasks) {
            if (url.equals(task.getUrl())) {
                targetTask = task;
                break;
            }
        }
        return targetTask;
    }

    public boolean download(String url, String path, String name, FileDownloadListener downloadListener){
        if(!NetworkUtils.isNetworkAvailable(VirgoApp.getInstance())){
            callOnErr(downloadListener);
            return false;
        }
        // A new array replaces the field on each call, so a later call drops the earlier task from
        // getDownloadTaskFromUrl.
        tasks = new DownloadTask[1];
        // One connection per task and no automatic UI-thread callbacks, so the listener below runs
        // on okdownload's threads and relays through mHandler; progress callbacks come at most
        // every 50 ms.
        tasks[0] = new DownloadTask.Builder(url, path, name)
                .setConnectionCount(1)
                .setAutoCallbackToUIThread(false)
                .setMinIntervalMillisCallbackProcess(50)
                .build();
        // The listener's fields belong to this call: loadProgress is the last percent sent, total
        // is the content length announced by fetchStart, and increaseTotal is the bytes received
        // so far.
        FileDownloadManager.getInstance().download(tasks, new DownloadListener() {
            int loadProgress = 0;
            long total;
            long increaseTotal;
            boolean callTaskStart = false;
            @Override
            public void taskStart(DownloadTask task) {
                // Guards so onStart and the initial 0 percent are posted only once, even if
                // taskStart fires again for this listener.
                if(!callTaskStart){
                    callTaskStart = true;
                    callOnStart(downloadListener);
                    callOnProgress(downloadListener, 0);
                }
            }

            @Override
            public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
                Log.d(TAG, "downloadFromBeginning-------" + task.getId());
            }

            @Override
            public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
                Log.d(TAG, "downloadFromBreakpoint-------" + task.getId());
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
                Log.d(TAG, "connectStart-------" + task.getId());
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
                Log.d(TAG, "connectEnd-------" + task.getId());
            }

            @Override
            public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
                // Summed because fetchStart is reported per block index.
                total += contentLength;
                Log.d(TAG, "fetchStart-------" + task.getId() + ",contentLength = " + contentLength );
            }

            @Override
            public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                increaseTotal += increaseBytes;
                // Skips the chunk that makes received equal announced, so 100 is not posted as
                // progress; completion is signalled by onEnd from taskEnd instead.
                if(increaseTotal == total) return;
                // Example: total 2000 and increaseTotal 1530 give 153000 / 2000 = 76; the long
                // product is cast to int only after dividing.
                int progress = (int)(increaseTotal * 100 / total);
                // Only rising values are posted, so small chunks that leave the percent unchanged
                // produce no callback, and anything above 100 is dropped.
                if(progress > loadProgress && progress <= 100){
                    loadProgress = progress;
                    callOnProgress(downloadListener, progress);
                }
                Log.d(TAG, "task.getId()----"+task.getId()+"blockIndex-------" + blockIndex + "fetchProgress-------" + increaseBytes+"************"+loadProgress);
            }

            @Override
            public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
                Log.d(TAG, "fetchEnd-------" + task.getId());
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                // Any cause other than COMPLETED, including cancellation, is reported as onError.
                if(cause != EndCause.COMPLETED){
                    Log.d(TAG, "taskEnd-------" + EndCause.ERROR);
                    callOnErr(downloadListener);
                } else {
                    // The instanceof test also excludes null; the FileDownloadListenerIml taskEnd
                    // call runs directly on the callback thread, before onEnd is posted.
                    if(downloadListener != null && downloadListener instanceof FileDownloadListenerIml ){
                        ((FileDownloadListenerIml) downloadListener).taskEnd();
                    }
                    callOnEnd(downloadListener);
                }
            }
        });
        // true only means the task was handed to the manager; the outcome arrives through the
        // listener.
        return true;
    }

    /**
     * urls, paths and names are read by the same index, so paths and names must hold at least
     * urls.size() entries; an empty urls list gives an empty task array.
     */
    public boolean download(List<String> urls, List<String> paths, List<String> names, FileDownloadListener downloadListener){
        if(!NetworkUtils.isNetworkAvailable(VirgoApp.getInstance())){
            callOnErr(downloadListener);
            return false;
        }
        // This local array shadows the tasks field, so these tasks are not visible to
        // getDownloadTaskFromUrl.
        DownloadTask[] tasks = new DownloadTask[urls.size()];
        for (int i = 0; i < urls.size(); i++){
            tasks[i] = new DownloadTask.Builder(urls.get(i), paths.get(i), names.get(i))
                    .setConnectionCount(1)
                    .setAutoCallbackToUIThread(false)
                    .setMinIntervalMillisCallbackProcess(50)
                    .build();
        }
        FileDownloadManager.getInstance().download(tasks, new DownloadListener() {
            // loadNum counts tasks that ended COMPLETED; total and increaseTotal are summed over
            // all tasks in this call.
            int loadProgress = 0;
            int loadNum = 0;
            long total;
            long increaseTotal;
            boolean callTaskStart = false;
            @Override
            public void taskStart(DownloadTask task) {
                Log.d(TAG, "taskStart-------" + task.getId()+"*****tasks.length*****"+tasks.length);
                if(!callTaskStart){
                    callTaskStart = true;
                    callOnStart(downloadListener);
                    callOnProgress(downloadListener, 0);
                }
            }

            @Override
            public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {
                Log.d(TAG, "connectTrialStart-------" + task.getId());
            }

            @Override
            public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {
                Log.d(TAG, "connectTrialEnd-------" + task.getId());
            }

            @Override
            public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
                Log.d(TAG, "downloadFromBeginning-------" + task.getId());
            }

            @Override
            public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
                Log.d(TAG, "downloadFromBreakpoint-------" + task.getId());
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
                Log.d(TAG, "connectStart-------" + task.getId());
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
                Log.d(TAG, "connectEnd-------" + task.getId());
            }

            @Override
            public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
                Log.d(TAG, "fetchStart-------" + task.getId() + ",contentLength = " + contentLength);
                // total grows only as each task's fetchStart arrives, so the percentage is
                // measured against the bytes announced so far, not against the whole batch.
                total += contentLength;
            }

            @Override
            public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                increaseTotal += increaseBytes;
                // Also skipped whenever received bytes catch up with the announced total, for
                // example when one task has finished before the next has announced its length.
                if(increaseTotal == total) return;
                // Example: two tasks of 1000 bytes both announced and 1500 bytes received give
                // 150000 / 2000 = 75, posted if above loadProgress; this path has no 100 cap.
                if(increaseTotal*100/total > loadProgress){
                    loadProgress = (int)(increaseTotal*100/total);
                    callOnProgress(downloadListener, loadProgress);
                }
                Log.d(TAG, "task.getId()----"+task.getId()+"blockIndex-------" + blockIndex + "fetchProgress-------" + increaseBytes+"************"+loadProgress);
            }

            @Override
            public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
                Log.d(TAG, "fetchEnd-------" + task.getId());
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                // Each task ending with ERROR posts its own onError, so one batch can produce
                // several error events.
                if(cause == EndCause.ERROR){
                    Log.d(TAG, "taskEnd-------" + EndCause.ERROR);
                    callOnErr(downloadListener);
                } else {
                    // Causes other than ERROR and COMPLETED, such as CANCELED, are neither counted
                    // nor reported.
                    if(cause == EndCause.COMPLETED){
                        loadNum++;
                    }
                    Log.d(TAG, "taskEnd-------" + task.getId() + "**cause**" + cause.name() + "****loadNum****" + loadNum);
                    // onEnd is posted only when every task in the batch completed; one failed or
                    // cancelled task means it never fires.
                    if(tasks.length == loadNum){
                        callOnEnd(downloadListener);
                    }
                }
            }
        });
        return true;
    }

    /**
     * Each callOn* helper does nothing for a null listener and otherwise posts the call to the
     * main thread, so events reach the listener in the order they were posted.
     */
    private void callOnStart(final FileDownloadListener listener) {
        if (listener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart();
                }
            });
        }
    }

    private void callOnProgress(final FileDownloadListener listener, final int progress) {
        if (listener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(progress);
                }
            });
        }
    }

    private void callOnEnd(final FileDownloadListener listener) {
        if (listener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onEnd();
                }
            });
        }
    }

    private void callOnErr(final FileDownloadListener listener) {
        if (listener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
        }
    }
}
