// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector). Maven Central serves only v3.11.1,
// whose ImageEngine no longer has loadImageBitmap (which the app overrides), so the called API is re-made here.
package com.luck.picture.lib.utils;

import android.os.Build;

public final class SdkVersionUtils {
    private SdkVersionUtils() {}

    /** Android 10 (Q) or newer. */
    public static boolean isQ() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q; }
}
