/*
 * Shows a course's comments as a paged list that supports pull-to-refresh and load-more. The
 * course id comes from the arguments set by newInstance. Each call to commentList requests the
 * current page, 20 rows at a time, as a JSON string. onSuccess parses it into CourseCommentBean,
 * then replaces or appends the adapter rows and shows or hides the no-data view. Refresh resets
 * page to 0 before loading, load-more advances it first, and a failure moves it back. Each request
 * stops when the fragment reaches DESTROY.
 */
package com.zenbeza.aiyou.ui.course.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentCourseCommentBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.course.adapter.CourseCommentAdapter
import com.zenbeza.aiyou.ui.course.bean.CourseCommentBean
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class CourseCommentFragment : BaseFragment<FragmentCourseCommentBinding>() {

    /**
     * Read lazily from the arguments, so the fragment must be created through newInstance; with no
     * arguments at all, the cast of null to Int throws, and a missing key yields 0.
     */
    private val courseId: Int by lazy { arguments?.getInt("courseId") as Int }
    /**
     * Zero-based page index sent with every request; the value 0 also tells onSuccess to replace
     * the rows instead of appending.
     */
    var page = 0
    lateinit var courseCommentAdapter: CourseCommentAdapter

    companion object {
        fun newInstance(courseId: Int): CourseCommentFragment {
            val args = Bundle()
            val fragment = CourseCommentFragment()
            args.putInt("courseId", courseId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mBinding = viewBinding

        courseCommentAdapter = CourseCommentAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            requireContext(),
            mBinding.courseCommentRv,
            courseCommentAdapter,
            RecyclerViewUtils.VERTICAL
        )

        // The first load runs with page still at 0, so it fills the list from scratch.
        commentList()

        mBinding.refreshLayout.setOnRefreshListener {
            page = 0
            commentList()
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // Advanced before the request so that commentList asks for the next page; if it fails,
            // onFailure steps back, e.g. 2 becomes 3 and then returns to 2, so a retry asks for
            // the same page.
            page++
            commentList()
        }
    }

    private fun commentList() {
        RetrofitFactory.getInstence()
            .create(HomeService::class.java)
            .commentList(
                courseId,
                page,
                20
            )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {

                override fun onSuccess(s: String) {
                    val mBinding = viewBinding
                    // Both indicators are stopped because the same callback serves refresh and
                    // load-more and it cannot tell which one started the request.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    // An empty response leaves the rows and the no-data view unchanged; only the
                    // indicators stop.
                    if (!TextUtils.isEmpty(s)) {
                        val gson = Gson()
                        val courseCommentBean = gson.fromJson(s, CourseCommentBean::class.java)
                        // The first page replaces the adapter rows; later pages are appended. A null
                        // or empty list keeps the rows already shown.
                        if (courseCommentBean != null && courseCommentBean.content != null && courseCommentBean.content.size != 0) {
                            if (page == 0) {
                                courseCommentAdapter.setNewInstance(courseCommentBean.content)
                            } else {
                                courseCommentAdapter.addData(courseCommentBean.content)
                            }
                        }
                        // Checked against the adapter's rows rather than the response, so an empty
                        // later page still keeps the earlier comments visible.
                        if (courseCommentAdapter.data.size == 0) {
                            mBinding.noData.visibility = View.VISIBLE
                        } else {
                            mBinding.noData.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    // The guard keeps page from going below 0 when the first load or a refresh
                    // fails.
                    if (page > 0) page--
                    showToast(error)
                }
            })
    }
}
