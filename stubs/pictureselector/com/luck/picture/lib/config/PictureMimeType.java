// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector). Maven Central serves only v3.11.1,
// whose ImageEngine no longer has loadImageBitmap (which the app overrides), so the called API is re-made here.
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {
    private PictureMimeType() {}

    /** A content:// uri. */
    public static boolean isContent(String url) { return url != null && url.startsWith("content://"); }

    /** An http:// or https:// url. */
    public static boolean isHasHttp(String path) {
        return path != null && (path.toLowerCase(Locale.ROOT).startsWith("http://") || path.toLowerCase(Locale.ROOT).startsWith("https://"));
    }

    /** The path ends in a common image extension. */
    public static boolean isUrlHasImage(String path) {
        if (path == null) return false;
        String p = path.toLowerCase(Locale.ROOT);
        return p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".gif")
                || p.endsWith(".webp") || p.endsWith(".bmp") || p.endsWith(".heic");
    }
}
