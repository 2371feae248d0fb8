/*
 * Builds the health tab: it loads the account's health devices and device users from the backend,
 * then fills a ViewPager with one page for each recognised device type. It also keeps the per-type
 * MAC addresses in DeviceHelper in line with the device list. onViewCreated starts the requests,
 * and a successful healthDeviceMemberList calls initData, which rebuilds fragmentList and
 * titleList together and wires the adapter, tabs and page listener. healthDeviceMemberDelete
 * fetches the list again on success and on failure, so each record dropped during a pass leads to
 * another rebuild. The current device user is the companion's deviceUserModel, which is persisted
 * through PreferencesManager; queryUser, the EventBus subscribers and onHiddenChanged read or
 * replace it.
 */
package com.zenbeza.aiyou.ui.health

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.clj.fastble.BleManager
import com.obmevia.sdk.DummbellManage
import com.obmevia.sdk.dumbbell.DumbbellTrainingResultEvent
import com.obmevia.sdk.event.GripsStatusEvent
import com.obmevia.sdk.list.ui.VipEvent
import com.obmevia.sdk.model.event.Event
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentHealthBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.Transformer.setThread
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.retrofit.param.UserEventSave
import com.zenbeza.aiyou.ui.activity.MainActivity
import com.zenbeza.aiyou.ui.activity.YearReportActivity
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.course.bean.DumbbelDataBean
import com.zenbeza.aiyou.ui.course.bean.HomeBanner
import com.zenbeza.aiyou.ui.health.activity.AddDeviceUserActivity
import com.zenbeza.aiyou.ui.health.activity.AddProductActivity
import com.zenbeza.aiyou.ui.health.activity.DeviceManagementActivity
import com.zenbeza.aiyou.ui.health.activity.MemberManagementActivity
import com.zenbeza.aiyou.ui.health.bean.AddProductsBean
import com.zenbeza.aiyou.ui.health.bean.HealthDeviceMemberListBean
import com.zenbeza.aiyou.ui.health.bean.ShowSportActBean
import com.zenbeza.aiyou.ui.health.fragment.AudioFragment
import com.zenbeza.aiyou.ui.health.fragment.BodyFatScaleFragment1
import com.zenbeza.aiyou.ui.health.fragment.DumbbellFragment
import com.zenbeza.aiyou.ui.health.fragment.GripFragment
import com.zenbeza.aiyou.ui.health.fragment.RunFragment
import com.zenbeza.aiyou.ui.health.fragment.SelectProductFragment
import com.zenbeza.aiyou.ui.health.fragment.SkipFragment
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityMyActivityInfoBean
import com.zenbeza.aiyou.ui.widget.dialog.SignInDialog
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.PreferencesManager
import com.zenbeza.aiyou.util.SaveUtils
import com.zenbeza.aiyou.util.ShapeUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import org.greenrobot.eventbus.Subscribe
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class HealthFragment : BaseFragment<FragmentHealthBinding>() {


    /**
     * Last parsed device list. initData reads it with !!, so it must be set by
     * healthDeviceMemberList before initData runs.
     */
    var healthDeviceMemberListBean: HealthDeviceMemberListBean? = null


    //接口触发标志位
    var isInterfaceUpdate = false

    /**
     * Set the first time the fragment becomes visible through onHiddenChanged, so showSportAct is
     * requested at most once per fragment instance.
     */
    var isShowSportAct = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



    /**
     * The network calls started here are asynchronous and can finish in any order. queryUser and
     * healthDeviceMemberList do not depend on each other: one fills deviceUserList, and the other
     * fills healthDeviceMemberListBean and then the pages.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //检查蓝牙
        BleManager.getInstance().isBlueEnable()

        queryUser()

        initView()
        healthDeviceMemberList()
        initListener()
        initObserver()
        isSignEvent()
        initBanner()
        getBanner()
        userEventSave()

        // This channel is observed with viewLifecycleOwner, so the observer ends with the view. A
        // post shows the tzcCl3 overlay; tapping the overlay relays to firstFatWeighing1, hides it
        // and stores a marker under ISSHOWDEVICE4.
        EventUtils.get("firstFatWeighing", String::class.java).observe(viewLifecycleOwner) {
            viewBinding.tzcCl3.setVisibility(View.VISIBLE)
        }
        viewBinding.tzcCl3.setOnClickListener {
            EventUtils.get("firstFatWeighing1", String::class.java).post("")
            viewBinding.tzcCl3.setVisibility(View.GONE)
            MMKVUtils.set(Configs.ISSHOWDEVICE4, "is_show_device4")
        }
    }

    /**
     * Sets up the first-run guide, the empty-state action and the pager background.
     */
    private fun initView() {
        with(viewBinding) {
            //设置第一次引导显示 红色点
            if (TextUtils.isEmpty(MMKVUtils.get(Configs.ISSHOWDEVICE))) {
                healthRl.setVisibility(View.GONE)
                healthCl.setVisibility(View.VISIBLE)
                healthCl.setAlpha(0.5f)
                healthIv11.setOnClickListener {
                    DeviceManagementActivity.start(requireContext())
                    MMKVUtils.set(Configs.ISSHOWDEVICE, "is_show_device")
                    healthCl.setVisibility(View.GONE)
                    healthRl.setVisibility(View.VISIBLE)
                }
                healthCl.setOnClickListener {
                    healthRl.setVisibility(View.VISIBLE)
                    healthCl.setVisibility(View.GONE)
                    MMKVUtils.set(Configs.ISSHOWDEVICE, "is_show_device")
                }
            }

            // The empty-state tap goes to adding a product only if the first device user has a
            // recorded weight. An empty user list, or a first user without healthMenberInfo or
            // weight, leads to AddDeviceUserActivity instead.
            healthNodata.healthNodataCl.setOnClickListener {
                if (deviceUserList.size != 0 && deviceUserList[0].healthMenberInfo != null && deviceUserList[0].healthMenberInfo!!.weight != null) {
                    AddProductActivity.start(requireContext())
                } else {
                    AddDeviceUserActivity.start(requireContext())
                }
                if (deviceUserModel == null && deviceUserModel?.healthMenberInfo == null) {
                }
            }

            healthRl.setOnClickListener {
                DeviceManagementActivity.start(requireContext())
            }
            // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so the corner
            // radius is simply dp_12 resolved to pixels.
            mVp.setBackground(
                ShapeUtils.setShapeColor(
                    "#F5F8FA",
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.dp_12),
                        resources.displayMetrics
                    )
                )
            )
        }
    }

    /**
     * Wires the header actions and the product-selection overlay.
     */
    private fun initListener() {
        with(viewBinding) {
            mIvScaleUser.setOnClickListener {
                MemberManagementActivity.start(requireContext())
            }
            mTvTitle.setOnClickListener {
                YearReportActivity.start(requireContext())
            }

            // Opens product selection as a child fragment in health_fl and hides the tab
            // indicator. The tab listener in initData restores the indicator, and reselecting a
            // tab hides health_fl again.
            healthLl.setOnClickListener {
                viewBinding.healthFl.setVisibility(View.VISIBLE)
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(R.id.health_fl, SelectProductFragment.newInstance())
                transaction.commit()
                viewBinding.mTab.setSelectedTabIndicatorHeight(0)
                viewBinding.healthLlView.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun initObserver() {
        with(viewBinding) {

            // Battery level drives the indicator style, with 30 as the threshold: 29 shows the
            // low-power style and 30 shows online. This observer and the next two are tied to the
            // fragment's lifecycle, not the view's.
            EventUtils.get(Configs.ELECTRICITY, Int::class.java).observe(this@HealthFragment) {
                healthPrb.setLevelHeight(it) //设置电量
                if (it < 30) {
                    healthPrb.setLowerPower()
                } else if (it >= 30) {
                    healthPrb.setOnline()
                }
            }

            // A bind push sets isInterfaceUpdate before reloading, so the following initData opens
            // a later page instead of page 0.
            EventUtils.get(Configs.BINDDEVICEPUSH, String::class.java)
                .observe(this@HealthFragment) {
                    isInterfaceUpdate = true
                    healthDeviceMemberList()
                }

            //控制轻量电量显示隐藏
            EventUtils.get(Configs.ELECTRICITYISSHOW, Boolean::class.java)
                .observe(this@HealthFragment) {
                    if (it) {
                        healthPrb.setVisibility(View.VISIBLE)
                    } else {
                        healthPrb.setVisibility(View.INVISIBLE)
                    }
                }

            // Observed with the activity as owner. It rebuilds the pages from the last stored list
            // without fetching it again.
            EventUtils.get(Configs.ADDPRODUCT, String::class.java)
                .observe(requireActivity()) {
                    initData()
                }
        }
    }

    /**
     * Reports event "1" for the current uid. A failure shows a toast, and a success is ignored.
     */
    private fun userEventSave() {
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .userEventSave(
                UserEventSave(
                    "1",
                    "应用开启",
                    GetMMKUData.getUserInfo().uid.toString()
                )
            ).compose(setThread()).bindUntilEvent(this, FragmentEvent.DESTROY).subscribe(object :
                BaseReturnStringObserver(
                    requireActivity(),
                    false
                ) {
                override fun onFailure(error: String) {
                    showToast(error)

                }

                override fun onSuccess(t: String) {
                }

            })
    }


    private fun initBanner() {
        val mBanner = viewBinding
    }


    // 获取轮播数据
    private fun getBanner() {
        // Requests course category 6 from ShopService and parses the reply as HomeBanner. Failures
        // show a toast.
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .courseCategory(6)
            .compose(setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(t: String) {
                    // 轮播
                    val mBanner =  viewBinding
                    val homeState = Gson().fromJson(t.toString(), HomeBanner::class.java)
                }

                override fun onFailure(error: String) {
                    showToast(error)

                }

            })
    }

    /**
     * Resets the immersion bar and applies MainActivity's status bar colour. The cast requires the
     * fragment to be hosted by MainActivity, and onHiddenChanged uses the same cast.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            reset()
            fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
            statusBarColor((requireActivity() as MainActivity).statusBarColor) //顶部状态栏颜色
            autoDarkModeEnable(true)
            init()
        }.init()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs when the fragment is switched in or out within its host. Hiding reapplies the host's
     * status bar style; showing refreshes the user and scale pages, resets the bar and may show
     * the promotion.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        when (hidden) {
            true -> {
                ImmersionBar.with(this).apply {
                    fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
                    statusBarColor((requireActivity() as MainActivity).statusBarColor) //顶部状态栏颜色
                    autoDarkModeEnable(true)
                    init()
                }.init()
            }

            else -> {
                // On show, the first known user becomes current if none is stored. With an empty
                // deviceUserList, nothing changes.
                if (deviceUserModel == null && deviceUserList.size > 0) {
                    deviceUserModel = deviceUserList[0]
                }

                // Only page index 0 triggers a scale refresh, and every BodyFatScaleFragment1 in
                // fragmentList is asked to query. On any other page, nothing is refreshed here.
                when (viewBinding.mVp.getCurrentItem()) {
                    0 -> {
                        fragmentList.forEach {
                            if (it is BodyFatScaleFragment1) {
                                it.queryHealthData()
                            }
                        }
                    }

                    else -> {
                    }
                }


            ImmersionBar.with(this).run {
                //恢复MainActiity抬头样式
                reset()
                init()
            }

                // The flag is set right after the request starts, whatever its outcome, so a
                // failed request is not retried on a later show.
                if (!isShowSportAct) {
                    showSportAct()
                    isShowSportAct = true
                }
            }
        }
    }

    /**
     * 新用户推广运动
     * 参数无
     */
    private fun showSportAct() {
        // Asks the backend whether to promote sport to a new user.
        val service = RetrofitFactory.getInstence().create(ShopService::class.java)
        val observable = service.showSportAct()
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                // The dialog appears only when the reply is non-empty and both show and newUser
                // equal 1. For example, show=1 and newUser=0 shows nothing, and a null field also
                // shows nothing.
                override fun onSuccess(t: String) {
                    if (!TextUtils.isEmpty(t)) {
                        val bean = Gson().fromJson(t, ShowSportActBean::class.java)
                        if (null != bean) {
                            val show = bean.show
                            if (null != show && show==1) {
                                val newUser = bean.newUser
                                if (null!=newUser&&newUser==1){
                                    val dialog = SignInDialog(requireContext())
                                    dialog.setShowSportActBean(bean)
                                    dialog.show()
                                }
                            }
                        }
                    }
                }
                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    //活动判断
    private fun isSignEvent() {
        // Stores the string "true" or "false" under ISSIGNEVENT, depending on whether the reply
        // carries data. Other screens can then read it from MMKV without a request.
        val service = RetrofitFactory.getInstence().create(EventsService::class.java)
        val observable = service.contestActivityMyActivityInfo()
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(t: String) {
                    val bean = Gson().fromJson(t, ContestActivityMyActivityInfoBean::class.java)
                    if (null != bean.data) {
                        MMKVUtils.set(Configs.ISSIGNEVENT, "true")
                    } else {
                        MMKVUtils.set(Configs.ISSIGNEVENT, "false")
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    /**
     * Device users from the last queryUser, in server order. Index 0 is the fallback whenever the
     * current user is missing or removed. deviceUserDelete also removes entries.
     */
    private val deviceUserList: MutableList<DeviceUserModel> by lazy { ArrayList() }

    /**
     * Fetches the account's devices by uid, then removes invalid records and rebuilds the pages.
     * UserHelper.getUser().yxUser must be non-null here because of the !!.
     */
    fun healthDeviceMemberList() {
        val service = RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
        val observable = service.healthDeviceMemberList(UserHelper.getUser().yxUser!!.uid.toString())
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(t: String) {
                    if (!TextUtils.isEmpty(t)) {
                        healthDeviceMemberListBean = Gson().fromJson(t, HealthDeviceMemberListBean::class.java)
                        if ((healthDeviceMemberListBean != null &&
                                    healthDeviceMemberListBean!!.content != null)) {
                            // A record is deleted when it has no healthDevice, an empty name or
                            // MAC, or a MAC without ':'. For example, a record with deviceMac
                            // "AB12" is deleted. Each delete triggers another full fetch, and this
                            // pass still goes on to build pages from the list as received.
                            for (dto in healthDeviceMemberListBean!!.content) {
                                if (dto.healthDevice == null ||
                                    TextUtils.isEmpty(dto.deviceName) ||
                                    TextUtils.isEmpty(dto.deviceMac) || !dto.deviceMac!!.contains(":")
                                ) {
                                    //删除设备的请求
                                    healthDeviceMemberDelete(dto.id.toString())
                                }
                            }
                            // An empty list clears every stored MAC, including the audio and
                            // dumbbell ones, which the later title scan in initData does not
                            // touch.
                            if (healthDeviceMemberListBean!!.content.size == 0) {
                                DeviceHelper.gripMacs = ""
                                DeviceHelper.mac = ""
                                DeviceHelper.dumbbelMacs = ""
                                DeviceHelper.scaleMacs = ""
                                DeviceHelper.run = ""
                                DeviceHelper.audioMacs = ""
                            }

                            // Runs only when the parsed bean and its content are non-null; a blank
                            // reply leaves the current pages as they are.
                            initData()
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Parallel lists: index i of fragmentList and titleList describe the same page. initData
     * clears and refills both together, and onPageSelected looks up titles by pager position.
     */
    private val fragmentList: MutableList<Fragment> by lazy { ArrayList() }
    private val titleList: MutableList<String> by lazy { ArrayList() }

    /**
     * Rebuilds the pager from healthDeviceMemberListBean. Each record's device name is matched
     * against string resources and literals, and a match appends one fragment and one title. The
     * first valid MAC seen for a type is kept, because a type's MAC is written only while the
     * stored one is empty.
     */
    fun initData() {
        with(viewBinding) {
            var selectDevice: AddProductsBean? =
                Gson().fromJson(MMKVUtils.get(Configs.SELECTDEVICE), AddProductsBean::class.java)
            fragmentList.clear()
            titleList.clear()

            for (dto in healthDeviceMemberListBean!!.content) {
                if ((dto.healthDevice != null && dto.healthDevice!!.name != null)) {
                    Log.e("tzj", dto.healthDevice!!.name)
                    when (dto.healthDevice!!.name) {
                        // Grip: shows the battery indicator. A valid MAC is stored only if none is
                        // stored yet, and GRIPBINDCHANGE is posted only in that case, so later
                        // records with another MAC do not replace the first.
                        getString(R.string.grips) -> {
                            EventUtils.get(Configs.ELECTRICITYISSHOW, Boolean::class.java)
                                .post(
                                    true
                                )

                            //只请求第一次添加的握力的蓝牙
                            if (dto.deviceMac != null && dto.deviceMac!!.contains(":")) {
                                if (TextUtils.isEmpty(DeviceHelper.gripMacs)) {
                                    DeviceHelper.gripMacs = dto.deviceMac
                                    EventUtils.get(
                                        Configs.GRIPBINDCHANGE,
                                        Boolean::class.java
                                    ).post(true)
                                }
                            } else {
                                DeviceHelper.gripMacs = ""
                            }
                            fragmentList.add(GripFragment.newInstance())
                            titleList.add(getString(R.string.grips))
                        }
                        "音箱" -> {
                            // Audio follows the same first-MAC rule as grip, posting
                            // AUDIOBINDCHANGE, and uses a literal page title.
                            if (dto.deviceMac != null && dto.deviceMac!!.contains(":")) {
                                if (TextUtils.isEmpty(DeviceHelper.audioMacs)) {
                                    DeviceHelper.audioMacs = dto.deviceMac
                                    EventUtils.get(
                                        Configs.AUDIOBINDCHANGE,
                                        Boolean::class.java
                                    ).post(true)
                                }
                            } else {
                                DeviceHelper.audioMacs = ""
                            }
                            fragmentList.add(AudioFragment.newInstance())
                            titleList.add("蓝牙音响")
                        }
                        // The youth scale stores its MAC in both DeviceHelper.scaleMacs and
                        // UserHelper.scaleMac. Its page gets the body_fat_scale title, so the
                        // title checks below treat both scale variants alike.
                        getString(R.string.body_fat_scale_youth) -> {
                            if (dto.deviceMac != null && dto.deviceMac!!.contains(":")) {
                                if (TextUtils.isEmpty(DeviceHelper.scaleMacs)) {
                                    DeviceHelper.scaleMacs = dto.deviceMac
                                    UserHelper.scaleMac = dto.deviceMac
                                }
                            } else {
                                DeviceHelper.gripMacs = ""
                                UserHelper.scaleMac = ""
                            }

                            fragmentList.add(
                                BodyFatScaleFragment1.newInstance(
                                    dto.healthDevice?.name!!
                                )
                            )
                            titleList.add(getString(R.string.body_fat_scale))
                        }

                        // The standard scale and the literal weight-scale name share the scale
                        // handling above and get a scale page built with the device's own name.
                        getString(R.string.body_fat_scale), "体重秤" -> {
                            if (dto.deviceMac != null && dto.deviceMac!!.contains(":")) {
                                if (TextUtils.isEmpty(DeviceHelper.scaleMacs)) {
                                    DeviceHelper.scaleMacs = dto.deviceMac
                                    UserHelper.scaleMac = dto.deviceMac
                                }
                            } else {
                                DeviceHelper.gripMacs = ""
                                UserHelper.scaleMac = ""
                            }

                            fragmentList.add(
                                BodyFatScaleFragment1.newInstance(
                                    dto.healthDevice?.name!!
                                )
                            )
                            titleList.add(getString(R.string.body_fat_scale))
                        }
                        // Several rope models map to one page type. The title is always
                        // jump_ropes, which is what onPageSelected and the title scan compare
                        // against.
                        getString(R.string.jump_ropes),
                        getString(R.string.skipping_rope_youth),
                        getString(R.string.sheet_kipping_rope),"us07跳绳",
                        "US08跳绳","us08跳绳",
                        -> {
                            EventUtils.get(Configs.ELECTRICITYISSHOW, Boolean::class.java)
                                .post(
                                    true
                                )

                            // Unlike grip and audio, the rope MAC is stored without posting a
                            // bind-change event.
                            if (dto.deviceMac != null && dto.deviceMac!!.contains(":")) {
                                if (TextUtils.isEmpty(DeviceHelper.mac)) {
                                    DeviceHelper.mac = dto.deviceMac
                                }
                            } else {
                                DeviceHelper.mac = ""
                            }
                            fragmentList.add(SkipFragment.newInstance())
                            titleList.add(getString(R.string.jump_ropes))
                        }
                        // Running adds a page only; no MAC is handled for it here.
                        getString(R.string.run) -> {
                            fragmentList.add(RunFragment.newInstance())
                            titleList.add(getString(R.string.run))
                        }
                        else -> {
                            // Any name not matched above becomes a dumbbell page if the dumbbell
                            // SDK reports at least one device. Otherwise the record is deleted,
                            // and that delete starts another fetch and rebuild.
                            if (DummbellManage.getInstance().getDumbbellCount(requireContext()) > 0) {
                                fragmentList.add(DumbbellFragment.newInstance())
                                titleList.add(getString(R.string.dumbbels))
                            } else {
                                healthDeviceMemberDelete(dto.id.toString())
                            }
                        }
                    }
                }
            }

            // The dumbbell MAC is cleared whenever the SDK reports zero dumbbells, whatever the
            // list contains.
            if (DummbellManage.getInstance().getDumbbellCount(requireContext()) == 0) {
                DeviceHelper.dumbbelMacs = ""
            }

            // With at least one page, the pager and its header are shown. The device-management
            // entry healthRl appears only once the first-run guide has been dismissed, so the
            // guide keeps covering it until then.
            if (titleList.size != 0) {
                if (!TextUtils.isEmpty( MMKVUtils.get(Configs.ISSHOWDEVICE)))
                {
                    healthRl.setVisibility(View.VISIBLE)
                }

                mTvTitle1.visibility = View.GONE
                healthNodata.root.visibility = View.GONE
                healthTv.visibility = View.VISIBLE
                mVp.visibility = View.VISIBLE
            } else {
                healthRl.setVisibility(View.GONE)
                mTvTitle1.visibility = View.VISIBLE
                healthNodata.root.visibility = View.VISIBLE
                healthTv.visibility = View.GONE
                mVp.visibility = View.GONE
            }

            //判断是否有跳绳、握力、体脂秤、跑步，没有则清空对应的mac地址
            var isjumps = false
            // Scans the titles just built and clears the stored MAC of each type that has no page.
            // For example, a list with only a grip leaves mac, scaleMacs and run empty and keeps
            // gripMacs.
            var isGrip = false
            var isScaleString = false
            var isRun = false
            for (s in titleList) {
                if (s == getString(R.string.jump_ropes) || s == getString(R.string.skipping_rope_youth) || s == getString(R.string.sheet_kipping_rope) || s == "us07跳绳") {
                    isjumps = true
                } else if (s == getString(R.string.grips)) {
                    isGrip = true
                } else if (s == getString(R.string.body_fat_scale_youth) || s == getString(R.string.body_fat_scale)) {
                    isScaleString = true
                } else if (s == getString(R.string.run)) {
                    isRun = true
                }
            }

            if (!isjumps) {
                DeviceHelper.mac = ""
            }

            if (!isGrip) {
                DeviceHelper.gripMacs = ""
            }

            if (!isScaleString) {
                DeviceHelper.scaleMacs = ""
            }

            if (!isRun) {
                DeviceHelper.run = ""
            }

            // A new adapter is built on each rebuild. An offscreenPageLimit equal to the page
            // count keeps every page alive, so switching tabs does not recreate them.
            val adapter = FindTabAdapter(childFragmentManager, fragmentList, titleList)
            adapter.clear(mVp)
            mVp.adapter = adapter
            mVp.offscreenPageLimit = titleList.size

            // Page choice: without a bind push it opens page 0. After a push with 3 or more pages
            // it opens index 1. With exactly 2 pages it asks for index 2, which ViewPager clamps
            // to the last page, index 1. With 1 page after a push, the current item is not set
            // here.
            if (isInterfaceUpdate) {
                if (titleList.size == 2) {
                    mVp.setCurrentItem(titleList.size, false)
                } else if (titleList.size > 2) {
                    mVp.setCurrentItem(1, false)
                }
            } else {
                mVp.setCurrentItem(0)
            }
            // Links the tabs to the pager after its adapter is set, so the tab labels come from
            // titleList through the adapter.
            mTab.setupWithViewPager(mVp)
            mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Controls the battery indicator: scale, dumbbell and run pages hide it, and grip
                // and rope pages show it. Any other page, such as audio, posts nothing, so the
                // indicator keeps its previous state.
                override fun onPageSelected(position: Int) {
                    if (titleList[position] == getString(R.string.body_fat_scale)
                    ) {
                        EventUtils.get(Configs.ELECTRICITYISSHOW, Boolean::class.java).post(false)
                    } else if (titleList[position] != getString(R.string.body_fat_scale) && titleList[position] != getString(
                            R.string.dumbbels
                        ) && titleList[position] != getString(R.string.run)
                    ) {
                        if (titleList[position] == getString(R.string.grips) || titleList[position] == getString(
                                R.string.jump_ropes
                            )
                        ) {
                            EventUtils.get(Configs.ELECTRICITYISSHOW, Boolean::class.java).post(true)
                        }
                    } else {
                        EventUtils.get(Configs.ELECTRICITYISSHOW, Boolean::class.java).post(false)

                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })


            // Selecting a tab restores the indicator that healthLl hid and hides healthLlView.
            // Reselecting also hides the product-selection container health_fl, which is how the
            // overlay from healthLl gets closed.
            mTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    mTab.setSelectedTabIndicatorHeight(12);
                    viewBinding.healthLlView.setVisibility(View.INVISIBLE);
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab) {
                    mTab.setSelectedTabIndicatorHeight(15);
                    viewBinding.healthFl.setVisibility(View.GONE);
                    viewBinding.healthLlView.setVisibility(View.INVISIBLE);
                }
            })
        }
    }


    /**
     * 查询设备用户
     */
    private fun queryUser() {
        // Reloads device users for the current uid and decides which one is current.
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .list(UserHelper.getUser().yxUser!!.uid.toInt())
            .compose(setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseListObserver<DeviceUserModel>(requireActivity(), false) {
                override fun onSuccess(t: BaseListEntity<DeviceUserModel>) {
                    deviceUserList.clear()
                    // An empty reply clears the stored current user. The companion setter removes
                    // it from preferences in that case.
                    if (t.data == null || t.data!!.isEmpty()) {
                        deviceUserModel = null
                    } else {
                        deviceUserList.addAll(t.data!!)
                        // With no usable current user, the first user becomes current, and its
                        // isBaby flag is stored as tzcIsBaby along with its weight.
                        if (deviceUserModel == null || deviceUserModel?.healthMenberInfo == null) {
                            deviceUserModel = deviceUserList[0]

                            //设置是不是孕宝
                            if (deviceUserList[0].isBaby==1){
                                MMKVUtils.set("tzcIsBaby", true)
                            }else{
                                MMKVUtils.set("tzcIsBaby", false)
                            }

                            if (deviceUserModel!!.healthMenberInfo != null) {
                                SaveUtils.saveWeight(deviceUserModel!!.healthMenberInfo!!.weight.toString())
                            }
                        } else {
                            // Otherwise the stored user is matched by id and replaced by the fresh
                            // copy. For example, stored id 7 with list ids [3, 7] keeps 7, while
                            // stored id 9 falls through to user 3. return@breaking leaves the
                            // forEach once a match is found; without it, the fallback line would
                            // always overwrite the match.
                            run breaking@{
                                deviceUserList.forEach {
                                    if (deviceUserModel?.id == it.id) {
                                        deviceUserModel = it
                                        //设置是不是孕宝
                                        if (it.isBaby==1){
                                            MMKVUtils.set("tzcIsBaby", true)
                                        }else{
                                            MMKVUtils.set("tzcIsBaby", false)
                                        }

                                        return@breaking
                                    }
                                }
                                deviceUserModel = deviceUserList[0]
                            }
                            // healthMenberInfo is checked before saving the weight, so a user
                            // without info leaves the saved weight unchanged.
                            if (deviceUserModel!!.healthMenberInfo != null) {
                                SaveUtils.saveWeight(deviceUserModel!!.healthMenberInfo!!.weight.toString())
                            }
                        }
                    }
                    // Announces the reload on tag scale_update_data_success after either branch,
                    // including when the list came back empty.
                    EventBus.getDefault().post("save", "scale_update_data_success")
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    /**
     * 删除/忽略体脂称当前用户
     * @param id Int
     */
    @Subscriber(
        mode = ThreadMode.MAIN,
        tag = "device_user_delete"
    )
    /**
     * Runs on the main thread. If the removed user was current, the first remaining
     * user takes over. Scale pages are refreshed only while page 0 is showing.
     */
    fun deviceUserDelete(id: Int) {
        // Removes the user with a matching id and, if it was the current one, picks a replacement
        // and refreshes the scale pages.
        for (user in deviceUserList) {
            if (id == user.id) {
                deviceUserList.remove(user)

                if (deviceUserModel != null && deviceUserModel?.id == id) {
                    if (deviceUserList.size > 0) {
                        deviceUserModel = deviceUserList[0]
                    } else {
                        deviceUserModel = null
                    }
                    when (viewBinding.mVp.getCurrentItem()) {
                        0 -> {
                            fragmentList.forEach {
                                if (it is BodyFatScaleFragment1) {
                                    it.queryHealthData()
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }
                // Leaving the loop right after remove keeps the for-each from stepping over the
                // modified list, which would throw ConcurrentModificationException.
                break
            }
        }
    }


    /**
     * 添加删除编辑当前用户
     * @param event String
     */
    @Subscriber(
        mode = ThreadMode.MAIN,
        tag = "device_user_save"
    )
    /**
     * Any add, delete or edit posted on device_user_save triggers a full reload of users; the
     * String payload is not read.
     */
    fun deviceUserSave(event: String) {
        queryUser()
    }

    /**
     * 修改当前体脂称用户
     * @param event String
     */
    @Subscriber(
        mode = ThreadMode.MAIN,
        tag = "device_user_update"
    )
    /**
     * Same reload for device_user_update, so a changed current user is re-read from the server.
     */
    fun deviceUserUpdate(event: String) {
        queryUser()
    }

    companion object {
        fun newInstance(): HealthFragment {
            return HealthFragment()
        }

        //全局的设备用户
        var deviceUserModel: DeviceUserModel?
            get() {
                // There is no backing field. Every read and write goes through PreferencesManager,
                // so the value outlives this fragment and is shared with anything that uses the
                // companion.
                return PreferencesManager.getInstance(MyApplication.getInstance())
                    .get(DeviceUserModel::class.java)
            }
            set(value) {
                // Assigning null removes the stored user, so no user stays current once the list
                // is empty.
                if (value != null) {
                    PreferencesManager.getInstance(MyApplication.getInstance()).put(value)
                } else {
                    PreferencesManager.getInstance(MyApplication.getInstance()).remove(DeviceUserModel::class.java.simpleName)
                }
            }

        @JvmName("deviceUserModelOf")
        fun getDeviceUserModel() = deviceUserModel

        fun showGuidePages() {
        }
    }




    /**
     * 删除健康设备成员，完成后重新获取设备列表
     * @param ids
     */
    fun healthDeviceMemberDelete(ids: String) {
        // Deletes one device record by id. The list is fetched again after success and after
        // failure, so one pass with N invalid records leads to N further fetches, each of which
        // runs the same validation again.
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .healthDeviceMemberDelete(
                ids
            ).compose(setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object :
                BaseReturnStringObserver(requireActivity(), false) {

                override fun onSuccess(t: String) {
                    healthDeviceMemberList()
                }

                override fun onFailure(error: String) {
                    healthDeviceMemberList()
                }
            })
    }

    /**
     * 接收设备 SDK 的事件
     *
     * @param event Any
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onEventMainThread(event: Any) {

        // greenrobot EventBus delivers any posted object here on the main thread. Branches compare
        // exact classes with javaClass ==, so a subclass of one of these event types matches none
        // of them.
        if (event.javaClass == DumbbellTrainingResultEvent::class.java) {
            var dumbbelDataBean  = DumbbelDataBean()
        } else if (event.javaClass == VipEvent::class.java) {
        } else if (event.javaClass == Event.BindDevSucceedEvent::class.java) {
        } else if (event.javaClass == GripsStatusEvent::class.java) {
            var gripsStatusEvent = event as GripsStatusEvent
        }
    }
}
