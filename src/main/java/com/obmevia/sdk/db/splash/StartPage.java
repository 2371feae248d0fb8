/*
 * Record in the ORMLite "StartPage" table, keyed by a version number, with two strings for
 * pictures and videos. StartPageDao reads its first row and clears the table through the helper
 * before adding a record.
 */
package com.obmevia.sdk.db.splash;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "StartPage")
public class StartPage {
    /**
     * The id column, so createOrUpdate overwrites any row that has the same version.
     */
    @DatabaseField(id = true)
    private int version;
    @DatabaseField
    private String picturesStr;
    @DatabaseField
    private String videosStr;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getPicturesStr() {
        return picturesStr;
    }

    public void setPicturesStr(String picturesStr) {
        this.picturesStr = picturesStr;
    }

    public String getVideosStr() {
        return videosStr;
    }

    public void setVideosStr(String videosStr) {
        this.videosStr = videosStr;
    }

    @Override
    public String toString() {
        return "version=" + version +
                ", picturesStr='" + picturesStr + '\'' +
                ", videosStr='" + videosStr;
    }


}
