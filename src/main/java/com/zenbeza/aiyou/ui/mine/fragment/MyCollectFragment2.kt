/*
 * Shows the user's collected products as a paged list with pull-to-refresh and load-more.
 * onViewCreated wires the adapter and the gestures in initView, then loads page 0. collectList
 * asks HomeService for one page of 20, parses the JSON into MyCollect2Bean and adds only entries
 * whose product is not null. collectListPage is shared by the listeners and the callbacks: it is
 * advanced before a request and stepped back when the request fails.
 */
package com.zenbeza.aiyou.ui.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentMyCollect2Binding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.mine.adapter.MyCollect2Adapter
import com.zenbeza.aiyou.ui.mine.bean.MyCollect2Bean
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class MyCollectFragment2 : BaseFragment<FragmentMyCollect2Binding>() {
    companion object {
        fun newInstance(): MyCollectFragment2 {
            val args = Bundle()
            val fragment = MyCollectFragment2()
            fragment.arguments = args
            return fragment
        }
    }

    var allCourseAdapter: MyCollect2Adapter? = null
    var collectListPage = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // This must follow initView, because the callbacks use allCourseAdapter with !!.
        collectList()
    }


    private fun initView() {
        val binding = viewBinding
        allCourseAdapter = MyCollect2Adapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            requireContext(),
            binding.myCollectRv2,
            allCourseAdapter,
            RecyclerViewUtils.VERTICAL
        )

        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes onSuccess clear the old rows before adding new ones.
            collectListPage = 0
            collectList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced up front. onFailure undoes this, so a failed load-more can be
            // retried with the same page.
            collectListPage++
            collectList()
        }
    }

    private fun collectList() {
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .collectList(collectListPage, 20)
            .compose(Transformer.setThread()).bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(s: String) {
                    viewBinding.run {
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                    if (!TextUtils.isEmpty(s)) {
                        // The rows are cleared before parsing. A refresh whose content is null or
                        // empty therefore leaves the list empty and shows the empty view.
                        if (collectListPage == 0) {
                            allCourseAdapter!!.data.clear()
                            allCourseAdapter!!.notifyDataSetChanged()
                        }
                        val myCollectBean =
                            Gson().fromJson(s, MyCollect2Bean::class.java)
                        if (myCollectBean != null && myCollectBean.content.size != 0) {
                            // Only entries that still have a product are shown
                            for (mDTO in myCollectBean.content) {
                                // Entries are filtered one at a time, so a page can add fewer than
                                // 20 rows. For example, 20 entries with 3 null products add 17.
                                if (mDTO.product != null) {
                                    allCourseAdapter!!.addData(mDTO)
                                }
                            }
                        }
                        // This counts only the rows that passed the product filter.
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
                    // The guard stops the page from going below 0.
                    if (collectListPage > 0) collectListPage--
                    showToast(error)
                }
            })
    }
}
