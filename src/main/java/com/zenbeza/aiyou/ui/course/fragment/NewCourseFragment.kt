/*
 * Shows the course home screen: a banner at the top and a vertical list of course sections, with a
 * tab strip that scrolls the list to a category's section. The first onResume loads both from the
 * network. initBanner runs before getBanner, so the banner already has its adapter when
 * refreshData arrives. categoryList parses the category response into courseInfoListBean, builds
 * one tab per category and one NewCourseBean per shown section, then creates newCourseAdapter. For
 * the dumbbell category, initSdkCourse replaces the items in courseInfoListBean with SDK data and
 * hands the updated bean back to the same adapter.
 */
package com.zenbeza.aiyou.ui.course.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.obmevia.sdk.http.model.dumbbell.DumbbellData
import com.obmevia.sdk.utils.DumbbellListener
import com.obmevia.sdk.utils.DumbbellUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.immersionBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentNewCourseBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.CourseCourseLike
import com.zenbeza.aiyou.ui.course.activity.AllCourseActivity
import com.zenbeza.aiyou.ui.course.activity.CourseSearchActivity
import com.zenbeza.aiyou.ui.course.adapter.HomeBannerAdapter
import com.zenbeza.aiyou.ui.course.adapter.NewCourseAdapter
import com.zenbeza.aiyou.ui.course.bean.CourseInfoListBean
import com.zenbeza.aiyou.ui.course.bean.HomeBanner
import com.zenbeza.aiyou.ui.course.bean.NewCourseBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RandomUntil
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.SpaceItemDecoration
import com.jingewenku.abrahamcaijin.commonutil.AppScreenMgr
import com.ruffian.library.widget.RTextView
import com.ruffian.library.widget.helper.RTextViewHelper
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import androidx.recyclerview.widget.LinearLayoutManager

class NewCourseFragment : BaseFragment<FragmentNewCourseBinding>() {
    /**
     * Parsed category response, null until categoryList succeeds; initSdkCourse later overwrites
     * the dumbbell category's infoList inside this same object.
     */
    var courseInfoListBean: CourseInfoListBean?= null
    companion object {
        fun newInstance(): NewCourseFragment {
            return NewCourseFragment()
        }
    }
    val titleList: List<String> = ArrayList()
    var fragmentList: List<NewCourseFragment2> = ArrayList()
    var newCourseAdapter: NewCourseAdapter? = null
    /**
     * Section rows for the list; each entry's pos is the category's index in
     * courseInfoListBean.content, which the tab listener uses to find a tab's row.
     */
    var newCourseBean: MutableList<NewCourseBean> = mutableListOf()
    /**
     * Limits loading to the first onResume, so returning to the fragment does not fetch again or
     * add a second set of tabs.
     */
    var isFriest = true
    /**
     * Retry counter for the SDK fetch: fail() retries only while it is below 5, so there are at
     * most six calls in all.
     */
    var i = 0
    /**
     * Maximum number of SDK hot series copied into the dumbbell category; starts at 4 and is
     * replaced by that category's topSize.
     */
    var dumbbellSize = 4

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        immersionBar {
            statusBarColor(R.color.colors_F5F5F5)
            autoDarkModeEnable(true)
            init()
        }
        initView()
    }
    /**
     * Loading waits for the first resume, after onViewCreated has set up the views that the
     * callbacks fill.
     */
    override fun onResume() {
        super.onResume()
        if (isFriest) {
            isFriest = false
            initBanner()
            getBanner()
            categoryList()
        }
    }

    override fun onPause() {
        super.onPause()
    }
    private fun initView() {
        // Top padding uses navigationBarHeight when it is non-zero, otherwise the status bar
        // height, and 100 px only when both are 0; for example 0 and 72 give a padding of 72.
        if (navigationBarHeight == 0) {
            if (AppScreenMgr.getStatusBarHeight(requireContext()) == 0) {
                getViewBinding().courseClall.setPadding(0, 100, 0, 0)
            } else {
                getViewBinding().courseClall.setPadding(0, AppScreenMgr.getStatusBarHeight(requireContext()), 0, 0)
            }
        } else {
            getViewBinding().courseClall.setPadding(0, navigationBarHeight, 0, 0)
        }
        getViewBinding().courseCl1.setOnClickListener {
            AllCourseActivity.start(requireContext())
        }
        getViewBinding().courseSeachIv.setOnClickListener {
            CourseSearchActivity.start(requireContext())
        }

    }

    /**
     * banner
     */
    private fun initBanner() {
        // Binds the banner to the fragment lifecycle and builds its adapter; create() must run
        // before getBanner's refreshData.
        getViewBinding().homeCourseBanner
            .setLifecycleRegistry(lifecycle)
            .setAdapter(HomeBannerAdapter(requireContext(), 1)).create()
    }
    private fun getBanner() {
        // The request is disposed at FragmentEvent.DESTROY, so no callback touches the binding
        // after the fragment is destroyed.
        RetrofitFactory.getInstence()
            .create(HomeService::class.java)
            .banner()
            .compose<String>(Transformer.setThread<String>())
            .bindUntilEvent<String, FragmentEvent>(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(s: String) {

                    // Parses the whole body as HomeBanner and shows its content list.
                    val bean: HomeBanner = Gson().fromJson(s, HomeBanner::class.java)
                    getViewBinding().homeCourseBanner.refreshData(bean.content)
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
    /**
     * Hide/show does not rerun onViewCreated, so the status bar setup is applied again each time
     * the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            immersionBar {
                init()
            }
        }
    }

    /**
     * 点赞
     */
    fun courseCourseLike(courseId: String) {
        // Sends the course id with the saved user's uid; the adapter is refreshed on success and
        // on failure alike, so the list redraws either way.
        RetrofitFactory.getInstence()
            .create(HomeService::class.java)
            .courseCourseLike(CourseCourseLike(courseId, UserHelper.getUserSave().yxUser.uid.toString()))
            .compose<String>(Transformer.setThread<String>())
            .bindUntilEvent<String, FragmentEvent>(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(s: String) {
                    newCourseAdapter!!.notifyDataSetChanged()
                }

                override fun onFailure(error: String) {
                    newCourseAdapter!!.notifyDataSetChanged()
                }
            })
    }

    /**
     * 课程
     */
    private fun categoryList() {
        RetrofitFactory.getInstence()
            .create(HomeService::class.java)
            .categoryList(1)
            .compose<String>(Transformer.setThread<String>())
            .bindUntilEvent<String, FragmentEvent>(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false) {
                override fun onSuccess(s: String) {
                    courseInfoListBean = Gson().fromJson(s, CourseInfoListBean::class.java)
                    if (courseInfoListBean != null) {
                        // An empty content list builds nothing and leaves courseCl2 as it was.
                        if (courseInfoListBean!!.content.size != 0) {
                            // Hides the view that onFailure shows on a network error, now that
                            // data is present.
                            getViewBinding().courseCl2.visibility = View.GONE
                            // Tabs are added in content order, so a tab's position equals its
                            // category's index.
                            for ((i,dto) in courseInfoListBean!!.content.withIndex()) {
                                val tab = getViewBinding().courseTab.newTab()
                                tab.text = dto.name
                                tab.customView = getTabView(i,dto)
                                getViewBinding().courseTab.addTab(tab)
                            }
                            // The listener is registered only after the tabs are added, so the tab
                            // selected while adding gets its highlight here by hand.
                            updateTabTextView(getViewBinding().courseTab.getTabAt(getViewBinding().courseTab.selectedTabPosition)!!,true,R.color.colors_FF7F53)
                            //tab选中事件
                            getViewBinding().courseTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab) {
                                    (getViewBinding().courseRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(newCourseBean.indexOfFirst { it.pos == tab.position }, 0)
                                    updateTabTextView(tab,true,R.color.colors_FF7F53)
                                }
                                override fun onTabUnselected(tab: TabLayout.Tab) {
                                    updateTabTextView(tab,false,R.color.colors_000000)
                                }
                                override fun onTabReselected(tab: TabLayout.Tab) {
                                }
                            })

                            // Second pass over the categories: any other category needs a
                            // non-empty infoList, while the dumbbell category is always added
                            // because the SDK fills its items. topType 1 gives row type 0, topType
                            // 2 gives type 1, and any other value adds no row.
                            for ((i, dto) in courseInfoListBean!!.content.withIndex()) {
                                if (dto.infoList != null && dto.infoList.size != 0 && !dto.name.contains(requireContext().resources.getString(R.string.dumbbels))) {
                                    if (dto.topType != null && dto.topType == 1) {
                                        newCourseBean.add(NewCourseBean(0, i, dto.name))
                                    } else if (dto.topType != null && dto.topType == 2) {
                                        newCourseBean.add(NewCourseBean(1, i, dto.name))
                                    }
                                }
                                if (dto.name.contains(requireContext().resources.getString(R.string.dumbbels))) {
                                    if (dto.topType != null && dto.topType == 1) {
                                        newCourseBean.add(NewCourseBean(0, i, dto.name))
                                    } else if (dto.topType != null && dto.topType == 2) {
                                        newCourseBean.add(NewCourseBean(1, i, dto.name))
                                    }
                                    // topSize must be non-null for the dumbbell category; the SDK
                                    // fetch starts only after dumbbellSize is set.
                                    dumbbellSize = dto.topSize!!
                                    initSdkCourse()
                                }
                            }

                            // The adapter gets the section rows, and setVerticalBean passes it the
                            // full response for the items of each section.
                            newCourseAdapter = NewCourseAdapter(newCourseBean, requireContext())
                            RecyclerViewUtils.setRecyclerViewAdapter(
                                requireContext(), getViewBinding().courseRv, newCourseAdapter,
                                RecyclerViewUtils.VERTICAL
                            )
                            getViewBinding().courseRv.addItemDecoration(SpaceItemDecoration(10, 2))
                            newCourseAdapter!!.setVerticalBean(courseInfoListBean)
                            // Only clicks on vertical_sc_iv are handled; the reported position is
                            // sent as the course id string.
                            newCourseAdapter!!.setItemOnClickInterfaces { viewId, position ->
                                when (viewId) {
                                    R.id.vertical_sc_iv -> {
                                        courseCourseLike(position.toString())
                                    }
                                }
                            }
                        }
                    }

                }
                override fun onFailure(error: String) {
                    // Only an exact match with this fixed error text shows courseCl2; any other
                    // error text is shown as a toast.
                    if (error == "网络错误") {
                        getViewBinding().courseCl2.visibility = View.VISIBLE
                    } else {
                        showToast(error)
                    }
                }
            })
    }

    /**
     * Inflates the tab layout without a parent and shows the category name; updateTabTextView
     * later reads the same tab_item_textview as an RTextView.
     */
    fun getTabView(currentPosition: Int,dto: CourseInfoListBean.ContentDTO): View? {
        val v: View = LayoutInflater.from(getContext()).inflate(R.layout.kd_enet_tab_item, null)
        val tv = v.findViewById<TextView>(R.id.tab_item_textview)
        tv.text = dto.name
        return v
    }
    /**
     * 更新文字状态
     *
     * @param isSelect 是否选中
     */
    fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean, textSelectColor: Int) {
        // Both branches make the text bold, apply the colour passed in and copy tab.text, and they
        // differ only in background: colors_F7DBD6 when selected, colors_F5F5F5 when not. Callers
        // pass colors_FF7F53 for a selected tab and colors_000000 for an unselected one.
        if (isSelect) {
            val view: RTextView = tab.customView!!.findViewById(R.id.tab_item_textview)
            val helper: RTextViewHelper = view.helper
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.setTextColor(requireContext().resources.getColor(textSelectColor))
            view.text = tab.text
            helper.setBackgroundColorNormal(requireContext().resources.getColor(R.color.colors_F7DBD6))
        } else {
            val view: RTextView = tab.customView!!.findViewById(R.id.tab_item_textview)
            val helper: RTextViewHelper = view.helper
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.setTextColor(requireContext().resources.getColor(textSelectColor))
            view.text = tab.text
            helper.setBackgroundColorNormal(requireContext().resources.getColor(R.color.colors_F5F5F5))
        }
    }

    ///sdk-------------------------------------获取哑铃课程
    fun initSdkCourse() {
        DumbbellUtils.getDymbbellList(object : DumbbellListener {
            override fun success(dumbbellData: DumbbellData) {
                // The callback can arrive after the fragment is detached, when requireContext
                // would throw, so it stops here.
                if (!isAdded) return
                val infoListBeanList:MutableList<CourseInfoListBean.ContentDTO.InfoListDTO> = ArrayList<CourseInfoListBean.ContentDTO.InfoListDTO>()
                // Caches the raw SDK data as JSON in MMKV under Configs.DUMBBELLDATA.
                MMKVUtils.set(Configs.DUMBBELLDATA, Gson().toJson(dumbbellData))
                for ((i,dto) in courseInfoListBean!!.content.withIndex()) {
                    if (dto.name.contains(requireContext().resources.getString(R.string.dumbbels))) {
                        // Copies only the first dumbbellSize hot series; with dumbbellSize 4 and
                        // 10 series, 4 items are built. Level and calorie come from
                        // RandomUntil.getNum with bounds 1–3 and 200–400.
                        for ((j,vo) in dumbbellData.hotSeriesList.withIndex()) {
                            if (j < dumbbellSize) {
                                val infoListDTO: CourseInfoListBean.ContentDTO.InfoListDTO = CourseInfoListBean.ContentDTO.InfoListDTO()
                                infoListDTO.id = vo.id
                                infoListDTO.name = vo.name
                                infoListDTO.squareBannerImgs = vo.bigCover
                                infoListDTO.sportLevel = RandomUntil.getNum(1, 3)
                                infoListDTO.sportCalorie = RandomUntil.getNum(200, 400).toString()
                                infoListDTO.ficti = vo.userNum
                                infoListDTO.dumbbellType = vo.type
                                infoListBeanList.add(infoListDTO)
                            }
                        }
                        // Every category whose name matches the dumbbell string receives this same
                        // list instance.
                        courseInfoListBean!!.content[i].infoList = infoListBeanList
                    }
                }
                // Hands the updated bean back to the adapter created in categoryList;
                // newCourseAdapter must already be set when this runs.
                newCourseAdapter!!.setVerticalBean(courseInfoListBean)

            }

            override fun fail() {
                // Each failure schedules another fetch until the counter reaches 5.
                if (i < 5) {
                    i++
                    initSdkCourse()
                }
            }
        })
    }
}
