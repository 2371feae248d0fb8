/*
 * Splash screen that decides where to go after a short delay. A logged-out user reaches the login
 * screen after about three seconds, while a logged-in user first fetches an advertisement list. If
 * an advertisement arrives, its first image is shown with a 3-second countdown and a skip control,
 * and the shared runnable moves on three seconds later. All delayed steps share one Handler, so
 * clearing its callbacks cancels pending navigation. The runnable and the skip control reset the
 * "advertise" key in MMKV to 0, while tapping the image keeps the value taken from the
 * advertisement.
 */
package com.zenbeza.aiyou.ui.activity

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivitySplashBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.bean.AdvertiseBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.GlideEngines
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.SaveUtils
import com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr
import com.jingewenku.abrahamcaijin.commonutil.AppPhoneMgr
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

// 启动页
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    var mdDisposable: Disposable? = null
    /**
     * Every delayed step is posted to this Handler, so removeCallbacksAndMessages(null) cancels
     * them all at once.
     */
    val handler = Handler()

    override fun initData() {
        ImmersionBar.with(this).reset().init()
        // Any system language not containing "zh" switches the background to the English splash
        // image.
        val language = AppSysMgr.getLanguage()
        if (!language.contains("zh")) {
            viewBinding.splashIv.setImageResource(R.mipmap.ic_splash_bg_en)
        }
        // After 1 second the login flag, stored as the string "true", picks the branch. Logged in
        // fetches advertisements; otherwise the runnable runs 2 seconds later, 3 seconds in total.
        handler.postDelayed({
            if ("true" == SaveUtils.getLogin()) {
                wxrtLunboList()
            } else {
                handler.postDelayed(runnable, 2000)
            }
        }, 1000)
        viewBinding.splashTv1.setOnClickListener {
            // Skipping resets advertise to 0 and clears the pending runnable before opening the
            // main screen, so the runnable cannot open a second screen.
            MMKVUtils.set("advertise", 0)
            handler.removeCallbacksAndMessages(null)
            MainActivity.start(this@SplashActivity)
            finish()
        }
        //一些App设置
        MMKVUtils.set(Configs.PHONEMODEL, AppPhoneMgr.getInstance().getPhoneModel())
        // Phone model and app version are stored on every launch, whichever branch is taken.
        MMKVUtils.set(Configs.APPVERSION, AppApplicationMgr.getVersionName(this))
    }

    /**
     * Shared exit step: resets advertise, reads the login flag again, opens the main or login
     * screen and finishes.
     */
    val runnable: Runnable = Runnable {
        MMKVUtils.set("advertise", 0)
        if ("true" == SaveUtils.getLogin()) {
            MainActivity.start(this@SplashActivity)
        } else {
            LoginActivity.start(mContext)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("启动页") //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("启动页") //统计页面
    }

    override fun onDestroy() {
        // Clearing callbacks before destruction stops a delayed runnable from starting a screen
        // after the splash has gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun wxrtLunboList() {
        // Requests the advertisement list with 3 as its argument; the observer is built with false
        // as its second argument.
        RetrofitFactory.getInstence().create(HomeService::class.java)
                .wxrtLunboList(3)
                .compose(Transformer.setThread())
                .bindUntilEvent(this@SplashActivity, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this@SplashActivity, false) {
                    override fun onSuccess(data: String) {
                        if (!TextUtils.isEmpty(data)) {
                            // The exit is scheduled before parsing, so the runnable fires 3
                            // seconds later even when the parsed list is empty.
                            handler.postDelayed(runnable, 3000)
                            val advertiseBean = Gson().fromJson(data, AdvertiseBean::class.java)
                            // Only the first item of content is used.
                            if (advertiseBean != null && advertiseBean.content.size > 0) {
                                GlideEngines.createGlideEngine()
                                        .loadImage(this@SplashActivity, advertiseBean.content[0].image, viewBinding.splashIv)
                                viewBinding.splashTv.visibility = View.VISIBLE
                                viewBinding.splashTv1.visibility = View.VISIBLE
                                // The fixed itemId 20221231 stores advertise as 1 and leaves
                                // advertiseID unchanged; any other item stores its itemType and
                                // id.
                                if (advertiseBean.content[0].itemId != null && advertiseBean.content[0].itemId== 20221231) {
                                    MMKVUtils.set("advertise", 1)
                                } else {
                                    MMKVUtils.set("advertise", advertiseBean.content[0].itemType)
                                    MMKVUtils.set("advertiseID", advertiseBean.content[0].id)
                                }
                                // Emits 0 through 3 one second apart, so the label reads 3S down
                                // to 0S, matching the 3-second runnable delay.
                                mdDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext { v ->
                                            viewBinding.splashTv.text = (3 - v).toString() + "S"
                                        }
                                        .doOnComplete {
                                        }
                                        .subscribe()
                                // Tapping the image cancels the runnable and opens the main screen
                                // without resetting advertise, so the value from this
                                // advertisement is kept.
                                viewBinding.splashIv.setOnClickListener {
                                    handler.removeCallbacksAndMessages(null)
                                    MainActivity.start(this@SplashActivity)
                                    finish()
                                }
                            }
                        }
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                        // On failure the error is shown and the main screen opened directly; no
                        // runnable was posted on this path.
                        MainActivity.start(this@SplashActivity)
                        finish()
                    }

                })
    }
}
