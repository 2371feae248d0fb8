/*
 * Shows the user's courses as two swipeable tabs, each backed by an AllCourseFragment built with a
 * different argument. The tab strip is tied to the ViewPager, so tabs and pages stay in step.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCourseBinding
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.mine.fragment.AllCourseFragment

class CourseActivity : BaseActivity<ActivityCourseBinding>() {
    var titleList: MutableList<String> = mutableListOf()
    val fragmentList: MutableList<Fragment> = mutableListOf()

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, CourseActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        viewBinding.mIcTitle.run {
            mFlLeft.setOnClickListener { finish() }
            mTxtTitle.text = getString(R.string.my_courses)
        }
        // Titles and fragments match by index: title 0 labels the fragment built with 1, and title
        // 1 labels the one built with 4. Both lists must keep the same length and order.
        titleList = listOf<String>(getString(R.string.all_course),getString(R.string.comment1)).toMutableList()
        fragmentList.add(AllCourseFragment.newInstance(1))
        fragmentList.add(AllCourseFragment.newInstance(4))
        viewBinding.myCourseVp.adapter =
            FindTabAdapter(supportFragmentManager, fragmentList, titleList)
        // The adapter is set first, so the tab strip can take its tabs from the ViewPager when the
        // two are linked.
        viewBinding.myCourseTab.setupWithViewPager(viewBinding.myCourseVp)
    }
}
