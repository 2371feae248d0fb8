/*
 * Shows a body-dimension screen with two vertical lists, five entries in the first and six in the
 * second, all built in code as BodyDimensionBean objects. Only the first list reacts to taps:
 * tapping an item opens a BodyDialog with that item's text. The left title icon closes the screen.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityBodyDimensionBinding
import com.zenbeza.aiyou.ui.health.adapter.BodyDimensionAdapter
import com.zenbeza.aiyou.ui.health.bean.BodyDimensionBean
import com.zenbeza.aiyou.ui.widget.dialog.BodyDialog
import com.zenbeza.aiyou.util.RecyclerViewUtils

/**
 *  描述：体维管理
 */
class BodyDimensionActivity : BaseActivity<ActivityBodyDimensionBinding>(){
    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,BodyDimensionActivity::class.java))
        }
    }

    /**
     * Replaced by a new dialog on each tap in the first list.
     */
    var bodyDialog:BodyDialog ?= null

    /**
     * Both adapters are nullable but assigned at the start of initData, before any non-null
     * assertion on them.
     */
    var bodyDimensionAdapter:BodyDimensionAdapter?=null
    var bodyDimensionAdapter1:BodyDimensionAdapter?=null

    override fun initData() {
        val binding = getViewBinding()
        binding.mIcTitle.mTxtTitle.setText("")
        // Only the icon is set here; no click listener is attached to the right image.
        binding.mIcTitle.mImgRight.setImageResource(R.mipmap.body_setting)
        binding.mIcTitle.mImgLeft.setOnClickListener {
            finish()
        }
        bodyDimensionAdapter = BodyDimensionAdapter()
        // Attaches the adapter with vertical orientation; later addData calls then update the list
        // shown.
        RecyclerViewUtils.setRecyclerViewAdapter(this,binding.bodyRv,bodyDimensionAdapter!!,RecyclerViewUtils.VERTICAL)
        bodyDimensionAdapter!!.addData(BodyDimensionBean("","",""))
        bodyDimensionAdapter!!.addData(BodyDimensionBean("","",""))
        bodyDimensionAdapter!!.addData(BodyDimensionBean("","",""))
        bodyDimensionAdapter!!.addData(BodyDimensionBean("","",""))
        bodyDimensionAdapter!!.addData(BodyDimensionBean("","",""))

        bodyDimensionAdapter1 = BodyDimensionAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(this,binding.bodyRv1,bodyDimensionAdapter1!!,RecyclerViewUtils.VERTICAL)
        bodyDimensionAdapter1!!.addData(BodyDimensionBean("","",""))
        bodyDimensionAdapter1!!.addData(BodyDimensionBean("","",""))
        bodyDimensionAdapter1!!.addData(BodyDimensionBean("","",""))
        bodyDimensionAdapter1!!.addData(BodyDimensionBean("","",""))
        bodyDimensionAdapter1!!.addData(BodyDimensionBean("","",""))
        bodyDimensionAdapter1!!.addData(BodyDimensionBean("","",""))
        // The listener is set only on the first adapter, and position indexes into that adapter's
        // data, so a tap on the third row shows data[2].text.
        bodyDimensionAdapter!!.setOnItemClickListener { adapter, view, position ->
            bodyDialog = BodyDialog(this,bodyDimensionAdapter!!.data[position].text)
            bodyDialog!!.show()
        }
    }
}
