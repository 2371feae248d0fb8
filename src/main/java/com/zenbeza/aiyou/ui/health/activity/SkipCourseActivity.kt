/*
 * Lists the courses the server returns for course type 3 in a vertical list. initData sets up the
 * title bar and attaches the adapter, then makes a single request. The reply string is parsed with
 * Gson and replaces the adapter's data. A failure only shows its message. The request is bound to
 * DESTROY, so a late reply does not reach a closed screen.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivitySkipCourseBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.course.adapter.CourseSearchAdapter
import com.zenbeza.aiyou.ui.course.bean.CourseCourseInfoListBean
import com.zenbeza.aiyou.util.RecyclerViewUtils

/** The jump-rope courses (course type 3); a tap opens the course's detail. */
class SkipCourseActivity : BaseActivity<ActivitySkipCourseBinding>() {
    private val adapter = CourseSearchAdapter()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SkipCourseActivity::class.java))
        }
    }

    override fun initData() {
        viewBinding.mIcTitle.apply {
            mTxtTitle.text = getString(R.string.skipping_lessons)
            mImgLeft.setOnClickListener { finish() }
        }
        RecyclerViewUtils.setRecyclerViewAdapter(this, viewBinding.skipRv, adapter, RecyclerViewUtils.VERTICAL)
        // The list is fetched once each time the screen opens. There is no refresh or paging here.
        RetrofitFactory.getInstence().create(HomeService::class.java).courseInfoList(3)
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(s: String) {
                    // A null parse result, which an empty body produces, leaves the list empty.
                    Gson().fromJson(s, CourseCourseInfoListBean::class.java)?.let { adapter.setNewInstance(it.content) }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
}
