package com.zenbeza.aiyou.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * <p>
 * Glide based image engine for loading pictures and video thumbnails
 */
public class GlideEngines implements ImageEngine {


    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Nothing is loaded when the context fails ActivityCompatHelper.assertValidRequest, so no
        // Glide request is started for it.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Variant with an explicit decode size, for callers that know the target size before the view
     * is laid out.
     */
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView,
                          @NonNull String url, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override decodes to width x height instead of the ImageView's measured size.
        Glide.with(context).load(url).override(width, height).into(imageView);
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override(180, 180) with sizeMultiplier(0.5f) decodes at about 90x90. CenterCrop runs
        // before RoundedCorners, so the corners are rounded on the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    @Override
    public void loadImageBitmap(@NonNull Context context, @NonNull String url,
                                int maxWidth, int maxHeight, @NonNull OnCallbackListener<Bitmap> call) {
    }


    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int error_image) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // error_image is shown if the load fails.
        Glide.with(context).load(url).error(error_image).into(imageView);
    }

    public void loadVideoThumb(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // 0 is passed as the error and placeholder resource, which Glide treats as no drawable.
        loadVideoThumb(context, url, 0, imageView);
    }

    public void loadVideoThumb(@NonNull Context context, @NonNull String url, int error_image, @NonNull ImageView imageView) {
        // frame time is in microseconds: take the frame at 1 second
        RequestOptions requestOptions = new RequestOptions()
                .frame(1000000)
                .centerCrop()
                .error(error_image)
                .placeholder(error_image);
        // The frame, crop and error options apply to this request only, not to later loads
        // through Glide.with(context).
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Decodes on the calling thread. getFrameAtTime() with no time lets the retriever pick a frame
     * and may return null.
     */
    public Bitmap loadVideoThumb(String mVideoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(mVideoPath);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells are decoded at 200x200 and center-cropped to fill the cell.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void pauseRequests(@NonNull Context context) {
        // Stops loads for this context's request manager until resumeRequests is called with the
        // same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(@NonNull Context context) {
        Glide.with(context).resumeRequests();
    }

    private GlideEngines() {
    }

    /**
     * Holder idiom: INSTANCE is built on the first call, and the JVM's class initialisation makes
     * that thread-safe.
     */
    public static GlideEngines createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        static final GlideEngines INSTANCE = new GlideEngines();
    }
}
