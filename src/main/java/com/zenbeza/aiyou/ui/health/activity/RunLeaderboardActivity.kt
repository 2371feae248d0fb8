/*
 * Shows the running leaderboard: initData sets up the immersive status bar, the back button and an
 * empty vertical list, then runningRank requests the ranking. The response arrives as a raw string
 * and is parsed with Gson into RunLeaderboardBean. The first three entries fill the fixed podium
 * views with a name, a circular avatar and the distance to two decimals. The whole content list,
 * podium entries included, then goes to the adapter. The request is disposed on DESTROY, and
 * onResume/onPause report the page start and end to the analytics agent.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityRunLeaderboardBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.RunService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.RunLeaderboardAdapter
import com.zenbeza.aiyou.ui.health.bean.RunLeaderboardBean
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent

/**
 * 跑步排行榜
 */
class RunLeaderboardActivity : BaseActivity<ActivityRunLeaderboardBinding>() {
    /**
     * Created in initData before runningRank is called, so the !! in onSuccess depends on that
     * call order.
     */
    var runLeaderboardAdapter: RunLeaderboardAdapter? = null

    override fun initData() {
        //设置状态栏沉浸
        ImmersionBar.with(this).apply {
            // reset clears any settings already set on this ImmersionBar builder, so init applies
            // only the defaults.
            reset()
            init()
        }

        //返回
        viewBinding.mIvBack.setOnClickListener { finish() }

        //排行榜列表
        runLeaderboardAdapter = RunLeaderboardAdapter()
        // The adapter is attached while empty; rows appear only after the response arrives.
        RecyclerViewUtils.setRecyclerViewAdapter(
            this, viewBinding.leaderboardRv, runLeaderboardAdapter,
            RecyclerViewUtils.VERTICAL
        )

        runningRank()
    }


    private fun runningRank() {
        val service =
            RetrofitFactory.getInstence().create(RunService::class.java)
        val observable = service.runningRank().compose(Transformer.setThread())
        // Binding to DESTROY disposes the request when the activity is destroyed, so a late
        // response never writes to viewBinding of a destroyed screen.
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    // A null or empty body skips every update, leaving the podium and list as they
                    // were.
                    if (!TextUtils.isEmpty(t)) {
                        val gson = Gson()
                        val basemodel = gson.fromJson(t, RunLeaderboardBean::class.java)
                        if (basemodel != null) {
                            // Index 0 is read directly because size is nonzero here. Slots 1 and 2
                            // use getOrNull because the list may hold only one or two entries. A
                            // null distance leaves that podium slot unchanged, but the entry still
                            // goes to the list. "%.2f".format uses the default locale, so 3.456
                            // shows as "3.46", or "3,46" where a comma is the decimal separator.
                            if (basemodel.content.size != 0) {
                                if (basemodel.content[0].distance != null) {
                                    viewBinding.oneNameTv.text = basemodel.content[0].nickname

                                    GlideUtils.loadCircleImage(
                                        this@RunLeaderboardActivity,
                                        basemodel.content[0].avatar, viewBinding.oneIv1
                                    )

                                    //保留两位小数
                                    viewBinding.oneMileageTv.text = "%.2f".format(basemodel.content[0].distance.toDouble())
                                }

                                // Second place, filled only when a second entry exists and has a
                                // distance.
                                if (basemodel.content.getOrNull(1)?.distance != null) {
                                    viewBinding.twoNameTv.text = basemodel.content[1].nickname

                                    GlideUtils.loadCircleImage(
                                        this@RunLeaderboardActivity,
                                        basemodel.content[1].avatar, viewBinding.twoIv1
                                    )

                                    //保留两位小数
                                    viewBinding.twoMileageTv.text = "%.2f".format(basemodel.content[1].distance.toDouble())
                                }

                                // Third place, same rule as the second.
                                if (basemodel.content.getOrNull(2)?.distance != null) {
                                    viewBinding.threeNameTv.text = basemodel.content[2].nickname

                                    GlideUtils.loadCircleImage(
                                        this@RunLeaderboardActivity,
                                        basemodel.content[2].avatar, viewBinding.threeIv1
                                    )

                                    //保留两位小数
                                    viewBinding.threeMileageTv.text = "%.2f".format(basemodel.content[2].distance.toDouble())
                                }

                                //排行榜列表数据
                                runLeaderboardAdapter!!.setNewInstance(basemodel.content)
                            }
                        }
                    }
                }

                // On failure only a toast is shown, and the podium and list keep their current
                // content.
                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    override fun onResume() {
        super.onResume()

        // The page name must match the one given to onPageEnd so the analytics agent can pair the
        // two calls.
        MobclickAgent.onPageStart("跑步排行榜")
    }

    override fun onPause() {
        super.onPause()

        MobclickAgent.onPageEnd("跑步排行榜")
    }

    companion object {

        fun start(context: Context) {
            val starter =
                Intent(context, RunLeaderboardActivity::class.java)
            context.startActivity(starter)
        }
    }
}
