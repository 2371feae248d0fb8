// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector). Maven Central serves only v3.11.1,
// whose ImageEngine no longer has loadImageBitmap (which the app overrides), so the called API is re-made here.
package com.luck.picture.lib.basic;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionModel {
    /** Request code of the system picker started by forResult. */
    public static final int REQUEST_CODE = 188;
    private static PictureSelectionModel pending;

    private final PictureSelector selector;
    private final int chooseMode;
    /**
     * The image engine is only held and returned by getImageEngine; the stub never calls it,
     * whereas the library loads its gallery thumbnails through it.
     */
    private ImageEngine imageEngine;
    private CompressEngine compressEngine;
    private int maxSelectNum = 9;
    /**
     * displayCamera is stored but forResult offers no camera entry, unlike the library, whose
     * gallery grid shows one when this is true.
     */
    private boolean displayCamera = true;
    private OnResultCallbackListener<LocalMedia> listener;

    PictureSelectionModel(PictureSelector selector, int chooseMode) { this.selector = selector; this.chooseMode = chooseMode; }

    public PictureSelectionModel setImageEngine(ImageEngine engine) { imageEngine = engine; return this; }
    public PictureSelectionModel setCompressEngine(CompressEngine engine) { compressEngine = engine; return this; }
    public PictureSelectionModel setMaxSelectNum(int max) { maxSelectNum = max; return this; }
    public PictureSelectionModel isDisplayCamera(boolean v) { displayCamera = v; return this; }

    public ImageEngine getImageEngine() { return imageEngine; }
    public int getMaxSelectNum() { return maxSelectNum; }
    public boolean isDisplayCamera() { return displayCamera; }

    /** The selection that forResult is waiting for, or null. */
    public static PictureSelectionModel getPending() { return pending; }

    /** Starts the system picker; the result comes back through deliverResult or cancel. */
    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        listener = call;
        pending = this;
        if (selector.activity == null) return;
        // The system picker gets only a multiple-selection flag, so more than maxSelectNum items
        // can come back, and deliverResult trims them; the library's own gallery instead stops
        // selection at the maximum.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(chooseMode == SelectMimeType.TYPE_VIDEO ? "video/*" : chooseMode == SelectMimeType.TYPE_IMAGE ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        try { selector.activity.startActivityForResult(intent, REQUEST_CODE); } catch (ActivityNotFoundException ignored) { }
    }

    /** Hands the chosen media (at most maxSelectNum) to the compress engine, if any, then to the listener. */
    public void deliverResult(List<LocalMedia> media) {
        if (pending == this) pending = null;
        ArrayList<LocalMedia> list = new ArrayList<>(media.subList(0, Math.min(media.size(), maxSelectNum)));
        if (listener == null) return;
        if (compressEngine != null) compressEngine.onStartCompress(selector.context, list, listener::onResult);
        else listener.onResult(list);
    }

    public void cancel() {
        if (pending == this) pending = null;
        if (listener != null) listener.onCancel();
    }
}
