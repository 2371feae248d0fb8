/*
 * Lists the health devices a user can add and sends each tap to the right binding flow, checking
 * first that no device of that kind is already stored locally. Two server calls fill shared state.
 * healthDeviceList stores one id, product name and URL per known device name in fields, and
 * healthDeviceNewAll fills the adapter and keeps the catalogue bean that the click handler reads
 * by section and position. The bind screens receive those stored fields, so a tap that comes
 * before healthDeviceList succeeds passes the initial 0 and "". Running and dumbbells are saved
 * straight to the server by healthDeviceMemberSave. Its success posts the BINDDEVICEPUSH event,
 * which closes this screen.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.obmevia.sdk.DummbellManage
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityAddProductBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.BindDevice
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.adapter.AddProductAdapter
import com.zenbeza.aiyou.ui.health.bean.HealthDeviceListBean
import com.zenbeza.aiyou.ui.health.bean.HealthDeviceNewAllBean
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent

/**
 * Screen for picking a new device, opened through start in the companion object.
 */
class AddProductActivity : BaseActivity<ActivityAddProductBinding>() {

    /**
     * Created in initData before the click interface is attached, so it is initialised before any
     * callback can use it.
     */
    lateinit var addProductAdapter: AddProductAdapter
    /**
     * Stays null until healthDeviceNewAll succeeds. In this class the adapter only gets items
     * after this is assigned, which is what the !! reads in the click handler rely on.
     */
    var healthDeviceNewAllBean: HealthDeviceNewAllBean? = null
    /**
     * Request code passed with the system location settings intent from the permission dialog.
     */
    val GPS_REQUEST_CODE = 10
    /**
     * Runs the permission request, wires the list and first-use hint, installs the item click
     * dispatcher, then starts both network loads and listens for the binding event.
     */
    override fun initData() {
        // Applies only from API 31 up, where the Bluetooth scan, advertise and connect runtime
        // permissions exist. Older versions skip the request.
        if (Build.VERSION.SDK_INT > 30) {
            val rxPermissions = RxPermissions(this@AddProductActivity)
            rxPermissions
                .request(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_ADVERTISE",
                    "android.permission.BLUETOOTH_CONNECT"
                )
                .subscribe { granted ->
                    if (!granted) {
                        // Shown only when at least one requested permission is refused. The
                        // confirm button leads to the location settings screen and cancel just
                        // dismisses.
                        HintDialog(mContext, getString(R.string.please_enable_location)).apply {
                            setOnBtnConfirmClickListener {
                                DataActivity.start(
                                    mContext,
                                    HealthFragment.getDeviceUserModel()?.id!!
                                )
                            }
                            show()
                            setOnBtnCancelClickListener { dismiss() }
                            setOnBtnConfirmClickListener {
                                startActivityForResult(
                                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                    GPS_REQUEST_CODE
                                )
                            }
                        }
                    }
                }
        }
        // The list is set up before the click interface is attached at the end of initData,
        // because that attach needs the adapter.
        viewBinding.apply {
            addReturnIv.setOnClickListener {
                finish()
            }
            addProductAdapter = AddProductAdapter(this@AddProductActivity)
            RecyclerViewUtils.setRecyclerViewAdapter(
                this@AddProductActivity,
                productRv,
                addProductAdapter,
                RecyclerViewUtils.VERTICAL
            )
            // The first-use overlay appears only while the ISSHOWDEVICE2 key is empty. Either tap
            // below writes the key, so the overlay is not shown again.
            if (TextUtils.isEmpty(MMKVUtils.get(Configs.ISSHOWDEVICE2))) {
                productCl.visibility = View.VISIBLE
                productCl.alpha = 0.5f
                productIv11.setOnClickListener {
                    // Marks the hint as seen before navigating, so returning to this screen does
                    // not show the overlay again.
                    MMKVUtils.set(Configs.ISSHOWDEVICE2, "is_show_device2")
                    // Setting 0 selects the same scale kind as the youth body-fat entry in the
                    // click handler, and the call passes the matching qcScale id and name.
                    MMKVUtils.set(Configs.BINDSCALE, 0)
                    if (HealthFragment.getDeviceUserModel() != null && HealthFragment.getDeviceUserModel()?.healthMenberInfo != null) {
                        BindScaleActivity.start(
                            this@AddProductActivity,
                            (HealthFragment.getDeviceUserModel()?.healthMenberInfo)!!,
                            qcScaleId,
                            qcScaleName
                        )
                    } else {
                        EditDeviceUserActivity.start(this@AddProductActivity)
                    }
                    // Hides the overlay on this screen too, since this activity is not finished
                    // when the bind flow starts.
                    productCl.visibility = View.GONE
                }
                // Tapping outside the highlighted item dismisses the hint for good without
                // starting a binding.
                productCl.setOnClickListener {
                    productCl.visibility = View.GONE
                    MMKVUtils.set(Configs.ISSHOWDEVICE2, "is_show_device2")
                }
            }
        }

        // Dispatches taps by section and by the display name of the tapped entry. Each device kind
        // records its variant in MMKV, refuses if a MAC is already stored, and opens the matching
        // bind screen with the ids cached by healthDeviceList.
        addProductAdapter.setItemOnClickInterface1(object : AddProductAdapter.ItemOnClickInterface {
            override fun onItemClick(parentPosition: Int, position: Int) {
                // Section 0 reads list.type3, section 1 reads list.type4 and section 2 reads
                // list.type5 of the catalogue bean.
                when (parentPosition) {
                    0 -> {
                        // Scale variants are told apart by name. Youth writes BINDSCALE 0,
                        // body-fat writes 1 and the literal "体重秤" writes 2, so the bind screen can
                        // tell which kind was picked.
                        if (healthDeviceNewAllBean!!.list.type3[position].name == getString(R.string.body_fat_scale_youth)) {
                            // The variant is stored before the duplicate check, so it is written
                            // even when the toast below stops the flow.
                            MMKVUtils.set(Configs.BINDSCALE, 0)
                            // A single stored scale MAC blocks adding any scale variant. The three
                            // branches share this check.
                            if (!TextUtils.isEmpty(DeviceHelper.getScaleMacs())) {
                                showToast(getString(R.string.already_device))
                                return
                            }
                            if (TextUtils.isEmpty(DeviceHelper.getScaleMacs())) {
                                // A scale binding needs the current member's profile. Without it
                                // the user is sent to create a device user first.
                                if (HealthFragment.getDeviceUserModel() != null && HealthFragment.getDeviceUserModel()?.healthMenberInfo != null) {
                                    BindScaleActivity.start(
                                        this@AddProductActivity,
                                        (HealthFragment.getDeviceUserModel()?.healthMenberInfo)!!,
                                        qcScaleId,
                                        qcScaleName,
                                        healthDeviceNewAllBean!!.list.type3[position].deviceUrl
                                    )
                                } else {
                                    EditDeviceUserActivity.start(this@AddProductActivity)
                                }
                            }
                        } else if (healthDeviceNewAllBean!!.list.type3[position].name == getString(R.string.body_fat_scale)) {
                            // Same flow as the youth branch, but it passes scaleId and scaleName,
                            // which keep the first body-fat entry the server returned.
                            MMKVUtils.set(Configs.BINDSCALE, 1)
                            if (!TextUtils.isEmpty(DeviceHelper.getScaleMacs())) {
                                showToast(getString(R.string.already_device))
                                return
                            }
                            if (TextUtils.isEmpty(DeviceHelper.getScaleMacs())) {
                                if (HealthFragment.getDeviceUserModel() != null && HealthFragment.getDeviceUserModel()?.healthMenberInfo != null) {
                                    BindScaleActivity.start(
                                        this@AddProductActivity,
                                        (HealthFragment.getDeviceUserModel()?.healthMenberInfo)!!,
                                        scaleId,
                                        scaleName,
                                        healthDeviceNewAllBean!!.list.type3[position].deviceUrl
                                    )
                                } else {
                                    EditDeviceUserActivity.start(this@AddProductActivity)
                                }
                            }
                        } else if (healthDeviceNewAllBean!!.list.type3[position].name == "体重秤") {
                            // Matches the server name literally rather than a string resource, so
                            // it has to match the name sent by the server exactly.
                            MMKVUtils.set(Configs.BINDSCALE, 2)
                            if (!TextUtils.isEmpty(DeviceHelper.getScaleMacs())) {
                                showToast(getString(R.string.already_device))
                                return
                            }
                            if (TextUtils.isEmpty(DeviceHelper.getScaleMacs())) {
                                if (HealthFragment.getDeviceUserModel() != null && HealthFragment.getDeviceUserModel()?.healthMenberInfo != null) {
                                    BindScaleActivity.start(
                                        this@AddProductActivity,
                                        (HealthFragment.getDeviceUserModel()?.healthMenberInfo)!!,
                                        tzScaleId,
                                        tzScaleName,
                                        healthDeviceNewAllBean!!.list.type3[position].deviceUrl
                                    )
                                } else {
                                    EditDeviceUserActivity.start(this@AddProductActivity)
                                }
                            }
                        }
                    }
                    1 -> {
                        // A stored grip MAC blocks adding a second grip. Otherwise gripId and
                        // gripName from healthDeviceList are passed on.
                        if (healthDeviceNewAllBean!!.list.type4[position].name == getString(R.string.grips)) {
                            if (!TextUtils.isEmpty(DeviceHelper.getGripMacs())) {
                                showToast(getString(R.string.already_device))
                                return
                            }
                            BindGripActivity.start(
                                this@AddProductActivity, getString(R.string.grips),
                                gripId, gripName
                            )
                        } else if (healthDeviceNewAllBean!!.list.type4[position].name == getString(
                                R.string.dumbbels
                            )
                        ) {
                            // Dumbbell binding is handed to the SDK with no duplicate check here.
                            // Its result is picked up in onPause through getDumbbellCount.
                            DummbellManage.getInstance().startBindDevice(this@AddProductActivity)
                        } else if (healthDeviceNewAllBean!!.list.type4[position].name == getString(
                                R.string.jump_ropes
                            )
                        ) {
                            // Every rope variant below checks the same getMac value, so any bound
                            // rope blocks all rope variants.
                            if (!TextUtils.isEmpty(DeviceHelper.getMac())) {
                                showToast(getString(R.string.already_device))
                                return
                            }
                            // Rope variants write BINDSKIP 0 to 4: standard 0, youth 1, the sheet
                            // rope 2, us07 3 and US08 4. Each is paired with its own cached id,
                            // name and URL.
                            MMKVUtils.set(Configs.BINDSKIP, 0)
                            BindSkipActivity.start(
                                this@AddProductActivity,
                                skipId,
                                skipName,
                                skipUrl
                            )
                        } else if (healthDeviceNewAllBean!!.list.type4[position].name == getString(
                                R.string.skipping_rope_youth
                            )
                        ) {//青春款
                            if (!TextUtils.isEmpty(DeviceHelper.getMac())) {
                                showToast(getString(R.string.already_device))
                                return
                            }
                            MMKVUtils.set(Configs.BINDSKIP, 1)
                            BindSkipActivity.start(
                                this@AddProductActivity,
                                qcSkipId,
                                qcSkipName,
                                qcSkipUrl
                            )
                        } else if (healthDeviceNewAllBean!!.list.type4[position].name == getString(
                                R.string.sheet_kipping_rope
                            )
                        ) {
                            if (!TextUtils.isEmpty(DeviceHelper.getMac())) {
                                showToast(getString(R.string.already_device))
                                return
                            }
                            MMKVUtils.set(Configs.BINDSKIP, 2)
                            BindSkipActivity.start(
                                this@AddProductActivity,
                                jsSkipId,
                                jsSkipName,
                                jsSkipUrl
                            )
                        } else if (healthDeviceNewAllBean!!.list.type4[position].name == "us07跳绳"
                        ) {//us07
                            if (!TextUtils.isEmpty(DeviceHelper.getMac())) {
                                showToast(getString(R.string.already_device))
                                return
                            }
                            MMKVUtils.set(Configs.BINDSKIP, 3)
                            BindSkipActivity.start(
                                this@AddProductActivity,
                                us07SkipId,
                                us07SkipName,
                                us07SkipUrl
                            )
                        }
                        //us08
                        else if (healthDeviceNewAllBean!!.list.type4[position].name == "US08跳绳"
                        ) {
                            if (!TextUtils.isEmpty(DeviceHelper.getMac())) {
                                showToast(getString(R.string.already_device))
                                return
                            }
                            MMKVUtils.set(Configs.BINDSKIP, 4)
                            BindSkipActivity.start(
                                this@AddProductActivity,
                                us08SkipId,
                                us08SkipName,
                                us08SkipUrl
                            )
                        } else if (healthDeviceNewAllBean!!.list.type4[position].name == getString(
                                R.string.run
                            )
                        ) {
                            // Running needs no hardware. It writes a local "00:" marker, saves the
                            // binding to the server, and closes the screen without waiting for the
                            // reply.
                            if (!TextUtils.isEmpty(DeviceHelper.getRun()))
                                showToast(getString(R.string.already_device))
                            else {
                                // Set before the request so that onFailure can match this exact
                                // value and clear it if the save fails.
                                DeviceHelper.setRun("00:")
                                healthDeviceMemberSave(
                                    healthDeviceNewAllBean!!.list.type4[position].id.toString(),
                                    healthDeviceNewAllBean!!.list.type4[position].productName,
                                    "00:"
                                )
                                // The save request is not bound to the DESTROY event, unlike the
                                // two loads, so its callbacks can still run after this finish.
                                finish()
                            }
                        }
                    }
                    2 -> {
                        // Section 2 only handles the entry named "音箱". Other names in that section
                        // do nothing.
                        if (healthDeviceNewAllBean!!.list.type5[position].name == "音箱") {
                            if (!TextUtils.isEmpty(DeviceHelper.getAudioMacs())) {
                                showToast(getString(R.string.already_device))
                                return
                            }
                            // The literal name is passed as the bind screen's display name,
                            // together with the cached audio id and product name.
                            BindAudioActivity.start(
                                this@AddProductActivity,
                                "音箱",
                                audioId,
                                audioName
                            )
                        }
                    }
                }
            }
        })
        // Both loads run in parallel with no ordering. Taps depend on the catalogue, and the bind
        // arguments depend on the device list.
        healthDeviceList()
        healthDeviceNewAll()
        // Any post on this key closes the screen, including the one from a successful
        // healthDeviceMemberSave.
        EventUtils.get(Configs.BINDDEVICEPUSH, String::class.java).observe(this) {
            finish()
        }
    }

    /**
     * Syncs dumbbell state each time the screen leaves the foreground, which includes returning
     * from the SDK bind flow.
     */
    override fun onPause() {
        super.onPause()
        // When the SDK reports bound dumbbells and no local dumbbell MAC exists, a fixed marker is
        // stored and the binding is saved. The marker makes the isEmpty check fail for later
        // entries, so at most one save is sent per pause.
        if (DummbellManage.getInstance().getDumbbellCount(this) > 0) {
            // The save only happens if healthDeviceList has loaded and returned an entry named as
            // dumbbells. Otherwise dumbbelId would still be 0.
            if (healthDeviceListBean != null) {
                healthDeviceListBean!!.content.forEach {
                    if (it.name == getString(R.string.dumbbels)
                        && TextUtils.isEmpty(DeviceHelper.getDumbbelMacs())
                    ) {
                        DeviceHelper.setDumbbelMacs("00:00:00:00")
                        healthDeviceMemberSave(dumbbelId.toString(), dumbbelName, DeviceHelper.getDumbbelMacs())
                    }
                }
            }
        } else {
            // No SDK dumbbells means the local marker is cleared, so a later pause can save again.
            DeviceHelper.setDumbbelMacs("")
        }
        // Ends the analytics page started in onResume, keeping the two calls paired for every
        // pause.
        MobclickAgent.onPageEnd("产品添加")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("产品添加")
    }

    /**
     * Raw device list response. It is read again in onPause to confirm that a dumbbell entry
     * exists.
     */
    var healthDeviceListBean: HealthDeviceListBean? = null
    /**
     * Per-kind ids and names filled by healthDeviceList. They keep 0 and "" until it succeeds, and
     * those defaults are what a tap passes if it comes earlier.
     */
    var gripId = 0
    var gripName = ""
    var scaleId = 0
    var scaleName = ""
    var qcScaleId = 0
    var qcScaleName = ""
    var tzScaleId = 0
    var tzScaleName = ""
    var dumbbelId = 0
    var dumbbelName = ""

    /**
     * Rope fields also carry the device URL that BindSkipActivity needs.
     */
    var skipId = 0
    var skipName = ""
    var skipUrl = ""
    var qcSkipId = 0
    var qcSkipName = ""
    var qcSkipUrl = ""
    var jsSkipId = 0
    var jsSkipName = ""
    var jsSkipUrl = ""

    /**
     * Used only by the "音箱" branch in section 2.
     */
    var audioId = 0
    var audioName = ""

    /**
     * Keyed by the literal server name "us07跳绳", which must match the click handler's literal
     * exactly.
     */
    var us07SkipId = 0
    var us07SkipName = ""
    var us07SkipUrl = ""


    /**
     * Keyed by "US08跳绳", whose case differs from the us07 literal. Each has to match the server
     * name exactly.
     */
    var us08SkipId = 0
    var us08SkipName = ""
    var us08SkipUrl = ""


    /**
     * Loads the user's device list and copies each known name's id, product name and URL into the
     * fields above. An empty body leaves everything unchanged, and a failure only shows a toast.
     */
    private fun healthDeviceList() {
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .healthDeviceList(
                GetMMKUData.getUserInfo().uid.toString()
            )
            .compose(Transformer.setThread())
            .bindUntilEvent(this,ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    if (!TextUtils.isEmpty(t)) {
                        // Replaces the whole bean on each success, so onPause always sees the
                        // latest response.
                        healthDeviceListBean = Gson().fromJson(t, HealthDeviceListBean::class.java)
                        if (healthDeviceListBean != null) {
                            if (healthDeviceListBean!!.content != null) {
                                // Later entries with the same name overwrite earlier ones, except
                                // body-fat scales. With grip ids 5 then 9, gripId ends as 9.
                                healthDeviceListBean!!.content.forEach { healthDeviceListBean ->
                                    if (healthDeviceListBean.name == getString(R.string.grips)) {
                                        gripId = healthDeviceListBean.id!!.toInt()
                                        gripName = healthDeviceListBean.productName
                                    } else if (healthDeviceListBean.name == getString(R.string.body_fat_scale_youth)) {
                                        qcScaleId = healthDeviceListBean.id!!.toInt()
                                        qcScaleName = healthDeviceListBean.productName
                                    } else if (healthDeviceListBean.name == getString(R.string.body_fat_scale)) {
                                        // Body-fat keeps the first match. With ids 5 then 9,
                                        // scaleId stays 5. The guard relies on the 0 and ""
                                        // defaults, so an entry with id 0 and an empty name would
                                        // let a later one replace it.
                                        if (scaleId == 0 && scaleName == "") {
                                            scaleId = healthDeviceListBean.id!!.toInt()
                                            scaleName = healthDeviceListBean.productName
                                        }
                                    } else if (healthDeviceListBean.name == "体重秤") {
                                        tzScaleId = healthDeviceListBean.id!!.toInt()
                                        tzScaleName = healthDeviceListBean.productName
                                    } else if (healthDeviceListBean.name == getString(R.string.jump_ropes)) {
                                        skipId = healthDeviceListBean.id!!.toInt()
                                        skipName = healthDeviceListBean.productName
                                        skipUrl = healthDeviceListBean.deviceUrl
                                    } else if (healthDeviceListBean.name == getString(R.string.skipping_rope_youth)) {//青春款
                                        qcSkipId = healthDeviceListBean.id!!.toInt()
                                        qcSkipName = healthDeviceListBean.productName
                                        qcSkipUrl = healthDeviceListBean.deviceUrl
                                    } else if (healthDeviceListBean.name == getString(R.string.sheet_kipping_rope)) {
                                        jsSkipId = healthDeviceListBean.id!!.toInt()
                                        jsSkipName = healthDeviceListBean.productName
                                        jsSkipUrl = healthDeviceListBean.deviceUrl
                                    } else if (healthDeviceListBean.name == "us07跳绳") {
                                        us07SkipId = healthDeviceListBean.id!!.toInt()
                                        us07SkipName = healthDeviceListBean.productName
                                        us07SkipUrl = healthDeviceListBean.deviceUrl
                                    }
                                    else if (healthDeviceListBean.name == "US08跳绳") {
                                        us08SkipId = healthDeviceListBean.id!!.toInt()
                                        us08SkipName = healthDeviceListBean.productName
                                        us08SkipUrl = healthDeviceListBean.deviceUrl
                                    }
                                    else if (healthDeviceListBean.name == getString(R.string.dumbbels)) {
                                        dumbbelId = healthDeviceListBean.id!!.toInt()
                                        dumbbelName = healthDeviceListBean.productName
                                    } else if (healthDeviceListBean.name == "音箱") {
                                        audioId = healthDeviceListBean.id!!.toInt()
                                        audioName = healthDeviceListBean.productName
                                    }
                                }
                            }
                        }
                    }
                }

                // The failure only shows a toast. The fields keep their defaults, so later bind
                // screens receive 0 and "".
                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * Saves a device binding for the current user with the given catalogue id, product name and
     * MAC or marker. Used for running and dumbbells, which have no bind screen of their own in
     * this class.
     */
    private fun healthDeviceMemberSave(id: String, name: String, deviceMac: String) {
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .healthDeviceMemberSave(
                BindDevice(
                    GetMMKUData.getUserInfo().uid.toString(),
                    deviceMac,
                    id,
                    name
                )
            )
            .compose(Transformer.setThread())
            .subscribe(object : BaseReturnStringObserver(this@AddProductActivity, false) {
                // The empty post triggers the observer set up in initData, which finishes this
                // screen.
                override fun onSuccess(t: String) {
                    EventUtils.get(Configs.BINDDEVICEPUSH, String::class.java).post("")
                }

                // A failed save shows the message and clears the local marker set by the caller.
                override fun onFailure(msg: String) {
                    showToast(msg)
                    // Clears a marker only if it still equals the value sent. For example, a
                    // failed running save with "00:" resets getRun to "", so running can be added
                    // again.
                    if (TextUtils.equals(deviceMac, DeviceHelper.getDumbbelMacs())) DeviceHelper.setDumbbelMacs("")
                    if (TextUtils.equals(deviceMac, DeviceHelper.getRun())) DeviceHelper.setRun("")
                }
            })
    }


    /**
     * Loads the full catalogue. The three typeList groups are appended to the adapter in order,
     * and the whole bean is handed over for the adapter's own use.
     */
    private fun healthDeviceNewAll() {
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .healthDeviceNewAll()
            .compose(Transformer.setThread())
            .bindUntilEvent(this,ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    if (!TextUtils.isEmpty(t)) {
                        healthDeviceNewAllBean = Gson().fromJson(t, HealthDeviceNewAllBean::class.java)
                        if (healthDeviceNewAllBean != null) {
                            // Appends rather than replaces, so every successful call adds the
                            // groups again. It is called once, from initData.
                            addProductAdapter.addData(healthDeviceNewAllBean!!.typeList.type1)
                            addProductAdapter.addData(healthDeviceNewAllBean!!.typeList.type2)
                            addProductAdapter.addData(healthDeviceNewAllBean!!.typeList.type3)
                            // Given after the groups are added. The click handler meanwhile reads
                            // the list.typeN groups from the field assigned above.
                            addProductAdapter.setHealthDeviceNewAllBean1(healthDeviceNewAllBean!!)
                        }
                    }
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras, since everything it needs
         * is loaded from the server.
         */
        fun start(context: Context) {
            val intent = Intent(context, AddProductActivity::class.java)
            context.startActivity(intent)
        }
    }


}
