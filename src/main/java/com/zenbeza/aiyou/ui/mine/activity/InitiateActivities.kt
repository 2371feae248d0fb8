/*
 * Presents a chooser of five tappable images plus a return image that closes the screen. One image
 * opens InitiateActivity, and the other four open FriendPkActivity with an argument of 0 or 1. On
 * non-Chinese locales the images are swapped for English variants before the listeners are
 * attached, so the click handling is the same in every locale.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityInitiateActivitiesBinding
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr

class InitiateActivities : BaseActivity<ActivityInitiateActivitiesBinding>() {
    override fun initData() {
        // Non-Chinese locales get the English artwork
        if (!AppSysMgr.getLanguage().contains("zh")) {
            viewBinding.initiateGkIv.setImageResource(R.mipmap.initiate_iv1_en)
            viewBinding.initiateHyIv1.setImageResource(R.mipmap.initiate_iv2_en)
            viewBinding.initiateHyIv2.setImageResource(R.mipmap.initiate_iv3_en)
            viewBinding.initiateHyIv3.setImageResource(R.mipmap.initiate_iv4_en)
            viewBinding.initiateHyIv4.setImageResource(R.mipmap.initiate_iv5_en)
        }
        viewBinding.initiateReturnIv.setOnClickListener {
            finish()
        }
        // This screen finishes after launching InitiateActivity, so pressing Back from there skips
        // the chooser. The FriendPkActivity entries leave the chooser on the stack.
        viewBinding.initiateGkIv.setOnClickListener {
            InitiateActivity.start(this)
            finish()
        }
        viewBinding.initiateHyIv1.setOnClickListener {
            // The first two images pass 0 and the last two pass 1.
            FriendPkActivity.start(this, 0)
        }
        viewBinding.initiateHyIv2.setOnClickListener {
            FriendPkActivity.start(this, 0)
        }
        viewBinding.initiateHyIv3.setOnClickListener {
            FriendPkActivity.start(this, 1)
        }
        viewBinding.initiateHyIv4.setOnClickListener {
            FriendPkActivity.start(this, 1)
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, InitiateActivities::class.java)
            context.startActivity(intent)
        }
    }
}
