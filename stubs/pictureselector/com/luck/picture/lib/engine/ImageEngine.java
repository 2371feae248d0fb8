// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector). Maven Central serves only v3.11.1,
// whose ImageEngine no longer has loadImageBitmap (which the app overrides), so the called API is re-made here.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.luck.picture.lib.interfaces.OnCallbackListener;

/** Image loading the selector delegates to the app. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
    void loadAlbumCover(Context context, String url, ImageView imageView);
    void loadImageBitmap(Context context, String url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);
    void loadGridImage(Context context, String url, ImageView imageView);
    void pauseRequests(Context context);
    void resumeRequests(Context context);
}
