/*
 * Starts okdownload tasks through FileDownloadManager and reduces their many low-level callbacks
 * to four FileDownloadListener events: start, integer percent progress, end and error. One
 * download overload handles a single file and keeps its task in the tasks field so
 * getDownloadTaskFromUrl can find it. The other takes parallel lists of urls, paths and names, and
 * its tasks stay local. Each call builds its own anonymous DownloadListener that adds up byte
 * counts across blocks. Listener events are posted to the main thread through mHandler, because
 * the tasks are built with automatic UI-thread callbacks turned off.
 */
package com.obmevia.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.download.FileDownloadListener;
import com.obmevia.sdk.download.FileDownloadListenerIml;
import com.obmevia.sdk.download.FileDownloadManager;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

public class FileDownloadController extends BaseController {

    private static final String TAG = "FileDownloadController";
    /**
     * Main-looper handler used by every callOn* helper, so onStart, onProgress, onEnd and onError
     * run on the UI thread whatever thread okdownload reports from.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds only the most recent single-file download; the list overload declares its own local
     * array and leaves this field untouched.
     */
    private DownloadTask tasks[];

    /**
     * Cancels through the shared FileDownloadManager singleton, not through the tasks field.
     */
    public void cancelAll() {
        FileDownloadManager.getInstance().cancelAll();
    }

    /**
     * Linear search by exact URL in the last single-file batch. Returns null when no single
     * download has been started, when url is empty, or when nothing matches.
     */
    public DownloadTask getDownloadTaskFromUrl(String url) {
        if (tasks == null || tasks.length == 0) {
            return null;
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (DownloadTask task : tasks) {
            if (url.equals(task.getUrl())) {
                return task;
            }
        }
        return null;
    }

    /**
     * Returns false only when offline; true means the task was handed to the manager, not that it
     * succeeded, so the outcome has to be read from the listener.
     */
    public boolean download(final String url, String timeURL, final String fileName, final FileDownloadListener listener) {

        // When offline, the error is still delivered asynchronously through the handler and no
        // task is built, so tasks keeps its previous value.
        if (!NetworkUtils.isNetworkAvailable(VirgoApp.getInstance())) {
            callOnErr(listener);
            return false;
        }
        // Replaces any earlier task, so getDownloadTaskFromUrl only ever sees the latest single
        // download.
        tasks = new DownloadTask[1];
        // One connection per task, callbacks left on the download thread, and progress callbacks
        // no more often than every 50 ms.
        tasks[0] = new DownloadTask.Builder(url, timeURL, fileName)
                .setConnectionCount(1)
                .setAutoCallbackToUIThread(false)
                .setMinIntervalMillisCallbackProcess(50)
                .build();

        FileDownloadManager.getInstance().download(tasks, new DownloadListener() {
            // Per-download state kept inside this listener: expected bytes, bytes received, a
            // once-only start flag and the last percent reported.
            long total = 0;
            long increaseTotal = 0;
            boolean callTaskStart = false;
            int loadProgress = 0;

            @Override
            public void taskStart(DownloadTask task) {
                // The flag makes onStart and the initial 0% progress fire at most once per
                // download call, even if taskStart repeats.
                if (!callTaskStart) {
                    callTaskStart = true;
                    callOnStart(listener);
                    callOnProgress(listener, 0);
                }
            }

            @Override
            public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void downloadFromBeginning(DownloadTask task, BreakpointInfo info,
                                              ResumeFailedCause cause) {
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
                // Block lengths add up into total, which fetchProgress divides by.
                total += contentLength;
                Log.d(TAG, "fetchStart-------" + task.getId() + ",contentLength = " + contentLength);
            }

            @Override
            public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                increaseTotal += increaseBytes;
                // Once the received bytes exactly equal the expected total, no percent is
                // computed; completion is signalled by onEnd instead.
                if (increaseTotal == total) {
                    return;
                }
                // Integer percent: for example 3,500 of 10,000 bytes gives 350000 / 10000 = 35.
                // Only increases are forwarded, and the <= 100 check drops overshoot if more bytes
                // arrive than were announced.
                int progress = (int) (increaseTotal * 100 / total);
                if (progress > loadProgress && progress <= 100) {
                    loadProgress = progress;
                    callOnProgress(listener, progress);

                }
                Log.d(TAG, "task.getId()----" + task.getId() + "blockIndex-------" + blockIndex + "fetchProgress-------" + increaseBytes + "************" + loadProgress);
            }

            @Override
            public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
                Log.d(TAG, "fetchEnd-------" + task.getId());
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                // Every cause other than COMPLETED, including a cancel, is reported through
                // onError.
                if (cause != EndCause.COMPLETED) {
                    Log.d(TAG, "taskEnd-------" + EndCause.ERROR);
                    callOnErr(listener);
                } else {
                    // The FileDownloadListenerIml subtype has its taskEnd hook called directly on
                    // the callback's thread, before onEnd is posted to the main thread.
                    if (listener != null && listener instanceof FileDownloadListenerIml) {
                        ((FileDownloadListenerIml) listener).taskEnd();
                    }
                    callOnEnd(listener);
                }
            }
        });

        return true;
    }

    /**
     * The three lists are read index by index up to url.size(), so timeURL and fileName need at
     * least that many elements or get() throws.
     */
    public boolean download(final List<String> url, List<String> timeURL, List<String> fileName, final FileDownloadListener listener) {

        if (!NetworkUtils.isNetworkAvailable(VirgoApp.getInstance())) {
            callOnErr(listener);
            return false;
        }
        // This local array shadows the tasks field, so these downloads cannot be found through
        // getDownloadTaskFromUrl.
        final DownloadTask tasks[] = new DownloadTask[url.size()];
        for (int i = 0; i < url.size(); i++) {
            tasks[i] = new DownloadTask.Builder(url.get(i), timeURL.get(i), fileName.get(i))
                    .setConnectionCount(1)
                    .setAutoCallbackToUIThread(false)
                    .setMinIntervalMillisCallbackProcess(50)
                    .build();
        }
        FileDownloadManager.getInstance().download(tasks, new DownloadListener() {
            // Shared by all tasks in the batch: total and increaseTotal cover every file, so
            // progress describes the whole batch, and loadNum counts completed tasks.
            long total = 0;
            long increaseTotal = 0;
            boolean callTaskStart = false;
            int loadNum = 0;
            int loadProgress = 0;

            @Override
            public void taskStart(DownloadTask task) {
                Log.d(TAG, "taskStart-------" + task.getId() + "*****tasks.length*****" + tasks.length);
                if (!callTaskStart) {
                    callTaskStart = true;
                    callOnStart(listener);
                    callOnProgress(listener, 0);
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
            public void downloadFromBeginning(DownloadTask task, BreakpointInfo info,
                                              ResumeFailedCause cause) {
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
                // The total grows as each task starts fetching. The computed percent can therefore
                // drop when a later file's length is added, and the loadProgress check stops the
                // reported value from going backwards.
                total += contentLength;
            }

            @Override
            public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                increaseTotal += increaseBytes;
                // Skips reporting whenever the received bytes momentarily equal the total seen so
                // far, for example right after one file finishes and before the next has added its
                // length.
                if (increaseTotal == total) {
                    return;
                }
                // Example with files of 1,000 and 3,000 bytes: after 1,500 of 4,000 bytes the
                // value is 150000 / 4000 = 37. Unlike the single-file version, no upper bound of
                // 100 is checked here.
                if (increaseTotal * 100 / total > loadProgress) {
                    loadProgress = (int) (increaseTotal * 100 / total);
                    callOnProgress(listener, loadProgress);
                }
                Log.d(TAG, "task.getId()----" + task.getId() + "blockIndex-------" + blockIndex + "fetchProgress-------" + increaseBytes + "************" + loadProgress);
            }

            @Override
            public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
                Log.d(TAG, "fetchEnd-------" + task.getId());
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                // Only ERROR triggers onError, and it fires once for each failing task. Other
                // unfinished causes, such as CANCELED, neither report an error nor count toward
                // loadNum, so onEnd is then never posted.
                if (cause == EndCause.ERROR) {
                    Log.d(TAG, "taskEnd-------" + EndCause.ERROR);
                    callOnErr(listener);
                } else {
                    if (cause == EndCause.COMPLETED) {
                        loadNum++;
                    }
                    Log.d(TAG, "taskEnd-------" + task.getId() + "**cause**" + cause.name() + "****loadNum****" + loadNum);
                    // onEnd is posted only when the number of completed tasks reaches the batch
                    // size, for example on the third completion in a batch of 3.
                    if (tasks.length == loadNum) {
                        callOnEnd(listener);
                    }
                }

            }
        });


        return true;
    }

    /**
     * Each callOn* helper skips a null listener and otherwise posts the call to the main looper;
     * posts run in order, so events arrive in the order they were sent.
     */
    private void callOnStart(final FileDownloadListener listener) {
        if (listener != null)
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart();
                }
            });

    }

    private void callOnProgress(final FileDownloadListener listener, final int progress) {

        if (listener != null)
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(progress);
                }
            });

    }

    private void callOnEnd(final FileDownloadListener listener) {
        if (listener != null)
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onEnd();
                }
            });

    }

    private void callOnErr(final FileDownloadListener listener) {
        if (listener != null)
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
    }
}
