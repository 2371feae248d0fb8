/*
 * Holds one guide audio player for the whole process, built by GuidePlayerFactory with the
 * application instance. The singleton is created when the nested Single class is first used, and
 * that builds the player right away. After release, the player is gone until the next
 * playAssetFile or playFile call creates a new one. pause, resume and changeLang do nothing in the
 * meantime.
 */
package com.obmevia.sdk.dumbbell;

import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.ble.device.BaseGuidePlayer;
import com.obmevia.sdk.ble.device.GuidePlayerFactory;
import com.obmevia.sdk.ble.device.PlayerListener;

public class DumbbellGuidePlayer {

    private BaseGuidePlayer baseGuidePlayer;

    public static DumbbellGuidePlayer getInstance() {
        return DumbbellGuidePlayer.Single.INSTANCE;
    }

    public BaseGuidePlayer getBaseGuidePlayer() {
        return baseGuidePlayer;
    }

    public static class Single {
        public static DumbbellGuidePlayer INSTANCE = new DumbbellGuidePlayer();

    }

    private DumbbellGuidePlayer() {
        createGuidePlayer();
    }

    private void createGuidePlayer() {
        baseGuidePlayer = GuidePlayerFactory.createPlayer(VirgoApp.getInstance());
    }

    public void changeLang() {
        if (baseGuidePlayer != null) {
            baseGuidePlayer.changePathWithLanguage();
        }
    }

    /**
     * Recreates the player lazily after a release. The second null check covers a factory that
     * returns null, in which case the call plays nothing.
     */
    public void playAssetFile(String path, PlayerListener listener) {
        if (baseGuidePlayer == null) {
            createGuidePlayer();
        }
        if (baseGuidePlayer != null) {
            baseGuidePlayer.playAssetFile(path, listener);
        }
    }

    public void playFile(String path, PlayerListener listener) {
        if (baseGuidePlayer == null) {
            createGuidePlayer();
        }
        if (baseGuidePlayer != null) {
            baseGuidePlayer.playFile(path, listener);
        }
    }

    public void release() {
        if (baseGuidePlayer != null) {
            baseGuidePlayer.release();
            baseGuidePlayer = null;
        }
    }

    public void pause(){
        if (baseGuidePlayer != null) {
            baseGuidePlayer.pause();
        }
    }

    public void resume(){
        if (baseGuidePlayer != null) {
            baseGuidePlayer.resume();
        }
    }

}
