/*
 * Plays one exercise video from a URL, downloading it to the disk cache first when needed and
 * showing a progress overlay meanwhile. The inflated layout holds a MyVideoTextureView plus a
 * progress view and text, and this class registers itself as the player's prepared, info and
 * completion listener. setVideoPath either plays the cached file at once or starts a download. The
 * download's callbacks update the percentage, start playback on success, or hide the overlay and
 * clear the cache on error. The overlay is hidden again when the player reports prepared or info
 * code 3, and completion is passed on to an optional outside listener.
 */
package com.obmevia.sdk.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.download.FileDownloadListenerIml;
import com.obmevia.sdk.list.controller.FileDownloadController;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.utils.NetworkSourceManager;
import com.obmevia.sdk.utils.NetworkSourceUtil;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.io.File;

public class DumbbellDetailsVideoView extends LinearLayout implements  NELivePlayer.OnCompletionListener,
        NELivePlayer.OnPreparedListener,NELivePlayer.OnInfoListener{


    private Context mContext;
    private static final String TAG = DumbbellDetailsVideoView.class.getName();
    private MyVideoTextureView mVideoView;
    private View mProgressView;
    /**
     * Optional outside listener; while it is null, completion events are dropped.
     */
    private NELivePlayer.OnCompletionListener onCompletionListener;
    private TextView mProgressTxt;
    /**
     * Created lazily on the first setVideoPath with a non-empty URL, so calling cancelDownload
     * before that does nothing.
     */
    private FileDownloadController fileDownloadController;

    public DumbbellDetailsVideoView(Context context) {
        this(context, null);
    }

    public DumbbellDetailsVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DumbbellDetailsVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context){
        mContext = context;
        // Inflating with attachToRoot set to true makes the layout's views children of this
        // LinearLayout, so the findViewById calls below search this view.
        LayoutInflater.from(getContext()).inflate(R.layout.dumbbell_details_texture_view,this,true);
        mVideoView = findViewById(R.id.video);
        mProgressView = findViewById(R.id.progress_view);
        mProgressTxt = findViewById(R.id.progress_txt);
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnInfoListener(this);

        setFocusable(false);
    }

    public void pause(){
        mVideoView.pause();
    }

    public void start(){
        mVideoView.start();
    }

    public void stop(){
        mVideoView.stop();
    }


    public void setLoop(boolean loop){
        mVideoView.setLoop(loop);
    }

    public boolean isPlaying(){
        return mVideoView.isPlaying();
    }

    public  void cancelDownload(){
        if (fileDownloadController != null){
            fileDownloadController.cancelAll();
        }
    }

    /**
     * A null or empty URL returns at once and leaves the current video and overlay untouched.
     */
    public void setVideoPath(String url){

        if (TextUtils.isEmpty(url)){
            return;
        }

        // Local path of the cached copy, used both when the file already exists and for playback
        // after the download ends.
        final String videoPath = DiskCacheUtils.getUrlCachePath(mContext, url);

        if (fileDownloadController == null){
            fileDownloadController = new FileDownloadController();
        }

        // The overlay is shown even for a cached file and stays up until onPrepared or onInfo
        // hides it.
        if (NetworkSourceManager.getInstance().existOnDisk(url)){
            Log.e(TAG, "existOnDisk path = " + url);
            File file = new File(videoPath);
            mVideoView.setVideoPath(file.getPath());
            mProgressView.setVisibility(VISIBLE);
        }else{

            Log.e(TAG, "progress  = " + mProgressTxt.getText());

            mProgressView.setVisibility(VISIBLE);
            // The file is saved under the video cache root with a name derived from the URL, and
            // onEnd then plays the file at videoPath computed above.
            fileDownloadController
                    .download(
                            url,
                            DiskCacheUtils.getVideoCacheRootDir(VirgoApp.getInstance()),
                            NetworkSourceUtil.Url2FileName(url),
                            new FileDownloadListenerIml(){


                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onProgress(int progress) {
                                    // Progress is shown as a whole-number percentage; for example,
                                    // 42 becomes "42%".
                                    mProgressTxt.setText(progress+"%");
                                }

                                @Override
                                public void onEnd() {
                                    Log.e(TAG, "===download success");
                                    File file = new File(videoPath);
                                    mVideoView.setVideoPath(file.getPath());

                                }

                                @Override
                                public void taskEnd() {

                                }

                                @Override
                                public void onError() {
                                    // On failure no playback starts: the overlay is hidden and any
                                    // on-disk copy for the URL is cleared from the cache.
                                    mProgressView.setVisibility(GONE);
                                    if (NetworkSourceManager.getInstance().existOnDisk(url)){
                                        DiskCacheUtils.clearUrlCachedOnDisk(getContext(),url);
                                    }
                                }

                            }
                    );

        }



    }
    @Override
    public void onCompletion(NELivePlayer nelp) {
        if (this.onCompletionListener != null){
            this.onCompletionListener.onCompletion(nelp);
        }
    }

    @Override
    public void onPrepared(NELivePlayer nelp) {
        mProgressView.setVisibility(GONE);
    }

    @Override
    public boolean onInfo(NELivePlayer nelp, int what, int extra) {

        // Info code 3 is the other signal, besides onPrepared, that hides the overlay. Returning
        // false leaves the event unhandled here.
        if(what == 3) {
            mProgressView.setVisibility(GONE);
        }

        return false;
    }

    public void setOnCompletionListener(NELivePlayer.OnCompletionListener onCompletionListener){
        this.onCompletionListener = onCompletionListener;
    }
}
