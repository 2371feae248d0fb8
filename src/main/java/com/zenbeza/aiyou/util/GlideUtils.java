/*
 * Static Glide helpers that load URLs, bitmaps, drawables or any other model into views with
 * shared placeholder, error and caching settings. Every loader first calls isFinished, which
 * unwraps the context to an Activity and skips the request when that Activity is finishing or
 * destroyed or when no Activity is reached. initOptions supplies the common options: memory cache
 * on, no disk cache and loading from the source allowed. getPlaceholder, getErrorImage and
 * isSkipMemoryCache hold the shared defaults.
 */
package com.zenbeza.aiyou.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenbeza.aiyou.R;

public class GlideUtils {


    /**
     * @param obj (String, Bitmap, Drawable)
     */
    public static void loadImage(ImageView imageView, Object obj) {
        Context context = imageView.getContext();
        if (isFinished(context)) return;
        if (obj instanceof String)
            Glide.with(context).load((String) obj).apply(initOptions()).skipMemoryCache(isSkipMemoryCache()).error(getErrorImage()).placeholder(imageView.getDrawable()).dontAnimate().fallback(getErrorImage()).placeholder(getPlaceholder()).into(imageView);
        if (obj instanceof Bitmap)
            Glide.with(context).load((Bitmap) obj).apply(initOptions()).skipMemoryCache(isSkipMemoryCache()).error(getErrorImage()).placeholder(imageView.getDrawable()).dontAnimate().fallback(getErrorImage()).placeholder(getPlaceholder()).into(imageView);
        if (obj instanceof Drawable)
            Glide.with(context).load((Drawable) obj).apply(initOptions()).skipMemoryCache(isSkipMemoryCache()).error(getErrorImage()).placeholder(imageView.getDrawable()).dontAnimate().fallback(getErrorImage()).placeholder(getPlaceholder()).into(imageView);
    }

    /**
     * The model is passed to Glide untyped, so any model Glide accepts works. CenterCrop runs
     * before RoundedCorners, so the corners are rounded on the cropped image, with radius in
     * pixels. Disk caching is off, and ic_avatar_default shows while loading.
     */
    public static void loadImageCorner(ImageView imageView, Object obj, int radius) {
        Context context = imageView.getContext();
        if (isFinished(context)) return;
        RequestOptions requestOptions =new RequestOptions().skipMemoryCache(isSkipMemoryCache()).onlyRetrieveFromCache(false);
        requestOptions.transform(new CenterCrop(), new RoundedCorners(radius)).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(obj).apply(requestOptions).skipMemoryCache(isSkipMemoryCache()).error(getErrorImage()).placeholder(R.mipmap.ic_avatar_default).dontAnimate().fallback(getErrorImage()).into(imageView);
    }
    /**
     * Works like loadImageCorner, but the resource id type serves as the placeholder and, as the
     * later error call, as the error image too.
     */
    public static void loadImageCorner1(ImageView imageView, Object obj, int radius,int type) {
        Context context = imageView.getContext();
        if (isFinished(context)) return;
        RequestOptions requestOptions =new RequestOptions().skipMemoryCache(isSkipMemoryCache()).onlyRetrieveFromCache(false);
        requestOptions.transform(new CenterCrop(), new RoundedCorners(radius)).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(obj).apply(requestOptions).skipMemoryCache(isSkipMemoryCache()).error(getErrorImage()).dontAnimate().error(type).placeholder(type).fallback(getErrorImage()).into(imageView);
    }

    public static void loadVideo(ImageView imageView, Object url) {
        Context context = imageView.getContext();
        if (isFinished(context)) return;
        // frame(1000000) asks for the video frame at 1,000,000 microseconds, one second in, shown
        // center-cropped.
        RequestOptions mRequestOptions = new RequestOptions().frame(1000000).centerCrop().error(getErrorImage()).placeholder(getPlaceholder());
        Glide.with(context).load(url).apply(mRequestOptions).into(imageView);
    }

    public static void loadImage(ImageView imageView, Object obj, int placeholderId) {
        Context context = imageView.getContext();
        if (isFinished(context)) return;
        // placeholderId is used for the loading, error and null-model states alike.
        Glide.with(context).load(obj).apply(initOptions()).skipMemoryCache(isSkipMemoryCache()).error(placeholderId).fallback(placeholderId).placeholder(placeholderId).into(imageView);
    }

    /**
     * Uses the same type dispatch as loadImage(ImageView, Object), but isFinished checks the given
     * context rather than the view's.
     */
    public static void loadImage(Context context, Object obj, ImageView imageView) {
        if (isFinished(context)) return;
        if (obj instanceof String)
            Glide.with(context).load((String) obj).apply(initOptions()).skipMemoryCache(isSkipMemoryCache()).error(getErrorImage()).fallback(getErrorImage()).placeholder(getPlaceholder()).into(imageView);
        if (obj instanceof Bitmap)
            Glide.with(context).load((Bitmap) obj).apply(initOptions()).skipMemoryCache(isSkipMemoryCache()).error(getErrorImage()).fallback(getErrorImage()).placeholder(getPlaceholder()).into(imageView);
        if (obj instanceof Drawable)
            Glide.with(context).load((Drawable) obj).apply(initOptions()).skipMemoryCache(isSkipMemoryCache()).error(getErrorImage()).fallback(getErrorImage()).placeholder(getPlaceholder()).into(imageView);
    }

    /**
     * resId is passed to Glide as a String model, and the result is cropped to a circle.
     */
    public static void loadCircleImage(Context context, String resId, ImageView imageView) {
        if (isFinished(context)) return;
        Glide.with(context).load(resId).apply(initOptions()).skipMemoryCache(isSkipMemoryCache()).error(getErrorImage()).placeholder(getPlaceholder()).fallback(getErrorImage()).circleCrop().into(imageView);
    }

    /**
     * Works like loadCircleImage but uses preloading for the placeholder, error and null states.
     */
    public static void loadCircleImage1(Context context, String resId, ImageView imageView) {
        if (isFinished(context)) return;
        Glide.with(context).load(resId).apply(initOptions()).skipMemoryCache(isSkipMemoryCache()).error(R.mipmap.preloading).placeholder(R.mipmap.preloading).fallback(R.mipmap.preloading).circleCrop().into(imageView);
    }


    /**
     * Sets the loaded drawable as the view's background rather than as an ImageView source.
     * onLoadCleared does nothing, so the background stays after the request is cleared.
     */
    public static  void loadBitmap(String url, final View view) {
        //检查当前Activity或Fragment是否还存在 不存在则不加载
        if (isFinished(view.getContext())) {
            return;
        }
        Glide.with(view.getContext()).load(url).into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                view.setBackground(drawable.getCurrent());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

        });
    }

    /**
     * 检查当前Activity或Fragment是否还存在
     */
    private static boolean isFinished(Context context) {
        if (context == null) {
            return true;
        }
        // An Activity counts as finished once it is destroyed or finishing.
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed() || ((Activity) context).isFinishing();
        }
        // Wrappers are unwrapped through getBaseContext until an Activity or a non-wrapper is
        // reached. Any context that never leads to an Activity, such as the application context,
        // returns true, so loads with it are skipped.
        if (context instanceof ContextWrapper) {
            return isFinished(((ContextWrapper) context).getBaseContext());
        }
        return true;
    }

    private static RequestOptions bitmapTransform(BitmapTransformation bitmapTransformation) {
        RequestOptions requestOptions = new RequestOptions();
        return requestOptions;
    }

    /**
     * Applies the transformation with onlyRetrieveFromCache(true) and no disk cache, so a request
     * built with these options can be served only from the memory cache.
     */
    private static RequestOptions initOptions(BitmapTransformation bitmapTransformation) {
        RequestOptions requestOptions=new RequestOptions();
        requestOptions.transform(bitmapTransformation).skipMemoryCache(isSkipMemoryCache()).onlyRetrieveFromCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        return requestOptions;
    }

    private static RequestOptions initOptions() {
        RequestOptions requestOptions = new RequestOptions();
        // onlyRetrieveFromCache(false) lets the request fetch from the source. With
        // DiskCacheStrategy.NONE nothing is read from or written to disk, so a load not found in
        // memory fetches again.
        requestOptions.skipMemoryCache(isSkipMemoryCache()).onlyRetrieveFromCache(false);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        return requestOptions;
    }

    private static RequestOptions initVideoOptions() {
        RequestOptions requestOptions = new RequestOptions();
        // frame(4000000) selects the frame four seconds in, since Glide takes the time in
        // microseconds.
        requestOptions.frame(4000000);
        requestOptions.skipMemoryCache(isSkipMemoryCache()).onlyRetrieveFromCache(false);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        return requestOptions;
    }

    /**
     * Glide requires clearMemory to run on the main thread.
     */
    public static void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Glide requires clearDiskCache to run off the main thread.
     */
    public static void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    private static int getPlaceholder() {
        return R.mipmap.preloading1;
    }

    private static int getErrorImage() {
        // Glide treats 0 as no resource, so the loaders that pass this set no error or fallback
        // image from it.
        return 0;
    }

    private static boolean isSkipMemoryCache() {
        // false keeps the memory cache enabled for every request built with this value.
        return false;
    }


}
