/*
 * Shows a list screen. start() launches it, and initData hands targetPkRv and the targetPKAdapter
 * field to RecyclerViewUtils with VERTICAL orientation.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityTargetPkactivityBinding
import com.zenbeza.aiyou.ui.mine.adapter.PkResultAdapter
import com.zenbeza.aiyou.util.RecyclerViewUtils

class TargetPKActivity : BaseActivity<ActivityTargetPkactivityBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TargetPKActivity::class.java)
            context.startActivity(intent)
        }

    }
    /**
     * Public and nullable. initView passes whatever value this field holds at the moment it runs.
     */
    var targetPKAdapter:PkResultAdapter?= null
    override fun initData() {
        initView()
    }

    private fun initView() {

        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            getViewBinding().targetPkRv,
            targetPKAdapter,
            RecyclerViewUtils.VERTICAL
        )
    }

}
