/*
 * Shows a list of coupons in one of two modes chosen by the type extra. With type 1 it loads every
 * coupon from ShopService and lets the user receive one. Otherwise it first calls the user-info
 * endpoint and then loads the user's own coupons, keeping only those whose minimum price the
 * passed total reaches. The list passed in the intent is shown at once by initView, and a
 * successful non-empty response replaces it in the shared couponsAdapter; pull-to-refresh and a
 * successful receive rerun the same loading path. Every request is bound to the activity's destroy
 * event, and choosing a coupon in use mode posts it through EventUtils and closes the screen.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCouponsBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.Receive
import com.zenbeza.aiyou.ui.mine.bean.MineUserBean
import com.zenbeza.aiyou.ui.shop.adapter.CouponsAdapter
import com.zenbeza.aiyou.ui.shop.bean.CouponsBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

import java.io.Serializable

class CouponsActivity:BaseActivity<ActivityCouponsBinding>() {

    /**
     * Read lazily from the intent on first use; initView uses it to fill the list before any
     * response arrives.
     */
    private val couponsBean: CouponsBean? by lazy {
        intent.getSerializableExtra("couponsBean") as CouponsBean
    }
    private val type: Int by lazy {
        intent.getIntExtra("type",0)
    }
    /**
     * Only getCoupon reads this, and getCoupon runs only when type isn't 1, so in receive mode
     * this extra is never accessed.
     */
    private  val totalPrice: String by lazy {
        intent.getStringExtra("totalPrice")!!
    }

    companion object {
        /**
         * @param context 上下文
         * @param couponsBean 优惠券数据
         * @param type 0 使用优惠券 这个页面是你已领取到有的优惠券 1领取优惠券 这个页面是总的优惠券
         * @param totalPrice 总金额
         */
        @JvmStatic
        fun start(context: Context, couponsBean: CouponsBean,type:Int,totalPrice:String) {
            val intent = Intent(context, CouponsActivity::class.java)
            // The cast selects the Serializable overload of putExtra, which matches
            // getSerializableExtra on the reading side.
            intent.putExtra("couponsBean", couponsBean as Serializable)
            intent.putExtra("type", type)
            intent.putExtra("totalPrice",totalPrice)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        if (type==1){
            //如果是领取优惠券  则是所有的
            getCoupons()
        }else{
            //否则先请求用户信息 再获取我的优惠券
            getUserinfo()
        }
        initView()
    }

    val couponsAdapter = CouponsAdapter()

    private fun getUserinfo() {
        RetrofitFactory.getInstence()
            .create(UserService::class.java)
            .userinfo()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<MineUserBean>(this@CouponsActivity,false) {
                // The user data in t is not read; a successful call only gates the load of the
                // user's coupons with status 0.
                override fun onSuccess(t: BaseEntity<MineUserBean>) {
                    //初始化数据
                    getCoupon(0)
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    private fun initView() {
        viewBinding.mIcTitle.mTxtTitle.text = getString(R.string.coupon)
        viewBinding.couponRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        viewBinding.couponRv.adapter = couponsAdapter
        couponsAdapter.setType(type)
        couponsAdapter.setNewInstance(couponsBean?.data)
        // Only the receive button of a row reacts. In receive mode it claims that coupon by id,
        // skipping rows whose id is null. In use mode it posts the row's DataDTO under
        // CHOOSECOUPON and closes the screen.
        couponsAdapter.setOnItemChildClickListener { adapter, view, pos ->
            when(view.id){
                R.id.coupons_item_receive_tv ->{
                    if (type==1){
                        //领取优惠券
                        couponsAdapter.data[pos].id?.let { getReceive(it,pos) }
                    }else{
                        //使用优惠券
                        EventUtils.get(Configs.CHOOSECOUPON, CouponsBean.DataDTO::class.java).post(couponsAdapter.data[pos])
                        finish()
                    }
                }
            }
        }

        // Refresh repeats the same branch as initData, so in use mode it also refetches user info
        // before the coupons.
        viewBinding.refreshLayout.setOnRefreshListener {
            if (type==1){
                getCoupons()
            }else{
                getUserinfo()
            }
        }
    }

    //领取优惠券
    private fun getReceive(id: Int,position: Int) {
        RetrofitFactory.getInstence()
            .create(ShopService::class.java)
            .receive(Receive(id.toString()))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<String>(this) {
                // After a claim the whole list is reloaded from the server rather than changing
                // the tapped row in place.
                override fun onSuccess(t: BaseEntity<String>) {
                    getCoupons()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }


    //所有优惠券
    private fun getCoupons() {
        RetrofitFactory.getInstence()
            .create(ShopService::class.java)
            .coupons(0)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@CouponsActivity,false) {
                override fun onSuccess(s: String) {
                    // Refresh is stopped in both onSuccess and onFailure so the spinner ends
                    // either way.
                    viewBinding.refreshLayout.finishRefresh()
                    val couponsBean = Gson().fromJson(s, CouponsBean::class.java)
                    if (couponsBean.data == null || couponsBean.data.size==0) {
                        viewBinding.footprintNoData.noDataCl.visibility = View.VISIBLE
                    } else {
                        // An explicit iterator lets entries be removed during the loop. An entry
                        // is dropped only when isUse is false and its id is 200; for example, an
                        // unused 200, a used 200 and an unused 7 leave the used 200 and the 7.
                        val iterator: MutableIterator<*> = couponsBean.data.iterator()
                        while (iterator.hasNext()) {
                            val dataDTO = iterator.next() as CouponsBean.DataDTO
                            if (!dataDTO.isUse) {
                                if (dataDTO.id != null && dataDTO.id == 200) {
                                    iterator.remove()
                                }
                            }
                        }
                        // The filter may have emptied the list, so the size is checked again; an
                        // empty result clears the adapter and shows the no-data view.
                        if (couponsBean.data.size!=0){
                            couponsAdapter.setNewInstance(couponsBean.data)
                            viewBinding.footprintNoData.noDataCl.visibility = View.GONE
                        }else{
                            couponsAdapter.setNewInstance(mutableListOf());
                            viewBinding.footprintNoData.noDataCl.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                    viewBinding.refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * 获取我的优惠券
     * @param status 优惠券状态
     */
    private fun getCoupon(status: Int) {
        RetrofitFactory.getInstence()
            .create(UserService::class.java)
            .couponsUser(status)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@CouponsActivity) {
                override fun onSuccess(s: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    // An empty body shows the no-data view but leaves whatever list the adapter
                    // already holds.
                    if (TextUtils.isEmpty(s)){
                        viewBinding.footprintNoData.noDataCl.visibility = View.VISIBLE
                        return
                    }
                    val couponsBean = Gson().fromJson(s, CouponsBean::class.java)
                    if (couponsBean.data==null||couponsBean.data.isEmpty()) {
                        viewBinding.footprintNoData.noDataCl.visibility = View.VISIBLE
                    } else {
                        val iterator: MutableIterator<*> = couponsBean.data.iterator()
                        while (iterator.hasNext()) {
                            val dataDTO = iterator.next() as CouponsBean.DataDTO
                            if (totalPrice.toDouble() < dataDTO.useMinPrice) {
                                iterator.remove()
                            }
                        }
                        if (couponsBean.data.size!=0){
                            viewBinding.footprintNoData.noDataCl.visibility = View.GONE
                            couponsAdapter.setNewInstance(couponsBean.data)
                        }else{
                            viewBinding.footprintNoData.noDataCl.visibility = View.VISIBLE
                            couponsAdapter.setNewInstance(mutableListOf())
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                    viewBinding.refreshLayout.finishRefresh()
                }
            })
    }

}
