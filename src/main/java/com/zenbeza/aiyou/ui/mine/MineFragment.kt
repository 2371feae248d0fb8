/*
 * Shows the user's profile screen: two four-column menu grids and header shortcuts that open other
 * screens, a QR scan that needs camera permission, and header data loaded from the server.
 * getUserinfo fetches the profile, stores it as JSON in MMKV under Configs.USERINFO, fills the
 * name, avatar and integral views, then calls userMedalInfoList for the badge count. That reload
 * runs when the view is created, each time the fragment becomes visible, and on every
 * Configs.USERPUSH event, which save() posts after a successful edit. Scan results come back
 * through onActivityResult under request code 1025 and lead to a coupon claim, a contest
 * application or a web page. Every request is bound to FragmentEvent.DESTROY, so no callback
 * touches viewBinding after the fragment is destroyed.
 */
package com.zenbeza.aiyou.ui.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obmevia.sdk.dumbbell.DumbbellTrainingResultEvent
import com.obmevia.sdk.event.GripsStatusEvent
import com.obmevia.sdk.list.ui.VipEvent
import com.obmevia.sdk.model.event.Event
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentMineBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.bean.ErrorBean
import com.zenbeza.aiyou.retrofit.param.ContestActivityApplySave
import com.zenbeza.aiyou.retrofit.param.Receive
import com.zenbeza.aiyou.retrofit.param.UserEdite
import com.zenbeza.aiyou.ui.course.bean.DumbbelDataBean
import com.zenbeza.aiyou.ui.health.bean.UserMedalInfoListBean
import com.zenbeza.aiyou.ui.mine.activity.BadgeActivity
import com.zenbeza.aiyou.ui.mine.activity.CenterActivity
import com.zenbeza.aiyou.ui.mine.activity.CollectActivity
import com.zenbeza.aiyou.ui.mine.activity.ConsumeActivity
import com.zenbeza.aiyou.ui.mine.activity.CouponActivity
import com.zenbeza.aiyou.ui.mine.activity.CourseActivity
import com.zenbeza.aiyou.ui.mine.activity.CustomerActivity
import com.zenbeza.aiyou.ui.mine.activity.FootprintActivity
import com.zenbeza.aiyou.ui.mine.activity.IntegralActivity
import com.zenbeza.aiyou.ui.mine.activity.IntegralRuleActivity
import com.zenbeza.aiyou.ui.mine.activity.InviteFriendsActivity
import com.zenbeza.aiyou.ui.mine.activity.MemberDescriptionActivity
import com.zenbeza.aiyou.ui.mine.activity.MemberGradeActivity
import com.zenbeza.aiyou.ui.mine.activity.MessageActivity
import com.zenbeza.aiyou.ui.mine.activity.MyHealthActivity
import com.zenbeza.aiyou.ui.mine.activity.OrderActivity
import com.zenbeza.aiyou.ui.mine.activity.SettingActivity
import com.zenbeza.aiyou.ui.mine.adapter.MineMenuAdapter
import com.zenbeza.aiyou.ui.mine.bean.CountBean
import com.zenbeza.aiyou.ui.mine.bean.MineUserBean
import com.zenbeza.aiyou.ui.webview.GameWebActivity
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.GlideEngine
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RandomUntil
import com.jingewenku.abrahamcaijin.commonutil.AppScreenMgr
import com.google.gson.Gson
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.uuzuche.lib_zxing.activity.CaptureActivity
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.net.Uri

class MineFragment : BaseFragment<FragmentMineBinding>() {
    /**
     * Labels for mRvMenu1; onViewCreated replaces this empty list, and each label's index must
     * match the click position handled for that grid.
     */
    var names: MutableList<String> = ArrayList()
    /**
     * Labels for mRvMenu2, kept in the same order as the positions handled by its click listener.
     */
    var names1: MutableList<String> = ArrayList()

    /**
     * Four mipmap ids, the same count as the four entries of names.
     */
    var icons: Array<Int> = arrayOf(
        R.mipmap.my_sc,
        R.mipmap.ic_footprint,
        R.mipmap.ic_coupon,
        R.mipmap.ic_order
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Position follows the order of names: 0 collect, 1 footprint, 2 coupon, 3 orders. Any
        // other position does nothing.
        viewBinding.mRvMenu1.setOnItemClickListener { _, position ->
                when (position) {
                    0 ->
                        CollectActivity.start(requireContext())

                    1 -> FootprintActivity.start(requireContext())     //足迹
                    2 -> CouponActivity.start(requireContext())   //优惠券
                    3 -> OrderActivity.start(requireContext())  //订单

                }

            }
        // Reordering this list without reordering the when branches above would open the wrong
        // screen for a label.
        names =
            mutableListOf(
                getString(R.string.collect),
                getString(R.string.footprint),
                getString(R.string.coupon),
                getString(R.string.all_orders)
            )
        // A span count of 4 puts all four entries on a single row.
        viewBinding.mRvMenu1.layoutManager = GridLayoutManager(requireContext(), 4)
        // The first adapter argument is 1 here and 2 for mRvMenu2.
        viewBinding.mRvMenu1.adapter = MineMenuAdapter(1, names)

        names1 = mutableListOf(
            getString(R.string.my_health),
            getString(R.string.my_courses),
            getString(R.string.activity_center),
            getString(R.string.exercise_consumption)
        )
        viewBinding.mRvMenu2.layoutManager = GridLayoutManager(requireContext(), 4)
           // Positions follow names1: health, courses, activity center, consumption.
           viewBinding.mRvMenu2.setOnItemClickListener { _, position ->
               when (position) {
                   0 -> MyHealthActivity.start(requireContext())
                   1 -> CourseActivity.start(requireContext())
                   2 -> {
                       // The activity center opens only when the stored user's contestState equals
                       // 1. Any other value shows the maintenance toast instead.
                       if (GetMMKUData.getUserInfo().contestState ==1)
                           CenterActivity.start(requireContext())
                       else
                           showToast(getString(R.string.please_wait_maintenance))
                   }
                   3 ->                         ConsumeActivity.start(requireContext())

               }                     }
        viewBinding.mRvMenu2.adapter = MineMenuAdapter(2, names1)

        viewBinding.mineSignTv.setOnClickListener {
            IntegralActivity.start(requireContext())
        }
        viewBinding.mIvSetting.setOnClickListener {
            SettingActivity.start(requireContext())
        }//设置
        viewBinding.memberDescriptionTv.setOnClickListener {
            MemberDescriptionActivity.start(
                requireContext()
            )
        }//会员介绍
        viewBinding.memberIntegralTv.setOnClickListener {
            IntegralRuleActivity.start(
                requireContext()
            )
        }//会员积分
        viewBinding.customerTv.setOnClickListener {
            CustomerActivity.start(
                requireContext()
            )
        }//联系客服
        viewBinding.mineGradeCl.setOnClickListener {
        }//会员等级
        viewBinding.myLjktTv.setOnClickListener {
            MemberGradeActivity.start(
                requireContext()
            )
        }
        viewBinding.mineLabel1Tv.setOnClickListener {
            BadgeActivity.start(
                requireContext()
            )
        }//成就徽章
        // Unlike menu position 2, this shortcut opens CenterActivity without checking
        // contestState.
        viewBinding.activityTv.setOnClickListener {
            CenterActivity.start(
                requireContext()
            )
        }//活动中心
        // The camera permission is requested only after the user confirms the explanation dialog.
        // Cancel just dismisses the dialog, and a denied permission does nothing further.
        viewBinding.mScanIv.setOnClickListener {
            var mHintDialog = HintDialog(
                requireContext(),
                "扫一扫需要相机权限,是否允许？"
            )
            mHintDialog.show()
            mHintDialog.setOnBtnCancelClickListener {
                mHintDialog.dismiss()
            }
            mHintDialog.setOnBtnConfirmClickListener {
                // RxPermissions is built on the host activity each time confirm is tapped.
                val rxPermissions = RxPermissions(requireActivity())
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(Consumer<Boolean> { aBoolean ->
                    if (aBoolean) {
                        // Request code 1025 is the value onActivityResult checks. Starting from
                        // the fragment routes the result back to this fragment.
                        startActivityForResult(
                            Intent(
                                requireContext(),
                                CaptureActivity::class.java
                            ), 1025
                        )
                    }
                })
            }

        }//扫一扫
        viewBinding.mIvMessage.setOnClickListener {
            MessageActivity.start(requireContext())
        }//消息
        // Top padding uses navigationBarHeight if it is non-zero, otherwise the status bar height,
        // otherwise a fixed 100 px. For example, a navigationBarHeight of 0 and a status bar of 63
        // give a top padding of 63.
        if (navigationBarHeight!=0)
            viewBinding.mineCl.setPadding(0,navigationBarHeight,0,0)
        else if (AppScreenMgr.getStatusBarHeight(requireContext())!=0)
            viewBinding.mineCl.setPadding(0,AppScreenMgr.getStatusBarHeight(requireContext()),0,0)
        else
            viewBinding.mineCl.setPadding(0,100,0,0)
        // The posted string is ignored, and any USERPUSH post reloads the profile. The observer is
        // tied to this fragment's lifecycle.
        EventUtils.get(Configs.USERPUSH, String::class.java).observe(this) { s: String? ->
            getUserinfo()
        }
        // Initial load. Later refreshes come from onHiddenChanged and USERPUSH.
        getUserinfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only scan results with a non-null Intent are handled. If extras are missing, the method
        // returns without feedback.
        if (requestCode == 1025 && data != null) {
            val bundle = data.extras ?: return
            // result_type 1 carries result_string, 2 shows the decode-failure toast, and any other
            // value is ignored.
            if (bundle.getInt("result_type") == 1) {
                val result = bundle.getString("result_string")
                // An exact match on this fixed code takes the coupon branch. Every other string
                // goes through the contest and web checks below.
                if (result == "UOINCHANEL618JUSTDOIT"){
                    // substring(5,10) takes the five characters at indexes 5 through 9 of
                    // createTime and compares them with three fixed values. createTime must be at
                    // least 10 characters long.
                    if (GetMMKUData.getUserInfo().createTime.substring(5,10) == "06-15" || GetMMKUData.getUserInfo().createTime.substring(5,10) == "06-16" || GetMMKUData.getUserInfo().createTime.substring(5,10) == "06-17"){
                        couponReceive()           }else{
                        showToast("只限新用户领取")

                    }
                }
                else{
                    // result must be non-null here. A string containing the contest share path is
                    // treated as a contest application.
                    if (result!!.contains("contestActivityApply/share")) {
                        // The id is everything after the first "=". For example,
                        // ".../contestActivityApply/share?id=42" gives "42", which toInt turns
                        // into 42.
                        val contestId = result!!.substring(result!!.indexOf("=") + 1);
                        contestActivityApplySave(contestId.toInt())
                    }else{
                        // Any other scanned text is passed unchanged to GameWebActivity with type
                        // 3.
                        GameWebActivity.start(requireContext(),3,result!!)
                    }
                }

            } else if (bundle.getInt("result_type") == 2) {
                showToast(getString(R.string.failed_to_code))
            }

        }
    }

    /**
     * Applies the current user to a contest, using the uid from UserHelper's yxUser converted with
     * toInt. The raw response string decides whether to open InviteFriendsActivity.
     */
    private fun contestActivityApplySave(contestId: Int) {

        RetrofitFactory.getInstence().create(EventsService::class.java).contestActivityApplySave(
            ContestActivityApplySave(contestId,UserHelper.getUserSave().yxUser.uid.toInt())
        )
            .compose(Transformer.setThread())
            .bindUntilEvent(
                this,
                FragmentEvent.DESTROY
            )
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(t: String) {
                    // A non-empty body is parsed as ErrorBean. Code 500 shows its msg and stops.
                    // An empty body or any other code falls through to the invite screen.
                    t.takeIf { !TextUtils.isEmpty(it) }?.let {
                        val errorBean = Gson().fromJson(it, ErrorBean::class.java)
                        if (errorBean.code == 500) {
                            showToast(errorBean.msg)
                            // Because let is inline, this return leaves onSuccess itself, so
                            // InviteFriendsActivity is not started.
                            return
                        }
                    }

                    InviteFriendsActivity.start(
                        requireContext(),
                        contestId
                    )
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
    /**
     * Runs on every show or hide. The immersion bar is reset either way, while the reload and
     * nickname check run only when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ImmersionBar.with(this).reset().init()
        if (!hidden){
            getUserinfo()
            // This check reads the stored user info before the getUserinfo response above arrives.
            if (TextUtils.isEmpty(GetMMKUData.getUserInfo().nickname)) {
                EventUtils.get(Configs.CHANGEUSERNAME, Boolean::class.java).post(true)
                MMKVUtils.set(Configs.ISSHOWCHANGNAME,true)
                // mTvName must be set before save(), because save reads the nickname from this
                // view. getUserinfo leaves it untouched while the server nickname is empty.
                viewBinding.mTvName.text = RandomUntil.getNumLargeSmallLetter(7)
                save()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Posts false on CHANGEUSERNAME, the counterpart of the true posted from onHiddenChanged.
        EventUtils.get(Configs.CHANGEUSERNAME, Boolean::class.java).post(false)

    }

    private fun couponReceive() {
        // The request always sends the fixed value "200". Success shows the toast whatever the
        // returned entity contains.
        RetrofitFactory.getInstence().create(ShopService::class.java).receive(Receive("200"))
            .compose(Transformer.setThread())
            .bindUntilEvent(
                this,
                FragmentEvent.DESTROY
            ).subscribe(object : BaseObserver<String>(requireActivity(), false) {
                override fun onSuccess(s: BaseEntity<String>) {
                    showToast("领取优惠券成功")
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
    //获取消息个数
    private fun getMessageListcount() {
        // Sets the unread badge. A null bean or null count leaves it unchanged, 0 hides it, and
        // any other count is shown, so 5 makes it visible with text "5".
        RetrofitFactory.getInstence().create(UserService::class.java)
            .messageListcount(GetMMKUData.getUserInfo().uid.toString())
            .compose(Transformer.setThread())
            .bindUntilEvent(
                this,
                FragmentEvent.DESTROY
            )
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(t: String) {
                    t.takeIf { !TextUtils.isEmpty(it) }?.let {
                        val countBean = Gson().fromJson(it, CountBean::class.java)
                        if (countBean != null) {
                            if (countBean.count != null) {
                                if (countBean.count == 0) viewBinding.mTvMessage.visibility =
                                    View.GONE else {
                                    viewBinding.mTvMessage.visibility = View.VISIBLE
                                    viewBinding.mTvMessage.text = countBean.count.toString()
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

    //获取用户信息
    private fun getUserinfo() {
        // The profile reload used by onViewCreated, onHiddenChanged and the USERPUSH observer.
        RetrofitFactory.getInstence().create(UserService::class.java)
            .userinfo()
            .compose(Transformer.setThread())
            .bindUntilEvent(
                this,
                FragmentEvent.DESTROY
            ).subscribe(object : BaseObserver<MineUserBean>(requireActivity(), false) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: BaseEntity<MineUserBean>) {
                    val gson = Gson()
                    // The whole response data is stored as JSON before any view is updated.
                    MMKVUtils.set(Configs.USERINFO, gson.toJson(t.data))
                    viewBinding.apply {

                        // An empty server nickname keeps whatever mTvName already shows.
                        if (!TextUtils.isEmpty(t.data.nickname)) viewBinding.mTvName.text =
                            t.data.nickname
                        // A null avatar shows the preloading image. Otherwise the avatar string is
                        // parsed as a Uri and loaded as a circle.
                        if (t.data.avatar != null) {
                            GlideEngine.getInstance().loadCircle(
                                requireContext(),
                                Uri.parse(t.data.avatar),
                                mIvAvatar
                            )
                        } else {
                                viewBinding.mIvAvatar.setImageResource(R.mipmap.preloading)

                        }


                        mineIntegralTv.text =
                            t.data?.integral?.toDouble()!!.toInt()
                                .toString() + " " + getString(R.string.integrals)
                        // Badge counts refresh only after a successful profile load.
                        userMedalInfoList()
                    }


                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })

    }

    override fun onResume() {
        super.onResume()
        // The message count is requested only when the stored uid is non-null. Otherwise the badge
        // keeps its current state.
        if (GetMMKUData.getUserInfo().uid != null) {
            getMessageListcount()         }
    }

    fun save() {
        var sex = 1
        // sex is 0 only when the stored sex equals the R.string.womans text. Every other value,
        // including null, sends 1.
        if (GetMMKUData.getUserInfo().sex != getString(R.string.womans)) sex = 1 else sex = 0
        // Sends the stored avatar, realName and birthday, the nickname currently shown in mTvName,
        // and descr with null replaced by an empty string.
        RetrofitFactory.getInstence().create(UserService::class.java)
            .userEdit(
                UserEdite(
                    GetMMKUData.getUserInfo().avatar,
                    GetMMKUData.getUserInfo().realName,
                    viewBinding.mTvName.text.toString(),
                    sex,
                    GetMMKUData.getUserInfo().birthday,
                    GetMMKUData.getUserInfo().descr ?: ""
                )
            )
            .compose(Transformer.setThread())
            .bindUntilEvent(
                this,
                FragmentEvent.DESTROY
            ).subscribe(object : BaseObserver<String>(requireActivity(), false) {
                override fun onSuccess(s: BaseEntity<String>) {
                    // This USERPUSH post makes the observer in onViewCreated reload the profile.
                    EventUtils.get(Configs.USERPUSH, String::class.java).post("")

                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * The request is gated on UserHelper's yxUser uid but sends GetMMKUData's uid with the fixed
     * argument "1". Without a uid, the badge label is set to 0 directly.
     */
    fun userMedalInfoList() {
        if (UserHelper.getUserSave().yxUser.uid != null) {
            RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
                .userMedalInfoList(GetMMKUData.getUserInfo().uid.toString(),
                    "1"

                )
                .compose(Transformer.setThread())
                .bindUntilEvent(
                    this,
                    FragmentEvent.DESTROY
                )
                .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(s: String) {
                        val userMedalInfoListBean = Gson().fromJson(
                            s,
                            UserMedalInfoListBean::class.java
                        )
                        // A null or empty content list shows 0. Otherwise the list size is shown,
                        // so three medals give "3 " plus the badge label and a trailing space.
                        if (userMedalInfoListBean.content != null && userMedalInfoListBean.content.size != 0) {
                            viewBinding.mineLabel1Tv.text =
                                userMedalInfoListBean.content.size
                                    .toString() + " " + getString(R.string.badge) + " "
                        } else {
                            viewBinding.mineLabel1Tv.text =
                                "0 " + getString(R.string.badge) + " "
                        }
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
        } else {
            viewBinding.mineLabel1Tv.text =
                "0 " + getString(R.string.badge) + " "
        }
    }

    /**
     * eventbus 接收消息 当有消息时会触发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mEvent: Any) {
        // Each branch compares the exact runtime class, so subclasses of these event types match
        // none of them.
        if (mEvent.javaClass == DumbbellTrainingResultEvent::class.java) {
            DumbbelDataBean()
        } else if (mEvent.javaClass == VipEvent::class.java) {
        } else if (mEvent.javaClass == Event.BindDevSucceedEvent::class.java) {
        } else if (mEvent.javaClass == GripsStatusEvent::class.java) {
            val event = mEvent as GripsStatusEvent
        }
    }

companion object{
    /**
     * Creates the fragment with no arguments Bundle.
     */
    fun newInstance(): MineFragment{
        return MineFragment()
    }
}
}
