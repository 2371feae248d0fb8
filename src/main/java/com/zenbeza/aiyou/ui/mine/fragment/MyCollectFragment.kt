/*
 * Shows the courses the user has liked as a paged list with pull-to-refresh and load-more.
 * onViewCreated runs initView, which builds the adapter and wires the two gestures, and then
 * requests page 0. courseLikeList asks HomeService for one page of 20 for the uid from
 * GetMMKUData, parses the JSON into MyCollectBean and fills the adapter. courseLikePage is shared
 * by the listeners and the callbacks: it is changed before each request and stepped back when a
 * request fails.
 */
package com.zenbeza.aiyou.ui.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentMyCollectBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.mine.adapter.MyCollectAdapter
import com.zenbeza.aiyou.ui.mine.bean.MyCollectBean
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class MyCollectFragment : BaseFragment<FragmentMyCollectBinding>() {
    companion object {
        /**
         * The arguments Bundle is always empty, so the fragment takes no parameters.
         */
        fun newInstance(): MyCollectFragment {
            val args = Bundle()
            val fragment = MyCollectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var allCourseAdapter: MyCollectAdapter? = null
    /**
     * Page index sent with every request. A value of 0 marks the first page, and onSuccess uses it
     * to choose between replacing and appending rows.
     */
    var courseLikePage = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // This must run after initView, because onSuccess dereferences allCourseAdapter with !!.
        courseLikeList()
    }


    private fun initView() {
        val binding = viewBinding
        allCourseAdapter = MyCollectAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            requireContext(),
            binding.myCollectRv,
            allCourseAdapter,
            RecyclerViewUtils.VERTICAL
        )

        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes the reply replace the list instead of being appended to it.
            courseLikePage = 0
            courseLikeList()

        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request is sent. If page 3 fails, onFailure moves it
            // back to 2, so the next load-more asks for 3 again.
            courseLikePage++
            courseLikeList()
        }
    }

    private fun courseLikeList() {
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .courseLikeList(
                courseLikePage,
                20,
                GetMMKUData.getUserInfo().uid.toInt()
            )
            .compose(Transformer.setThread()).bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(s: String) {
                    viewBinding.run {
                        // Both indicators are stopped whichever gesture started the request.
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                    // An empty body changes nothing, not even the empty view.
                    if (!TextUtils.isEmpty(s)) {
                        val myCollectBean = Gson().fromJson(s, MyCollectBean::class.java)
                        // Non-empty content replaces the adapter's whole list on the first page
                        // and is appended on later pages. Null or empty content keeps the rows
                        // already shown.
                        if (myCollectBean != null && myCollectBean.content.size != 0) {
                            if (courseLikePage == 0) {
                                allCourseAdapter!!.setNewInstance(myCollectBean.content)
                            } else {
                                allCourseAdapter!!.addData(myCollectBean.content)
                            }
                        }
                        // The empty view follows the adapter's total rows, not this page. A later
                        // page with no content keeps the earlier rows and leaves the empty view
                        // hidden.
                        if (allCourseAdapter!!.data.size == 0) {
                            viewBinding.noData.noDataCl.visibility = View.VISIBLE
                        } else {
                            viewBinding.noData.noDataCl.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(error: String) {
                    viewBinding.run {
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                    // The guard keeps the page from dropping below 0 when the first page fails.
                    if (courseLikePage > 0) courseLikePage--
                    showToast(error)
                }
            })
    }
}
