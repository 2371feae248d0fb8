/*
 * Shows a titled page whose no-data view is made visible every time it opens; no request is made
 * and nothing else fills the page.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityFootprintBinding

/** My history (footprints): the app keeps no browsing history on its server, so the page shows its empty state. */
class FootprintActivity : BaseActivity<ActivityFootprintBinding>() {
    override fun initData() {
        viewBinding.mIcTitle.mTxtTitle.text = getString(R.string.footprint)
        viewBinding.mIcTitle.mFlLeft.setOnClickListener { finish() }
        // The empty state is set unconditionally, so any list added later must hide noDataCl
        // itself when it has rows.
        viewBinding.footprintNoData.noDataCl.visibility = View.VISIBLE
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FootprintActivity::class.java))
        }
    }
}
