/*
 * Shows a shop screen made of a banner and a RecyclerView whose sections come from a chain of
 * network requests. Each stage parses its JSON response with Gson, hands the result to
 * Shop2Adapter, appends one Shop2Bean marker to the shared shop2Bean list and passes that list
 * back to the adapter. Each stage is started from the previous stage's onSuccess, so the sections
 * load one after another. The first onResume and every pull-to-refresh start both the banner
 * request and the chain, and a refresh first clears the list. The banner auto-scroll is started in
 * onResume and stopped in onPause and onDestroy.
 */
package com.zenbeza.aiyou.ui.shop

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentShop2Binding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.course.adapter.HomeBannerAdapter
import com.zenbeza.aiyou.ui.course.bean.HomeBanner
import com.zenbeza.aiyou.ui.shop.activity.SearchActivity
import com.zenbeza.aiyou.ui.shop.activity.ShoppingCartActivity
import com.zenbeza.aiyou.ui.shop.adapter.Shop2Adapter
import com.zenbeza.aiyou.ui.shop.bean.HotGroomListBean
import com.zenbeza.aiyou.ui.shop.bean.IntegralBean
import com.zenbeza.aiyou.ui.shop.bean.Shop2Bean
import com.zenbeza.aiyou.ui.shop.bean.ShopFirstBean
import com.zenbeza.aiyou.ui.shop.bean.ShopHotBean
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.jingewenku.abrahamcaijin.commonutil.AppScreenMgr
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class ShopFragment2: BaseFragment<FragmentShop2Binding>() {
    var shop2Adapter = Shop2Adapter()
    /**
     * One marker is appended per stage that parses a body, so a full load through all five stages
     * leaves five entries; a refresh clears the list before the chain runs again.
     */
    var shop2Bean= mutableListOf<Shop2Bean>()

    companion object {
        // Builds the fragment without an arguments bundle; nothing in this class reads arguments.
        fun newInstance(): ShopFragment2 {
            return ShopFragment2()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        ImmersionBar.with(this)
            .init()
    }

    // Loading chain: category -> productsIntegral -> newProducts -> hotProducts -> likeProducts
    private fun category(){
        // bindUntilEvent disposes the request when the fragment reaches DESTROY, so no callback
        // runs after that and the rest of the chain is never started.
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .category1()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object :BaseReturnStringObserver(requireActivity(), false){
                override fun onSuccess(s: String) {
                    // An empty body returns before productsIntegral, so the rest of the chain is
                    // skipped; onFailure likewise shows a toast, closes the refresh indicator and
                    // stops the chain.
                    if (TextUtils.isEmpty(s)){
                        return
                    }
                    val shopFirstBean = Gson().fromJson(s, ShopFirstBean::class.java)
                    // A body whose data is null adds no section, but productsIntegral below still
                    // runs, so only an empty body or a failure stops the chain here.
                    if (shopFirstBean.data!=null){
                        shop2Adapter.setFirstBean(shopFirstBean)
                        shop2Bean.add(Shop2Bean(0))
                        shop2Adapter.setNewInstance(shop2Bean)
                    }
                    productsIntegral()
                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }

            })
    }

     fun productsIntegral() {
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .productsIntegral(1,0)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(s: String) {
                    if (TextUtils.isEmpty(s)) {
                        return
                    }
                    val integralBean =
                        Gson().fromJson(s, IntegralBean::class.java)
                    if (integralBean != null){
                        shop2Adapter.setIntegralBean1(integralBean)
                        shop2Bean.add(Shop2Bean(7))
                        shop2Adapter.setNewInstance(shop2Bean)

                    }
                    // Reached only with a non-empty body, so an empty integral response stops the
                    // chain before the new, hot and like sections.
                    newProducts()
                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }

            })
    }

    fun likeProducts(){
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .likeProducts(1)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(s: String) {
                    // Called before the empty check so the indicator also closes on an empty body;
                    // apart from the onFailure handlers, this is the only place that closes it.
                    viewBinding.refreshLayout.finishRefresh()
                    if (TextUtils.isEmpty(s)) {
                        return
                    }
                    val shopLikeBean =
                        Gson().fromJson(s, ShopHotBean::class.java)
                    // As the last stage, this starts no further request.
                    if (shopLikeBean != null){
                        shop2Adapter.setLikeBean(shopLikeBean)
                        shop2Bean.add(Shop2Bean(6))
                        shop2Adapter.setNewInstance(shop2Bean)
                    }
                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }

            })
    }

    fun hotProducts(){
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .hotGroomList(2)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(s: String) {
                    // Started before the body is checked, so an empty hot response still lets the
                    // like section load.
                    likeProducts()
                    if (TextUtils.isEmpty(s)) {
                        return
                    }
                    val hotGroomListBean =
                        Gson().fromJson(s, HotGroomListBean::class.java)
                    if (hotGroomListBean != null){
                        shop2Adapter.setHotGroomListBean1(hotGroomListBean)
                        shop2Bean.add(Shop2Bean(5))
                        shop2Adapter.setNewInstance(shop2Bean)
                    }
                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }

            })
    }

    fun newProducts(){
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .newProducts(1)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(s: String) {
                    // As in hotProducts, the next request starts before the empty check, so an
                    // empty body here does not stop the chain.
                    hotProducts()
                    if (TextUtils.isEmpty(s)) {
                        return
                    }
                    val shopNewBean =
                        Gson().fromJson(s, ShopHotBean::class.java)
                    if (shopNewBean != null){
                        shop2Adapter.setNewBean(shopNewBean)
                        shop2Bean.add(Shop2Bean(4))
                        shop2Adapter.setNewInstance(shop2Bean)

                    }
                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }

            })
    }

    private fun initView(){
        viewBinding.run {
            // Chooses the top padding in order: the navigation bar height if non-zero, otherwise
            // the status bar height, otherwise 100 px. For example, with a navigation bar height
            // of 0 and a status bar height of 63, the padding is 63.
            if (this@ShopFragment2.navigationBarHeight != 0) {
                shop2Cl.setPadding(0,this@ShopFragment2.navigationBarHeight,0,0)
            }
            else if (AppScreenMgr.getStatusBarHeight(requireContext()) != 0) {
                shop2Cl.setPadding(0,AppScreenMgr.getStatusBarHeight(requireContext()),0,0)
            }
            else {
                shop2Cl.setPadding(0,100,0,0)
            }
            RecyclerViewUtils.setRecyclerViewAdapter(
                requireContext(), shop2Rv,  shop2Adapter,
                RecyclerViewUtils.VERTICAL
            )
            shop2Rv.adapter= shop2Adapter
            // The list is still empty at this point, because the requests are first started in
            // onResume, which runs after onViewCreated.
            shop2Adapter.addData( shop2Bean)
            shop2Car.setOnClickListener { ShoppingCartActivity.start(requireActivity()) }
            shop2Ll.setOnClickListener { SearchActivity.start(requireContext()) }
            shop2Et.setOnClickListener { SearchActivity.start(requireContext()) }
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                // Clears the markers and redraws before reloading, so the chain appends new
                // sections to an empty list instead of after the old ones.
                shop2Bean.clear()
                shop2Adapter.notifyDataSetChanged()
                getBanner()
                category()
            }
        }
    }

    /**
     * First-load flag: the first onResume clears it and starts loading, later resumes only restart
     * the banner loop and reset the bars.
     */
    var isFriest=true
    private fun getBanner() {
        // The banner's lifecycle and adapter are set again and create is called on every call,
        // which means on each refresh as well as on the first load.
        viewBinding.shop2Banner.setLifecycleRegistry(lifecycle)
            .setAdapter(HomeBannerAdapter(requireContext(), 2))
            .create()
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .courseCategory(1)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(s: String) {
                    if (TextUtils.isEmpty(s)) {
                        return
                    }
                    viewBinding.run {
                        val homeBanner = Gson().fromJson(s, HomeBanner::class.java)
                        // The parsed content replaces whatever the banner showed before.
                        shop2Banner.refreshData(homeBanner.content)
                    }
                }

                override fun onFailure(error: String) {
                    // Unlike the chain's handlers, this does not close the refresh indicator; that
                    // is left to the chain.
                    showToast(error)
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // A resume after the first one loads nothing, so returning to the screen keeps the
        // sections loaded earlier.
        if (isFriest){
            isFriest=false
            getBanner()
            category()
        }
        viewBinding.run {
            shop2Banner?.startLoop()

        }
        // The bar settings are reset and applied again on every resume: white status bar, dark
        // font and keyboard handling off.
        ImmersionBar.with(this)
            .reset()
            .init()
        ImmersionBar.with(this)
            .keyboardEnable(false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.run {
            shop2Banner?.stopLoop()}
    }

    override fun onPause() {
        super.onPause()
        viewBinding.run {
            // Paired with startLoop in onResume, so the banner scrolls only while the fragment is
            // resumed.
            shop2Banner?.stopLoop()}
    }
}
