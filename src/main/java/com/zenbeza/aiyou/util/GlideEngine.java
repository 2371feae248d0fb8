/*
 * Image loader for the EasyPhotos picker, backed by Glide and shared as one lazily created
 * instance. Each method builds a Glide request for a Uri. Most display the result in an ImageView,
 * while getCacheBitmap decodes it synchronously and returns the bitmap.
 */
package com.zenbeza.aiyou.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.zenbeza.aiyou.R;

public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;
    public static GlideEngine getInstance(){
        if (instance==null){
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating two instances.
            synchronized (GlideEngine.class){
                if (instance==null){
                    instance=new GlideEngine();
                }
            }
        }

        return instance;
    }


    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        // Cross-fades the image in and caches both the source and the transformed result on disk.
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())  //动画
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
        // asBitmap decodes one still frame of the GIF, so it does not animate.
        Glide.with(context).asBitmap().load(uri)
                .into(imageView);
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).asGif().load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())  //动画
                .into(imageView);
    }


    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception {
        // Blocks until Glide finishes decoding, so it must not be called on the main thread. width
        // and height are the requested size.
        return Glide.with(context).asBitmap().load(uri).submit(width,height).get();
    }

    /**
     * 显示圆形头像
     */
    public void loadCircle(Context context, Uri url, ImageView imageView) {
        // Crops the image to a circle, and a failed load shows the preloading mipmap. This helper
        // is outside the ImageEngine interface and is called directly.
        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())  //动画
                .circleCrop()
                .error(R.mipmap.preloading)   // 设置错误图片
                .into(imageView);

    }
}
