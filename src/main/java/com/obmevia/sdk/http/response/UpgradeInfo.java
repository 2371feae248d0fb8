/*
 * Describes an available upgrade: a latest version string, a title and change log, two download
 * paths each paired with an MD5 string, and a forceUpdate flag. Every field has a plain getter and
 * setter with no checks. The class is Serializable, so an instance can be passed whole through
 * Java serialization.
 */
package com.obmevia.sdk.http.response;

import java.io.Serializable;

public class UpgradeInfo implements Serializable {
    private String changeLog;
    private String latestVersion;
    private String patchPath;
    private String fullPath;
    /**
     * The MD5 strings pair with patchPath and fullPath by name only; nothing here computes or
     * compares them.
     */
    private String patchPathMD5;
    private String fullPathMD5;
    private String title;
    /**
     * Defaults to false until setForceUpdate is called.
     */
    private boolean forceUpdate;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getPatchPath() {
        return patchPath;
    }

    public void setPatchPath(String patchPath) {
        this.patchPath = patchPath;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public String getPatchPathMD5() {
        return patchPathMD5;
    }

    public void setPatchPathMD5(String patchPathMD5) {
        this.patchPathMD5 = patchPathMD5;
    }

    public String getFullPathMD5() {
        return fullPathMD5;
    }

    public void setFullPathMD5(String fullPathMD5) {
        this.fullPathMD5 = fullPathMD5;
    }

    public String getChangeLog() {
        return changeLog;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists all eight fields and quotes the string ones, so a null string field prints as 'null'
     * between the quotes.
     */
    @Override
    public String toString() {
        return "UpgradeInfo{" +
                "changeLog='" + changeLog + '\'' +
                ", latestVersion='" + latestVersion + '\'' +
                ", patchPath='" + patchPath + '\'' +
                ", fullPath='" + fullPath + '\'' +
                ", patchPathMD5='" + patchPathMD5 + '\'' +
                ", fullPathMD5='" + fullPathMD5 + '\'' +
                ", title='" + title + '\'' +
                ", forceUpdate=" + forceUpdate +
                '}';
    }
}
