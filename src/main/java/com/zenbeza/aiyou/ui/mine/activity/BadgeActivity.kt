/*
 * Shows the user's medals. initData sends two independent requests, both disposed when the
 * activity is destroyed. One fetches medal categories and builds a tabbed pager with one
 * BadgeFragment per category. The other fetches the user's medal info list and shows how many
 * medals were obtained in a styled text. The category response fills titleList and fragmentList,
 * which the pager adapter then reads, so those lists must be complete before the adapter is set;
 * replies can arrive in either order, since neither request waits for the other.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityBadgeBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter
import com.zenbeza.aiyou.ui.health.bean.UserMedalInfoListBean
import com.zenbeza.aiyou.ui.mine.bean.BadgeBean
import com.zenbeza.aiyou.ui.mine.fragment.BadgeFragment
import com.zenbeza.aiyou.util.TexteViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class BadgeActivity : BaseActivity<ActivityBadgeBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BadgeActivity::class.java))
        }
    }

    /**
     * Overrides the base class's status bar colour for this screen with colors_000000.
     */
    override var statusBarColor: Int = R.color.colors_000000

    override fun initData() {
        userMedalCategoryList()
        userMedalInfoList()
        viewBinding.run {
            badgeReturnIv.setOnClickListener {
                finish()
            }
        }

    }


    /**
     * Filled in parallel by the category response, so index i of titleList is the tab title for
     * fragment i.
     */
    var titleList: MutableList<String> = ArrayList()
    var fragmentList: MutableList<BadgeFragment> = ArrayList()

    private fun userMedalCategoryList() {
        val service = RetrofitFactory.getInstence().create(UserService::class.java)
        val uid = UserHelper.getUserSave().yxUser.uid
        service.userMedalCategoryList(uid.toInt())
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this, true) {
                    override fun onSuccess(t: String) {
                        // An empty body, a null bean or an empty content list skip all view
                        // changes, so badgeCl is hidden and the pager filled only when at least
                        // one category arrives.
                        if (TextUtils.isEmpty(t)) return
                        var badgeBean = Gson().fromJson(t, BadgeBean::class.java)
                        if (badgeBean != null) {
                            // This unbraced if governs the whole viewBinding.run block below.
                            if (badgeBean.content != null && badgeBean.content.size!=0)
                        viewBinding.run {

                            badgeBean.content.forEachIndexed { position, dto ->
                                titleList.add(dto.name)
                                // Every fragment gets the full bean plus its own index, so it can
                                // look up its category in content.
                                fragmentList.add(BadgeFragment.newInstance(position, badgeBean))
                                var count = 0
                                // Adds up the non-null isGet values of this category's medals;
                                // null entries add nothing.
                                dto.userMedalsList.forEach {

                                    var item = it.isGet
                                    item?.let {
                                        count += it
                                    }
                                }
                            }
                            badgeCl.visibility = View.GONE
                            badgeVp.adapter = FindTabAdapter(
                                    supportFragmentManager,
                                    fragmentList,
                                    titleList
                            )
                            // Linking the tab layout after the adapter is set makes it build one
                            // tab per pager page.
                            badgeTab.setupWithViewPager(badgeVp)
                        }

                        }
                    }

                    // On failure only a toast shows; the pager is left empty and badgeCl stays as
                    // it was.
                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
    }

    private fun userMedalInfoList() {
        var service = RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
        var userId = UserHelper.getUserSave().yxUser.uid.toString()
        service.userMedalInfoList(userId, "1")
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this) {
                    override fun onSuccess(s: String) {
                        viewBinding.run {
                            var userMedalInfoListBean =
                                    Gson().fromJson(s, UserMedalInfoListBean::class.java)
                            // The obtained count is the size of content; a null or empty list
                            // falls through to the else branch, which shows 0 with the same
                            // styling.
                            if (userMedalInfoListBean.content != null && userMedalInfoListBean.content.size != 0) {
                                var obtained =
                                        getString(R.string.obtaineds) + " " + userMedalInfoListBean.content.size + " " + getString(
                                                R.string.piecess
                                        )
                                // The coloured, resized range is passed the bounds 3 and
                                // obtained.length - 1, so for a 10-character string those bounds
                                // are 3 and 9.
                                TexteViewUtils.textViewColorSize(
                                        obtained,
                                        3,
                                        obtained.length - 1,
                                        R.color.colors_FF7F53,
                                        65,
                                        viewBinding.badgeTv1,
                                        this@BadgeActivity
                                )
                            } else {
                                var obtained =
                                        getString(R.string.obtaineds) + " " + 0 + " " + getString(R.string.piecess)
                                TexteViewUtils.textViewColorSize(
                                        obtained,
                                        3,
                                        obtained.length - 1,
                                        R.color.colors_FF7F53,
                                        65,
                                        viewBinding.badgeTv1,
                                        this@BadgeActivity
                                )
                            }
                        }

                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
    }
}
