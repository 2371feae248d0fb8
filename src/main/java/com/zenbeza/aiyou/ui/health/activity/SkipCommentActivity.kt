/*
 * Shows a course's comments and lets the user post a new one. initData sets up the title bar,
 * where back closes the screen and the right-hand text publishes. It then attaches the adapter and
 * loads the comments for courseId once. publish checks the typed text and sends it with the course
 * id and the signed-in user's uid. On a true reply it broadcasts and closes. Both requests are
 * bound to the DESTROY event, so a reply that arrives after the screen is gone never reaches its
 * views.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivitySkipCommentBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.CourseCommentSave
import com.zenbeza.aiyou.ui.course.adapter.CourseCommentAdapter
import com.zenbeza.aiyou.ui.course.bean.CourseCommentBean
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils

/**
 * Comments of a course: the latest ones, and a box to write one. Publishing needs some text; after it the
 * course screen is told ("getComment") to reload and this screen closes.
 */
class SkipCommentActivity : BaseActivity<ActivitySkipCommentBinding>() {
    /**
     * Read on first use. A launch without the id extra yields 0, and that 0 is then sent as the
     * course id in both requests.
     */
    private val courseId by lazy { intent.getIntExtra("id", 0) }
    private val adapter = CourseCommentAdapter()

    companion object {
        fun start(context: Context, id: Int) {
            context.startActivity(Intent(context, SkipCommentActivity::class.java).putExtra("id", id))
        }
    }

    override fun initData() {
        viewBinding.mIcTitle.apply {
            mTxtTitle.text = getString(R.string.course_reviews)
            mImgLeft.setOnClickListener { finish() }
            mTvRight.text = getString(R.string.comment_publish)
            mTvRight.setOnClickListener { publish() }
        }
        RecyclerViewUtils.setRecyclerViewAdapter(this, viewBinding.commentRv, adapter, RecyclerViewUtils.VERTICAL)
        RetrofitFactory.getInstence().create(HomeService::class.java).commentList(courseId, 0, 20)
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(s: String) {
                    // Gson gives null for an empty body, and content may be absent. In either case
                    // the list keeps what it had.
                    Gson().fromJson(s, CourseCommentBean::class.java)?.content?.let { adapter.setNewInstance(it) }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun publish() {
        // Trimmed so that a comment of only spaces counts as empty: "   " becomes "" and is
        // refused below.
        val text = viewBinding.commentEt.text.toString().trim()
        if (TextUtils.isEmpty(text)) {
            showToast(R.string.comment_text_required)
            return
        }
        // The course id and uid are both sent as strings. A false reply and a request error show
        // the same failure toast.
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .courseCommentSave(CourseCommentSave(text, "$courseId", "${UserHelper.getUserSave().yxUser.uid}", ""))
            .compose(Transformer.setThread()).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ saved ->
                if (saved) {
                    showToast(R.string.published_successfully)
                    // Posted before finish, so the listening screen starts reloading while this
                    // one closes.
                    EventUtils.get("getComment", String::class.java).post("")
                    finish()
                } else showToast(R.string.review_failed)
            }, { showToast(R.string.review_failed) })
    }
}
