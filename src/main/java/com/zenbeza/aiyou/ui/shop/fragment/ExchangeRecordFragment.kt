/*
 * Shows a paged list of exchange records for the position passed to newInstance, with
 * pull-to-refresh and load-more. initView sets up the adapter and both listeners, then requests
 * the first page. Every request goes through getOrderList, which reads the shared page counter, so
 * refresh resets it to 1 and load-more raises it first. Replies arrive as raw JSON strings parsed
 * with Gson, and the subscription is disposed when the fragment is destroyed. After a non-empty
 * successful reply, an empty-state view is shown whenever the adapter holds no rows.
 */
package com.zenbeza.aiyou.ui.shop.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentExchangeRecordBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.shop.adapter.ExchangeRecordAdapter
import com.zenbeza.aiyou.ui.shop.bean.ExchangeRecordBean
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class ExchangeRecordFragment : BaseFragment<FragmentExchangeRecordBinding>() {
    /**
     * Read lazily from the arguments bundle; it falls back to 0 when no arguments were set, for
     * example if the fragment is built without newInstance.
     */
    private val position by lazy { arguments?.getInt("position", 0) ?: 0 }
    var exchangeRecordAdapter: ExchangeRecordAdapter? = null
    /**
     * This value is shared by both listeners and getOrderList; onFailure lowers it again so that a
     * failed load-more can retry the same page.
     */
    var page = 1
    companion object {
         fun newInstance(position: Int) = ExchangeRecordFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        exchangeRecordAdapter = ExchangeRecordAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            requireContext(),
            viewBinding.exchangeRv,
            exchangeRecordAdapter,
            RecyclerViewUtils.VERTICAL
        )
        // A refresh restarts from page 1, so the next non-empty reply replaces every row.
        viewBinding.refreshLayout.setOnRefreshListener { page = 1; getOrderList() }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            // page starts at 1 and goes up before the request, so the first load-more asks for
            // page 2.
            page++
            getOrderList()
        }
        getOrderList()
    }

    private fun getOrderList() {
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .exchangeRecord(position, page)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(result: String) {
                    // Both indicators are stopped on each reply, because either a refresh or a
                    // load-more may have started this request.
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    // An empty body leaves the rows and the empty-state view as they were.
                    if (!TextUtils.isEmpty(result)) {
                        val bean = Gson().fromJson(result, ExchangeRecordBean::class.java)
                        if (bean != null) {
                            if (bean.data.size != 0) {
                                // initView creates the adapter before the first request, so it is
                                // non-null here. An empty page keeps the current rows. A non-empty
                                // first page replaces them; later pages are appended.
                                if (page == 1) {
                                    exchangeRecordAdapter!!.setNewInstance(bean.data)
                                } else {
                                    exchangeRecordAdapter!!.addData(bean.data)
                                }
                            }
                        }
                        if (exchangeRecordAdapter!!.data.size == 0) {
                            viewBinding.exchangeCl.visibility = View.VISIBLE
                        } else {
                            viewBinding.exchangeCl.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    // This undoes load-more's increment: if page 3 fails, page returns to 2, so
                    // the next load-more asks for 3 again. A failed first page is left at 1.
                    if (page > 1) page--
                    showToast(error)
                }

            })

    }
}
