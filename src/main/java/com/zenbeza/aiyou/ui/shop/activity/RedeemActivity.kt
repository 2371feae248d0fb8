/*
 * Shows the points redemption screen with a back button, a tab strip over a pager of three
 * fragments, links to the exchange record and points detail screens, and the user's point balance.
 * initData wires all of this and then calls userinfo. userinfo requests the user profile and
 * writes the whole-number part of the points into redeemJfTv. The request is bound to the
 * activity's DESTROY event, so its result is dropped once the screen is gone.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityRedeemBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.mine.bean.MineUserBean
import com.zenbeza.aiyou.ui.shop.fragment.FeaturedFragment
import com.zenbeza.aiyou.ui.shop.fragment.GoodThingsFragment
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import androidx.fragment.app.Fragment

class RedeemActivity : BaseActivity<ActivityRedeemBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RedeemActivity::class.java))
        }
    }

    val fragmentList: MutableList<Fragment> = ArrayList()
    var titleList: List<String> = ArrayList()

    override fun initData() {
        val binding: ActivityRedeemBinding = getViewBinding()
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colors_F5F7FA)
            statusBarDarkFont(true)
            init()
        }.init()
        binding.redeemReturnIv.setOnClickListener {
            finish()
        }
        // The three titles pair by index with the three fragments added below, so adding a tab
        // means changing both lists together.
        titleList = arrayListOf("精选", "好物", "权益")
        fragmentList.add(FeaturedFragment.newInstance())
        // The two GoodThingsFragment pages differ only in the argument, 0 or 1.
        fragmentList.add(GoodThingsFragment.newInstance(0))
        fragmentList.add(GoodThingsFragment.newInstance(1))
        val adapter = FindTabAdapter(supportFragmentManager, fragmentList, titleList)
        binding.redeemVp.adapter = adapter
        // Ties the tab strip to the pager, so tapping a tab switches the page and swiping moves
        // the selected tab.
        binding.redeemTab.setupWithViewPager(binding.redeemVp)
        binding.recommendRecordTv.setOnClickListener {
            ExchangeRecordActivity.start(this)
        }

        //积分明细
        binding.redeemJfTv.setOnClickListener {
            PointsDetails.start(this, binding.redeemJfTv.text.toString())
        }
        // Both points views pass the current text of redeemJfTv. That text is the balance userinfo
        // last wrote, or the layout's initial text if the request has not returned yet.
        binding.redeemJfTv1.setOnClickListener {
            PointsDetails.start(this, binding.redeemJfTv.text.toString())
        }
        userinfo()
    }

    private fun userinfo(){
        RetrofitFactory.getInstence().create(UserService::class.java).userinfo()
            .compose(Transformer.setThread<BaseEntity<MineUserBean>>())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<MineUserBean>(this,false){
                override fun onSuccess(t: BaseEntity<MineUserBean>) {
                    val binding: ActivityRedeemBinding = getViewBinding()
                    if(t.data==null||t.data.integral.toDouble().toInt().toString()==null){
                        return
                    }
                    // Drops the fractional part before display, e.g. 120.5 becomes 120.0, then
                    // 120, and is shown as "120".
                    binding.redeemJfTv.text = t.data.integral.toDouble().toInt().toString()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }
}
