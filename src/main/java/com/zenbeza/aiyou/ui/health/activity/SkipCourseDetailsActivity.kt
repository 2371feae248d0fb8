/*
 * Shows one course's detail screen: it reads a course id from the launching intent, fetches the
 * course detail and its comment list from HomeService, and fills the bound views and two list
 * adapters. initData builds the adapters in initView before starting the requests, because the
 * response callbacks push data into those adapters through safe calls that do nothing on a null
 * adapter. The collect and register actions post to the server and then re-fetch the details, so
 * the collect icon and the registered state always come from a fresh server response. Every
 * request stops delivering results at the DESTROY lifecycle event.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivitySkipCourseDetailsBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.CourseLikeSave
import com.zenbeza.aiyou.retrofit.param.CourseOrderSubmit
import com.zenbeza.aiyou.ui.health.adapter.SkipCommentAdapter
import com.zenbeza.aiyou.ui.health.adapter.SkipCourseListAdapter
import com.zenbeza.aiyou.ui.health.bean.SkipCommentBean
import com.zenbeza.aiyou.ui.health.bean.SkipCourseDetailsBean
import com.zenbeza.aiyou.ui.health.bean.SkipCourseListBean
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GlideEngine
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class SkipCourseDetailsActivity : BaseActivity<ActivitySkipCourseDetailsBinding>() {
    /**
     * Read lazily from the "id" extra that start() puts in; it falls back to 0 when the extra is
     * missing.
     */
    private val id by lazy { intent.getIntExtra("id", 0) }
    var skipCourseListAdapter: SkipCourseListAdapter? = null
    var skipCommentAdapter: SkipCommentAdapter? = null
    /**
     * Holds the most recently parsed detail response and stays null until the first successful
     * load. The study-method and lesson click handlers read learnType and isPay from it.
     */
    var skipCourseDetailsBean: SkipCourseDetailsBean? = null
    /**
     * Empty means no study method is chosen yet, "0" means in store and "1" means at home. The
     * value is sent as-is in CourseOrderSubmit.
     */
    var learnType = ""


    override fun initData() {
        initView()
        getCourseDetails()
        getComment()
        // The observer is tied to this activity's lifecycle, so any "getComment" event posted
        // while the screen is alive reloads the comment list and header count.
        EventUtils.get("getComment", String::class.java).observe(this) {
            getComment()
        }
    }

    private fun getComment() {
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .courseCommentList(UserHelper.getUserSave().yxUser.uid, id, 100)
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(s: String) {
                    // An empty response leaves the header and the current comment list unchanged.
                    if (!TextUtils.isEmpty(s)) {
                        val skipCommentBean =
                            Gson().fromJson(s, SkipCommentBean::class.java)
                        if (skipCommentBean != null) {
                            // For example, a totalElements of 12 produces the all_comments text
                            // followed by "(12)".
                            viewBinding.courseCommentTv.text =
                                getString(R.string.all_comments) + "(" + skipCommentBean.totalElements + ")"
                            // setNewInstance replaces the adapter's whole list rather than
                            // appending to it.
                            skipCommentAdapter?.setNewInstance(skipCommentBean.content);
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun getCourseDetails() {
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .courseDetail(id, UserHelper.getUserSave().yxUser.uid)
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<String>(this) {
                override fun onSuccess(s: BaseEntity<String>) {
                    if (!TextUtils.isEmpty(s.data)) {
                        val gson = Gson()
                        // The field is assigned before the null check, so a response that parses
                        // to null also clears the previously loaded details.
                        skipCourseDetailsBean = gson.fromJson(s.data, SkipCourseDetailsBean::class.java)
                        if (skipCourseDetailsBean != null) {
                            viewBinding.courseDetailsPhoneTv.setText(skipCourseDetailsBean?.contact)
                            // The start and end times are joined with three spaces between them.
                            viewBinding.skipTimeTv.setText(skipCourseDetailsBean?.startTime + "   " + skipCourseDetailsBean?.endTime)
                            viewBinding.courseIntroductionTv.text = skipCourseDetailsBean?.description + ""
                            viewBinding.courseDetailsNameTv.text = skipCourseDetailsBean?.name
                            GlideEngine.getInstance().loadPhoto(
                                this@SkipCourseDetailsActivity,
                                Uri.parse(skipCourseDetailsBean?.coverImg),
                                viewBinding.courseDetailsIv
                            )
                            // fileJson holds a JSON array of lessons, which Gson parses into
                            // SkipCourseListBean items through a TypeToken.
                            if (!TextUtils.isEmpty(skipCourseDetailsBean?.fileJson)) {
                                val list: MutableList<SkipCourseListBean> = gson.fromJson(
                                    skipCourseDetailsBean?.fileJson,
                                    object : TypeToken<List<SkipCourseListBean>>() {}.type
                                )
                                // An empty lesson array leaves the adapter's previous items in
                                // place.
                                if (list.size != 0) skipCourseListAdapter?.setNewInstance(list)
                            }
                            // Only isLike == 0 shows the plain collection icon; any other value
                            // shows the selected icon.
                            if (skipCourseDetailsBean?.isLike == 0) {
                                viewBinding.skipCollectIv.setImageResource(R.mipmap.ic_collection)
                            } else {
                                viewBinding.skipCollectIv.setImageResource(R.mipmap.ic_select_collection)
                            }
                            // With isPay == 1 the register button is hidden and the registered
                            // layout is shown. INVISIBLE keeps each view's space, so the layout
                            // does not shift. Any other value shows the register button instead.
                            if (skipCourseDetailsBean?.isPay == 1) {
                                viewBinding.registerNowTv.visibility = View.INVISIBLE
                                viewBinding.registeredLl.visibility = View.VISIBLE
                            } else {
                                viewBinding.registerNowTv.visibility = View.VISIBLE
                                viewBinding.registeredLl.visibility = View.INVISIBLE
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
        viewBinding.mIcTitle.mTxtTitle.text = "课程详情"
        viewBinding.mIcTitle.mImgLeft.setOnClickListener {
            finish()
        }
        skipCourseListAdapter = SkipCourseListAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.courseListRv,
            skipCourseListAdapter,
            RecyclerViewUtils.VERTICAL
        )
        skipCommentAdapter = SkipCommentAdapter().apply {
            this.setContext(this@SkipCourseDetailsActivity)
        }
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.courseCommentRv,
            skipCommentAdapter, RecyclerViewUtils.VERTICAL
        )
        viewBinding.registerNowTv.setOnClickListener {
            // Registration is blocked until one of the two study-method buttons has set learnType.
            if (TextUtils.isEmpty(learnType)) {
                showToast(getString(R.string.please_select_study_method))
                return@setOnClickListener
            }
            submitCourse()
        }
        viewBinding.learnInStoreTv.setOnClickListener {
            // The check looks for the substring "store" in the course's learnType. While details
            // are still unloaded, the safe call yields null, which is not true, so the toast is
            // shown and nothing is selected.
            if (skipCourseDetailsBean?.learnType?.contains("store") != true) {
                showToast(getString(R.string.course_does_not_learning))
                return@setOnClickListener
            }
            viewBinding.learnInStoreTv.background = resources.getDrawable(R.drawable.study_select)
            viewBinding.studyingAtHomeTv.background = resources.getDrawable(R.drawable.study_un_select)
            // Choosing in store highlights this button, clears the home button and records "0".
            learnType = "0"
        }
        viewBinding.studyingAtHomeTv.setOnClickListener {
            // This mirrors the in-store handler but looks for the substring "home" and records
            // "1".
            if (skipCourseDetailsBean?.learnType?.contains("home") != true) {
                showToast(getString(R.string.course_does_not_home))
                return@setOnClickListener
            }
            viewBinding.studyingAtHomeTv.background = resources.getDrawable(R.drawable.study_select)
            viewBinding.learnInStoreTv.background = resources.getDrawable(R.drawable.study_un_select)
            learnType = "1"
        }
        viewBinding.skipCommentLl.setOnClickListener {
            SkipCommentActivity.start(this, id)
        }
        viewBinding.skipCollectLl.setOnClickListener {
            collect()
        }
        skipCourseListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.skip_list_ll -> {
                    // Only an isPay value of exactly 0 blocks playback; any other value lets the
                    // lesson open.
                    if (skipCourseDetailsBean?.isPay == 0) {
                        showToast(getString(R.string.please_register_watching_video))
                        return@setOnItemChildClickListener
                    }
                    val location =
                        (skipCourseListAdapter?.data?.get(position) as SkipCourseListBean).location
                    CoursePlayActivity.start(this, location)
                }
            }
        }
    }


    /**
     * Sends the course id and user uid as strings. Instead of toggling the icon locally, a
     * successful response reloads the details so isLike redraws the collect icon. An error shows a
     * toast only when it has a message.
     */
    private fun collect() {
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .courseLikeSave(CourseLikeSave("$id", "${UserHelper.getUserSave().yxUser.uid}"))
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({
                getCourseDetails()
            }, { e ->
                e.message?.let { msg -> showToast(msg) }
            })
    }


    /**
     * Submits the user uid, the chosen learnType, the literal "app" and the course id. A
     * successful response reloads the details so the new isPay value switches the register and
     * registered views.
     */
    private fun submitCourse() {
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .courseOrderSubmit(
                CourseOrderSubmit(
                    "${UserHelper.getUserSave().yxUser.uid}",
                    learnType,
                    "app",
                    id
                )
            )
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<String>(this) {
                override fun onSuccess(s: BaseEntity<String>) {
                    getCourseDetails()
                }
                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    companion object {
        /**
         * This is the entry point that supplies the "id" extra which the lazy id property reads.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, SkipCourseDetailsActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
