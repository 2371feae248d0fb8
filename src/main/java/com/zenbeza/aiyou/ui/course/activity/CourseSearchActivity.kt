/*
 * Runs a course search screen: it loads popular keyword tags and the user's search history through
 * HomeService, then shows matching courses in a RecyclerView. A search starts when the soft
 * keyboard closes with non-blank text, or when a "courseName" value arrives through EventUtils.
 * Each successful search reloads the history. Three views are toggled: courseCl holds the tags,
 * courseRv holds the results and courseSearchCl is the no-results panel. Clearing the input
 * returns to the tag view. mVals and mVals1 are the lists behind the history and popular tag
 * adapters.
 */
package com.zenbeza.aiyou.ui.course.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCourseSearchBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.course.adapter.CourseSearchAdapter
import com.zenbeza.aiyou.ui.course.adapter.CourseSearchHistoryBean
import com.zenbeza.aiyou.ui.course.adapter.CourseTagAdapter
import com.zenbeza.aiyou.ui.course.bean.CourseCourseInfoListBean
import com.zenbeza.aiyou.ui.course.bean.CourseSearchBean
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class CourseSearchActivity : BaseActivity<ActivityCourseSearchBinding>() {
    /**
     * History tag adapter over mVals, rebuilt and attached to courseTag on each history load that
     * has entries.
     */
    var courseTagAdapter: CourseTagAdapter? = null
    /**
     * Popular tag adapter over mVals1, built in listCount and attached to courseTag1.
     */
    var courseTagAdapter1: CourseTagAdapter? = null
    /**
     * Assigned only when a history response body is non-empty, so the delete click must check
     * isInitialized before reading it.
     */
    lateinit var courseSearchHistoryBean: CourseSearchHistoryBean
    /**
     * Holds at most the first 10 history keywords and is cleared at the start of every non-empty
     * history response.
     */
    var mVals: MutableList<String> = mutableListOf<String>()
    /**
     * Keywords are only appended here, never cleared; listCount is called only from initData, so
     * they are filled once.
     */
    var mVals1: MutableList<String> = mutableListOf<String>()
    lateinit var courseSearchAdapter: CourseSearchAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CourseSearchActivity::class.java))
        }
    }

    /**
     * initView must run first because it assigns the lateinit courseSearchAdapter and registers
     * the listeners that can start a search.
     */
    override fun initData() {
        initView()
        listCount()
        courseSearchHistoryList()

    }

    /**
     * 搜索历史标签
     */
    fun courseSearchHistoryList() {
        RetrofitFactory.getInstence().create(HomeService::class.java).courseSearchHistoryList(2, 100)
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(returnInfo: String) {
                    // An empty body leaves the previous tags and courseSearchHistoryBean as they
                    // were.
                    if (!TextUtils.isEmpty(returnInfo)) {
                        courseSearchHistoryBean =
                            Gson().fromJson(returnInfo, CourseSearchHistoryBean::class.java)
                        mVals.clear()
                        if (courseSearchHistoryBean != null && courseSearchHistoryBean.content.size != 0) {
                            viewBinding.courseTag.visibility = View.VISIBLE
                            // Keeps only indices 0–9; for example, 15 history entries give 10
                            // tags.
                            for (index in courseSearchHistoryBean.content.withIndex()) {
                                if (index.index < 10) {
                                    mVals.add(index.value.keyword)
                                }
                            }
                            courseTagAdapter = CourseTagAdapter(mVals, this@CourseSearchActivity)
                            viewBinding.courseTag.adapter = courseTagAdapter
                        } else {
                            // With no history, the list shared with the existing adapter is
                            // emptied and the adapter is notified so the tag view redraws without
                            // entries.
                            mVals.clear()
                            if (courseTagAdapter == null) {
                                courseTagAdapter = CourseTagAdapter(mVals, this@CourseSearchActivity)
                            }
                            courseTagAdapter!!.notifyDataChanged()
                        }
                    }
                }

                override fun onFailure(message: String) {
                    showToast(message)
                }
            })
    }

    private fun initView() {
        viewBinding.courseSeachTv.setOnClickListener {
            finish()
        }
        viewBinding.courseDeleteIv.setOnClickListener {
            // A delete tap before any history has loaded does nothing.
            if (!::courseSearchHistoryBean.isInitialized) return@setOnClickListener
            val ids = arrayListOf<Int>()
            // Collects the ids of every loaded entry, including those beyond the 10 shown; 15
            // entries give 15 ids.
            courseSearchHistoryBean.content.forEach {
                ids.add(it.id)
            }
            var dialog = HintDialog(mContext, "是否删除搜索历史")
            dialog.setOnBtnConfirmClickListener({
                dialog.dismiss()
                // The dialog closes before the request, and courseSearchHistoryDelete reloads the
                // history whatever the outcome.
                courseSearchHistoryDelete(ids)
            })
            dialog.setOnBtnCancelClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
        courseSearchAdapter = CourseSearchAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(this, viewBinding.courseRv, courseSearchAdapter, RecyclerViewUtils.VERTICAL)
        KeyboardVisibilityEvent.setEventListener(this) {
            // `it` is false when the keyboard hides; the trimmed text is searched, and blank input
            // is ignored.
            if (!it) {
                if (!TextUtils.isEmpty(viewBinding.courseSeachEt.text.toString().trim())) {
                    //关闭软键盘的时候调用
                    courseCourseInfoList(viewBinding.courseSeachEt.text.toString().trim())
                }
            }
        }
        EventUtils.get("courseName", String::class.java).observe(this@CourseSearchActivity) {
            // The search starts before the field is filled; non-empty text set here does not reach
            // the empty-text branch of the watcher below.
            courseCourseInfoList(it)
            viewBinding.courseSeachEt.setText(it)
        }
        viewBinding.courseSeachEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only emptied input is handled: results are cleared and the tag view returns,
                // while typing alone never searches.
                if (TextUtils.isEmpty(s)) {
                    //内容为空
                    courseSearchAdapter.setNewInstance(arrayListOf())
                    viewBinding.courseCl.visibility = View.VISIBLE
                    viewBinding.courseSearchCl.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 搜索课程名称
     */
    private fun courseCourseInfoList(courseName: String) {
        RetrofitFactory.getInstence().create(HomeService::class.java).courseInfoListName(courseName)
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(returnInfo: String) {
                    // Refreshes the history tags after every successful response, even one with an
                    // empty body.
                    courseSearchHistoryList()
                    if (!TextUtils.isEmpty(returnInfo)) {
                        var courseCourseInfoListBean = Gson().fromJson(
                            returnInfo,
                            CourseCourseInfoListBean::class.java
                        )
                        // A null or empty result puts an empty list into the adapter and shows
                        // only the no-results panel.
                        if (courseCourseInfoListBean == null || courseCourseInfoListBean.content.size == 0) {
                            //没有数据
                            courseCourseInfoListBean?.content?.clear()
                            courseSearchAdapter.setNewInstance(courseCourseInfoListBean?.content)
                            viewBinding.courseCl.visibility = View.GONE
                            viewBinding.courseRv.visibility = View.GONE
                            viewBinding.courseSearchCl.visibility = View.VISIBLE
                        } else {
                            //有数据
                            courseSearchAdapter.setNewInstance(courseCourseInfoListBean.content)
                            viewBinding.courseCl.visibility = View.GONE
                            viewBinding.courseRv.visibility = View.VISIBLE
                            viewBinding.courseSearchCl.visibility = View.GONE
                        }
                    }
                }

                // Failures are ignored and leave the current views unchanged.
                override fun onFailure(message: String) {
                }
            })
    }

    /**
     * 删除搜索历史
     */
    fun courseSearchHistoryDelete(ids: MutableList<Int>) {
        RetrofitFactory.getInstence().create(HomeService::class.java).courseSearchHistoryDelete(ids)
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(returnInfo: String) {
                    // Success and failure both reload the history, so the tags reflect what the
                    // server now returns.
                    courseSearchHistoryList()
                }

                override fun onFailure(message: String) {
                    courseSearchHistoryList()
                }
            })
    }

    /**
     * 搜索标签
     */
    private fun listCount() {
        RetrofitFactory.getInstence().create(HomeService::class.java).listCount(2)
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(returnInfo: String) {
                    if (!TextUtils.isEmpty(returnInfo)) {
                        val listCountBean: MutableList<CourseSearchBean> =
                            Gson().fromJson(
                                returnInfo,
                                object : TypeToken<List<CourseSearchBean>>() {}.type
                            )
                        // An empty list leaves courseTag1 without an adapter.
                        if (listCountBean.size != 0) {
                            for (index in listCountBean) {
                                mVals1.add(index.keyword)
                            }
                            courseTagAdapter1 = CourseTagAdapter(mVals1, this@CourseSearchActivity)
                            viewBinding.courseTag1.adapter = courseTagAdapter1
                        }
                    }
                }

                override fun onFailure(message: String) {
                    // Unlike a failed search, a failed tag load is reported to the user.
                    showToast(message)
                }
            })
    }

}
