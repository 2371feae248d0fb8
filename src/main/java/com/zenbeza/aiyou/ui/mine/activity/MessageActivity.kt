/*
 * Shows the signed-in user's message list and lets them delete chosen messages or all of them.
 * initData sets up the title bar and click handlers, then loads the list. Selection lives in each
 * item's select flag, plus isAllSelect for the "select all" toggle. The delete button either sends
 * the selected ids joined by commas or asks the server to delete everything for the user's uid.
 * Either success reloads the list and leaves delete mode. Every request is bound to the activity's
 * DESTROY event.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityMessageBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.MessageDeleteIds
import com.zenbeza.aiyou.ui.mine.adapter.MessageAdapter
import com.zenbeza.aiyou.ui.mine.bean.MessageBean
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class MessageActivity : BaseActivity<ActivityMessageBinding>() {

    /**
     * Holds the message items; each item's select flag is what the delete button reads.
     */
    var messageAdapter = MessageAdapter()
    /**
     * True while delete mode is on; it is mirrored into the adapter through setIsDelect and into
     * the visibility of the bottom bar messageRl.
     */
    var isDelect = false
    /**
     * Set by the messageIv toggle and cleared when a single row is unticked; while true, the
     * delete button calls deleteAll instead of sending an id list.
     */
    var isAllSelect = false


    override fun initData() {

        viewBinding.mIcTitle.mTxtTitle.text=getString(R.string.message_center)
        viewBinding.mIcTitle.mTvRight.text=getString(R.string.batch_deletion)
        viewBinding.mIcTitle.mTvRight.setTextColor(resources.getColor(R.color.colors_FF7F53))

        viewBinding.mIcTitle.mImgLeft.setOnClickListener{
            finish()
        }

        // Flips delete mode; the adapter is redrawn so rows switch mode. Leaving delete mode this
        // way does not clear select flags.
        viewBinding.mIcTitle.mTvRight.setOnClickListener {
            if (isDelect) {
                isDelect = false
                viewBinding.messageRl.visibility = View.GONE
            } else {
                isDelect = true
                viewBinding.messageRl.visibility = View.VISIBLE
            }
            messageAdapter.setIsDelect(isDelect)
            messageAdapter.notifyDataSetChanged()
        }
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.messageRv,
            messageAdapter,
            RecyclerViewUtils.VERTICAL
        )

        viewBinding.messageDeleteIv.setOnClickListener {
            // Comma-separated ids of the selected messages
            var id = ""
            // Walks items in adapter order, so if the items with ids 3 and 7 are ticked, id
            // becomes "3,7".
            for (dto in messageAdapter.data) {
                if (dto.select) {
                    if (TextUtils.isEmpty(id)) {
                        id = dto.id.toString()
                    } else {
                        id = id + ","
                        id = id + dto.id.toInt()
                    }
                }
            }

            // With nothing ticked and select-all off, only a toast is shown and no request is
            // made.
            if (TextUtils.isEmpty(id) && !isAllSelect) {
                val selectDelete = getString(R.string.please_select_delete)
                showToast(selectDelete)
                return@setOnClickListener
            }

            // Select-all wins over individual ticks; the id string built above is then unused.
            if (isAllSelect) {
                deleteAll()
            } else {
                deleteId(id)
            }
        }

        // Toggles select-all, sets every loaded item's flag to match and swaps the icon to show
        // the state.
        viewBinding.messageIv.setOnClickListener {
            if (isAllSelect) {
                isAllSelect = false
                viewBinding.messageIv.setImageResource(R.mipmap.message_un)
                for (dto in messageAdapter.data) {
                    dto.select = false
                }
            } else {
                isAllSelect = true
                viewBinding.messageIv.setImageResource(R.mipmap.message_select)
                for (dto in messageAdapter.data) {
                    dto.select = true
                }
            }
            messageAdapter.notifyDataSetChanged()
        }

        // Leaves delete mode; select flags and isAllSelect stay as they are.
        viewBinding.messageCancelIv.setOnClickListener {
            isDelect = false
            viewBinding.messageRl.visibility = View.GONE
            messageAdapter.setIsDelect(isDelect)
            messageAdapter.notifyDataSetChanged()

        }
        // Tapping a row flips that row's select flag; unticking a row also turns all-select off.
        messageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.message_ll -> {
                    // Ticking a row never sets isAllSelect, even if every row ends up ticked, so
                    // delete then goes through the id list.
                    val select: Boolean = messageAdapter.data.get(position).select
                    if (select) {
                        messageAdapter.data.get(position).select = false
                        isAllSelect = false
                        viewBinding.messageIv.setImageResource(R.mipmap.message_un)
                    } else {
                        messageAdapter.data.get(position).select = true

                    }
                    messageAdapter.notifyDataSetChanged()

                }
            }

        }

        // Initial load.
        messageList()
    }

    /**
     * Wraps the comma-joined id string in MessageDeleteIds. On success it reloads the list and
     * exits delete mode; on failure it shows the error text.
     */
    private fun deleteId(id: String) {
        RetrofitFactory.getInstence().create(
            UserService::class.java
        )
            .messageDeleteIds(
                MessageDeleteIds(
                    id
                )
            )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(baseResult: String) {
                    // messageList is asynchronous, so the adapter leaves delete mode now and is
                    // refilled when the new list arrives.
                    messageList()
                    messageAdapter.setIsDelect(false)
                    messageAdapter.notifyDataSetChanged()
                    isDelect = false
                    viewBinding.messageRl.visibility = View.GONE
                }

                override fun onFailure(errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    /**
     * Deletes by the uid of the saved user from UserHelper rather than by ids.
     */
    private fun deleteAll() {
        RetrofitFactory.getInstence().create(
            UserService::class.java
        )
            .messageDeleteAll(
                UserHelper.getUserSave().yxUser.uid
            )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(baseResult: String) {
                    messageList()
                    isDelect = false
                    viewBinding.messageRl.visibility = View.GONE
                    messageAdapter.setIsDelect(false)
                    messageAdapter.notifyDataSetChanged()

                }

                override fun onFailure(errorMsg: String) {
                    showToast(errorMsg)
                }

            })
    }

    /**
     * Requests the list for the user's uid as a string and parses the JSON reply with Gson into
     * MessageBean. It clears every item's select flag and replaces the adapter data.
     */
    fun messageList() {
        val service: UserService =
            RetrofitFactory.getInstence().create(UserService::class.java)
        service
            .messageList(UserHelper.getUserSave().yxUser.uid.toString())
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(res: String) {
                    // An empty reply leaves the current rows and the no-data panel untouched.
                    if (TextUtils.isEmpty(res)) {
                        return
                    }
                    val messageBean = Gson().fromJson(res, MessageBean::class.java)

                    if (messageBean != null && messageBean.content != null) {

                        // Clears select flags so a reload after a deletion starts with nothing
                        // ticked; isAllSelect and its icon are not reset here.
                        for (dto in messageBean.content) {
                            dto.select = false
                        }

                        messageAdapter.setNewInstance(messageBean.content)

                        // An empty content list shows the no-data panel; a non-empty one hides it.
                        if (messageBean.content.size > 0) {
                            viewBinding.footprintNoData.noDataCl.visibility = View.GONE
                        } else {
                            viewBinding.footprintNoData.noDataCl.visibility = View.VISIBLE
                        }

                    }else{
                        // A null bean or null content hides the no-data panel and keeps whatever
                        // the adapter held.
                        viewBinding.footprintNoData.noDataCl.visibility = View.GONE

                    }

                }

                override fun onFailure(errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    companion object {
        /**
         * Launches the screen with a plain intent carrying no extras.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MessageActivity::class.java
                )
            )
        }
    }

}
