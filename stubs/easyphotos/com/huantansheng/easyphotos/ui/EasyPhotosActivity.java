// Stand-in for EasyPhotos' album screen: hands the choice to the system picker (ACTION_GET_CONTENT image/*)
// and returns the picked images as Photo objects under EasyPhotos.RESULT_PHOTOS. Must be declared in the
// app manifest: <activity android:name="com.huantansheng.easyphotos.ui.EasyPhotosActivity"/>.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_COUNT = "easyPhotosCount", EXTRA_CAMERA = "easyPhotosCamera",
            EXTRA_AUTHORITY = "easyPhotosAuthority";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        // Unlike EasyPhotos, EXTRA_COUNT here only turns multi-select on or off, and nothing caps
        // the number of picked images at that count. EXTRA_CAMERA and EXTRA_AUTHORITY are never
        // read, so no camera entry is offered.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) photos.add(toPhoto(clip.getItemAt(i).getUri()));
            } else if (data.getData() != null) {
                photos.add(toPhoto(data.getData()));
            }
        }
        if (photos.isEmpty()) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        finish();
    }

    private Photo toPhoto(Uri uri) {
        String name = uri.getLastPathSegment(), path = "file".equals(uri.getScheme()) ? uri.getPath() : null;
        long size = 0;
        if ("content".equals(uri.getScheme())) {
            try (Cursor c = getContentResolver().query(uri, null, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int n = c.getColumnIndex(OpenableColumns.DISPLAY_NAME), s = c.getColumnIndex(OpenableColumns.SIZE),
                            d = c.getColumnIndex("_data");
                    if (n >= 0) name = c.getString(n);
                    if (s >= 0) size = c.getLong(s);
                    if (d >= 0) path = c.getString(d);
                }
            } catch (RuntimeException ignored) {
                // provider without these columns: keep what the uri gives
            }
        }
        return new Photo(name, uri, path, System.currentTimeMillis(), size, getContentResolver().getType(uri));
    }
}
