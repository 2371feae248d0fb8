/*
 * Turns a dumbbell daily ranking response into the top-three podium on LeaderboardFragment and
 * passes the full ranked list to RankFragment. On success it stops RankFragment's pull-to-refresh,
 * then parses the JSON body into RankBean with Gson. The flag leaderboardFragment.dumbbelMore
 * decides how the result is used. When it is false, the response is treated as a first page: the
 * podium is redrawn, remove() is called on RankFragment, and then skipping(...) receives the list
 * with true. When it is true, the podium is left as it is and only skipping(...) runs, with false.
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
 * Holds both fragments so one response can update the podium views of leaderboardFragment and the
 * list in rankFragment; the activity goes to the base observer.
 */
class DumbbellDayRankObserver(
    private val rankFragment: RankFragment,
    private val leaderboardFragment: LeaderboardFragment,
    activity: FragmentActivity
) : BaseReturnStringObserver(activity) {


    /**
     * s is the raw response body. The refresh indicator is finished before the empty check, so it
     * stops even when nothing else changes.
     */
    override fun onSuccess(s: String) {
        rankFragment.viewBinding.apply {
            refreshLayout.finishRefresh()
        }
        leaderboardFragment.viewBinding.apply {
            // An empty body returns from onSuccess at once. The podium and list keep whatever they
            // showed before.
            if (TextUtils.isEmpty(s)) {
                return
            }
            // content holds the ranked entries in order, and this code reads index 0 as first
            // place, 1 as second and 2 as third.
            val data = Gson().fromJson(s, RankBean::class.java)
            // A null or empty content list skips to the else-if branch at the end, which only acts
            // on a first page.
            if (data.content != null && data.content.size != 0) {
                leaderboardFragment.viewBinding.apply {
                    // The podium is only written on a first page, so a further page never
                    // overwrites the top three already on screen.
                    if (!leaderboardFragment.dumbbelMore) {
                        // With exactly two entries, first and second place are filled and third
                        // place is reset to the placeholder and "-". This way a third entry from
                        // an earlier response does not stay visible.
                        if (data.content.size == 2) {
                            GlideEngine.getInstance().loadCircle(
                                leaderboardFragment.context,
                                Uri.parse(data.content[0].avatar ?: ""),
                                leaderboardNameIv
                            )
                            leaderboardNameTv.text = data.content[0].nickname ?: ""
                            // Calorie is shown with two decimals plus the kcal unit string; for
                            // example, 12.345 becomes "12.35" followed by the unit. String.format
                            // uses the default locale, so the decimal separator can differ by
                            // device.
                            leaderboardKcalTv.text = String.format(
                                "%.2f",
                                data.content[0].calorie
                            ) + leaderboardFragment.getString(R.string.kcal_unit)
                            GlideEngine.getInstance().loadCircle(
                                leaderboardFragment.context,
                                Uri.parse(data.content[1].avatar ?: ""),
                                leaderboardTwoIv
                            )
                            leaderboardTwoNameTv.text = data.content[1].nickname ?: ""
                            leaderboardTwoKcalTv.text =
                                String.format(
                                    "%.2f",
                                    data.content[1].calorie
                                ) + leaderboardFragment.getString(
                                    R.string.kcal_unit
                                )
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
                            leaderboardKcalTv.text = String.format(
                                "%.2f",
                                data.content[0].calorie
                            ) + leaderboardFragment.getString(R.string.kcal_unit)
                            leaderboardTwoIv.setImageResource(R.mipmap.preloading)
                            leaderboardTwoNameTv.text = "-"
                            leaderboardTwoKcalTv.text = "-"
                            leaderboardThreeIv.setImageResource(R.mipmap.preloading)
                            leaderboardThreeNameTv.text = "-"
                            leaderboardThreeKcalTv.text = "-"
                        } else {
                            GlideEngine.getInstance().loadCircle(
                                leaderboardFragment.context,
                                Uri.parse(data.content[0].avatar ?: ""),
                                leaderboardNameIv
                            )
                            leaderboardNameTv.text =
                                data.content[0].nickname ?: data.content[0].username
                            leaderboardKcalTv.text = String.format(
                                "%.2f",
                                data.content[0].calorie
                            ) + leaderboardFragment.getString(R.string.kcal_unit)
                            GlideEngine.getInstance().loadCircle(
                                leaderboardFragment.context,
                                Uri.parse(data.content[1].avatar ?: ""),
                                leaderboardTwoIv
                            )
                            leaderboardTwoNameTv.text =
                                data.content[1].nickname ?: data.content[1].username
                            leaderboardTwoKcalTv.text =
                                String.format(
                                    "%.2f",
                                    data.content[1].calorie
                                ) + leaderboardFragment.getString(
                                    R.string.kcal_unit
                                )
                            GlideEngine.getInstance().loadCircle(
                                leaderboardFragment.context,
                                Uri.parse(data.content[2].avatar ?: ""),
                                leaderboardThreeIv
                            )
                            leaderboardThreeNameTv.text =
                                data.content[2].nickname ?: data.content[2].username
                            leaderboardThreeKcalTv.text =
                                String.format(
                                    "%.2f",
                                    data.content[2].calorie
                                ) + leaderboardFragment.getString(
                                    R.string.kcal_unit
                                )
                        }
                    }
                }
                // A first page calls remove() on RankFragment before skipping gets the list with
                // true. A later page calls only skipping, with false. The second argument is 1 in
                // both cases.
                if (!leaderboardFragment.dumbbelMore) {
                    rankFragment.apply {
                        remove()
                        skipping(data.content, 1, true)
                    }
                } else {
                    rankFragment.apply {
                        skipping(data.content, 1, false)
                    }
                }
            } else if (!leaderboardFragment.dumbbelMore) {
                rankFragment.apply {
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

    override fun onFailure(error: String) {
        // Failure stops the refresh indicator and shows the error text as a toast.
        rankFragment.viewBinding.refreshLayout.finishRefresh()
        leaderboardFragment.showToast(
            error
        )
    }
}
