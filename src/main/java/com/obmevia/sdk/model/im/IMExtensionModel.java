/*
 * Gson-mapped holder for one announcement time; @Expose keeps the field when Gson is set to drop
 * fields without that annotation.
 */
package com.obmevia.sdk.model.im;

import com.google.gson.annotations.Expose;

public class IMExtensionModel {
    @Expose
    private long announcementTime;

    public long getAnnouncementTime() {
        return announcementTime;
    }

    public void setAnnouncementTime(long announcementTime) {
        this.announcementTime = announcementTime;
    }
}
