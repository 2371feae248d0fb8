/*
 * Shows a two-pane course catalogue: a category list on the left drives a course list on the
 * right, with both loaded from HomeService through Retrofit, moved to the right threads by
 * setThread, and disposed on DESTROY. initData wires adapters and listeners, builds the banner,
 * and then starts two independent requests. categoryList fills the left pane and loads courses for
 * the first category. courseItemList stores the data that the three filter popups are built from.
 * Tapping a filter header records selectType. Any String later posted on the "courseType" event
 * channel goes to courseInfoLists1, which uses selectType to pick the filter endpoint. Every
 * course response replaces the right pane's data and toggles courseCl1.
 */
package com.zenbeza.aiyou.ui.course.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.obmevia.sdk.list.ui.DumbbellCourseActivity
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityAllCourseBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer.setThread
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.course.adapter.AllCourseLeftAdapter
import com.zenbeza.aiyou.ui.course.adapter.AllCourseRightAdapter
import com.zenbeza.aiyou.ui.course.adapter.HomeBannerAdapter
import com.zenbeza.aiyou.ui.course.bean.AllCourseRightBean
import com.zenbeza.aiyou.ui.course.bean.CategoryListBean
import com.zenbeza.aiyou.ui.course.bean.CourseItemListBean
import com.zenbeza.aiyou.ui.widget.pw.CourseDifficultyPopupView
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent

class AllCourseActivity : BaseActivity<ActivityAllCourseBinding>() {

    /**
     * Holds the filter that is currently chosen. It starts at -1, and courseInfoLists1 ignores
     * events while it stays at -1. Clicks on allCourseLl1, allCourseLl2 and allCourseLl4 set it to
     * 1, 2 and 3, and nothing in this class resets it to -1.
     */
    var selectType: Int = -1
    lateinit var allCourseLeftAdapter: AllCourseLeftAdapter
    lateinit var allCourseRightAdapter: AllCourseRightAdapter
    /**
     * Each popup is built on the first tap of its header and reused afterwards. It receives the
     * JSON of courseItemListBean at build time, so later changes to that field do not reach a
     * popup that already exists.
     */
    var courseDifficultyPopupView1: CourseDifficultyPopupView? = null
    var courseDifficultyPopupView2: CourseDifficultyPopupView? = null
    var courseDifficultyPopupView3: CourseDifficultyPopupView? = null
    /**
     * Set only when courseItemList returns a non-empty body. The filter click handlers check
     * isInitialized and do nothing until then.
     */
    lateinit var courseItemListBean: CourseItemListBean

    companion object {
        /**
         * Opens the screen with a plain Intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, AllCourseActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * iniiView has to run before the requests, because categoryList's callback uses the lateinit
     * allCourseLeftAdapter. The two requests run concurrently, and their responses can arrive in
     * either order.
     */
    override fun initData() {
        iniiView()
        initBanner()
        categoryList()
        courseItemList()
    }

    private fun courseItemList() {
        // Fetches the data that the difficulty, device and charge-type popups are built from.
        val observable =
            RetrofitFactory.getInstence().create(HomeService::class.java).courseItemList()
                .compose(setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(
            object : BaseReturnStringObserver(this) {
                override fun onSuccess(bean: String) {
                    // An empty body leaves courseItemListBean uninitialized, so the filter headers
                    // stay inert.
                    if (!TextUtils.isEmpty(bean)) {
                        courseItemListBean =
                            Gson().fromJson(bean, CourseItemListBean::class.java)
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Creates both adapters, attaches them as vertical lists, and registers every click handler
     * and the "courseType" observer.
     */
    private fun iniiView() {
        viewBinding.apply {
            allCourseLeftAdapter = AllCourseLeftAdapter()
            allCourseRightAdapter = AllCourseRightAdapter()
            RecyclerViewUtils.setRecyclerViewAdapter(
                this@AllCourseActivity,
                courseLeftRv,
                allCourseLeftAdapter,
                RecyclerViewUtils.VERTICAL)
            RecyclerViewUtils.setRecyclerViewAdapter(
                this@AllCourseActivity,
                courseRightRv,
                allCourseRightAdapter,
                RecyclerViewUtils.VERTICAL)
            // Only a click on the all_item_cl view reacts, and it opens the details screen with
            // the tapped course's id.
            allCourseRightAdapter.setOnItemClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.all_item_cl -> {
                        CourseDetailsActivity.start(
                            this@AllCourseActivity,
                            allCourseRightAdapter.data[position].id)
                    }
                }
            }
            allCourseLeftAdapter.setOnItemClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.course_left_cl -> {
                        allCourseLeftAdapter.data[position].apply {
                            // A category whose name equals the localized dumbbell_class string
                            // opens DumbbellCourseActivity with 0. In that case the left selection
                            // and the right list stay as they were.
                            if (this.name == resources.getString(R.string.dumbbell_class)) {
                                DumbbellCourseActivity.start(this@AllCourseActivity, 0)
                            } else {
                                // Clears every flag and then sets the tapped one, so exactly one
                                // row is selected. notifyDataSetChanged then redraws all rows so
                                // the old highlight disappears.
                                allCourseLeftAdapter.data.forEachIndexed { index, _ ->
                                    allCourseLeftAdapter.data[index]
                                        .isSelect = false
                                }
                                allCourseLeftAdapter.data[position].isSelect =
                                    true
                                allCourseLeftAdapter.notifyDataSetChanged()
                                // Loads the courses for the tapped category id, and the response
                                // replaces the right pane's contents.
                                courseInfoLists(
                                    allCourseLeftAdapter.data[position].id)
                                // The header image changes only when the category has an image;
                                // otherwise the previous image stays.
                                allCourseLeftAdapter.data[position].image?.let { image ->
                                    GlideUtils.loadImage(allCourseFmIv, image)
                                }
                            }
                        }
                    }
                }
            }
            allCourseSeach.setOnClickListener {
                CourseSearchActivity.start(this@AllCourseActivity)

            }
            allCourseLl1.setOnClickListener {
                // Ignores taps until courseItemList has succeeded, because the popup needs
                // courseItemListBean's JSON.
                if (!this@AllCourseActivity::courseItemListBean.isInitialized) return@setOnClickListener
                // Points the tapped header's arrow up and the other two down. Every popup's
                // onDismiss turns all three back down.
                allCourseIv1.setImageResource(R.mipmap.course_up)
                allCourseIv2.setImageResource(R.mipmap.course_down)
                allCourseIv4.setImageResource(R.mipmap.course_down)
                // Records difficulty as the active filter, so the next "courseType" value is sent
                // to courseInfoSportLevel.
                selectType = 1
                // The popup is anchored below allCourseLl, lets clicks pass through, takes no
                // focus and shows no shadow. It is built with type 1 and the JSON of
                // courseItemListBean.
                if (courseDifficultyPopupView1 == null) {
                    courseDifficultyPopupView1 =
                        XPopup.Builder(this@AllCourseActivity).popupPosition(PopupPosition.Bottom)
                            .isClickThrough(true) // 是否允许点击穿透
                            .isViewMode(true)
                            .isRequestFocus(false) // 是否需要弹窗获取焦点
                            .hasShadowBg(false)
                            .atView(allCourseLl)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onShow(popupView: BasePopupView) {

                                }

                                override fun onDismiss(popupView: BasePopupView) {
                                    allCourseIv1.setImageResource(R.mipmap.course_down)
                                    allCourseIv2.setImageResource(R.mipmap.course_down)
                                    allCourseIv4.setImageResource(R.mipmap.course_down)
                                }
                            })
                            .asCustom(
                                CourseDifficultyPopupView(
                                    this@AllCourseActivity,
                                    1,
                                    Gson().toJson(courseItemListBean))) as CourseDifficultyPopupView
                }
                // The popup is non-null here because the branch above has just ensured it exists.
                // show is called only when it is not already showing, so repeated taps do not
                // re-show it.
                if (!courseDifficultyPopupView1?.isShow!!) {
                    courseDifficultyPopupView1?.show()
                }
            }
            // Same pattern as the first header, with type 2 and courseDifficultyPopupView2, which
            // routes the next event to courseInfoSportDevice.
            allCourseLl2.setOnClickListener {
                if (!this@AllCourseActivity::courseItemListBean.isInitialized) return@setOnClickListener
                allCourseIv2.setImageResource(R.mipmap.course_up)
                allCourseIv1.setImageResource(R.mipmap.course_down)
                allCourseIv4.setImageResource(R.mipmap.course_down)
                selectType = 2
                if (courseDifficultyPopupView2 == null) {
                    courseDifficultyPopupView2 =
                        XPopup.Builder(this@AllCourseActivity).popupPosition(PopupPosition.Bottom)
                            .isClickThrough(true) // 是否允许点击穿透
                            .isViewMode(true)
                            .isRequestFocus(false) // 是否需要弹窗获取焦点
                            .hasShadowBg(false)
                            .atView(allCourseLl)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onShow(popupView: BasePopupView) {

                                }

                                override fun onDismiss(popupView: BasePopupView) {
                                    allCourseIv1.setImageResource(R.mipmap.course_down)
                                    allCourseIv2.setImageResource(R.mipmap.course_down)
                                    allCourseIv4.setImageResource(R.mipmap.course_down)
                                }
                            })
                            .asCustom(
                                CourseDifficultyPopupView(
                                    this@AllCourseActivity,
                                    2,
                                    Gson().toJson(courseItemListBean))) as CourseDifficultyPopupView
                }
                // Popup two is shown only when it is not already showing, so repeated taps do not
                // re-show it.
                if (!courseDifficultyPopupView2?.isShow!!) {
                    courseDifficultyPopupView2?.show()
                }
            }
            // The fourth layout maps to selectType 3 and courseDifficultyPopupView3, which routes
            // the next event to courseInfoListChargeType.
            allCourseLl4.setOnClickListener {
                if (!this@AllCourseActivity::courseItemListBean.isInitialized) return@setOnClickListener
                allCourseIv4.setImageResource(R.mipmap.course_up)
                allCourseIv1.setImageResource(R.mipmap.course_down)
                allCourseIv2.setImageResource(R.mipmap.course_down)
                selectType = 3
                if (courseDifficultyPopupView3 == null) {
                    courseDifficultyPopupView3 =
                        XPopup.Builder(this@AllCourseActivity).popupPosition(PopupPosition.Bottom)
                            .isClickThrough(true) // 是否允许点击穿透
                            .isViewMode(true)
                            .isRequestFocus(false) // 是否需要弹窗获取焦点
                            .hasShadowBg(false)
                            .atView(allCourseLl)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onShow(popupView: BasePopupView) {

                                }

                                override fun onDismiss(popupView: BasePopupView) {
                                    allCourseIv1.setImageResource(R.mipmap.course_down)
                                    allCourseIv2.setImageResource(R.mipmap.course_down)
                                    allCourseIv4.setImageResource(R.mipmap.course_down)
                                }
                            })
                            .asCustom(
                                CourseDifficultyPopupView(
                                    this@AllCourseActivity,
                                    3,
                                    Gson().toJson(courseItemListBean))) as CourseDifficultyPopupView
                }
                // Popup three is shown only when it is not already showing, so repeated taps do
                // not re-show it.
                if (!courseDifficultyPopupView3?.isShow!!) {
                    courseDifficultyPopupView3?.show()
                }

            }
        }

        // Observes String values on the "courseType" channel with this activity as lifecycle
        // owner. Each value becomes the condition argument for whichever filter selectType names
        // at that moment.
        EventUtils.get<String>("courseType", String::class.java)
            .observe(this, Observer {
                courseInfoLists1(it)
            })
    }

    /**
     * 所有课程 分类筛选接口
     */
    private fun courseInfoLists(categoryId: Int) {

        // Requests the courses of one category id. Its success handler mirrors the three handlers
        // in courseInfoLists1.
        val observable =
            RetrofitFactory.getInstence().create(HomeService::class.java)
                .courseInfoLists(categoryId)
                .compose(setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(
            object : BaseReturnStringObserver(this) {
                override fun onSuccess(bean: String) {
                    // Gson.fromJson returns null for an empty body, which is why the type is
                    // nullable and checked below.
                    val courseInfoListsBean: AllCourseRightBean? =
                        Gson().fromJson(bean, AllCourseRightBean::class.java)
                    // Empties the list first, so a null or empty result removes the previous
                    // category's courses instead of leaving them on screen.
                    allCourseRightAdapter.setNewInstance(ArrayList())
                    viewBinding.apply {
                        // courseCl1 is hidden when courses arrive and shown when there are none.
                        if (null != courseInfoListsBean && courseInfoListsBean.content.size != 0){
                            allCourseRightAdapter.setNewInstance(courseInfoListsBean.content)
                            courseCl1.visibility = View.GONE
                        }else courseCl1.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * 所有课程 按难度、器械、收费类型筛选接口
     */
    private fun courseInfoLists1(condition: String) {
        // Events that arrive before any header is tapped are dropped. The when below has no else
        // branch, so any value other than 1, 2 or 3 also does nothing.
        if (selectType == -1) return
        when (selectType) {
            // selectType 1 calls courseInfoSportLevel with the condition received from the event.
            1 -> {
                val observable =
                    RetrofitFactory.getInstence().create(HomeService::class.java)
                        .courseInfoSportLevel(condition)
                        .compose(setThread())
                observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(
                    object : BaseReturnStringObserver(this) {
                        override fun onSuccess(bean: String) {
                            val courseInfoListsBean: AllCourseRightBean? =
                                Gson().fromJson(bean, AllCourseRightBean::class.java)
                            // Clears the previous results, so an empty or null response leaves the
                            // list blank and shows courseCl1.
                            allCourseRightAdapter.setNewInstance(ArrayList())
                            viewBinding.apply {
                                if (null != courseInfoListsBean && courseInfoListsBean.content.size != 0){
                                    allCourseRightAdapter.setNewInstance(courseInfoListsBean.content)
                                    courseCl1.visibility = View.GONE
                                }else courseCl1.visibility = View.VISIBLE
                            }
                        }

                        override fun onFailure(error: String) {
                            showToast(error)
                        }
                    })
            }
            // selectType 2 calls courseInfoSportDevice with the same condition string.
            2 -> {
                val observable =
                    RetrofitFactory.getInstence().create(HomeService::class.java)
                        .courseInfoSportDevice(condition)
                        .compose(setThread())
                observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(
                    object : BaseReturnStringObserver(this) {
                        override fun onSuccess(bean: String) {
                            val courseInfoListsBean: AllCourseRightBean? =
                                Gson().fromJson(bean, AllCourseRightBean::class.java)
                            // Clears the previous results, so an empty or null response leaves the
                            // list blank and shows courseCl1.
                            allCourseRightAdapter.setNewInstance(ArrayList())
                            viewBinding.apply {
                                if (null != courseInfoListsBean && courseInfoListsBean.content.size != 0){
                                    allCourseRightAdapter.setNewInstance(courseInfoListsBean.content)
                                    courseCl1.visibility = View.GONE
                                }else courseCl1.visibility = View.VISIBLE
                            }
                        }

                        override fun onFailure(error: String) {
                            showToast(error)
                        }
                    })
            }
            // selectType 3 calls courseInfoListChargeType with the same condition string.
            3 -> {
                val observable =
                    RetrofitFactory.getInstence().create(HomeService::class.java)
                        .courseInfoListChargeType(condition)
                        .compose(setThread())
                observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(
                    object : BaseReturnStringObserver(this) {
                        override fun onSuccess(bean: String) {
                            val courseInfoListsBean: AllCourseRightBean? =
                                Gson().fromJson(bean, AllCourseRightBean::class.java)
                            // Clears the previous results, so an empty or null response leaves the
                            // list blank and shows courseCl1.
                            allCourseRightAdapter.setNewInstance(ArrayList())
                            viewBinding.apply {
                                if (null != courseInfoListsBean && courseInfoListsBean.content.size != 0){
                                    allCourseRightAdapter.setNewInstance(courseInfoListsBean.content)
                                    courseCl1.visibility = View.GONE
                                }else courseCl1.visibility = View.VISIBLE
                            }
                        }

                        override fun onFailure(error: String) {
                            showToast(error)
                        }
                    })
            }
        }
    }

    /**
     * Loads the left pane by calling categoryList with 0. This method runs once, from initData.
     */
    private fun categoryList() {
        val observable =
            RetrofitFactory.getInstence().create(HomeService::class.java).categoryList(0)
                .compose(setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(
            object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(bean: String) {
                    // An empty body leaves the left pane empty, and no courses are loaded.
                    if (TextUtils.isEmpty(bean)) return
                    val categoryListBean: CategoryListBean? =
                        Gson().fromJson(bean, CategoryListBean::class.java)
                    viewBinding.apply {
                        categoryListBean.apply {
                            // Nothing happens unless at least one category is returned. After that
                            // check, content[0] is safe to index.
                            if (null != this && this.content.size != 0) {
                                // addData appends to the list rather than replacing it, so the
                                // left pane relies on this request running only once.
                                allCourseLeftAdapter.addData(this.content)
                                // The first row is marked selected, and its image loaded, only
                                // when it has an image. Its courses are loaded in either case. For
                                // example, if the first category has a null image, no row is
                                // highlighted, but the right pane still fills with that category's
                                // courses.
                                content[0].image?.let{
                                    allCourseLeftAdapter.data[0].isSelect = true
                                    GlideUtils.loadImage(allCourseFmIv, content[0].image!!)
                                }
                                //默认加载
                                courseInfoLists(content[0].id)
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            }
        )

    }

    /**
     * Ties the banner to this activity's lifecycle and builds it with a HomeBannerAdapter given 1.
     */
    private fun initBanner() {
        viewBinding.apply {
            allCourseBanner.setLifecycleRegistry(lifecycle)
                .setAdapter(HomeBannerAdapter(this@AllCourseActivity, 1))
                .create()
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts Umeng page timing for "所有课程". It must stay paired with onPageEnd in onPause under
        // the same name.
        MobclickAgent.onPageStart("所有课程")
    }

    override fun onPause() {
        super.onPause()
        // Ends the page timing that onResume started, using the matching page name.
        MobclickAgent.onPageEnd("所有课程")
    }
}
