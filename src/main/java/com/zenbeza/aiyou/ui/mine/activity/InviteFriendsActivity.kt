/*
 * Reads a contest id from the intent, requests the members who joined that contest once in
 * initData, and shows them in two vertical lists. The applyLimit in the response picks the layout:
 * a limit of 2 shows both lists and the vs image, and any other value hides the right list and
 * puts every member on the left. The invite area copies a link built from contestId. The back icon
 * and the leave text only close the page.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityInviteFriendsBinding
import com.zenbeza.aiyou.retrofit.HttpConfig
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.mine.adapter.InviteFriendsAdapter
import com.zenbeza.aiyou.ui.mine.bean.ContestApplyFriendListBean
import com.zenbeza.aiyou.util.RecyclerViewUtils

/**
 * Who has joined a friend contest (contestActivityApply/friendList). A one-to-one PK (applyLimit 2) shows the
 * creator on the left and the opponent, or an empty waiting seat, on the right; a many-person contest lists
 * everyone on the left. The invite button copies the contest's join link, which the scan on the mine tab reads.
 */
class InviteFriendsActivity : BaseActivity<ActivityInviteFriendsBinding>() {
    /**
     * The id is read from the intent on first use and then cached. A missing extra gives 0, which
     * is then used both in the request and in the copied link.
     */
    private val contestId: Int by lazy { intent.getIntExtra("contestId", 0) }
    lateinit var leftAdapter: InviteFriendsAdapter
    lateinit var rightAdapter: InviteFriendsAdapter

    override fun initData() {
        leftAdapter = InviteFriendsAdapter(this)
        rightAdapter = InviteFriendsAdapter(this)
        RecyclerViewUtils.setRecyclerViewAdapter(this, viewBinding.friendsLeftRv, leftAdapter, RecyclerViewUtils.VERTICAL)
        RecyclerViewUtils.setRecyclerViewAdapter(this, viewBinding.friendsRightRv, rightAdapter, RecyclerViewUtils.VERTICAL)
        viewBinding.friendsReturnIv.setOnClickListener { finish() }
        viewBinding.friendsLeaveTv.setOnClickListener { finish() }
        // The link is the share prefix with the id appended as text, so id 42 gives the prefix
        // followed by 42. The clip label is contest, and no confirmation is shown after copying.
        viewBinding.friendsCl.setOnClickListener {
            val link = HttpConfig.Events.contestActivityApplyShare + contestId
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("contest", link))
        }
        friendList()
    }

    private fun friendList() {
        RetrofitFactory.getInstence().create(EventsService::class.java)
            .contestActivityApplyFriendList(contestId)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String) {
                    if (TextUtils.isEmpty(t)) return
                    val bean = Gson().fromJson(t, ContestApplyFriendListBean::class.java) ?: return
                    val joined = bean.list.orEmpty()
                    // The count is the size of the list received, which is 0 when list is null.
                    viewBinding.friendsNumberTv.text = "${joined.size}"
                    if (bean.applyLimit == 2) {
                        viewBinding.friendsVsIv.visibility = View.VISIBLE
                        viewBinding.friendsRightRv.visibility = View.VISIBLE
                        // take(1) leaves the left list empty when nobody has joined, and holds
                        // only the first member otherwise.
                        leftAdapter.setNewInstance(joined.take(1).toMutableList())
                        // The right side always gets exactly one row: the second member, or a
                        // placeholder ListDTO when fewer than two have joined. For example, one
                        // member gives a count of 1 with the placeholder on the right.
                        rightAdapter.setNewInstance(mutableListOf(joined.getOrElse(1) { ContestApplyFriendListBean.ListDTO("") }))
                    } else {
                        viewBinding.friendsVsIv.visibility = View.GONE
                        viewBinding.friendsRightRv.visibility = View.GONE
                        leftAdapter.setNamber1(joined.size, 1)
                        leftAdapter.setNewInstance(joined.toMutableList())
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    companion object {
        fun start(context: Context, contestId: Int) {
            context.startActivity(Intent(context, InviteFriendsActivity::class.java).putExtra("contestId", contestId))
        }
    }
}
