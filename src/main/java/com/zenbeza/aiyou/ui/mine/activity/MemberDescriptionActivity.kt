/*
 * Shows a member description page in a WebView. initData sets the title and back button,
 * configures the WebView, then calls query(4). query fetches a list of HtmlModel items and takes
 * the descr of the first one. It wraps that HTML between sHead and closing tags and loads it into
 * the WebView. If the list is empty or the request fails, the WebView is left as it was.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityMemberDescriptionBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.model.HtmlModel
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class MemberDescriptionActivity : BaseActivity<ActivityMemberDescriptionBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MemberDescriptionActivity::class.java))
        }
    }
    override fun initData() {
        viewBinding.mIcTitle.mTxtTitle.text = getString(R.string.aiyou_member_description)
        viewBinding.mIcTitle.mImgLeft.setOnClickListener { finish() }
        viewBinding.descripWb.settings.javaScriptEnabled = true
        viewBinding.descripWb.settings.javaScriptCanOpenWindowsAutomatically = true
        viewBinding.descripWb.settings.setAppCacheEnabled(true)
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy whenever one exists, even an expired one, and
        // goes to the network only when nothing is cached.
        viewBinding.descripWb.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        viewBinding.descripWb.settings.setSupportZoom(true)
        viewBinding.descripWb.settings.useWideViewPort = false
        viewBinding.descripWb.settings.displayZoomControls = true
        // The value 4 is passed as the argument of UserService.html and chooses which HTML entry
        // the server returns.
        query(4)
    }

    /**
     * The viewport meta sets the page to device width and allows zoom from 0.5 to 2.0. The CSS
     * limits images and the body to 100% width, with image height scaling to match, so server
     * content fits the screen.
     */
    var sHead = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /><style>img{max-width:100% !important;height:auto !important;}</style><style>body{max-width:100% !important;}</style></head><body>"

    private fun query(i: Int) {
        val observable = RetrofitFactory.getInstence().create(UserService::class.java).html(i)
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
        .subscribe(object : BaseListObserver<HtmlModel>(mContext) {
            override fun onSuccess(t: BaseListEntity<HtmlModel>) {
                // Only the first item is shown, and an empty list leaves the WebView blank.
                if (t.data.size == 0) return
                // The base URL is null, and "</body></html>" closes the tags that sHead opens.
                viewBinding.descripWb.loadDataWithBaseURL(null, sHead + t.data[0].descr + "</body></html>", "text/html", "utf8", null)
            }

            // Failures are not shown to the user, so the WebView simply stays empty.
            override fun onFailure(error: String) {

            }

        })
    }
}
