/*
 * Opens a screen whose initData only calls initView. initView fetches the view binding and sets
 * nothing on it, so the layout shows as inflated.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivitySportGradeBinding

class SportGradeActivity : BaseActivity<ActivitySportGradeBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SportGradeActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun initData() {
        initView()
    }

    private fun initView() {
        getViewBinding()
    }

}
