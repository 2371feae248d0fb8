/*
 * Shows a two-row list, kg and 斤, for choosing the scale's weight unit, with the row that matches
 * the stored scaleUnit value preselected. Tapping a row leaves only that row selected and stores
 * the matching unit type under scaleUnit in MMKV. It then posts an empty string on the
 * scaleChangeUnit event so that listeners can react, and closes the screen. The order in which
 * rows are added matters, because the click handler maps position 0 to kg and position 1 to 斤.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityUnitConversionBinding
import com.zenbeza.aiyou.ui.health.adapter.UnitConversionAdapter
import com.zenbeza.aiyou.ui.health.bean.CustomEditingBean
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.peng.ppscale.business.device.PPUnitType

/**
 * 描述: 单位换算
 *
 */
class UnitConversionActivity : BaseActivity<ActivityUnitConversionBinding>()  {
    var unitConversionAdapter: UnitConversionAdapter? = null
    override fun initData() {
        val viewBinding = getViewBinding()

        unitConversionAdapter= UnitConversionAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(this,viewBinding.unitRv, unitConversionAdapter , RecyclerViewUtils.VERTICAL)

        // Only the 斤 type preselects 斤, and any other stored value falls to the else branch, which
        // preselects kg.
        val scaleUnit=MMKVUtils.getInt("scaleUnit")
        if(scaleUnit==PPUnitType.PPUnitJin.type){
            unitConversionAdapter!!.addData(CustomEditingBean("kg",false))
            unitConversionAdapter!!.addData(CustomEditingBean("斤",true))
        }else{
            unitConversionAdapter!!.addData(CustomEditingBean("kg",true))
            unitConversionAdapter!!.addData(CustomEditingBean("斤",false))
        }

        unitConversionAdapter!!. setOnItemClickListener{ adapter, view, position ->
            //设置数据为未选中
            for (i in 0 until unitConversionAdapter!!.data.size){
                unitConversionAdapter!!.data[i].isSelect=false
            }
            // Every row was just cleared, so this toggle always yields true, and exactly the
            // tapped row ends up selected.
            unitConversionAdapter!!.data[position].isSelect=!unitConversionAdapter!!.data[position].isSelect
            unitConversionAdapter!!.notifyDataSetChanged()
            //设置库单位
            when (position){
                0 ->{
                    //kg
                    MMKVUtils.set("scaleUnit",PPUnitType.Unit_KG.type)
                }
                1 -> {
                    //斤
                    MMKVUtils.set("scaleUnit",PPUnitType.PPUnitJin.type)
                }
            }
            Log.e("爱柚","单位scaleUnit=="+MMKVUtils.getInt("scaleUnit"))
            //通知单位已变更
            EventUtils.get("scaleChangeUnit",String::class.java).post("")
            // The screen closes at once, so the stored MMKV value and the posted event are what
            // carry the choice back to the previous screen.
            finish()

        }

    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UnitConversionActivity::class.java)
            context.startActivity(intent)
        }
    }
}
