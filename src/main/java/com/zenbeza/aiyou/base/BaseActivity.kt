/*
 * Base for screens bound to a ViewBinding type argument. onCreate locks portrait, optionally keeps
 * the screen on, inflates the binding from the generic argument and styles the status bar, and
 * only then calls the subclass's initData, so initData can rely on viewBinding and mContext. Each
 * instance is added to ActivityPageManager on create and removed on destroy. EventBus registration
 * is paired the same way for every class except one named MainActivity. Touches outside a focused
 * EditText hide the soft keyboard, and the base context is wrapped with a Chinese or English
 * locale before anything else runs.
 */
package com.zenbeza.aiyou.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.util.ActivityPageManager
import com.zenbeza.aiyou.util.IToast
import com.zenbeza.aiyou.util.LanguageUtil
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.umeng.analytics.MobclickAgent
import java.util.Locale
import org.simple.eventbus.EventBus

abstract class BaseActivity<T : ViewBinding>(private val isScreen:Boolean = false) : RxAppCompatActivity() {
    protected abstract fun initData()
    protected var TAG = javaClass.simpleName
    open var statusBarColor = R.color.white
    fun isScreen(): Boolean {
        return isScreen
    }

    /**
     * JvmName renames the generated accessors so that the explicit getMContext and getViewBinding
     * below do not clash with them on the JVM.
     */
    @get:JvmName("mContextOf") @set:JvmName("mContextOf")
    lateinit var mContext: Activity
    @get:JvmName("viewBindingOf") @set:JvmName("viewBindingOf")
    lateinit var viewBinding: T
    fun getMContext(): Activity = mContext
    fun getViewBinding(): T = viewBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//强制竖屏
        if (isScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        //初始化布局
        viewBinding = ViewBindingUtil.inflateWithGeneric(this@BaseActivity, layoutInflater)
        setContentView(viewBinding.getRoot())
        //activity上下文初始化
        mContext = this
        //隐藏标题
        supportActionBar?.hide()
        //沉浸式状态栏
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)//使用该属性,必须指定状态栏的颜色,不然状态栏会透明,无法显示手机信号等图标
            statusBarColor(statusBarColor)//修改状态栏颜色，支持Color、像：R.color.blue、"#FFFFFF"
            autoDarkModeEnable(true)
            init()
        }.init()
        initData()
        ActivityPageManager.get().addActivity(mContext)
        // The class is matched by simple name; onDestroy uses the same test, so registration and
        // unregistration stay paired.
        if(TAG!="MainActivity")EventBus.getDefault().register(this)
    }

    /**
     * 隐藏键盘
     * 父类
     * 虚拟键盘显示时，点击空白区域收起键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val v = currentFocus
                // The keyboard is checked only on ACTION_DOWN. Other actions take the path below,
                // which hands the event to the window first and falls back to onTouchEvent.
                if (isShouldHideInput(v, ev)) {
                    val inputManager= getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputManager?.hideSoftInputFromWindow(v!!.windowToken, 0)
                }
                return super.dispatchTouchEvent(ev)
            }
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) true else onTouchEvent(ev)
    }

    /**
     * 寻找非EditText区域
     * @param v
     * @param ev
     * @return
     */
    private fun isShouldHideInput(v: View?, ev: MotionEvent): Boolean {
        // Only a focused EditText can trigger hiding; null or any other view gives false. The
        // bounds are strict, so a touch exactly on an edge counts as outside. Example: a field at
        // (100, 200) sized 300×50 spans x 100–400 and y 200–250, so a touch at (50, 220) is
        // outside and returns true.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(ev.x > left && ev.x < right
                    && ev.y > top && ev.y < bottom)
        }
        return false
    }

    /**
     * 描述: 显示toast
     */
    fun showToast(str: String) {
        IToast.show(str)
    }

    /**
     * 描述: 显示toast
     */
    fun showToast(stringId: Int) {
        IToast.show(stringId)
    }

    override fun onDestroy() {
        ActivityPageManager.get().removeActivity(this)
        if(TAG!="MainActivity") EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reports an analytics event named "check" on every resume.
        MobclickAgent.onEvent(this, "check")
        Log.e("ActivityLifeCycle", "进入界面：$TAG")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)

    }

    override fun attachBaseContext(newBase: Context?) {
        val l = Locale.getDefault()
        // Any default language containing "zh" gives "zh"; every other language, such as "fr",
        // falls back to "en".
        val lang = if (l.language.contains("zh")) "zh" else "en"
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, lang))
    }
}
