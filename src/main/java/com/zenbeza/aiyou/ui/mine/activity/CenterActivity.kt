/*
 * Shows a screen of contest activities: a banner filled from a course-category request, a vertical
 * list filled from a contest-activity request, pull-to-refresh, and a popup anchored to a list
 * icon. initData wires the banner and views, then sends the first list request. Any event posted
 * under Configs.PUSHACTIVITYCENTER sends the same request again. Each list response is parsed into
 * contestActivityListBean, whose content both feeds the adapter and is indexed by the item click
 * handler, so the field and the displayed rows must stay in step. Page start and end are reported
 * to MobclickAgent from onResume and onPause.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCenterBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.course.adapter.HomeBannerAdapter
import com.zenbeza.aiyou.ui.course.bean.HomeBanner
import com.zenbeza.aiyou.ui.mine.adapter.CenterAdapter
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityListBean
import com.zenbeza.aiyou.ui.widget.pw.CenterPopupView
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent

@Suppress("DEPRECATION")
class CenterActivity : BaseActivity<ActivityCenterBinding>(){
    /**
     * Created in initView and null until then; a response that arrives while it is null leaves the
     * list unchanged.
     */
    var centerAdapter: CenterAdapter? = null
    /**
     * Last parsed list response; its content list backs the adapter rows and is indexed by row
     * position on item click.
     */
    var contestActivityListBean:ContestActivityListBean? = null
    /**
     * Built on the first tap of centerListIv and reused on later taps.
     */
    var centerPopupView: CenterPopupView?=null

    override fun initData() {

        initBanner()
        getBanner()
        initView()

        contestActivityList()

        // The posted value is ignored; any post under this key just repeats the list request.
        EventUtils.get(Configs.PUSHACTIVITYCENTER,String::class.java).observe(this){
            contestActivityList()
        }

    }

    /**
     * Fetches contest activities and replaces the list rows. Both callbacks call finishRefresh, so
     * a pull-to-refresh indicator stops on success and on failure alike.
     */
    private fun contestActivityList(){
        RetrofitFactory.getInstence().create(EventsService::class.java)
            .contestActivityList(1)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }

                override fun onSuccess(t: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    // An empty body leaves the current rows and the empty-state view as they were.
                    if (!TextUtils.isEmpty(t)){
                        contestActivityListBean = Gson().fromJson(t,ContestActivityListBean::class.java)
                        // A null or empty list shows the empty-state view and clears the adapter's
                        // rows.
                        if (contestActivityListBean?.content==null || contestActivityListBean?.content?.size==0){
                            viewBinding.centerCl1.visibility = View.VISIBLE
                            centerAdapter?.setNewInstance(ArrayList<ContestActivityListBean.ContentDTO>())
                        }else{
                            viewBinding.centerCl1.visibility = View.GONE
                            // Without an adapter the parsed bean is still kept in the field, but
                            // nothing is shown.
                            centerAdapter ?: return
                            centerAdapter?.setNewInstance(contestActivityListBean!!.content)
                        }
                    }
                }
            })
    }

    private fun initView() {
        viewBinding.apply {
            centerReturnIv.setOnClickListener {
                finish()
            }

            centerLeftCl.setOnClickListener {
                MyDoingActivity.start(this@CenterActivity)
            }

            centerAdapter = CenterAdapter()
            RecyclerViewUtils.setRecyclerViewAdapter(
                    this@CenterActivity,
                    centerRv,
                    centerAdapter, RecyclerViewUtils.VERTICAL
            )


            // Position maps straight into contestActivityListBean.content: tapping the third row
            // (position 2) opens EventDetailsActivity with content[2].id converted to a string.
            centerAdapter?.setOnItemClickListener { adapter, view, position ->
                EventDetailsActivity.start(this@CenterActivity,contestActivityListBean!!.content[position]!!.id.toString())
            }

            refreshLayout.setOnRefreshListener {
                // Clears rows before re-fetching.
                centerAdapter!!.setNewInstance(ArrayList<ContestActivityListBean.ContentDTO>())
                contestActivityList()
            }
            // Load-more is off, so each refresh only repeats the one list request.
            refreshLayout.setEnableLoadMore(false)

            centerRightCl.setOnClickListener {
                InitiateActivities.start(this@CenterActivity)
            }
        }
    }

    /**
     * Ties the banner to the activity lifecycle and sets up the popup on centerListIv.
     */
    private fun initBanner() {
        viewBinding.apply {
            centerBanner.setLifecycleRegistry(lifecycle)
                    .setAdapter(HomeBannerAdapter(this@CenterActivity, 1)).create()

            centerListIv.setOnClickListener {
                // The popup is built once: anchored at centerListIv toward the bottom,
                // click-through so touches outside it reach the views beneath, and without
                // requesting focus.
                if (centerPopupView == null) {
                    centerPopupView = XPopup.Builder(this@CenterActivity)
                            .popupPosition(PopupPosition.Bottom)
                            .isClickThrough(true)
                            .isViewMode(true)
                            .isRequestFocus(false)
                            .atView(centerListIv)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onShow(popupView: BasePopupView) {
                                }

                                override fun onDismiss(popupView: BasePopupView) {
                                }
                            }).asCustom(CenterPopupView(this@CenterActivity)) as CenterPopupView
                }

                // A tap while the popup is already showing does nothing; this handler never
                // dismisses it.
                if (!centerPopupView!!.isShow) {
                    centerPopupView?.show()
                }
            }
        }
    }

    /**
     * Sets the banner adapter again, this time built with argument 5, and fills it from
     * courseCategory(5). An empty body leaves the banner unchanged, and a failure only shows a
     * toast.
     */
    private fun getBanner() {
        viewBinding.centerBanner.setLifecycleRegistry(lifecycle)
                .setAdapter(HomeBannerAdapter(this, 5)).create()

        RetrofitFactory.getInstence().create(ShopService::class.java)
                .courseCategory(5)
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this) {
                    override fun onFailure(error: String) {
                        showToast(error)
                    }

                    override fun onSuccess(t: String) {
                        if (TextUtils.isEmpty(t)) {
                            return
                        }
                        val homeBanner = Gson().fromJson(t, HomeBanner::class.java)
                        viewBinding.centerBanner.refreshData(homeBanner.content)
                    }
                })
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, CenterActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * onPageStart here and onPageEnd in onPause use the same page name, so each visit is timed
     * from resume to pause.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("活动赛事")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("活动赛事")
    }

}
