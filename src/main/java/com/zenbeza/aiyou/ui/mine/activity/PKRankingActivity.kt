/*
 * Displays the ranking for one contest. start packs contestId, time and type into the intent, and
 * the lazy fields read them back. initView shapes the header and podium for the given type, and
 * contestActivityRankList fetches the list. The reply is a JSON string: it is parsed with Gson and
 * handed whole to PkRankingAdapter, and its first three records are copied into the three podium
 * slots. Layout and value formatting both branch on the same type, and a record whose memberId
 * matches the stored user's uid sets the current-rank line.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.getNavigationBarHeight
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityPkrankingBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.mine.adapter.PkRankingAdapter
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityRankListBean
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.jingewenku.abrahamcaijin.commonutil.AppScreenMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

/**
 * PK赛排行榜
 */
class PKRankingActivity : BaseActivity<ActivityPkrankingBinding>() {

    /**
     * Holds the most recent parsed reply; it is only assigned in onSuccess.
     */
    var contestActivityRankListBean: ContestActivityRankListBean? = null
    var pkRankingAdapter: PkRankingAdapter? = null
    /**
     * Read once on first use; it is 0 if the extra is absent, and it is the id sent with the rank
     * request.
     */
    private val contestId by lazy {
        intent.getIntExtra("contestId", 0)!!
    }

    /**
     * start always puts this extra; it is shown unchanged in pkTimeTv.
     */
    private val time by lazy {
        intent.getStringExtra("time") as String
    }

    /**
     * Selects the layout variant and the per-record formatting, and is also passed to the adapter;
     * only 1, 2 and 3 have branches, and any other value keeps the layout as inflated.
     */
    val type by lazy {
        intent.getIntExtra("type", 0)!!
    }

    /**
     * initView must run before the request because onSuccess dereferences pkRankingAdapter with
     * !!, which is only assigned in initView.
     */
    override fun initData() {
        ImmersionBar.with(this).reset().init()
        initView()
        contestActivityRankList()

    }

    private fun initView() {
        viewBinding.pkReturnIv.setOnClickListener {
            this.finish()
        }

        // The top padding is the first nonzero value of navigation bar height, status bar height,
        // or a fixed 100 px. For example, with no navigation bar and a 72 px status bar, the
        // padding is 72.
        if (getNavigationBarHeight() != 0) {
            viewBinding.pkCl1.setPadding(0, getNavigationBarHeight(), 0, 0)
        } else {
            if (AppScreenMgr.getStatusBarHeight(this) != 0) {
                viewBinding.pkCl1.setPadding(0, AppScreenMgr.getStatusBarHeight(this), 0, 0)
            } else {
                viewBinding.pkCl1.setPadding(0, 100, 0, 0)
            }
        }

        pkRankingAdapter = PkRankingAdapter(this,type)
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.pkRv,
            pkRankingAdapter,
            RecyclerViewUtils.VERTICAL
        )

        viewBinding.pkTimeTv.setText(time)

        // Type 1 only reveals pkBsTv. Types 2 and 3 hide podium sub-fields and relabel columns, so
        // the podium fills below leave the hidden views unused.
        if(type==1){
            viewBinding.pkBsTv.visibility =View.VISIBLE
        }else if(type==2){
            viewBinding.pkOneTv.setText(getString(R.string.expend))
            viewBinding.pkTwoTv.setText(getString(R.string.expend))
            viewBinding.pkThreeTv.setText(getString(R.string.expend))
            viewBinding.pkOneBsTv1.visibility =View.GONE
            viewBinding.pkOneXhTv1.visibility =View.GONE
            viewBinding.pkOnePsTv1.setText(getString(R.string.duration1))
            viewBinding.pkTwoBsTv1.visibility =View.GONE
            viewBinding.pkTwoXhTv1.visibility =View.GONE
            viewBinding.pkTwoPsTv1.setText(getString(R.string.duration1))
            viewBinding.pkThreeBsTv1.visibility =View.GONE
            viewBinding.pkThreeXhTv1.visibility =View.GONE
            viewBinding.pkThreePsTv1.setText(getString(R.string.duration1))
            viewBinding.pkPsTv.visibility =View.GONE
            viewBinding.pkFenTv.visibility =View.GONE
            viewBinding.pkGsTv.setText(getString(R.string.duration1))

        }else if(type==3){
            viewBinding.pkGsTv.visibility =View.GONE
            viewBinding.pkXhTv.setText(getString(R.string.jump_number))
            viewBinding.pkQkTv.visibility =View.GONE

            viewBinding.pkOneXhTv1.visibility =View.GONE
            viewBinding.pkOneBsTv1.visibility =View.GONE

            viewBinding.pkTwoXhTv1.visibility =View.GONE
            viewBinding.pkTwoBsTv1.visibility =View.GONE

            viewBinding.pkThreeXhTv1.visibility =View.GONE
            viewBinding.pkThreeBsTv1.visibility =View.GONE
        }


    }

    /**
     * 获取排行
     */
    private fun contestActivityRankList() {
        // bindUntilEvent disposes the subscription on DESTROY, so a late reply does not write to
        // the views of a finished activity.
        RetrofitFactory.getInstence().create(EventsService::class.java)
            .contestActivityRankList(contestId)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                // An empty body is ignored. If the parsed bean or its list is null, nothing on
                // screen changes.
                override fun onSuccess(t: String) {
                    if (!TextUtils.isEmpty(t)) {
                        contestActivityRankListBean =
                            Gson().fromJson(t, ContestActivityRankListBean::class.java)
                        if (contestActivityRankListBean != null) {
                            if (contestActivityRankListBean!!.list != null) {
                                // The adapter receives every record, including the top three that
                                // are also shown on the podium.
                                pkRankingAdapter!!.setNewInstance(contestActivityRankListBean!!.list.records)

                                // Only indices 0, 1 and 2 fill podium slots; every record, however
                                // far down, is still checked against the current user. If fewer
                                // than three records arrive, the unused slots keep their layout
                                // defaults.
                                contestActivityRankListBean!!.list.records.forEachIndexed { index, bean ->

                                    if (index == 0) {
                                        viewBinding.pkOneNameTv.setText(bean.nickName)
                                        GlideUtils.loadCircleImage1(
                                            this@PKRankingActivity,
                                            bean.avatar,
                                            viewBinding.pkOneIv
                                        )
                                        viewBinding.pkOneNumTv.setText(bean.num.toString())

                                        if(type==1){
                                            // "%.0f" rounds to a whole number, for example 12.6
                                            // becomes "13". String.format uses the default locale,
                                            // so the decimal separator can differ between devices.
                                            viewBinding.pkOneXhTv.text =
                                                java.lang.String.format("%.0f", bean.calorie.toDouble())
                                            viewBinding.pkOnePsTv.text =
                                                java.lang.String.format("%.0f",    bean.speed )
                                            viewBinding.pkOneBsTv.setText(bean.mixedNum.toString())
                                        }else if(type==2){
                                            // For type 2 the pace slot shows sportTime through
                                            // DateUtil.stringForTime, and the line below replaces
                                            // the num text just set with calorie to one decimal,
                                            // for example 152.34 becomes "152.3".
                                            viewBinding.pkOnePsTv.text =
                                                DateUtil.stringForTime(bean.sportTime)
                                            viewBinding.pkOneNumTv.text =
                                                java.lang.String.format("%.1f", bean.calorie.toDouble())
                                        }else if(type==3){
                                            // For type 3 only the pace slot changes, showing speed
                                            // to one decimal, for example 3.46 becomes "3.5".
                                            viewBinding.pkOnePsTv.text =
                                                java.lang.String.format("%.1f", bean.speed  )
                                        }
                                        
                                    } else if (index == 1) {
                                        viewBinding.pkTwoNameTv.setText(bean.nickName)
                                        GlideUtils.loadCircleImage1(
                                            this@PKRankingActivity,
                                            bean.avatar,
                                            viewBinding.pkTwoIv
                                        )
                                        // The second slot repeats the first slot's field mapping
                                        // and per-type formatting.
                                        viewBinding.pkTwoNumTv.setText(bean.num.toString())

                                        if(type==1){
                                            viewBinding.pkTwoXhTv.text =
                                                java.lang.String.format("%.0f", bean.calorie.toDouble())
                                            viewBinding.pkTwoPsTv.text =
                                                java.lang.String.format("%.0f",    bean.speed )
                                            viewBinding.pkTwoBsTv.setText(bean.mixedNum.toString())
                                        }else if(type==2){
                                            viewBinding.pkTwoPsTv.text =
                                                DateUtil.stringForTime(bean.sportTime)
                                            viewBinding.pkTwoNumTv.text =
                                                java.lang.String.format("%.1f", bean.calorie.toDouble())
                                        }else if(type==3){
                                            viewBinding.pkTwoPsTv.text =
                                                java.lang.String.format("%.1f", bean.speed  )
                                        }

                                    } else if (index == 2) {
                                        viewBinding.pkThreeNameTv.setText(bean.nickName)
                                        GlideUtils.loadCircleImage1(
                                            this@PKRankingActivity,
                                            bean.avatar,
                                            viewBinding.pkThreeIv
                                        )
                                        // The third slot follows the same mapping with the Three
                                        // views.
                                        viewBinding.pkThreeNumTv.setText(bean.num.toString())

                                        if(type==1){
                                            viewBinding.pkThreeXhTv.text =
                                                java.lang.String.format("%.0f", bean.calorie.toDouble())
                                            viewBinding.pkThreePsTv.text =
                                                java.lang.String.format("%.0f",    bean.speed )
                                            viewBinding.pkThreeBsTv.setText(bean.mixedNum.toString())
                                        }else if(type==2){
                                            viewBinding.pkThreePsTv.text =
                                                DateUtil.stringForTime(bean.sportTime)
                                            viewBinding.pkThreeNumTv.text =
                                                java.lang.String.format("%.1f", bean.calorie.toDouble())
                                        }else if(type==3){
                                            viewBinding.pkThreePsTv.text =
                                                java.lang.String.format("%.1f", bean.speed  )
                                        }

                                    }

                                    // The rank shown is the list position plus one, so index 4
                                    // reads as 5. If the user is absent, pkPmTv keeps its layout
                                    // text; if the user appears more than once, the last match
                                    // wins.
                                    if (bean.memberId == GetMMKUData.getUserInfo().uid){

                                        viewBinding.pkPmTv.setText(getString(R.string.current_ranking) + "  " + (index+1) + "  " + getString(R.string.namess))
                                    }


                                }
                            }
                        }
                    }
                }

                // Errors are only toasted; the list and podium keep whatever they showed before.
                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }


    companion object {
        /**
         * All three values are put as extras, which the lazy fields read by the same keys. type
         * must be 1, 2 or 3 for any layout branch to apply.
         */
        fun start(context: Context, contestId: Int, time: String , type: Int) {
            val intent = Intent(context, PKRankingActivity::class.java)
            intent.putExtra("contestId", contestId)
            intent.putExtra("type", type)
            intent.putExtra("time", time)
            context.startActivity(intent)
        }
    }

}
