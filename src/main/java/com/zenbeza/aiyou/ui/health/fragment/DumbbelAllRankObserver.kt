/*
 * Handles the JSON string returned by a ranking request and shows it in two places: the
 * three-place podium on LeaderboardFragment and the scrolling list in its allFragment. onSuccess
 * first stops the allFragment refresh and load-more spinners, then parses the text into a
 * RankBean. LeaderboardFragment.dumbbelMore decides the mode: on a fresh load the podium is
 * redrawn from the first entries and the list is cleared before the rows are handed over, while on
 * a load-more page the podium is left alone. The podium shows each person's calorie total with two
 * decimals and the kcal unit. On failure it shows the error as a toast and stops both spinners.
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
 * Keeps the LeaderboardFragment whose podium views, allFragment list and dumbbelMore flag it reads
 * and writes; activity is only passed on to BaseReturnStringObserver.
 */
class DumbbelAllRankObserver   (private val leaderboardFragment: LeaderboardFragment, activity : FragmentActivity)
    : BaseReturnStringObserver(activity ) {
    /**
     * Both spinners are stopped before any early return, so a blank or empty reply still ends the
     * pull-to-refresh or load-more animation.
     */
    override fun onSuccess(json: String) {
        leaderboardFragment.allFragment.viewBinding.refreshLayout.finishRefresh()
        leaderboardFragment.allFragment.viewBinding.refreshLayout.finishLoadMore()
        val viewGlobal = leaderboardFragment.viewBinding
        // A blank body leaves both the podium and the list exactly as they were.
        if (TextUtils.isEmpty(json)) return
        val rankBean = Gson().fromJson(json, RankBean::class.java)
        // A null or zero-length content array is handled the same way: as "no rows in this reply".
        if (rankBean.content == null || rankBean.content.size ==0){
            // During load-more, an empty page only means there are no further rows, so the podium
            // and the rows already shown are kept.
            if (leaderboardFragment.dumbbelMore) return
            // On a fresh load with no rows, the list is cleared and all three podium places go
            // back to the preloading image with "-" for name and calories.
            leaderboardFragment.allFragment.remove()
            viewGlobal.leaderboardNameIv.setImageResource(R.mipmap.preloading)
            viewGlobal.leaderboardNameTv.text = "-"
            viewGlobal.leaderboardKcalTv.text = "-"

            viewGlobal.leaderboardTwoIv.setImageResource(R.mipmap.preloading)
            viewGlobal.leaderboardTwoNameTv.text = "-"
            viewGlobal.leaderboardTwoKcalTv.text = "-"

            viewGlobal.leaderboardThreeIv.setImageResource(R.mipmap.preloading)
            viewGlobal.leaderboardThreeNameTv.text = "-"
            viewGlobal.leaderboardThreeKcalTv.text = "-"
            return
        }
        val viewBinding = leaderboardFragment.viewBinding
        // Fill the top-three podium on a fresh load; empty places show placeholders
        if (!leaderboardFragment.dumbbelMore) {
            // Exactly two entries fill first and second place, and third place gets placeholders.
            // In this branch and the one-entry branch a null nickname shows as "", while the
            // three-or-more branch falls back to username.
            if (rankBean.content.size == 2) {
                // A null avatar becomes "", which is still parsed into a Uri and given to
                // loadCircle for the circular image.
                var imgUrl =
                    if (rankBean.content[0].avatar != null) rankBean.content[0].avatar else ""
                GlideEngine.getInstance().loadCircle(
                    leaderboardFragment.context, Uri.parse(imgUrl),
                    viewBinding.leaderboardNameIv
                )
                viewBinding.leaderboardNameTv.text =
                    if (rankBean.content[0].nickname != null) rankBean.content[0].nickname else ""

                // Calories are formatted with two decimals in the default locale, then the
                // kcal_unit string is appended, e.g. calorie 12.5 gives "12.50" plus the unit.
                viewBinding.leaderboardKcalTv.text =
                    String.format("%.2f",rankBean.content[0].calorie)+ leaderboardFragment.getString(R.string.kcal_unit)


                imgUrl = if (rankBean.content[1].avatar != null) rankBean.content[1].avatar else ""
                GlideEngine.getInstance().loadCircle(
                    leaderboardFragment.context, Uri.parse(imgUrl),
                    viewBinding.leaderboardTwoIv
                )
                viewBinding.leaderboardTwoNameTv.text =
                    if (rankBean.content[1].nickname != null) rankBean.content[1].nickname else ""


                viewBinding.leaderboardTwoKcalTv.text =
                    String.format("%.2f",rankBean.content[1].calorie)+ leaderboardFragment.getString(R.string.kcal_unit)

                viewBinding.leaderboardThreeIv.setImageResource(R.mipmap.preloading)
                viewBinding.leaderboardThreeNameTv.text = "-"
                viewBinding.leaderboardThreeKcalTv.text = "-"

            } else if (rankBean.content.size == 1) {
                var imgUrl =
                    if (rankBean.content[0].avatar != null) rankBean.content[0].avatar else ""
                GlideEngine.getInstance().loadCircle(
                    leaderboardFragment.context, Uri.parse(imgUrl),
                    viewBinding.leaderboardNameIv
                )
                viewBinding.leaderboardNameTv.text =
                    if (rankBean.content[0].nickname != null) rankBean.content[0].nickname else ""
                viewBinding.leaderboardKcalTv.text =
                    String.format("%.2f",rankBean.content[0].calorie)+ leaderboardFragment.getString(R.string.kcal_unit)

                viewBinding.leaderboardTwoIv.setImageResource(R.mipmap.preloading)
                viewBinding.leaderboardTwoNameTv.text = "-"
                viewBinding.leaderboardTwoKcalTv.text = "-"

                viewBinding.leaderboardThreeIv.setImageResource(R.mipmap.preloading)
                viewBinding.leaderboardThreeNameTv.text = "-"
                viewBinding.leaderboardThreeKcalTv.text = "-"

            } else {
                var imgUrl = if (rankBean.content[0].avatar != null) rankBean.content[0].avatar else ""
                GlideEngine.getInstance().loadCircle(
                    leaderboardFragment.context, Uri.parse(imgUrl),
                    viewBinding.leaderboardNameIv
                )
                // Here a null nickname falls back to the username rather than an empty string.
                viewBinding.leaderboardNameTv.text =
                    if (rankBean.content[0].nickname != null) rankBean.content[0].nickname else rankBean.content[0].username
                viewBinding.leaderboardKcalTv.text =
                    String.format("%.2f",rankBean.content[0].calorie)+ leaderboardFragment.getString(R.string.kcal_unit)


                imgUrl = if (rankBean.content[1].avatar != null) rankBean.content[1].avatar else ""
                GlideEngine.getInstance().loadCircle(
                    leaderboardFragment.context, Uri.parse(imgUrl),
                    viewBinding.leaderboardTwoIv
                )
                viewBinding.leaderboardTwoNameTv.text =
                    if (rankBean.content[1].nickname != null) rankBean.content[1].nickname else rankBean.content[1].username
                viewBinding.leaderboardTwoKcalTv.text =
                    String.format("%.2f",rankBean.content[1].calorie)+ leaderboardFragment.getString(R.string.kcal_unit)


                imgUrl = if (rankBean.content[2].avatar != null) rankBean.content[2].avatar else ""
                GlideEngine.getInstance().loadCircle(
                    leaderboardFragment.context, Uri.parse(imgUrl),
                    viewBinding.leaderboardThreeIv
                )
                viewBinding.leaderboardThreeNameTv.text =
                    if (rankBean.content[2].nickname != null) rankBean.content[2].nickname else rankBean.content[2].username
                viewBinding.leaderboardThreeKcalTv.text = rankBean.content[2].num.toString()
                // The third-place label ends up showing the formatted calorie total followed by
                // the kcal unit.
                viewBinding.leaderboardThreeKcalTv.text =
                    String.format("%.2f",rankBean.content[2].calorie)+ leaderboardFragment.getString(R.string.kcal_unit)
            }
        }
        // A fresh load clears the list before passing all entries with true, and load-more passes
        // false without clearing. This observer passes 1 as the second argument, where
        // GripDayRankObserver passes 2.
        if (!leaderboardFragment.dumbbelMore){
            leaderboardFragment.allFragment.remove()
            leaderboardFragment.allFragment.skipping(rankBean.content, 1, true)
        }else{
            leaderboardFragment.allFragment.skipping(rankBean.content, 1, false)
        }
    }

    /**
     * On failure the message is shown as a toast, and both spinners are stopped so the list is not
     * left in a loading state; the podium and the list are not touched.
     */
    override fun onFailure(errorMsg: String) {
        leaderboardFragment.showToast(errorMsg)
        leaderboardFragment.allFragment.viewBinding.refreshLayout.finishRefresh()
        leaderboardFragment.allFragment.viewBinding.refreshLayout.finishLoadMore()
    }

}
