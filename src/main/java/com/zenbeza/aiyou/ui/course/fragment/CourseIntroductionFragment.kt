/*
 * Shows a course's description as HTML in a WebView. The course details arrive as a JSON string
 * argument and are parsed with Gson in onViewCreated. initView then enables JavaScript and zoom
 * and loads the description text straight into the WebView.
 */
package com.zenbeza.aiyou.ui.course.fragment

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentCourseIntroductionBinding
import com.zenbeza.aiyou.ui.course.bean.CourseDetailsBean

class CourseIntroductionFragment : BaseFragment<FragmentCourseIntroductionBinding>() {

    var courseDetailsBean: CourseDetailsBean? = null
    private val bean: String? by lazy { arguments?.getString("bean") }

    companion object {
        fun newInstance(bean: String): CourseIntroductionFragment {
            val args = Bundle()
            val fragment = CourseIntroductionFragment()
            args.putString("bean", bean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson = Gson()
        // Gson returns null for a null string, so a missing argument makes the non-null assertion
        // in initView throw.
        courseDetailsBean = gson.fromJson(bean, CourseDetailsBean::class.java)
        initView()
    }

    private fun initView() {
        val mBinding = viewBinding

        //设置可以支持缩放
        mBinding.courseWb.settings.setJavaScriptEnabled(true)
        mBinding.courseWb.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.courseWb.settings.setSupportZoom(true)
        mBinding.courseWb.settings.setUseWideViewPort(false)
        mBinding.courseWb.settings.setDisplayZoomControls(true)
        // A null base URL means relative links in the description have no origin to resolve
        // against; the markup is decoded as UTF-8.
        mBinding.courseWb.loadDataWithBaseURL(
            null, courseDetailsBean!!.data.courseInfo.description,
            "text/html;charset=utf-8", "utf-8", null
        )
    }

    /**
     * Adds html and body tags around the given markup and does not escape it.
     */
    fun getHtml(html: String): String {
        return "<html><body>$html</body></html>"
    }
}
