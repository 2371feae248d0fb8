/*
 * Base for fragments that inflate their ViewBinding from the generic type argument in onCreateView
 * and register with EventBus there. They unregister in onDestroyView, so registration follows the
 * view's lifetime rather than the fragment's.
 */
package com.zenbeza.aiyou.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.zenbeza.aiyou.util.IToast
import com.trello.rxlifecycle2.components.support.RxFragment
import org.simple.eventbus.EventBus

abstract class BaseFragment<T : ViewBinding>() : RxFragment() {
    protected var TAG = javaClass.simpleName
    /**
     * The accessors are renamed so that getViewBinding below has a distinct JVM name.
     */
    @get:JvmName("viewBindingOf") @set:JvmName("viewBindingOf")
    lateinit var viewBinding: T
    fun getViewBinding(): T = viewBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, container, false)
        // A fragment whose simple class name is NewCourseFragment is never registered, and
        // onDestroyView applies the same test, so it is never unregistered.
        if (TAG != "NewCourseFragment") EventBus.getDefault().register(this)
        return viewBinding.getRoot()
    }

    override fun onDestroyView() {
        if (TAG != "NewCourseFragment") EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Log.e("FragmentLifeCycle", "进入界面：$TAG")
    }
    /**
     * 描述: 显示toast
     */
    fun showToast(str: String){
        IToast.show(str)
    }

    /**
     * 描述: 显示toast
     */
    fun showToast(stringId: Int){
        IToast.show(stringId)
    }
}
