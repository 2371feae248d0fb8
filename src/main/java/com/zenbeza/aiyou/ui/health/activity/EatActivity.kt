/*
 * Shows food recommendations for a pair of categories as tabs. initData starts the menu request,
 * wires the back button and title, and forwards each tab selection over the "tabSwitch" event
 * channel. The request's success handler parses the JSON into a FoodOneBean and fills titleList
 * from its menu. It then builds the fragments and only afterwards attaches the pager adapter and
 * links the tab layout, so tabs appear only after a successful response. A tab's position indexes
 * titleList.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityEatBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.health.bean.FoodOneBean
import com.zenbeza.aiyou.ui.mine.fragment.RecommendedEatFragment
import com.zenbeza.aiyou.util.EventUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class EatActivity : BaseActivity<ActivityEatBinding>() {
    companion object {
        fun start(context: Context, categoryOne: String, categoryTwo: String) {
            val intent = Intent(context, EatActivity::class.java)
            intent.putExtra("categoryOne", categoryOne)
            intent.putExtra("categoryTwo", categoryTwo)
            context.startActivity(intent)
        }
    }

    /**
     * Both category strings come from the extras set by start; reading either without them throws
     * through !!.
     */
    val categoryTwo: String by lazy {
        intent.getStringExtra("categoryTwo")!!
    }
    val categoryOne: String by lazy {
        intent.getStringExtra("categoryOne")!!
    }

    /**
     * Holds the menu titles in server order; the adapter uses them as tab labels and the selection
     * listener looks them up by tab position.
     */
    var titleList: MutableList<String> = ArrayList()

    val fragmentList: MutableList<Fragment> = java.util.ArrayList()

    override fun initData() {
        getMenuAndAttr()
        val binding = getViewBinding()
        binding.eatReturnIv.setOnClickListener { finish() }
        // The two category strings are joined with no separator, so "A" and "B" show as "AB".
        binding.titleTv.setText(categoryOne + categoryTwo)


        binding.eatTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
               // Subscribers on "tabSwitch" receive the selected tab's title; selecting position 1
               // posts titleList[1].
               EventUtils.get("tabSwitch",String::class.java).post(titleList.get(tab.position))
            }



            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun getMenuAndAttr() {
        // Passes both categories plus fixed arguments. The result goes through the shared thread
        // transformer and is dropped once the activity is destroyed.
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .getMenuAndAttr(categoryOne, categoryTwo, "", "", 3, "")
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(data: String) {
                    // An empty body skips all setup, so the pager gets no adapter.
                    if (!TextUtils.isEmpty(data)) {
                        getViewBinding()?.apply {
                            val findBean = Gson().fromJson(data, FoodOneBean::class.java)
                            if (findBean != null) {
                                val menulist = findBean.data.menu
                                menulist.forEach {
                                    titleList.add(it)
                                }
                                // Both fragments get the first menu title and the same parsed
                                // bean, so this step needs the menu to hold at least one entry.
                                fragmentList.add(
                                    RecommendedEatFragment.newInstance(
                                        categoryOne,
                                        categoryTwo,
                                        titleList.get(0),
                                        findBean
                                    )
                                )
                                fragmentList.add(
                                    RecommendedEatFragment.newInstance(
                                        categoryOne,
                                        categoryTwo,
                                        titleList.get(0),
                                        findBean
                                    )
                                )
                                eatVp.setAdapter(
                                    FindTabAdapter(
                                        supportFragmentManager, fragmentList, titleList
                                    )
                                )
                                eatTab.setupWithViewPager(eatVp)
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }


}
