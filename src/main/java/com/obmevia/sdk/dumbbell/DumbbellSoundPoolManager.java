/*
 * Loads the spoken countdown clips one to five from the app assets into SoundPoolPlayer and plays
 * them by number. The singleton maps each number to the ID returned by loadAsset. init must run
 * before playAsset, which returns 0 for any number not loaded. An IOException stops loading at
 * that clip and keeps the ones already in the map.
 */
package com.obmevia.sdk.dumbbell;

import android.content.res.AssetManager;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.utils.DiskCacheUtils;

import java.io.IOException;
import java.util.HashMap;

public class DumbbellSoundPoolManager {
    private HashMap<Integer, Integer> soundMap = new HashMap<>();
    private String path = "";
    private AssetManager assetManager;

    /**
     * Holder class; INSTANCE is created when Single is first used, on the first getInstance call.
     */
    public static class Single {
        public static DumbbellSoundPoolManager INSTANCE = new DumbbellSoundPoolManager();
    }

    public static DumbbellSoundPoolManager getInstance() {
        return Single.INSTANCE;
    }

    private DumbbellSoundPoolManager() {
        path = DiskCacheUtils.getAudioCachePathWithLanguage(VirgoApp.getInstance());
        assetManager = VirgoApp.getInstance().getAssets();
    }

    public void init() {
        try {
            soundMap.put(1, SoundPoolPlayer.getInstance().loadAsset(assetManager.openFd(DumbbellGuideConstants.getOne())));
            soundMap.put(2, SoundPoolPlayer.getInstance().loadAsset(assetManager.openFd(DumbbellGuideConstants.getTwo())));
            soundMap.put(3, SoundPoolPlayer.getInstance().loadAsset(assetManager.openFd(DumbbellGuideConstants.getThree())));
            soundMap.put(4, SoundPoolPlayer.getInstance().loadAsset(assetManager.openFd(DumbbellGuideConstants.getFour())));
            soundMap.put(5, SoundPoolPlayer.getInstance().loadAsset(assetManager.openFd(DumbbellGuideConstants.getFive())));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    public int playAsset(int num) {
        if (soundMap.containsKey(num)) {
            // Returns whatever SoundPoolPlayer.play gives for the stored sound ID.
            return SoundPoolPlayer.getInstance().play(soundMap.get(num));
        }
        return 0;
    }
}
