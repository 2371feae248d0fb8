/*
 * Fetches the newest firmware release from the upgrade service and keeps a copy of its binary on
 * disk whose MD5 matches the server's. Each query method sends the current version and the cached
 * user id. On a successful reply it records the latest version and its lowercased MD5 in
 * PersistentCache, then checks or downloads a file named after that version in the firmware root
 * directory. The two methods differ only in the product key they send and the cache fields they
 * write. The request runs on the RxJava io scheduler, nothing is returned to the caller, and
 * request errors and download failures are ignored.
 */
package com.obmevia.sdk.ble.device;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.common.IUpgradeService;
import com.obmevia.sdk.http.response.UpgradeVo;
import com.obmevia.sdk.rainstorm.api.Rainstorm;
import com.obmevia.sdk.rainstorm.core.RainstormException;
import com.obmevia.sdk.rainstorm.core.TaskListener;
import com.obmevia.sdk.rainstorm.download.DownloadTask;
import com.obmevia.sdk.rainstorm.download.SourceInfo;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.utils.MD5Utils;

import java.io.File;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class QueryFwVersionPresenter {

    private static final String TAG = "QueryFwVersionPresenter";

    /**
     * Sends the product key "moveit_firmware" and fills the 32k cache fields. The call returns at
     * once, and all later work happens inside the subscription.
     */
    public void queryFwVersion(String version) {
        // Nothing is sent until subscribe is called. With no observeOn in the chain, the callbacks
        // below are not moved to the Android main thread.
        RetrofitUtil.getInstance().getProxy(IUpgradeService.class)
                .queryUpgradeInfo("moveit_firmware", version, UserInfoCache.getInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<HttpResponse<UpgradeVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An empty onError means a network or server failure leaves the cached
                    // version, the cached MD5 and any local file as they were.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HttpResponse<UpgradeVo> upgradeVoHttpResponse) {
                        // Only a reply that reports success changes anything; any other reply is
                        // dropped without notice.
                        if (upgradeVoHttpResponse.success()) {
                            String firmwareVersion = upgradeVoHttpResponse.getData().getLatestVersion();
                            // Lowercased so that the comparison with the MD5Utils result, which is
                            // also lowercased, does not depend on hex letter case.
                            final String fullPathMD5 = upgradeVoHttpResponse.getData().getFullPathMD5().toLowerCase();

                            // The cache is written before the file is checked, so it holds the
                            // server's latest version even if the download later fails or the file
                            // is deleted.
                            PersistentCache.getInstance().setFirmwareVer32k(firmwareVersion);
                            PersistentCache.getInstance().setFirmwareVer32kMd5(fullPathMD5);
                            // Dots become underscores to form the file name, so "1.2.3" gives
                            // "1_2_3.BIN" under the firmware root. The path depends only on the
                            // version, not on the product key.
                            String tempFirmwareVer = firmwareVersion.replace(".", "_");

                            final String filePath = DiskCacheUtils.getFWRootDir(VirgoApp.getInstance()) + "/" + tempFirmwareVer + ".BIN";

                            final File file = new File(filePath);
                            // A file already on disk whose checksum differs from the server's is
                            // deleted, so the check below treats it as missing and downloads it
                            // again.
                            if (file.exists()) {
                                final String localMD5 = MD5Utils.getFileMD5(file).toLowerCase();
                                if (!localMD5.equals(fullPathMD5)) {
                                    file.delete();
                                }
                            }

                            // Downloads only when no file is present, so a file kept from an
                            // earlier call whose MD5 matched is reused without any network
                            // traffic.
                            if (!file.exists()) {
                                // The task writes to the computed local path and fetches from the
                                // full-path URL given in the reply.
                                SourceInfo sourceInfo = new SourceInfo(filePath, upgradeVoHttpResponse.getData().getFullPath());
                                Rainstorm.getInstance().addTask(new DownloadTask(sourceInfo, new TaskListener() {

                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onProgress(String url, long totalSize, long downloadSize, int progress) {

                                    }

                                    @Override
                                    public void onSuccess(Object data) {
                                        if (file.exists()) {
                                            // Verifies the downloaded firmware; a file whose checksum does not match is removed
                                            String localMD5 = MD5Utils.getFileMD5(file).toLowerCase();
                                            if (!localMD5.equals(fullPathMD5)) {
                                                // After this deletion no file remains, so the next
                                                // query call starts a fresh download.
                                                file.delete();
                                            }
                                        }
                                    }

                                    // A failed download is neither reported nor retried here; the
                                    // next query call is what tries again.
                                    @Override
                                    public void onFailed(RainstormException e) {

                                    }
                                }));
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as queryFwVersion, but it sends the product key "moveit_firmware_x64" and writes
     * the 64k version and MD5 cache fields.
     */
    public void queryFw64KVersion(String version) {
        RetrofitUtil.getInstance().getProxy(IUpgradeService.class)
                .queryUpgradeInfo("moveit_firmware_x64", version, UserInfoCache.getInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<HttpResponse<UpgradeVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HttpResponse<UpgradeVo> upgradeVoHttpResponse) {
                        if (upgradeVoHttpResponse.success()) {
                            String firmwareVersion = upgradeVoHttpResponse.getData().getLatestVersion();
                            final String fullPathMD5 = upgradeVoHttpResponse.getData().getFullPathMD5().toLowerCase();

                            // Only the 64k entries are written, so the 32k entries set by
                            // queryFwVersion stay as they are.
                            PersistentCache.getInstance().setFirmwareVer64k(firmwareVersion);
                            PersistentCache.getInstance().setFirmwareVer64kMd5(fullPathMD5);
                            String tempFirmwareVer = firmwareVersion.replace(".", "_");

                            // Uses the same naming rule as the 32k path, so if both product keys
                            // report the same version string they resolve to the same file path.
                            final String filePath = DiskCacheUtils.getFWRootDir(VirgoApp.getInstance()) + "/" + tempFirmwareVer + ".BIN";

                            final File file = new File(filePath);
                            if (file.exists()) {
                                final String localMD5 = MD5Utils.getFileMD5(file).toLowerCase();
                                if (!localMD5.equals(fullPathMD5)) {
                                    file.delete();
                                }
                            }

                            // As in the 32k flow, a matching file already on disk skips the
                            // download.
                            if (!file.exists()) {
                                SourceInfo sourceInfo = new SourceInfo(filePath, upgradeVoHttpResponse.getData().getFullPath());
                                Rainstorm.getInstance().addTask(new DownloadTask(sourceInfo, new TaskListener() {

                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onProgress(String url, long totalSize, long downloadSize, int progress) {

                                    }

                                    @Override
                                    public void onSuccess(Object data) {
                                        if (file.exists()) {
                                            // Verifies the downloaded firmware; a file whose checksum does not match is removed
                                            String localMD5 = MD5Utils.getFileMD5(file).toLowerCase();
                                            if (!localMD5.equals(fullPathMD5)) {
                                                // A mismatched download is removed, so the next call
                                                // to queryFw64KVersion downloads it again.
                                                file.delete();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailed(RainstormException e) {

                                    }
                                }));
                            }
                        }
                    }
                });
    }
}
