package com.zenbeza.aiyou.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Pictures of views and screens, saved as JPEG files and added to the phone's gallery. */
public final class ScreenShotUtils {
    private ScreenShotUtils() {}

    /** What the view shows, drawn on a white bitmap of its size. */
    public static Bitmap view2Bitmap(View view) {
        int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Saves the whole screen of the activity to the gallery. */
    public static void shotScreen(Activity activity) {
        saveImageToGallery2(activity, view2Bitmap(activity.getWindow().getDecorView()));
    }

    /** Saves the bitmap to the gallery; true when it was written. */
    public static boolean saveImageToGallery2(Context context, Bitmap bitmap) {
        return saveImageToGallery3(context, bitmap) != null;
    }

    /** Saves the bitmap as a JPEG file of the app's pictures folder, adds it to the gallery, and returns the file's path (null on failure). */
    public static String saveImageToGallery3(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        File file = new File(dir, "aiyou_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    if (out != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        } catch (Exception galleryUnavailable) {
            // the file itself is kept
        }
        return file.getAbsolutePath();
    }
}
