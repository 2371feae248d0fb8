/*
 * Opens through start(), which puts the text type into the intent. initData reads the type back,
 * sets the title, fetches that type's HTML through UserService.html and renders the first item in
 * the WebView. The call runs on the IO pool, answers on the main thread and is disposed on
 * DESTROY, so no callback touches the view afterwards.
 */
package com.zenbeza.aiyou.ui.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityWebviewBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.model.HtmlModel
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

/**
 * Shows one of the app's texts kept on the server (systemHtml/list?type=): 1 user agreement,
 * 2 privacy policy, 3 third-party sharing list, 4 personal information collected.
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {
    companion object {
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("type", type))
        }
    }

    override fun initData() {
        // A missing extra falls back to 1.
        val type = intent.getIntExtra("type", 1)
        // Only type 2 gets the privacy title; 1, 3, 4 or any other value shows the user_agreement
        // title.
        viewBinding.mIcTitle.mTxtTitle.text =
            getString(if (type == 2) R.string.private_agreement else R.string.user_agreement)
        viewBinding.mIcTitle.mImgLeft.setOnClickListener { finish() }
        RetrofitFactory.getInstence().create(UserService::class.java)
            .html(type)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver<HtmlModel>(mContext, false) {
                override fun onSuccess(t: BaseListEntity<HtmlModel>) {
                    // Null data, an empty list or a null descr all return here without loading
                    // anything, so the page stays blank.
                    val html = t.data?.firstOrNull()?.descr ?: return
                    // With a null base URL, relative links in the HTML resolve against
                    // about:blank.
                    viewBinding.mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
}
