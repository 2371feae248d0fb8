/*
 * Builds the counter player for the current audio language: the Chinese player when the saved
 * language matches the second or third entry of the audio_language_dir resource array, otherwise
 * the English one.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.text.TextUtils;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.utils.LangHelper;

public class CountPlayerFactory {

    public static BaseCounterPlayer createPlayer(Context context){
        String language = PersistentCache.getInstance().getCurAudioLanguage();
        // With no saved language, a system language of Simplified or Traditional Chinese selects
        // the Chinese player and any other system language selects the English one.
        if (TextUtils.isEmpty(language)) {
            //未设置语音时，根据手机系统语言来设置语音
            LangHelper.LANG_TYPE type = LangHelper.getSystemLang();
            if (type.equals(LangHelper.LANG_TYPE.CHS) || type.equals(LangHelper.LANG_TYPE.CHT)) {
                return new CNCounterPlayer(context);
            } else {
                return new ENCounterPlayer(context);
            }
        } else {
            String[] filePrefix = VirgoApp.getInstance().getResources().getStringArray(R.array.audio_language_dir);
            if (language.equals(filePrefix[1]) || language.equals(filePrefix[2])) {
                return new CNCounterPlayer(context);
            } else {
                return new ENCounterPlayer(context);
            }
        }
    }

}
