/*
 * Builds the home screen. onViewCreated sets up a banner, a course list, a horizontal list of
 * recommended devices and the click handlers, then starts several Retrofit requests whose results
 * fill views or fields. Every request runs through Transformer.setThread, is bound to the DESTROY
 * event so it ends with the fragment, and shows a toast on failure. Requests and clicks share
 * state: deviceUserList and the companion field HealthFragment.deviceUserModel hold the member
 * list and the selected member, while healthFoodTopStatusBean and chouJiangId stay empty until
 * their responses arrive and are read later by click handlers. The yearly stats reload whenever
 * the fragment is shown again, and the lottery banner reloads on every resume.
 */
package com.zenbeza.aiyou.ui.health

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obmevia.sdk.dumbbell.DumbbellTrainingResultEvent
import com.obmevia.sdk.event.GripsStatusEvent
import com.obmevia.sdk.list.ui.VipEvent
import com.obmevia.sdk.model.event.Event
import com.google.gson.Gson
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentHomeBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.DeviceRecommendService
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.model.DeviceRecommendModel
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.ui.course.activity.CourseDetailsActivity
import com.zenbeza.aiyou.ui.course.adapter.HomeBannerAdapter
import com.zenbeza.aiyou.ui.course.bean.DumbbelDataBean
import com.zenbeza.aiyou.ui.course.bean.HomeBanner
import com.zenbeza.aiyou.ui.health.activity.AddDeviceUserActivity
import com.zenbeza.aiyou.ui.health.activity.AddProductActivity
import com.zenbeza.aiyou.ui.health.activity.DeviceRecommendDetailActivity
import com.zenbeza.aiyou.ui.health.activity.EditDeviceUserActivity
import com.zenbeza.aiyou.ui.health.activity.FoodListActivity
import com.zenbeza.aiyou.ui.health.activity.LotteryActivity
import com.zenbeza.aiyou.ui.health.adapter.DeviceRecommendAdapter
import com.zenbeza.aiyou.ui.health.adapter.SkipCourseAdapter
import com.zenbeza.aiyou.ui.health.bean.AnnualDateCountBean
import com.zenbeza.aiyou.ui.health.bean.HealthFoodTopStatusBean
import com.zenbeza.aiyou.ui.health.bean.ShowContestPopUpBean
import com.zenbeza.aiyou.ui.health.bean.SkipCourseBean
import com.zenbeza.aiyou.ui.mine.activity.CenterActivity
import com.zenbeza.aiyou.ui.mine.activity.WeeklyActivity
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityListBean
import com.zenbeza.aiyou.ui.widget.dialog.GripCompetitionDialog
import com.zenbeza.aiyou.ui.widget.pw.DeviceUserPw
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.SaveUtils
import com.peng.ppscale.vo.PPUserGender
import com.peng.ppscale.vo.PPUserModel
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.simple.eventbus.EventBus

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Created in initView, which onViewCreated runs before getSkip, so the course response always
     * finds the adapter set.
     */
    var skipCourseAdapter: SkipCourseAdapter? = null
    /**
     * Cleared and refilled in place by queryUser. The member popup gets this same list, and the
     * index it returns is looked up here.
     */
    private val deviceUserList = mutableListOf<DeviceUserModel>()
    /**
     * Null until healthFoodTopStatus succeeds; while it is null, tapping sportsIv1 does nothing.
     */
    var healthFoodTopStatusBean: HealthFoodTopStatusBean? = null
    /**
     * Stays 0 until the lottery banner response supplies an itemId, so a tap before that passes 0
     * to LotteryActivity.
     */
    var chouJiangId: Int = 0
    /**
     * Created with the fragment; queryDeviceRecommend fills its list in place and the item click
     * reads from that list by position.
     */
    val deviceRecommendAdapter = DeviceRecommendAdapter(arrayListOf())
    var contestActivityListBean: ContestActivityListBean? = null

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Order matters where a request writes into a view: initBanner configures homeBanner before
     * getBanner refreshes it, and initView creates skipCourseAdapter before getSkip fills it. The
     * responses themselves can arrive in any order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBanner()
        getBanner()
        queryUser()
        initView()
        getSkip()
        annualDateCount()
        showContestPopUp()
        healthFoodTopStatus()
    }

    /**
     * 大赛弹窗
     */
    private fun showContestPopUp(){
        // Parses the body into ShowContestPopUpBean and shows the competition dialog from that
        // bean; an empty body shows nothing.
        RetrofitFactory.getInstence().create(ShopService::class.java).showContestPopUp().compose(Transformer.setThread()).bindUntilEvent(this, FragmentEvent.DESTROY).subscribe(object : BaseReturnStringObserver(requireActivity(),false) {
            override fun onSuccess(s: String) {
                if(!TextUtils.isEmpty(s)){
                    var showContestPopUpBean = Gson().fromJson<ShowContestPopUpBean>(s,ShowContestPopUpBean::class.java)
                    if(showContestPopUpBean != null){
                        // Only show == 1 opens the dialog; null, 0 or any other value skips it.
                        if(showContestPopUpBean.show != null && showContestPopUpBean.show == 1){
                            GripCompetitionDialog(requireActivity(),showContestPopUpBean).show()
                        }
                    }
                }
            }
            override fun onFailure(error: String) {
                showToast(error)
            }
        })
    }


    /**
     * Receives posted events on the main thread and matches them by exact runtime class, so a
     * subclass of a listed event falls through every branch. None of the branches stores state or
     * touches a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Any) {
        if (event.javaClass == DumbbellTrainingResultEvent::class.java) {
            DumbbelDataBean()
        } else if (event.javaClass == VipEvent::class.java) {
        } else if (event.javaClass == Event.BindDevSucceedEvent::class.java) {
            //是否绑定设备成功
        }  else if (event.javaClass == GripsStatusEvent::class.java) {
            event as GripsStatusEvent
        }
    }

    /**
     * Loads the device members of the logged-in user and keeps the shared selection in
     * HealthFragment consistent with the new list.
     */
    private fun queryUser() {
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .list(UserHelper.getUser().yxUser!!.uid)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseListObserver<DeviceUserModel>(requireActivity(), false) {
                override fun onSuccess(t: BaseListEntity<DeviceUserModel>) {
                    deviceUserList.clear()
                    // If data is null or empty, the else branch clears the selection to null.
                    if (t.data != null && t.data!!.isNotEmpty()) {
                        deviceUserList.addAll(t.data!!)
                        // With no previous selection, the first member becomes selected.
                        if (HealthFragment.deviceUserModel == null) {
                            HealthFragment.deviceUserModel = deviceUserList[0]
                            if (HealthFragment.deviceUserModel!!.healthMenberInfo != null) {
                                // Stores the selected member's weight as a string, only when that
                                // member has health info.
                                SaveUtils.saveWeight(HealthFragment.deviceUserModel!!.healthMenberInfo!!.weight.toString())
                            }
                        } else {
                            // Keeps the selection by id but swaps in the fresh object. For
                            // example, if id 7 was selected and the list is [3, 7], the new id-7
                            // entry is kept; if the list is only [3], the selection falls back to
                            // member 3.
                            HealthFragment.deviceUserModel?.let { currentUser ->
                                HealthFragment.deviceUserModel =
                                    deviceUserList.find { it.id == currentUser.id }
                                        ?: deviceUserList[0]
                            }
                            if (HealthFragment.deviceUserModel!!.healthMenberInfo != null) {
                                SaveUtils.saveWeight(HealthFragment.deviceUserModel!!.healthMenberInfo!!.weight.toString())
                            }
                        }
                    } else {
                        HealthFragment.deviceUserModel = null
                    }
                    // Posted after every successful load, even an empty one, so that subscribers
                    // to the "scale_update_data_success" tag can re-read the selection.
                    EventBus.getDefault().post("save", "scale_update_data_success")

                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * 年度统计
     */
    private fun annualDateCount() {
        // Fills the grip time, calorie and count views, but only when the response carries a
        // memberId; otherwise the views keep their previous text.
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .annualDateCount()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(s: String) {
                    if (!TextUtils.isEmpty(s)) {
                        var annualDateCountBean =
                            Gson().fromJson(s, AnnualDateCountBean::class.java)
                        if (annualDateCountBean != null) {
                            if (annualDateCountBean.data.memberId != null) {
                                viewBinding.apply {
                                    gripTimeTv.text =
                                        DateUtil.stringForTime1(annualDateCountBean.data.sportTime.toDouble().toInt())
                                    // "%.0f" rounds to a whole number; for example, a calorie
                                    // value of 12.6 is shown as "13".
                                    gripKcalTv.text = String.format(
                                        "%.0f",
                                        annualDateCountBean.data.calorie
                                    )
                                    gripKcalTv.text = String.format(
                                        "%.0f",
                                        annualDateCountBean.data.calorie
                                    )
                                    homeNumTv1.text = annualDateCountBean.data.num.toString()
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

    private fun initView() {
        viewBinding.apply {
            skipCourseAdapter = SkipCourseAdapter()
            skipCourseAdapter?.setContext(requireContext())
            RecyclerViewUtils.setRecyclerViewAdapter(
                requireContext(),
                homeRv,
                skipCourseAdapter,
                RecyclerViewUtils.VERTICAL
            )

            // Only taps on the R.id.skip_cl child react; they open course details with the id of
            // the item at that position.
            skipCourseAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.skip_cl -> CourseDetailsActivity.start(
                        requireContext(),
                        skipCourseAdapter!!.data[position].id
                    )
                }
            }
            homeAddIv.setOnClickListener {
                AddProductActivity.start(requireContext())
            }
            // The popup reports a code: -2 opens the add-member screen, -1 opens the edit screen,
            // and any other value is an index into deviceUserList.
            homeUserIv.setOnClickListener {
                val pw = DeviceUserPw(requireActivity(), deviceUserList)
                pw.setOnBtnClickListener { i ->
                    when (i) {
                        -2 -> {
                            AddDeviceUserActivity.start(requireContext())
                        }
                        -1 -> {
                            EditDeviceUserActivity.start(requireContext())
                        }
                        else -> {
                            // Rebinds only when the chosen member differs from the current
                            // selection, so tapping the member already selected does nothing.
                            if (HealthFragment.deviceUserModel == null || HealthFragment.deviceUserModel!!.id != deviceUserList[i].id) {
                                HealthFragment.deviceUserModel = deviceUserList[i]
                                // Female only when sex is exactly 0; missing health info, a null
                                // sex or any other value gives male.
                                val ppUserGender =
                                    if (HealthFragment.deviceUserModel != null && HealthFragment.deviceUserModel?.healthMenberInfo != null && HealthFragment.deviceUserModel?.healthMenberInfo?.sex != null && HealthFragment.deviceUserModel?.healthMenberInfo?.sex == 0) {
                                        PPUserGender.PPUserGenderFemale
                                    } else {
                                        PPUserGender.PPUserGenderMale
                                    }
                                // Missing age or height becomes 0, and height is cut to an Int.
                                // The built model is stored on the application before
                                // bindingDevice runs.
                                MyApplication.instance.userModel =
                                    PPUserModel.Builder().setAge(
                                        HealthFragment.deviceUserModel?.healthMenberInfo?.age ?: 0
                                    )
                                        .setHeight(
                                            HealthFragment.deviceUserModel?.healthMenberInfo?.height?.toInt() ?: 0
                                        ).setSex(ppUserGender).build()
                                MyApplication.instance.bindingDevice()
                            }
                        }
                    }
                }
                pw.showPopupWindow(it)
            }
            sportsIv1.setOnClickListener {
                // Opens the food list only when the top-status data equals "0"; any other value,
                // or no response yet, ignores the tap.
                healthFoodTopStatusBean?.let {
                    if (it.data == "0") {
                        FoodListActivity.start(requireContext())
                    }
                }
            }
            sportsIv2.setOnClickListener {
                WeeklyActivity.start(requireContext())
            }
            sportsIv3.setOnClickListener {
                CenterActivity.start(requireContext())
            }
            sportsIv4.setOnClickListener {
                // Posts an empty string under the Configs.COUPONSHOP key; this fragment starts no
                // screen itself.
                EventUtils.get(Configs.COUPONSHOP, String::class.java).post("")
            }
            sportsIv5.setOnClickListener {
                LotteryActivity.start(requireContext(), chouJiangId)
            }
            gripMoreTv.setOnClickListener {
                // Posts an empty string under the Configs.JUMPTODEVICE key, in the same way as the
                // coupon button.
                EventUtils.get(Configs.JUMPTODEVICE, String::class.java).post("")
            }
            mRvList.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
            // Spacing between the horizontal items comes from R.dimen.dp_36.
            mRvList.addItemDecoration(DefaultItemDecoration(0, resources.getDimensionPixelSize(R.dimen.dp_36), 0))
            // The position indexes deviceUserList's counterpart here, deviceRecommendAdapter.list.
            mRvList.setOnItemClickListener { view, position -> DeviceRecommendDetailActivity.start(requireContext(), deviceRecommendAdapter.list[position]) }
            mRvList.setAdapter(deviceRecommendAdapter)
            // Called after the adapter is attached, so the notifyDataSetChanged in the response
            // reaches the visible list.
            queryDeviceRecommend()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the lottery image and chouJiangId follow the latest server
        // data.
        getChoujiangBanner()
    }

    private fun getChoujiangBanner() {
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .courseCategory(8)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(s: String) {
                    var bannerData = Gson().fromJson(s, HomeBanner::class.java)
                    // Takes only the first content entry; empty content keeps the previous id and
                    // image.
                    if (bannerData != null && bannerData.content.size != 0) {
                        chouJiangId = bannerData.content[0].itemId
                        GlideUtils.loadImage(viewBinding.sportsIv5, bannerData.content[0].image)
                    }
                }


                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Replaces the course list with the parsed content; an empty body leaves the current list
     * unchanged.
     */
    private fun getSkip() { //获取跳绳视频
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .courseInfoList(3)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {

                override fun onSuccess(s: String) {
                    if (!TextUtils.isEmpty(s)) {
                        var courseBean = Gson().fromJson(s, SkipCourseBean::class.java)
                        skipCourseAdapter?.setNewInstance(courseBean.content)

                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun initBanner() { //初始化首页Banner
        viewBinding.apply {
            // Binds the banner to the fragment lifecycle and gives it its adapter. This must
            // happen before getBanner calls refreshData.
            homeBanner.setLifecycleRegistry(this@HomeFragment.lifecycle)
                .setAdapter(HomeBannerAdapter(requireContext(), 1)).create()
        }
    }

    private fun getBanner() { //获取首页Banner
        RetrofitFactory.getInstence().create(ShopService::class.java).courseCategory(6)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {

                override fun onSuccess(s: String) {
                    var bannerData = Gson().fromJson(s, HomeBanner::class.java)
                    // The banner shows exactly the returned content list, so each load replaces
                    // what it showed before.
                    viewBinding.homeBanner.refreshData(bannerData.content)
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun queryDeviceRecommend() { //获取推荐设备
        RetrofitFactory.getInstence().create(DeviceRecommendService::class.java)
            .list()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseListObserver<DeviceRecommendModel>(requireActivity(), false) {

                override fun onSuccess(t: BaseListEntity<DeviceRecommendModel>) {
                    // Clears first, so a null or empty response leaves the list empty instead of
                    // showing stale devices.
                    deviceRecommendAdapter.list.clear()
                    if (t.data != null && t.data.size > 0) {
                        deviceRecommendAdapter.list.addAll(t.data)
                    }
                    deviceRecommendAdapter.notifyDataSetChanged()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Reloads the yearly stats only when the fragment becomes visible, which covers show/hide
     * switching where onViewCreated does not run again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            annualDateCount()
        }
    }


    /**
     * 首页顶部状态信息接口
     */
    private fun healthFoodTopStatus() {
        // Stores the parsed status for the sportsIv1 click; an empty body keeps the previous
        // value.
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .healthFoodTopStatus()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {

                override fun onSuccess(s: String) {
                    Log.e("tzj",s)
                    if (!TextUtils.isEmpty(s)) {
                        healthFoodTopStatusBean =
                            Gson().fromJson(s, HealthFoodTopStatusBean::class.java)
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }


}
