/*
 * Shows the details of one recommended device. The companion start method puts a
 * DeviceRecommendModel into the launching intent under "model". initData reads it back to load the
 * cover image and fill the name and introduction, and the title bar's left area closes the screen.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityDeviceRecommendDetailBinding
import com.zenbeza.aiyou.retrofit.model.DeviceRecommendModel
import com.zenbeza.aiyou.util.GlideEngine

class DeviceRecommendDetailActivity : BaseActivity<ActivityDeviceRecommendDetailBinding>() {
    companion object {
        fun start(context: Context, model: DeviceRecommendModel) {
            val intent = Intent(context, DeviceRecommendDetailActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }

    /**
     * This is resolved on first access, which happens in initData. The !! makes a launch without
     * the "model" extra throw, so callers go through start.
     */
    val model: DeviceRecommendModel by lazy {
        intent.getParcelableExtra<DeviceRecommendModel>("model")!!
    }

    override fun initData() {
        val binding = getViewBinding()
        binding.mIcTitle.mFlLeft.setOnClickListener { finish() }
        binding.mIcTitle.mTxtTitle.text =
            getString(R.string.equipment_recommendation)

        GlideEngine.getInstance()
            .loadPhoto(mContext, Uri.parse(model.coverImg), binding.mIv)
        binding.mTvName.text = model.name
        binding.mTvIntroduce.text = model.introduce

    }
}
