/*
 * Shows one shop order's details and lets the user act on it according to its current state. The
 * screen is opened through start with an order id and an OrderBean. initData wires the two action
 * buttons and then fetches the order through orderDetail, which stores the parsed OrderDetails and
 * relabels the buttons from the paid, status and refundStatus fields. Each click handler picks its
 * action from the button's current text, so the labels set in orderDetail decide which request
 * runs. Confirming receipt or sending a shipping reminder reloads the details, cancelling posts a
 * refresh event and closes the screen, and paying hands a server-built request to the WeChat SDK.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.view.View.GONE
import com.google.gson.Gson
import android.text.TextUtils
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityOrderDetailsBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.MallService
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.OrderCancel
import com.zenbeza.aiyou.retrofit.param.OrderPay
import com.zenbeza.aiyou.retrofit.param.OrderSendMessage
import com.zenbeza.aiyou.ui.course.bean.WeChatOrderBean
import com.zenbeza.aiyou.ui.mine.activity.RefundDetailsActivity
import com.zenbeza.aiyou.ui.shop.bean.OrderBean
import com.zenbeza.aiyou.ui.shop.bean.OrderDetails
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog
import com.zenbeza.aiyou.ui.widget.dialog.logisticsDialog
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.IToast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>() {
    /**
     * Read lazily from the "orderId" extra on first use; the cast fails if the extra is absent, so
     * the screen must be opened with it, as start does.
     */
    private val orderId: String by lazy { intent.getStringExtra("orderId") as String }
    /**
     * Used only to open the after-sales screen; it comes from the launching intent, not from the
     * loaded details.
     */
    private val orderBean: OrderBean by lazy { intent.getSerializableExtra("orderBean") as OrderBean }
    /**
     * Assigned only in orderDetail's success callback; the handlers that read data.deliveryId or
     * data.orderId rely on that load having completed.
     */
    lateinit var orderDetails: OrderDetails
    /**
     * Listeners are attached before the first load, and the load then fills in the texts and
     * button labels.
     */
    override fun initData() {
        initView()
        orderDetail()

    }

    private fun initView() {
        viewBinding.mIcTitle.mTxtTitle.text = "订单详情"
        viewBinding.mIcTitle.mFlLeft.setOnClickListener { finish() }
        viewBinding.detailsConsultLl.setOnClickListener {
            ConsultActivity.start(this)
        }
        // One button whose meaning changes with the order state. The branch is chosen by comparing
        // its visible text with the labels orderDetail assigns, so a label changed in only one of
        // the two places makes the click match nothing.
        viewBinding.detailsCancelTv.setOnClickListener {
            when (viewBinding.detailsCancelTv.text) {
                "取消订单" -> {
                    // Cancelling runs only after the user confirms in the dialog.
                    HintDialog(this, "确认取消订单").apply {
                        setOnBtnConfirmClickListener {
                            orderCancel(orderId)
                        }
                        show()
                    }
                }

                "申请售后" -> {
                    // Opens the after-sales screen with the OrderBean passed in by the launching
                    // intent.
                    RefundDetailsActivity.start(this, orderBean, 1)
                }

                "查看物流" -> {
                    // Without a delivery id there is nothing to track, so a toast is shown instead
                    // of the logistics dialog.
                    if (orderDetails.data.deliveryId == null) {
                        showToast("暂无物流信息")
                    } else {
                        logisticsDialog(this, orderDetails.data.deliveryId.toString()).show()
                    }
                }

                // Shown here while the pay button is hidden (awaiting shipment)
                "提醒发货" -> {
                    orderSendMessage(orderDetails.data.orderId)
                }
            }
        }
        // Second action button, also dispatched on its label; in the awaiting-shipment state
        // orderDetail hides it and the reminder moves to the cancel button.
        viewBinding.detailsPayTv.setOnClickListener {

            when (viewBinding.detailsPayTv.text) {
                "提醒发货" -> {
                    orderSendMessage(orderDetails.data.orderId)
                }

                "立即付款" -> {
                    // Sends the intent's orderId, with the details object's status converted to
                    // text as the pay status.
                    createOrder(orderId, orderDetails.status.toString())
                }

                "确认收货" -> {
                    // Receipt is confirmed only after the dialog's confirm button.
                    HintDialog(this, "是否确认收货？").apply {
                        setOnBtnConfirmClickListener {
                            orderTake(orderDetails.data.orderId)
                        }
                        show()
                    }
                }

                "退款详情" -> {}

            }
        }
    }
    /**
     * Confirms receipt for the given order id. On success the details are reloaded so the labels
     * move to the next state, and on failure the error text is toasted.
     */
    internal fun orderTake(uni:String) {

        val observable =
            RetrofitFactory.getInstence().create(ShopService::class.java)
                .orderTake(
                    OrderSendMessage(
                        uni
                    )
                ).compose(Transformer.setThread())
        // Binding to DESTROY disposes the subscription when the activity is destroyed, so the
        // callbacks do not run against a finished screen.
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(s: String) {
                    orderDetail()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })

    }
    /**
     * Asks the server to send a shipping reminder for the order. The reload afterwards refreshes
     * the label from sendMessageType, and the "已提醒发货" label matches no click branch, so further
     * taps do nothing.
     */
    private fun orderSendMessage(uni:String) {

        val observable =
            RetrofitFactory.getInstence().create(ShopService::class.java)
                .orderSendMessage(
                    OrderSendMessage(
                        uni
                    )
                ).compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(s: String) {
                    orderDetail()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })

    }

    /**
     * 订单生成
     */
    private fun createOrder(uni: String, payStatus: String) {


        // Requests payment parameters for this order, sending the id, the pay status and the fixed
        // values "aiyou", "weixin" and "app".
        val observable =
            RetrofitFactory.getInstence().create(MallService::class.java)
                .orderPay(
                    OrderPay(
                        uni,
                        "aiyou", "weixin", payStatus, "app"
                    )
                ).compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {

                override fun onSuccess(t: String) {
                    // The raw body is parsed as WeChatOrderBean. A null data means no payment
                    // parameters came back, and the user is told the order could not be created.
                    val bean = Gson().fromJson(t, WeChatOrderBean::class.java)

                    if (bean.data != null) {
                        // The API object is created with the app id taken from the response, the
                        // same id that is placed in the request.
                        val iwxapi: IWXAPI =
                            WXAPIFactory.createWXAPI(
                                this@OrderDetailsActivity,
                                bean.data!!.result.jsConfig.appid
                            )
                        // Every PayReq field is copied from jsConfig, with packageX going into
                        // packageValue. sendReq hands the request to WeChat, and this method does
                        // not handle the payment result.
                        val req = PayReq()
                        req.appId = bean.data!!.result.jsConfig.appid
                        req.partnerId = bean.data!!.result.jsConfig.partnerid
                        req.prepayId = bean.data!!.result.jsConfig.prepayid
                        req.nonceStr = bean.data!!.result.jsConfig.noncestr
                        req.timeStamp = bean.data!!.result.jsConfig.timestamp
                        req.packageValue = bean.data!!.result.jsConfig.packageX
                        req.sign = bean.data!!.result.jsConfig.sign
                        req.extData = "app data"
                        iwxapi.sendReq(req)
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
     * 取消订单
     */
    internal fun orderCancel(id: String) {

        // Cancels with the order id and the fixed "aiyou" value. Unlike the other calls it uses
        // BaseObserver, so success receives a BaseEntity rather than a raw string.
        val observable =
            RetrofitFactory.getInstence().create(ShopService::class.java)
                .orderCancel(
                    OrderCancel(
                        id, "aiyou"
                    )
                ).compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<String>(this) {

                override fun onSuccess(t: BaseEntity<String>) {
                    // Posts an empty string on ORDERREFRESH so that subscribers to that event can
                    // reload their order lists before this screen closes.
                    EventUtils.get(Configs.ORDERREFRESH, String::class.java).post("")
                    finish()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    /**
     * Loads the order by the intent's orderId and redraws the screen; each state-changing action
     * calls it again after it succeeds.
     */
    internal fun orderDetail() {
        val observable =
            RetrofitFactory.getInstence().create(ShopService::class.java).orderDetail(
                orderId
            ).compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    // An empty body leaves the screen unchanged, and on a first load orderDetails
                    // stays unassigned.
                    if (TextUtils.isEmpty(t)) return
                    orderDetails = Gson().fromJson(t, OrderDetails::class.java)
                    if (orderDetails != null && orderDetails!!.data != null) {
                        // paid 0 shows the pending-payment labels. paid 1 branches on status: 0 is
                        // awaiting shipment, 1 is awaiting receipt with logistics and confirm
                        // buttons, and 2 is awaiting review. Any other value keeps the labels
                        // already on screen. For example, paid 1, status 2 and refundStatus 2 show
                        // "退款成功" with only the "退款详情" button.
                        when (orderDetails!!.data.paid) {
                            0 -> {
                                viewBinding.detailsTypeTv.text = "待付款"
                                viewBinding.detailsShopTypeTv.text = "未支付"
                            }

                            1 -> {
                                when (orderDetails!!.data.status) {
                                    0 -> {
                                        // A sendMessageType of 0 shows the clickable reminder
                                        // label, and any other value shows the already-reminded
                                        // label.
                                        if (orderDetails!!.data.sendMessageType == 0) {
                                            viewBinding.detailsCancelTv.text = "提醒发货"
                                        } else {
                                            viewBinding.detailsCancelTv.text = "已提醒发货"
                                        }
                                        viewBinding.detailsPayTv.visibility = GONE
                                        viewBinding.detailsTypeTv.text = "待发货"
                                        viewBinding.detailsShopTypeTv.text = "待发货"
                                    }

                                    1 -> {
                                        viewBinding.detailsTypeTv.text = "待收货"
                                        viewBinding.detailsShopTypeTv.text = "待收货"
                                        viewBinding.detailsCancelTv.text = "查看物流"
                                        viewBinding.detailsPayTv.text = "确认收货"
                                    }

                                    2 -> {
                                        viewBinding.detailsTypeTv.text = "待评价"
                                        viewBinding.detailsShopTypeTv.text = "待评价"
                                        viewBinding.detailsCancelTv.text = "申请售后"
                                        viewBinding.detailsPayTv.text = "评价"
                                        // refundStatus is checked after the review labels are set,
                                        // so values 1 to 4 overwrite them, hide the cancel button
                                        // and put "退款详情" on the pay button. Other values keep the
                                        // review state.
                                        when (orderDetails!!.data.refundStatus) {
                                            1 -> {
                                                viewBinding.detailsTypeTv.text = "已申请退款"
                                                viewBinding.detailsShopTypeTv.text = "已申请退款"
                                                viewBinding.detailsCancelTv.visibility = GONE
                                                viewBinding.detailsPayTv.text = "退款详情"
                                            }

                                            2 -> {
                                                viewBinding.detailsTypeTv.text = "退款成功"
                                                viewBinding.detailsShopTypeTv.text = "退款成功"
                                                viewBinding.detailsCancelTv.visibility = GONE
                                                viewBinding.detailsPayTv.text = "退款详情"

                                            }

                                            3 -> {
                                                viewBinding.detailsTypeTv.text = "待退货"
                                                viewBinding.detailsShopTypeTv.text = "待退货"
                                                viewBinding.detailsCancelTv.visibility = GONE
                                                viewBinding.detailsPayTv.text = "退款详情"
                                            }
                                            4 -> {
                                                viewBinding.detailsTypeTv.text = "退款驳回"
                                                viewBinding.detailsShopTypeTv.text = "退款驳回"
                                                viewBinding.detailsCancelTv.visibility = GONE
                                                viewBinding.detailsPayTv.text = "退款详情"
                                            }
                                            else -> {
                                            }
                                        }
                                    }

                                }
                            }

                        }

                        // Shows the order number from the intent extra rather than data.orderId.
                        viewBinding.detailsNumberTv.text = "订单编号：$orderId"
                        viewBinding.detailsTimeTv.text =
                            "创建时间：${orderDetails!!.data.createTime}"
                        viewBinding.detailsNameTv.text =
                            "${orderDetails!!.data.realName}   ${orderDetails!!.data.userPhone}"
                        viewBinding.detailsAdressTv.text = orderDetails!!.data.userAddress
                        // Image, name, sku and unit price come from the first cart entry only,
                        // while the quantity and total come from the order-level fields totalNum
                        // and totalPrice.
                        GlideUtils.loadImage(
                            viewBinding.detailsShopIv,
                            orderDetails!!.data.cartInfo[0].productInfo.image
                        )
                        viewBinding.detailsShopNameTv.text =
                            orderDetails!!.data.cartInfo[0].productInfo.storeName
                        viewBinding.detailsShopSkuTv.text =
                            orderDetails!!.data.cartInfo[0].productInfo.attrInfo.sku
                        viewBinding.detailsShopPriceTv.text =
                            "￥${orderDetails!!.data.cartInfo[0].productInfo.attrInfo.price}"
                        viewBinding.detailsShopNumTv.text = "X${orderDetails!!.data.totalNum}"
                        viewBinding.detailsOrderTv.text = "￥${orderDetails!!.data.totalPrice}"
                        // The payment type text is read from the nested _status object.
                        viewBinding.detailsZfTv.text =
                            orderDetails!!.data._status._payType
                        viewBinding.detailsIntegralTv.text = orderDetails!!.data.gainIntegral.toString()
                        viewBinding.detailsCouponTv.text = orderDetails!!.data.couponPrice.toString()
                    }

                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    companion object {
        /**
         * Puts in exactly the two extras that the lazy fields read. The OrderBean is stored as a
         * Serializable, which matches the getSerializableExtra call.
         */
        fun start(context: Context, orderId: String, bean: OrderBean) {
            Intent(context, OrderDetailsActivity::class.java).let {
                it.putExtra("orderId", orderId)
                it.putExtra("orderBean", bean)
                context.startActivity(it)
            }
        }
    }
}
