/*
 * Speaks a running count aloud and comments on the user's pace. playCountVoice records a timestamp
 * in a bounded queue, splits the count into digits and chains the abstract per-digit players
 * through completion listeners. When the last clip ends it checks the average gap between recorded
 * counts and may play a random "too fast" or "too slow" tip on a second MediaPlayer. Two flags
 * keep a new count or tip from starting while the previous one is still playing. release() nulls
 * both players, which every play method uses, so it must be the last call.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.db.training.Category;
import com.obmevia.sdk.service.bleservice.dataparser.DeviceType;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.utils.FileUtils;
import com.obmevia.sdk.utils.LimitQueue;
import com.obmevia.sdk.utils.TrainingHelper;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;

public abstract class BaseCounterPlayer implements AudioPlayerInterface {

    protected float mVolume = 1.0f;
    protected String mPath = "";

    protected MediaPlayer mCounterMediaPlayer;
    protected MediaPlayer mTipMediaPlayer;
    protected AssetManager mAssetManager;

    protected int mCategory = 0;

    // 最近几次计数的时间点（秒）
    protected LimitQueue<Long> mCountPointQueue;

    /**
     * Base window size: 5 timestamps for most categories, doubled to 10 for jump rope.
     */
    private final int JUMP_COUNT_RATE = 5;
    // 跳绳计数区间范围
    protected final int JUMP_COUNT_PEROID = JUMP_COUNT_RATE * 2;
    protected final int DEFAULT_COUNT_PEROID = JUMP_COUNT_RATE;

    protected boolean mFastSlowVoiceFinished = true;
    private boolean mNumVoiceFinished = true;

    /**
     * Volume is 0 when the count-voice switch is off, so the clips still play and their completion
     * listeners still drive the chain, just silently. The queue starts at the default window until
     * setCategory picks one.
     */
    public BaseCounterPlayer(Context context) {
        mCounterMediaPlayer = new MediaPlayer();
        mTipMediaPlayer = new MediaPlayer();

        mVolume = PersistentCache.getInstance().getCountVoiceSwitch() ? PersistentCache.getInstance().getCountVolume() : 0;

        setVolume(mVolume);

        mAssetManager = context.getAssets();
        mPath = DiskCacheUtils.getAudioCachePathWithLanguage(context);
        // 默认展示5个数据，如果是跳绳，展示10个数据
        mCountPointQueue = new LimitQueue<>(DEFAULT_COUNT_PEROID);
    }

    /**
     * Music navigation from the interface has no meaning for count playback, so these do nothing
     * and getMusicName returns null.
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

    @Override
    public float getVolume() {
        return mVolume;
    }

    @Override
    public void setVolume(float volume) {
        mVolume = volume;
        // Both players share one volume, so tips are as loud as counts.
        mCounterMediaPlayer.setVolume(mVolume, mVolume);
        mTipMediaPlayer.setVolume(mVolume, mVolume);
    }


    public void setCategory(Category category) {
        setCategory(category.getId());
    }


    /**
     * Setting the same category again returns early, so the pace history survives. A real change
     * resizes the window (10 for jump rope, otherwise 5) and clears it, so old timestamps never
     * mix with the new exercise.
     */
    public void setCategory(int category) {
        if (this.mCategory == category) return;
        this.mCategory = category;

        mCountPointQueue.setLimit(DeviceType.JUMP_ROPE.equals(TrainingHelper.getDeviceType(mCategory)) ? JUMP_COUNT_PEROID : DEFAULT_COUNT_PEROID);
        mCountPointQueue.clear();
    }


    // 用于求取计数时间点的平均间隔
    protected float getRate() {
        // Returns (last - first) / size in seconds per count. Example: timestamps
        // 100,101,102,103,104 in a 5-slot queue give (104-100)/5 = 0.8. Callers only reach this
        // after isFull; with a single element lastValue would stay 0.
        int mCount = 0;
        long firstValue = 0;
        long lastValue = 0;

        Iterator<Long> iterator = mCountPointQueue.iterator();
        while (iterator.hasNext()) {
            Long count = iterator.next();
            if (mCount == 0) {
                firstValue = count;
            } else if (mCount == mCountPointQueue.size() - 1) {
                lastValue = count;
            }
            mCount++;
        }

        float aveDistanceTime = (lastValue - firstValue) * 1.0f / mCountPointQueue.size();
        return aveDistanceTime;
    }

    public void clearData() {
        mCountPointQueue.clear();
    }

    /**
     * Checks run only on a full window and then pass a one-in-three random draw, so a tip is not
     * attempted after every count.
     */
    public boolean isTooFast() {
        if (!mCountPointQueue.isFull()) return false;
        int randomNum = (int) ((Math.random() * 3) + 1);
        if (randomNum != 1) return false;
        float rate = getRate();

        // 10保持不变，后方的数根据不同类型进行切换
        float fast = 10000;
        switch (TrainingHelper.getDeviceType(mCategory)) {
            case JUMP_ROPE:
                fast = PersistentCache.getInstance().getJumpFastCountPer10Seconds();
                break;
            case PUSH_UP:
                fast = PersistentCache.getInstance().getPushupFastCountPer10Seconds();
                break;
            case RESISTANT_BAND:
                fast = PersistentCache.getInstance().getResistantFastCountPer10Seconds();
                break;
            case AB_WHEEL:
                fast = PersistentCache.getInstance().getAbwheelFastCountPer10Seconds();
                break;
        }

        // Converts counts per 10 seconds into seconds per count. Example: 30 per 10 s gives 0.333,
        // so an average gap of 0.8 is not too fast. A stored 0 gives float Infinity, which every
        // rate passes.
        fast = 10 / fast;

        Log.e("isFast", " rate:" + rate + "  fast:" + fast);
        return rate <= fast;
    }


    /**
     * 判断是否太慢
     */
    public boolean isTooSlow() {
        if (!mCountPointQueue.isFull()) return false;
        int randomNum = (int) ((Math.random() * 3) + 1);
        if (randomNum != 1) return false;

        float rate = getRate();

        // 10保持不变，后方的数根据不同类型进行切换
        float slow = 1;
        switch (TrainingHelper.getDeviceType(mCategory)) {
            case JUMP_ROPE:
                slow = PersistentCache.getInstance().getJumpSlowCountPer10Seconds();
                break;
            case PUSH_UP:
                slow = PersistentCache.getInstance().getPushupSlowCountPer10Seconds();
                break;
            case RESISTANT_BAND:
                slow = PersistentCache.getInstance().getResistantSlowCountPer10Seconds();
                break;
            case AB_WHEEL:
                slow = PersistentCache.getInstance().getAbwheelSlowCountPer10Seconds();
                break;
        }

        // Example: 5 per 10 s gives 2.0, so gaps averaging 2 seconds or more count as too slow.
        slow = 10 / slow;
        return rate >= slow;
    }


    /**
     * Clearing the queue after a fast tip leaves it no longer full, so isTooSlow then returns
     * false and at most one tip is triggered per call.
     */
    public void playFastOrSlowTip() {
        if (!mFastSlowVoiceFinished) return;
        if (isTooFast()) {
            clearData();
            playTooFast(null);
        }

        if (isTooSlow()) {
            clearData();
            playTooSlow(null);
        }
    }


    /**
     * Lets callers reopen the gate that playCountVoice closes while a number is being spoken.
     */
    public void setNumVoiceFinished(boolean finished) {
        this.mNumVoiceFinished = finished;
    }


    public void playCountVoice(final int count, final PlayerListener listener) {
        // Only 1 to 9999 can be spoken as up to four digits.
        if (count <= 0 || count > 9999) {
            return;
        }
        // A count arriving while the previous number is still playing is dropped entirely, and its
        // timestamp is not recorded either.
        if (!mNumVoiceFinished) return;

        synchronized (mCountPointQueue) {
            // Timestamps are whole seconds, so several counts within one second share a value.
            mCountPointQueue.offer(System.currentTimeMillis() / 1000);
        }

        // Example: 1205 splits into 1, 2, 0, 5.
        int numThousand = count / 1000;
        int numHundred = count % 1000 / 100;
        int numTen = count % 1000 % 100 / 10;
        int numOne = count % 1000 % 100 % 10;

        // Ends the sequence: it reopens the number gate, runs the pace check, then notifies the
        // caller.
        final PlayerListener finishListener = new PlayerListener() {
            @Override
            public void onCompletion() {
                mNumVoiceFinished = true;
                playFastOrSlowTip();
                if (listener != null) {
                    listener.onCompletion();
                }
            }
        };


        // The listeners form the order thousand → hundred → ten → unit. Each step also receives
        // finishListener, the listener that closes the sequence.
        final PlayerListener lastListener = new PlayerListener() {
            @Override
            public void onCompletion() {
                playUnit(count, finishListener);
            }
        };

        final PlayerListener tenListener = new PlayerListener() {
            @Override
            public void onCompletion() {
                playTen(count, lastListener, finishListener);
            }
        };

        final PlayerListener hundredListener = new PlayerListener() {
            @Override
            public void onCompletion() {
                playHundred(count, tenListener, finishListener);
            }
        };

        // The first non-zero digit decides where the chain starts. Example: 45 skips the thousand
        // and hundred steps and starts at playTen.
        mNumVoiceFinished = false;
        if (numThousand > 0) {
            playThousand(count, hundredListener, finishListener);
        } else if (numHundred > 0) {
            playHundred(count, tenListener, finishListener);
        } else if (numTen > 0) {
            playTen(count, lastListener, finishListener);
        } else {
            playUnit(count, finishListener);
        }
    }


    // 千
    abstract void playThousand(int count, PlayerListener nextListener, PlayerListener finishListener);

    // 百
    abstract void playHundred(int count, PlayerListener nextListener, PlayerListener finishListener);

    // 十
    abstract void playTen(int count, PlayerListener nextListener, PlayerListener finishListener);

    // 个
    abstract void playUnit(int count, PlayerListener finishListener);

    public final void playNumberFile(int num, final PlayerListener listener) {
        // Locale.ROOT keeps the digits ASCII, so the file name matches the cached clip names under
        // any device language.
        String fileName = String.format(Locale.ROOT, "%d.m4a", num);
        playFile(fileName, listener);
    }

    public final void playFile(String fileName, final PlayerListener listener) {
        String filePath = mPath + File.separator + fileName;
        File file = new File(filePath);
        // When the clip is not yet cached, the listener is called at once so the chain goes on
        // silently. Extraction is then requested so later plays can find the file.
        if (!file.exists()) {
            if (listener != null) {
                listener.onCompletion();
            }
            FileUtils.decompressAssetsAudioFile(fileName);
            return;
        }
        try {
            // reset puts the player back in the idle state that setDataSource requires, and it
            // stops any clip still playing. prepare is synchronous.
            mCounterMediaPlayer.reset();
            mCounterMediaPlayer.setDataSource(filePath);
            mCounterMediaPlayer.prepare();
            // The completion listener is replaced on every play, so only the newest request is
            // notified.
            mCounterMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
            });
            mCounterMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onCompletion();
            }
        }
    }


    /**
     * Same flow as playFile, but on the separate tip player, so a pace tip can sound over the next
     * count.
     */
    public final void playTip(String fileName, final PlayerListener listener) {
        String filePath = mPath + File.separator + fileName;
        File file = new File(filePath);
        if (!file.exists()) {
            if (listener != null) {
                listener.onCompletion();
            }
            FileUtils.decompressAssetsAudioFile(fileName);
            return;
        }
        try {
            mTipMediaPlayer.reset();
            mTipMediaPlayer.setDataSource(filePath);
            mTipMediaPlayer.prepare();
            mTipMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
            });
            mTipMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onCompletion();
            }
        }
    }


    public void release() {
        if (mCounterMediaPlayer != null) {
            mCounterMediaPlayer.release();
            mCounterMediaPlayer = null;
        }

        if (mTipMediaPlayer != null) {
            mTipMediaPlayer.release();
            mTipMediaPlayer = null;
        }
    }

    /**
     * Plays straight from the APK assets using the descriptor's offset and length, with no cache
     * lookup. It uses the counter player, so it cuts off a count clip in progress and takes over
     * its completion listener.
     */
    public void playAssetFile(String fileName, final PlayerListener listener) {
        try {
            mCounterMediaPlayer.reset();
            AssetFileDescriptor assetFD = mAssetManager.openFd(fileName);
            mCounterMediaPlayer.setDataSource(assetFD.getFileDescriptor(), assetFD.getStartOffset(), assetFD.getLength());
            mCounterMediaPlayer.prepare();
            mCounterMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
            });
            mCounterMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onCompletion();
            }
        }
    }


    public void playDiDi(final PlayerListener listener) {
        playAssetFile("dataAlarm.m4a", listener);
    }

    public void playTooFast(final PlayerListener listener) {
        // The flag stays false until the tip ends or fails, which blocks further pace checks in
        // playFastOrSlowTip.
        mFastSlowVoiceFinished = false;
        Log.e("BaseCountPlayer", "---playTooFast");
        PlayerListener mListener = new PlayerListener() {
            @Override
            public void onCompletion() {
                mFastSlowVoiceFinished = true;
                if (listener != null) {
                    listener.onCompletion();
                }
            }
        };
        // randomNum is 1, 2 or 3, one for each phrase below.
        int randomNum = (int) ((Math.random() * 3) + 1);
        switch (randomNum) {
            case 1:
                playTip("youreTooFastPleaseSlowDown.m4a", mListener);
                break;
            case 2:
                playTip("unbelievable.m4a", mListener);
                break;
            case 3:
                playTip("areYouCheating.m4a", mListener);
                break;
        }
    }


    public void playTooSlow(final PlayerListener listener) {
        // Mirrors playTooFast with the slow phrases.
        mFastSlowVoiceFinished = false;

        PlayerListener mListener = new PlayerListener() {
            @Override
            public void onCompletion() {
                mFastSlowVoiceFinished = true;
                if (listener != null) {
                    listener.onCompletion();
                }
            }
        };
        int randomNum = (int) ((Math.random() * 3) + 1);
        switch (randomNum) {
            case 1:
                playTip("letsGoFaster.m4a", mListener);
                break;
            case 2:
                playTip("keepUp.m4a", mListener);
                break;
            case 3:
                playTip("faster.m4a", mListener);
                break;
        }
    }

    public void playErrAlarm(final PlayerListener listener) {
        playAssetFile("err_alarm.m4a", listener);
    }


    public void playDistanceAlarm(final PlayerListener listener) {
        playAssetFile("distance_alarm.m4a", listener);
    }
}
