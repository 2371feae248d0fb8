/*
 * Each getInstance call builds a new helper tied to the clipboard service of the application
 * context. CopyText replaces the primary clip with a plain-text clip, and null becomes empty text.
 */
package com.zenbeza.aiyou.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts a text (a delivery number) on the system clipboard.
 */
public class CopyLinkTextHelper {
    private final ClipboardManager clipboard;

    private CopyLinkTextHelper(Context context) {
        // Using the application context means the helper holds no reference to the calling
        // activity.
        clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static CopyLinkTextHelper getInstance(Context context) {
        return new CopyLinkTextHelper(context);
    }

    public void CopyText(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }
}
