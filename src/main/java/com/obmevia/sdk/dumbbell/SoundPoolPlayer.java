/*
 * Lazily created singleton guarded by a synchronized getInstance, with a pool that plays at most
 * three streams at once under media usage. SoundPool loads asynchronously, so a fresh sound id may
 * not play until loading ends. Each play runs at full volume on both channels, with priority 1, no
 * loop and normal rate.
 */
package com.obmevia.sdk.dumbbell;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

/** One SoundPool for the short voice cues: load once, play by sound id. */
public class SoundPoolPlayer {
    private static SoundPoolPlayer sInstance;
    private final SoundPool mSoundPool;

    private SoundPoolPlayer() {
        mSoundPool = new SoundPool.Builder().setMaxStreams(3)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()).build();
    }

    public static synchronized SoundPoolPlayer getInstance() {
        if (sInstance == null) sInstance = new SoundPoolPlayer();
        return sInstance;
    }

    /** Returns the sound id. */
    public int loadAsset(AssetFileDescriptor afd) {
        return mSoundPool.load(afd, 1);
    }

    /** Returns the stream id, 0 when it could not play. */
    public int play(int soundId) {
        return mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }
}
