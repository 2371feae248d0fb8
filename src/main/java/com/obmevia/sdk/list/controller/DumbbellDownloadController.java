/*
 * Downloads dumbbell course resources with the okdownload library and reports start, progress, end
 * and error to a FileDownloadListener on the main thread. download builds one task per URL into
 * the zip cache directory and hands them all to the FileDownloadManager singleton with one shared
 * listener. Once every task has completed, that listener unzips the course videos and
 * characteristic archives into their cache directories and deletes the archives.
 * downloadSingleFile saves one URL under the camera save directory and unzips nothing. Listener
 * callbacks go through the four call* helpers, which post them onto mHandler so they run on the
 * main looper.
 */
package com.obmevia.sdk.list.controller;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.download.FileDownloadListener;
import com.obmevia.sdk.download.FileDownloadManager;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.utils.CameraUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DumbbellDownloadController extends BaseController{

    /**
     * Bound to the main looper so every listener callback posted by the call* helpers runs on the
     * UI thread. okdownload delivers its own callbacks on worker threads because auto callback to
     * the UI thread is turned off for every task built here.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
     private static final String TAG = DumbbellDownloadController.class.getSimpleName();

    /**
     * 取消所有下载
     */
    public void cancelAll() {

        // Delegates to the shared FileDownloadManager singleton rather than tracking this
        // controller's own tasks.
        FileDownloadManager.getInstance().cancelAll();
    }

    /**
     * 判断资源是否已经下载
     */
    public boolean isExitOnDiskCache(String dumbbellRes,String dumbbellScoringResPath){
        // True only when both the course video and its scoring characteristics are found in the
        // disk cache for the smart dumbbell type; the && skips the characteristics check when the
        // video is missing.
        return DiskCacheUtils.dumbbellVideoOnDisk(VirgoApp.getInstance(), dumbbellRes, DeviceSetType.SMART_DUMBBELL.getType())&&
                DiskCacheUtils.dumbbellCourseCharacteristicsOnDisk(VirgoApp.getInstance(), dumbbellRes, dumbbellScoringResPath,DeviceSetType.SMART_DUMBBELL.getType());
    }
    /**
     * 下载文件
     *
     * @param urlList  文件url
     * @param dumbbellVideoResList 课程视频资源url
     * @param dumbbellCourseCharacteristicResList 课程的特征值的url
     *
     * @param listener
     */
    public boolean download(List<String> urlList,List<String> dumbbellVideoResList,List<String> dumbbellCourseCharacteristicResList,HashMap<String,String> characteristicsResMap, final FileDownloadListener listener) {
        // Without a network the method returns false at once and the listener gets no callback at
        // all; true only means the tasks were handed to the manager.
        if (!NetworkUtils.isNetworkAvailable(VirgoApp.getInstance())){
            return  false;
        }
        DownloadTask [] tasks = null;
        // One slot per URL, in the same order as urlList.
        tasks=new DownloadTask[urlList.size()];
        final String zipCacheRootDir = DiskCacheUtils.getZipCacheRootDir(VirgoApp.getInstance());
        // Each file is saved in the zip cache root under Url2FileName(url). The unzip steps in
        // taskEnd rebuild the same path with the same helper, so every URL in the video and
        // characteristic lists must also be in urlList. One connection per task keeps each
        // download to a single block, and progress callbacks come at least 50 ms apart.
        for (int i=0;i<urlList.size();i++){
        // 这里病发全下，所以要等所有资源都下载完在回调
            tasks[i]=new DownloadTask.Builder(urlList.get(i), zipCacheRootDir,NetworkSourceUtil.Url2FileName(urlList.get(i))).setConnectionCount(1)
                    .setAutoCallbackToUIThread(false)
                    .setMinIntervalMillisCallbackProcess(50)
                    .build();

        }
        // Effectively final copy so the anonymous listener can read the task count.
        final DownloadTask [] finalTasks = tasks;
        com.liulishuo.okdownload.DownloadListener dl=new com.liulishuo.okdownload.DownloadListener() {
            // State shared by all tasks of this call. callTaskStart makes onStart and a 0 %
            // progress post happen once even though taskStart fires for each task; total and
            // increaseTotal sum bytes over all tasks; loadNum counts tasks that ended COMPLETED.
            boolean callTaskStart=false;
            long total;//单位：字节
            int loadNum=0;
            long increaseTotal;//单位：字节
            int loadProgress=0;//单位：百分比
            @Override
            public void taskStart(DownloadTask task) {
                Log.d(TAG, "taskStart-------" + task.getId()+"*****tasks.length*****"+ finalTasks.length);
                if (!callTaskStart){
                    callTaskStart=true;
                    callOnStart(listener);
                    callOnProgress(listener, 0);
                }
            }

            @Override
            public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaders) {
                Log.d(TAG, "connectTrialStart-------" + task.getId());
            }

            @Override
            public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders) {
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
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders) {
                 Log.d(TAG, "connectStart-------" + task.getId());
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {
                Log.d(TAG, "connectEnd-------" + task.getId());
            }

            @Override
            public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
                Log.d(TAG, "fetchStart-------" + task.getId() + ",contentLength = " + contentLength);
                // total grows as each task's block begins, so the percentage is measured against
                // the lengths announced so far, not the size of the whole batch.
                total += contentLength;
            }

            @Override
            public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                increaseTotal += increaseBytes;
                // At the moment the byte count equals the known total no progress is posted;
                // completion reaches the caller through onEnd.
                if (increaseTotal == total) {
                    return;
                }
                // Posts only when the whole percent rises. For example, total 2,000 and
                // increaseTotal 1,060 give 53; if the last post was 52, it sends 53, while a later
                // 1,070 still gives 53 and posts nothing. Integer division truncates, and the long
                // product keeps large byte counts from overflowing an int.
                if (increaseTotal*100 /total > loadProgress) {
                    loadProgress =(int) (increaseTotal*100 /total);
                    callOnProgress(listener, loadProgress);
                }
                Log.d(TAG, "task.getId()----" + task.getId() +"blockIndex-------"+blockIndex+ "fetchProgress-------" + (increaseBytes)+"************"+loadProgress);
            }


            @Override
            public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
                Log.d(TAG, "fetchEnd-------" + task.getId());
            }

            @Override
            public synchronized void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                // Any task that ends with ERROR posts onError at once and is not counted; a second
                // failing task posts onError again.
                if (cause == EndCause.ERROR) {
                    Log.d(TAG, "taskEnd-------" + EndCause.ERROR);
                    callOnErr(listener);
                    return;
                }else {
                    // Only COMPLETED counts, so other end causes such as CANCELED leave loadNum
                    // short and neither onEnd nor onError is posted for them.
                    if (cause==EndCause.COMPLETED){
                        loadNum++;
                    }
                    Log.d(TAG, "taskEnd-------" + task.getId()+ "**cause**" +cause.name()+"****loadNum****"+loadNum);
                    // Post-processing runs only on the call that brings loadNum to the task count.
                    // taskEnd is synchronized so two tasks ending together cannot interleave their
                    // increments and skip or repeat this branch.
                    if (finalTasks.length==loadNum){
                        String resourceDir;
                        for (String url :dumbbellVideoResList) {
                            // Course directory for this video URL, created before unzipping so the
                            // archive has a place to extract into.
                            resourceDir = DiskCacheUtils.getDumbbellCourseCacheDir(VirgoApp.getInstance(), url,DeviceSetType.SMART_DUMBBELL.getType());
                            Log.e("xing", "taskEnd-------解压 url =  = " +url);
                            Log.e("xing", "taskEnd-------解压 resourceDir =  = " +resourceDir);
                            File dumbbellCourseDir = new File(resourceDir);
                            if (!dumbbellCourseDir.exists()) {
                                dumbbellCourseDir.mkdirs();
                            }
                            // URLs ending in txt are not archives: they stay in the zip cache, and
                            // only the existence of the file of the task that triggered this
                            // branch is logged.
                            if (!url.endsWith("txt")) {
                                try {
                                    // Extracts the downloaded archive into the course directory,
                                    // then deletes it so the zip cache keeps no second copy.
                                    FileUtils.UnZipFolder(zipCacheRootDir + "/" + NetworkSourceUtil.Url2FileName(url), resourceDir);
                                    File deleteFile = new File(zipCacheRootDir + "/" + NetworkSourceUtil.Url2FileName(url));
                                    Log.e("xing", "taskEnd-------file delete =  = " +deleteFile.getAbsolutePath());
                                    deleteFile.delete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    callOnErr(listener);
                                    return;
                                }
                            }else {
                                File t=new File(task.getFile().getPath());
                                Log.d(TAG, "taskEnd-------解压 t.exists() = " + t.exists());
                            }
                        }
                        for (String dumbbellCharacteristic :dumbbellCourseCharacteristicResList) {
                            // characteristicsResMap maps each characteristic URL to the key the
                            // path helper needs; a URL missing from the map passes null to it.
                            String dumbbellCourseCharacteristicsDirPath = DiskCacheUtils.getDumbbellCourseCharacteristicsDirPath(VirgoApp.getInstance(),characteristicsResMap.get(dumbbellCharacteristic),dumbbellCharacteristic,DeviceSetType.SMART_DUMBBELL.getType());
                            File characteristic=new File(dumbbellCourseCharacteristicsDirPath);
                            if (!characteristic.exists()){
                                characteristic.mkdirs();
                            }
                            try {
                                // The same extract-then-delete steps as for the videos, this time
                                // into the characteristics directory.
                                FileUtils.UnZipFolder(zipCacheRootDir + File.separator + NetworkSourceUtil.Url2FileName(dumbbellCharacteristic), dumbbellCourseCharacteristicsDirPath);
                                File deleteFile = new File(zipCacheRootDir + "/" + NetworkSourceUtil.Url2FileName(dumbbellCharacteristic));
                                deleteFile.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                                callOnErr(listener);
                                return;
                            }

                        }
                        // Reached only after every archive has been extracted without an
                        // exception.
                        callOnEnd(listener);
                    }
                }
            }
        };
        // The tasks run together under one listener; this call returns without waiting for them.
        FileDownloadManager.getInstance().download(finalTasks,dl);
        return true;
    }

    /**
     * 下载文件
     *
     * @param url  文件url
     * @param listener
     */
    public boolean downloadSingleFile(String url, final FileDownloadListener listener) {
        // Same network check as download: false means no task was started and no callback follows.
        if (!NetworkUtils.isNetworkAvailable(VirgoApp.getInstance())){
            return  false;
        }
        DownloadTask tasks[] = new DownloadTask[1];
        final String zipCacheRootDir = DiskCacheUtils.getZipCacheRootDir(VirgoApp.getInstance());
        Log.d(TAG, "taskEnd-------zipCacheRootDir = " + zipCacheRootDir);

        // The saved file name is the last '/'-separated segment of the URL, e.g. a/b/clip.mp4 is
        // saved as clip.mp4. split drops trailing empty strings, so a/b/ gives b.
        String[] split = url.split("/");
        Log.d(TAG, "taskEnd-------NetworkSourceUtil.Url2FileName(url) = " + NetworkSourceUtil.Url2FileName(url));
        // getSavedDir is called with null; the file goes to this directory, not into the zip cache
        // root computed above.
        String path = CameraUtil.getSavedDir(null).getPath();
        Log.d(TAG, "taskEnd-------p = " + path);
        tasks[0] = new DownloadTask.Builder(url, path, split[split.length - 1]).setConnectionCount(1)
                .setAutoCallbackToUIThread(false)
                .setMinIntervalMillisCallbackProcess(50)
                .build();

        final DownloadTask [] finalTasks = tasks;
        com.liulishuo.okdownload.DownloadListener dl=new com.liulishuo.okdownload.DownloadListener() {
            // Same shared state as in download, but with a single task loadNum reaches the count
            // on its first COMPLETED end.
            boolean callTaskStart=false;
            long total;//单位：字节
            int loadNum=0;
            long increaseTotal;//单位：字节
            int loadProgress=0;//单位：百分比
            @Override
            public void taskStart(DownloadTask task) {
                Log.d(TAG, "taskStart-------" + task.getId()+"*****tasks.length*****"+ finalTasks.length);
                if (!callTaskStart){
                    callTaskStart=true;
                    callOnStart(listener);
                    callOnProgress(listener, 0);
                }
            }

            @Override
            public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaders) {
                Log.d(TAG, "connectTrialStart-------" + task.getId());
            }

            @Override
            public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders) {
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
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders) {
                Log.d(TAG, "connectStart-------" + task.getId());
            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {
                Log.d(TAG, "connectEnd-------" + task.getId());
            }

            @Override
            public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {
                Log.d(TAG, "fetchStart-------" + task.getId() + ",contentLength = " + contentLength);
                // total holds the one block's length here, because the only task uses a single
                // connection.
                total += contentLength;
            }

            @Override
            public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                increaseTotal += increaseBytes;
                if (increaseTotal == total) {
                    return;
                }
                if (increaseTotal*100 /total > loadProgress) {
                    loadProgress =(int) (increaseTotal*100 /total);
                    callOnProgress(listener, loadProgress);
                }
                Log.d(TAG, "task.getId()----" + task.getId() +"blockIndex-------"+blockIndex+ "fetchProgress-------" + (increaseBytes)+"************"+loadProgress);
            }


            @Override
            public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {
                Log.d(TAG, "fetchEnd-------" + task.getId());
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                // An ERROR end posts onError and leaves onEnd unposted.
                if (cause == EndCause.ERROR) {
                    Log.d(TAG, "taskEnd-------" + EndCause.ERROR);
                    callOnErr(listener);
                    return;
                }else {
                    if (cause==EndCause.COMPLETED){
                        loadNum++;
                    }
                    Log.d(TAG, "taskEnd-------" + task.getId()+ "**cause**" +cause.name()+"****loadNum****"+loadNum);
                        String resourceDir;
                        Log.d(TAG, "taskEnd-------解压 url = " + url);
                        // resourceDir is computed only for logging; nothing is extracted or moved
                        // here.
                        resourceDir = DiskCacheUtils.getDumbbellCourseCacheDir(VirgoApp.getInstance(), url,DeviceSetType.SMART_DUMBBELL.getType());
                        Log.d(TAG, "taskEnd-------解压 resourceDir = " + resourceDir);

                    // With one task, onEnd is posted as soon as it completes.
                    if (finalTasks.length==loadNum){
                        callOnEnd(listener);
                    }
                }
            }
        };
        FileDownloadManager.getInstance().download(finalTasks,dl);
        return true;
    }

    /**
     * Each helper ignores a null listener and posts the call onto mHandler, so callbacks arrive on
     * the main thread in the order they were posted.
     */
    private void callOnStart(final FileDownloadListener listener) {
        if (listener!=null){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart();
                }
            });
        }
    }
    /**
     * progress is final so the Runnable keeps the value at post time, not a later loadProgress.
     */
    private void callOnProgress(final FileDownloadListener listener, final int progress) {
        if (listener!=null){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(progress);
                }
            });
        }
    }
    /**
     * Posted once the batch is done: by download after every extraction succeeded, and by
     * downloadSingleFile right after its only task completes.
     */
    private void callOnEnd(final FileDownloadListener listener) {
        if (listener!=null){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onEnd();
                }
            });
        }
    }
    /**
     * Posted both for an ERROR end and for a failed extraction; the listener is not told which.
     */
    private void callOnErr(final FileDownloadListener listener) {
        if (listener!=null){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
        }
    }
}
