/*
 * Holds six string values in private fields with getters and setters, and no logic beyond null
 * handling. The two bin getters turn a null field into an empty string, so callers can use their
 * results without a null check. The other four getters return null unchanged when nothing was set.
 */
package com.zenbeza.aiyou.ui.health.bean;

public class AudioBean {
    private String bigBin;
    private String smallBin;
    private String filename;
    private String success;

    private String bigimgurl;
    private String smallimgurl;

    public String getBigBin() {

        // An unset bigBin and one set to an empty string both read back as the same empty string.
        return bigBin==null?"":bigBin;
    }

    public void setBigBin(String bigBin) {
        this.bigBin = bigBin;
    }

    public String getSmallBin() {
        return smallBin==null?"":smallBin;
    }

    public void setSmallBin(String smallBin) {
        this.smallBin = smallBin;
    }

    public String getBigimgurl() {
        return bigimgurl;
    }

    public void setBigimgurl(String bigimgurl) {
        this.bigimgurl = bigimgurl;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSmallimgurl() {
        return smallimgurl;
    }

    public void setSmallimgurl(String smallimgurl) {
        this.smallimgurl = smallimgurl;
    }
}
