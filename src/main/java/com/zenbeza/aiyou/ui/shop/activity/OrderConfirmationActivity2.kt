/*
 * Shows an order confirmation screen built from a JSON confirm payload passed in the launching
 * Intent. It lists the cart items, picks a delivery address, asks the server to price the order,
 * then creates the order and hands the returned payment parameters to the WeChat SDK. initData
 * parses the payload, wires clicks and event-bus observers, and starts the address and price
 * requests. Address queries, address events and coupon events all write addressId and couponId,
 * which orderComputed and createOrder read as shared state, so any address or coupon change
 * triggers a new price request. addCart and confirm form a separate chain: adding a product yields
 * a cartId, confirming it yields an orderKey, and that key goes into createOrder.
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
import com.zenbeza.aiyou.databinding.ActivityOrderConfirmation2Binding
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
import com.zenbeza.aiyou.ui.shop.adapter.OrderConfirmationAdapter
import com.zenbeza.aiyou.ui.shop.bean.AddressBean
import com.zenbeza.aiyou.ui.shop.bean.CouponsBean
import com.zenbeza.aiyou.ui.shop.bean.OrderBean
import com.zenbeza.aiyou.ui.shop.bean.OrderComputedBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.IToast
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class OrderConfirmationActivity2 : BaseActivity<ActivityOrderConfirmation2Binding>() {
    /**
     * Lazy, so the Intent is read only on first access in initData. The `!!` requires the extra to
     * be present, and start always puts it.
     */
    private val confirmString by lazy { intent.getStringExtra("confirmString")!! }
    /**
     * Parsed from confirmString; it stays null when the payload is empty, and then no listeners
     * are wired and no price is requested.
     */
    var confirmBean: ConfirmBean? = null
    lateinit var cartAdd: CartAddBean
    var orderConfirmationAdapter: OrderConfirmationAdapter? = null
    /**
     * Sent as "0" until a coupon arrives through CHOOSECOUPON; price recomputes after address
     * changes and createOrder both read it.
     */
    var couponId = "0"
    /**
     * Empty until queryAddress or an ADDRESSREFRESH event sets it; both the price request and the
     * order request send it.
     */
    var addressId = ""
    /**
     * Raw JSON of the last non-empty address list, handed to the address screen when the address
     * area is tapped.
     */
    var addressBean = ""
    /**
     * Reassigned by each successful orderComputed response, so it holds the latest price result.
     */
    lateinit var orderComputedBean: OrderComputedBean
    override fun initData() {
        // Runs even without a payload; its success recomputes the price only when confirmBean is
        // set.
        queryAddress()
        EventUtils.get(Configs.ADDRESSPUSH, String::class.java)
            .observe(this) {//从地址管理返回要选地址
                queryAddress()
            }
        if (!TextUtils.isEmpty(confirmString)) {
            confirmBean = Gson().fromJson(confirmString, ConfirmBean::class.java)
            initView()
            viewBinding.couponTv.setOnClickListener {
                // orderComputedBean is lateinit and is set only when orderComputed succeeds, so
                // tapping the coupon view before the first price response arrives does nothing.
                if (::orderComputedBean.isInitialized) {
                    // The value 2 and the current totalPrice are handed to the coupon screen,
                    // whose choice comes back through the CHOOSECOUPON observer below.
                    CouponsActivity.start(this, CouponsBean(), 2, orderComputedBean.data.result.totalPrice)
                }
            }
            // Uses the orderKey and store from the launch payload; createOrder reads the current
            // couponId and addressId itself.
            viewBinding.orderSubmitTv.setOnClickListener {
                createOrder(
                    confirmBean!!.data.orderKey,
                    confirmBean!!.data.systemStore.name,
                    confirmBean!!.data.systemStore.id.toString()
                )
            }
            EventUtils.get(Configs.CHOOSECOUPON, CouponsBean.DataDTO::class.java)
                .observe(this) {
                    // The price request gets the new id as its argument before couponId is stored,
                    // and later recomputes read couponId. A coupon with useMinPrice 100 and
                    // couponPrice 10 shows the label 满100减10.
                    orderComputed(it.id.toString())
                    couponId = it.id.toString()
                    viewBinding.couponTv.text = "满" + it.useMinPrice + "减" + it.couponPrice
                    viewBinding.couponTv.setTextColor(this.resources.getColor(R.color.colors_FF5766))
                }
            EventUtils.get(Configs.JUMPORDERDETAILS, String::class.java).observe(this) {//gofinish
                // weChatOrderBean is lateinit, so this needs a successful createOrder response
                // before the event arrives.
                OrderDetailsActivity.start(this, weChatOrderBean.data.result.orderId, OrderBean())
                finish()
            }
        }


        // Initial price with no coupon. queryAddress may send its own recompute, and whichever
        // response arrives last sets orderComputedBean.
        if (confirmBean != null) {
            orderComputed("0")
        }
    }

    /**
     * Posts the payload's orderKey with the current addressId, the given coupon id and fixed
     * option values. The parameter shadows the couponId field, so the caller decides which coupon
     * is priced.
     */
    private fun orderComputed(couponId: String) {
        val observable = RetrofitFactory.getInstence()
            .create(MallService::class.java).orderComputed(
                confirmBean!!.data.orderKey,
                OrderComputed(
                    addressId,
                    "aiyou", "0", "0", couponId, "微信", "0", "1", "0"
                )
            ).compose(Transformer.setThread())
        // Bound to DESTROY so that responses arriving after the screen is destroyed are not
        // delivered to these callbacks.
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object :
                BaseReturnStringObserver(this@OrderConfirmationActivity2, false) {
                override fun onSuccess(t: String) {
                    orderComputedBean = Gson().fromJson(
                        t,
                        OrderComputedBean::class.java
                    )
                    viewBinding.apply {
                        // When the response has no data, the server's msg is shown instead of
                        // updating the prices.
                        if (orderComputedBean != null && orderComputedBean.data != null) {
                            // Both price labels show payPrice, the amount after any coupon the
                            // server applied.
                            orderAllPriceTv.text =
                                "￥" + orderComputedBean.data.result.payPrice
                            totalOrderTv.text =
                                "￥" + orderComputedBean.data.result.payPrice
                        } else {
                            showToast(orderComputedBean.msg)
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Sends a CartAdd whose first value is fixed at "1"; a successful response with data passes
     * its cartId to confirm, otherwise the server msg is toasted.
     */
    private fun addCart(num: String, productId: String, unique: String) {
        val cartAddObservable = RetrofitFactory.getInstence().create(MallService::class.java)
            .cartAdd(CartAdd("1", num, productId, unique)).compose(Transformer.setThread())
        cartAddObservable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object :
                BaseReturnStringObserver(this@OrderConfirmationActivity2) {
                override fun onSuccess(t: String) {
                    cartAdd = Gson().fromJson(t, CartAddBean::class.java)
                    if (cartAdd.data == null)
                        showToast(cartAdd.msg)
                    else {
                        confirm(cartAdd.data.cartId.toString())
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Turns a cartId into a fresh ConfirmBean and creates the order from that bean's orderKey and
     * store, not from the payload this screen was opened with.
     */
    fun confirm(cartId: String) {
        val confirmObservable = RetrofitFactory.getInstence().create(MallService::class.java)
            .confirm(Confirm(cartId)).compose(Transformer.setThread())
        confirmObservable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object :
                BaseReturnStringObserver(this@OrderConfirmationActivity2, true) {
                override fun onSuccess(t: String) {
                    val bean = Gson().fromJson(t, ConfirmBean::class.java)
                    createOrder(
                        bean.data.orderKey,
                        bean.data.systemStore.name,
                        bean.data.systemStore.id.toString()
                    )
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })

    }

    lateinit var weChatOrderBean: WeChatOrderBean
    /**
     * Sends the store id and name, the logged-in user's phone, couponId, addressId and fixed
     * option values. Kotlin's toString on a nullable name yields the text "null" when name is
     * null.
     */
    fun createOrder(orderKey: String, name: String?, shopId: String) {


        val orderCreateObservable = RetrofitFactory.getInstence().create(MallService::class.java)
            .orderCreate(
                orderKey,
                OrderCreate(
                    shopId.toString(),
                    name.toString(),
                    UserHelper.getYxUserDTO().phone.toString(),
                    couponId,
                    "0",
                    "0",
                    "1",
                    "app",
                    "0",
                    addressId,
                    "weixin",
                    "0",
                    "0",
                    "",
                    "2"
                )
            ).compose(Transformer.setThread())
        orderCreateObservable.bindUntilEvent(this@OrderConfirmationActivity2, ActivityEvent.DESTROY)
            .subscribe(object :
                BaseReturnStringObserver(this@OrderConfirmationActivity2) {
                override fun onSuccess(t: String) {
                    weChatOrderBean =
                        Gson().fromJson(t, WeChatOrderBean::class.java)
                    // A response without data shows an order-creation failure toast. Data without
                    // jsConfig launches no payment and shows nothing.
                    if (weChatOrderBean .data != null) {
                        if (weChatOrderBean.data.result.jsConfig!= null) {
                            // The WeChat API is created with the appid from the response, and
                            // every signed field is copied unchanged into PayReq. sendReq only
                            // hands the request to WeChat, and no payment result is handled here.
                            val api = WXAPIFactory.createWXAPI(
                                this@OrderConfirmationActivity2,
                                weChatOrderBean .data.result.jsConfig.appid
                            )
                            val request = PayReq()
                            request.appId = weChatOrderBean .data.result.jsConfig.appid
                            request.partnerId = weChatOrderBean .data.result.jsConfig.partnerid
                            request.prepayId = weChatOrderBean .data.result.jsConfig.prepayid
                            request.nonceStr = weChatOrderBean .data.result.jsConfig.noncestr
                            request.timeStamp = weChatOrderBean .data.result.jsConfig.timestamp
                            request.packageValue = weChatOrderBean .data.result.jsConfig.packageX
                            request.sign = weChatOrderBean .data.result.jsConfig.sign
                            request.extData = "app data"
                            api.sendReq(request)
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
     * Loads the user's address list and fills the address area, choosing the default address when
     * one is flagged, then recomputes the price for the chosen address.
     */
    private fun queryAddress() {
        val addressObservable = RetrofitFactory.getInstence().create(ShopService::class.java)
            .addressList().compose(Transformer.setThread())
        addressObservable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<String>(this@OrderConfirmationActivity2) {
                override fun onSuccess(t: BaseEntity<String>) {
                    val gson = Gson()
                    // An empty data string leaves the screen and addressId unchanged.
                    if (!TextUtils.isEmpty(t.data)) {
                        addressBean = t.data
                        val list: List<AddressBean> = gson.fromJson(
                            t.data,
                            object : TypeToken<List<AddressBean>>() {}.type
                        )
                        if (list.size != 0) {
                            viewBinding.orderAdressIv.visibility = View.VISIBLE
                            // The first address is shown as a fallback in case no entry counts as
                            // default.
                            viewBinding.orderNameTv.text = list[0].realName
                            viewBinding.orderPhoneTv.text = list[0].phone
                            viewBinding.orderDetailsTv.text =
                                list[0].province + list[0].city + list[0].district + list[0].detail
                            addressId = list[0].id.toString()
                            // Every entry whose isDefault is null or nonzero overwrites the shown
                            // address and addressId, so the last such entry wins. For example,
                            // with [A isDefault 0, B isDefault 1], B is shown and addressId
                            // becomes B's id.
                            for (addressBean in list) {
                                if (addressBean.isDefault == null || addressBean.isDefault != 0) {
                                    viewBinding.orderDefaultTv.visibility = View.VISIBLE
                                    viewBinding.orderNameTv.text = addressBean.realName
                                    viewBinding.orderPhoneTv.text = addressBean.phone
                                    viewBinding.orderDetailsTv.text =
                                        addressBean.province + addressBean.city + addressBean.district + addressBean.detail
                                    addressId = addressBean.id.toString()
                                } else {
                                    viewBinding.orderDefaultTv.visibility = View.INVISIBLE
                                }
                            }
                            viewBinding.orderAddTv.visibility = View.INVISIBLE
                            // Recomputes with the newly chosen addressId and the stored couponId.
                            if (confirmBean != null) {
                                orderComputed(couponId)
                            }
                        } else {
                            // With an empty list only the add-address prompt shows, and addressId
                            // keeps whatever value it had.
                            viewBinding.orderAdressIv.visibility = View.INVISIBLE
                            viewBinding.orderAddTv.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun initView() {
        viewBinding.run {
            mIcTitle.mTxtTitle.text = "订单确认"
            orderAdressCl.setOnClickListener {
                // Passes the cached address JSON when one has been loaded; otherwise the address
                // screen gets an empty string.
                if (!TextUtils.isEmpty(addressBean)) {
                    MyAdressActivity.start(this@OrderConfirmationActivity2, addressBean)
                } else {
                    MyAdressActivity.start(this@OrderConfirmationActivity2, "")
                }
            }
            orderConfirmationAdapter = OrderConfirmationAdapter()
            RecyclerViewUtils.setRecyclerViewAdapter(
                this@OrderConfirmationActivity2,
                orderShopRv,
                orderConfirmationAdapter,
                RecyclerViewUtils.VERTICAL
            )
            // Only reached after confirmBean is parsed in initData, so the `!!` holds. The item
            // list is the payload's cartInfo.
            orderConfirmationAdapter!!.setNewInstance(confirmBean!!.data.cartInfo)
            // The displayed address and addressId change here, and the price is recomputed.
            EventUtils.get(Configs.ADDRESSREFRESH, AddressBean::class.java).observe(this@OrderConfirmationActivity2) {
                // Shows the address that came with the event, and then prices the order for that
                // address.
                orderNameTv.text = it.realName
                orderPhoneTv.text = it.phone
                orderDetailsTv.text =
                    it.province + it.city + it.district + it.detail
                addressId = it.id.toString()
                orderComputed(couponId)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, confirmString: String) {
            context.startActivity(Intent(context, OrderConfirmationActivity2::class.java).run {
                putExtra("confirmString", confirmString)
            })
        }
    }
}
