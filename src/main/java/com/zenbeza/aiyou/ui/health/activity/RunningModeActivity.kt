/*
 * Lets the user choose a running goal before starting a run. Two tabs, duration and distance,
 * switch the wheel between two data sets. Each wheel selection is turned into the integer number:
 * seconds for duration, or the whole part of the distance. positions holds the selected tab and
 * decides which RunTypeEnum is passed, with number, to StartRunningActivity. The screen finishes
 * itself whenever a value is posted under the "StartRunningActivity" event key.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.material.tabs.TabLayout
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityRunningModeBinding
import com.zenbeza.aiyou.retrofit.param.RunTypeEnum
import com.zenbeza.aiyou.util.EventUtils
import androidx.lifecycle.Observer

/**
 * 运动（跑步）模式
 */
class RunningModeActivity : BaseActivity<ActivityRunningModeBinding>() {

    /**
     * The order of this list makes tab 0 duration and tab 1 distance, which positions relies on.
     */
    var titleList: MutableList<String> = ArrayList()
    /**
     * 0 means duration and 1 means distance; it changes only in onTabSelected.
     */
    var positions = 0

    /**
     * Holds seconds on the duration tab ("15:00" gives 900) and whole distance units on the
     * distance tab ("3.00" gives 3).
     */
    var number = 0

    override var statusBarColor: Int = R.color.bg_black

    override fun initData() {

        initView()

    }

    private fun initView() {

        titleList = arrayListOf(
            getString(R.string.duration_selection),
            getString(R.string.distance_selection)
        )

        //标题
        viewBinding.mIcTitle.mImgLeft.setOnClickListener { finish() }

        // The customize screen receives only the run type, not number.
        viewBinding.runModeCustomize.setOnClickListener {
            if (positions == 0) {
                RunCustomActivity.start(this,RunTypeEnum.TIME)
            }else {
                RunCustomActivity.start(this,RunTypeEnum.DISTANCE)
            }
        }

        viewBinding.mIcTitle.mRl.setBackgroundColor(resources.getColor(R.color.bg_black))
        viewBinding.mIcTitle.mImgLeft.setImageResource(R.mipmap.white_return)
        viewBinding.mIcTitle.mTxtTitle.text = resources.getString(R.string.set_a_goal)
        viewBinding.mIcTitle.mTxtTitle.setTextColor(resources.getColor(R.color.white))

        //TAB
        for (item in titleList) {
            // The first tab added is selected automatically. The selection listener is registered
            // only later, so onTabSelected does not fire for it, and the initial wheel data and
            // number are set by hand below.
            viewBinding.runModeTab.addTab(viewBinding.runModeTab.newTab().setText(item))
        }

        //数据源
        viewBinding.runModeView.setData(mutableListOf<String>("05:00","10:00","15:00","20:00","25:00"))
        viewBinding.runModeView.setDefaultPosition(2)
        // 900 is 15 × 60, matching "15:00" at default index 2; keep it in step with the list and
        // the default position.
        number = 900
        //开始跑步
        viewBinding.runStartTv.setOnClickListener {
            if (positions == 0) {
                StartRunningActivity.start(this,RunTypeEnum.TIME,number)
            }else {
                StartRunningActivity.start(this,RunTypeEnum.DISTANCE,number)
            }

        }

        //订阅事件
        EventUtils.get("StartRunningActivity", String::class.java).observe(this, Observer {
            // Any value posted under this key closes the screen.
            finish()
        })

        //TAB监听器
        viewBinding.runModeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                positions = tab.position
                if (tab.position == 0) {
                    //数据源
                    viewBinding.runModeView.setData(mutableListOf("05:00","10:00","15:00","20:00","25:00"))
                    viewBinding.runModeView.setDefaultPosition(2)
                    // Switching tabs resets number to the new list's default, so a value picked on
                    // the other tab is not carried over.
                    number = 900
                }else {
                    //数据源
                    viewBinding.runModeView.setData(mutableListOf("1.00","2.00","3.00","4.00","5.00"))
                    viewBinding.runModeView.setDefaultPosition(2)
                    // 3 matches "3.00" at default index 2.
                    number = 3
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        //滑轮改变有监听器
        viewBinding.runModeView.setOnWheelChangedListener( object :OnWheelChangedListener {
            override fun onWheelScrollStateChanged(view: WheelView, state: Int) {

            }

            override fun onWheelScrolled(view: WheelView, offset: Int) {

            }

            override fun onWheelSelected(view: WheelView, position: Int) {
                // The split runs on both tabs; for distance strings it yields one element and is
                // not used. On the duration tab, "05:00" gives 5 × 60 + 0 = 300.
                val sArr = viewBinding.runModeView.data[position].toString().split(":")
                if (positions == 0) {
                    number = sArr[0].toInt() * 60 + sArr[1].toInt()
                }else if(positions == 1) {
                    // Keeps only the text before the dot, so "4.00" gives 4; any fractional part
                    // is dropped.
                    number = viewBinding.runModeView.data[position].toString()
                        .substring(0,viewBinding.runModeView.data[position].toString().indexOf(".")).toInt()
                }
            }

            override fun onWheelLoopFinished(view: WheelView) {

            }

        })
    }

    companion object {

        fun start(context: Context) {
            val starter = Intent(context, RunningModeActivity::class.java)
            context.startActivity(starter)
        }
    }
}
