/*
 * Builds the course tab. When the view is created, it starts a banner carousel and sends two
 * Retrofit requests, for banners and course categories. Their JSON string replies are parsed with
 * Gson and pushed into the banner and a horizontal course list. A vertical recommendation list
 * gets eight fixed sections, plus dumbbell data fetched through an SDK listener that retries on
 * failure using the shared counter i. Requests are bound to the fragment's DESTROY event, and the
 * banner loops only between onResume and onPause.
 */
package com.zenbeza.aiyou.ui.course

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obmevia.sdk.http.model.dumbbell.DumbbellData
import com.obmevia.sdk.list.ui.DumbbellCourseActivity
import com.obmevia.sdk.utils.DumbbellListener
import com.obmevia.sdk.utils.DumbbellUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentCourseBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.course.adapter.CourseAdapter1
import com.zenbeza.aiyou.ui.course.adapter.CourseRecommendAdapter
import com.zenbeza.aiyou.ui.course.adapter.HomeBannerAdapter
import com.zenbeza.aiyou.ui.course.bean.CourseBean
import com.zenbeza.aiyou.ui.course.bean.CourseRecommendBean
import com.zenbeza.aiyou.ui.course.bean.CourseRecommendEnum
import com.zenbeza.aiyou.ui.course.bean.HomeBanner
import com.zenbeza.aiyou.ui.health.activity.SkipCourseActivity
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.MMKVUtils
import com.jingewenku.abrahamcaijin.commonutil.AppScreenMgr
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import org.greenrobot.eventbus.EventBus

class CourseFragment : BaseFragment<FragmentCourseBinding>() {
    // Number of retries already made to load the dumbbell course list
    var i = 0
    /**
     * Created in onViewCreated after getCourse has already been started, so the response handler
     * reaches it through a safe call.
     */
    var courseAdapter1: CourseAdapter1? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters from the default EventBus only when this fragment is currently registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBanner()
        getBanner()
        getCourse()
        viewBinding.homeCourseRecommendRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Top padding falls back in order: navigation bar height, then status bar height, then 100
        // pixels. For example, a navigation bar height of 0 and a status bar height of 72 give a
        // top padding of 72.
        if (navigationBarHeight != 0) {
            viewBinding.courseCl.setPadding(0, navigationBarHeight, 0, 0)
        } else if (AppScreenMgr.getStatusBarHeight(requireContext()) != 0) {
            viewBinding.courseCl.setPadding(0, AppScreenMgr.getStatusBarHeight(requireContext()), 0, 0)

        } else {
            viewBinding.courseCl.setPadding(0, 100, 0, 0)
        }
        val courseRecommendAdapter = CourseRecommendAdapter(requireContext())
        viewBinding.homeCourseRecommendRv.setAdapter(courseRecommendAdapter)
        // Sections are appended one by one, so the order of these eight calls is the order the
        // adapter holds them in.
        courseRecommendAdapter.addData(CourseRecommendBean(CourseRecommendEnum.HOT))
        courseRecommendAdapter.addData(CourseRecommendBean(CourseRecommendEnum.FREE))
        courseRecommendAdapter.addData(CourseRecommendBean(CourseRecommendEnum.NEW))
        courseRecommendAdapter.addData(CourseRecommendBean(CourseRecommendEnum.M))
        courseRecommendAdapter.addData(CourseRecommendBean(CourseRecommendEnum.OFFICE))
        courseRecommendAdapter.addData(CourseRecommendBean(CourseRecommendEnum.RAPIDLY))
        courseRecommendAdapter.addData(CourseRecommendBean(CourseRecommendEnum.FORE))
        courseRecommendAdapter.addData(CourseRecommendBean(CourseRecommendEnum.DANCE))
        // The SDK fetch starts only after all eight sections have been added to the adapter.
        initSdkCourse(courseRecommendAdapter)
        courseAdapter1 = CourseAdapter1(requireContext())
        viewBinding.homeCourseRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.homeCourseRv.setAdapter(courseAdapter1)
        // The lambda's i is the clicked position and hides the retry counter field. Position 0
        // opens the dumbbell course screen with argument 0, and every other position opens
        // SkipCourseActivity.
        courseAdapter1?.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.course_item_cl -> {
                    if (i == 0) {
                        DumbbellCourseActivity.start(context, 0)
                    } else {
                        SkipCourseActivity.start(requireContext())
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance() = CourseFragment()
    }

    /**
     * Requests the dumbbell list through the SDK. On success it hands the data to the
     * recommendation adapter and stores it as JSON in MMKV under Configs.DUMBBELLDATA. On failure
     * it calls itself again.
     */
    private fun initSdkCourse(courseRecommendAdapter: CourseRecommendAdapter) {
        DumbbellUtils.getDymbbellList(object : DumbbellListener {
            override fun success(dumbbellData: DumbbellData) {
                courseRecommendAdapter.setDumbbellData(dumbbellData)
                val gson = Gson()
                MMKVUtils.set(Configs.DUMBBELLDATA, gson.toJson(dumbbellData))
            }

            override fun fail() {
                // Retries while the counter is below 5. Failures at i = 0 through 4 each trigger
                // another call, and the fifth failure leaves i at 5 and stops, for six attempts in
                // total.
                if (i < 5) {
                    i++
                    initSdkCourse(courseRecommendAdapter)
                }
            }

        })
    }

    /**
     * Ties the banner to this fragment's lifecycle and installs its adapter before getBanner
     * delivers any data.
     */
    private fun initBanner() {
        viewBinding.homeCourseBanner.setLifecycleRegistry(lifecycle)
            .setAdapter(HomeBannerAdapter(requireContext(), 1))
            .create()
    }

    private fun getBanner() {
        RetrofitFactory.getInstence().create(HomeService::class.java).banner()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(s: String) {
                    // The raw response string is parsed into HomeBanner, and its content replaces
                    // the banner's data. A failed request shows the error as a toast.
                    val bean = Gson().fromJson(s, HomeBanner::class.java)
                    viewBinding.homeCourseBanner.refreshData(bean.content)
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun getCourse() {
        RetrofitFactory.getInstence().create(HomeService::class.java).courseCategory()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(s: String) {
                    val bean = Gson().fromJson(s, CourseBean::class.java)
                    // When the parsed bean or its content is null, nothing is added and the course
                    // list keeps its current items.
                    if (bean != null){
                        if (bean.content != null){
                            courseAdapter1?.addData(bean.content)
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Starts the banner's automatic loop while the fragment is visible. onPause stops it
        // again, so the two calls stay paired.
        if (viewBinding.homeCourseBanner != null){
            viewBinding.homeCourseBanner.startLoop()
        }
    }

    override fun onPause() {
        super.onPause()
        if (viewBinding.homeCourseBanner != null){
            viewBinding.homeCourseBanner.stopLoop()
        }
    }
}
