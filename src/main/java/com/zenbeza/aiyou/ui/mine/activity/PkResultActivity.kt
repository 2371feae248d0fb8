/*
 * Shows the outcome of a two-sided PK contest. The contest id, a time string and the creator's id
 * come from intent extras. A vertical list adapter is set up first, and then the contest rank list
 * is fetched. The JSON reply fills the list and the two header slots, and a PkDialog then shows
 * the parsed result. The network subscription is tied to the activity lifecycle and ends at
 * DESTROY.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityPkResultBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.mine.adapter.PkResultAdapter
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityRankListBean
import com.zenbeza.aiyou.ui.widget.dialog.PkDialog
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class PkResultActivity : BaseActivity<ActivityPkResultBinding>() {
    /**
     * Read lazily on first use, after the intent exists; a missing extra gives 0.
     */
    private val contestId: Int by lazy { intent.getIntExtra("contestId", 0) }
    /**
     * The !! throws if the extra is absent; start always puts it.
     */
    private val time: String by lazy { intent.getStringExtra("time")!! }
    /**
     * Compared with each record's memberId to decide which header slot the record fills; when
     * null, no record matches.
     */
    private val createBy: String? by lazy { intent.getStringExtra("createBy") }

    var pkResultAdapter: PkResultAdapter? = null

    var pkDialog: PkDialog? = null

    var contestActivityRankListBean: ContestActivityRankListBean? = null

    companion object {
        /**
         * Builds the intent with the three extras that the lazy properties above read.
         */
        fun start(context: Context, contestId: Int, time: String, createBy: String) {
            val intent = Intent(context, PkResultActivity::class.java)
            intent.putExtra("contestId", contestId)
            intent.putExtra("time", time)
            intent.putExtra("createBy", createBy)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // initView must run before the request, because onSuccess dereferences pkResultAdapter
        // with !!.
        initView()
        contestActivityRankList()
    }

    private fun initView() = with(viewBinding) {
        pkResultAdapter = PkResultAdapter(this@PkResultActivity, time)
        RecyclerViewUtils.setRecyclerViewAdapter(this@PkResultActivity, targetPkRv, pkResultAdapter, RecyclerViewUtils.VERTICAL)

        targetPkReturnIv.setOnClickListener { finish() }
    }

    //获取Pk接口
    private fun contestActivityRankList() {
        val observable =
            RetrofitFactory.getInstence().create(EventsService::class.java)
                .contestActivityRankList(contestId)
                .compose(Transformer.setThread())

        // Unsubscribes when the activity reaches DESTROY, so a late reply does not touch a
        // destroyed activity's views.
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object : BaseReturnStringObserver(this) {
            override fun onSuccess(t: String) {
                val viewBinding: ActivityPkResultBinding = this@PkResultActivity.viewBinding
                // An empty body leaves the list empty and shows no dialog.
                if (!TextUtils.isEmpty(t)) {
                    contestActivityRankListBean =
                        Gson().fromJson(t, ContestActivityRankListBean::class.java)
                    if (contestActivityRankListBean != null){
                        if (contestActivityRankListBean!!.list != null){
                            pkResultAdapter!!.addData(contestActivityRankListBean!!.list)
                            // Each record overwrites one of the two slots. For example, with
                            // records [A, creator], slot one gets the creator, and slot two gets A
                            // with the highlight because A is at index 0.
                            contestActivityRankListBean!!.list.records.forEachIndexed { index, recordsBean ->
                                if (recordsBean.memberId.toString() == createBy){
                                    viewBinding.targetOneTv.text = recordsBean.nickName
                                    GlideUtils.loadCircleImage1(this@PkResultActivity, recordsBean.avatar, viewBinding.targetOneIv)
                                    // Only the record at index 0 gets the highlight background and
                                    // the visible marker icon.
                                    if (index == 0){
                                        viewBinding.targetOneRl.setBackgroundResource(R.mipmap.pk_hread_bg)
                                        viewBinding.targetOneIv1.visibility = View.VISIBLE
                                    }
                                }else{
                                    viewBinding.targetTwoTv.text = recordsBean.nickName
                                    GlideUtils.loadCircleImage1(this@PkResultActivity, recordsBean.avatar, viewBinding.targetTwoIv)
                                    if (index == 0){
                                        viewBinding.targetTwoRl.setBackgroundResource(R.mipmap.pk_hread_bg)
                                        viewBinding.targetTwoIv1.visibility = View.VISIBLE
                                    }
                                }
                            }

                        }
                    }
                    // Runs for any non-empty body, even if parsing gave null or the list was
                    // missing, so the dialog may receive null.
                    pkDialog = PkDialog(this@PkResultActivity, contestActivityRankListBean)
                    pkDialog!!.show()
                }
            }

            override fun onFailure(error: String) {
                // Shows the failure message from the observer as a toast.
                this@PkResultActivity.showToast(error)
            }
        })
    }
}
