/*
 * Downloads one zip resource for a URL into the shared zip cache directory, then unpacks it into a
 * per-URL resource cache directory and deletes the zip. The task is built as in
 * FileDownloadController, with one connection and callbacks on okdownload's threads. An anonymous
 * DownloadListener tracks progress for the call, and all listener events are posted to the main
 * thread through mHandler. Unpacking runs inside taskEnd on the callback thread, before onEnd is
 * posted. isExitOnDiskCache lets callers check the unpacked cache before starting.
 */
package com.obmevia.sdk.list.controller;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.download.FileDownloadListener;
import com.obmevia.sdk.download.FileDownloadManager;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.utils.FileUtils;
import com.obmevia.sdk.utils.NetworkSourceUtil;
import com.obmevia.sdk.utils.NetworkUtils;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.io.File;
import java.util.List;
import java.util.Map;

public class MenDumbbellDownloadController extends BaseController {
    private static final String TAG = MenDumbbellDownloadController.class.getSimpleName();
    /**
     * Main-looper handler used by the callOn* helpers to deliver listener events on the UI thread.
     */
    private Handler mHandler;

    public MenDumbbellDownloadController() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Uses the shared manager singleton rather than any state kept by this controller.
     */
    public void cancelAll(){
        FileDownloadManager.getInstance().cancelAll();
    }

    /**
     * 是否本地缓存
     * @param url
     * @return
     */
    public boolean isExitOnDiskCache(String url){
        return DiskCacheUtils.isMenDumbbellResourceOnDisk(VirgoApp.getInstance(), url);
    }

    /**
     * Unlike FileDownloadController, a missing network returns false without posting onError, so
     * callers must check the return value.
     */
    public boolean download(final String url, final String dir, final FileDownloadListener downloadListener){
        if(!NetworkUtils.isNetworkAvailable(VirgoApp.getInstance())){
            return false;
        }
        DownloadTask[] tasks;
        tasks = new DownloadTask[1];
        String path = DiskCacheUtils.getZipCacheRootDir(VirgoApp.getInstance());
        // The zip name is derived from the URL, and taskEnd derives it again the same way to
        // locate the file, so both places must produce the same name.
        String zipName = NetworkSourceUtil.Url2FileName(url);
        tasks[0] = new DownloadTask.Builder(url, path, zipName)
                .setConnectionCount(1)
                .setAutoCallbackToUIThread(false)
                .setMinIntervalMillisCallbackProcess(50)
                .build();
        FileDownloadManager.getInstance().download(tasks, new DownloadListener() {
            // Per-call counters as in FileDownloadController's list download; with one task,
            // loadNum reaches 1 only on COMPLETED.
            int loadProgress = 0;
            int loadNum = 0;
            long total;
            long increaseTotal;
            boolean callTaskStart = false;
            @Override
            public void taskStart(DownloadTask task) {
                Log.d(TAG, "taskStart-------" + task.getId()+"*****tasks.length*****"+tasks.length);
                // Posts onStart and 0 percent once for this call.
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
                total += contentLength;
            }

            @Override
            public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                increaseTotal += increaseBytes;
                // Skips the final chunk, so progress stays below 100 and completion is reported by
                // onEnd after unpacking; for example, total 5000 and 2600 received give 52.
                if(increaseTotal == total) return;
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
                // ERROR posts onError; other non-completed causes such as CANCELED post nothing.
                if(cause == EndCause.ERROR){
                    Log.d(TAG, "taskEnd-------" + EndCause.ERROR);
                    callOnErr(downloadListener);
                } else {
                    if(cause == EndCause.COMPLETED){
                        loadNum++;
                    }
                    Log.d(TAG, "taskEnd-------" + task.getId() + "**cause**" + cause.name() + "****loadNum****" + loadNum);
                    // With a single task this holds only when it completed, and only then is the
                    // zip unpacked.
                    if(tasks.length == loadNum){
                        String dir = DiskCacheUtils.getZipCacheRootDir(VirgoApp.getInstance());
                        // The target directory is keyed by the URL and is created first so the
                        // unzip has a destination.
                        String unZipDir = DiskCacheUtils.getMenDumbbellResCacheDir(VirgoApp.getInstance(), url);
                        File file = new File(unZipDir);
                        if(!file.exists()){
                            file.mkdirs();
                        }
                        // If unzipping throws, the zip is left in place, the error is printed
                        // and onError is posted instead of onEnd.
                        try {
                            FileUtils.UnZipFolder(dir+ File.separator + NetworkSourceUtil.Url2FileName(url), unZipDir);
                            File zipFile = new File(dir + "/" + NetworkSourceUtil.Url2FileName(url));
                            // Deleted only after a successful unzip; the result of delete is not
                            // checked, so a leftover zip does not stop onEnd.
                            zipFile.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            callOnErr(downloadListener);
                            return;
                        }
                        // Reached only when unzipping did not throw.
                        callOnEnd(downloadListener);
                    }
                }
            }
        });
        return true;
    }

    /**
     * Like the other helpers, skips a null listener and posts the call to the main thread.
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
