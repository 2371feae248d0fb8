/*
 * Shows the user's points balance and a paged history of points entries loaded from the server.
 * The page field is shared state: pull-to-refresh resets it to 1 and load-more raises it.
 * integralList reads it both to request a page and to decide whether the reply replaces or extends
 * the adapter's list. The balance is not fetched here; it is the string passed to start.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityPointsDetailsBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.mine.activity.IntegralRuleActivity
import com.zenbeza.aiyou.ui.shop.adapter.IntegralListAdapter
import com.zenbeza.aiyou.ui.shop.bean.IntegralListBean
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class PointsDetails: BaseActivity<ActivityPointsDetailsBinding>() {


    companion object{
        fun start(context: Context,integral:String){
            val starter = Intent(context, PointsDetails::class.java)
                .putExtra("integral",integral)
            context.startActivity(starter)
        }
    }
    /**
     * Throws on first read if the activity was started without the integral extra, and that first
     * read happens in initView.
     */
    private val integral: String by lazy {
        intent.getStringExtra("integral") as String
    }
    var integralListAdapter: IntegralListAdapter?=null
    var page=1
    /**
     * initView must run first because integralList's callbacks dereference integralListAdapter
     * with !!, and it is only assigned there.
     */
    override fun initData() {
        initView()
        integralList()
    }

    private fun integralList() {
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .integralList(page)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                // Both finish calls run on every reply, since one method serves the refresh and
                // the load-more gestures alike.
                override fun onSuccess(t: String) {
                    with(getViewBinding()){
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        // An empty body or a null parse result leaves the list and the page number
                        // untouched.
                        if (!TextUtils.isEmpty(t)){
                            val integralListBean =
                                Gson().fromJson(t, IntegralListBean::class.java)
                            if (integralListBean!=null){
                                // With page 1 the list is replaced, so a refresh after scrolling
                                // to page 3 shows only the first page; any later page is appended
                                // after the rows already shown.
                                if (page==1){
                                    integralListAdapter!!.setNewInstance(ArrayList<IntegralListBean.DataDTO>())
                                    integralListAdapter!!.setNewInstance(integralListBean.data)
                                }else{
                                    integralListAdapter!!.addData(integralListBean.data)
                                }
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                    with(getViewBinding()){
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                    // A failed later page is asked for again on the next load-more.
                    if (page>1) page--
                }

            })
    }

    private fun initView() {
        with(getViewBinding()) {
            mIcTitle.mTxtTitle.text = "积分明细"
            refreshLayout.setOnRefreshListener {
                page=1
                integralList()
            }
            refreshLayout.setOnLoadMoreListener {
                // page is raised before the request so that integralList asks for the next page;
                // onFailure lowers it again.
                page++
                integralList()
            }
            pointsCkTv.setOnClickListener {
                IntegralRuleActivity.start(this@PointsDetails)
            }
            pointsTv.text=integral
            integralListAdapter = IntegralListAdapter()
            RecyclerViewUtils.setRecyclerViewAdapter(this@PointsDetails,
                pointsRv,this@PointsDetails.integralListAdapter!!,RecyclerViewUtils.VERTICAL)
        }
    }
}
