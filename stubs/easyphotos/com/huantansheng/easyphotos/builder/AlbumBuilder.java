// Stand-in for EasyPhotos' AlbumBuilder: start(requestCode) opens EasyPhotosActivity, which lets the system
// picker choose an image and returns it as EasyPhotos.RESULT_PHOTOS to the caller's onActivityResult.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    public static ImageEngine imageEngine;
    private final Activity activity;
    private final boolean showCamera;
    private String authority;
    private int count = 1;

    public AlbumBuilder(Activity activity, boolean showCamera, ImageEngine engine) {
        this.activity = activity;
        this.showCamera = showCamera;
        imageEngine = engine;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public void start(int requestCode) {
        Intent i = new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA, showCamera)
                .putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority);
        activity.startActivityForResult(i, requestCode);
    }
}
