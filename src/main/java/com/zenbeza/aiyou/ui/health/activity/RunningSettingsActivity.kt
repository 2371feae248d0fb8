/*
 * Shows one switch backed by MMKV under Configs.ISOPENRUN: its stored value is read when the page
 * opens, and every toggle writes the new state back to that key, so the choice persists across
 * launches.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityRunningSettingsBinding
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.MMKVUtils

/**
 * 跑步设置页面
 */
class RunningSettingsActivity : BaseActivity<ActivityRunningSettingsBinding>() {
    override fun initData() {
        viewBinding.mIcTitle.mTxtTitle.text = resources.getString(R.string.running_settings)
        viewBinding.mIcTitle.mImgLeft.setOnClickListener { finish() }

        // The stored state is applied before the listener is attached, so restoring it does not
        // write the value back.
        viewBinding.runningSw.setChecked(MMKVUtils.getBoolean(Configs.ISOPENRUN))
        viewBinding.runningSw.setmOnCheckedChangeListener { switchState ->
            MMKVUtils.set(Configs.ISOPENRUN,switchState)
        }
    }

    companion object {

        fun start(context: Context) {
            val starter = Intent(context, RunningSettingsActivity::class.java)
            context.startActivity(starter)
        }
    }
}
