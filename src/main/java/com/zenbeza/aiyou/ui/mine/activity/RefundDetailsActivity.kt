/*
 * Shows a refund form for the first cart item of an order passed in through the intent. When
 * launched with type 2 it instead shows a stored reason read-only. Setup fills in the product
 * details and a status label, then fetches the refund reasons into options1Items. Tapping the
 * reason field opens a one-level picker built from that list, and the choice is written into
 * refundSelectTv. refundVerify sends that text, refund_reason_wap_type and the typed explanation,
 * and closes the screen on success.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityRefundDetailsBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.RefundVerify
import com.zenbeza.aiyou.ui.shop.bean.OrderBean
import com.zenbeza.aiyou.ui.shop.bean.ProvinceBean
import com.zenbeza.aiyou.ui.shop.bean.RefundReasonBean
import com.zenbeza.aiyou.util.GlideUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class RefundDetailsActivity : BaseActivity<ActivityRefundDetailsBinding>() {
    /**
     * Read lazily from the intent on first access; the cast requires the extra to be present,
     * which start guarantees.
     */
    private val orderBean: OrderBean by lazy { intent.getSerializableExtra("orderBean") as OrderBean }
    var pvOptions: OptionsPickerView<ProvinceBean>? = null
    /**
     * Position last chosen in the picker, reused as its default the next time it opens; it equals
     * the list index because refundReason assigns ids from forEachIndexed.
     */
    var selectOptions = 0
    /**
     * getIntExtra falls back to 0, so the value is never null and only 2 switches to read-only
     * mode.
     */
    private val type: Int? by lazy { intent.getIntExtra("type",0) }
    var options1Items: MutableList<ProvinceBean> = ArrayList()
    /**
     * Holds "0" or "1", set by the two toggle images and sent unchanged in the refund request.
     */
    var refund_reason_wap_type="0"
    companion object {

        /**
         * Pass type 2 to view an existing refund read-only, or any other value to file a new one.
         */
        fun start(
            context: Context,
            orderBean: OrderBean,
            type:Int,
        ) {
            val mIntent = Intent(context, RefundDetailsActivity::class.java)
            mIntent.putExtra("orderBean", orderBean)
            mIntent.putExtra("type", type)
            context.startActivity(mIntent)
        }
    }

    override fun initData() {
        initView()
    }

    private fun initView() {
        getViewBinding().let { mViewBinding ->
            if (type==null||type!=2){
                mViewBinding.refundIv.setOnClickListener {
                    refund_reason_wap_type="0"
                    mViewBinding.refundIv.setImageResource(R.mipmap.message_select)
                    mViewBinding.refundIv1.setImageResource(R.mipmap.message_un)
                }
                mViewBinding.refundIv1.setOnClickListener {
                    refund_reason_wap_type="1"
                    mViewBinding.refundIv.setImageResource(R.mipmap.message_un)
                    mViewBinding.refundIv1.setImageResource(R.mipmap.message_select)
                }
                mViewBinding.refundSelectTv.setOnClickListener {
                    initOptionPicker()
                }
                mViewBinding.refundSubmitTv.setOnClickListener {
                  refundVerify()
                }
            }else{
                // In read-only mode no click handlers are attached, so the toggle images, reason
                // field and submit button stay inert.
                mViewBinding.refundSubmitTv.visibility=View.GONE
                mViewBinding.refundEt.setText(orderBean.refundReasonWapExplain)
                mViewBinding.refundSelectTv.setText(orderBean.refundReasonWap)
            }


            mViewBinding.mIcTitle.mTxtTitle.text = "申请退款"
            mViewBinding.mIcTitle.mImgLeft.setOnClickListener {
                finish()
            }
            orderBean?.let {
                // Assumes cartInfo has at least one entry; only that first item is shown and
                // refunded.
                mViewBinding.refundShopNameTv.text=orderBean.cartInfo[0].productInfo.storeName
                GlideUtils.loadImage(mViewBinding.refundShopIv,orderBean.cartInfo[0].productInfo.attrInfo.image)
                mViewBinding.refundShopSkuTv.text=orderBean.cartInfo[0].productInfo.attrInfo.sku
                mViewBinding.refundShopNumTv.text="X${orderBean.cartInfo[0].cartNum}"
                mViewBinding.refundShopPriceTv.text = "￥${orderBean.cartInfo[0].productInfo.price}"
                // The amount is the single product price regardless of cartNum, e.g. 2 items at 50
                // show ￥50, and refundVerify sends the same price.
                mViewBinding.refundPriceTv.text = "退款金额￥${orderBean.cartInfo[0].productInfo.price}"
                // The label is set only for paid orders, and a refundStatus of 1 to 4 overrides
                // the status-2 text; other values keep the layout's default.
                if (orderBean.paid == 1) {
                    if (orderBean.status == 2) {
                        mViewBinding.refundShopTypeTv.text = "待评价"
                    }
                    if (orderBean.refundStatus == 1) {
                        mViewBinding.refundShopTypeTv.text = "申请退款"
                    }else if (orderBean.refundStatus == 2) {
                        mViewBinding.refundShopTypeTv.text = "已退款"
                    }else if (orderBean.refundStatus == 3) {
                        mViewBinding.refundShopTypeTv.text = "待退货"
                    }else if (orderBean.refundStatus == 4) {
                        mViewBinding.refundShopTypeTv.text = "驳回"
                    }
                }
            }
            // Reasons load asynchronously, so if the picker is opened before the response arrives
            // its list is still empty.
            refundReason()
        }
    }

    private fun refundVerify() {
       // "请选择" is the placeholder shown until a reason is picked, so a match means nothing was
       // chosen.
       if(getViewBinding().refundSelectTv.text.toString()=="请选择"){
           showToast("请选择退款原因")
           return

       }
        var service = RetrofitFactory.getInstence().create(ShopService::class.java)
        var observable = service.refundVerify(
            RefundVerify(
                orderBean.orderId,
               orderBean.cartInfo[0].productInfo.price,
                refund_reason_wap_type,
                getViewBinding().refundEt.text.toString(),
                "aiyou",
                getViewBinding().refundSelectTv.text.toString()
            )
        ).compose(Transformer.setThread())

        // The subscription is disposed on DESTROY, so finish is not called after the activity is
        // gone.
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(data: String) {
                   finish()
                }

                // On failure the screen stays open with its input intact.
                override fun onFailure(error: String) {}
            })
    }

    private fun refundReason() {
        var service = RetrofitFactory.getInstence().create(ShopService::class.java)
        var observable = service.refundReason()
            .compose(Transformer.setThread())

        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(data: String) {
                    // Each reason string becomes a ProvinceBean whose id is its index, e.g. the
                    // third reason gets id 2; entries are appended, so this runs once per screen.
                    val refundReasonBean = Gson().fromJson(data, RefundReasonBean::class.java)
                    if (refundReasonBean != null) {
                        if (refundReasonBean.data.size != 0) {
                            refundReasonBean.data.forEachIndexed { index, statusDTO ->
                                options1Items.add(ProvinceBean(index, statusDTO, "", ""))
                            }
                        }
                    }

                }

                override fun onFailure(error: String) {

                }

            })
    }

    /**
     * A new picker is built on every tap, and setSelectOptions(selectOptions) preselects the
     * previous choice.
     */
    private fun initOptionPicker() {//条件选择器初始化
        pvOptions = OptionsPickerBuilder(this
        ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            getViewBinding().refundSelectTv.text = options1Items[options1].name
            // The stored position is what the next initOptionPicker call uses as its default
            // selection.
            selectOptions = options1Items[options1].id
        }.setTitleText("申请退款")
            .setContentTextSize(20) //设置滚轮文字大小
            .setDividerColor(Color.LTGRAY) //设置分割线的颜色
            .setSelectOptions(selectOptions) //默认选中项
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setTitleColor(Color.BLACK)
            .setCancelColor(resources.getColor(R.color.colors_FF7F53))
            .setSubmitColor(resources.getColor(R.color.colors_FF7F53))
            .setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setOutSideColor(resources.getColor(R.color.white)) //设置外部遮罩颜色
            .setOptionsSelectChangeListener { options1, option2, options3 ->

            }
            .build()
        // The picker receives the list as it stands at this moment, so reasons that arrive later
        // appear only on the next tap.
        pvOptions?.setPicker(options1Items)
        pvOptions?.show()
    }
}
