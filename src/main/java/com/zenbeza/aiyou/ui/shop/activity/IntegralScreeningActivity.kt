/*
 * Shows a two-column grid of products redeemable with points and reloads it from
 * ShopService.goodthing whenever a filter changes. initData seeds the points range from the launch
 * extra and then fires the product and category requests, which complete independently. The
 * category reply fills labelsString, which the category popup displays, and shopFirstBean, which
 * the event observers use to turn a picked index into pid. Filters live in mutable fields: each
 * click handler or event observer changes one field and calls products(), which sends all of them
 * together. Popups are built on first click and reused afterwards.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityIntegralScreeningBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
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
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import android.view.View

/**
 * Points redemption list, filtered by category, keyword, points range and sort order.
 */
class IntegralScreeningActivity  : BaseActivity<ActivityIntegralScreeningBinding>() {

    companion object {
        /**
         * The points cap travels as the "maximumPoints" extra, which is read lazily into
         * maximumPoints.
         */
        fun start(context: Context, maximumPoints: Int) {
            val intent = Intent(context, IntegralScreeningActivity::class.java)
            intent.putExtra("maximumPoints", maximumPoints)
            context.startActivity(intent)
        }
    }

    var maxProductIntegral = 0
    var minProductIntegral = 0
    /**
     * A missing extra yields 0, which makes both ends of the points range 0.
     */
    private val maximumPoints: Int by lazy { intent.getIntExtra("maximumPoints", 0) }


    // categories
    var shopFirstBean: ShopFirstBean?=null
    var labelsString: MutableList<String> = ArrayList() // category names shown in the filter popup
    // product query filters
    var page = 0
    var pid:Int?= null // selected category id
    var salesOrder = "asc" // points sort order
    var keyword:String?= null // search keyword

    // filter popups
    var integralPopupView: IntegralPopupView? = null
    var searchPopupView: SearchPopupView? = null
    var popupView:ProductPricePopupView?= null
    var dailyRedemptionAdapter: DailyRedemptionAdapter? = null

    override fun initData() {
        initView()
        // Chooses the lower bound from the cap, for example 10000 gives the range 3000..10000 and
        // 100000 gives 10000..100000, while any other cap keeps the minimum at 0.
        if (maximumPoints == 10000) {
            minProductIntegral = 3000
        } else if (maximumPoints == 100000) {
            minProductIntegral = 10000
        }
        maxProductIntegral = maximumPoints

        // Both requests are asynchronous, so the grid and the category labels can arrive in either
        // order.
        products()
        category()

    }

    private fun initView() {
        viewBinding.apply {

            mIcTitle.mTxtTitle.text = "积分兑换"

            mIcTitle.mImgLeft.setOnClickListener {
                finish()
            }


            dailyRedemptionAdapter = DailyRedemptionAdapter()
            // The last argument sets the grid to two columns.
            RecyclerViewUtils.setRecyclerViewAdapter(this@IntegralScreeningActivity, goodRv, dailyRedemptionAdapter, 2)
            // Spacing of 40 (20 * 2) for the two-column layout.
            goodRv.addItemDecoration(SpaceItemDecoration(20 * 2, 2))
            goodSxLl.setOnClickListener {
                // The popup is created once and receives labelsString at construction, so the
                // labels it shows depend on what category() has added by then.
                if (integralPopupView == null) {
                    integralPopupView = XPopup.Builder(this@IntegralScreeningActivity)
                        .popupPosition(PopupPosition.Bottom)
                        .isClickThrough(true) // touches pass through to the views below
                        .isViewMode(true)
                        .isRequestFocus(false)
                        .hasShadowBg(false) // no dimmed background
                        .atView(goodLl)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                            }

                            override fun onShow(popupView: BasePopupView?) {
                            }

                        })
                        .asCustom(IntegralPopupView(this@IntegralScreeningActivity, labelsString)) as IntegralPopupView
                }
                // Showing only when hidden keeps repeated taps from re-showing a visible popup.
                if (!integralPopupView!!.isShow) integralPopupView?.show()
            }
            // selected category index from the category popup
            EventUtils.get(
                "integralPopupView",
                Int::class.javaObjectType
            ).observe(
                this@IntegralScreeningActivity, { it ->
                    shopFirstBean?.takeIf { bean -> bean.data.size != 0 }?.let { bean ->
                        pid = bean.data[it].id
                        // The posted Int is used as a position in shopFirstBean.data, and picks
                        // are ignored until categories have loaded with at least one entry.
                        products()
                     }
                }
            )


            goodDhlLl.setOnClickListener {
                // Toggles the order and swaps the arrow icon, for example the first tap moves from
                // "asc" to "desc" and shows good_up.
                salesOrder = if ("asc" == salesOrder) {
                    goodDhlIv.setImageResource(R.mipmap.good_up)
                    "desc"
                } else {
                    goodDhlIv.setImageResource(R.mipmap.good_down)
                    "asc"
                }
                products()
            }

            // reset all filters
            goodZhLl.setOnClickListener {
                // Clears category, keyword, page and sort order, but the points range keeps its
                // current values.
                salesOrder = "asc"
                page = 0
                pid = null
                keyword = null
                products()
            }

            // A string posted on the "searchPopupView" key becomes the keyword exactly as given
            // and reloads the list.
            EventUtils.get(
                "searchPopupView",
                String::class.java
            ).observe(this@IntegralScreeningActivity) {
                keyword = it
                products()
            }

            goodSsLl.setOnClickListener {
                if (searchPopupView == null) {
                    searchPopupView = XPopup.Builder(this@IntegralScreeningActivity)
                        .popupPosition(PopupPosition.Bottom)
                        .isClickThrough(true) // touches pass through to the views below
                        .isViewMode(true)
                        .isRequestFocus(false)
                        .hasShadowBg(false) // no dimmed background
                        .atView(goodLl)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                            }

                            override fun onShow(popupView: BasePopupView?) {
                            }
                        })
                        .asCustom(SearchPopupView(this@IntegralScreeningActivity)) as SearchPopupView
                }
                if (!searchPopupView!!.isShow) searchPopupView?.show()
            }

            goodJfLl.setOnClickListener {
                // This popup is anchored at goodJfLl itself, and unlike the other two it keeps the
                // default background shadow.
                if (popupView == null) {
                    popupView = XPopup.Builder(this@IntegralScreeningActivity)
                        .popupPosition(PopupPosition.Bottom)
                        .isClickThrough(true) // touches pass through to the views below
                        .isViewMode(true)
                        .isRequestFocus(false)
                        .atView(goodJfLl)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                            }

                            override fun onShow(popupView: BasePopupView?) {
                            }

                        })
                        .asCustom(ProductPricePopupView(this@IntegralScreeningActivity, "积分")) as ProductPricePopupView
                }
                if (!popupView!!.isShow) popupView?.show()

                // The callback is set again on every tap, and toInt() throws NumberFormatException
                // if the popup passes text that is not an integer.
                popupView!!.setItemOnClickInterface { lowest, maximum ->
                    minProductIntegral = lowest.toInt()
                    maxProductIntegral = maximum.toInt()
                    products()
                }
            }

            // Listens on the same "integralPopupView" key as the earlier observer and applies the
            // same index-to-pid mapping.
            EventUtils.get("integralPopupView", Int::class.javaObjectType).observe(
                this@IntegralScreeningActivity
            ) {
                shopFirstBean?.takeIf { bean -> bean.data.size != 0 }?.let { bean ->
                    pid = bean.data[it].id
                    products()
                }

            }
        }
    }

    // load the product list with the current filters
    private fun products() {

        // A ShopService instance is created for each call, and the request is disposed when the
        // activity reaches DESTROY.
        val api =
            RetrofitFactory.getInstence().create(ShopService::class.java)
        api.goodthing(
            minProductIntegral = minProductIntegral, maxProductIntegral = maxProductIntegral,
            salesOrder = salesOrder, page = page, pid = pid, keyword = keyword
        )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(s: String) {
                    viewBinding.apply {
                        // Stopping both indicators before any early return means they end even
                        // when the body is empty.
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()

                    // An empty body leaves the current list and the no-data view unchanged.
                    if (TextUtils.isEmpty(s)) return

                    val bean = Gson().fromJson(
                        s,
                        FeaturedProductsBean::class.java
                    )

                    bean?.let{
                        // setNewInstance replaces the whole list instead of appending to it, so
                        // every reload shows only the latest response.
                        dailyRedemptionAdapter!!.setNewInstance(it.data)
                    }

                    // The no-data view follows the adapter size after replacement, so a null parse
                    // result keeps the previous state.
                    if (dailyRedemptionAdapter!!.data.size == 0) {
                        noDataCl.visibility = View.VISIBLE
                    } else {
                        noDataCl.visibility = View.GONE
                    }
                }
                    }

                // On failure only a toast is shown, and the refresh and load-more indicators are
                // not stopped here.
                override fun onFailure(error: String) {
                    showToast(error)
                }
            })

    }

    // load the categories for the category popup
    private fun  category(){
        val api =
            RetrofitFactory.getInstence().create(ShopService::class.java)
        api.category().compose(Transformer.setThread()).bindUntilEvent(
            this,
            ActivityEvent.DESTROY
        ).subscribe(object : BaseReturnStringObserver(this, false) {
            // An empty body leaves shopFirstBean null, which makes the category observers ignore
            // picks.
            override fun onSuccess(s: String) {
                if (TextUtils.isEmpty(s)) return

                val gson = Gson()
                shopFirstBean = gson.fromJson(
                    s,
                    ShopFirstBean::class.java
                )

                // Names are appended in server order, so a popup index lines up with the same
                // position in shopFirstBean.data.
                shopFirstBean!!.data?.let { data ->
                    data.forEach {
                        labelsString.add(it.cateName)
                    }
                }

            }

            // A failed category load leaves labelsString empty and shows the error as a toast.
            override fun onFailure(error: String) {
                showToast(error)
            }
        })
    }

}
