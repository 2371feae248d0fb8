/*
 * Carries the same upgrade fields as UpgradeInfo, plus softId and fwFlag. Every accessor is plain
 * except setFwFlag, which ties the two flags together. The class is Serializable, so it can be
 * held inside UpgradingVo.
 */
package com.obmevia.sdk.http.response;

import java.io.Serializable;

public class UpgradeVo implements Serializable {
	/**
	 * These fields have package access, so classes in this package can bypass the setters,
	 * including the coupling in setFwFlag.
	 */
	String softId;
	String latestVersion;
	String title;
	String changeLog;
	String patchPath;
	String fullPath;
	String patchPathMD5;
	String fullPathMD5;
	boolean forceUpdate;
	/**
	 * Starts false, and only setFwFlag changes it.
	 */
	boolean fwFlag = false;

	/**
	 * Setting true also sets forceUpdate to true, but setting false leaves forceUpdate as it was.
	 * Call order matters: setFwFlag(true) then setForceUpdate(false) ends with fwFlag true and
	 * forceUpdate false, while the reverse order ends with both true.
	 */
	public void setFwFlag(boolean fwFlag) {
		this.fwFlag = fwFlag;
		if (fwFlag){
			forceUpdate = true;
		}
	}

	public boolean isFwFlag() {
		return fwFlag;
	}

	public String getSoftId() {
		return softId;
	}

	public void setSoftId(String softId) {
		this.softId = softId;
	}

	public String getLatestVersion() {
		return latestVersion;
	}

	public void setLatestVersion(String latestVersion) {
		this.latestVersion = latestVersion;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getChangeLog() {
		return changeLog;
	}

	public void setChangeLog(String changeLog) {
		this.changeLog = changeLog;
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

	public boolean isForceUpdate() {
		return forceUpdate;
	}

	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	/**
	 * Leaves out fwFlag, so two instances that differ only in that flag print the same text.
	 */
	@Override
	public String toString() {
		return "UpgradeVo{" +
				"softId='" + softId + '\'' +
				", latestVersion='" + latestVersion + '\'' +
				", title='" + title + '\'' +
				", changeLog='" + changeLog + '\'' +
				", patchPath='" + patchPath + '\'' +
				", fullPath='" + fullPath + '\'' +
				", patchPathMD5='" + patchPathMD5 + '\'' +
				", fullPathMD5='" + fullPathMD5 + '\'' +
				", forceUpdate=" + forceUpdate +
				'}';
	}
}
