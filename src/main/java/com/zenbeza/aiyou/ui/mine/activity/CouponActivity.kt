/*
 * Lists the user's coupons in two tabs, unused and used, and lets pull-to-refresh reload the open
 * tab. The field pos holds the open tab and is shared by the tab clicks, setPosition, getCoupons,
 * the refresh path and the item click handler. A tab click sets pos, restyles the headers through
 * setPosition, requests that tab's coupons and sets the adapter type to match. A refresh first
 * requests user info, then reloads the coupons for pos. Every request is bound to the activity's
 * destroy event, so no callback runs once the screen is gone.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCouponBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.mine.adapter.CouponAdapter
import com.zenbeza.aiyou.ui.mine.bean.CouponBean
import com.zenbeza.aiyou.ui.mine.bean.MineUserBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import java.util.ArrayList

class CouponActivity : BaseActivity<ActivityCouponBinding>() {

    /**
     * Open tab: 0 is unused and 1 is used. It starts at 0, so the screen opens on unused coupons.
     */
    var pos = 0

    /**
     * Built at the start of initData. Any use before that throws, because it is lateinit.
     */
    lateinit var couponAdapter: CouponAdapter

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, CouponActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        viewBinding.mIcTitle.run {
            mFlLeft.setOnClickListener { finish() }
            mTxtTitle.text = getString(R.string.my_discount_coupon)
        }

        couponAdapter= CouponAdapter(this)
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.couponRv,
            couponAdapter,
            RecyclerViewUtils.VERTICAL
        )

        // Both tab clicks write pos before calling setPosition and getCoupons. The item click
        // handler and the empty-list branch of getCoupons read pos, not the request's status.
        viewBinding.unusedsLl.setOnClickListener {
            pos=0
            setPosition(pos)
            getCoupons(pos)
            couponAdapter.type=0
        }
        viewBinding.usedsLl.setOnClickListener {
            pos=1
            setPosition(pos)
            getCoupons(pos)
            couponAdapter.type=1
        }

        // The user info result is not used. Only success or failure matters, because success
        // chains into getCoupons, which ends the refresh animation.
        viewBinding.refreshLayout.setOnRefreshListener { getUserinfo() }
        // Paging is off. Each request returns the whole list for one status and replaces the
        // adapter's data.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        setPosition(pos)
        getCoupons(pos)
        // Only the receive view reacts, and only on the unused tab (pos 0). It posts on the
        // Configs.COUPONSHOP event channel and then closes this screen. On the used tab a tap on
        // it does nothing.
        couponAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.coupons_item_receive_tv -> {
                    if(pos==0){
                        EventUtils.get(Configs.COUPONSHOP,String::class.java).post("")
                        finish()
                    }
                }
            }
        }
    }

    private fun getUserinfo(){
        RetrofitFactory
            .getInstence()
            .create(UserService::class.java)
            .userinfo()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<MineUserBean>(this) {
                override fun onSuccess(t: BaseEntity<MineUserBean>) {
                    getCoupons(pos)
                }
                // Success does not end the refresh here. getCoupons does that in both of its
                // callbacks.
                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }
            })
    }

    /**
     * The parameter hides the field. 0 enlarges and bolds the unused header and shows its
     * underline. Any other value does the same for the used header; for example, 1 gives used 18f
     * bold and unused 14f normal.
     */
    fun setPosition(pos: Int) {
        if (pos == 0) {
            viewBinding.unusedsTv.textSize = 18f
            viewBinding.unusedsTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            viewBinding.unusedsTv.setTextColor(resources.getColor(R.color.black_242525))
            viewBinding.usedsTv.textSize = 14f
            viewBinding.usedsTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            viewBinding.usedsTv.setTextColor(resources.getColor(R.color.colors_949494))
            viewBinding.unusedsView.visibility = View.VISIBLE
            viewBinding.usedsView.visibility = View.GONE
        } else {
            viewBinding.unusedsTv.textSize = 14f
            viewBinding.unusedsTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            viewBinding.unusedsTv.setTextColor(resources.getColor(R.color.colors_949494))
            viewBinding.usedsTv.textSize = 18f
            viewBinding.usedsTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            viewBinding.usedsTv.setTextColor(resources.getColor(R.color.black_242525))
            viewBinding.unusedsView.visibility = View.GONE
            viewBinding.usedsView.visibility = View.VISIBLE
        }
    }

    /**
     * 0 未使用优惠券列表，1 已使用优惠券列表
     */
    fun getCoupons(status: Int) {
        RetrofitFactory.getInstence().create(UserService::class.java)
            .couponsUser(status)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                // The refresh ends before any check, so an empty body or a null data field still
                // stops the spinner. In those two cases the list and the no-data panel keep
                // whatever they showed before.
                override fun onSuccess(s: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    if(TextUtils.isEmpty(s)){
                        return
                    }
                    val couponBean = Gson().fromJson(s, CouponBean::class.java)
                    if(couponBean.data!=null){
                        // An empty list shows the no-data panel, with the picture and text chosen
                        // by pos, and clears the adapter. A non-empty list hides the panel and
                        // hands the list to the adapter.
                        if(couponBean.data.size==0){
                            viewBinding.footprintNoData.noDataCl.visibility = View.VISIBLE
                            if(pos==0){
                                viewBinding.footprintNoData.noDataIv.setImageResource(R.mipmap.not_coupons)
                                viewBinding.footprintNoData.noDataTv.text=resources.getString(R.string.not_coupons)
                            }else{
                                viewBinding.footprintNoData.noDataIv.setImageResource(R.mipmap.not_use_coupons)
                                viewBinding.footprintNoData.noDataTv.text=resources.getString(R.string.not_use_coupons)
                            }
                            couponAdapter.setNewInstance(ArrayList())
                        }else{
                            viewBinding.footprintNoData.noDataCl.visibility = View.GONE
                            couponAdapter.setNewInstance(couponBean.data)
                        }
                    }

                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }

            })
    }
}
