/*
 * Shows one product, looked up by the id passed to start, on a single screen with a banner,
 * prices, default spec text, the first coupons, a favourite toggle and HTML tabs in a WebView.
 * initData wires the views and then loads the details and the coupons. The details reply fills
 * shopDetailBean and shopDetailSkuBeanList, which the spec dialogs and the order events read
 * later. A CONFIRMORDER event leads to addCart, and productDialogType decides whether that ends in
 * a toast or goes on through confirm to OrderConfirmationActivity. Most click handlers read
 * shopDetailBean.data, so they rely on the details reply having arrived first.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityProductDetailsBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.MallService
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.CartAdd
import com.zenbeza.aiyou.retrofit.param.Collect
import com.zenbeza.aiyou.retrofit.param.Confirm
import com.zenbeza.aiyou.retrofit.param.ProductInformation
import com.zenbeza.aiyou.ui.course.bean.CartAddBean
import com.zenbeza.aiyou.ui.course.bean.ConfirmBean
import com.zenbeza.aiyou.ui.shop.adapter.ProductCouponsAdapter
import com.zenbeza.aiyou.ui.shop.adapter.ProductDetailsAdapter
import com.zenbeza.aiyou.ui.shop.bean.CouponsBean
import com.zenbeza.aiyou.ui.shop.bean.ShopDetailBean
import com.zenbeza.aiyou.ui.shop.bean.ShopDetailSkuBean
import com.zenbeza.aiyou.ui.widget.dialog.ProductSpecificationDialog
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.TexteViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import org.json.JSONException
import org.json.JSONObject

class ProductDetailsActivity : BaseActivity<ActivityProductDetailsBinding>() {

    /**
     * Read lazily from the launching intent under the same "productId" key that start writes. It
     * falls back to 0 when the extra is missing, and that 0 would then be sent to productsDetail
     * and to both collect calls.
     */
    private val productId : Int by lazy { intent.getIntExtra("productId", 0)}

    companion object {
        @JvmStatic
        fun start(context: Context,productId: Int) {
            val intent = Intent(context, ProductDetailsActivity::class.java)
            intent.putExtra("productId", productId)
            context.startActivity(intent)
        }
    }

    lateinit var list: List<String>

    /**
     * initView runs before the two requests so that the banner and coupon adapters are attached
     * before any reply calls refreshData or setNewInstance.
     */
    override fun initData() {


        initView()
        getProductData()
        getCoupons()


        // Each String posted on SKUTEXT replaces the default selection summary that getProductData
        // built from the first attribute values, and the observer stops with this activity's
        // lifecycle.
        EventUtils.get(Configs.SKUTEXT,String::class.java).observe(this,{
            viewBinding.productSelectedContentTv.text = it
        })

        // The payload is a JSON string parsed into ProductInformation. The store id comes from
        // shopDetailBean.data, so this path needs the details reply to have loaded. The raw JSON
        // string is passed on unchanged so that confirm can forward it to the order screen.
        EventUtils.get(Configs.CONFIRMORDER,String::class.java).observe(this,{
            val productInformation = Gson().fromJson(it,ProductInformation::class.java)
            val shopNum = productInformation.shop_num
            val mStoreId = shopDetailBean.data.storeInfo.id.toString() + ""
            val mProductId = productInformation.unique
            addCart(shopNum, mStoreId, mProductId,it)
        })


    }

    /**
     * Set to 1 by the select and buy buttons and to 0 by the add button just before each dialog is
     * built, then read in addCart when the reply comes back, so the button pressed last decides
     * the route.
     */
    var productDialogType = 0
    /**
     * A new dialog is built on every click, so it always receives the current shopDetailBean and
     * SKU list.
     */
    var productSpecificationDialog: ProductSpecificationDialog? = null

    /**
     * Posts a CartAdd and routes on productDialogType. With type 1 and a non-null data, the
     * returned cartId goes to confirm. With type 0 and data present, only a success toast is
     * shown. In either mode a null data shows the server's msg instead.
     */
    private fun addCart(num: String,storeId: String, productId: String, productInformation: String) {
        RetrofitFactory.getInstence().create(MallService::class.java)
                .cartAdd(CartAdd("1",num,storeId,productId))
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this@ProductDetailsActivity, false) {
                    override fun onSuccess(t: String) {
                        val cartAddBean = Gson().fromJson(t, CartAddBean::class.java)
                        if (productDialogType ==1) {
                            if (cartAddBean.data  == null){
                                showToast(cartAddBean.msg)
                            }else{
                                confirm(cartAddBean.data.cartId.toString(), productInformation)
                            }
                        } else {
                            if (cartAddBean.data == null) {
                                showToast(cartAddBean.msg)
                            } else {
                                showToast("加入购物车成功")
                            }
                        }
                    }

                    override fun onFailure(e: String) {
                        showToast(e)
                    }
                })
    }

    /**
     * Sends the cart id. When the reply has data, opens OrderConfirmationActivity with the
     * original product JSON, the loaded shopDetailBean and the ConfirmBean serialised back to
     * JSON. A missing data returns with no message, and a transport failure shows a toast.
     */
    internal fun confirm(cartId: String, productInformation: String) {
        RetrofitFactory.getInstence().create(MallService::class.java)
                .confirm(Confirm(cartId))
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this@ProductDetailsActivity, false) {
                    override fun onSuccess(t: String) {
                        val confirmBean = Gson().fromJson(t, ConfirmBean::class.java)
                        if (confirmBean?.data == null) return
                        OrderConfirmationActivity.start(this@ProductDetailsActivity, productInformation, shopDetailBean,Gson().toJson(confirmBean))
                    }

                    override fun onFailure(e: String) {
                        showToast(e)
                    }
                })
    }

    private fun getComment(id: Int) {
        RetrofitFactory.getInstence().create(ShopService::class.java)
                .replyList(id, 1, 0)
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this@ProductDetailsActivity) {
                    override fun onSuccess(s: String) {

                    }

                    override fun onFailure(e: String) {
                        showToast(e)
                    }
                })
    }

    /**
     * Keeps the whole coupon reply, while the list shows no more than three entries. Both coupon
     * click targets pass this full object on, so a tap before the reply arrives passes the empty
     * default instance.
     */
    var couponsBean = CouponsBean()
    var productCouponsAdapter = ProductCouponsAdapter()
    /**
     * The layout manager and adapter are set before the request, so the reply only has to swap the
     * adapter's data.
     */
    fun getCoupons() {
        viewBinding.productCouponsRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.productCouponsRv.adapter = productCouponsAdapter
        RetrofitFactory.getInstence().create(ShopService::class.java)
                .coupons(0)
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this@ProductDetailsActivity) {
                    override fun onSuccess(s: String) {
                        couponsBean = Gson().fromJson(s,CouponsBean::class.java)
                        if (couponsBean.data != null){
                            // Show at most the first three coupons
                            val couponsList: MutableList<CouponsBean.DataDTO> = mutableListOf()
                            // More than two coupons means three or more, so indices 0..2 are
                            // copied. For example, 5 coupons give 3 rows, while 2 coupons are
                            // copied as they are, giving 2 rows.
                            if (couponsBean.data.size>2){
                                for (i in 0..2){
                                    couponsList.add(couponsBean.data[i])
                                }
                            }else{
                                for (i in couponsBean.data){
                                    couponsList.add(i)
                                }
                            }
                            productCouponsAdapter.setNewInstance(couponsList)
                        }
                    }

                    override fun onFailure(e: String) {
                        showToast(e)
                    }
                })



    }

    private fun initView() {

        // The adapter starts empty, and the slide images reach it later through refreshData in
        // getProductData.
        val productDetailsAdapter = ProductDetailsAdapter(this)
        viewBinding.mIcTitle.mTxtTitle.text = "商品详情"
        viewBinding.mIcTitle.mImgLeft.setOnClickListener {
            finish()
        }
        viewBinding.mIcTitle.mImgRight.setImageResource(R.mipmap.product_details_right)

        // Handing the banner the activity lifecycle ties its looping to this screen, in addition
        // to the manual start and stop in onResume and onPause.
        viewBinding.productBanner.setLifecycleRegistry(lifecycle).setAdapter(productDetailsAdapter).create()

        viewBinding.productCouponsCl.setOnClickListener {
            CouponsActivity.start(this@ProductDetailsActivity, couponsBean, 1,"")
        }


        productCouponsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.coupons_item_rl) {
                CouponsActivity.start(this@ProductDetailsActivity, couponsBean, 1,"")
            }
        }

        // These three buttons share one pattern and differ only in the mode they set. If one is
        // tapped before the details load, the dialog receives an empty ShopDetailBean and an empty
        // SKU list.
        viewBinding.productSelectedCl.setOnClickListener {
            productDialogType = 1
            productSpecificationDialog = ProductSpecificationDialog(mContext,shopDetailBean,shopDetailSkuBeanList,productDialogType)
            productSpecificationDialog!!.show()
        }
        viewBinding.productBuyTv.setOnClickListener {
            productDialogType = 1
            productSpecificationDialog = ProductSpecificationDialog(mContext,shopDetailBean,shopDetailSkuBeanList,productDialogType)
            productSpecificationDialog!!.show()
        }
        viewBinding.productAddTv.setOnClickListener {
            productDialogType = 0
            productSpecificationDialog = ProductSpecificationDialog(mContext,shopDetailBean,shopDetailSkuBeanList,productDialogType)
            productSpecificationDialog!!.show()
        }

        // JavaScript is enabled for the HTML loaded below. With LOAD_CACHE_ELSE_NETWORK, cached
        // resources are used whenever present, even if they are stale, and the network is used
        // only when the cache has nothing.
        viewBinding.productWeb.settings.javaScriptEnabled = true
        viewBinding.productWeb.settings.javaScriptCanOpenWindowsAutomatically = true
        viewBinding.productWeb.settings.setAppCacheEnabled(true)
        viewBinding.productWeb.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        viewBinding.productWeb.settings.setSupportZoom(true)
        viewBinding.productWeb.settings.useWideViewPort = false
        viewBinding.productWeb.settings.setDisplayZoomControls(true)

        viewBinding.productConsultLl.setOnClickListener {
            ConsultActivity.start(this)
        }

        // isCollect starts as true, so a tap before the details load, or after a failed JSON pass,
        // calls collectDel. Both branches change state only after the server succeeds.
        viewBinding.productCollectLl.setOnClickListener{
            if (isCollect == true){
                collectDel()
            }else if (isCollect == false){
                collectAdd()
            }
        }

        // Each tab shows only its own indicator view and loads the matching HTML with a null base
        // URL. When that field is empty, the WebView keeps whatever page was shown before.
        viewBinding.productInformationRl.setOnClickListener {
            viewBinding.productInformationView.visibility = View.VISIBLE
            viewBinding.productSpecificationsView.visibility = View.GONE
            viewBinding.productServingView.visibility = View.GONE
            if (!TextUtils.isEmpty(shopDetailBean.data.storeInfo.description)){
                viewBinding.productWeb.loadDataWithBaseURL(null, shopDetailBean.data.storeInfo.description, "text/html", "utf-8", null);
            }

        }

        viewBinding.productSpecificationsRl.setOnClickListener {
            viewBinding.productInformationView.visibility = View.GONE
            viewBinding.productSpecificationsView.visibility = View.VISIBLE
            viewBinding.productServingView.visibility = View.GONE
            if (!TextUtils.isEmpty(shopDetailBean.data.storeInfo.specification)) {
                viewBinding.productWeb.loadDataWithBaseURL(null, shopDetailBean.data.storeInfo.specification, "text/html", "utf-8", null);
            }
        }

        viewBinding.productServingRl.setOnClickListener {
            viewBinding.productInformationView.visibility = View.GONE
            viewBinding.productSpecificationsView.visibility = View.GONE
            viewBinding.productServingView.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(shopDetailBean.data.storeInfo.aftersale)) {
                viewBinding.productWeb.loadDataWithBaseURL(null, shopDetailBean.data.storeInfo.aftersale, "text/html", "utf-8", null);
            }
        }



    }

     /**
      * Overwritten from storeInfo.userCollect inside the JSON block of getProductData, and
      * afterwards flipped only by a successful collectAdd or collectDel.
      */
     var isCollect : Boolean = true

     /**
      * Sends a Collect with the product id and the stored user's uid as strings. An empty reply
      * body leaves both the flag and the icon unchanged.
      */
     private fun collectAdd() {
        RetrofitFactory.getInstence().create(ShopService::class.java)
                .collectAdd(Collect("collect", "" + productId, GetMMKUData.getUserInfo().uid.toString())
                ).compose<String>(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this@ProductDetailsActivity,true) {
                    override fun onSuccess(t: String) {
                        if (TextUtils.isEmpty(t)) {
                            return
                        }
                        isCollect = true
                        viewBinding.productCollectIv.setImageResource(R.mipmap.collect_yes)
                    }

                    override fun onFailure(e: String) {
                        showToast(e)
                    }
                })
    }

    /**
     * Mirrors collectAdd. Only a non-empty reply marks the product as not collected and swaps the
     * icon to collect_no.
     */
    private fun collectDel() {
        RetrofitFactory.getInstence().create(ShopService::class.java)
                .collectDel(Collect("collect", "" + productId, GetMMKUData.getUserInfo().uid.toString())
                ).compose<String>(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this@ProductDetailsActivity,true) {

                    override fun onSuccess(t: String) {
                        if (TextUtils.isEmpty(t)) {
                            return
                        }
                        isCollect = false
                        viewBinding.productCollectIv.setImageResource(R.mipmap.collect_no)
                    }

                    override fun onFailure(e: String) {
                        showToast(e)
                    }
                })
    }

    /**
     * Starts as an empty default instance whose data stays null until the details arrive, and it
     * is replaced as a whole by each successful reply.
     */
    var shopDetailBean : ShopDetailBean = ShopDetailBean()
    /**
     * Filled by appending in getProductData and never cleared. It is built once because initData
     * is the only caller.
     */
    val shopDetailSkuBeanList : MutableList<ShopDetailSkuBean> = mutableListOf()

    /**
     * Loads the details and fills the header, banner, default spec text, review count, shipping
     * text, optional giveaway row and description. It then walks the raw JSON a second time for
     * the SKUs and the favourite state, and finally asks for comments using the store id.
     */
    private fun getProductData() {
        RetrofitFactory.getInstence().create(ShopService::class.java)
                .productsDetail(productId)
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(mContext) {
                    override fun onSuccess(s: String) {

                        if (TextUtils.isEmpty(s)) {
                            return
                        }
                        // An empty body returns before this point, and a reply without data only
                        // shows its msg, so none of the views below are touched in either case.
                        shopDetailBean = Gson().fromJson(s,ShopDetailBean::class.java)
                        if (shopDetailBean.data == null){
                            showToast(shopDetailBean.msg)
                            return
                        }

                        viewBinding.productTitleTv.text = shopDetailBean.data.storeInfo.storeName
                        TexteViewUtils.textViewSize("￥"+shopDetailBean.data.storeInfo.price,0,1,18,viewBinding.productSellTv)
                        viewBinding.productDiscountTv.text = "￥"+shopDetailBean.data.storeInfo.otPrice
                        TexteViewUtils.textViewline(viewBinding.productDiscountTv)
                        viewBinding.productBanner.refreshData(shopDetailBean.data.storeInfo.sliderImageArr)

                        // Default selection text: first value of every attribute, comma separated
                        var productType = ""
                        // Builds the default selection from the first value of each attribute and
                        // puts a comma between entries, not after the last. For example,
                        // attributes [Red, Blue] and [S, M] give "Red,S". This assumes every
                        // attrValueArr has at least one value.
                        var i = 0
                        while (i < shopDetailBean.data.productAttr.size){
                            if (i == shopDetailBean.data.productAttr.size-1){
                                productType += shopDetailBean.data.productAttr[i].attrValueArr[0]
                            }else{
                                productType += shopDetailBean.data.productAttr[i].attrValueArr[0]+","
                            }
                            i++
                        }
                        viewBinding.productSelectedContentTv.text = productType

                        viewBinding.productCommentTv.text = "宝贝评价("+shopDetailBean.data.replyCount+")"

                        viewBinding.productShipContentTv.text = shopDetailBean.data.tempName

                        // The giveaway row is only ever made visible here, and it is never hidden
                        // when product is null.
                        if (shopDetailBean.data.storeInfo.product != null) {
                            viewBinding.productGiveawayCl.visibility = View.VISIBLE
                            viewBinding.productGiveawayContentTv.text =  shopDetailBean.data.storeInfo.product.storeName
                        }

                        // The Description tab's content is loaded by default, without the empty
                        // check that the tab handler uses.
                        viewBinding.productWeb.loadDataWithBaseURL(null, shopDetailBean.data.storeInfo.description, "text/html", "utf-8", null);



                        // productValue is a JSON object keyed per SKU rather than an array, so
                        // each value is taken by its key and parsed into a ShopDetailSkuBean.
                        try {

                            val jsonObject = JSONObject(s)
                            val dataObject = jsonObject.getJSONObject("data")
                            val productValueObject = dataObject.getJSONObject("productValue")

                            val keys = productValueObject.keys()
                            while (keys.hasNext()) {
                                val skuObject = productValueObject.getJSONObject(keys.next())
                                val shopDetailSkuBean = Gson().fromJson(skuObject.toString(), ShopDetailSkuBean::class.java)

                                shopDetailSkuBeanList.add(shopDetailSkuBean)
                            }

                            // This sits inside the try block, so if productValue is missing and a
                            // JSONException is thrown, isCollect and the icon keep their defaults.
                            isCollect = shopDetailBean.data.storeInfo.userCollect
                            if (shopDetailBean.data.storeInfo.userCollect == true){
                                viewBinding.productCollectIv.setImageResource(R.mipmap.collect_yes)
                            }else if (shopDetailBean.data.storeInfo.userCollect == false){
                                viewBinding.productCollectIv.setImageResource(R.mipmap.collect_no)
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // Uses storeInfo.id from the reply rather than productId, and is reached
                        // only after a successful details load.
                        getComment(shopDetailBean.data.storeInfo.id)

                    }

                    override fun onFailure(e: String) {
                        showToast(e)

                    }
                })
    }

    /**
     * Starts the banner loop and opens the analytics page under the same page name that onPause
     * closes, so the two calls stay paired on each resume.
     */
    override fun onResume() {
        super.onResume()
        if (viewBinding.productBanner != null) {
            viewBinding.productBanner.startLoop()
        }
        MobclickAgent.onPageStart("商品详情")
    }

    /**
     * Stops the banner loop while the activity is not in the foreground and ends the analytics
     * page opened in onResume.
     */
    override fun onPause() {
        super.onPause()
        if (viewBinding.productBanner != null) {
            viewBinding.productBanner.stopLoop()
        }
        MobclickAgent.onPageEnd("商品详情")
    }
}
