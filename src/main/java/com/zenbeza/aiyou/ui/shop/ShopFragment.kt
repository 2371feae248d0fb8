/*
 * Builds the shop screen: a banner, a four-column category grid and a two-column hot-products
 * grid, each filled from a ShopService request whose string response is parsed with Gson. Setup
 * and loading run once, on the first onResume, and each request is bound to the fragment's DESTROY
 * event so its callbacks stop once the fragment is destroyed. The parsed category response is kept
 * and handed to the product list screen when a category is tapped. The banner's auto-scroll starts
 * on every resume and stops on pause and on destroy.
 */
package com.zenbeza.aiyou.ui.shop

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.getNavigationBarHeight
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentShopBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.course.adapter.HomeBannerAdapter
import com.zenbeza.aiyou.ui.course.bean.HomeBanner
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity
import com.zenbeza.aiyou.ui.shop.activity.ProductListActivity
import com.zenbeza.aiyou.ui.shop.adapter.ShopFirstAdapter1
import com.zenbeza.aiyou.ui.shop.adapter.ShopHotAdapter
import com.zenbeza.aiyou.ui.shop.bean.ShopFirstBean
import com.zenbeza.aiyou.ui.shop.bean.ShopHotBean
import com.zenbeza.aiyou.ui.widget.MarginDecoration
import com.zenbeza.aiyou.util.SpaceItemDecoration
import com.jingewenku.abrahamcaijin.commonutil.AppScreenMgr
import com.obmevia.sdk.utils.DensityUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class ShopFragment : BaseFragment<FragmentShopBinding>() {
    /**
     * Stays null until the category request returns non-null data; it is then passed whole to
     * ProductListActivity along with the tapped category's id.
     */
    var shopFirstBeans: ShopFirstBean? = null
    var shopHotAdapter = ShopHotAdapter()
    var shopFirstAdapter = ShopFirstAdapter1()
    /**
     * Cleared by onResume before it loads anything, so later resumes skip setup and do not stack
     * item decorations or append the same data to the adapters again.
     */
    var isFriest = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initHot() {
        //热门
        viewBinding.shopHotRv.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.shopHotRv.addItemDecoration(SpaceItemDecoration(20, 2))
        viewBinding.shopHotRv.adapter = shopHotAdapter
        DensityUtils.dp2px(context, 20f)
        // Only taps on the hot_item_rl child open details, and position indexes the adapter's
        // current data list.
        shopHotAdapter.setOnItemChildClickListener { _, view, position ->
            //商品详情跳转
            if (view.id == R.id.hot_item_rl) {
                ProductDetailsActivity.start(
                    requireContext(),
                    shopHotAdapter.data[position].id
                )
            }
        }
        //按导航栏或状态栏高度设置顶部内边距
        if (getNavigationBarHeight() != 0) {
            viewBinding.shopCl.setPadding(0, getNavigationBarHeight(), 0, 0)
        } else if (AppScreenMgr.getStatusBarHeight(requireContext()) != 0) {
            viewBinding.shopCl.setPadding(
                0,
                AppScreenMgr.getStatusBarHeight(requireContext()),
                0,
                0
            )
        } else {
            viewBinding.shopCl.setPadding(
                0,
                100,
                0,
                0
            )
        }

        RetrofitFactory.getInstence().create(ShopService::class.java).newProducts(1)
            .compose(Transformer.setThread()).bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(s: String) {
                    shopHotAdapter.setContext(requireContext())
                    // An empty body is not parsed, and courseCl2 keeps whatever visibility it
                    // already had.
                    if (s.isNotEmpty()) {
                        val shopHotBean = Gson().fromJson(
                            s,
                            ShopHotBean::class.java
                        )
                        with(viewBinding) {
                            // courseCl2 is shown only when the list is null or empty. Otherwise it
                            // is hidden, and the items are appended to the adapter's existing
                            // data.
                            if (shopHotBean.data == null || shopHotBean.data.size == 0) {
                                courseCl2.visibility = View.VISIBLE
                            } else {
                                courseCl2.visibility = View.GONE
                                shopHotAdapter.addData(shopHotBean.data)
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun initFirst() {
        //商品分类
        viewBinding.shopFirstRv.layoutManager = GridLayoutManager(requireContext(), 4)
        viewBinding.shopFirstRv.adapter = shopFirstAdapter
        // Converts 20 dp to pixels once, and the same value serves both as the item margin and as
        // the list's left padding.
        val mar = DensityUtils.dp2px(context, 20f)
        viewBinding.shopFirstRv.addItemDecoration(MarginDecoration(mar))
        viewBinding.shopFirstRv.setPadding(mar, 0, 0, 0)
        // The tapped item's id picks the category, and shopFirstBeans carries the full category
        // response to the next screen.
        shopFirstAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.shop_first_item_rl) {
                ProductListActivity.start(
                    requireContext(), shopFirstAdapter.data[position].id, shopFirstBeans
                )
            }
        }
        RetrofitFactory.getInstence().create(ShopService::class.java).category()
            .compose(Transformer.setThread()).bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(s: String) {
                    shopFirstAdapter.setContext(requireContext())
                    val shopFirstBean = Gson().fromJson(
                        s,
                        ShopFirstBean::class.java
                    )
                    // A response whose data is null leaves both the grid and shopFirstBeans
                    // unchanged.
                    if (shopFirstBean.data != null) {
                        shopFirstBeans = shopFirstBean
                        shopFirstAdapter.addData(shopFirstBean.data)
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun getBanner() {
        // The banner gets its lifecycle and adapter and is created before the request starts, so
        // refreshData in the callback has a built banner to fill.
        viewBinding.shopBanner.setLifecycleRegistry(lifecycle).setAdapter(
            HomeBannerAdapter(
                requireContext(), 2
            )
        )
            .create()
        RetrofitFactory.getInstence().create(ShopService::class.java).courseCategory(1)
            .compose(Transformer.setThread()).bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(s: String) {
                    // A blank body leaves the banner with no content.
                    if (!TextUtils.isEmpty(s)) {
                        val homeBanner = Gson().fromJson(
                            s, HomeBanner::class.java
                        )
                        // Hands the parsed content list to the banner as its data.
                        viewBinding.shopBanner.refreshData(homeBanner.content)
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The three loads are started one after another, without waiting for each other, so their
        // callbacks may arrive in any order.
        if (isFriest) {
            isFriest = false
            getBanner()
            initFirst()
            initHot()
        }
        // The loop restarts on every resume, including the first, to pair with the stopLoop call
        // in onPause.
        if (viewBinding.shopBanner != null) viewBinding.shopBanner.startLoop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the loop again here in case the fragment is destroyed while the banner is still
        // looping.
        if (viewBinding.shopBanner != null) viewBinding.shopBanner.stopLoop()
    }

    override fun onPause() {
        super.onPause()
        if (viewBinding.shopBanner != null) viewBinding.shopBanner.stopLoop()
    }

    companion object {
        /**
         * Creates the fragment with no arguments, since all of its data is loaded later in
         * onResume.
         */
        fun newInstance(): ShopFragment {
            return ShopFragment()
        }
    }
}
