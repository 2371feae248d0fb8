/*
 * Shows an order confirmation screen for one product and drives a WeChat payment for it. The
 * product JSON, the order-key JSON and the shop detail come in as intent extras. The screen shows
 * the product and the user's address, and asks the server for the payable price for the order key,
 * the address and the coupon. On submit it creates the order and passes the returned payment
 * parameters to the WeChat SDK. Event-bus observers update the shared addressId, couponId and
 * orderComputedBean and trigger a recompute, and confirmBean must be non-null before any
 * orderComputed call because that method dereferences it with !!.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityOrderConfirmationBinding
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
import com.zenbeza.aiyou.retrofit.param.ProductInformation
import com.zenbeza.aiyou.ui.course.bean.CartAddBean
import com.zenbeza.aiyou.ui.course.bean.ConfirmBean
import com.zenbeza.aiyou.ui.course.bean.WeChatOrderBean
import com.zenbeza.aiyou.ui.shop.bean.AddressBean
import com.zenbeza.aiyou.ui.shop.bean.CouponsBean
import com.zenbeza.aiyou.ui.shop.bean.OrderBean
import com.zenbeza.aiyou.ui.shop.bean.OrderComputedBean
import com.zenbeza.aiyou.ui.shop.bean.ShopDetailBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GlideEngine
import com.zenbeza.aiyou.util.IToast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

/**
 * 订单确认
 */

class OrderConfirmationActivity :
    BaseActivity<ActivityOrderConfirmationBinding>() {
    /**
     * Required extra: if it is missing, getSerializableExtra returns null and the non-null cast
     * throws on first access.
     */
    private val shopDetailBean by lazy {
        intent.getSerializableExtra("shopDetailBean") as ShopDetailBean
    }
    /**
     * The !! makes this extra required, but it may be an empty string, and initData then skips all
     * product display and the submit and coupon wiring.
     */
    private val productInformation: String by lazy {
        intent.getStringExtra("productInformation")!!
    }
    /**
     * Raw ConfirmBean JSON. It may be empty, in which case confirmBean stays null and no price is
     * computed.
     */
    private val key: String by lazy {
        intent.getStringExtra("key")!!
    }
    /**
     * Stays empty until an address list or a picked address arrives, and is sent as is to both
     * orderComputed and createOrder.
     */
    var addressId: String = ""
    /**
     * Assigned only by createOrder's success callback. If the JUMPORDERDETAILS observer reads it
     * first, it throws UninitializedPropertyAccessException.
     */
    lateinit var weChatOrderBean: WeChatOrderBean
    lateinit var cartAdd: CartAddBean
    /**
     * Holds the last price response, and the coupon click checks isInitialized so it does nothing
     * until one has arrived.
     */
    lateinit var orderComputedBean: OrderComputedBean
    /**
     * Raw JSON of the last non-empty address list, handed on unparsed to MyAdressActivity.
     */
    var addressBean: String = ""
    /**
     * Null when key is empty. Every price computation and the submit button are gated on it.
     */
    var confirmBean: ConfirmBean? = null
    /**
     * Set once a coupon is chosen and never cleared, so later recomputes with a coupon id can
     * still show the unavailable toast.
     */
    var isCouponId = false
    override fun initData() {
        initView()
        queryAddress()

        // A pushed address change reloads the whole list, which reselects the default address and
        // recomputes the price.
        EventUtils.get(Configs.ADDRESSPUSH, String::class.java).observe(this) {
            queryAddress()
        }
        if (!TextUtils.isEmpty(key)) confirmBean = Gson().fromJson(key, ConfirmBean::class.java)

        // All product display, the coupon and submit handlers, and the coupon and order-details
        // observers are set up only inside this branch.
        if (!TextUtils.isEmpty(productInformation)) {
            val productInformationsBean = Gson().fromJson(productInformation, ProductInformation::class.java)
            GlideEngine.getInstance()
                .loadPhoto(this, Uri.parse(productInformationsBean.shop_img), viewBinding.orderShopIv)
            viewBinding.orderShopNameTv.text = productInformationsBean.shop_name
            viewBinding.orderShopSkuTv.text = productInformationsBean.shop_specification
            viewBinding.orderShopPriceTv.text = productInformationsBean.shop_price
            // For shop_num "2" this shows "X2", and the line below appends "2件" to the commons
            // string.
            viewBinding.orderShopNumTv.text = "X" + productInformationsBean.shop_num
            viewBinding.orderAllNumTv.text =
                getString(R.string.commons) + productInformationsBean.shop_num+"件"
            viewBinding.totalOrderTv.text = productInformationsBean.shop_price
            shopDetailBean?.let {
                // isPostage 0 picks one shipping label, and any other value picks the other.
                if (shopDetailBean.data.storeInfo.isPostage==0){
                    viewBinding.expressDeliveryTv.text="包邮"
                }else{
                    viewBinding.expressDeliveryTv.text="不包邮"
                }

            }

            // Opens the coupon list with the server's current totalPrice, so the offered coupons
            // follow the latest computed total.
            viewBinding.couponTv.setOnClickListener {
                if (!::orderComputedBean.isInitialized) return@setOnClickListener
                val couponsBean = CouponsBean()
                CouponsActivity.start(
                    this,
                    couponsBean,
                    2,
                    orderComputedBean.data.result.totalPrice
                )
            }
            // Submits with the order key and store from the intent's ConfirmBean, and ignores taps
            // when key was empty.
            viewBinding.orderSubmitTv.setOnClickListener {
                if (confirmBean == null) return@setOnClickListener
                createOrder(confirmBean!!.data.orderKey,confirmBean!!.data.systemStore.name , confirmBean!!.data.systemStore.id.toString())
            }

            // A chosen coupon recomputes the price right away with its id. It is also stored in
            // couponId so that later address recomputes and createOrder reuse it. With useMinPrice
            // 100 and couponPrice 10, the label reads "满100减10".
            EventUtils.get(Configs.CHOOSECOUPON, CouponsBean.DataDTO::class.java)
                .observe(this) {
                    isCouponId = true
                    orderComputed(it.id.toString())
                    couponId = it.id.toString()
                    viewBinding.couponTv.text = "满" + it.useMinPrice + "减" + it.couponPrice
                    viewBinding.couponTv.setTextColor(resources.getColor(R.color.colors_FF5766))
                }
            // Opens the details of the order from the last createOrder response and closes this
            // screen.
            EventUtils.get(Configs.JUMPORDERDETAILS, String::class.java).observe(this) {
                OrderDetailsActivity.start(this, weChatOrderBean.data.result.orderId, OrderBean())
                finish()
            }

        }
        // First price request, with "0" as the coupon id, the same value couponId starts with.
        if (confirmBean != null) orderComputed("0")

    }

    /**
     * Posts the order key from confirmBean together with the current addressId and the given
     * coupon id, and parses the string reply with Gson instead of a typed observer.
     */
    private fun orderComputed(couponIds: String) {
        RetrofitFactory.getInstence().create(MallService::class.java)
            .orderComputed(confirmBean!!.data.orderKey,
                OrderComputed(
                    addressId,
                    "aiyou",
                    "0",
                    "0",
                    couponIds,
                    "微信",
                    "0",
                    "1",
                    "0"
                )
            )
            ?.compose(Transformer.setThread())
            ?.bindUntilEvent(this, ActivityEvent.DESTROY)
            ?.subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(t: String) {
                    orderComputedBean = Gson().fromJson(t, OrderComputedBean::class.java)
                    // The toast fires only for a real coupon id whose computed discount comes back
                    // as exactly "0" or "0.00". The payable price below is still shown.
                    if (isCouponId && couponIds != "0"&& orderComputedBean.data != null && (orderComputedBean.data.result.couponPrice=="0"||orderComputedBean.data.result.couponPrice=="0.00")){
                        showToast("优惠券暂不可用！")
                    }
                    // For payPrice "89.00" the total reads "￥89.00". When data is null, the
                    // server's msg is shown and the total keeps its old text.
                    if (orderComputedBean != null&&orderComputedBean.data!=null) {
                        viewBinding.orderAllPriceTv.text =
                            "￥" + orderComputedBean.data.result.payPrice


                    } else {
                        showToast(orderComputedBean.msg)
                    }
                }

                // On failure orderComputedBean is not reassigned, so the coupon screen still uses
                // the previous total.
                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun addCart(shopNum: String, productId: String, unique: String) {
        RetrofitFactory.getInstence().create(MallService::class.java).cartAdd(
            CartAdd("1", shopNum, productId, unique)
        ).compose(Transformer.setThread())
            ?.bindUntilEvent(this, ActivityEvent.DESTROY)?.subscribe(object :
                BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    cartAdd = Gson().fromJson(t, CartAddBean::class.java)
                    if (cartAdd.data==null){
                        showToast(cartAdd.msg)
                    }else{
                        confirm(cartAdd.data.cartId.toString())
                    }

                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Turns cart ids into an order key on the server and then creates the order straight away,
     * with no price step in between.
     */
    fun confirm(cartIds: String) {
        RetrofitFactory.getInstence().create(MallService::class.java).confirm(
           Confirm(cartIds)
        ).compose(Transformer.setThread())
            ?.bindUntilEvent(this, ActivityEvent.DESTROY)?.subscribe(object :
                BaseReturnStringObserver(this,true) {
                override fun onSuccess(t: String) {
                    // This local shadows the confirmBean field, so the field, and with it the
                    // submit button and price requests, keeps the intent's key.
                    val confirmBean = Gson().fromJson(t, ConfirmBean::class.java)
                    createOrder(confirmBean.data.orderKey, confirmBean.data.systemStore.name,confirmBean.data.systemStore.id.toString())
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Creates the order from the given key and store, the logged-in user's phone, the current
     * couponId and addressId. Because shopName is nullable, toString sends the text "null" when it
     * is absent.
     */
    fun createOrder(orderKey: String, shopName: String?,shopId:String) {
        RetrofitFactory.getInstence().create(MallService::class.java).orderCreate(orderKey
            ,OrderCreate(shopId,
                shopName.toString(),
                UserHelper.getYxUserDTO().phone.toString(),
                couponId, "0", "0", "1", "app", "0", addressId, "weixin", "0", "0", "","2"
            )
        ).compose(Transformer.setThread())
            ?.bindUntilEvent(this, ActivityEvent.DESTROY)?.subscribe(object :
                BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    // Stored before checking data, so the order-details observer later reads this
                    // response even when creation failed.
                    weChatOrderBean = Gson().fromJson(t, WeChatOrderBean::class.java)
                    if (weChatOrderBean.data != null) {
                        // When data is present but jsConfig is null, nothing happens and no
                        // message is shown.
                        if (weChatOrderBean.data.result.jsConfig != null) {
                            //调起支付
                            val msgApi =
                                WXAPIFactory.createWXAPI(
                                    this@OrderConfirmationActivity,
                                    weChatOrderBean.data.result.jsConfig.appid
                                )
                            //需要将微信开放平台注册的APP id传到IWXAPI 对象中
                            val request = PayReq()
                            // Every PayReq field is copied unchanged from jsConfig, and the JSON
                            // field mapped to packageX feeds packageValue.
                            request.appId = weChatOrderBean.data.result.jsConfig.appid
                            request.partnerId = weChatOrderBean.data.result.jsConfig.partnerid
                            request.prepayId = weChatOrderBean.data.result.jsConfig.prepayid
                            request.nonceStr = weChatOrderBean.data.result.jsConfig.noncestr
                            request.timeStamp = weChatOrderBean.data.result.jsConfig.timestamp
                            request.packageValue =
                                weChatOrderBean.data.result.jsConfig.packageX
                            request.sign = weChatOrderBean.data.result.jsConfig.sign
                            request.extData = "app data"
                            // Only hands the request to WeChat. This method sees no payment
                            // result, and the screen waits for the JUMPORDERDETAILS event.
                            msgApi.sendReq(request)
                        }
                    } else {
                        IToast.show("订单创建失败")
                    }

                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
    /**
     * "0" stands for no coupon here, the same value the first price request uses.
     */
    var couponId: String = "0"
    /**
     * Loads the user's address list and picks the address to show and send. The first entry is the
     * fallback, and any entry with a non-zero isDefault replaces it, so the last such entry wins.
     * Each successful non-empty load recomputes the price.
     */
    private fun queryAddress() {
        RetrofitFactory.getInstence().create(ShopService::class.java).addressList()
            ?.compose(Transformer.setThread())
            ?.bindUntilEvent(this, ActivityEvent.DESTROY)?.subscribe(object :
                BaseObserver<String>(this) {
                override fun onSuccess(t: BaseEntity<String>) {
                    val gson = Gson()
                    // Empty data leaves addressBean, addressId and the address views as they were.
                    if (!TextUtils.isEmpty(t.data)) {
                        addressBean = t.data


                        val addressBeans = gson.fromJson<List<AddressBean>>(
                            t.data,
                            object : TypeToken<List<AddressBean>?>() {}.type
                        )
                        // With no addresses, the add prompt is shown and addressId keeps its
                        // previous value, so no recompute is made.
                        if (addressBeans.size == 0) {
                            viewBinding.orderAdressIv.visibility = View.INVISIBLE
                            viewBinding.orderAddTv.visibility = View.VISIBLE
                        } else {
                            viewBinding.orderAdressIv.visibility = View.VISIBLE
                            viewBinding.orderNameTv.text = addressBeans[0].realName
                            viewBinding.orderPhoneTv.text = addressBeans[0].phone
                            viewBinding.orderDetailsTv.text =
                                addressBeans[0].province + addressBeans[0].city + addressBeans[0].district + addressBeans[0].detail
                            addressId = addressBeans[0].id.toString()
                            for (i in addressBeans.indices) {
                                if (addressBeans[i].isDefault != 0) {
                                    viewBinding.orderDefaultTv.visibility = View.VISIBLE
                                    viewBinding.orderNameTv.text = addressBeans[i].realName
                                    viewBinding.orderPhoneTv.text = addressBeans[i].phone
                                    viewBinding.orderDetailsTv.text =
                                        addressBeans[i].province + addressBeans[i].city + addressBeans[i].district + addressBeans[i].detail
                                    addressId = addressBeans[i].id.toString()
                                } else {
                                    viewBinding.orderDefaultTv.visibility = View.INVISIBLE
                                }
                            }
                            viewBinding.orderAddTv.visibility = View.INVISIBLE
                            // Recomputes with whatever coupon is currently chosen, so the discount
                            // carries over to the new address.
                            if (confirmBean != null) orderComputed(couponId)
                        }
                    }
                }

                override fun onFailure(e: String) {
                    showToast(e)
                }
            })
    }


    /**
     * Before any list has loaded, addressBean is empty and the address screen opens with "".
     */
    private fun initView() {
        viewBinding.mIcTitle.mTxtTitle.text = "订单确认"
        viewBinding.mIcTitle.mImgLeft.setOnClickListener { finish() }
        viewBinding.orderAdressCl.setOnClickListener {
            if (!TextUtils.isEmpty(addressBean)) MyAdressActivity.start(this, addressBean)
            else MyAdressActivity.start(this, "")


        }
        // A picked address replaces the shown one and addressId directly, without re-querying the
        // list, and the price is recomputed for it.
        EventUtils.get(Configs.ADDRESSREFRESH, AddressBean::class.java).observe(this) {
            viewBinding.orderNameTv.text = it.realName
            viewBinding.orderPhoneTv.text = it.phone
            viewBinding.orderDetailsTv.text =
                it.province + it.city + it.district + it.detail
            addressId = it.id.toString()
            if (confirmBean != null) orderComputed(couponId)
        }
    }



    companion object {

        /**
         * All three extras are read with non-null assumptions, so every caller must go through
         * here. key may be an empty string to show the screen without price computation or submit.
         */
        @JvmStatic
        fun start(
            context: Context, productInformation: String,shopDetailBean :ShopDetailBean
        ,key:String) {
            val intent = Intent(context, OrderConfirmationActivity::class.java)
            intent.putExtra("productInformation", productInformation)
            intent.putExtra("shopDetailBean",shopDetailBean)
            intent.putExtra("key",key)
            context.startActivity(intent)
        }
    }
}
