/*
 * Sets up a record list: the return icon closes the screen and a vertical RecyclerView gets a
 * ConsumeAdapter.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityExchangeRecordBinding
import com.zenbeza.aiyou.ui.mine.adapter.ConsumeAdapter
import com.zenbeza.aiyou.util.RecyclerViewUtils

class ExchangeRecordActivity : BaseActivity<ActivityExchangeRecordBinding>() {

    /**
     * Assigned in initView. Reading it earlier throws, because it is lateinit.
     */
    lateinit var consumeAdapter: ConsumeAdapter

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ExchangeRecordActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        initView()
    }

    private fun initView() {
        // Nothing in this class gives the adapter any data.
        consumeAdapter=ConsumeAdapter(this)
        viewBinding.recordReturnIv.setOnClickListener { finish() }
        RecyclerViewUtils.setRecyclerViewAdapter(this, viewBinding.recordRv, consumeAdapter, RecyclerViewUtils.VERTICAL)

    }


}
