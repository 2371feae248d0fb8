/*
 * Singleton that checks the disk cache for URLs and queues downloads for uncached ones. Cache
 * presence and target paths come from DiskCacheUtils, and downloads go to Rainstorm as a single
 * DownloadTask or as one MultiDownloadTask. downloadUncachedDeviceBg chains the steps: CategoryDao
 * source URLs, then the uncached filter, then a multi download.
 */
package com.obmevia.sdk.utils;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.db.training.CategoryDao;
import com.obmevia.sdk.rainstorm.api.Rainstorm;
import com.obmevia.sdk.rainstorm.core.TaskListener;
import com.obmevia.sdk.rainstorm.download.DownloadTask;
import com.obmevia.sdk.rainstorm.download.MultiDownloadTask;
import com.obmevia.sdk.rainstorm.download.SourceInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class NetworkSourceManager {
    public static NetworkSourceManager getInstance() {
        return ClassHolder.INSTANCE;
    }

    private NetworkSourceManager() {}

    /**
     * Holder class initialization runs once, on the first getInstance call, so only one instance
     * is ever built.
     */
    private static class ClassHolder {
        public static NetworkSourceManager INSTANCE = new NetworkSourceManager();
    }

    public boolean existOnDisk(String url) {
        return DiskCacheUtils.urlCachedOnDisk(VirgoApp.getInstance(), url);
    }

    public List<String> getUnCachedUrls(List<String> urls) {
        // urls must not be null; the result keeps the input order and any duplicates.
        List<String> ret = new ArrayList<>();
        for (String s : urls) {
            if (!existOnDisk(s)) {
                ret.add(s);
            }
        }
        return ret;
    }

    public void downloadUncachedDeviceBg(TaskListener listener) {
        this.downloadSource(this.getUnCachedDeviceBg(), listener);
    }

    public void downloadSource(String url, TaskListener listener) {
        SourceInfo sourceInfo = new SourceInfo(
                DiskCacheUtils.getUrlCachePath(VirgoApp.getInstance(), url), url);
        // The file is saved to DiskCacheUtils' cache path for that URL, the same path existOnDisk
        // checks.
        DownloadTask task = new DownloadTask(sourceInfo, listener);
        Rainstorm.getInstance().addTask(task);
    }

    public void downloadSource(List<String> urls, TaskListener listener) {
        if (urls == null || urls.size() == 0) {
            // With nothing to fetch, the listener is told of success at once and no task is
            // queued.
            listener.onSuccess(null);
            return;
        }

        // Passing through a HashSet removes duplicate URLs, but the download order is no longer
        // the input order.
        urls = new ArrayList<>(new HashSet<String>(urls));

        List<SourceInfo> sourceInfos = new ArrayList<>();
        for (String url : urls) {
            sourceInfos.add(new SourceInfo(
                    DiskCacheUtils.getUrlCachePath(VirgoApp.getInstance(), url), url));
        }

        MultiDownloadTask multiDownloadTask = new MultiDownloadTask(sourceInfos, listener);
        Rainstorm.getInstance().addTask(multiDownloadTask);
    }

    public List<String> getUnCachedDeviceBg() {
        CategoryDao categoryDao = new CategoryDao(VirgoApp.getInstance());
        List<String> deviceBg = categoryDao.getSourceUrlList();
        return this.getUnCachedUrls(deviceBg);
    }
}
