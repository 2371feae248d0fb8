/*
 * Turns the all-time skipping ranking response into the top-three podium on LeaderboardFragment
 * and passes the ranked list to its allFragment. Success and failure both finish the
 * pull-to-refresh and load-more indicators of allFragment. The flag
 * leaderboardFragment.skipLoadMore chooses the path. When it is false, the podium is redrawn,
 * allFragment.remove() runs, and then skipping(...) receives the list with true. When it is true,
 * only skipping(...) runs, with false. Scores are shown as whole counts followed by the quantity
 * unit, not as calories.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.bean.RankBean
import com.zenbeza.aiyou.util.GlideEngine

/**
 * Takes only leaderboardFragment and reaches the list fragment through its allFragment property.
 */
class SkippingAllRankObserver(
    private val leaderboardFragment: LeaderboardFragment,
    activity: FragmentActivity
) : BaseReturnStringObserver(activity) {
    override fun onSuccess(s: String) {
        // Both refresh and load-more are finished, so whichever gesture started this request has
        // its indicator stopped. This happens before the empty-body check.
        leaderboardFragment.allFragment.viewBinding.apply {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
        leaderboardFragment.viewBinding.apply {
            // An empty body returns without touching the podium or the list.
            if (TextUtils.isEmpty(s)) {
                return
            }
            val data = Gson().fromJson(s, RankBean::class.java)
            // A null or empty content list skips to the else-if branch at the end.
            if (data.content != null && data.content.size != 0) {
                leaderboardFragment.viewBinding.apply {
                    // skipLoadMore false marks a first page, and only then are the three podium
                    // slots written.
                    if (!leaderboardFragment.skipLoadMore) {
                        if (data.content.size == 2) {
                            GlideEngine.getInstance().loadCircle(
                                leaderboardFragment.context,
                                Uri.parse(data.content[0].avatar ?: ""), leaderboardNameIv
                            )
                            leaderboardNameTv.text = data.content[0].nickname ?: ""
                            // num is made into a whole number with toInt(), which drops any
                            // fractional part; for example, 57.9 shows as "57" followed by the
                            // quantity unit.
                            leaderboardKcalTv.text =
                                data.content[0].num!!.toInt()
                                    .toString() + leaderboardFragment.getString(
                                    R.string.quantity_units
                                )
                            GlideEngine.getInstance().loadCircle(
                                leaderboardFragment.context,
                                Uri.parse(data.content[1].avatar ?: ""),
                                leaderboardTwoIv
                            )
                            leaderboardTwoNameTv.text = data.content[1].nickname ?: ""
                            leaderboardTwoKcalTv.text =
                                data.content[1].num!!.toInt()
                                    .toString() + leaderboardFragment.getString(
                                    R.string.quantity_units
                                )
                            // With two entries, third place is reset so an older third entry does
                            // not remain.
                            leaderboardThreeIv.setImageResource(R.mipmap.preloading)
                            leaderboardThreeNameTv.text = "-"
                            leaderboardThreeKcalTv.text = "-"
                        } else if (data.content.size == 1) {
                            GlideEngine.getInstance().loadCircle(
                                leaderboardFragment.context,
                                Uri.parse(data.content[0].avatar ?: ""),
                                leaderboardNameIv
                            )
                            leaderboardNameTv.text = data.content[0].nickname ?: ""
                            leaderboardKcalTv.text =
                                data.content[0].num!!.toInt()
                                    .toString() + leaderboardFragment.getString(
                                    R.string.quantity_units
                                )
                            leaderboardTwoIv.setImageResource(R.mipmap.preloading)
                            leaderboardTwoNameTv.text = "-"
                            leaderboardTwoKcalTv.text = "-"
                            leaderboardThreeIv.setImageResource(R.mipmap.preloading)
                            leaderboardThreeNameTv.text = "-"
                            leaderboardThreeKcalTv.text = "-"
                        } else {
                            GlideEngine.getInstance().loadCircle(
                                leaderboardFragment.context,
                                Uri.parse(data.content[0].avatar ?: ""), leaderboardNameIv
                            )
                            leaderboardNameTv.text =
                                data.content[0].nickname ?: data.content[0].username
                            leaderboardKcalTv.text =
                                data.content[0].num!!.toInt()
                                    .toString() + leaderboardFragment.getString(
                                    R.string.quantity_units
                                )
                            GlideEngine.getInstance().loadCircle(
                                leaderboardFragment.context,
                                Uri.parse(data.content[1].avatar ?: ""),
                                leaderboardTwoIv
                            )
                            leaderboardTwoNameTv.text =
                                data.content[1].nickname ?: data.content[1].username
                            leaderboardTwoKcalTv.text =
                                data.content[1].num!!.toInt()
                                    .toString() + leaderboardFragment.getString(
                                    R.string.quantity_units
                                )
                            GlideEngine.getInstance().loadCircle(
                                leaderboardFragment.context,
                                Uri.parse(data.content[2].avatar ?: ""),
                                leaderboardThreeIv
                            )
                            leaderboardThreeNameTv.text =
                                data.content[2].nickname ?: data.content[2].username
                            leaderboardThreeKcalTv.text =
                                data.content[2].num.toString()
                            leaderboardThreeKcalTv.text =
                                data.content[2].num!!.toInt()
                                    .toString() + leaderboardFragment.getString(
                                    R.string.quantity_units
                                )
                        }
                    }
                }
                // A first page clears allFragment with remove() before skipping gets the list with
                // true. A later page only adds through skipping with false. The second argument is
                // 0 here, where the dumbbell observer passes 1.
                if (!leaderboardFragment.skipLoadMore) {
                    leaderboardFragment.allFragment.apply {
                        remove()
                        skipping(data.content, 0, true)
                    }
                } else {
                    leaderboardFragment.allFragment.apply {
                        skipping(data.content, 0, false)
                    }
                }
            } else if (!leaderboardFragment.skipLoadMore) {
                leaderboardFragment.allFragment.apply {
                    remove()
                }
                leaderboardNameIv.setImageResource(R.mipmap.preloading)
                leaderboardNameTv.text = "-"
                leaderboardKcalTv.text = "-"
                leaderboardTwoIv.setImageResource(R.mipmap.preloading)
                leaderboardTwoNameTv.text = "-"
                leaderboardTwoKcalTv.text = "-"
                leaderboardThreeIv.setImageResource(R.mipmap.preloading)
                leaderboardThreeNameTv.text = "-"
                leaderboardThreeKcalTv.text = "-"
            }

        }
    }

    /**
     * The error text is toasted first, then both allFragment indicators are stopped, the same as
     * on success.
     */
    override fun onFailure(error: String) {
        leaderboardFragment.showToast(
            error
        )
        leaderboardFragment.allFragment.viewBinding.apply {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }
}
