/*
 * Wraps one MediaPlayer, shared through a lazily created instance, that plays an
 * AssetFileDescriptor. init releases any earlier player, prepares the new one asynchronously and
 * forwards the prepared and completion events to an OnSeekListener. free plays a sound once and
 * releases the player at the end; free1 restarts playback on completion.
 */
package com.zenbeza.aiyou.util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;
import java.util.Timer;

public class AudioPlayerUtil {
    public static AudioPlayerUtil instance;
    private MediaPlayer mPlayer = null;
    private AssetFileDescriptor url;
    private boolean isInitialized = false;
    private Timer mTimer;
    private Handler mHandler;
    private OnSeekListener mOnSeekListener;
    private Thread initThread;

    /**
     * Lazy creation without synchronization, so creation is meant to happen from a single thread.
     */
    public static AudioPlayerUtil getInstance() {
        if (instance == null) {
            instance = new AudioPlayerUtil();
        }
        return instance;
    }

    public void initPlayer(AssetFileDescriptor url) {
        this.url = url;
        this.mTimer = new Timer();
        // new Handler() binds to the calling thread's Looper, so initPlayer must run on a thread
        // that has one.
        this.mHandler = new Handler();

        init(url);
    }

    private void init(AssetFileDescriptor url) {
        // Any previous player is released first, so only one MediaPlayer is held at a time.
        if (mPlayer != null)
            mPlayer.release();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mPlayer.prepareAsync();
        // The flag is set as soon as preparation is requested, before the prepared callback fires.
        isInitialized = true;
        // Returning false makes MediaPlayer call the completion listener after an error, so
        // onComplete also runs on failure.
        mPlayer.setOnErrorListener((mp, what, extra) -> false);
        mPlayer.setOnCompletionListener(mp -> {
            if (mOnSeekListener != null)
                mOnSeekListener.onComplete();
        });
        // The prepared event is what lets free and free1 start playback through loadComplete.
        mPlayer.setOnPreparedListener(mp -> {
            if (mOnSeekListener != null)
                mOnSeekListener.loadComplete();
        });
    }

    public void start() {
        if (mPlayer == null)
            return;
        // start is called whenever the flag is set, or when the player is not playing.
        if (isInitialized || !mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }

    public boolean isPlaying() {
        if (!isInitialized) return false;
        return mPlayer.isPlaying();
    }

    /**
     * After this, isPlaying returns false because of the flag, and start returns early because the
     * player is null.
     */
    public void onDestroyed() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        isInitialized = false;
    }

    public void stop() {
        if (mPlayer != null && mPlayer.isPlaying())
            mPlayer.stop();
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying())
            mPlayer.pause();
    }

    public void seekTo(int pos) {
        pause();
        // pos is a percentage of the duration: 50 on a 200000 ms clip seeks to 100000 ms.
        mPlayer.seekTo((int) (pos / 100f * mPlayer.getDuration()));
        start();
    }

    public interface OnSeekListener {
        void OnSeek(int pos);

        void loadComplete();

        void onComplete();
    }

    public void setOnSeekListener(OnSeekListener listener) {
        mOnSeekListener = listener;
    }

    /**
     * Plays the descriptor once: loadComplete starts it, and onComplete releases the player and
     * clears the initialized flag.
     */
    public void free(AssetFileDescriptor url) {

        getInstance().stop();
        initPlayer(url);
        setOnSeekListener(new OnSeekListener() {
            @Override
            public void OnSeek(int pos) {

            }

            @Override
            public void loadComplete() {
                AudioPlayerUtil.this.start();
            }

            @Override
            public void onComplete() {
                AudioPlayerUtil.this.onDestroyed();

            }
        });
    }

    /**
     * Loops playback: on completion it starts again. The timer and handler are set up again only
     * when a different descriptor object is passed, by reference comparison, or no player is left;
     * the player is always rebuilt.
     */
    public void free1(AssetFileDescriptor url) {

        getInstance().stop();
        if (this.url != url || mPlayer == null)
            initPlayer(url);
        else
            init(url);
        setOnSeekListener(new OnSeekListener() {
            @Override
            public void OnSeek(int pos) {
            }

            @Override
            public void loadComplete() {
                AudioPlayerUtil.this.start();
            }

            @Override
            public void onComplete() {
                AudioPlayerUtil.this.start();
            }
        });
    }
}
