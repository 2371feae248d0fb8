/*
 * Hosts the app's five-tab main screen and several background jobs. initData builds the tabs and
 * their fragments, wires the tab listener and the EventUtils observers, and starts network calls
 * for the version check, the login record and the game pages. Most network helpers share one
 * pattern: create a Retrofit service, apply Transformer.setThread, bind the observable until the
 * activity is destroyed, then parse the returned string with Gson. A VipEvent from EventBus starts
 * a chain: getCommodity13, then addCart, then confirm, then createOrder, which ends in a WeChat
 * pay request. EventBus is registered in onCreate and unregistered in onDestroy, together with the
 * Bluetooth receiver registered by initReceiver.
 */
package com.zenbeza.aiyou.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.obmevia.sdk.DummbellManage
import com.obmevia.sdk.dumbbell.DumbbellTrainingResultEvent
import com.obmevia.sdk.event.GripsStatusEvent
import com.obmevia.sdk.list.ui.VipEvent
import com.obmevia.sdk.model.event.Event
import com.obmevia.sdk.sharepre.SystParamsPreferencesStore
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityMainBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.api.MallService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.retrofit.param.CartAdd
import com.zenbeza.aiyou.retrofit.param.Confirm
import com.zenbeza.aiyou.retrofit.param.OrderCreate
import com.zenbeza.aiyou.retrofit.param.UserEventSave
import com.zenbeza.aiyou.retrofit.param.UserLoginSave
import com.zenbeza.aiyou.retrofit.param.UserMedalInfoUpdate
import com.zenbeza.aiyou.retrofit.param.uploadDumbbells
import com.zenbeza.aiyou.ui.course.activity.CourseDetailsActivity
import com.zenbeza.aiyou.ui.course.bean.CartAddBean
import com.zenbeza.aiyou.ui.course.bean.CommodityBean
import com.zenbeza.aiyou.ui.course.bean.ConfirmBean
import com.zenbeza.aiyou.ui.course.bean.DumbbelDataBean
import com.zenbeza.aiyou.ui.course.bean.VersionBean
import com.zenbeza.aiyou.ui.course.bean.WeChatOrderBean
import com.zenbeza.aiyou.ui.course.fragment.NewCourseFragment
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.HomeFragment
import com.zenbeza.aiyou.ui.health.bean.ShareBean
import com.zenbeza.aiyou.ui.health.bean.UserMedalInfoListBean
import com.zenbeza.aiyou.ui.mine.MineFragment
import com.zenbeza.aiyou.ui.mine.activity.BadgeActivity
import com.zenbeza.aiyou.ui.mine.activity.EventDetailsActivity
import com.zenbeza.aiyou.ui.shop.ShopFragment2
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity
import com.zenbeza.aiyou.ui.webview.WebViewManager
import com.zenbeza.aiyou.ui.widget.dialog.AnnualReportDialog
import com.zenbeza.aiyou.ui.widget.dialog.MedalDialog
import com.zenbeza.aiyou.ui.widget.dialog.VersionDialog
import com.zenbeza.aiyou.util.ActivityPageManager
import com.zenbeza.aiyou.util.BluetoothMonitorReceiver
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.IToast
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.PreferencesManager
import com.zenbeza.aiyou.util.ScreenStatusReceiver
import com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr
import com.jingewenku.abrahamcaijin.commonutil.AppScreenMgr
import com.peng.ppscale.vo.PPUserGender
import com.peng.ppscale.vo.PPUserModel
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Created and registered in initReceiver and unregistered in onDestroy, so initReceiver must
     * run before the activity is destroyed.
     */
    private lateinit var bleListenerReceiver: BluetoothMonitorReceiver// 蓝牙监听广播
    /**
     * Position of the most recently selected tab, set in onTabSelected before any fragment switch
     * takes place.
     */
    var position = 0
    /**
     * Index of the fragment currently shown. It starts at 0, which is the tab selected at the end
     * of initData.
     */
    var index = 0
    private var mScreenStatusReceiver: ScreenStatusReceiver? = null

    /**
     * 退出app的标记
     */
    var isExit: Boolean = false


    /**
     * Holds the five tab fragments in tab order (home, course, device, shop, mine), so a tab
     * position is also an index into this list.
     */
    val mFragments = arrayListOf<Fragment>()
    /**
     * Request code checked in onActivityResult; a result with this code triggers the location and
     * Bluetooth permission request.
     */
    val GPS_REQUEST_CODE: Int = 10
    var saveH5FilePath: String = ""
    lateinit var clipboardManager: ClipboardManager

    private val handler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Each message it dispatches clears isExit; exit() posts the delayed message that ends the
     * double-press window.
     */
    object :Handler(Looper.myLooper()!!){
        override fun dispatchMessage(msg: Message) {
            super.dispatchMessage(msg)
            isExit = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RxPermissions emits true only when all four permissions are granted, so if any one is
        // refused the activity finishes.
        if (requestCode == GPS_REQUEST_CODE) {
            RxPermissions(this).request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT
            ).subscribe { granted ->
                if (!granted) {
                    this@MainActivity.finish()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for the onEventMainThread subscriber; the matching unregister happens in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs the startup work: launches any pending advertised page, starts the dumbbell SDK, builds
     * the tabs and fragments, attaches the event observers, then loads the game pages, records the
     * login and checks the app version.
     */
    @SuppressLint("InvalidWakeLockTag", "SuspiciousIndentation", "NewApi")
    override fun initData() {

        // The stored "advertise" value chooses which page opens first. For 1 it opens
        // YearReportActivity. For 2, 3 and 5 it first calls annualShowAnnual and then opens
        // product, course or event details with "advertiseID". Any other value opens nothing.
        if (MMKVUtils.getInt("advertise") == 1) {
            YearReportActivity.start(this)
        } else if (MMKVUtils.getInt("advertise") == 2) {
            annualShowAnnual()
            ProductDetailsActivity.start(this, MMKVUtils.getInt("advertiseID"))
        } else if (MMKVUtils.getInt("advertise") == 3) {
            annualShowAnnual()
            CourseDetailsActivity.start(this, MMKVUtils.getInt("advertiseID"))
        } else if (MMKVUtils.getInt("advertise") == 5) {
            annualShowAnnual()
            EventDetailsActivity.start(this, MMKVUtils.getInt("advertiseID").toString())
        }

        // The SDK is initialised only when stored user info with a uid exists; the uid string is
        // passed together with the configured app key and id.
        if (GetMMKUData.getUserInfo() != null && GetMMKUData.getUserInfo().uid != null) {
            DummbellManage.getInstance()
                .init(MyApplication.getInstance(),  Configs.APPKEY, Configs.APPID,GetMMKUData.getUserInfo().uid.toString())//初始化Aar SDK
        }
        // Receives this activity's class and runs before the receiver and the tab UI are set up.
        ActivityPageManager.get().finishOrtherActivity(this.javaClass)
        initReceiver()
        // 界面初始化
        with(getViewBinding()) {
            // Each tab is added and then given its custom view by position, so these five pairs
            // must stay in the same order as the fragments added to mFragments below.
            mTab.addTab(mTab.newTab())
            mTab.getTabAt(0)?.setCustomView(getTabView(getString(R.string.homes),R.drawable.tab_home))
            mTab.addTab(mTab.newTab())
            mTab.getTabAt(1)?.setCustomView(getTabView(getString(R.string.course),R.drawable.tab_course))
            mTab.addTab(mTab.newTab())
            mTab.getTabAt(2)?.setCustomView(getTabView(getString(R.string.device),R.drawable.tab_health))
            mTab.addTab(mTab.newTab())
            mTab.getTabAt(3)?.setCustomView(getTabView(getString(R.string.shop),R.drawable.tab_shop))
            mTab.addTab(mTab.newTab())
            mTab.getTabAt(4)?.setCustomView(getTabView(getString(R.string.mine),R.drawable.tab_mine))
            // The listener is attached before mFragments is filled, so onTabSelected guards on the
            // list size before it switches fragments.
            mTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The position is read with !!, so a null tab throws instead of being skipped.
                    position = tab?.position!!
                    // Before the five fragments are added the list is too short, so only the
                    // position is recorded and no transaction is made.
                    if (mFragments.size > position) {
                        val ft = supportFragmentManager.beginTransaction()
                        // Shows only the selected fragment and hides the other four in one
                        // transaction. For example, selecting tab 3 sets index to 3, shows
                        // ShopFragment2 and hides the rest.
                        for (i in mFragments.indices) {
                            if (i == position) {
                                index = i
                                ft.show(mFragments[i])
                            } else {
                                ft.hide(mFragments[i])
                            }
                        }
                        ft.commitAllowingStateLoss()

                    }
                    // Tabs 1 and 3 get a white status bar with dark icons. Tabs 0, 2 and 4 only
                    // reset ImmersionBar to its defaults. Each branch resets first so that no
                    // earlier tab's settings are left over.
                    when (position) {
                        0 -> {
                            ImmersionBar.with(this@MainActivity).reset().init()
                        }
                        1 -> {
                            ImmersionBar.with(this@MainActivity).reset().init()
                            ImmersionBar.with(this@MainActivity).keyboardEnable(false).statusBarDarkFont(true)
                                .statusBarColor(R.color.white).init()
                        }
                        2 -> {
                            ImmersionBar.with(this@MainActivity).reset().init()
                        }
                        3 -> {
                            ImmersionBar.with(this@MainActivity).reset().init()
                            ImmersionBar.with(this@MainActivity).keyboardEnable(false).statusBarDarkFont(true)
                                .statusBarColor(R.color.white).init()
                        }
                        4 -> {
                            ImmersionBar.with(this@MainActivity).reset().init()
                        }
                    }
                    // Runs on every tab selection, so the medal list is fetched again each time
                    // the user switches tabs.
                    userMedalInfoList()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

            })

            mFragments.add(HomeFragment.newInstance())
            mFragments.add(NewCourseFragment.newInstance())
            mFragments.add(HealthFragment.newInstance())
            mFragments.add(ShopFragment2.newInstance())
            mFragments.add(MineFragment.newInstance())
            // All five fragments are added to the same container once and afterwards only shown or
            // hidden, so each keeps its state between tab switches. Only the home fragment starts
            // visible.
            supportFragmentManager.beginTransaction()
                .add(R.id.mFrameLayout, mFragments[0])
                .add(R.id.mFrameLayout, mFragments[1])
                .add(R.id.mFrameLayout, mFragments[2])
                .add(R.id.mFrameLayout, mFragments[3])
                .add(R.id.mFrameLayout, mFragments[4])
                .show(mFragments[0])
                .hide(mFragments[1])
                .hide(mFragments[2])
                .hide(mFragments[3])
                .hide(mFragments[4])
                .commitAllowingStateLoss()
            // index is still 0 here, matching the fragment the transaction above leaves visible.
            mTab.getTabAt(index)?.select()


            // Each event re-attaches the click listener that hides mainRl1. When the
            // ISSHOWCHANGNAME flag is already true, nothing else changes.
            EventUtils.get(Configs.CHANGEUSERNAME, Boolean::class.java).observe(this@MainActivity) {
                mainRl1.setOnClickListener {
                    mainRl1.visibility = View.GONE
                }
                if (MMKVUtils.getBoolean(Configs.ISSHOWCHANGNAME)) return@observe

                if (it) {
                    // Top padding for both images: navigation bar height minus 20 when that height
                    // is non-zero. Otherwise it is the navigation bar height plus 50 (which is 50)
                    // when a status bar height exists, and a fixed 100 when it does not. For
                    // example, a navigation bar height of 120 gives a padding of 100.
                    if (this@MainActivity.navigationBarHeight != 0) {
                        mainIv.setPadding(0, this@MainActivity.navigationBarHeight - 20, 0, 0)
                        mainIv1.setPadding(0, this@MainActivity.navigationBarHeight - 20, 0, 0)

                    } else {
                        if (AppScreenMgr.getStatusBarHeight(this@MainActivity) != 0) {
                            mainIv.setPadding(0, this@MainActivity.navigationBarHeight + 50, 0, 0)
                            mainIv1.setPadding(0, this@MainActivity.navigationBarHeight + 50, 0, 0)

                        } else {
                            mainIv.setPadding(0, 100, 0, 0)
                            mainIv1.setPadding(0, 100, 0, 0)
                        }

                    }
                    mainRl1.visibility = View.VISIBLE

                    mainRl2.alpha = 0.5f
                } else {
                    mainRl1.visibility = View.GONE
                }
            }
            //个人信息设置
            initUserModel()

            // Any value posted on "WXPaySuccess" marks course VIP as obtained in the SDK
            // preferences; the payload is ignored.
            EventUtils.get("WXPaySuccess", String::class.java).observe(this@MainActivity) {
                SystParamsPreferencesStore.setGetCourseVip(true)
            }




            // Restarts Bluetooth: the adapter is disabled at once and enabled again 1000 ms later.
            // Afterwards rebootBle is cleared. Without an adapter the event is ignored.
            EventUtils.get("ble", String::class.java).observe(this@MainActivity) {
                val adapter = BluetoothAdapter.getDefaultAdapter() ?: return@observe
                adapter.disable()
                Handler().postDelayed({
                    adapter.enable()
                }, 1000)
                MyApplication.getInstance().rebootBle = false
            }
            // 发放优惠券跳商城
            EventUtils.get(Configs.COUPONSHOP, String::class.java).observe(this@MainActivity) {
                // Selecting the tab goes through onTabSelected, so the shop fragment is shown and
                // the status bar is restyled as for a manual tap.
                mTab.getTabAt(3)?.select()
            }

            EventUtils.get(Configs.JUMPTODEVICE, String::class.java).observe(this@MainActivity) {
                mTab.getTabAt(2)?.select()
            }

            // A missing yxUser opens the login screen, but the rest of initData still runs
            // afterwards.
            if (UserHelper.getUserSave().yxUser == null) {
                showToast(getString(R.string.login_expired))
                LoginActivity.start(this@MainActivity)
            }
        }
        //游戏下载
        downHtml()
        // The login time is recorded only under the same user-info check that guards the SDK init
        // above.
        if (GetMMKUData.getUserInfo() != null && GetMMKUData.getUserInfo().uid != null) {
            userLoginSave()//记录用户登录app的时间点接口
        }
        version()
    }

    private fun version() {
        val service = RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
        // Sends the local version name and a fixed second argument. Empty or unparsable replies
        // show no dialog.
        val observable = service.version(AppApplicationMgr.getVersionName(this),"1101")
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(t: String) {
                    if (TextUtils.isEmpty(t)) return
                    val versionBean = Gson().fromJson(t, VersionBean::class.java)
                    if (versionBean != null) {
                        if (versionBean?.data != null) {
                            // The server's versionCode is compared as text with the local version
                            // name, so any difference, including an older server value, shows the
                            // dialog.
                            if (versionBean?.data?.versionCode != null && versionBean?.data?.versionCode!= AppApplicationMgr.getVersionName(this@MainActivity)) {
                                var dialog = VersionDialog(this@MainActivity,versionBean)
                                // forceUpdate is read with !!, so a null flag throws. When it is
                                // true the dialog cannot be dismissed by touching outside or
                                // pressing back.
                                if (versionBean?.data?.forceUpdate!!) {
                                    dialog.setCanceledOnTouchOutside(false)
                                    dialog.setCancelable(false)
                                }
                                dialog.show()
                            }
                        }
                    }
                }

                override fun onFailure(errMessage: String) {
                    showToast(errMessage)
                }

            })
    }

    private fun userMedalInfoList() {
        val service = RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
        // Needs a non-null yxUser with a uid; the second argument is a fixed "0".
        val observable = service.userMedalInfoList(
            UserHelper.getUserSave().yxUser.uid.toString(),
            "0"
        )
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(t: String) {
                    val medalListBean = Gson().fromJson(t, UserMedalInfoListBean::class.java)
                    if (medalListBean.content != null && medalListBean.content.size != 0) {
                        // 每个勋章弹出一个对话框
                        medalListBean.content.forEach {
                            medalDialog = MedalDialog(this@MainActivity, it)
                            medalDialog?.show()
                            // Both buttons report the medal through userMedalInfoUpdate; the
                            // details button also opens BadgeActivity.
                            medalDialog?.setOnClickInterface { v, userMedalInfoListBean ->
                                when (v.id) {
                                    R.id.medal_accept_iv -> {
                                        userMedalInfoUpdate(userMedalInfoListBean)
                                    }

                                    R.id.medal_details_iv -> {
                                        userMedalInfoUpdate(userMedalInfoListBean)
                                        BadgeActivity.start(this@MainActivity)
                                    }

                                }
                            }
                        }
                    }
                }

                override fun onFailure(errMessage: String) {
                    showToast(errMessage)
                }

            })
    }

    fun getDiskCacheDir(): String {
        val cachePath: String?
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            cachePath = this.getExternalCacheDir()!!.path
        } else {
            cachePath = this.cacheDir.path
        }
        return cachePath
    }

    private fun userMedalInfoUpdate(userMedalInfoListBean: UserMedalInfoListBean.ContentDTO) {
        val service = RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
        // Sends the medal record id, the medal id, the current uid and a fixed 1. A successful
        // reply is ignored and only failures are shown.
        val observable = service.userMedalInfoUpdate(
            UserMedalInfoUpdate(
                userMedalInfoListBean.id,
                userMedalInfoListBean.medalId,
                UserHelper.getUserSave().yxUser.uid,
                1
            )
        ).compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(t: String) {

                }

                override fun onFailure(errMessage: String) {
                    showToast(errMessage)
                }

            })
    }

    //游戏下载
    fun downHtml() {
        // Loads two game pages under Configs.GAMETEXT, the "youzi/" and "tree/" paths. prepare is
        // called before each obtain, and the same pair of calls is repeated for the second page.
        WebViewManager.prepare(this)
        WebViewManager.obtain(this)
            .loadUrl("${Configs.GAMETEXT}youzi/")
        WebViewManager.prepare(this)
        WebViewManager.obtain(this)
            .loadUrl("${Configs.GAMETEXT}tree/")
    }

    private fun initUserModel() {
        // A sex of 0 maps to female; any other value, including a missing model, maps to male. A
        // missing age or height becomes 0, and the height is truncated to an Int.
        val sex = deviceUserModel?.healthMenberInfo?.sex
        val ppse = if (sex == 0) PPUserGender.PPUserGenderFemale else PPUserGender.PPUserGenderMale
        MyApplication.getInstance().setUserModel(
            PPUserModel.Builder().setAge(deviceUserModel?.healthMenberInfo?.age?: 0)
                .setHeight(deviceUserModel?.healthMenberInfo?.height?.toInt()?: 0).setSex(ppse).build()
        )
    }

    private fun getTabView(title: String, ImageSrc: Int): View {
        // Inflates tab_main without a parent and fills its mTv text and mIv image; it is used once
        // for each of the five tabs.
        val v: View = LayoutInflater.from(applicationContext).inflate(R.layout.tab_main, null)
        val mTv = v.findViewById<View>(R.id.mTv) as TextView
        mTv.text = title
        val mIv = v.findViewById<View>(R.id.mIv) as ImageView
        mIv.setImageResource(ImageSrc)
        return v
    }

    companion object {
        fun start(context: Context) {
            // Starts the activity without extra data or flags.
            val starter = Intent(context, MainActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * 捕捉退出的是否要退出app
     */
    private fun exit() {
        // On the first press it arms isExit and posts a message 2000 ms later that clears it. A
        // second press inside that window records the close event, opens the home screen and calls
        // ActivityPageManager's exit.
        if (!isExit) {
            isExit = true
            showToast(getString(R.string.press_again_exit))
            handler.sendEmptyMessageDelayed(0, 2000)
        } else {
            //退出记录
            userEventUpdate()
            //退出app执行方法
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            ActivityPageManager.get().exit(getMContext())
        }
    }

    private fun annualShowAnnual() {
        val service = RetrofitFactory.getInstence().create(HomeService::class.java)
        // A reply whose data is not 0 shows AnnualReportDialog; an empty reply does nothing.
        val observable = service.annualShowAnnual().compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(t: String) {
                    if (TextUtils.isEmpty(t)) return
                    val shareBean = Gson().fromJson(t, ShareBean::class.java)
                    if (shareBean != null) {
                        if (shareBean?.data != 0) {
                            //是否查看年报
                            AnnualReportDialog(this@MainActivity).show()

                        }
                    }
                }

                override fun onFailure(errMessage: String) {
                    showToast(errMessage)
                }

            })
    }

    private fun userEventUpdate() {
        val service = RetrofitFactory.getInstence().create(HomeService::class.java)
        // Sends event type "2", its label and the current uid; GetMMKUData.getUserInfo() must not
        // be null here.
        val observable = service.userEventSave(
            UserEventSave(
                "2", "应用关闭", GetMMKUData.getUserInfo().uid.toString()
            )
        )
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(t: String) {

                }

                override fun onFailure(errMessage: String) {
                    showToast(errMessage)
                }

            })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back key event is turned into exit(). Repeats from a held key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                exit()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 接收eventbus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onEventMainThread(event: Any) {
        // Events are matched by exact class, so subclasses of these event types do not match any
        // branch. BindDevSucceedEvent and GripsStatusEvent currently lead to no action.
        if (event.javaClass == DumbbellTrainingResultEvent::class.java) {//哑铃训练结束返回事件
            val dumbbelDataBean = DumbbelDataBean()
            val dumbbellTrainingResultEvent: DumbbellTrainingResultEvent =
                event as DumbbellTrainingResultEvent
            // detail must be a JSON array string; otherwise JSONArray throws, as the @Throws
            // annotation declares.
            val jsonArray = JSONArray(dumbbellTrainingResultEvent.detail)
            val len = jsonArray.length()
            // Each pass overwrites comboScore, so only the last entry's score is uploaded. With an
            // empty array comboScore keeps the value DumbbelDataBean starts with.
            for (i in 0 until len) {
                dumbbelDataBean.comboScore = jsonArray.getJSONObject(i).getInt("comboScore")
            }
            uploadSportsData(dumbbelDataBean, dumbbellTrainingResultEvent)
        } else if (event.javaClass == VipEvent::class.java) {//会员事件
            // A VipEvent starts the purchase chain that ends in createOrder's pay request.
            getCommodity13()

        }else if (event.javaClass == Event.BindDevSucceedEvent::class.java) {
            //连接好的设备返回事件
        }else if (event.javaClass == GripsStatusEvent::class.java) {//握力设备监听事件
            val gripsStatusEvent: GripsStatusEvent = event as GripsStatusEvent
        }
    }

    //M13查询详情
    private fun getCommodity13() {
        // Fetches product details with no arguments. If data is missing the server message is
        // shown; otherwise the default product value's unique string goes to addCart.
        val service = RetrofitFactory.getInstence().create(MallService::class.java)
        val observable = service.productDetail().compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, true) {
                override fun onSuccess(t: String) {
                    val commodityBean = Gson().fromJson(t, CommodityBean::class.java)
                    if (commodityBean.data == null) {
                        showToast(commodityBean.msg)
                    } else {
                        addCart(commodityBean.data.productValue.get默认().unique)
                    }
                }

                override fun onFailure(errMessage: String) {

                    showToast(errMessage)

                }

            })
    }

    //M13添加购物车
    private fun addCart(unique: String?) {
        // Adds one item using fixed values and the unique string; a null unique is sent as the
        // text "null". A returned cartId is passed on to confirm.
        val service = RetrofitFactory.getInstence().create(MallService::class.java)
        val observable = service.cartAdd(
            CartAdd(
                "1", "1",
                "45", unique.toString()
            )
        ).compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    val addCartBean = Gson().fromJson(t, CartAddBean::class.java)
                    if (addCartBean.data == null) {
                        showToast(addCartBean.msg)
                    } else {
                        confirm(addCartBean.data.cartId.toString())
                    }
                }

                override fun onFailure(errMessage: String) {

                    showToast(errMessage)

                }

            })
    }

    //M13下单
    private fun confirm(cartId: String) {
        // Confirms the cart. A missing data field shows the message and stops the chain; otherwise
        // the order key and the system store's name and id go to createOrder.
        val service = RetrofitFactory.getInstence().create(MallService::class.java)
        val observable = service.confirm(Confirm(cartId)).compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, true) {
                override fun onSuccess(t: String) {
                    val confirmBean = Gson().fromJson(t, ConfirmBean::class.java)
                    if (confirmBean.data == null) {
                        showToast(confirmBean.msg)
                        return
                    }
                    createOrder(
                        confirmBean.data.orderKey,
                        confirmBean.data.systemStore.name,
                        confirmBean.data.systemStore.id.toString()
                    )
                }

                override fun onFailure(errMessage: String) {

                    showToast(errMessage)

                }

            })
    }

    //M13创建订单
    private fun createOrder(orderKey: String, name: String?, shopId: String) {
        // Creates the order using the order key, the store, the current user's phone and fixed
        // values, including "weixin" as the pay type. A null store name is sent as "null".
        val service = RetrofitFactory.getInstence().create(MallService::class.java)
        val observable = service.orderCreate(
            orderKey, OrderCreate(
                shopId,
                name.toString(),
                UserHelper.getYxUserDTO().phone.toString(),
                "0",
                "0",
                "0",
                "1",
                "app",
                "0",
                "89",
                "weixin",
                "0",
                "0",
                "",
                "2"
            )
        ).compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    val weChatOrderBean = Gson().fromJson(t, WeChatOrderBean::class.java)
                    // Copies each jsConfig field from the reply into a PayReq and passes it to the
                    // WeChat API created with that same appid.
                    if (weChatOrderBean.data != null) {
                        val api = WXAPIFactory.createWXAPI(
                            this@MainActivity,
                            weChatOrderBean.data.result.jsConfig.appid
                        )
                        val req: PayReq? = PayReq()
                        req?.appId = weChatOrderBean.data.result.jsConfig.appid
                        req?.partnerId = weChatOrderBean.data.result.jsConfig.partnerid
                        req?.prepayId = weChatOrderBean.data.result.jsConfig.prepayid
                        req?.nonceStr = weChatOrderBean.data.result.jsConfig.noncestr
                        req?.timeStamp = weChatOrderBean.data.result.jsConfig.timestamp
                        req?.packageValue = weChatOrderBean.data.result.jsConfig.packageX
                        req?.sign = weChatOrderBean.data.result.jsConfig.sign
                        req?.extData = "app data"
                        api.sendReq(req)
                    } else {
                        // Shown when the order reply has no data.
                        IToast.show(getString(R.string.order_creation_failed))
                    }
                }

                override fun onFailure(errMessage: String) {

                    showToast(errMessage)

                }

            })
    }

    //哑铃训练上传运动记录
    private fun uploadSportsData(
        dumbbelDataBean: DumbbelDataBean,
        dumbbellTrainingResultEvent: DumbbellTrainingResultEvent
    ) {
        // Uploads the dumbbell result for the current uid. Calories are divided by 1000 and sent
        // as a decimal, so 12500 becomes "12.5".
        val service = RetrofitFactory.getInstence().create(HomeService::class.java)
        val observable = service.uploadDumbbells(
            uploadDumbbells(
                UserHelper.getUserSave().yxUser.uid.toString(),
                "",
                dumbbelDataBean.comboScore.toString(),
                dumbbellTrainingResultEvent.totalDuration.toString(),
                (dumbbellTrainingResultEvent.totalCalories.toDouble() / 1000).toString(),
                1
            )
        ).compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(t: String) {
                    // Posts an empty string on UPDATEDATA after each successful upload.
                    EventUtils.get(Configs.UPDATEDATA, String::class.java).post("")
                }

                override fun onFailure(errMessage: String) {
                    // On failure it calls itself with the same data. Every call is bound until
                    // DESTROY, so it keeps repeating until one succeeds or the activity is
                    // destroyed.
                    uploadSportsData(dumbbelDataBean, dumbbellTrainingResultEvent)

                }

            })
    }


    override fun onDestroy() {
        // Undoes what initData and onCreate set up: the Bluetooth receiver, the analytics session,
        // the shared WebViews and the EventBus registration.
        super.onDestroy()
        // 注销蓝牙状态监听广播
        unregisterReceiver(bleListenerReceiver)
        // 结束友盟统计
        MobclickAgent.onKillProcess(MyApplication.getInstance())

        //销毁webview
        WebViewManager.destroy();
        EventBus.getDefault().unregister(this)
    }

    fun initReceiver() {
        bleListenerReceiver = BluetoothMonitorReceiver()
        // 注册广播
        val filter = IntentFilter()
        // Listens for Bluetooth on/off changes and for ACL connect and disconnect events.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED) // 蓝牙开关状态
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED) // 蓝牙连接状态
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED) // 蓝牙连接状态
        registerReceiver(bleListenerReceiver, filter)

    }

    override fun onResume() {
        super.onResume()
        // Paired with MobclickAgent.onPause in onPause for the analytics session.
        MobclickAgent.onResume(this)
    }

    private fun userLoginSave() {
        val service = RetrofitFactory.getInstence().create(HomeService::class.java)
        // Sends the stored uid and a fixed 1. Neither success nor failure changes anything on
        // screen.
        val observable = service.userLoginSave(
            UserLoginSave(
                GetMMKUData.getUserInfo().uid, 1
            )
        )
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(t: String) {
                    getViewBinding().run {
                    }
                }

                override fun onFailure(errMessage: String) {
                }

            })
    }

    override fun onPause() {
        super.onPause()
        // Ends the analytics page session started in onResume.
        MobclickAgent.onPause(this)
    }

    var medalDialog: MedalDialog? = null
    /**
     * There is no backing field. Each read loads the model from PreferencesManager and each write
     * stores it there. A null assignment is ignored, so the stored model cannot be cleared this
     * way.
     */
    var deviceUserModel: DeviceUserModel?
        get() {
            return PreferencesManager.getInstance(MyApplication.getInstance())[DeviceUserModel::class.java]
        }
        set(deviceUserModel) {
            if (deviceUserModel != null) {
                PreferencesManager.getInstance(MyApplication.getInstance()).put(deviceUserModel)
            }
        }

    /**
     * 读取剪贴板内容
     */
    private fun getCopyContent(): String {
        // Stores the clipboard service in clipboardManager and returns the text of the first clip
        // item. With no clip or no items it returns "", and any exception also yields "".
        return try {
            clipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            var copyContent: String? = ""
            val clipData: ClipData?
            if (clipboardManager != null) {
                clipData = clipboardManager.primaryClip
                if (clipboardManager.hasPrimaryClip() && clipData != null && clipData.itemCount > 0) {
                    val item = clipData.getItemAt(0)
                    copyContent = item.text.toString()
                }
            }
            copyContent!!
        } catch (e: Exception) {
            ""
        }
    }
}
