package com.zenbeza.aiyou.ui.course.bean;

/** The newest version of the app or of a device's firmware. */
public class VersionBean {
    private int code;
    private String msg;
    private DataDTO data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        private String versionCode;
        private String versionInfo;
        private Boolean forceUpdate;
        private String downloadUrl;
        public String getVersionCode() { return versionCode; }
        public void setVersionCode(String versionCode) { this.versionCode = versionCode; }
        public String getVersionInfo() { return versionInfo; }
        public void setVersionInfo(String versionInfo) { this.versionInfo = versionInfo; }
        public Boolean getForceUpdate() { return forceUpdate; }
        public void setForceUpdate(Boolean forceUpdate) { this.forceUpdate = forceUpdate; }
        public String getDownloadUrl() { return downloadUrl; }
        public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    }
}
