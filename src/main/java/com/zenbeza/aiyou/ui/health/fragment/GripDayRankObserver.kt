/*
 * Handles the JSON string returned by a grip ranking request, mirroring DumbbelAllRankObserver.
 * The rows go to a separately supplied RankFragment, and that fragment's refresh layout is the one
 * whose spinners are stopped. LeaderboardFragment provides both the podium views and the
 * gripLoadMore flag that chooses between a fresh load, which redraws the podium and clears the
 * list, and a load-more page, which only passes rows to the list. Each podium place shows a
 * whole-number count with the quantity unit instead of calories. A failure only stops the
 * spinners.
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
 * rankFragment owns the list and the refresh layout, while leaderboardFragment owns the podium
 * views and gripLoadMore; both must be attached for onSuccess to reach their bindings and context.
 */
class GripDayRankObserver   (private val rankFragment :RankFragment, private val leaderboardFragment: LeaderboardFragment, activity : FragmentActivity)
    : BaseReturnStringObserver(activity ) {
    /**
     * The spinners are stopped first so that every return path below, including the early ones,
     * ends the refresh or load-more animation.
     */
    override fun onSuccess(json: String) {
        rankFragment.viewBinding.refreshLayout.finishRefresh()
        rankFragment.viewBinding.refreshLayout.finishLoadMore()
        val viewGlobal = leaderboardFragment.viewBinding
        if (TextUtils.isEmpty(json)) return
        val rankBean = Gson().fromJson(json, RankBean::class.java)
        // A null or empty content array on a fresh load clears the list and resets the podium, but
        // during load-more it changes nothing.
        if (rankBean.content == null || rankBean.content.size ==0){
            if (leaderboardFragment.gripLoadMore) return
            rankFragment.remove()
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
        // This is the same binding as viewGlobal, which holds the podium views.
        val viewBinding = leaderboardFragment.viewBinding
        // Fill the top-three podium on a fresh load; empty places show placeholders
        if (!leaderboardFragment.gripLoadMore) {
            // Two entries fill first and second place and leave third as a placeholder; a null
            // nickname shows as "".
            if (rankBean.content.size == 2) {
                var imgUrl =
                    if (rankBean.content[0].avatar != null) rankBean.content[0].avatar else ""
                GlideEngine.getInstance().loadCircle(
                    leaderboardFragment.context, Uri.parse(imgUrl),
                    viewBinding.leaderboardNameIv
                )
                viewBinding.leaderboardNameTv.text =
                    if (rankBean.content[0].nickname != null) rankBean.content[0].nickname else ""
                // num.toInt() drops any fractional part before the quantity_units string is
                // appended, e.g. a num of 12.9 would display as "12" followed by the unit.
                viewBinding.leaderboardKcalTv.text = rankBean.content[0].num.toInt()
                    .toString() + leaderboardFragment.getString(R.string.quantity_units)

                imgUrl = if (rankBean.content[1].avatar != null) rankBean.content[1].avatar else ""
                GlideEngine.getInstance().loadCircle(
                    leaderboardFragment.context, Uri.parse(imgUrl),
                    viewBinding.leaderboardTwoIv
                )
                viewBinding.leaderboardTwoNameTv.text =
                    if (rankBean.content[1].nickname != null) rankBean.content[1].nickname else ""
                viewBinding.leaderboardTwoKcalTv.text = rankBean.content[1].num.toInt()
                    .toString() + leaderboardFragment.getString(R.string.quantity_units)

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
                viewBinding.leaderboardKcalTv.text = rankBean.content[0].num.toInt()
                    .toString() + leaderboardFragment.getString(R.string.quantity_units)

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
                // In this branch a null nickname falls back to username, whereas the one- and
                // two-entry branches show "".
                viewBinding.leaderboardNameTv.text =
                    if (rankBean.content[0].nickname != null) rankBean.content[0].nickname else rankBean.content[0].username
                viewBinding.leaderboardKcalTv.text = rankBean.content[0].num.toInt()
                    .toString() + leaderboardFragment.getString(R.string.quantity_units)

                imgUrl = if (rankBean.content[1].avatar != null) rankBean.content[1].avatar else ""
                GlideEngine.getInstance().loadCircle(
                    leaderboardFragment.context, Uri.parse(imgUrl),
                    viewBinding.leaderboardTwoIv
                )
                viewBinding.leaderboardTwoNameTv.text =
                    if (rankBean.content[1].nickname != null) rankBean.content[1].nickname else rankBean.content[1].username
                viewBinding.leaderboardTwoKcalTv.text = rankBean.content[1].num.toInt()
                    .toString() + leaderboardFragment.getString(R.string.quantity_units)

                imgUrl = if (rankBean.content[2].avatar != null) rankBean.content[2].avatar else ""
                GlideEngine.getInstance().loadCircle(
                    leaderboardFragment.context, Uri.parse(imgUrl),
                    viewBinding.leaderboardThreeIv
                )
                viewBinding.leaderboardThreeNameTv.text =
                    if (rankBean.content[2].nickname != null) rankBean.content[2].nickname else rankBean.content[2].username
                viewBinding.leaderboardThreeKcalTv.text = rankBean.content[2].num.toInt()
                    .toString() + leaderboardFragment.getString(R.string.quantity_units)
            }
        }
        // A fresh load clears rankFragment before passing the rows with true, and load-more passes
        // false without clearing, always with 2 as the second argument.
        if (!leaderboardFragment.gripLoadMore){
            rankFragment.remove()
            rankFragment.skipping(rankBean.content, 2, true)
        }else{
            rankFragment.skipping(rankBean.content, 2, false)
        }

    }

    /**
     * Unlike the dumbbell observer, no toast is shown here: the error text is ignored and only the
     * two spinners are stopped, leaving the podium and the list unchanged.
     */
    override fun onFailure(errorMsg: String) {
        rankFragment.viewBinding.refreshLayout.finishRefresh()
        rankFragment.viewBinding.refreshLayout.finishLoadMore()
    }

}
