/*
 * Loads the sign-in configuration once when the page opens and writes it as one line of text into
 * ruleTv1. The request is tied to the activity's lifetime, and any error is shown as a toast.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityIntegralRuleBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.mine.bean.SignConfigBean

/** How points are earned and spent; the check-in row lists the points of each day of a streak (sign/config). */
class IntegralRuleActivity : BaseActivity<ActivityIntegralRuleBinding>() {
    override fun initData() {
        viewBinding.ruleReturnIv.setOnClickListener { finish() }
        // bindUntilEvent disposes the subscription on DESTROY, so a late response never writes to
        // the views of a closed page.
        RetrofitFactory.getInstence().create(UserService::class.java).signConfig()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(t: String) {
                    if (TextUtils.isEmpty(t)) return
                    val bean = Gson().fromJson(t, SignConfigBean::class.java) ?: return
                    // A null data list gives empty text. Otherwise the entries are joined with two
                    // spaces: days 1 and 2 with sign_num 5 and 10 give "1 +5  2 +10".
                    viewBinding.ruleTv1.text = bean.data.orEmpty().joinToString("  ") { "${it.day} +${it.sign_num}" }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IntegralRuleActivity::class.java))
        }
    }
}
