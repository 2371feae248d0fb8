/*
 * Combines a video player view, a cover image and a download progress overlay into one playable
 * view. A URL given to setVideoUrl is played straight from the disk cache, or downloaded first and
 * then handed to setPath at full volume. A zip URL given to setDumbbellVideoPath is resolved to an
 * already cached disk file and played at volume 0.3. The player callbacks registered in init
 * update the overlay first and then forward to whichever listener fields the caller has set, so
 * those setters can be called at any time. onDetachedFromWindow releases the player and nulls it,
 * after which the null-checked controls do nothing.
 */
package com.obmevia.sdk.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.download.FileDownloadListener;
import com.obmevia.sdk.list.controller.FileDownloadController;
import com.obmevia.sdk.utils.AspectRatioImageView;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.utils.NetworkSourceManager;
import com.obmevia.sdk.utils.NetworkSourceUtil;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.model.NEMediaRealTimeInfo;

import java.io.File;

public class TraningTextureView extends RelativeLayout {
    private static final String TAG = "TraningTextureView";

    /**
     * Inner player view. It is nulled on detach, which is why most methods check it before use.
     */
    private MyVideoTextureView mKsyTextureView;
    private AspectRatioImageView mCoverIv;
    private NELivePlayer.OnCompletionListener mOnCompletionListener;
    private NELivePlayer.OnPreparedListener mOnPreparedListener;
    private NELivePlayer.OnErrorListener mOnErrorListener;
    private NELivePlayer.OnInfoListener mOnInfoListener;
    private FileDownloadController fileDownloadController;
    private View mProgressView;
    private TextView mProgressTxt;
    /**
     * Told when a download starts, ends or fails. onEnd is also called at once when the file is
     * already cached, so callers get an end signal either way.
     */
    private VideoDownloadListener videoDownloadListener;
    private TextView tvLoading;
    /**
     * The latest URL passed to setVideoUrl. Each download callback compares its own URL with it,
     * so an older download that finishes late cannot change the overlay or start playback over a
     * newer request.
     */
    private String mCurrentVideoUrl;
    public TraningTextureView(Context context) {
        this(context, null);
    }

    public TraningTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TraningTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with this as the parent and attachToRoot set to true lets the child views be found
     * directly on this layout. Only the constructor calls this, so a player released on detach is
     * never recreated.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ksy_media_texture_view, this, true);
        mKsyTextureView = findViewById(R.id.ksyTextureView);
        mCoverIv = findViewById(R.id.coverIv);
        mProgressView = findViewById(R.id.progress_view);
        mProgressTxt = findViewById(R.id.progress_txt);
        tvLoading = findViewById(R.id.tv_loading);
        // The overlay and cover are hidden before the caller's listener runs, so the caller sees
        // the view in its playing state.
        mKsyTextureView.setOnPreparedListener(new NELivePlayer.OnPreparedListener() {
            @Override
            public void onPrepared(NELivePlayer neLivePlayer) {
                hideProgressView();
                if (mCoverIv != null) {
                    mCoverIv.setVisibility(INVISIBLE);
                }
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(neLivePlayer);
                }
            }
        });
        mKsyTextureView.setOnErrorListener(new NELivePlayer.OnErrorListener() {
            @Override
            public boolean onError(NELivePlayer neLivePlayer, int what, int extra) {
                Log.e(TAG, "onError ---what = " + what + ",extra = " + extra);
                if (mOnErrorListener != null) {
                    mOnErrorListener.onError(neLivePlayer, what, extra);
                }
                return false;
            }
        });
        mKsyTextureView.setOnInfoListener(new NELivePlayer.OnInfoListener() {
            @Override
            public boolean onInfo(NELivePlayer neLivePlayer, int what, int extra) {
                Log.e(TAG, "onInfo ---what = " + what + ",extra = " + extra);
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(neLivePlayer, what, extra);
                }
                // info code 3: video rendering has started
                if (what == 3) {
                    hideProgressView();
                }
                return false;
            }
        });
        mKsyTextureView.setOnCompletionListener(new NELivePlayer.OnCompletionListener() {
            @Override
            public void onCompletion(NELivePlayer neLivePlayer) {
                hideProgressView();
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion(neLivePlayer);
                }
            }
        });

    }

    /**
     * Only paths ending in "zip" are handled; other paths, and zip paths with no cached file,
     * return without any effect. leftOrRight is passed on to DiskCacheUtils to pick the cached
     * file. For example, a ".../a.zip" URL whose cache file exists ends in setDumbbellPath at
     * volume 0.3.
     */
    public void setDumbbellVideoPath(String path, String coverUrl, int leftOrRight) {
        Log.e("xing","setDumbbellVideoPath  videoUrl = " + path +"   coverUrl = " + coverUrl);
        if (getContext() == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (path.endsWith("zip")) {
            String diskCachePath = DiskCacheUtils.getDumbbellVideoPath(getContext(), path, leftOrRight);
            if (!TextUtils.isEmpty(diskCachePath) && new File(diskCachePath).exists()) {
                Log.e("xing","setDumbbellVideoPath  diskPath = " + diskCachePath);
                setVideoPath(diskCachePath, coverUrl);
            }
        }
    }

    /**
     * The cover is hidden at once. On a cache hit, the listener's onEnd fires synchronously and
     * the progress text reads "100%". On a miss, the overlay is shown and the download is written
     * under the video cache root with a file name taken from the URL. When it ends, videoPath,
     * which was computed before the download started, is played.
     */
    public void setVideoUrl(String videoUrl) {
        mCurrentVideoUrl = videoUrl;
        mCoverIv.setVisibility(INVISIBLE);
        String videoPath = DiskCacheUtils.getUrlCachePath(getContext(), videoUrl);
        if (NetworkSourceManager.getInstance().existOnDisk(videoUrl)) {
            if (videoDownloadListener != null) {
                videoDownloadListener.onEnd();
            }
            setPath(new File(videoPath).getPath());
            mProgressTxt.setText("100%");
            hideProgressView();
        } else {
            showProgressView();
            // Created lazily and reused across calls. cancelDownload and detach cancel every
            // download it holds.
            if (fileDownloadController == null) {
                fileDownloadController = new FileDownloadController();
            }
            fileDownloadController.download(
                    videoUrl,
                    DiskCacheUtils.getVideoCacheRootDir(VirgoApp.getInstance()),
                    NetworkSourceUtil.Url2FileName(videoUrl),
                    new FileDownloadListener() {
                        @Override
                        public void onStart() {
                            // Ignores callbacks from a request that has since been replaced by a
                            // newer URL.
                            if (!TextUtils.equals(videoUrl, mCurrentVideoUrl)) {
                                return;
                            }
                            tvLoading.setVisibility(VISIBLE);
                            if (videoDownloadListener != null) {
                                videoDownloadListener.onStart();
                            }
                        }

                        @Override
                        public void onProgress(int progress) {
                            if (!TextUtils.equals(videoUrl, mCurrentVideoUrl)) {
                                return;
                            }
                            // Progress is shown as a whole percent, so 42 becomes "42%".
                            mProgressTxt.setText(progress + "%");
                        }

                        @Override
                        public void onEnd() {
                            if (!TextUtils.equals(videoUrl, mCurrentVideoUrl)) {
                                return;
                            }
                            tvLoading.setVisibility(GONE);
                            if (videoDownloadListener != null) {
                                videoDownloadListener.onEnd();
                            }
                            File file = new File(videoPath);
                            setPath(file.getPath());
                            mProgressTxt.setText("");
                            hideProgressView();
                        }

                        @Override
                        public void onError() {
                            // Only the overlay and listener updates depend on the URL still being
                            // current. The cached entry is removed for any failed URL, so a stale
                            // failed download also clears its disk data.
                            if (TextUtils.equals(videoUrl, mCurrentVideoUrl)) {
                                tvLoading.setVisibility(GONE);
                                if (videoDownloadListener != null) {
                                    videoDownloadListener.onError();
                                }
                                hideProgressView();
                            }
                            if (NetworkSourceManager.getInstance().existOnDisk(videoUrl)) {
                                DiskCacheUtils.clearUrlCachedOnDisk(getContext(), videoUrl);
                            }
                        }
                    });
        }
    }

    public void setVideoPath(String diskCachePath, String coverUrl) {
        setDumbbellPath(diskCachePath);
    }

    /**
     * Calling reset before setVideoPath drops any previous source. The 0.3 volume is the only
     * difference from setPath, which plays at 1.
     */
    public void setDumbbellPath(String diskCachePath) {
        if (diskCachePath != null && mKsyTextureView != null) {
            mKsyTextureView.reset();
            mKsyTextureView.setVolume(0.3f);
            mKsyTextureView.setKeepScreenOn(true); // 视频播放过程中屏幕一直亮着
            mKsyTextureView.setVideoPath(diskCachePath);
        }
    }

    public void setPath(String path) {
        if (path != null && mKsyTextureView != null) {
            mKsyTextureView.reset();
            mKsyTextureView.setVolume(1);
            mKsyTextureView.setKeepScreenOn(true); // 视频播放过程中屏幕一直亮着
            mKsyTextureView.setVideoPath(path);
        }
    }

    public void setOnCompletionListener(NELivePlayer.OnCompletionListener onCompletionListener) {
        mOnCompletionListener = onCompletionListener;
    }

    public void setOnPreparedListener(NELivePlayer.OnPreparedListener onPreparedListener) {
        mOnPreparedListener = onPreparedListener;
    }

    public void setOnErrorListener(NELivePlayer.OnErrorListener onErrorListener) {
        mOnErrorListener = onErrorListener;
    }

    public void setOnInfoListener(NELivePlayer.OnInfoListener onInfoListener) {
        mOnInfoListener = onInfoListener;
    }

    public void start() {
        if (mKsyTextureView != null) {
            mKsyTextureView.start();
        }
    }

    public void pause() {
        if (mKsyTextureView != null) {
            mKsyTextureView.pause();
        }
    }

    public void stop() {
        if (mKsyTextureView != null) {
            mKsyTextureView.stop();
        }
    }

    /**
     * Returns -1 once the player is released, so callers can tell this apart from a real position
     * of 0.
     */
    public long getCurrentPosition() {
        if (mKsyTextureView != null) {
            return mKsyTextureView.getCurrentPosition();
        } else {
            return -1;
        }
    }

    public long getDuration() {
        if (mKsyTextureView != null) {
            return mKsyTextureView.getDuration();
        } else {
            return -1;
        }
    }

    public NEMediaRealTimeInfo getStreamQosInfo() {
        if (mKsyTextureView != null) {
            return mKsyTextureView.getStreamQosInfo();
        } else {
            return null;
        }

    }

    public void seekTo(int time) {
        if (mKsyTextureView != null) {
            mKsyTextureView.seekTo(time);
        }
    }

    public void setVolume(float volume) {
        if (mKsyTextureView != null) {
            mKsyTextureView.setVolume(volume);
        }
    }


    /**
     * Cancels every download started by this view, not only the current one.
     */
    public void cancelDownload() {
        if (fileDownloadController != null) {
            fileDownloadController.cancelAll();
        }
    }

    public void showProgressView() {
        if (mProgressView != null) {
            mProgressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE keeps the overlay's layout space, unlike GONE.
     */
    public void hideProgressView() {
        if (mProgressView != null) {
            mProgressView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Releases the player before nulling it and cancels pending downloads, then lets the parent
     * finish detaching.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mKsyTextureView != null) {
            mKsyTextureView.release();
            mKsyTextureView = null;
        }
        if (fileDownloadController != null) {
            fileDownloadController.cancelAll();
        }
        super.onDetachedFromWindow();
    }

    public void setVideoDownloadListener(VideoDownloadListener videoDownloadListener) {
        this.videoDownloadListener = videoDownloadListener;
    }

    public void setMirror(boolean enable) {
            mKsyTextureView.setMirror(enable);
    }

    public void setAspectRatio(float videoRatio) {
        mKsyTextureView.setAspectRatio(videoRatio);
    }

    public boolean getIsPlaying() {
        return mKsyTextureView.isPlaying();
    }

    /**
     * Download state callbacks. onEnd also fires for a cache hit, with no onStart before it.
     */
    public interface VideoDownloadListener{
        void onStart();
        void onEnd();
        void onError();
    }
}
