/*
 * Shows one tab of the user's order list, filtered by a status code derived from the tab position
 * it was created with. onViewCreated builds the adapter, maps the position to the orderList filter
 * and subscribes to an app-wide refresh event; onResume and pull-to-refresh also reload the list.
 * Button taps on a row are dispatched by view id and then by the button's visible text, either to
 * server actions (pay through WeChat, remind shipping, confirm receipt, cancel) or to the refund
 * and detail screens. Each request runs through Transformer.setThread and is bound until DESTROY,
 * and the take, remind and cancel calls reload the list on success.
 */
package com.zenbeza.aiyou.ui.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentMyOrderBinding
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
import com.zenbeza.aiyou.ui.shop.activity.OrderDetailsActivity
import com.zenbeza.aiyou.ui.shop.adapter.MyOrderAdapter
import com.zenbeza.aiyou.ui.shop.bean.OrderBean
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog
import com.zenbeza.aiyou.ui.widget.dialog.logisticsDialog
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.IToast
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MyOrderFragment : BaseFragment<FragmentMyOrderBinding>() {

    companion object{
        /**
         * The tab index is kept in the arguments Bundle rather than a constructor, so the fragment
         * still has it when Android recreates it.
         */
        fun newInstance(position: Int): MyOrderFragment {
            val bundle = Bundle().apply {
                putInt("position", position)
            }
            return MyOrderFragment().apply { arguments=bundle }
        }
    }

    //position
    private val position: Int by lazy { arguments?.getInt("position", 0)?:0 }
    /**
     * Assigned in initView; any access before onViewCreated throws because the property is
     * lateinit.
     */
    lateinit var myOrderAdapter: MyOrderAdapter
    /**
     * Status filter sent as the first argument of the orderList request; it stays 0 until
     * onViewCreated maps the tab position.
     */
    var orderList: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because refreshOrderList, triggered from the refresh event and
        // from onResume, writes into myOrderAdapter.
        initView()
        // Positions 1 to 4 map to position minus one (position 2 gives 1), position 0 gives -1 and
        // position 5 gives -3; any other value keeps the current filter, 0 on first creation.
        orderList = when (position) {
            0 -> {
                -1
            }

            1 -> {
                0
            }

            2 -> {
                1
            }

            3 -> {
                2
            }

            4 -> {
                3
            }

            5 -> {
                -3
            }

            else -> orderList
        }

        // Any value posted under Configs.ORDERREFRESH reloads this tab; the payload itself is
        // ignored.
        EventUtils.get(Configs.ORDERREFRESH, String::class.java).observe(this){
            refreshOrderList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including returns from the refund, detail and payment screens
        // started here.
        refreshOrderList()
    }

    private fun initView() {
        myOrderAdapter = MyOrderAdapter()
        myOrderAdapter.setContent(requireContext())
        RecyclerViewUtils.setRecyclerViewAdapter(
            requireContext(),
            viewBinding.myOrderRv,
            myOrderAdapter,
            RecyclerViewUtils.VERTICAL
        )

        // The lambda's position is the adapter row index and shadows the fragment's tab position
        // property.
        myOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.order_item_pay_tv) {
                // Matching is on the exact label text the adapter shows, so a renamed label in the
                // adapter silently does nothing here; unmatched texts fall through the when with
                // no effect.
                val tag = view.findViewById<TextView>(R.id.order_item_pay_tv)!!.text.toString()
                when (tag) {
                    "立即付款" -> {
                        // The row's numeric status is sent as a string in the payStatus field of
                        // the payment request.
                        createOrder(
                            myOrderAdapter.data[position].orderId,
                            myOrderAdapter.data[position].status.toString()
                        )
                    }

                    "提醒发货" -> {
                        orderSendMessage(myOrderAdapter.data[position].orderId)
                    }

                    "退款详情" -> {
                        // Same screen as the after-sale branch below, but opened with mode 2
                        // instead of 1.
                        RefundDetailsActivity.start(requireContext(),myOrderAdapter.data[position],2)
                    }

                    "确认收货" -> {
                        // Receipt is confirmed on the server only after the user accepts the
                        // dialog.
                        val dialog = HintDialog(requireContext(),"是否确认收货？")
                        dialog.setOnBtnConfirmClickListener {
                            orderTake(myOrderAdapter.data[position].orderId)
                        }
                        dialog.show()
                    }
                }
            } else if (view.id == R.id.order_item_cancel_tv) {
                val tag = view.findViewById<TextView>(R.id.order_item_cancel_tv)!!.text.toString()
                when (tag) {
                    "取消订单" -> {
                        val dialog = HintDialog(requireContext(),"是否取消订单？")
                        dialog.setOnBtnConfirmClickListener {
                            orderCancel(myOrderAdapter.data[position].orderId)
                        }
                        dialog.show()
                    }

                    "申请售后" -> {
                        RefundDetailsActivity.start(requireContext(),myOrderAdapter.data[position],1)
                    }

                    "查看物流" -> {
                        // A null or empty deliveryId shows a toast instead of opening the
                        // logistics dialog.
                        if (TextUtils.isEmpty(myOrderAdapter.data[position].deliveryId)){
                            showToast("暂无物流信息")
                        }else (
                            logisticsDialog(requireContext(),myOrderAdapter.data[position].deliveryId).show()
                        )
                    }
                }
            } else if (view.id == R.id.order_item_cl) {
                OrderDetailsActivity.start(
                    requireContext(),
                    myOrderAdapter.data[position].orderId,
                    myOrderAdapter.data[position]
                )
            }
        }

        viewBinding.refreshLayout.setOnRefreshListener {
            refreshOrderList()
        }
        // Only pull-to-refresh is enabled, matching refreshOrderList, which always sends the fixed
        // second argument 1.
        viewBinding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Marks the order as received on the server, then reloads so the row's status and buttons
     * update.
     */
    fun orderTake(uni: String) {
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .orderTake(OrderSendMessage(uni))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(),false) {
                override fun onSuccess(response: String) {
                    refreshOrderList()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    /**
     * Sends the remind-shipping request for the order and reloads the list on success.
     */
    private fun orderSendMessage(uni: String) {
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .orderSendMessage(OrderSendMessage(uni))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(),false) {
                override fun onSuccess(response: String) {
                    refreshOrderList()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    /**
     * Asks the server for WeChat payment parameters for an existing order, then hands them to the
     * WeChat app; the payment result is not handled in this method.
     */
    private fun createOrder(uni: String, payStatus: String) {
        RetrofitFactory.getInstence().create(MallService::class.java)
            .orderPay(OrderPay(uni, "aiyou", "weixin", payStatus, "app"))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(response: String) {
                    // The observer delivers the raw JSON body, so it is parsed here into
                    // WeChatOrderBean rather than through a BaseEntity wrapper.
                    val baseBean: WeChatOrderBean = Gson().fromJson(
                        response,
                        WeChatOrderBean::class.java
                    )
                    // A null data field means no payment parameters came back and the user sees a
                    // failure toast.
                    if (baseBean.data != null) {
                        // The WeChat API handle is created with the appid returned by the server,
                        // the same one set on the request.
                        val wxapi =
                            WXAPIFactory.createWXAPI(requireContext(), baseBean.data.result.jsConfig.appid)
                        val request = PayReq()
                        request.appId = baseBean.data.result.jsConfig.appid //用于app验证的“appid”

                        request.partnerId = baseBean.data.result.jsConfig.partnerid //"商户id”

                        request.prepayId = baseBean.data.result.jsConfig.prepayid //用于跳转页面的"prepayID"

                        request.nonceStr = baseBean.data.result.jsConfig.noncestr //用于生成最后签名的“nonceStr”

                        request.timeStamp = baseBean.data.result.jsConfig.timestamp //用于检验签名的“时间戳”

                        // packageValue takes the bean's packageX field.
                        request.packageValue =  baseBean.data.result.jsConfig.packageX

                        request.sign = baseBean.data.result.jsConfig.sign//用于检验签名的“微信签名”

                        request.extData = "app data"
                        // The payment parameters are sent to WeChat through sendReq; on failure
                        // this method shows nothing further.
                        wxapi.sendReq(request) // 发送调起微信的请求
                    }else{
                        IToast.show("订单创建失败")
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Unlike take and remind, cancel uses BaseObserver<String>, so success receives the BaseEntity
     * wrapper; its content is ignored and only the reload runs.
     */
    fun orderCancel(id: String) {
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .orderCancel(OrderCancel(id, "aiyou"))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseObserver<String>(requireActivity(),false) {

                override fun onSuccess(response: BaseEntity<String>) {
                    refreshOrderList()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Fetches the orders for this tab's filter and replaces the adapter data in full.
     */
    fun refreshOrderList() {
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .orderList(orderList, 1)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseObserver<String>(requireActivity()) {
                override fun onSuccess(it: BaseEntity<String>) {
                    // Called on both success and failure so the pull-to-refresh spinner always
                    // stops.
                    viewBinding.refreshLayout.finishRefresh()
                    // data holds a JSON array string; when it is empty, the adapter and the empty
                    // view are left as they were.
                    if (!TextUtils.isEmpty(it.data)) {
                        val list: MutableList<OrderBean> = Gson().fromJson(
                            it.data,
                            object : TypeToken<MutableList<OrderBean>>() {}.type
                        )
                        // Three orders fill the adapter and hide myOrderCl; an empty array clears
                        // the adapter and shows myOrderCl.
                        if (list.size != 0) {
                            myOrderAdapter.setNewInstance(list)
                            viewBinding.myOrderCl.visibility = View.GONE
                        } else {
                            myOrderAdapter.setNewInstance(arrayListOf())
                            viewBinding.myOrderCl.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onFailure(error: String) {
                    // The list keeps its previous contents; only a toast reports the error.
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }
            })
    }
}
