/*
 * Shows one redeemable product, whose id arrives as the "productId" extra set by start. initData
 * first wires the views: banner, back, share, redeem button and WebView settings. It then calls
 * productDetail, which fetches the product as a raw JSON string. A non-empty response is kept in
 * shopDetailJson for the order screen and parsed into shopDetailBean for the banner, name, price,
 * stock and HTML description. Share serializes that bean again when tapped. Both fields keep their
 * initial values until a response arrives.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityRedemptionDetailsBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.shop.adapter.ProductDetailsAdapter
import com.zenbeza.aiyou.ui.shop.bean.ShopDetailBean
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

/**
 *兑换详情
 */
class RedemptionDetailsActivity : BaseActivity<ActivityRedemptionDetailsBinding>(){
    companion object {
        fun start(context: Context, productId: Int) {
            val intent = Intent(context, RedemptionDetailsActivity::class.java)
            intent.putExtra("productId", productId)
            context.startActivity(intent)
        }
    }
    /**
     * Read on first use inside productDetail; if the extra is missing it reads 0, and that 0 is
     * still sent to productsDetail.
     */
    private val productId by lazy{intent.getIntExtra("productId",0)}

    var shopDetailBean: ShopDetailBean? = null
    var shopDetailJson: String = ""
    override fun initData() {
        initView()
        productDetail()
    }

    private fun initView(){
        val binding: ActivityRedemptionDetailsBinding = getViewBinding()
        binding.redemptionShareIv.setOnClickListener {
            // Serializes whatever shopDetailBean holds at the moment of the tap, so before the
            // detail loads the bean is still null.
            ShareGoodActivity.start(this,Gson().toJson(shopDetailBean))
        }
        //绑定生命周期 ，可以实现页面销毁后，自动停止后台循环任务，类似RXjava
        binding.redemptionBanner.setLifecycleRegistry(lifecycle)
            .setAdapter(ProductDetailsAdapter(this))
            .create()
        binding.redemptionReturnIv.setOnClickListener {
            finish()
        }
        // JavaScript is enabled so scripts in the product description HTML, loaded later, can run.
        binding.redemptionWb.getSettings().setJavaScriptEnabled(true);
        binding.redemptionWb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        binding.redemptionWb.getSettings().setSupportZoom(true);
        binding.redemptionWb.getSettings().setUseWideViewPort(false);
        binding.redemptionWb.getSettings().setDisplayZoomControls(true);
        binding.redemptionRedeemTv.setOnClickListener {
            // Passes the unparsed response text; until productDetail succeeds this is the empty
            // string.
            ExchangeOrderActivity.start(this,shopDetailJson)
        }
    }

    private fun productDetail(){
        RetrofitFactory.getInstence().create(ShopService::class.java).productsDetail(productId)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this,false){
                override fun onSuccess(t: String) {
                    // An empty body changes nothing, so the earlier fields and views stay as they
                    // were.
                    if (!TextUtils.isEmpty(t)){
                        shopDetailJson = t
                        shopDetailBean= Gson().fromJson(t,ShopDetailBean::class.java)
                        // A parsed reply without data counts as a failure, and its msg is shown
                        // instead of the product.
                        if (shopDetailBean!!.data==null){
                            showToast(shopDetailBean!!.msg)
                            return
                        }
                        val binding: ActivityRedemptionDetailsBinding = getViewBinding()
                        //获取数据
                        binding.redemptionBanner.refreshData(shopDetailBean!!.data.storeInfo.sliderImageArr)
                        binding.redemptionNameTv.text = shopDetailBean!!.data.storeInfo.storeName

                        // Joins the price, the whole-number part of integral and the unit labels,
                        // e.g. price 59.9 with integral 100.0 shows as 59.9元+100积分.
                        binding.redemptionPriceTv.text = shopDetailBean!!.data.storeInfo.price+"元+"+shopDetailBean!!.data.storeInfo.integral.toInt()+"积分"
                        // Stock is shown as a count between the two labels, e.g. a stock of 5
                        // gives 剩余5件.
                        binding.redemptionJianTv.text="剩余"+shopDetailBean!!.data.storeInfo.stock+"件"

                        // The description is HTML, and the encoding argument makes the
                        // Chinese text decode as UTF-8.
                        binding.redemptionWb.loadDataWithBaseURL(null, shopDetailBean!!.data.storeInfo.description, "text/html", "utf-8", null);
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

}
