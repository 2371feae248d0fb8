/*
 * Builds the shop's featured-redemption screen: initView fills three lists with local placeholder
 * entries, and four network requests then fill two banners and update two of the lists. Each
 * request gets ShopService from RetrofitFactory, runs through Transformer.setThread, and is bound
 * to the fragment until DESTROY. The response arrives as a string and is parsed with Gson. Two of
 * the callbacks dereference adapters with !!, so initView must run before those requests are
 * started.
 */
package com.zenbeza.aiyou.ui.shop.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentFeaturedBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.shop.activity.IntegralScreeningActivity
import com.zenbeza.aiyou.ui.shop.activity.RedemptionDetailsActivity
import com.zenbeza.aiyou.ui.shop.adapter.DailyRedemptionAdapter
import com.zenbeza.aiyou.ui.shop.adapter.FeatureBannerAdapter
import com.zenbeza.aiyou.ui.shop.adapter.FeaturedAdapter
import com.zenbeza.aiyou.ui.shop.bean.FeaturedProductsBean
import com.zenbeza.aiyou.ui.shop.bean.GroomListBean
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.SpaceItemDecoration
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

/**
 * Description: 精选兑换
 */
class FeaturedFragment : BaseFragment<FragmentFeaturedBinding>() {
    /**
     * Created in initView with three local entries; featuredProducts later swaps those entries by
     * position.
     */
    var leftFeaturedAdapter: FeaturedAdapter? = null
    var rightFeaturedAdapter: FeaturedAdapter? = null
    /**
     * Created in initView; dailyRedemption appends to it, and its click listener reads items back
     * by position.
     */
    var dailyRedemptionAdapter: DailyRedemptionAdapter? = null

    companion object {
        fun newInstance(): FeaturedFragment {
            return FeaturedFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because the featuredProducts and dailyRedemption callbacks use the
        // adapters that initView creates.
        initView()
        //精选商品
        featuredProducts()
        //精品列表1
        groomList()
        //精品列表2
        groomList2()
        //兑换列表
        dailyRedemption()
    }

    /** 兑换列表*/
    private fun dailyRedemption() {
        // Requests the redemption list with isDaily = 0 and appends the parsed items to
        // dailyRedemptionAdapter.
        RetrofitFactory.getInstence()
            .create(ShopService::class.java)
            .dailyRedemption(isDaily = 0)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(responseJson: String) {
                    // On an empty body the callback returns early, so the list keeps whatever it
                    // already shows.
                    if (TextUtils.isEmpty(responseJson)) return
                    val featuredProductsBean = Gson().fromJson(
                            responseJson, FeaturedProductsBean::class.java
                    )
                    featuredProductsBean?.run {
                        // addData appends rather than replaces, so a second call would add items
                        // after the ones already shown.
                        dailyRedemptionAdapter!!.addData(this.data)
                    }

                }

                override fun onFailure(message: String) {
                    // A failed request only shows its message as a toast; the lists stay as they
                    // were.
                    showToast(message)
                }

            })

    }

    /**
     *  初始化精品列表2
     */
    private fun groomList2() {
        // The banner is tied to the fragment lifecycle and given its adapter before any data
        // arrives; this banner's adapter is built with 3, while groomList uses 2.
        viewBinding.featuredBanner2.run {
            setLifecycleRegistry(lifecycle)
                .setAdapter(FeatureBannerAdapter(requireContext(), 3))
                .create()
        }
        // Called with 6 and 0, while groomList uses 12 and 0 for the other banner.
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .groomList(6, 0)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(responseJson: String) {
                    if (TextUtils.isEmpty(responseJson)) return
                    val groomListBean = Gson().fromJson(
                            responseJson, GroomListBean::class.java
                    )
                    // refreshData replaces the banner's whole content with the parsed list.
                    viewBinding.featuredBanner2.refreshData(groomListBean.data.list)
                }

                override fun onFailure(message: String) {
                    showToast(message)
                }

            })

    }

    /**
     *  初始化精品列表1
     */
    private fun groomList() {
        // Same setup as groomList2, but for featuredBanner1 with an adapter built with 2.
        viewBinding.featuredBanner1.run {
            setLifecycleRegistry(lifecycle)
                .setAdapter(FeatureBannerAdapter(requireContext(), 2))
                .create()
        }
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .groomList(12, 0)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(responseJson: String) {
                    if (TextUtils.isEmpty(responseJson)) return
                    val groomListBean = Gson().fromJson(
                            responseJson, GroomListBean::class.java
                    )
                    // Fills featuredBanner1 from the response requested with 12 and 0.
                    viewBinding.featuredBanner1.refreshData(groomListBean.data.list)
                }

                override fun onFailure(message: String) {
                    showToast(message)
                }

            })
    }

    /**
     * Sets up all three RecyclerViews and the click handlers; it fills the two featured lists with
     * local data so they show content before featuredProducts responds.
     */
    fun initView() {
        viewBinding.run {
            leftFeaturedAdapter = FeaturedAdapter()
            rightFeaturedAdapter = FeaturedAdapter()
            RecyclerViewUtils.setRecyclerViewAdapter(
                requireContext(),
                featuredRv1,
                leftFeaturedAdapter!!,
                RecyclerViewUtils.VERTICAL
            )
            // The three left-hand placeholders carry only an image and a name. featuredProducts
            // overwrites them at positions 0 to 2.
            val list = ArrayList<FeaturedProductsBean.DataDTO>()
            val dataDTO = FeaturedProductsBean.DataDTO()
            val dataDTO2 = FeaturedProductsBean.DataDTO()
            val dataDTO3 = FeaturedProductsBean.DataDTO()
            dataDTO.imageId = R.mipmap.hy1
            dataDTO.storeName = "爱奇艺会员"
            dataDTO2.imageId = R.mipmap.hy2
            dataDTO2.storeName = "腾讯视频会员"
            dataDTO3.imageId = R.mipmap.hy3
            dataDTO3.storeName = "芒果TV会员"
            list.add(dataDTO)
            list.add(dataDTO2)
            list.add(dataDTO3)
            // Type 1 is set on the left adapter, while the right adapter gets type 2 and entries
            // that also carry integral and price values.
            leftFeaturedAdapter!!.setType(1)
            leftFeaturedAdapter!!.setNewInstance(list)
            // The right-hand list is set up only here; no request in this class updates it.
            val list2 = ArrayList<FeaturedProductsBean.DataDTO>()
            val dataDTO4 = FeaturedProductsBean.DataDTO()
            val dataDTO5 = FeaturedProductsBean.DataDTO()
            val dataDTO6 = FeaturedProductsBean.DataDTO()
            dataDTO4.imageId = R.mipmap.jf1
            dataDTO4.storeName = "口袋PD充电器"
            dataDTO4.integral = 100
            dataDTO4.price = "9.9"
            dataDTO5.imageId = R.mipmap.jf2
            dataDTO5.storeName = "科技布懒人沙发"
            dataDTO5.integral = 2360
            dataDTO5.price = "0"
            dataDTO6.imageId = R.mipmap.jf3
            dataDTO6.storeName = "蓬软太鼓抱枕"
            dataDTO6.integral = 360
            dataDTO6.price = "9"
            list2.add(dataDTO4)
            list2.add(dataDTO5)
            list2.add(dataDTO6)
            rightFeaturedAdapter!!.setType(2)
            rightFeaturedAdapter!!.setNewInstance(list2)
            RecyclerViewUtils.setRecyclerViewAdapter(
                requireContext(),
                featuredRv2,
                rightFeaturedAdapter!!,
                RecyclerViewUtils.VERTICAL
            )

            dailyRedemptionAdapter = DailyRedemptionAdapter()
            // Passes 2 as the layout argument, where the other two lists pass
            // RecyclerViewUtils.VERTICAL, and the decoration below is built with 20 and 2.
            RecyclerViewUtils.setRecyclerViewAdapter(
                requireContext(), featuredRv, dailyRedemptionAdapter!!, 2
            )
            featuredRv.addItemDecoration(SpaceItemDecoration(20, 2))
            // The listener acts only when the clicked view's id is daily_item_cl. The item's id
            // must be non-null, and it is converted to Int before the details screen opens.
            dailyRedemptionAdapter!!.setOnItemClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.daily_item_cl -> {
                        val data = dailyRedemptionAdapter!!.data[position]
                        RedemptionDetailsActivity.start(requireContext(), data.id!!.toInt())
                    }
                }
            }

            // Each of the three tiles opens IntegralScreeningActivity with its own number: 2999,
            // 10000 or 100000.
            featuredLl2.setOnClickListener {
                IntegralScreeningActivity.start(requireContext(), 2999)
            }
            featuredLl3.setOnClickListener {
                IntegralScreeningActivity.start(requireContext(), 10000)
            }
            featuredLl4.setOnClickListener {
                IntegralScreeningActivity.start(requireContext(), 100000)
            }
        }

    }

    /**
     * Swaps the placeholders in leftFeaturedAdapter by position, using removeAt(index) followed by
     * addData(index, item).
     */
    private fun featuredProducts() {
        RetrofitFactory.getInstence()
            .create(ShopService::class.java)
            .featuredProducts()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(responseJson: String) {
                    if (TextUtils.isEmpty(responseJson)) return
                    val featuredProductsBean = Gson().fromJson(
                        responseJson, FeaturedProductsBean::class.java
                    )
                    featuredProductsBean?.run {
                        // With fewer than three items, only those positions are replaced. For
                        // example, with two items, positions 0 and 1 are swapped and the third
                        // placeholder stays. With zero items, nothing changes.
                        if (this.data.size < 3) {
                            this.data.forEachIndexed { index, dataDTO ->
                                leftFeaturedAdapter!!.removeAt(index)
                                // setType(1) is called again on every pass, before each item is
                                // added.
                                leftFeaturedAdapter!!.setType(1)
                                leftFeaturedAdapter!!.addData(index, dataDTO)
                            }
                        } else {
                            // With three or more items, indices 0 to 2 replace the placeholders
                            // under type 1, and indices from 3 onward are removed and added at
                            // their own index under type 2.
                            this.data.forEachIndexed { index, dataDTO ->
                                if (index < 3) {
                                    leftFeaturedAdapter!!.removeAt(index)
                                    leftFeaturedAdapter!!.setType(1)
                                    leftFeaturedAdapter!!.addData(index, dataDTO)
                                } else {
                                    leftFeaturedAdapter!!.removeAt(index)
                                    // Type 2 is set just before each item at index 3 or higher is
                                    // added.
                                    leftFeaturedAdapter!!.setType(2)
                                    leftFeaturedAdapter!!.addData(index, dataDTO)
                                }
                            }
                        }
                    }

                }

                override fun onFailure(message: String) {
                    // As with the other requests, a failure only shows a toast and leaves the
                    // placeholders in place.
                    showToast(message)
                }

            })

    }

}
