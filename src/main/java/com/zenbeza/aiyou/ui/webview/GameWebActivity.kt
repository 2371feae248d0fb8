/*
 * Hosts a grip-strength game in one of three WebViews, picked by the intent's "type" extra, and
 * passes readings from the grip device into the page through JavaScript bridge handlers. initData
 * sets up and loads the chosen view, listens for GRIPDATA readings and registers the
 * page-to-native handlers. qjGameStart adds the login, role, level and game-over handlers once the
 * third view has loaded. The latest reading is kept in gripBean and num, and gripToolsSave uploads
 * it on webView1's GameOver event or when the activity pauses with a non-zero type. onDestroy
 * tears down all three views.
 */
package com.zenbeza.aiyou.ui.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import androidx.lifecycle.Observer
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityBaseWebBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.GripService
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver
import com.zenbeza.aiyou.retrofit.param.GripToolsBatchSaves
import com.zenbeza.aiyou.ui.health.bean.GameBean
import com.zenbeza.aiyou.ui.health.bean.GripBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.MMKVUtils
import com.jingewenku.abrahamcaijin.commonutil.AppScreenMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent

class GameWebActivity : BaseActivity<ActivityBaseWebBinding>() {
    lateinit var mUploadMessage: ValueCallback<Uri>
    var mUploadMessageArray: ValueCallback<Array<Uri>>? = null
    /**
     * Request code passed by pickFile to startActivityForResult; it stays 0 unless changed from
     * outside.
     */
    var RESULT_CODE = 0
    /**
     * Read lazily from the intent, defaulting to 0. 0 selects webView1, 1 selects webView2, 2
     * selects webView3 with the built-in game address, and any other value selects webView3 with
     * the url extra.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 0) }
    /**
     * The !! throws if the extra is absent, but the property is only read when type is outside
     * 0..2; start always puts it.
     */
    private val url: String by lazy { intent.getStringExtra("url")!! }
    /**
     * One shared object whose num and speed are serialized to JSON for the "ranning" and "punch"
     * page handlers.
     */
    var punchBean = PunchBean()
    /**
     * Latest reading received on GRIPDATA; GameOver handling and onPause upload from it.
     */
    var gripBean = GripBean()
    override fun initData() {
        val binding = getViewBinding()
        binding.mIcTitle.mTxtTitle.text = getString(R.string.grip_game)
        binding.mIcTitle.mImgLeft.setOnClickListener { finish() }
        ImmersionBar.with(this).reset().init()
        // Only webView3 gets top padding: the navigation bar height first, then the status bar
        // height, and 100 px if both are 0.
        if (navigationBarHeight != 0) {
            binding.webView3.setPadding(0, navigationBarHeight, 0, 0)
        } else {
            if (AppScreenMgr.getStatusBarHeight(this) != 0) {
                binding.webView3.setPadding(0, AppScreenMgr.getStatusBarHeight(this), 0, 0)

            } else {
                binding.webView3.setPadding(0, 100, 0, 0)
            }
        }

        for (i in 0..3) {
            // Only the view that matches type gets these settings; the other two views keep their
            // defaults.
            if (type == 0) {
                val webSetting1 = binding.webView1.settings
                webSetting1.javaScriptEnabled = true
                webSetting1.useWideViewPort = true
                webSetting1.loadWithOverviewMode = true
                webSetting1.setSupportZoom(true)
                webSetting1.builtInZoomControls = true
                webSetting1.displayZoomControls = false //设置缩放测试
                webSetting1.javaScriptEnabled = true // 设置支持js
                // 设置可以访问文件
                webSetting1.allowFileAccess = true
                webSetting1.javaScriptCanOpenWindowsAutomatically = true
                // 支持自动加载图片
                webSetting1.loadsImagesAutomatically = true
                webSetting1.defaultTextEncodingName = "utf-8"
            } else if (type == 1) {
                val webSetting2 = binding.webView2.settings
                webSetting2.javaScriptEnabled = true
                webSetting2.useWideViewPort = true
                webSetting2.loadWithOverviewMode = true
                webSetting2.setSupportZoom(true)
                webSetting2.builtInZoomControls = true
                webSetting2.displayZoomControls = false //设置缩放测试
                webSetting2.javaScriptEnabled = true // 设置支持js
                // 设置可以访问文件
                webSetting2.allowFileAccess = true
                webSetting2.javaScriptCanOpenWindowsAutomatically = true
                // 支持自动加载图片
                webSetting2.loadsImagesAutomatically = true
                webSetting2.defaultTextEncodingName = "utf-8"
            } else if (type == 2) {
                val webSetting3 = binding.webView3.settings
                webSetting3.javaScriptEnabled = true
                webSetting3.useWideViewPort = true
                webSetting3.loadWithOverviewMode = true
                webSetting3.javaScriptEnabled = true
                webSetting3.setSupportZoom(true)
                webSetting3.builtInZoomControls = true
                webSetting3.displayZoomControls = false
                // 设置可以访问文件
                webSetting3.allowFileAccess = true
                webSetting3.javaScriptCanOpenWindowsAutomatically = true
                // 支持自动加载图片
                webSetting3.loadsImagesAutomatically = true
                webSetting3.defaultTextEncodingName = "utf-8"
                // Type 2 also turns on DOM storage and an app cache capped at 1024*1024*20 =
                // 20,971,520 bytes.
                webSetting3.domStorageEnabled = true // 开启 DOM storage 功能
                val appCacheDir = filesDir.absolutePath + "cache/"
                webSetting3.setAppCacheMaxSize(1024 * 1024 * 20)
                webSetting3.setAppCachePath(appCacheDir)
                webSetting3.setAllowFileAccess(true) // 设置允许访问文件数据
                webSetting3.setAppCacheEnabled(true)
            }
        }
        if (type == 0) {
            binding.webView1.loadUrl(Configs.GAMEJUMP)
            binding.webView1.visibility = View.VISIBLE
        } else if (type == 1) {
            // Type 1 loads the "tree/" path under GAMETEXT and sends an empty grip command right
            // away. Type 2 sends it only from the load callback, and then runs qjGameStart.
            binding.webView2.loadUrl(Configs.GAMETEXT + "tree/")
            //进入页面就开始发送
            MyApplication.getInstance().sendGripCmd(byteArrayOf())
            binding.webView2.visibility = View.VISIBLE
        } else if (type == 2) {
            WebViewUtil.loadUrl(binding.webView3, Configs.GAMETEXT + "") {
                MyApplication.getInstance().sendGripCmd(byteArrayOf())
                qjGameStart()
            }
            binding.webView3.visibility = View.VISIBLE
        } else {
            // Any other type loads the caller's url and runs qjGameStart after loading, without
            // sending a grip command.
            WebViewUtil.loadUrl(binding.webView3, url) {
                qjGameStart()
            }
            binding.webView3.visibility = View.VISIBLE
        }
        // A reading is forwarded only when its count rises above num. For example, with num 4 a
        // reading of "5" sends Jump to webView1 and the count/pace JSON to webView2 and webView3,
        // while a repeated "5" sends nothing. All three views are called, whichever one is
        // visible. toInt throws on a null or non-numeric count.
        EventUtils.get(Configs.GRIPDATA, GripBean::class.java).observe(this, Observer {

            if (it.num!!.toInt()>num) {
                getViewBinding().webView1.callHandler(
                    "Jump", "",
                    CallBackFunction { data -> })
                punchBean.num = it.num
                punchBean.speed = it.pace
                getViewBinding().webView2.callHandler(
                    "ranning", Gson().toJson(punchBean),
                    CallBackFunction { data -> })
                getViewBinding().webView3.callHandler(
                    "punch", Gson().toJson(punchBean),
                    CallBackFunction { data -> })
            }
            // num follows every reading, drops included, so after a reset to "0" the next "1"
            // counts as a rise.
            if (num != it.num!!.toInt()) {
                num = it.num!!.toInt()
            }
            // Stored even when nothing was forwarded, so uploads always use the newest reading.
            gripBean = it
        })

        //游戏开始
        gameStart()
        // Sends count 0 with speed 120 to webView3's punch handler, the same message shape that
        // readings produce.
        binding.button.setOnClickListener {
            punchBean.num = 0.toString()
            punchBean.speed = 120.toString()
            getViewBinding().webView3.callHandler(
                "punch", Gson().toJson(punchBean),
                CallBackFunction { data -> })
        }
        // A "quit" message from webView2 or webView3 closes the activity; webView1 closes through
        // its Event handler's GameExit action.
        binding.webView2.registerHandler(
            "quit"
        ) { data, function -> finish() }
        binding.webView3.registerHandler(
            "quit"
        ) { data, function -> finish() }
        // A "GameOver" string posted on the event bus also closes the screen.
        EventUtils.get("GameOver", String::class.java).observe(this, Observer {
            finish()
        })
    }

    /**
     * Uses the external cache directory when storage is mounted or not removable, and otherwise
     * the internal cache. The externalCacheDir!! throws if that directory is null.
     */
    val diskCacheDir: String
        get() {
            var cachePath: String? = null
            cachePath =
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                    externalCacheDir!!.path
                } else {
                    cacheDir.path
                }
            return cachePath!!
        }

    /**
     * Runs from the load callback so the page exists when login arrives. It sends uid, nickname,
     * avatar and the stored GRIPPACE value as JSON, then registers webView3's game handlers again
     * on each call.
     */
    fun qjGameStart(){
        //金柜游戏开始
        val userBean = UserBean(
            GetMMKUData.getUserInfo().uid.toString(),
            GetMMKUData.getUserInfo().nickname,
            GetMMKUData.getUserInfo().avatar,
            MMKVUtils.get(Configs.GRIPPACE)
        )
        getViewBinding().webView3.callHandler(
            "login",
            Gson().toJson(userBean)
        ) { data -> }

        //指定角色
        getViewBinding().webView3.registerHandler(
            "sendRole"
        ) { data, function ->
            val roleBean = Gson().fromJson(data, RoleBean::class.java)
            // Both sendRole and sendLevel open a share dialog built from the posted RoleBean; the
            // reference is kept so that closeShare can dismiss it.
            gameShareDialog = GameShareDialog(this, roleBean)
            gameShareDialog?.show()
        }
        //摔倒关卡
        getViewBinding().webView3.registerHandler(
            "sendLevel"
        ) { data, function ->
            val roleBean = Gson().fromJson(data, RoleBean::class.java)
            gameShareDialog = GameShareDialog(this, roleBean)
            gameShareDialog?.show()
            // The level is kept in tzNum for the game-over check below; the !! throws if the page
            // omits it.
            tzNum = roleBean.level!!
        }
        getViewBinding().webView3.registerHandler(
            "closeShare"
        ) { data, function -> gameShareDialog?.dismiss() }
        //游戏结束
        getViewBinding().webView3.registerHandler(
            "gameOver"
        ) { data, function ->
            Log.e("", data)
            // The dialog is built before the null check, but it is shown only inside the branches
            // below.
            val gameOver = Gson().fromJson(data, GameOverBean::class.java)
            val dialog = GameOverDialog(this)
            dialog.setGameOverBean(gameOver)
            // A dialog appears only when user1's num equals tzNum, or else user2's num does. Type
            // 0 means the logged-in uid equals user1.id, and type 1 means any other uid, even when
            // user2 matched. For example, with tzNum 3, user1.num 2, user2.num 3 and the logged-in
            // user as user1, the result is type 0. If neither num matches, nothing is shown.
            if (gameOver != null) {
                if (gameOver.user1 != null) {
                    if (gameOver.user1.num == null || gameOver.user1.num != tzNum) {
                        if (gameOver.user2.num != null && gameOver.user2.num == tzNum) {
                            if (UserHelper.getUserSave().yxUser!!.uid.toString() == gameOver.user1.id) {
                                dialog.setType(0)
                                dialog.show()
                            } else {
                                dialog.setType(1)
                                dialog.show()
                            }
                        }
                    } else {
                        if (UserHelper.getUserSave().yxUser!!.uid.toString() == gameOver.user1.id) {
                            dialog.setType(0)
                            dialog.show()
                        } else {
                            dialog.setType(1)
                            dialog.show()
                        }
                    }
                }
            }
        }
    }


    var gameShareDialog: GameShareDialog? = null
    /**
     * Last count seen on GRIPDATA, starting at 0, compared against incoming readings to decide
     * whether to forward them.
     */
    var num = 0;
    /**
     * Level from sendLevel, staying 0 until the page sends one.
     */
    var tzNum = 0
    /**
     * Handles webView1's "Event" messages, parsed as a GameBean whose action selects the branch;
     * empty data is ignored.
     */
    private fun gameStart() {
        getViewBinding().webView1.registerHandler("Event"){data, callback ->
            if (data.isNullOrEmpty().not()) {
                val gameBean = Gson().fromJson(data, GameBean::class.java)
                if (gameBean.action != null && (!gameBean.equals(""))) {
                    when (gameBean.action) {

                        "GameStart" -> {
                            //发送业务指令
                            MyApplication.getInstance().sendGripCmd(byteArrayOf())
                        }

                        "GameExit" -> {
                            // GameExit closes the activity directly.
                            finish()
                        }


                        "GameOver" -> {
                            // On GameOver, uploads only when the last count is non-zero; time and
                            // pace must then be present or the !! throws.
                            if (gripBean != null && gripBean.num != null) {
                                if (gripBean.num!!.toInt() != 0) {
                                    gripToolsSave(
                                        gripBean.num!!,
                                        gripBean.time!!,
                                        gripBean.pace!!
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }



    }

    /**
     * Connected case: sends the command bytes 0x03 0x06, sets the matching application flag, and
     * uploads the uid with num, pace, sportsTime and fixed values. Disconnected case: nothing is
     * uploaded, but the application's shared num and time are still set to "0".
     */
    fun gripToolsSave(num : String,sportsTime : String,pace : String) {
        //判断设备是否连接
        if (MyApplication.getInstance().isGripBleConnected) {
            MyApplication.getInstance().sendGripCmd(byteArrayOf(0x03, 0x6))
            MyApplication.getInstance().setSend0306(true)
            //上传数据

            val grip: GripToolsBatchSaves = GripToolsBatchSaves(
                UserHelper.getUserSave().yxUser!!.uid,
                "",
                num, 1, pace,
                sportsTime, 1
            )
            // The request goes through the project's Transformer, and the subscription is bound to
            // DESTROY, so a late response after the activity dies is dropped.
            val ts = RetrofitFactory.getInstence().create(GripService::class.java)
                .gripToolsSave(grip).compose(Transformer.setThread())
            ts.bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseSaveObserver(this) {
                    // Success notifies GRIPDATACHANGE listeners and resets the shared count and
                    // time to "0".
                    override fun onSuccess() {
                        EventUtils.get(Configs.GRIPDATACHANGE, String::class.java).post("")
                        MyApplication.getInstance().gripBean.num = "0"
                        MyApplication.getInstance().gripBean.time ="0"
                    }

                    // Failure only shows the message, so the shared count and time keep their
                    // values.
                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
        } else {
            MyApplication.getInstance().gripBean.num = "0"
            MyApplication.getInstance().gripBean.time = "0"
        }
    }

    /**
     * Opens a chooser for any image type with RESULT_CODE as the request code.
     */
    fun pickFile() {
        val chooserIntent = Intent(Intent.ACTION_GET_CONTENT)
        chooserIntent.type = "image/*"
        startActivityForResult(chooserIntent, RESULT_CODE)
    }

    /**
     * Runs on every pause, including going to the background, not only on leaving.
     */
    override fun onPause() {
        super.onPause()
        //手动结束
        //发送业务指令
        MyApplication.getInstance().sendGripCmd(byteArrayOf(0x03,0x6))
        // Type 0 uploads from webView1's GameOver event instead, so it is skipped here.
        if (type != 0) {

            if (gripBean != null && gripBean.num != null) {
                if (gripBean.num!!.toInt() != 0) {
                    gripToolsSave(gripBean.num!!,gripBean.time!!,gripBean.pace!!)
                }
            }
        }

        // Tells webView3's page to stop whatever the type, and logs the reply.
        getViewBinding().webView3.callHandler("stop", "") { data -> (Log.d("", data)) }
        // Ends the analytics page that onResume starts, keeping the two calls paired.
        MobclickAgent.onPageEnd("")
    }

    override fun onDestroy() {
        super.onDestroy()
        with(getViewBinding()){
            // Child views are removed before each destroy call; all three views are released, used
            // or not.
            webView1.removeAllViews()
            webView1.destroy()
        }
        with(getViewBinding()){
            webView2.removeAllViews()
            webView2.destroy()
        }
        with(getViewBinding()){
            webView3.removeAllViews()
            webView3.destroy()
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("")
    }

    companion object {
        /**
         * Puts both extras. The url is only read when type is outside 0..2, but the lazy property
         * needs it then.
         */
        fun start(context: Context, type: Int, url: String) {
            val intent = Intent(context, GameWebActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
