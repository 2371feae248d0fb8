/*
 * Declares audio playback controls: volume, fast-forward, rewind and the current track's name.
 */
package com.obmevia.sdk.ble.device;

/**
 * 音频播放接口
 */
public interface AudioPlayerInterface {
    void setVolume(float volume);

    float getVolume();

    /**
     * 快进音乐
     */
    void forwardMusic();

    /**
     * 快退音乐
     */
    void rewindMusic();

    /**
     * 获得音乐名称
     */
    String getMusicName();
}
