/*
 * Pairs a file's local destination path with its remote URL. DownloadTask uses the URL as the task
 * id and writes to the path plus .temp first.
 */
package com.obmevia.sdk.rainstorm.download;

/**
 * 文件信息,包含文件本地路径和远程下载url
 */
public class SourceInfo {
    private String mLocalPath;
    private String mRemoteUrl;

    public SourceInfo(String localPath, String remoteUrl){
        this.mLocalPath = localPath;
        this.mRemoteUrl = remoteUrl;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public void setLocalPath(String localPath) {
        this.mLocalPath = localPath;
    }

    public String getRemoteUrl() {
        return mRemoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.mRemoteUrl = remoteUrl;
    }


}
