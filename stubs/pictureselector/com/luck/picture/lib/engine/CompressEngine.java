// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector). Maven Central serves only v3.11.1,
// whose ImageEngine no longer has loadImageBitmap (which the app overrides), so the called API is re-made here.
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.util.ArrayList;

/** Compresses the selected media, then hands the (updated) list to call. */
public interface CompressEngine {
    void onStartCompress(Context context, ArrayList<LocalMedia> source, OnCallbackListener<ArrayList<LocalMedia>> call);
}
