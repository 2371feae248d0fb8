/*
 * Drives a points-exchange checkout screen from a product-detail JSON string passed in the intent,
 * filling both the order form and the success layout with that product. On start it loads the
 * user's address list and adds the product to the cart; the cart id feeds confirm, whose orderKey
 * feeds the price calculation and, on the redeem click, order creation. Order creation hands the
 * returned signed parameters to the WeChat SDK, and a "WXPaySuccess" event swaps the form for the
 * success layout. The fields addressId and confirmBean carry state between these asynchronous
 * steps.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityExchangeOrderBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.MallService
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.CartAdd
import com.zenbeza.aiyou.retrofit.param.Confirm
import com.zenbeza.aiyou.retrofit.param.OrderComputed
import com.zenbeza.aiyou.retrofit.param.OrderCreate
import com.zenbeza.aiyou.ui.course.bean.CartAddBean
import com.zenbeza.aiyou.ui.course.bean.ConfirmBean
import com.zenbeza.aiyou.ui.course.bean.WeChatOrderBean
import com.zenbeza.aiyou.ui.shop.bean.AddressBean
import com.zenbeza.aiyou.ui.shop.bean.OrderComputedBean
import com.zenbeza.aiyou.ui.shop.bean.ShopDetailBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.IToast
import com.zenbeza.aiyou.util.TexteViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

class ExchangeOrderActivity : BaseActivity<ActivityExchangeOrderBinding>() {

    companion object {
        /**
         * The extra must be the full detail response as raw JSON, because initData parses it with
         * Gson and also walks data.productValue with org.json.
         */
        fun start(context: Context, shopDetailBean: String) {
            val intent = Intent(context, ExchangeOrderActivity::class.java)
            intent.putExtra("shopDetailBean", shopDetailBean)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first access in initData; the !! throws if the activity was started without the
     * "shopDetailBean" extra.
     */
    private val shopDetail by lazy {
        intent.getStringExtra("shopDetailBean")!!
    }

    /**
     * Set once in initData; the SKU lookup and the redeem click dereference it with !!.
     */
    var shopDetailBean: ShopDetailBean? = null

    /**
     * Raw JSON of the last non-empty address list from queryAddress, handed to MyAdressActivity;
     * stays empty until that list arrives.
     */
    var addressBean = ""

    /**
     * Address id sent by both orderComputed and createOrder; set from the address list or from an
     * address-refresh event, and empty until one of them runs.
     */
    var addressId = ""

    /**
     * Non-null only when confirm returned a body with data; its presence is what lets the redeem
     * button create an order.
     */
    var confirmBean: ConfirmBean? = null

    /**
     * Holds the last order-create response whose jsConfig supplies the WeChat payment fields.
     */
    var weChatOrderBean: WeChatOrderBean? = null

    override fun initData() {
        // Everything inside the following if only runs when Gson produced a bean.
        shopDetailBean = Gson().fromJson(shopDetail, ShopDetailBean::class.java)
        if (shopDetailBean != null) {
            val viewBinding = getViewBinding()
            viewBinding.orderReturnIv.setOnClickListener { finish() }

            //立即兑换
            GlideUtils.loadImage(
                viewBinding.orderIv,
                shopDetailBean!!.getData().getStoreInfo().getImage()
            )
            viewBinding.orderShopNameTv.setText(shopDetailBean!!.getData().getStoreInfo().getStoreName())
            val intValue = shopDetailBean!!.getData().getStoreInfo().getIntegral()
            // Shows points plus cash, e.g. integral 100 and price "9.9" give "100积分+9.9元".
            viewBinding.orderShopIntegralTv.setText(
                intValue.toString() + "积分+" + shopDetailBean!!.getData().getStoreInfo()
                    .getPrice() + "元"
            )
            viewBinding.orderIntegralTv1.setText(shopDetailBean!!.getData().getStoreInfo().getIntegral().toString() + "积分")
            viewBinding.redemptionRedeemTv.setOnClickListener {
                // confirmBean stays null until the addCart → confirm chain succeeds with data, so
                // an early tap or a refused confirm only shows the notice.
                if (confirmBean == null) {
                    showToast("您已享受该优惠或已不符合优惠条件")
                } else {
                    // The orderKey from confirm identifies the pending order; the store name and
                    // id come from systemStore, not storeInfo.
                    val orderKey = confirmBean!!.data.orderKey
                    val name = shopDetailBean!!.data.systemStore.name
                    createOrder(orderKey, name, shopDetailBean!!.data.systemStore.id.toString())
                }

            }

            TexteViewUtils.textViewColor(
                resources.getString(R.string.exchange_record1), 10, 14,
                R.color.colors_FF7F53, viewBinding.orderLookTv, this
            )

            //兑换成功
            GlideUtils.loadImage(
                viewBinding.orderIv1,
                shopDetailBean!!.getData().getStoreInfo().getImage()
            )
            // The success layout repeats the product data, adds the cash price alone and stamps
            // the current date from DateUtil.queryDate.
            viewBinding.orderShopNameTv1.setText(shopDetailBean!!.getData().getStoreInfo().getStoreName())
            val integral = shopDetailBean!!.getData().getStoreInfo().getIntegral()
            viewBinding.orderShopIntegralTv1.setText(
                integral.toString() + "积分+" + shopDetailBean!!.getData().getStoreInfo()
                    .getPrice() + "元"
            )
            viewBinding.orderIntegralTv4.setText(shopDetailBean!!.data.storeInfo.integral.toString() + "积分")
            viewBinding.orderPriceTv5.setText(shopDetailBean!!.getData().getStoreInfo().getPrice() + "元")
            viewBinding.orderTimeTv3.setText(DateUtil.queryDate())

            viewBinding.orderLookTv.setOnClickListener {
                ExchangeRecordActivity.start(this)
            }

            viewBinding.orderCloseTv.setOnClickListener {
                finish()
            }

            viewBinding.orderContinueTv.setOnClickListener {
                finish()
            }
            // Both branches pass the same value, since addressBean is the empty string whenever
            // the list has not loaded.
            viewBinding.orderAdressCl.setOnClickListener {
                if (!TextUtils.isEmpty(addressBean)) {
                    MyAdressActivity.start(this, addressBean)
                } else {
                    MyAdressActivity.start(this, "")
                }
            }

            // When another screen posts an address on ADDRESSREFRESH, it replaces the displayed
            // address and addressId; orderDefaultTv is left as it was.
            EventUtils.get(
                Configs.ADDRESSREFRESH,
                AddressBean::class.java
            ).observe(this) {
                viewBinding.orderNameTv.text = it.realName
                viewBinding.orderPhoneTv.text = it.phone
                viewBinding.orderDetailsTv.text = it.province + it.city + it.district + it.detail
                addressId = it.id.toString()
            }
        }

        // Runs even if the Gson parse returned null, as do the SKU lookup and cart steps below.
        queryAddress()

        val jsonObject = JSONObject(shopDetail)

        val dataString = jsonObject.getString("data")


        val dataObject = JSONObject(dataString)

        // data.productValue is an object keyed by attribute value; getString returns a nested
        // object as its JSON text, which is why each level is parsed again.
        val productValueString = dataObject.getString("productValue")

        val productValueObject = JSONObject(productValueString)
        // The key is the first value of the first product attribute, e.g. a value "L" selects
        // productValue["L"]; a missing key throws JSONException.
        val skuString = productValueObject.getString(shopDetailBean!!.getData().getProductAttr().get(0).getAttrValue().get(0).getAttr())

        val skuObject = JSONObject(skuString)
        // The entry's "unique" field names the SKU that addCart puts into the cart, together with
        // the first attribute's product id and a quantity of "1".
        val unique = skuObject.getString("unique")

        val id = shopDetailBean!!.getData().getProductAttr().get(0).getProductId().toString()

        //立即兑换
        addCart("1", id, unique)

        // Fires after a WeChat payment succeeds; the payload string is ignored and only the
        // visibility of the two layout pairs changes.
        EventUtils.get(
            "WXPaySuccess", String::class.java
        ).observe(this) {
            val viewBinding = getViewBinding()
            viewBinding.orderLl.visibility = View.GONE
            viewBinding.orderLl1.visibility = View.VISIBLE

            viewBinding.orderCl.visibility = View.GONE
            viewBinding.orderCl1.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches the address list on the main thread via Transformer.setThread and is disposed when
     * the activity is destroyed.
     */
    private fun queryAddress() {
        val observable =
            RetrofitFactory.getInstence().create(ShopService::class.java).addressList()
                .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object :
            BaseObserver<String>(this) {
            override fun onSuccess(t: BaseEntity<String>) {
                val gson = Gson()
                // An empty data string leaves every address view and addressId unchanged.
                if (!TextUtils.isEmpty(t.data)) {
                    addressBean = t.data
                    val listType = object : TypeToken<MutableList<AddressBean>>() {}.type
                    val addressBeans =
                        gson.fromJson<MutableList<AddressBean>>(t.data, listType)
                    val binding = getViewBinding()

                    // The first entry is shown first, then each entry with isDefault != 0
                    // overwrites the text and addressId, so the last default wins;
                    // orderDefaultTv's visibility ends up following the last entry, e.g. [A
                    // default, B not] shows A but hides the label.
                    if (addressBeans.size != 0) {
                        binding.orderAdressIv.visibility = View.VISIBLE
                        binding.orderNameTv.text = addressBeans[0].realName
                        binding.orderPhoneTv.text = addressBeans[0].phone
                        binding.orderDetailsTv.text =
                            addressBeans[0].province + addressBeans[0].city + addressBeans[0].district + addressBeans[0].detail
                        addressId = addressBeans[0].id.toString()

                        addressBeans.forEach {
                            if (it.isDefault == 0) {
                                binding.orderDefaultTv.visibility = View.INVISIBLE
                            } else {
                                binding.orderDefaultTv.visibility = View.VISIBLE
                                binding.orderNameTv.text = it.realName
                                binding.orderPhoneTv.text = it.phone
                                binding.orderDetailsTv.text =
                                    it.province + it.city + it.district + it.detail
                                addressId = it.id.toString()
                            }
                        }
                        binding.orderAddTv.visibility = View.INVISIBLE
                    } else {
                        binding.orderAdressIv.visibility = View.INVISIBLE
                        binding.orderAddTv.visibility = View.VISIBLE
                    }
                }
            }

            override fun onFailure(error: String) {
                showToast(error)
            }

        })
    }

    /**
     * First step of the checkout chain: on a response with data it passes the new cartId to
     * confirm; with null data it shows the server message and the chain stops, leaving confirmBean
     * null.
     */
    private fun addCart(num: String, productId: String, unique: String) {
        val observable =
            RetrofitFactory.getInstence().create(MallService::class.java)
                .cartAdd(CartAdd("1", num, productId, unique))
                .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object :
            BaseReturnStringObserver(this, false) {
            override fun onSuccess(t: String) {
                val cartAddBean = Gson().fromJson(t, CartAddBean::class.java)
                if (cartAddBean.data == null) {
                    showToast(cartAddBean.msg)
                } else {
                    confirm(cartAddBean.data.cartId.toString())
                }
            }

            override fun onFailure(error: String) {
                showToast(error)
            }
        })
    }

    /**
     * Second step: turns the cart id into a confirmed order whose orderKey later drives pricing
     * and creation.
     */
    fun confirm(cartId: String) {
        val observable =
            RetrofitFactory.getInstence().create(MallService::class.java)
                .confirm(Confirm(cartId))
                .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object :
            BaseReturnStringObserver(this, false) {
            override fun onSuccess(t: String) {
                // A null parse or missing data assigns null, which keeps the redeem button in its
                // refusal branch.
                confirmBean = Gson().fromJson(t, ConfirmBean::class.java)?.takeIf { it.data != null }
                confirmBean?.let {
                    // Pricing runs only when confirm parsed to a non-null bean with data, and it
                    // needs its orderKey.
                    orderComputed("0", it.data.orderKey)
                }
            }

            override fun onFailure(error: String) {
                showToast(error)
            }
        })
    }

    /**
     * Builds the creation request from the store id, store name, the logged-in user's phone,
     * addressId and the "weixin" pay type, plus fixed flag values sent as strings.
     */
    private fun createOrder(
        orderKey: String,
        name: String?,
        ShopId: String
    ) {


        val create = OrderCreate(
            ShopId,
            name.toString(),
            UserHelper.getYxUserDTO().phone.toString(),
            "0", "0", "0", "1", "app", "0",
            addressId, "weixin", "0", "0", "", "2"
        )


        val observable =
            RetrofitFactory.getInstence().create(MallService::class.java)
                .orderCreate(orderKey, create)
                .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object :
            BaseReturnStringObserver(this) {
            override fun onSuccess(t: String) {
                val gson = Gson()

                weChatOrderBean = gson.fromJson(t, WeChatOrderBean::class.java)

                // Without data the user sees "订单创建失败"; with data but no jsConfig nothing further
                // happens.
                if (weChatOrderBean!!.data == null) {
                    IToast.show("订单创建失败")
                    return
                }

                if (weChatOrderBean!!.data!!.result.jsConfig != null) {
                    // The SDK handle is created with the appid from the response, and each PayReq
                    // field is copied unchanged from jsConfig before sendReq opens WeChat; success
                    // comes back through the WXPaySuccess event observed in initData.
                    val wxapi = WXAPIFactory.createWXAPI(this@ExchangeOrderActivity, weChatOrderBean!!.data!!.result.jsConfig!!.appid)
                    val req = PayReq().apply {
                        appId = weChatOrderBean!!.data!!.result.jsConfig!!.appid
                        partnerId = weChatOrderBean!!.data!!.result.jsConfig!!.partnerid
                        prepayId = weChatOrderBean!!.data!!.result.jsConfig!!.prepayid
                        nonceStr = weChatOrderBean!!.data!!.result.jsConfig!!.noncestr
                        timeStamp = weChatOrderBean!!.data!!.result.jsConfig!!.timestamp
                        packageValue = weChatOrderBean!!.data!!.result.jsConfig!!.packageX
                        sign = weChatOrderBean!!.data!!.result.jsConfig!!.sign
                        extData = "app data"
                    }
                    wxapi.sendReq(req)
                }
            }

            override fun onFailure(error: String) {
                showToast(error)
            }
        })
    }

    /**
     * Called from confirm with couponId "0"; sends the current addressId along with fixed options
     * and shows the returned totalPrice on orderPayTv.
     */
    fun orderComputed(couponId: String, orderKey: String) {
        val observable =
            RetrofitFactory.getInstence().create(MallService::class.java)
                .orderComputed(
                    orderKey,
                    OrderComputed(
                        addressId,
                        "aiyou", "0", "0", couponId,
                        "微信", "0", "1", "0"
                    )
                )
                .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object :
            BaseReturnStringObserver(this, false) {
            override fun onSuccess(t: String) {
                val orderComputedBean = Gson().fromJson(t, OrderComputedBean::class.java)
                // Only a parsed body with data updates the price; otherwise the server message is
                // shown and the previous price text stays.
                if (orderComputedBean != null && orderComputedBean.data != null) {
                    getViewBinding().orderPayTv.text =
                        orderComputedBean.data.result.totalPrice + "元"
                } else {
                    showToast(orderComputedBean.msg)
                }
            }

            override fun onFailure(error: String) {
                showToast(error)
            }

        })
    }

}
