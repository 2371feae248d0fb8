/*
 * Shows the details of one contest activity passed in through the launching Intent and lets the
 * user register for it. start() packs the bean under a key that the lazy field reads back.
 * initData() fills in the project name and mode text and wires up the back and register buttons.
 * Registering posts the activity id with the saved user's uid, then closes the page unless the
 * reply body carries code 500.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCompleteInformationBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.bean.ErrorBean
import com.zenbeza.aiyou.retrofit.param.ContestActivityApplySave
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityDetailBean
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class CompleteInformationActivity :
    BaseActivity<ActivityCompleteInformationBinding>(){

    /**
     * Read on first use, which is inside initData(); the extra must be present under the same key
     * start() uses, otherwise the non-null cast throws.
     */
    private val contestActivityDetailBean by lazy {
        intent.getSerializableExtra("contestActivityDetailBean") as ContestActivityDetailBean
    }
    companion object {

        /**
         * 打开当前页面
         *
         * @param context
         */
        fun start(context: Context, contestActivityDetailBean: ContestActivityDetailBean) {
            val starter = Intent(context, CompleteInformationActivity::class.java)
            starter.putExtra("contestActivityDetailBean", contestActivityDetailBean)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        viewBinding.completeReturnIv.setOnClickListener {
            finish()
        }
        if (contestActivityDetailBean.data!=null){
            viewBinding.completeXmTv.text = contestActivityDetailBean.data.activity.contestProjectName
            // Modes 1 and 2 each pick a string resource; any other value leaves the text view as
            // laid out.
            when (contestActivityDetailBean.data.activity.modeType) {
                1 -> {
                    viewBinding.completeFsTv.text = getString(R.string.one_times)
                }
                2 -> {
                    viewBinding.completeFsTv.text = getString(R.string.accumulateds)
                }
            }
        }
        viewBinding.completeRegisterTv.setOnClickListener {
            contestActivityApplySave()
        }
    }

    private fun contestActivityApplySave() {
        // Without data there is no activity id to send, so the tap does nothing.
        if (contestActivityDetailBean.data == null) return
        // Results arrive on the thread set by Transformer, and the subscription is dropped when
        // the page is destroyed.
        RetrofitFactory.getInstence().create(EventsService::class.java)
            .contestActivityApplySave(ContestActivityApplySave(
                    contestActivityDetailBean.data.activity.id,
                UserHelper.getUserSave().yxUser.uid
                )
            )
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@CompleteInformationActivity) {
                override fun onSuccess(result: String) {
                    val errorBean = Gson().fromJson(result, ErrorBean::class.java)
                    // A transport success can still be a rejected application: code 500 shows the
                    // server message and keeps the page open, while any other code counts as done
                    // and closes it.
                    if (errorBean.code == 500) {
                        showToast(errorBean.msg)
                    }else{
                        finish()
                    }
                }

                override fun onFailure(errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }
}
