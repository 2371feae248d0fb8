// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector). Maven Central serves only v3.11.1,
// whose ImageEngine no longer has loadImageBitmap (which the app overrides), so the called API is re-made here.
package com.luck.picture.lib.entity;

import android.text.TextUtils;

/** One selected media item and the paths derived from it. */
public class LocalMedia {
    private String path, realPath, compressPath, sandboxPath, mimeType;
    private boolean compressed;

    public LocalMedia() {}

    public LocalMedia(String path, String mimeType) { this.path = path; this.realPath = path; this.mimeType = mimeType; }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getSandboxPath() { return sandboxPath; }
    public void setSandboxPath(String sandboxPath) { this.sandboxPath = sandboxPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }

    /** The best path to read: sandbox copy, else compressed file, else the original path. */
    public String getAvailablePath() {
        // Only the sandbox, compressed and original paths are weighed here, whereas the library's
        // LocalMedia can also return a cropped or watermarked path when it has one.
        if (!TextUtils.isEmpty(sandboxPath)) return sandboxPath;
        if (compressed && !TextUtils.isEmpty(compressPath)) return compressPath;
        return path;
    }
}
