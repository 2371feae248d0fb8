/*
 * Picks the Chinese or English voice-guidance player. A saved audio language in PersistentCache
 * decides first, by matching entries 1 or 2 of audio_language_dir. With none saved, a CHS or CHT
 * system language gives the Chinese player. Every other case gives English.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.text.TextUtils;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.utils.LangHelper;

public class GuidePlayerFactory {

    /**
     * Returns a new player on every call and never returns null.
     */
    public static synchronized BaseGuidePlayer createPlayer(Context context) {
        BaseGuidePlayer player = null;
        String dir = PersistentCache.getInstance().getCurAudioLanguage();
        if (TextUtils.isEmpty(dir)) {
            LangHelper.LANG_TYPE langType = LangHelper.getSystemLang();
            if (langType.equals(LangHelper.LANG_TYPE.CHS) || langType.equals(LangHelper.LANG_TYPE.CHT)) {
                player = new CNGuidePlayer(context);
            } else {
                player = new ENGuidePlayer(context);
            }
        } else {
            String[] guideDirs = VirgoApp.getInstance().getResources().getStringArray(R.array.audio_language_dir);
            // Needs at least three entries in audio_language_dir.
            if (dir.equals(guideDirs[1]) || dir.equals(guideDirs[2]))
                player = new CNGuidePlayer(context);
            else player = new ENGuidePlayer(context);
        }
        return player;
    }
}
