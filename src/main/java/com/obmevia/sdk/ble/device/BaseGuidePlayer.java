/*
 * Plays spoken workout guidance clips through one shared MediaPlayer, while subclasses supply
 * number and plural-word clips via playNum, minutes, playReps and sets. Clips come from a
 * per-language cache directory (playFile), the URL download cache (playUrl) or the APK assets
 * (playAssetFile). Longer announcements are built by nesting PlayerListener callbacks, so each
 * clip's onCompletion starts the next and the caller's listener fires after the last. The
 * isPlaying flag gates playFile and playAssetFile: while a clip plays, a new request is dropped
 * and its listener completed at once, so a chain keeps moving but skips that clip.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.rainstorm.core.RainstormException;
import com.obmevia.sdk.rainstorm.core.TaskListener;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.utils.FileUtils;
import com.obmevia.sdk.utils.NetworkSourceManager;

import java.io.File;
import java.util.Random;

public abstract class BaseGuidePlayer implements AudioPlayerInterface {
    private final String TAG = "BaseGuidePlayer";
    /**
     * Single player reused for every clip; each new clip calls reset() on it first, and the field
     * is null after release().
     */
    protected MediaPlayer mGuideMediaPlayer;
    protected Context mContext;
    /**
     * Directory that playFile resolves clip names against; set from the current language in the
     * constructor and refreshed only by changePathWithLanguage.
     */
    protected String mPath = "";
    /**
     * Stored so each onPrepared can reapply it to the freshly reset player.
     */
    protected float mVolume = 1.0f;
    protected AssetManager mAssetManager;

    public BaseGuidePlayer(Context context) {
        mContext = context;
        // The player must exist before the setVolume call below, which calls into it.
        this.mGuideMediaPlayer = new MediaPlayer();
        // Volume stays 0 when the guide voice switch is off, so clips still play and their
        // listeners still fire, only silently.
        float volume = 0;
        if (PersistentCache.getInstance().getGuideVoiceSwitch()) {
            volume = PersistentCache.getInstance().getGuideVolume();
        }
        mVolume = volume;
        setVolume(mVolume);
        mAssetManager = context.getAssets();
        mPath = DiskCacheUtils.getAudioCachePathWithLanguage(mContext);
    }

    /**
     * Call this after the app language changes; otherwise playFile keeps reading clips from the
     * previous language's directory.
     */
    public void changePathWithLanguage() {
        mPath = DiskCacheUtils.getAudioCachePathWithLanguage(mContext);
    }

    @Override
    public float getVolume() {
        return mVolume;
    }

    @Override
    public void setVolume(float volume) {
        // Takes effect on the current clip at once and is kept for later clips; it uses the
        // player, so it must not be called after release().
        mVolume = volume;
        mGuideMediaPlayer.setVolume(mVolume, mVolume);
    }

    /**
     * Subclass hook that speaks a number and then completes listener; exerciseTime and doReps
     * chain their unit words off that completion.
     */
    public abstract void playNum(int num, PlayerListener listener);

    protected abstract void minutes(PlayerListener listener);

    public abstract void playReps(PlayerListener listener);

    public abstract void sets(PlayerListener listener);

    /**
     * Unlike playFile, it does not check isPlaying: a cached URL goes straight to
     * startMediaPlayer, which resets the player and cuts off any clip in progress.
     */
    public void playUrl(String url, final PlayerListener listener) {
        if (!NetworkSourceManager.getInstance().existOnDisk(url)) {
            // Not cached yet: fetch it for next time and skip playback now
            NetworkSourceManager.getInstance().downloadSource(url, new TaskListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(Object result) {

                }

                @Override
                public void onFailed(RainstormException exception) {

                }

                @Override
                public void onProgress(String url, long current, long total, int percent) {

                }
            });
            // The listener completes right away on a cache miss, so the surrounding announcement
            // continues without the clip instead of waiting on the download.
            if (listener != null) {
                listener.onCompletion();
            }
            return;
        }
        String path = DiskCacheUtils.getUrlCachePath(mContext, url);
        startMediaPlayer(path, listener);
    }

    /**
     * Set by cancelPlayer and cleared by each playFile; it only suppresses the listener in
     * startMediaPlayer's failure path.
     */
    boolean toCancel = false;
    private boolean isPlaying = false;

    /**
     * Resolves file against mPath. A busy player or a missing file both complete listener
     * immediately, so the chain moves on without this clip.
     */
    public void playFile(String file, final PlayerListener listener) {
        if (isPlaying) {
            if (listener != null) {
                listener.onCompletion();
            }
            return;
        }
        // Clears an earlier cancel so that a setup failure of this new clip reports completion
        // again.
        toCancel = false;
        String path = mPath + File.separator + file;
        if (!new File(path).exists()) {
            if (listener != null) {
                // The listener is called before the file name is handed to
                // FileUtils.decompressAssetsAudioFile, so this clip is skipped now even if that
                // call makes it available later.
                listener.onCompletion();
            }
            FileUtils.decompressAssetsAudioFile(file);
            return;
        }
        startMediaPlayer(path, listener);
    }

    /**
     * Overrides the busy flag directly; setting it true makes playFile and playAssetFile drop
     * every request until it is cleared.
     */
    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    /**
     * Marks the player busy, resets it, loads path and prepares asynchronously; playback begins in
     * onPrepared, and isPlaying is cleared again on completion or error.
     */
    public void startMediaPlayer(String path, final PlayerListener listener) {
        try {
            isPlaying = true;
            mGuideMediaPlayer.reset();
            mGuideMediaPlayer.setDataSource(path);
            mGuideMediaPlayer.prepareAsync();
            mGuideMediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    return false;
                }
            });
            mGuideMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlaying = false;
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
            });
            mGuideMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Reapplies the stored volume to the newly loaded source before starting, so a
                    // setVolume made during preparation is honoured.
                    mGuideMediaPlayer.setVolume(mVolume, mVolume);
                    mGuideMediaPlayer.start();
                }
            });
            mGuideMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false makes MediaPlayer call the OnCompletionListener afterwards,
                    // so a playback error still completes the listener and the chain continues.
                    isPlaying = false;
                    return false;
                }
            });
        } catch (Exception e) {
            isPlaying = false;
            e.printStackTrace();
            // Failures while resetting, loading or preparing complete the listener so the chain
            // goes on, unless cancelPlayer has run since the last playFile.
            if (listener != null && !toCancel) {
                listener.onCompletion();
            }
        }
    }

    /**
     * Does not stop the current clip: it detaches the completion callback so the chain ends when
     * this clip finishes, and clears isPlaying so the next playFile is accepted at once.
     */
    public void cancelPlayer() {
        toCancel = true;
        isPlaying = false;
        mGuideMediaPlayer.setOnCompletionListener(null);
    }

    /**
     * Playback methods and setVolume need the player, so after this only pause and resume, which
     * check for null, may be called.
     */
    public void release() {
        if (mGuideMediaPlayer != null) {
            mGuideMediaPlayer.release();
            mGuideMediaPlayer = null;
        }
        isPlaying = false;
    }

    protected void connected(final PlayerListener listener) {
        playFile("connected.m4a", listener);
    }

    protected void disconnected(final PlayerListener listener) {
        playFile("disconnected.m4a", listener);
    }

    public void btDisconnected(final PlayerListener listener) {
        playFile("bluetoothDisconnected.m4a", listener);
    }

    public void btConnected(final PlayerListener listener) {
        playFile("bluetoothConnected.m4a", listener);
    }

    protected void startTraining(final PlayerListener listener) {
        playFile("startTraining.m4a", listener);
    }

    public void programName(String file, final PlayerListener listener) {
        playFile(file, listener);
    }

    public void equipmentName(String file, final PlayerListener listener) {
        playFile(file, listener);
    }

    public void exerciseName(String url, final PlayerListener listener) {
        playUrl(url, listener);
    }

    protected void set(final PlayerListener listener) {
        playFile("set.m4a", listener);
    }

    /**
     * Index 0 announces the first set and any other index the next set; setInfo sends the final
     * set to lastSet instead.
     */
    public void setIndex(int index, final PlayerListener listener) {
        if (index == 0) {
            playFile("firstSet.m4a", listener);
        } else {
            playFile("nextSet.m4a", listener);
        }
    }

    public void lastSet(final PlayerListener listener) {
        playFile("lastSet.m4a", listener);
    }

    protected void minute(final PlayerListener listener) {
        playFile("minute.m4a", listener);
    }

    public void seconds(final PlayerListener listener) {
        playFile("seconds.m4a", listener);
    }

    /**
     * Speaks a duration as minutes then seconds, skipping a zero part. For 125 s: minutePart 2,
     * secondPart 5, so playNum(2), minutes, playNum(5), seconds, then listener. For 60 s:
     * playNum(1), the singular minute, then listener. For 0 s nothing plays and listener is called
     * directly.
     */
    public void exerciseTime(int second, final PlayerListener listener) {
        final int minutePart = second / 60;
        final int secondPart = second % 60;
        final PlayerListener afterMinutes = new PlayerListener() {
            @Override
            public void onCompletion() {
                if (secondPart > 0) {
                    playNum(secondPart, new PlayerListener() {
                        @Override
                        public void onCompletion() {
                            seconds(listener);
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
            }
        };
        if (minutePart > 0) {
            playNum(minutePart, new PlayerListener() {
                @Override
                public void onCompletion() {
                    // Exactly one minute uses the singular clip; every larger count uses the
                    // subclass's minutes.
                    if (minutePart == 1) {
                        minute(afterMinutes);
                    } else {
                        minutes(afterMinutes);
                    }
                }
            });
        } else {
            afterMinutes.onCompletion();
        }
    }

    protected void playRep(final PlayerListener listener) {
        playFile("rep.m4a", listener);
    }

    /**
     * Only reps greater than 1 use the subclass's plural clip; 1, and also 0 or a negative count,
     * take the singular rep clip.
     */
    public void doReps(final int reps, final PlayerListener listener) {
        playNum(reps, new PlayerListener() {
            @Override
            public void onCompletion() {
                if (reps > 1) {
                    playReps(listener);
                } else {
                    playRep(listener);
                }
            }
        });
    }

    protected void pleasePlugInHandles(final PlayerListener listener) {
        playFile("pleasePluginHandles.m4a", listener);
    }

    /**
     * Speaks the equipment name, the disconnected clip, then the plug-in prompt, each step
     * starting from the previous one's completion.
     */
    public void equipmentDisconnected(String equipment, final PlayerListener listener) {
        equipmentName(equipment, new PlayerListener() {
            @Override
            public void onCompletion() {
                disconnected(new PlayerListener() {
                    @Override
                    public void onCompletion() {
                        pleasePlugInHandles(listener);
                    }
                });
            }
        });
    }

    protected void plugHandlesInto(final PlayerListener listener) {
        playFile("pleasePlugHandlesInto.m4a", listener);
    }

    /**
     * Prompt first, then the equipment name, the reverse of the order used by equipmentConnected
     * and equipmentDisconnected.
     */
    public void plugHandlesIntoEquipment(String equipment, final PlayerListener listener) {
        plugHandlesInto(new PlayerListener() {
            @Override
            public void onCompletion() {
                equipmentName(equipment, listener);
            }
        });
    }

    public void equipmentConnected(String equipmentName, final PlayerListener listener) {
        equipmentName(equipmentName, new PlayerListener() {
            @Override
            public void onCompletion() {
                connected(listener);
            }
        });
    }

    public void ready(final PlayerListener listener) {
        playFile("getReady.m4a", listener);
    }

    public void awesome(final PlayerListener listener) {
        playFile("awesome.m4a", listener);
    }

    public void goodEffort(final PlayerListener listener) {
        playFile("goodEffort.m4a", listener);
    }

    public void tryHarder(final PlayerListener listener) {
        playFile("tryHarder.m4a", listener);
    }

    public void rest(final PlayerListener listener) {
        playFile("takeRest.m4a", listener);
    }

    public void restOver(final PlayerListener listener) {
        playFile("letsContinue.m4a", listener);
    }

    public void programCompleted(final PlayerListener listener) {
        playFile("trainingComplete.m4a", listener);
    }

    /**
     * Clearing isPlaying lets a new playFile request through while paused, and that request resets
     * the player, discarding the paused clip.
     */
    public void pause() {
        if (mGuideMediaPlayer != null) {
            mGuideMediaPlayer.pause();
            isPlaying = false;
        }
    }

    /**
     * Continues the paused clip; its completion callback is still attached, so the interrupted
     * chain carries on from there.
     */
    public void resume() {
        if (mGuideMediaPlayer != null) {
            mGuideMediaPlayer.start();
            isPlaying = true;
        }
    }

    /**
     * Announces a set: which set, then optionally the exercise name from its URL, a spacer clip,
     * the duration, another spacer, and finally the rep target when there is one.
     */
    public void setInfo(final int index, final int setNumber, final String exerciseName,
                        final int timeInSecond,
                        final int targetScore, final PlayerListener listener) {
        // Holds everything that follows the set announcement; the two branches differ only in
        // whether the exercise name is spoken first.
        PlayerListener lastListener;
        if (TextUtils.isEmpty(exerciseName)) {
            lastListener = new PlayerListener() {
                @Override
                public void onCompletion() {
                    emptyDelay(new PlayerListener() {
                        @Override
                        public void onCompletion() {
                            exerciseTime(timeInSecond, new PlayerListener() {
                                @Override
                                public void onCompletion() {
                                    emptyDelay(new PlayerListener() {
                                        @Override
                                        public void onCompletion() {
                                            if (targetScore > 0) {
                                                doReps(targetScore, listener);
                                            } else {
                                                // Here listener is called without a null check, so
                                                // callers must pass one when targetScore is 0 or
                                                // less.
                                                listener.onCompletion();
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            };
        } else {
            lastListener = new PlayerListener() {
                @Override
                public void onCompletion() {
                    exerciseName(exerciseName, new PlayerListener() {
                        @Override
                        public void onCompletion() {
                            emptyDelay(new PlayerListener() {
                                @Override
                                public void onCompletion() {
                                    exerciseTime(timeInSecond, new PlayerListener() {
                                        @Override
                                        public void onCompletion() {
                                            emptyDelay(new PlayerListener() {
                                                @Override
                                                public void onCompletion() {
                                                    if (targetScore > 0) {
                                                        doReps(targetScore, listener);
                                                    } else {
                                                        listener.onCompletion();
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            };
        }

        // The last-set test comes first. With setNumber 3, index 0 plays firstSet, 1 nextSet and 2
        // lastSet; with setNumber 1, index 0 goes to lastSet, not firstSet.
        if (index == setNumber - 1) {
            lastSet(lastListener);
        } else {
            setIndex(index, lastListener);
        }

    }

    /**
     * Spacer clip placed between spoken segments in setInfo and pkInfo; like any playFile clip, it
     * is skipped if missing or if the player is busy.
     */
    protected void emptyDelay(final PlayerListener listener) {
        playFile("empty.m4a", listener);
    }

    /**
     * Optional exercise name, then the duration, then a spacer, and only after that the caller's
     * listener.
     */
    public void pkInfo(String exerciseName, final int timeInSecond, final PlayerListener listener) {
        if (TextUtils.isEmpty(exerciseName)) {
            exerciseTime(timeInSecond, new PlayerListener() {
                @Override
                public void onCompletion() {
                    emptyDelay(listener);
                }
            });
        } else {
            exerciseName(exerciseName, new PlayerListener() {
                @Override
                public void onCompletion() {
                    exerciseTime(timeInSecond, new PlayerListener() {
                        @Override
                        public void onCompletion() {
                            emptyDelay(listener);
                        }
                    });
                }
            });
        }
    }

    public void playAbWheelLessThanTarget(PlayerListener listener) {
        // Math.random() is in [0,1), so the cast yields 1, 2 or 3 and every value has a case.
        int randomNum = (int) (Math.random() * 3 + 1);
        Log.e("", "playAbWheel80PercentTip ---randomNum:" + randomNum);
        switch (randomNum) {
            case 1:
                playFile("almostThere.m4a", listener);
                break;
            case 2:
                playFile("keepGoing.m4a", listener);
                break;
            case 3:
                playFile("futher.m4a", listener);
                break;
        }
    }

    public void playAttachTarget(PlayerListener listener) {
        // Reseeded from the clock on each call. nextInt(5) yields 0 to 4; 0 falls to the default,
        // so awesome.m4a is picked for both 0 and 3 and is twice as likely as each other clip.
        Random random = new Random();
        random.setSeed(System.currentTimeMillis());
        int randomNum = random.nextInt(5);
        switch (randomNum) {
            case 1:
                playFile("great.m4a", listener);
                break;
            case 2:
                playFile("goodJob.m4a", listener);
                break;
            case 3:
                playFile("awesome.m4a", listener);
                break;
            case 4:
                playFile("perfect.m4a", listener);
                break;
            default:
                playFile("awesome.m4a", listener);
        }
    }

    public void playLargerThanTarget(PlayerListener listener) {
        // Same 1 to 3 draw as playAbWheelLessThanTarget, one clip per value.
        int randomNum = (int) (Math.random() * 3 + 1);
        Log.e("", "playAbWheel120PercentTip ---randomNum:" + randomNum);
        switch (randomNum) {
            case 1:
                playFile("amazing.m4a", listener);
                break;
            case 2:
                playFile("exceptional.m4a", listener);
                break;
            case 3:
                playFile("excellent.m4a", listener);
                break;
        }
    }

    public void playPushupCloser(PlayerListener listener) {
        playFile("pushup_closer.m4a", listener);
    }

    public void playPushupFurther(PlayerListener listener) {
        playFile("pushup_further.m4a", listener);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Same busy gate and callback setup as startMediaPlayer, but reads from the APK assets and
     * ignores toCancel, so a setup failure here completes a non-null listener even after
     * cancelPlayer. An empty name is treated like a busy player.
     */
    public void playAssetFile(final String audioFile, final PlayerListener listener) {
        if (isPlaying || TextUtils.isEmpty(audioFile)) {
            if (listener != null) {
                listener.onCompletion();
            }
            return;
        }
        try {
            isPlaying = true;
            mGuideMediaPlayer.reset();
            AssetFileDescriptor afd = mAssetManager.openFd(audioFile);
            // Offset and length are needed because the descriptor refers to the whole APK file,
            // not just this asset.
            mGuideMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mGuideMediaPlayer.prepareAsync();
            mGuideMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mGuideMediaPlayer.setVolume(mVolume, mVolume);
                    mGuideMediaPlayer.start();
                }
            });
            mGuideMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlaying = false;
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
            });
            mGuideMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    isPlaying = false;
                    return false;
                }
            });
        } catch (Exception e) {
            isPlaying = false;
            e.printStackTrace();
            if (listener != null) {
                listener.onCompletion();
            }
        }
    }

    public void playReadyGo(final PlayerListener listener) {
        playAssetFile("readyGo.m4a", listener);
    }

    public void pushupLower(final PlayerListener listener) {
        playFile("pushupLower.m4a", listener);
    }

    public void pushupHigher(final PlayerListener listener) {
        playFile("pushupHigher.m4a", listener);
    }

    public void pushupAlign(final PlayerListener listener) {
        playFile("pushupAlign.m4a", listener);
    }

    public void gripReverse(final PlayerListener listener) {
        playFile("gripReverse.m4a", listener);
    }

    public void playContinue(final PlayerListener listener) {
        playFile("continue.m4a", listener);
    }

    public void playErrAlarm(final PlayerListener listener) {
        playFile("err_alarm.m4a", listener);
    }


    /**
     * The music controls of AudioPlayerInterface do nothing here, and getMusicName returns null.
     */
    @Override
    public void rewindMusic() {

    }

    @Override
    public void forwardMusic() {

    }

    @Override
    public String getMusicName() {
        return null;
    }

    /**
     * Does nothing and never calls listener, so a chain that waits on it stops here.
     */
    public void playHundred(int reps, final PlayerListener listener) {

    }
}
