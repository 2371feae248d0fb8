/*
 * Shows one page of course sections parsed from a JSON string passed in the fragment arguments. On
 * every resume, courseInfoList parses that JSON and builds the section list. It then creates a
 * NewCourseAdapter over that list and attaches it to the RecyclerView. Sections whose name
 * contains the dumbbell string are also filled from the dumbbell SDK by initSdkCourse, which
 * patches the shared courseInfoListBean and pushes it back into the adapter. Tapping the
 * vertical_sc_iv view of an item sends a like request and then redraws the list.
 */
package com.zenbeza.aiyou.ui.course.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obmevia.sdk.http.model.dumbbell.DumbbellData
import com.obmevia.sdk.utils.DumbbellListener
import com.obmevia.sdk.utils.DumbbellUtils
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentNewCourse2Binding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.CourseCourseLike
import com.zenbeza.aiyou.ui.course.adapter.NewCourseAdapter
import com.zenbeza.aiyou.ui.course.bean.CategoryListBean
import com.zenbeza.aiyou.ui.course.bean.CourseInfoListBean
import com.zenbeza.aiyou.ui.course.bean.NewCourseBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RandomUntil
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.SpaceItemDecoration
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class NewCourseFragment2(
) : BaseFragment<FragmentNewCourse2Binding>() {

    var categoryListBean: CategoryListBean? = null
    /**
     * Shared between courseInfoList, which replaces it with a fresh parse on each resume, and the
     * SDK callback, which rewrites its dumbbell sections.
     */
    var courseInfoListBean: CourseInfoListBean? = null
    /**
     * Counts retries after failed dumbbell fetches; fail stops retrying once it reaches 5.
     */
    var i = 0

    var newCourseAdapter: NewCourseAdapter? = null

    /**
     * Section headers handed to the adapter; cleared and rebuilt on every resume so entries do not
     * pile up.
     */
    var newCourseBean: MutableList<NewCourseBean> = mutableListOf()
    private val position: Int by lazy {
        arguments?.getInt("position", 0) ?: 0
    }
    /**
     * JSON from newInstance; when null or empty, courseInfoList does nothing and no adapter is
     * created.
     */
    private val courseBean: String? by lazy {
        arguments?.getString("courseBean")
    }

    var isFriest = true
    /**
     * Maximum number of dumbbell items shown; overwritten by the dumbbell section's topSize before
     * each fetch.
     */
    var dumbbellSize = 4
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs the full parse and adapter setup again each time the fragment resumes, not just
        // once.
        courseInfoList()
    }

    private fun initView() {
        viewBinding.courseRv.addItemDecoration(SpaceItemDecoration(10, 2))

    }

    private fun initSdkCourse() {
        DumbbellUtils.getDymbbellList(object : DumbbellListener {
            override fun success(dumbbellData: DumbbellData) {
                // The callback can arrive after the fragment is detached, when requireContext
                // below would throw.
                if (!isAdded) return
                val arr = ArrayList<CourseInfoListBean.ContentDTO.InfoListDTO>()
                MMKVUtils.set(Configs.DUMBBELLDATA, Gson().toJson(dumbbellData))
                // Every section whose name contains the dumbbell string gets the same arr
                // instance.
                courseInfoListBean!!.content.forEachIndexed { index, contentDTO ->
                    if (contentDTO.name.contains(requireContext().resources.getString(R.string.dumbbels))) {
                        dumbbellData.hotSeriesList.withIndex().forEach {
                            // Keeps only the first dumbbellSize series, e.g. with 6 hot series and
                            // a size of 4, indices 0 to 3 are kept.
                            if (it.index < dumbbellSize) {
                                val dto = CourseInfoListBean.ContentDTO.InfoListDTO()
                                dto.id = it.value.id
                                dto.name = it.value.name
                                dto.squareBannerImgs = it.value.bigCover
                                // Level and calorie come from RandomUntil, not from the SDK data.
                                dto.sportLevel = RandomUntil.getNum(1, 3)
                                dto.sportCalorie = RandomUntil.getNum(200, 400).toString()
                                dto.ficti = it.value.userNum
                                dto.dumbbellType = it.value.type
                                arr.add(dto)
                            }
                        }
                        courseInfoListBean!!.content[index].infoList = arr
                    }
                }
                // Needs newCourseAdapter to have been created at the end of courseInfoList by the
                // time this callback runs.
                newCourseAdapter!!.setVerticalBean(courseInfoListBean)
            }

            override fun fail() {
                // Retry loading the dumbbell courses up to 5 times
                if (i < 5) {
                    i++
                    initSdkCourse()
                }
            }

        })
    }

    private fun courseInfoList() {
        if (!TextUtils.isEmpty(courseBean)) {
            courseInfoListBean = Gson().fromJson(courseBean, CourseInfoListBean::class.java)
            newCourseBean.clear()
            if (courseInfoListBean != null) {
                if (courseInfoListBean!!.content.size != 0) {
                    courseInfoListBean!!.content.withIndex().forEach {
                        // Non-dumbbell sections only get a header if they have items, because
                        // their items come only from the JSON.
                        if (it.value.infoList!=null&&it.value.infoList.size!=0&&!it.value.name.contains(requireContext().resources.getString(R.string.dumbbels))){
                            // topType 1 maps to adapter type 0 and topType 2 to type 1; other
                            // values get no header. The index points back into content.
                            if (it.value.topType!=null&&it.value.topType==1){
                                newCourseBean.add(NewCourseBean(0, it.index, it.value.name))
                            }else if (it.value.topType!=null&&it.value.topType==2){
                                newCourseBean.add(NewCourseBean(1, it.index, it.value.name))
                            }
                        }
                        // Dumbbell sections always get a header, since their items are filled in
                        // later from the SDK.
                        if (it.value.name.contains(requireContext().resources.getString(R.string.dumbbels)) ) {
                            if (it.value.topType!=null&&it.value.topType==1){
                                newCourseBean.add(NewCourseBean(0, it.index, it.value.name))
                            }else if (it.value.topType!=null&&it.value.topType==2){
                                newCourseBean.add(NewCourseBean(1, it.index, it.value.name))
                            }
                            // topSize must be non-null for a dumbbell section, or this throws;
                            // initSdkCourse runs once per matching section.
                            dumbbellSize = it.value.topSize!!
                            initSdkCourse()
                        }
                        viewBinding.courseCl1.visibility = View.GONE

                    }
                    // A new adapter replaces the previous one on every resume.
                    newCourseAdapter = NewCourseAdapter(newCourseBean, requireContext())
                    RecyclerViewUtils.setRecyclerViewAdapter(
                        requireContext(), viewBinding.courseRv,
                        newCourseAdapter as BaseQuickAdapter<*, *>?, RecyclerViewUtils.VERTICAL
                    )
                    newCourseAdapter!!.setVerticalBean(courseInfoListBean)

                    newCourseAdapter!!.setItemOnClickInterfaces { viewId, courseId ->
                        if (viewId == R.id.vertical_sc_iv) {
                            courseCourseLike(courseId.toString())
                        }
                    }
                }

            }
        }
    }

    private fun courseCourseLike(courseId: String) {
        // The request carries the course id and the saved user's uid. bindUntilEvent disposes it
        // when the fragment is destroyed.
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .courseCourseLike(CourseCourseLike(courseId, UserHelper.getUserSave().yxUser.uid.toString()))
            .compose(Transformer.setThread())
            .bindUntilEvent(
                this,
                FragmentEvent.DESTROY
            ).subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(s: String) {
                    // Success and failure both redraw the list, so the liked state shown is
                    // refreshed either way.
                    newCourseAdapter!!.notifyDataSetChanged()
                }

                override fun onFailure(error: String) {
                    newCourseAdapter!!.notifyDataSetChanged()
                }
            })
    }
    companion object {
        /**
         * Stores the arguments that position and courseBean lazily read back.
         */
        fun newInstance(position: Int, courseBean: String): NewCourseFragment2 {
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putString("courseBean", courseBean)
            val fragment = NewCourseFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

}
