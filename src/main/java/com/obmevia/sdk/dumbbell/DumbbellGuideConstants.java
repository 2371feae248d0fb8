/*
 * Maps each guide-audio cue to an .m4a asset file name chosen by the current audio language, which
 * is read from DiskCacheUtils on every call. Each cue getter passes three file names to
 * getAssetFileName, and some cues use the same name for all languages.
 */
package com.obmevia.sdk.dumbbell;

import com.obmevia.sdk.utils.DiskCacheUtils;

public class DumbbellGuideConstants {
    /**
     * Builds a number cue name without any language choice: index 7 gives 7.m4a.
     */
    public static String getNumTipByIndex(int index) {
        return index + ".m4a";
    }

    public static String getCurLauguage() {
        return DiskCacheUtils.getAudioCacheDirName();
    }

    public static String getHalfCompleteTip() {
        return getAssetFileName("cn_complete_half.m4a", "zh_halfway.m4a", "en_halfway.m4a");
    }

    public static String getRemainingThirtyTip() {
        return getAssetFileName("cn_30s_remaining.m4a", "zh_30s_remains.m4a", "en_30s_remains.m4a");

    }

    public static String getOne() {
        return getAssetFileName("cn_1.m4a", "hk_1.m4a", "en_1.m4a");

    }

    public static String getTwo() {
        return getAssetFileName("cn_2.m4a", "hk_2.m4a", "en_2.m4a");

    }

    public static String getThree() {
        return getAssetFileName("cn_3.m4a", "hk_3.m4a", "en_3.m4a");

    }

    public static String getFour() {
        return getAssetFileName("cn_4.m4a", "hk_4.m4a", "en_4.m4a");

    }

    public static String getFive() {
        return getAssetFileName("cn_5.m4a", "hk_5.m4a", "en_5.m4a");

    }

    public static String getUpdateTreasureBox() {
        return getAssetFileName("update_treasure_box.m4a", "update_treasure_box.m4a", "update_treasure_box.m4a");

    }

    public static String getStarBell() {
        return getAssetFileName("bells.m4a", "bells.m4a", "bells.m4a");
    }

    /**
     * Language chs selects the first name, hk the second, and any other value the third, so an
     * unrecognised language falls back to the default file.
     */
    public static String getAssetFileName(String cnFileName, String twFileName, String defaultFileName) {
        String language = getCurLauguage();
        switch (language) {
            case "chs":
                return cnFileName;
            case "hk":
                return twFileName;
            default:
                return defaultFileName;
        }
    }
}
