// Stand-in for the NetEase live player SDK's NELivePlayer (not on Maven Central; the real one is native code).
// create() returns a player over android.media.MediaPlayer (starting by itself once prepared, as the SDK's
// autoplay default does), so local files and http(s) streams that the
// platform can play work, and Robolectric's ShadowMediaPlayer can drive it in tests.
package com.netease.neliveplayer.sdk;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.view.Surface;

import com.netease.neliveplayer.sdk.model.NEMediaRealTimeInfo;
import com.netease.neliveplayer.sdk.model.NESDKConfig;

import java.io.IOException;
import java.util.Map;

public abstract class NELivePlayer {
    public interface OnPreparedListener { void onPrepared(NELivePlayer player); }
    public interface OnCompletionListener { void onCompletion(NELivePlayer player); }
    public interface OnErrorListener { boolean onError(NELivePlayer player, int what, int extra); }
    public interface OnInfoListener { boolean onInfo(NELivePlayer player, int what, int extra); }
    public interface OnBufferingUpdateListener { void onBufferingUpdate(NELivePlayer player, int percent); }
    public interface OnSeekCompleteListener { void onSeekComplete(NELivePlayer player); }
    public interface OnVideoSizeChangedListener { void onVideoSizeChanged(NELivePlayer player, int width, int height, int sarNum, int sarDen); }
    public interface OnDataUploadListener {
        boolean onDataUpload(String url, String data);

        boolean onDocumentUpload(String url, Map<String, String> params, Map<String, String> filepaths);
    }

    private static Context appContext;
    private static NESDKConfig config;

    public static void init(Context context, NESDKConfig sdkConfig) {
        appContext = context.getApplicationContext();
        config = sdkConfig;
    }

    public static NESDKConfig getConfig() { return config; }

    public static NELivePlayer create() { return new Impl(); }

    public abstract void setDataSource(String path) throws IOException;
    public abstract void setDataSource(MediaDataSource source);
    public abstract void prepareAsync();
    public abstract void start();
    public abstract void pause();
    public abstract void stop();
    public abstract void reset();
    public abstract void release();
    public abstract boolean isPlaying();
    public abstract long getCurrentPosition();
    public abstract long getDuration();
    public abstract long getPlayableDuration();
    public abstract void seekTo(long msec);
    public abstract void setVolume(float volume);
    public abstract void setSurface(Surface surface);
    public abstract void setBufferStrategy(int strategy);
    public abstract void setLoopCount(int count);
    public abstract void setHardwareDecoder(boolean hardware);
    public abstract void setAccurateSeek(boolean accurate);
    public abstract void setPlaybackSpeed(float speed);
    public abstract NEMediaRealTimeInfo getMediaRealTimeInfo();
    public abstract void setOnPreparedListener(OnPreparedListener l);
    public abstract void setOnCompletionListener(OnCompletionListener l);
    public abstract void setOnErrorListener(OnErrorListener l);
    public abstract void setOnInfoListener(OnInfoListener l);
    public abstract void setOnBufferingUpdateListener(OnBufferingUpdateListener l);
    public abstract void setOnSeekCompleteListener(OnSeekCompleteListener l);
    public abstract void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);

    private static final class Impl extends NELivePlayer {
        private final MediaPlayer mp = new MediaPlayer();
        private int loopCount, played, bufferedPercent;
        private boolean accurateSeek;
        private OnCompletionListener completion;

        Impl() {
            mp.setOnCompletionListener(p -> {
                played++;
                if (loopCount < 0 || played < loopCount) {
                    mp.seekTo(0);
                    mp.start();
                } else if (completion != null) completion.onCompletion(this);
            });
        }

        @Override public void setDataSource(String path) throws IOException { mp.setDataSource(path); }
        @Override public void setDataSource(MediaDataSource source) { mp.setDataSource(source); }
        @Override public void prepareAsync() { played = 0; mp.prepareAsync(); }
        @Override public void start() { mp.start(); }
        @Override public void pause() { mp.pause(); }
        @Override public void stop() { mp.stop(); }
        @Override public void reset() { mp.reset(); }
        @Override public void release() { mp.release(); }
        @Override public boolean isPlaying() { return mp.isPlaying(); }
        @Override public long getCurrentPosition() { return mp.getCurrentPosition(); }
        @Override public long getDuration() { return mp.getDuration(); }
        /**
         * Estimated from the last buffering percent: 60000 ms at 50% gives 30000. Before any
         * buffering update it is 0.
         */
        @Override public long getPlayableDuration() { return mp.getDuration() * (long) bufferedPercent / 100; }

        @Override
        public void seekTo(long msec) {
            if (Build.VERSION.SDK_INT >= 26) mp.seekTo(msec, accurateSeek ? MediaPlayer.SEEK_CLOSEST : MediaPlayer.SEEK_PREVIOUS_SYNC);
            else mp.seekTo((int) msec);
        }

        @Override public void setVolume(float volume) { mp.setVolume(volume, volume); }
        @Override public void setSurface(Surface surface) { mp.setSurface(surface); }
        /**
         * Ignored in this stub, as is the hardware-decoder flag below; the SDK's player applies
         * both settings.
         */
        @Override public void setBufferStrategy(int strategy) { }
        /** 1 plays once, n plays n times, a negative count loops forever. */
        @Override public void setLoopCount(int count) { loopCount = count; }
        @Override public void setHardwareDecoder(boolean hardware) { }
        @Override public void setAccurateSeek(boolean accurate) { accurateSeek = accurate; }

        @Override
        public void setPlaybackSpeed(float speed) {
            mp.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }

        @Override
        public NEMediaRealTimeInfo getMediaRealTimeInfo() {
            NEMediaRealTimeInfo i = new NEMediaRealTimeInfo();
            // Only the cached durations are filled here, from playable minus current position. Bit
            // rates and frame rates stay 0, where the SDK reports measured values.
            i.videoCachedDuration = i.audioCachedDuration = Math.max(0, getPlayableDuration() - getCurrentPosition());
            return i;
        }

        /** Like the player SDK (autoplay on by default), playback starts by itself once prepared. */
        @Override public void setOnPreparedListener(OnPreparedListener l) {
            mp.setOnPreparedListener(p -> {
                mp.start();
                if (l != null) l.onPrepared(this);
            });
        }
        @Override public void setOnCompletionListener(OnCompletionListener l) { completion = l; }
        @Override public void setOnErrorListener(OnErrorListener l) { mp.setOnErrorListener(l == null ? null : (p, w, e) -> l.onError(this, w, e)); }
        @Override public void setOnInfoListener(OnInfoListener l) { mp.setOnInfoListener(l == null ? null : (p, w, e) -> l.onInfo(this, w, e)); }

        @Override
        public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
            mp.setOnBufferingUpdateListener((p, percent) -> {
                bufferedPercent = percent;
                if (l != null) l.onBufferingUpdate(this, percent);
            });
        }

        @Override public void setOnSeekCompleteListener(OnSeekCompleteListener l) { mp.setOnSeekCompleteListener(l == null ? null : p -> l.onSeekComplete(this)); }

        @Override
        public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
            // The sample aspect ratio is always reported as 1:1 here, whatever the stream's real
            // ratio.
            mp.setOnVideoSizeChangedListener(l == null ? null : (p, w, h) -> l.onVideoSizeChanged(this, w, h, 1, 1));
        }
    }
}
