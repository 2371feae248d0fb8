// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector). Maven Central serves only v3.11.1,
// whose ImageEngine no longer has loadImageBitmap (which the app overrides), so the called API is re-made here.
// There is no gallery screen: forResult() asks the system picker (ACTION_GET_CONTENT) and the selection is
// handed in through PictureSelectionModel.deliverResult(...) (or cancel()), which runs the compress engine.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public final class PictureSelector {
    final Context context;
    final Activity activity;

    private PictureSelector(Context context) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    public static PictureSelector create(Context context) { return new PictureSelector(context); }

    public static PictureSelector create(Activity activity) { return new PictureSelector(activity); }

    public static PictureSelector create(Fragment fragment) { return new PictureSelector(fragment.requireActivity()); }

    /** chooseMode: a SelectMimeType value. */
    public PictureSelectionModel openGallery(int chooseMode) { return new PictureSelectionModel(this, chooseMode); }
}
