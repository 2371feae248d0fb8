/*
 * Decodes a bitmap from a resource, file path or file descriptor at a reduced size. Each decode
 * runs twice. The first pass sets inJustDecodeBounds so that only outWidth and outHeight are
 * filled in. The second pass uses calculateInSampleSize's factor to produce the smaller bitmap.
 */
package com.obmevia.sdk.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

public class ImageResizer {

    public Bitmap decodeBitmapFormResource(Resources res, int resId, int reqWidth, int reqHeight){

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Must be cleared before the second call, or that call would again return no bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(options,reqWidth,reqHeight);
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public Bitmap decodeBitmapFormFile(String filename, int reqWidth, int reqHeight){

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);

        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(options,reqWidth,reqHeight);
        return BitmapFactory.decodeFile(filename, options);
    }

    public Bitmap decodeBitmapFormFileDescriptor(FileDescriptor fd, int reqWidth, int reqHeight){

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fd, null, options);

        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(options,reqWidth,reqHeight);
        return BitmapFactory.decodeFileDescriptor(fd, null, options);
    }

    /**
     * 计算 inSampleSize, 用于压缩Bitmap
     * @param options
     * @param reqWidth 控件宽
     * @param reqHeight 控件高
     * @return inSampleSize
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){

        final float totalPixels = options.outWidth * options.outHeight;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        int inSampleSize = 1;
        int width = options.outWidth;
        int height = options.outHeight;

        // When the image fits both requested sides, the factor stays 1 and the image is decoded at
        // full size.
        if(height > reqHeight || width > reqWidth){
            if(width > height){
                // The factor starts from the shorter side's ratio. Example: 4000x3000 requested at
                // 400x300 gives round(3000 / 300) = 10.
                inSampleSize = Math.round((float) height / (float) reqHeight);
            }else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }

            // The factor grows until the pixel count is at most twice the requested area. Example:
            // 4000x3000 requested at 400x3000 starts at 1, then 2 still leaves 3,000,000 pixels
            // above the 2,400,000 cap, so it stops at 3. A rounded start of 0 divides to infinity
            // here and is raised to 1.
            while(totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap){
                inSampleSize++;
            }
        }

        return inSampleSize;
    }

}
