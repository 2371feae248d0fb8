/*
 * Lists a course's items from the course details passed in as a JSON string, with no network
 * request. The list is filled once in initView, and the no-data view shows when it is empty.
 * Tapping an item whose view id is list_name_cl posts that item's position on the COURSEPLAY event
 * channel. Load-more is switched off because every item arrives with the arguments.
 */
package com.zenbeza.aiyou.ui.course.fragment

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentCourseListBinding
import com.zenbeza.aiyou.ui.course.adapter.CourseListAdapters
import com.zenbeza.aiyou.ui.course.bean.CourseDetailsBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils

class CourseListFragment : BaseFragment<FragmentCourseListBinding>() {

    var courseDetailsBean: CourseDetailsBean? = null
    lateinit var courseListAdapter: CourseListAdapters
    private val bean: String? by lazy { arguments?.getString("bean") }

    companion object {
        fun newInstance(bean: String): CourseListFragment {
            val args = Bundle()
            val fragment = CourseListFragment()
            args.putString("bean", bean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson = Gson()
        // A missing argument makes Gson return null, and the non-null assertion in initView then
        // throws.
        courseDetailsBean = gson.fromJson(bean, CourseDetailsBean::class.java)
        initView()
    }

    private fun initView() {
        val mBinding = viewBinding

        courseListAdapter = CourseListAdapters()
        RecyclerViewUtils.setRecyclerViewAdapter(
            requireActivity(),
            mBinding.courseListRv,
            courseListAdapter,
            RecyclerViewUtils.VERTICAL
        )
        // The adapter takes the parsed infoItem list as its data.
        courseListAdapter.setNewInstance(courseDetailsBean!!.data.infoItem)
        // This check runs once, since the list never changes after this point.
        if (courseListAdapter.data.size == 0) {
            mBinding.noData.visibility = View.VISIBLE
        } else {
            mBinding.noData.visibility = View.GONE
        }
        courseListAdapter.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.list_name_cl -> {
                    // Only the adapter position is sent, so any receiver must look up the item in
                    // its own copy of the course data.
                    EventUtils.get(Configs.COURSEPLAY, Int::class.java).post(position)
                }
                else -> {}
            }
        }
        // The list is complete from the start, so load-more has nothing to fetch.
        viewBinding.refreshLayout.setEnableLoadMore(false)
    }
}
