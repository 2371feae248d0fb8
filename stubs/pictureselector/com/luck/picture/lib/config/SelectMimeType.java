// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector). Maven Central serves only v3.11.1,
// whose ImageEngine no longer has loadImageBitmap (which the app overrides), so the called API is re-made here.
package com.luck.picture.lib.config;

public final class SelectMimeType {
    private SelectMimeType() {}
    public static final int TYPE_ALL = 0, TYPE_IMAGE = 1, TYPE_VIDEO = 2, TYPE_AUDIO = 3;
    public static int ofAll() { return TYPE_ALL; }
    public static int ofImage() { return TYPE_IMAGE; }
    public static int ofVideo() { return TYPE_VIDEO; }
}
