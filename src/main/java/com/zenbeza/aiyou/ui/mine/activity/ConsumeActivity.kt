/*
 * Shows a user's consumption record: a list of sport integral log entries plus a summary of total
 * calories and sport time. initData() builds the views first, then fires two independent requests
 * whose JSON replies are parsed with Gson. One reply fills the list adapter and the other fills
 * the summary text views. Both subscriptions end when the activity is destroyed, and any failure
 * is shown as a toast.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityConsumeBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.mine.adapter.ConsumeAdapter
import com.zenbeza.aiyou.ui.mine.bean.ConsumeBean
import com.zenbeza.aiyou.ui.mine.bean.SportIntegralLogListBean
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

/**
 * 消耗记录
 */
class ConsumeActivity : BaseActivity<ActivityConsumeBinding>() {
    /**
     * Assigned in initView(); the list callback writes to it, so initView() must run before
     * sportIntegralLogList() subscribes.
     */
    lateinit var consumeAdapter: ConsumeAdapter

    companion object {

        /**
         * 打开当前页面
         *
         * @param context
         */
        fun start(context: Context) {
            val starter = Intent(context, ConsumeActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        initView()
        sportIntegralLogList()
        sportIntegralLogAllSportInfo()
    }

    private fun sportIntegralLogAllSportInfo() {
        RetrofitFactory.getInstence().create(UserService::class.java).sportIntegralLogAllSportInfo()
            .compose(Transformer.setThread()).bindUntilEvent(this@ConsumeActivity, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this){
                override fun onSuccess(result: String) {
                    // An empty body is ignored, leaving the summary as laid out; so is a reply
                    // whose data is null.
                    if (!TextUtils.isEmpty(result)) {
                        Gson().fromJson(result, ConsumeBean::class.java)?.let {
                            if (it.data != null) {
                                // Uses one decimal place in the default locale, so a calorie value
                                // of 12.36 shows as 12.4.
                                viewBinding.consumeQkTv.text = String.format("%.1f", it.data.calorie)
                                // Converted through Double and truncated toward zero before
                                // formatting, e.g. a sport time of 90.7 is passed on as 90.
                                viewBinding.consumeTimeTv.text = DateUtil.stringForTime1(
                                    it.data.sportTime.toDouble().toInt()
                                )
                            }
                        }
                    }
                }

                override fun onFailure(errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    private fun initView() {
        consumeAdapter = ConsumeAdapter(this)
        viewBinding.ruleReturnIv.setOnClickListener {
            finish()
        }
        // Opens the exchange record page on top of this one.
        viewBinding.ruleDhTv.setOnClickListener {
            ExchangeRecordActivity.start(this@ConsumeActivity)
        }


        // Attaches the adapter with a vertical layout so that list replies render once they are
        // set.
        RecyclerViewUtils.setRecyclerViewAdapter(
            this, viewBinding.consumeRv, consumeAdapter,
            RecyclerViewUtils.VERTICAL
        )
    }

    private fun sportIntegralLogList() {
        RetrofitFactory.getInstence().create(UserService::class.java).sportIntegralLogList()
            .compose(Transformer.setThread()).bindUntilEvent(this@ConsumeActivity, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@ConsumeActivity){
                override fun onSuccess(result: String) {
                    if (!TextUtils.isEmpty(result)) {
                        Gson().fromJson(result, SportIntegralLogListBean::class.java)?.let {
                            // A null content list leaves whatever the adapter already holds
                            // untouched.
                            if (it.content != null) {
                                consumeAdapter.setNewInstance(it.content)
                            }
                        }
                    }
                }

                override fun onFailure(errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }
}
