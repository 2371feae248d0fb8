/*
 * Shows a course as a video or an image depending on the launch URL: start puts it in the intent,
 * initData reads it and picks a video player with controls or a Glide image load, and onDestroy
 * stops playback.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.MediaController
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCoursePlayBinding
import com.zenbeza.aiyou.util.GlideUtils

class CoursePlayActivity : BaseActivity<ActivityCoursePlayBinding>() {

    companion object {

        /**
         * Stores url under the "url" extra that the lazy url property reads back.
         */
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, CoursePlayActivity::class.java).apply {
                putExtra("url", url)
            })
        }

    }

    /**
     * The cast throws if the extra is missing, so the activity must be launched through start or
     * with that extra set.
     */
    private val url by lazy { intent.getStringExtra("url") as String }

    override fun initData() {
        getViewBinding().apply {

            mIcTitle.apply {
                mTxtTitle.text = getString(R.string.watch_the_course)
                mImgLeft.setOnClickListener {
                    finish()
                }
            }

            // Any URL containing "mp4" anywhere, such as ".../a.mp4?x=1", goes to the video
            // branch; all others load as an image.
            if (url.contains("mp4")) {
                val controller = MediaController(this@CoursePlayActivity)
                controller.setAnchorView(videoView)
                val uri = Uri.parse(url)
                videoView.setMediaController(controller)
                videoView.setVideoURI(uri)
                videoView.start()

                videoView.setOnCompletionListener {
                    showToast("视频播放完毕")
                }

            } else {
                GlideUtils.loadImage(playIv, url)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in both branches, including the image one where no video was started.
        getViewBinding().videoView.stopPlayback()
    }

}
