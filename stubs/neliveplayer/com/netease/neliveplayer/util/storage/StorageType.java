// Stand-in for the NetEase player SDK's StorageType: kinds of files it keeps, each in its own folder.
package com.netease.neliveplayer.util.storage;

public enum StorageType {
    TYPE_LOG("log/"), TYPE_FILE("file/"), TYPE_TEMP("temp/");

    public final String folder;

    StorageType(String folder) { this.folder = folder; }
}
