// Stand-in for the Baidu Map SDK's CustomMapStyleCallBack (custom map style loading hooks).
package com.baidu.mapapi.map;

public interface CustomMapStyleCallBack {
    boolean onPreLoadLastCustomMapStyle(String customStylePath);

    boolean onCustomMapStyleLoadSuccess(boolean hasUpdate, String customStylePath);

    boolean onCustomMapStyleLoadFailed(int status, String message, String customStylePath);
}
