/*
 * Shows one course's details and walks the user from viewing to enrolling or paying. initData
 * wires the click handlers and event-bus observers, then courseInfoDetail loads the course; each
 * successful load replaces courseDetailsBean and redraws the banner, action button, counters and
 * three tab pages. Enrolling runs orderConfirm, then orderCreate, which either finishes a
 * no-payment purchase or hands a PayReq to the WeChat SDK. Payment outcomes come back as
 * "WXPaySuccess" (reload the course) or "WXPayCancel" (cancel the order whose id orderCreate
 * stored in orderId).
 */
package com.zenbeza.aiyou.ui.course.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCourseDetailsBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.CourseCourseLikes
import com.zenbeza.aiyou.retrofit.param.OrderCancels
import com.zenbeza.aiyou.retrofit.param.OrderConfirm
import com.zenbeza.aiyou.retrofit.param.OrderCreates
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.course.bean.CourseDetailsBean
import com.zenbeza.aiyou.ui.course.bean.OrderConfirmBean
import com.zenbeza.aiyou.ui.course.bean.WeChatOrderBean
import com.zenbeza.aiyou.ui.course.fragment.CourseCommentFragment
import com.zenbeza.aiyou.ui.course.fragment.CourseIntroductionFragment
import com.zenbeza.aiyou.ui.course.fragment.CourseListFragment
import com.zenbeza.aiyou.ui.health.activity.CoursePlayActivity
import com.zenbeza.aiyou.ui.health.activity.SkipCommentActivity
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.IToast
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class CourseDetailsActivity : BaseActivity<ActivityCourseDetailsBinding>() {


    /**
     * The course id sent to courseInfoDetail and SkipCommentActivity; it is 0 when the launching
     * intent has no "key" extra.
     */
    private val key by lazy {
        intent.getIntExtra("key", 0)
    }

    companion object {
        /**
         * Passes index as the "key" extra, so callers must supply the course id here.
         */
        fun start(context: Context, index: Int) {
            val intent = Intent(context, CourseDetailsActivity::class.java)
            intent.putExtra("key", index)
            context.startActivity(intent)
        }
    }

    /**
     * Null until the first successful courseInfoDetail; every later load replaces it, so handlers
     * always read the latest server state.
     */
    var courseDetailsBean: CourseDetailsBean? = null
    var titleList = mutableListOf<String>()
    val fragmentList = mutableListOf<Fragment>()
    /**
     * Set by orderCreate after the payment request is sent, and read when a "WXPayCancel" event
     * arrives.
     */
    var orderId = 0

    /**
     * Titles are filled before the load starts, so the adapter built in the response has one title
     * for each of the three pages.
     */
    override fun initData() {
        titleList = mutableListOf(
            getString(R.string.course_introduction),
            getString(R.string.curriculum_schedule),
            getString(R.string.course_reviews)
        )
        courseInfoDetail()
        viewBinding.apply {
            //播放视频
            courseDetailsPlay.setOnClickListener {
                if (courseDetailsBean == null) return@setOnClickListener
                // Unpaid courses cannot play here; the button label tells the two cases apart,
                // because courseInfoDetail shows register_now only for a free course with no
                // points price.
                if (courseDetailsBean!!.data.courseInfo.isPay!=1){
                    if ( detailsRedeemTv.text==resources.getString(R.string.register_now)){
                        showToast("请先报名课程再观看!")
                    }else{
                        showToast(resources.getString(R.string.paid_courses))
                    }
                }else{
                    // With an empty item list a paid course does nothing on tap; otherwise the
                    // first item plays and its view is recorded.
                    if (courseDetailsBean!!.data.infoItem.size!=0){
                        CoursePlayActivity.start(
                            this@CourseDetailsActivity,
                            courseDetailsBean!!.data.infoItem[0].location
                        )
                        courseSaveLookNum(
                            courseDetailsBean!!.data.infoItem[0].id.toString()
                        )
                    }
                }
            }
            // The event carries an index into infoItem, so a course-list row can play its own
            // item.
            EventUtils.get(Configs.COURSEPLAY, Int::class.java)
                .observe(this@CourseDetailsActivity, Observer {
                    if (courseDetailsBean!!.data.courseInfo.isPay!=1){
                        // An unpaid course is blocked when price or productintegral is non-zero.
                        // Both are compared as text, so 0 and 0.0 count as free: price 0.0 with
                        // productintegral 50.0 is blocked, and both at 0.0 plays.
                        if ((courseDetailsBean!!.data.courseInfo.price.toString()!="0" && courseDetailsBean!!.data.courseInfo.price.toString()!="0.0") || (courseDetailsBean!!.data.courseInfo.productintegral.toString()!="0" && courseDetailsBean!!.data.courseInfo.productintegral.toString()!="0.0")){
                            if ( detailsRedeemTv.text==resources.getString(R.string.register_now)){
                                showToast("请先报名课程再观看!")
                            }else{
                                showToast(resources.getString(R.string.paid_courses))
                            }
                        }else{
                            CoursePlayActivity.start(
                                this@CourseDetailsActivity,
                                courseDetailsBean!!.data.infoItem[it].location
                            )
                            courseSaveLookNum(
                                courseDetailsBean!!.data.infoItem[it].id.toString()
                            )
                        }
                    }else{
                        CoursePlayActivity.start(
                            this@CourseDetailsActivity,
                            courseDetailsBean!!.data.infoItem[it].location
                        )
                        courseSaveLookNum(
                            courseDetailsBean!!.data.infoItem[it].id.toString()
                        )
                    }
                })

            //返回
            courseReturnIv.setOnClickListener { finish() }

            // A reload picks up the new isPay, which turns the button into the registered state.
            EventUtils.get("WXPaySuccess", String::class.java).observe(this@CourseDetailsActivity, Observer {
                courseInfoDetail()
            })
            EventUtils.get("WXPayCancel", String::class.java).observe(this@CourseDetailsActivity, Observer {
                orderCancel(orderId)
            })
            //兑换
            detailsRedeemTv.setOnClickListener {
                // Does nothing for a course that is already paid.
                if (courseDetailsBean == null) return@setOnClickListener
                if (courseDetailsBean!!.data.courseInfo.isPay!=1){
                    if (courseDetailsBean!!.data.courseInfo.isIntegral == 1){
                        // Points courses check the cached user points first: with 80 points and a
                        // productintegral of 100, a toast shows and no order is started.
                        if (GetMMKUData.getUserInfo().integral<courseDetailsBean!!.data.courseInfo.productintegral){
                            showToast(resources.getString(R.string.insufficient_points))
                            return@setOnClickListener
                        }
                    }
                    // Starts the order chain orderConfirm, then orderCreate, then payment.
                    orderConfirm(courseDetailsBean!!.data.courseInfo.id)
                }
            }
            // This row is only visible once the course is paid (set in courseInfoDetail); the
            // "getComment" event below reloads the details so new reviews and counts appear.
            courseDetailsLl.setOnClickListener {
                SkipCommentActivity.start(this@CourseDetailsActivity, key)
            }
            EventUtils.get("getComment", String::class.java).observe(this@CourseDetailsActivity, Observer {
                courseInfoDetail()
            })
        }
    }

    /**
     * Sends orderId to the cancel endpoint; a successful reply is not acted on, and only failures
     * are shown.
     */
    private fun orderCancel(orders: Int) {

        RetrofitFactory.getInstence()
            .create(HomeService::class.java)
            .orderCancel(OrderCancels(orders))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@CourseDetailsActivity, false) {
                override fun onSuccess(data: String) {
                    if (!TextUtils.isEmpty(data)) {

                    }
                }

                override fun onFailure(message: String) {
                    showToast(message)
                }
            })
    }

    /**
     * Asks the server for an order key for the course and passes it straight to orderCreate.
     */
    private fun orderConfirm(courseId: Int) {


        RetrofitFactory.getInstence()
            .create(HomeService::class.java)
            .orderConfirm(OrderConfirm(courseId))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@CourseDetailsActivity, false) {
                override fun onSuccess(data: String) {
                    if (!TextUtils.isEmpty(data)) {
                        // A null parse result ends the chain silently, with no order created.
                        val bean = Gson().fromJson(data, OrderConfirmBean::class.java)
                        if (bean!=null){
                            orderCreate(courseId,bean.data.orderKey)
                        }
                    }
                }

                override fun onFailure(message: String) {
                    showToast(message)
                }
            })
    }

    /**
     * Creates the order with "weixin" as the pay method and the stored user's uid, using orderKey
     * as the request's first argument.
     */
    fun orderCreate(courseId:Int,orderKey:String) {

        RetrofitFactory.getInstence()
            .create(HomeService::class.java)
            .orderCreate(orderKey,OrderCreates(courseId,"weixin",UserHelper.getUserSave().yxUser.uid))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@CourseDetailsActivity, false) {
                override fun onSuccess(data: String) {
                    // The reply's data decides the outcome: null data means failure, a null result
                    // means the purchase completed without a payment step, and otherwise the
                    // payment config is present.
                    val bean = Gson().fromJson(data, WeChatOrderBean::class.java)
                    if (bean.data!=null){
                        if (bean.data.result != null){
                            // Each jsConfig field is copied into a PayReq, and sendReq hands it to
                            // the WeChat app; the outcome only arrives later through the pay
                            // events observed in initData.
                            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(this@CourseDetailsActivity,bean.data.result.jsConfig.appid)
                            val request = PayReq()
                            request.appId = bean.data.result.jsConfig.appid
                            request.partnerId = bean.data.result.jsConfig.partnerid
                            request.prepayId = bean.data.result.jsConfig.prepayid
                            request.nonceStr = bean.data.result.jsConfig.noncestr
                            request.timeStamp = bean.data.result.jsConfig.timestamp
                            request.packageValue = bean.data.result.jsConfig.packageX
                            request.sign = bean.data.result.jsConfig.sign
                            request.extData = "app data"
                            wxapi.sendReq(request)
                        }else{
                            // No payment step, so the details are reloaded at once to show the
                            // paid state.
                            showToast("购买成功")
                            courseInfoDetail()
                        }
                        // Stored in both branches that reach here, so a later cancel event targets
                        // this order.
                        orderId = bean.data.orderId
                    }else{
                        IToast.show(getString(R.string.order_creation_failed))
                    }
                }

                override fun onFailure(message: String) {
                    showToast(message)
                }
            })
    }

    /**
     * Fetches the course by key and redraws the whole screen; payment, comment and initData all
     * call it, so it must be safe to repeat.
     */
    fun courseInfoDetail() {

        RetrofitFactory.getInstence()
            .create(HomeService::class.java)
            .courseInfoDetail(key)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@CourseDetailsActivity) {
                override fun onSuccess(data: String) {
                    // An empty reply keeps the previous bean and views unchanged.
                    if (TextUtils.isEmpty(data)) return
                    viewBinding.apply {
                        courseDetailsBean = Gson().fromJson(data, CourseDetailsBean::class.java)
                        if (courseDetailsBean!=null){
                            if (courseDetailsBean!!.data!=null){
                                // The banner is only loaded when the course has at least one item.
                                if (courseDetailsBean!!.data.infoItem.size!=0){
                                    GlideUtils.loadImage(courseDetailsIv,courseDetailsBean!!.data.courseInfo.bannerImgs)
                                }
                            }
                        }
                        // isPay 1 gives the grey registered button and shows the review row; any
                        // other value gives the orange purchase button.
                        when (courseDetailsBean!!.data.courseInfo.isPay) {
                            1 -> {
                                detailsRedeemTv.helper.backgroundColorNormal =
                                    resources.getColor(R.color.colors_E5E5E5)
                                detailsRedeemTv.text = resources.getString(R.string.registered)
                                courseDetailsLl.visibility = View.VISIBLE
                            }
                            else -> {
                                detailsRedeemTv.helper.backgroundColorNormal =
                                    resources.getColor(R.color.colors_FF7F53)
                                if (courseDetailsBean!!.data.courseInfo.isIntegral == 1) {
                                    // For points courses the points are printed with no decimals,
                                    // then the price: productintegral 120.0 and price 9.9 give 120
                                    // followed by 9.9 in the label.
                                    detailsRedeemTv.text =
                                        "消耗" + String.format(
                                            "%.0f",courseDetailsBean!!.data.courseInfo.productintegral
                                        ) + resources.getString(R.string.integrals) + "+" + "￥" + courseDetailsBean!!.data.courseInfo.price.toString() + "兑换"
                                }else{
                                    // A price of exactly 0.0 shows register_now, the text the play
                                    // handlers compare against.
                                    if (courseDetailsBean!!.data.courseInfo.price==0.0){
                                        detailsRedeemTv.text = resources.getString(R.string.register_now)
                                    }else{
                                        detailsRedeemTv.text = "￥" + courseDetailsBean!!.data.courseInfo.price
                                    }
                                }
                            }
                        }
                        courseAllTv.text =
                            courseDetailsBean!!.data.courseInfo.lookNum.toString()//观看次数
                        if (courseDetailsBean!!.data.infoItem!=null){
                            if (courseDetailsBean!!.data.infoItem.size!=0){
                                if (courseDetailsBean!!.data.infoItem[0].videoTime!=null){
                                    // The first item's videoTime is multiplied by 60 and rounded
                                    // to a whole number before formatting: "2.5" becomes 150.
                                    courseAllTv1.text = DateUtil.stringForTime(
                                        String.format("%.0f", courseDetailsBean!!.data.infoItem[0].videoTime.toDouble()*60).toInt()
                                    )
                                }
                            }
                        }
                        // Drop the pages of an earlier load so a refresh keeps one page per title
                        fragmentList.clear()
                        // The introduction and schedule pages get the raw JSON reply, while the
                        // review page only needs the course id.
                        fragmentList.add(CourseIntroductionFragment.newInstance(data))
                        fragmentList.add(CourseListFragment.newInstance(data))
                        fragmentList.add(CourseCommentFragment.newInstance(courseDetailsBean!!.data.courseInfo.id))
                        courseDetailsVp.adapter = FindTabAdapter(supportFragmentManager, fragmentList, titleList)
                        courseDetailsTab.setupWithViewPager(viewBinding.courseDetailsVp)//联动
                        // With three pages, a limit of 1 keeps the pages beside the current one
                        // alive.
                        courseDetailsVp.offscreenPageLimit = 1//ViewPager缓存
                    }
                }

                // A failed load leaves whatever the last successful load showed.
                override fun onFailure(message: String) {

                }
            })
    }
    /**
     * Records a view of one item. The reply is ignored, so the count shown updates only on the
     * next courseInfoDetail.
     */
    private fun courseSaveLookNum(courseItemId:String) {

        RetrofitFactory.getInstence()
            .create(HomeService::class.java)
            .courseSaveLookNum(CourseCourseLikes(courseItemId))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@CourseDetailsActivity) {
                override fun onSuccess(data: String) {

                }

                override fun onFailure(message: String) {

                }
            })
    }
}
