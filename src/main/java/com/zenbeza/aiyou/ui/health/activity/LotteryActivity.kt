/*
 * Drives a prize-wheel draw screen for one raffle, identified by the chouJiangId intent extra. On
 * setup it requests the raffle info, which configures the LuckyDrawConstraintView and hands it the
 * click listener, and it loads the winners list into a RecyclerView adapter. A tap on the wheel
 * with draws left and status 0 calls raffleExtract. That asks the server for a prize, points the
 * wheel at the matching index and starts the spin animation. Five seconds later it shows the prize
 * tip, resets lotteryStatus and reloads the winners list. The remaining-draws and points labels
 * refresh from each response.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityLotteryBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.LotteryService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.RaffleExtract
import com.zenbeza.aiyou.ui.health.adapter.LotteryAdapter
import com.zenbeza.aiyou.ui.health.bean.LotteryBean
import com.zenbeza.aiyou.ui.health.bean.LotteryBean1
import com.zenbeza.aiyou.ui.health.bean.LotteryGiftList
import com.zenbeza.aiyou.ui.widget.LuckyDrawConstraintView
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog1
import com.zenbeza.aiyou.ui.widget.dialog.LotteryRecordsDialog
import com.zenbeza.aiyou.ui.widget.dialog.LotteryRulesDialog
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

//转盘抽奖
class LotteryActivity : BaseActivity<ActivityLotteryBinding>() {

    /**
     * Rebuilt on every rules tap from the current lotteryBean, which is still null if the info
     * request has not returned yet.
     */
    var lotteryRulesDialog: LotteryRulesDialog? = null

    private var iconArray: List<String> = ArrayList()

    /**
     * Raffle info from getExchangeRaffleInfo; the order of its rafflePrizeList is what
     * raffleExtract uses as wheel positions.
     */
    var lotteryBean: LotteryBean? = null
    
    /**
     * Latest draw result; its data.id is compared against the prize ids in lotteryBean to find
     * where the wheel stops.
     */
    var lotteryBean1: LotteryBean1? = null

    /**
     * Falls back to -1 when the activity is launched without the extra, and that value is sent
     * as-is to every request.
     */
    val chouJiangId by lazy { intent.getIntExtra("chouJiangId", -1) }

    /**
     * 0 while idle, 1 while a spin is running: raffleExtract sets it to 1 when it starts the
     * animation, and the reveal timer's onFinish sets it back to 0.
     */
    var lotteryStatus: Int = 0

    /**
     * Draws left today, taken from haveNum in either the info or the draw response; taps are
     * refused while it is 0 or below.
     */
    var numberDraws = 0

    var hintDialog: HintDialog1? = null

    /**
     * At most one pending reveal is kept; it is cancelled before being replaced and again in
     * onDestroy, so no prize dialog fires after the screen is gone.
     */
    private var drawTimer: CountDownTimer? = null

    override fun initData() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.reset()
        immersionBar.init()
        // Created before any request is started, because raffleWinnerList's callback dereferences
        // it with !!.
        lotteryAdapter = LotteryAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.lotteryRv,
            lotteryAdapter,
            RecyclerViewUtils.VERTICAL
        )

        viewBinding.apply {
            lotteryIv5.setOnClickListener {
                myPrizeList()
            }

            lotteryIv.setOnClickListener {
                finish()
            }

            //规则
            lotteryIv4.setOnClickListener {
                lotteryRulesDialog = LotteryRulesDialog(this@LotteryActivity, lotteryBean)
                lotteryRulesDialog!!.show()
            }
            "积分剩余:${GetMMKUData.getUserInfo().integral.toInt()}".also { lotteryTv2.text = it }
        }
        // The wheel gets its listener only when this response arrives, so no draw can start before
        // lotteryBean is loaded.
        getExchangeRaffleInfo()
        // getExchangeRaffleInfo passes this to the view with !!, so it must be assigned before
        // that response is handled.
        onDrawClick = object : LuckyDrawConstraintView.DrawClickListener {
            override fun onClickDraw(status: Int, animation: ValueAnimator) {
                //剩余抽奖次数
                if (numberDraws <= 0) {
                    // Clamps a negative count to 0 before refusing the tap.
                    numberDraws = 0
                    showToast("您已没有抽奖机会")
                    return
                }
                // The status comes from the view. With 0 the animator is handed to raffleExtract
                // so the spin starts only after the server picks a prize; 1 means a spin is in
                // progress; any other value is ignored.
                when (status) {
                    0-> {
                        raffleExtract(animation)
                    }

                    1 -> {
                        showToast("正在抽奖中请稍后再点击")
                    }
                }
            }
        }
        raffleWinnerList()
    }


    //我的奖品列表
    @SuppressLint("CheckResult")
    private fun myPrizeList() {
        // The open records dialog is dismissed before a new one is shown, so repeated taps never
        // stack dialogs.
        RetrofitFactory.getInstence().create(LotteryService::class.java).myPrizeList(chouJiangId)
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, true) {
                override fun onSuccess(value: String) {
                    if (!TextUtils.isEmpty(value)) {
                        val gson = Gson()
                        val lotteryGiftList = gson.fromJson(value, LotteryGiftList::class.java)
                        lotteryRecordsDialog?.dismiss()
                        lotteryRecordsDialog = LotteryRecordsDialog(this@LotteryActivity, lotteryGiftList)
                        lotteryRecordsDialog!!.show()
                    }
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }

            })
    }

    var lotteryRecordsDialog: LotteryRecordsDialog? = null


    var onDrawClick: LuckyDrawConstraintView.DrawClickListener? = null

    @SuppressLint("CheckResult")
    private fun raffleExtract(animator: ValueAnimator) {
        // The raffle id is sent as a string inside the RaffleExtract body.
        RetrofitFactory.getInstence().create(LotteryService::class.java).raffleExtract(RaffleExtract("$chouJiangId"))
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, true) {
                override fun onSuccess(value: String) {
                    if (!TextUtils.isEmpty(value)) {
                        val gson = Gson()
                        lotteryBean1 = gson.fromJson(value, LotteryBean1::class.java)
                        // Linear search for the wheel index: if the won id equals the id at
                        // position 3 of rafflePrizeList, the wheel is set to 3 and that entry's
                        // prizeTip is shown. If no id matches, neither a position nor a reveal
                        // timer is set.
                        val itemCount = lotteryBean!!.data.raffleInfo.rafflePrizeList.size
                        (0 until itemCount).forEach { i ->
                            if (lotteryBean!!.data.raffleInfo.rafflePrizeList[i].id ==
                                lotteryBean1!!.data.id
                            ) {
                                viewBinding.ldcvBottom.setCurrentPosition(i, true)
                                drawTimer?.cancel()
                                // Only onFinish matters; the 5000 ms delay lets the spin play out
                                // before the result dialog appears.
                                drawTimer = object : CountDownTimer(5000, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                    }

                                    override fun onFinish() {
                                        hintDialog = HintDialog1(
                                            this@LotteryActivity,
                                            lotteryBean!!.data.raffleInfo.rafflePrizeList[i].prizeTip,
                                            "",
                                            "确定"
                                        )
                                        hintDialog!!.show()
                                        // Resetting here, not when the response arrives, is what
                                        // lets the next tap through only after the reveal.
                                        lotteryStatus = 0 //初始化抽奖状态
                                        EventUtils.get("removeViewShadow", String::class.java).post("")
                                        //刷新列表
                                        raffleWinnerList()
                                    }

                                }.start()
                            }
                        }
                    }

                    // Counts and points are refreshed from the draw response whether or not a
                    // prize index was found.
                    numberDraws = lotteryBean1!!.data.userRaffleInfo.haveNum.toInt()
                    "当天剩余抽奖次数:$numberDraws".also { viewBinding.lotteryTv1.text = it }
                    "积分剩余:${lotteryBean1!!.data.userRaffleInfo.integral}".also { viewBinding.lotteryTv2.text = it }

                    // The animation starts only from the idle state, and only after the target
                    // position was set above, so the spin has a destination.
                    if (lotteryStatus == 0) {
                        animator.start()
                        lotteryStatus = 1
                    }
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }

            })
    }

    //兑换抽奖信息
    @SuppressLint("CheckResult")
    private fun getExchangeRaffleInfo() {
        // The user id comes from the locally stored user info.
        RetrofitFactory.getInstence().create(LotteryService::class.java)
            .getExchangeRaffleInfo(chouJiangId, GetMMKUData.getUserInfo().uid.toInt()).compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, true) {
                override fun onSuccess(value: String) {
                    if (!TextUtils.isEmpty(value)) {
                        val gson = Gson()
                        lotteryBean = gson.fromJson(value, LotteryBean::class.java)
                        viewBinding.apply {
                            // first parameter keeps its default value
                            ldcvBottom.setLotteryInfo(
                                luckyIndex = 4,
                                raffleInfoDTO = lotteryBean!!.data.raffleInfo,
                                onClick = onDrawClick!!
                            )
                            // Seeds the draw count that onClickDraw checks before any draw.
                            numberDraws = lotteryBean!!.data.userRaffleInfo.haveNum.toInt()
                            "当天剩余抽奖次数:$numberDraws".also { lotteryTv1.text = it }
                            //获奖信息 如果为1显示
                            if (lotteryBean!!.data.raffleInfo.raffle.winnerShow != null &&
                                lotteryBean!!.data.raffleInfo.raffle.winnerShow.toInt() == 1
                            ) {
                                //显示中奖人信息
                                lotteryCl2.visibility = View.VISIBLE


                            } else {
                                // The winners panel stays hidden unless winnerShow is non-null and
                                // equals 1.
                                lotteryCl2.visibility = View.GONE
                            }
                        }
                    }

                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }

            })
    }


    var lotteryAdapter: LotteryAdapter? = null

    @SuppressLint("CheckResult")
    fun raffleWinnerList() {
        RetrofitFactory.getInstence().create(LotteryService::class.java)
            .raffleWinnerList(chouJiangId).compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, true) {
                override fun onSuccess(value: String) {
                    if (!TextUtils.isEmpty(value)) {
                        val gson = Gson()
                        val lotteryGiftList = gson.fromJson(value, LotteryGiftList::class.java)
                        // Each refresh replaces the list instead of appending, so reloading after
                        // a draw shows no duplicates.
                        lotteryAdapter!!.data.clear()
                        lotteryAdapter!!.addData(lotteryGiftList.data)
                        if (lotteryAdapter!!.data.size == 0) {
                            // The empty-state label is shown only when the server returned no
                            // winners.
                            viewBinding.lotteryTv3.visibility = View.VISIBLE
                        } else {
                            viewBinding.lotteryTv3.visibility = View.GONE
                        }
                    }
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }

            })
    }

    /**
     * The timer is cancelled before super.onDestroy so its onFinish cannot open a dialog on a
     * destroyed activity.
     */
    override fun onDestroy() {
        drawTimer?.cancel()
        drawTimer = null
        super.onDestroy()
    }

    companion object {
        /**
         * The extra key must match the one read by the lazy chouJiangId, or the screen falls back
         * to -1.
         */
        fun start(context: Context, chouJiangId: Int) {
            val starter = Intent(context, LotteryActivity::class.java)
            starter.putExtra("chouJiangId", chouJiangId)
            context.startActivity(starter)
        }
    }


}
