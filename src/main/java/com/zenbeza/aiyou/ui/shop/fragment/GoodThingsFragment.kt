/*
 * Shows a two-column, paged product list that can be filtered by an integral range, a category and
 * a keyword, and sorted up or down. onViewCreated builds the list and all listeners in initView,
 * loads the first page, and loads the category list. The position argument picks the endpoint: 0
 * uses goodthing and any other value uses interests. Every control writes the shared query fields,
 * sets page back to 1 and refetches. Pull-to-refresh also restarts at page 1, and load-more raises
 * the page by one; page 1 replaces the list and later pages append to it.
 */
package com.zenbeza.aiyou.ui.shop.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentGoodThingsBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.shop.activity.RedemptionDetailsActivity
import com.zenbeza.aiyou.ui.shop.adapter.DailyRedemptionAdapter
import com.zenbeza.aiyou.ui.shop.bean.FeaturedProductsBean
import com.zenbeza.aiyou.ui.shop.bean.ShopFirstBean
import com.zenbeza.aiyou.ui.widget.pw.IntegralPopupView
import com.zenbeza.aiyou.ui.widget.pw.ProductPricePopupView
import com.zenbeza.aiyou.ui.widget.pw.SearchPopupView
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.SpaceItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class GoodThingsFragment : BaseFragment<FragmentGoodThingsBinding>() {

    companion object {
        /**
         * The index is stored in the arguments Bundle rather than a constructor so that the
         * fragment can be recreated from its arguments alone.
         */
        fun newInstance(position: Int): GoodThingsFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = GoodThingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read once, on first access; when there are no arguments this falls back to 0, which selects
     * the goodthing endpoint.
     */
    private val position by lazy {
        arguments?.getInt("position", 0) ?: 0
    }

    var dailyRedemptionAdapter: DailyRedemptionAdapter? = null
    var popupView: ProductPricePopupView? = null
    var integralPopupView: IntegralPopupView? = null
    var searchPopupView: SearchPopupView? = null
    var shopFirstBean: ShopFirstBean? = null
    /**
     * Category names in the same order as shopFirstBean.data. This list object is handed to
     * IntegralPopupView when the popup is first built, and category() fills it by appending.
     */
    var labelsString: MutableList<String> = ArrayList()
    /**
     * Together with maxProductIntegral this is the default, unfiltered range, 0..100000; the reset
     * control restores both values.
     */
    var minProductIntegral = 0
    var maxProductIntegral = 100000
    /**
     * Takes only the values "asc" and "desc", toggled by the sort control and sent as the sort
     * order.
     */
    var salesOrder = "asc"
    /**
     * null means no category filter; a value is set from the category event and cleared by reset.
     */
    var pid: Int? = null
    var keyword: String? = null
    /**
     * 1-based page number. A load for page 1 clears the adapter first, and any higher page appends
     * to it.
     */
    var page = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before the first load, because the response callbacks dereference
        // dailyRedemptionAdapter with !!.
        initView()

        // 加载数据
        if (position == 0) {
            products()
        } else {
            products1()
        }
        category()
    }

    private fun products() {
        RetrofitFactory.getInstence().create(
            ShopService::class.java
        ).goodthing(
            minProductIntegral = minProductIntegral,
            maxProductIntegral = maxProductIntegral,
            salesOrder = salesOrder,
            page = page,
            pid = pid,
            keyword = keyword
        ).compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                // Both the refresh and the load-more indicators are finished, because this
                // response may answer either gesture. An empty body returns before touching the
                // list.
                override fun onSuccess(s: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    if (TextUtils.isEmpty(s)) return

                    // Clearing on page 1 makes a refresh, a re-sort or a filter change replace the
                    // list instead of appending to old results.
                    if (page == 1) {
                        dailyRedemptionAdapter!!.setNewInstance(ArrayList<FeaturedProductsBean.DataDTO>())
                    }

                    val featuredProductsBean =
                        Gson().fromJson(s, FeaturedProductsBean::class.java)
                    // An empty page adds nothing. Load-more past the last page therefore keeps the
                    // list as it is, while page stays at the raised value.
                    if (featuredProductsBean != null && featuredProductsBean.data.size != 0) {
                        dailyRedemptionAdapter!!.addData(featuredProductsBean.data)
                    }

                    // The no-data view depends only on the adapter's final size, so it appears
                    // only when the list is empty after this response.
                    if (dailyRedemptionAdapter!!.data.size == 0) {
                        viewBinding.footprintNoData.root.visibility = View.VISIBLE
                    } else {
                        viewBinding.footprintNoData.root.visibility = View.GONE
                    }
                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    // Undoes the increment made by load-more. A failed request for page 3 sets
                    // page back to 2, so the next load-more asks for page 3 again; page 1 is never
                    // lowered.
                    if (page > 1) page--
                    showToast(error)
                }
            })
    }

    /**
     * The same flow as products() but against the interests endpoint. Here the body is parsed
     * before the page-1 clear, which gives the same final list.
     */
    private fun products1() {
        RetrofitFactory.getInstence().create(
            ShopService::class.java
        ).interests(
            minProductIntegral = minProductIntegral,
            maxProductIntegral = maxProductIntegral,
            salesOrder = salesOrder,
            page = page,
            pid = pid,
            keyword = keyword
        ).compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(s: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    if (TextUtils.isEmpty(s)) return

                    val featuredProductsBean1 =
                        Gson().fromJson(s, FeaturedProductsBean::class.java)
                    if (page == 1) {
                        dailyRedemptionAdapter!!.setNewInstance(ArrayList<FeaturedProductsBean.DataDTO>())
                    }
                    if (featuredProductsBean1 != null && featuredProductsBean1.data.size != 0) {
                        dailyRedemptionAdapter!!.addData(featuredProductsBean1.data)
                    }

                    if (dailyRedemptionAdapter!!.data.size == 0) {
                        viewBinding.footprintNoData.root.visibility = View.VISIBLE
                    } else {
                        viewBinding.footprintNoData.root.visibility = View.GONE
                    }
                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    if (page > 1) page--
                    showToast(error)
                }
            })
    }

    private fun initView() {
        // 商品列表
        dailyRedemptionAdapter = DailyRedemptionAdapter()
        // The last argument is 2, matching the two-column layout used by the item decoration.
        RecyclerViewUtils.setRecyclerViewAdapter(
            requireContext(),
            viewBinding.goodRv,
            dailyRedemptionAdapter!!,
            2
        )
        viewBinding.goodRv.addItemDecoration(SpaceItemDecoration(40, 2))
        // Only clicks whose view id is daily_item_cl open the details screen, passing that item's
        // id. The lambda's position is the adapter row and shadows the fragment's position.
        dailyRedemptionAdapter!!.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.daily_item_cl) {
                RedemptionDetailsActivity.start(requireContext(), dailyRedemptionAdapter!!.data[position].id)
            }
        }

        // 筛选
        viewBinding.goodSxLl.setOnClickListener {
            // Each popup here is built on first tap and then reused. It is shown only when it is
            // not already showing, so repeated taps do not stack copies.
            if (integralPopupView == null) {
                integralPopupView = XPopup.Builder(requireContext())
                    .popupPosition(PopupPosition.Bottom)
                    .isClickThrough(true).isViewMode(true).isRequestFocus(false).hasShadowBg(false)
                    .atView(viewBinding.goodLl)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {}
                        override fun onDismiss(popupView: BasePopupView) {}
                    })
                    .asCustom(IntegralPopupView(requireActivity(), labelsString)) as IntegralPopupView
            }
            if (!integralPopupView!!.isShow()) {
                integralPopupView?.show()
            }
        }

        // 兑换率
        viewBinding.goodDhlLl.setOnClickListener {
            // For example, starting from "asc", the first tap sends "desc" and shows good_up, and
            // the next tap returns to "asc" and shows good_down.
            if (salesOrder == "asc") {
                salesOrder = "desc"
                viewBinding.goodDhlIv.setImageResource(R.mipmap.good_up)
            } else {
                salesOrder = "asc"
                viewBinding.goodDhlIv.setImageResource(R.mipmap.good_down)
            }
            // Restarting at page 1 makes the re-sorted results replace the list.
            page = 1

            if (position == 0) {
                products()
            } else {
                products1()
            }
        }

        // 重置
        viewBinding.goodZhLl.setOnClickListener {
            // Every query field returns to its default before a fresh page-1 load.
            minProductIntegral = 0
            maxProductIntegral = 100000
            salesOrder = "asc"
            page = 1
            pid = null
            keyword = null
            if (position == 0) {
                products()
            } else {
                products1()
            }
        }

        // 关键词搜索
        EventUtils.get("searchPopupView",String::class.java).observe(viewLifecycleOwner) {
            keyword = it
            page = 1
            if (position == 0) {
                products()
            } else {
                products1()
            }
        }
        viewBinding.goodSsLl.setOnClickListener {
            if (searchPopupView == null) {
                searchPopupView = XPopup.Builder(requireContext())
                    .popupPosition(PopupPosition.Bottom)
                    .isClickThrough(true).isViewMode(true).isRequestFocus(false).hasShadowBg(false)
                    .atView(viewBinding.goodLl)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {}
                        override fun onDismiss(popupView: BasePopupView) {}
                    })
                    .asCustom(SearchPopupView(requireActivity())) as SearchPopupView
            }
            if (!searchPopupView!!.isShow()) {
                searchPopupView?.show()
            }
        }

        // 积分弹窗
        viewBinding.goodJfLl.setOnClickListener {
            // Unlike the other two popups, this one is anchored to its own button and does not
            // turn off the shadow background.
            if (popupView == null) {
                popupView = XPopup.Builder(requireContext())
                    .popupPosition(PopupPosition.Bottom)
                    .isClickThrough(true).isViewMode(true).isRequestFocus(false)
                    .atView(viewBinding.goodJfLl)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {}
                        override fun onDismiss(popupView: BasePopupView) {}
                    })
                    .asCustom(ProductPricePopupView(requireContext(), "积分")) as ProductPricePopupView
            }
            if (!popupView!!.isShow()) {
                popupView?.show()
            }
            // 积分区间
            popupView!!.setItemOnClickInterface { lowest, maximum ->
                minProductIntegral = lowest.toInt()
                maxProductIntegral = maximum.toInt()
                page = 1
                if (position == 0) {
                    products()
                } else {
                    products1()
                }
            }
        }

        // 商品分类
        EventUtils.get("integralPopupView",Int::class.javaObjectType).observe(viewLifecycleOwner) {
            // The event carries an index into shopFirstBean.data, so it is ignored until
            // category() has loaded the list. For example, index 2 selects the third category's id
            // as pid.
            if (shopFirstBean == null) {return@observe}
            if (shopFirstBean!!.data.size != 0) {
                pid = shopFirstBean!!.data[it].id
                page = 1
                if (position == 0) {
                    products()
                } else {
                    products1()
                }
            }
        }

        // 下拉加载绑定
        viewBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh keeps every filter and only restarts at page 1.
            page = 1
            if (position == 0) {
                products()
            } else {
                products1()
            }
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request; the failure handlers lower it again if the
            // request fails.
            page++
            if (position == 0) {
                products()
            } else {
                products1()
            }
        }
    }

    // 获取商品分类列表
    private fun category() {
        // Loads the categories once per view creation. The response supplies both the labels and
        // the ids that the category event looks up.
        RetrofitFactory.getInstence().create(
            ShopService::class.java
        ).category()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(s: String) {
                    if (TextUtils.isEmpty(s)) return

                    // Kept in a field so that later category events can map an index to an id.
                    // When data is null, labels are not filled.
                    shopFirstBean = Gson().fromJson(s, ShopFirstBean::class.java)
                    if (shopFirstBean!!.data == null) return
                    for (datumX: ShopFirstBean.DataDTO in shopFirstBean!!.data) {
                        // The names are appended in response order, so label i lines up with
                        // shopFirstBean.data[i], which the category event reads.
                        labelsString.add(datumX.cateName)
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
}
