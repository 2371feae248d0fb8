/*
 * Plays video through the NELivePlayer SDK on this TextureView's SurfaceTexture, and forwards the
 * player's callbacks to listeners the caller sets. setVideoPath creates the player a few
 * milliseconds later, while onSurfaceTextureAvailable gives the Surface to whatever player exists
 * by then; openVideo also attaches a Surface that is already present, so either order works. The
 * view keeps its own SurfaceTexture and frees it only after releaseSurface has set the released
 * flag. Playback methods do nothing, or return -1 or null, until a player exists.
 */
package com.obmevia.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.model.NEMediaRealTimeInfo;
import com.netease.neliveplayer.sdk.model.NESDKConfig;

import java.io.IOException;
import java.util.Map;

/**
 * 备注: 以TextureView渲染
 **/

public class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener {

  private Context mContext;
  private String TAG = "VideoTextureView";
  /**
   * Kept across texture callbacks so that onSurfaceTextureAvailable can put the same texture back
   * on the view, and the player's Surface stays valid.
   */
  protected SurfaceTexture mSurfaceTexture = null;
  protected Surface mSurface = null;
  protected float mVolume = 1.0f;
  /**
   * Read only in openVideo, so a value set later takes effect with the next player that is
   * created.
   */
  protected int loopCount = 0;
  protected String mPath;
  protected NELivePlayer mPlayer = null;
  protected NELivePlayer.OnVideoSizeChangedListener mSizeChangedListener = new NELivePlayer.OnVideoSizeChangedListener() {
    @Override
    public void onVideoSizeChanged(NELivePlayer player, int width, int height, int sar_num, int sar_den) {
    }
  };

  /**
   * Each constructor in the chain calls init, so this path runs it three times; init only
   * reassigns the same context and listener.
   */
  public VideoTextureView(Context context) {
    this(context, null);
    init(context);
  }

  public VideoTextureView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    init(context);
  }

  public VideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Ignores both measure specs and always takes the full default-display size, so on a 1080x2340
   * screen the view is 1080x2340 whatever its layout params say.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
    int width = displayMetrics.widthPixels;
    int height = displayMetrics.heightPixels;
    setMeasuredDimension(width, height);
  }

  private void init(Context context) {
    mContext = context;
    setSurfaceTextureListener(this);
    // While this activity is in front, the hardware volume keys change the music stream.
    if (context instanceof Activity) {
      ( (Activity) context ).setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
  }

  public void setVideoPath(String path) {
    mPath = path;
    // new Handler() binds to the calling thread's Looper, so this must be called from a Looper
    // thread; the 5 ms post runs openVideo before setDataSourcePath because the second needs
    // mPlayer.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        openVideo();
        setDataSourcePath();
      }
    }, 5);
  }

  /**
   * Unlike the path overload, this runs at once on the caller's thread and creates the player
   * before setting the source.
   */
  public void setVideoPath(NERawMediaDataSource source) {
    openVideo();
    mPlayer.setDataSource(source);
    mPlayer.prepareAsync();
  }

  protected void openVideo() {
    NESDKConfig config = new NESDKConfig();
    // The upload listener and SDK init are applied again each time a player is opened.
    config.dataUploadListener = mOnDataUploadListener;
    NELivePlayer.init(mContext.getApplicationContext(), config);
    // Only one player is held; the earlier one is released before it is replaced.
    if (mPlayer != null) {
      mPlayer.release();
    }
    mPlayer = NELivePlayer.create();
    mPlayer.setBufferStrategy(3);
    mPlayer.setOnPreparedListener(mPreparedListener);
    mPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
    mPlayer.setOnCompletionListener(mCompletionListener);
    mPlayer.setOnErrorListener(mErrorListener);
    mPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
    mPlayer.setOnInfoListener(mInfoListener);
    mPlayer.setOnSeekCompleteListener(mSeekCompleteListener);
    // Loop count and volume come from fields, so values set before a player existed still reach
    // it.
    mPlayer.setLoopCount(loopCount);
    mPlayer.setHardwareDecoder(true);
    mPlayer.setVolume(mVolume);
    mPlayer.setAccurateSeek(true);
    // If the texture arrived first, attach its Surface now; otherwise onSurfaceTextureAvailable
    // attaches it later.
    if (mSurface != null) {
      mPlayer.setSurface(mSurface);
    }
  }

  /**
   * Needs openVideo to have run. On IOException the trace is printed and prepareAsync is skipped,
   * so onPrepared never fires.
   */
  public void setDataSourcePath() {
    try {
      mPlayer.setDataSource(mPath);
      mPlayer.prepareAsync();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    boolean providedSurfaceTexture = false;
    // On API 16 and up, a texture held from before is put back on the view. The texture the view
    // just made is released unless it is the same object, and the existing Surface keeps feeding
    // the player.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      if (mSurfaceTexture != null) {
        try {
          setSurfaceTexture(mSurfaceTexture);
          providedSurfaceTexture = true;
          if (mSurfaceTexture != surface) {
            surface.release();
          }
        } catch (IllegalArgumentException ignored) {
        }
      }
    }

    // No texture is held, or reattaching threw. Free any old texture and Surface, then wrap the
    // new texture and hand it to the player if one exists.
    if (!providedSurfaceTexture) {
      releaseSurfaceInternal();
      mSurfaceTexture = surface;
      mSurface = new Surface(mSurfaceTexture);
      if (mPlayer != null) {
        mPlayer.setSurface(mSurface);
      }
    }

  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    // Only frees the texture after releaseSurface has set the flag; otherwise it is kept for
    // reattaching.
    if (mReleased) {
      releaseSurfaceInternal();
    }
    // Returning false tells TextureView not to release the texture itself, so this class owns that
    // release.
    return false;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {

  }

  private void releaseSurfaceInternal() {
    if (mSurfaceTexture != null) {
      mSurfaceTexture.release();
    }
    // Fields are cleared so that a second call releases nothing twice.
    mSurfaceTexture = null;
    if (mSurface != null) {
      mSurface.release();
    }
    mSurface = null;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    releaseSurface();
  }

  /**
   * volatile, so the flag set by releaseSurface is seen by whichever thread delivers the texture
   * callback.
   */
  private volatile boolean mReleased;

  public void releaseSurface() {
    mReleased = true;
  }

  protected NELivePlayer.OnPreparedListener mOnPreparedListener;

  public void setOnPreparedListener(NELivePlayer.OnPreparedListener l) {
    mOnPreparedListener = l;
  }

  /**
   * Registered on the player in openVideo. It reads mOnPreparedListener when the callback fires,
   * so a listener set after the player was opened still gets it.
   */
  protected final NELivePlayer.OnPreparedListener mPreparedListener = new NELivePlayer.OnPreparedListener() {
    @Override
    public void onPrepared(NELivePlayer p) {
      if (mOnPreparedListener != null) {
        mOnPreparedListener.onPrepared(p);
      }
    }
  };


  protected NELivePlayer.OnCompletionListener mOnCompletionListener;

  public void setOnCompletionListener(NELivePlayer.OnCompletionListener l) {
    mOnCompletionListener = l;
  }

  protected final NELivePlayer.OnCompletionListener mCompletionListener = new NELivePlayer.OnCompletionListener() {
    @Override
    public void onCompletion(NELivePlayer p) {

      if (mOnCompletionListener != null) {
        mOnCompletionListener.onCompletion(p);
      }
    }
  };

  protected NELivePlayer.OnErrorListener mOnErrorListener;

  public void setOnErrorListener(NELivePlayer.OnErrorListener l) {
    mOnErrorListener = l;
  }

  protected final NELivePlayer.OnErrorListener mErrorListener = new NELivePlayer.OnErrorListener() {
    @Override
    public boolean onError(NELivePlayer p, int what, int extra) {

      if (mOnErrorListener != null) {
        mOnErrorListener.onError(p, what, extra);
      }
      // Reports the error as handled to the player, whatever the caller's listener returns.
      return true;
    }
  };

  protected NELivePlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;

  public void setOnBufferingUpdateListener(NELivePlayer.OnBufferingUpdateListener l) {
    mOnBufferingUpdateListener = l;
  }

  protected final NELivePlayer.OnBufferingUpdateListener mBufferingUpdateListener = new NELivePlayer.OnBufferingUpdateListener() {
    @Override
    public void onBufferingUpdate(NELivePlayer p, int percent) {

      if (mOnBufferingUpdateListener != null) {
        mOnBufferingUpdateListener.onBufferingUpdate(p, percent);
      }
    }
  };

  protected NELivePlayer.OnInfoListener mOnInfoListener;

  public void setOnInfoListener(NELivePlayer.OnInfoListener l) {
    mOnInfoListener = l;
  }

  protected final NELivePlayer.OnInfoListener mInfoListener = new NELivePlayer.OnInfoListener() {
    @Override
    public boolean onInfo(NELivePlayer p, int what, int extra) {

      if (mOnInfoListener != null) {
        mOnInfoListener.onInfo(p, what, extra);
      }
      // Always returns true; the caller's return value is not passed on.
      return true;
    }
  };

  protected NELivePlayer.OnSeekCompleteListener mOnSeekCompleteListener;

  public void setOnSeekCompleteListener(NELivePlayer.OnSeekCompleteListener l) {
    mOnSeekCompleteListener = l;
  }

  protected final NELivePlayer.OnSeekCompleteListener mSeekCompleteListener = new NELivePlayer.OnSeekCompleteListener() {
    @Override
    public void onSeekComplete(NELivePlayer p) {
      if (mOnSeekCompleteListener != null) {
        mOnSeekCompleteListener.onSeekComplete(p);
      }
    }
  };

  public void reset() {
    if (mPlayer != null) {
      mPlayer.reset();
    }
  }


  public void start() {
    if (mPlayer != null) {
      mPlayer.start();
    }
  }

  public void pause() {
    if (mPlayer != null) {
      mPlayer.pause();
    }
  }

  /**
   * Pauses the player, so it keeps its data source and position.
   */
  public void stop() {
    if (mPlayer != null) {
      mPlayer.pause();
    }
  }


  public void release() {
    if (mPlayer != null) {
      mPlayer.release();
    }
  }

  public boolean isPlaying() {
    boolean isPlaying = false;
    if (mPlayer != null) {
      isPlaying = mPlayer.isPlaying();
    }
    return isPlaying;
  }

  public long getCurrentPosition() {
    // -1 means no player exists; the same holds for the other duration getters.
    long position = -1;
    if (mPlayer != null) {
      position = mPlayer.getCurrentPosition();
    }
    return position;
  }

  public long getPlayableDuration() {
    long playableDuration = -1;
    if (mPlayer != null) {
      playableDuration = mPlayer.getPlayableDuration();
    }
    return playableDuration;
  }

  public long getDuration() {
    long duration = -1;
    if (mPlayer != null) {
      duration = mPlayer.getDuration();
    }
    return duration;
  }

  public void setVolume(float volume) {
    mVolume = volume;
    if (mPlayer != null) {
      mPlayer.setVolume(volume);
    }
  }

  public NEMediaRealTimeInfo getStreamQosInfo() {
    if (mPlayer != null)
      return mPlayer.getMediaRealTimeInfo();
    return null;
  }

  public void seekTo(long time) {
    if (mPlayer != null) {
      mPlayer.seekTo(time);
    }
  }

  /**
   * Mirrors the view horizontally by negating scaleX, but only once a player exists.
   */
  public void setMirror(boolean isMirror) {
    if (mPlayer != null)
      setScaleX(isMirror ? -1 : 1);
  }

  public void setAccurateSeek(boolean isAccurateSeek) {
    if (mPlayer != null) {
      mPlayer.setAccurateSeek(isAccurateSeek);
    }
  }


  /**
   * Passed into NESDKConfig on each openVideo; both callbacks just return true.
   */
  NELivePlayer.OnDataUploadListener mOnDataUploadListener = new NELivePlayer.OnDataUploadListener() {
    @Override
    public boolean onDataUpload(String s, String s1) {
      return true;
    }

    @Override
    public boolean onDocumentUpload(String url, Map<String, String> params, Map<String, String> headers) {
      return true;
    }
  };
}
