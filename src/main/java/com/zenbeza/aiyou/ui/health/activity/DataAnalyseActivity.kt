package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityDataAnalyseBinding
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.health.fragment.DataAnalyseFragment
import com.zenbeza.aiyou.util.MySystem

/** The analysis of one measurement, one tab per metric (MySystem.scaleDataItem1), opened on the tapped metric. */
class DataAnalyseActivity : BaseActivity<ActivityDataAnalyseBinding>() {
    private val model by lazy { intent.getParcelableExtra<ScaleDataModel>("model") ?: ScaleDataModel() }

    override fun initData() {
        val titles = MySystem.scaleDataItem1
        viewBinding.mIvBack.setOnClickListener { finish() }
        viewBinding.mVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment = DataAnalyseFragment.newInstance(position, model)
        }
        TabLayoutMediator(viewBinding.mTab, viewBinding.mVp) { tab, i -> tab.text = titles[i] }.attach()
        viewBinding.mVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewBinding.mTvTitle.text = titles[position]
            }
        })
        val position = intent.getIntExtra("position", 0).coerceIn(0, titles.size - 1)
        viewBinding.mTvTitle.text = titles[position]
        viewBinding.mVp.setCurrentItem(position, false)
    }

    companion object {
        fun start(context: Context, model: ScaleDataModel, position: Int) {
            context.startActivity(Intent(context, DataAnalyseActivity::class.java).putExtra("model", model).putExtra("position", position))
        }
    }
}
