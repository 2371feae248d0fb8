/*
 * Shows the user's points screen. It has the current total, three tabbed IntegralFragment pages, a
 * list of daily sign-in entries and a sign-in button. initData builds the views first, then sends
 * signUser and signConfig at the same time. When signConfig's entries arrive, it calls signUser
 * again so the streak marks land on a filled list. Tapping the button runs signIn, which adds the
 * reward to the shown total and calls signUser to refresh the button and streak. Every request is
 * bound to DESTROY, so no callback runs after the activity is destroyed.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityIntegralBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.SignIntegral
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.mine.adapter.IntegralSignAdapter
import com.zenbeza.aiyou.ui.mine.bean.IntegralUser
import com.zenbeza.aiyou.ui.mine.bean.SignConfigBean
import com.zenbeza.aiyou.ui.mine.bean.SignIntegralBean
import com.zenbeza.aiyou.ui.mine.fragment.IntegralFragment
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class IntegralActivity : BaseActivity<ActivityIntegralBinding>() {
    /**
     * The list order sets each page's index for IntegralFragment.newInstance, and the list size
     * sets how many pages are built.
     */
    val titleList = arrayListOf("全部","已领取","已消耗")
    val fragmentList = mutableListOf<IntegralFragment>()
    /**
     * Created in initView and filled only by signConfig, so it stays empty until that request
     * succeeds.
     */
    var integralSignAdapter: IntegralSignAdapter? = null
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IntegralActivity::class.java))
        }
    }

    /**
     * initView must come first because both request callbacks read integralSignAdapter, which it
     * creates.
     */
    override fun initData() {
        initView()
        signUser()
        signConfig()

    }

    private fun signConfig() {
        val observable = RetrofitFactory.getInstence().create(UserService::class.java).signConfig()
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(t: String) {
                    if (TextUtils.isEmpty(t)) return
                    // Empty text or a null parse result ends the callback before the list or the
                    // streak is touched.
                    val bean = Gson().fromJson(t, SignConfigBean::class.java)?:return
                    RecyclerViewUtils.setRecyclerViewAdapter(this@IntegralActivity, viewBinding.integralRv, integralSignAdapter, bean.data.size)
                    integralSignAdapter!!.addData(bean.data)
                    // Marks the newly added entries with the current streak.
                    signUser()

                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    fun signUser() {
        val observable = RetrofitFactory.getInstence().create(UserService::class.java).signUser()
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<IntegralUser>(this, false) {
                override fun onSuccess(t: BaseEntity<IntegralUser>) {
                    // If the user has already signed today, the button gets the colors_c9c9c9
                    // background and stops taking clicks, so signIn cannot be sent from it.
                    // Otherwise it gets colors_FF7F53 and becomes clickable again.
                    if (t.data.isDaySign!!) {
                        viewBinding.integralSignInTv.helper.backgroundColorNormal = resources.getColor(R.color.colors_c9c9c9)
                        viewBinding.integralSignInTv.isClickable = false
                    } else {
                        viewBinding.integralSignInTv.helper.backgroundColorNormal = resources.getColor(R.color.colors_FF7F53)
                        viewBinding.integralSignInTv.isClickable = true
                    }
                    viewBinding.integralContinuousTv.text = "已连续签到"+t.data.sumSignDay.toInt()+"天"
                    // Both requests start together, so the adapter may still be empty when this
                    // arrives; signConfig calls this again once it has added its entries.
                    if(integralSignAdapter != null&& integralSignAdapter!!.data!=null){
                        // mark the first sumSignDay entries as signed
                        for ((index,value) in integralSignAdapter!!.data.withIndex()) {
                            // With sumSignDay 3 and seven entries, entries 0 to 2 get isSignIn
                            // true. Entries 3 to 6 keep whatever value they already had, because
                            // nothing here sets entries back to false.
                            if (index< t.data.sumSignDay!!.toInt()) integralSignAdapter?.data?.get(index)?.isSignIn = true
                            integralSignAdapter?.notifyDataSetChanged()

                        }
                    }

                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    private fun initView() {
        viewBinding.mIcTitle.mTvRight.text = getString(R.string.points_ruless)
        viewBinding.mIcTitle.mTvRight.setOnClickListener {
            IntegralRuleActivity.start(this)
        }
        viewBinding.mIcTitle.mTvRight.setTextColor(resources.getColor(R.color.colors_000000))
        viewBinding.mIcTitle.mImgLeft.setOnClickListener {finish()}


        // One fragment per title, built with indices 0, 1 and 2, in the same order as titleList so
        // each tab lines up with its page.
        for(i in 0 until titleList.size){
            fragmentList.add(IntegralFragment.newInstance(i))
        }
        viewBinding.integralVp.adapter = FindTabAdapter(supportFragmentManager,fragmentList,titleList)
        viewBinding.integralTab.setupWithViewPager(viewBinding.integralVp)

        viewBinding.integralTv.text = GetMMKUData.getUserInfo().integral.toDouble().toInt().toString()
        viewBinding.integralSignInTv.setOnClickListener {
            signIn()
        }
        integralSignAdapter = IntegralSignAdapter(this)

    }

    private fun signIn() {
        // The request body is a SignIntegral built with its no-argument constructor.
        val observable = RetrofitFactory.getInstence().create(UserService::class.java).signIntegral(SignIntegral())
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<SignIntegralBean>(this, false) {
                override fun onSuccess(t: BaseEntity<SignIntegralBean>) {
                    // The new total is added to the shown text, not fetched again. For example, a
                    // display of 120 with a reward of 5 becomes 125. The following signUser call
                    // then updates the button and the streak marks.
                    viewBinding.integralTv.text = (Integer.parseInt(viewBinding.integralTv.text.toString().trim()) + t.data.integral!!.toInt()).toString()
                    signUser()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

}
