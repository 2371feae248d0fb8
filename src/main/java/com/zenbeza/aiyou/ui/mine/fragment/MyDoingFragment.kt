/*
 * Shows the user's contest activities in a pull-to-refresh list, loading them from one of two
 * EventsService endpoints and opening a different screen for each row depending on its status and
 * activityMode. The endpoint is chosen by the "type" argument until an integer arrives on the
 * MYACTIVITIES event channel; from then on type1 decides. Both loaders send the shared status
 * field, which initView sets from the "position" argument. Each loader parses the JSON with Gson
 * into ContestActivityMylistBean, then either fills the adapter or shows an empty-state panel that
 * opens CenterActivity. Every reload path (refresh, event, onResume) clears the adapter before
 * requesting, and onViewCreated must have run initView before onResume dereferences the adapter.
 */
package com.zenbeza.aiyou.ui.mine.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentMyDoingBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.mine.activity.CenterActivity
import com.zenbeza.aiyou.ui.mine.activity.EventDetailsActivity
import com.zenbeza.aiyou.ui.mine.activity.InviteFriendsActivity
import com.zenbeza.aiyou.ui.mine.activity.PkResultActivity
import com.zenbeza.aiyou.ui.mine.adapter.MyDoingAdapter
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityMylistBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class MyDoingFragment : BaseFragment<FragmentMyDoingBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    var contestActivityMylistBean: ContestActivityMylistBean? = null
    /**
     * Read once from the arguments, and a missing key also gives 0. The value 0 selects
     * contestActivityMylist1, 1 selects contestActivityMylist, and any other value loads nothing.
     */
    private val type: Int by lazy {
        arguments?.getInt("type") ?: 0
    }
    /**
     * Only 0, 1 and 2 are mapped to a status below; any other position leaves status at 0.
     */
    private val position: Int by lazy {
        arguments?.getInt("position") ?: 0
    }

    private fun initView() {
        viewBinding.let {
            // Created on every view creation; onResume, the refresh listener and the click
            // listener all assume this is non-null.
            myDoingAdapter = MyDoingAdapter()
            RecyclerViewUtils.setRecyclerViewAdapter(
                requireContext(), it.doingRv, myDoingAdapter as BaseQuickAdapter<*, *>,
                RecyclerViewUtils.VERTICAL
            )

            it.refreshLayout.setOnRefreshListener {
                // Clearing first means the list stays empty, not stale, if the request fails or
                // returns an empty body.
                myDoingAdapter!!.setNewInstance(arrayListOf())
                // Same dispatch as onResume: once an event has set type1 to 0 or 1, the type
                // argument is ignored.
                when (type1) {
                    -1 -> {
                        when (type) {
                            0 -> contestActivityMylist1()
                            1 -> contestActivityMylist()
                        }
                    }
                    0 -> contestActivityMylist1()
                    1 -> contestActivityMylist()
                }
            }
            // Load-more is disabled, so each request replaces the whole list.
            it.refreshLayout.setEnableLoadMore(false)
            // The tab position selects the status the lists are queried with
            when (position) {
                // For example, position 0 queries with status 2 and position 2 with status 3.
                0 -> status = 2
                1 -> status = 1
                2 -> status = 3
            }

            // Observed with the fragment as lifecycle owner. Each value overwrites type1 for the
            // rest of this instance's life, so later refreshes and resumes reuse it. A value other
            // than 0 or 1 clears the list and loads nothing, now and on every later reload.
            EventUtils.get(Configs.MYACTIVITIES, Int::class.java).observe(this)
            {
                myDoingAdapter!!.setNewInstance(arrayListOf())
                type1 = it
                if (it == 0) {
                    contestActivityMylist1()
                } else if (it == 1) {
                    contestActivityMylist()
                }
            }
            // The lambda's position parameter shadows the position property, so here it is the row
            // index in the adapter's data.
            myDoingAdapter?.setOnItemClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.doing_item_cl -> {
                        // Status 3 with mode 2 opens PkResultActivity with id, startTime and
                        // createBy. Status 3 with any other mode opens the details screen with the
                        // id as text. id!! throws if the row has no id.
                        if (myDoingAdapter!!.data[position].status == 3) {
                            if (myDoingAdapter!!.data[position].activityMode == 2) {
                                PkResultActivity.start(
                                    requireContext(),
                                    myDoingAdapter!!.data[position].id!!,
                                    myDoingAdapter!!.data[position].startTime,
                                    myDoingAdapter!!.data[position].createBy
                                )
                            } else {
                                EventDetailsActivity.start(
                                    requireContext(),
                                    myDoingAdapter!!.data[position].id.toString()
                                )
                            }
                        } else if (myDoingAdapter!!.data[position].status == 6) {
                            // Statuses 6, 5 and 4 only show a toast and open no screen.
                            showToast("活动发起失败")
                        } else if (myDoingAdapter!!.data[position].status == 5) {
                            showToast("审核未通过")
                        } else if (myDoingAdapter!!.data[position].status == 4) {
                            showToast("正在审核中,请稍后再试")
                        } else {
                            // All remaining statuses route by mode. Modes 2 and 4 always open
                            // invitations. Modes 3 and 5 open details only when status is 2. For
                            // example, status 1 with mode 3 opens InviteFriendsActivity.
                            if (myDoingAdapter!!.data[position].activityMode == 2 || myDoingAdapter!!.data[position].activityMode == 4) {
                                InviteFriendsActivity.start(
                                    requireContext(),
                                    myDoingAdapter!!.data[position].id!!
                                )
                            } else if (myDoingAdapter!!.data[position].activityMode == 3 || myDoingAdapter!!.data[position].activityMode == 5) {
                                if (myDoingAdapter!!.data[position].status == 2) {
                                    EventDetailsActivity.start(
                                        requireContext(),
                                        myDoingAdapter!!.data[position].id.toString()
                                    )
                                } else {
                                    InviteFriendsActivity.start(
                                        requireContext(),
                                        myDoingAdapter!!.data[position].id!!
                                    )
                                }
                            } else {
                                EventDetailsActivity.start(
                                    requireContext(),
                                    myDoingAdapter!!.data[position].id.toString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // -1 until a MYACTIVITIES event picks the list; until then the "type" argument decides
    var type1 = -1

    /**
     * Queries with status alone and no user id; its empty state uses the not_involved text and the
     * my_doing_no image.
     */
    @SuppressLint("CheckResult")
    private fun contestActivityMylist() {
        val apiService = RetrofitFactory.getInstence().create(EventsService::class.java)
        // bindUntilEvent disposes the subscription at DESTROY, so no callback touches viewBinding
        // after the fragment is destroyed.
        apiService.contestActivityMylist(status)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(responseData: String) {
                    // Stops the refresh indicator before any parsing, so it ends even when the
                    // body is empty.
                    viewBinding.refreshLayout.finishRefresh()
                    // An empty body changes nothing else: the list stays cleared and the empty
                    // panel keeps its previous visibility.
                    if (!TextUtils.isEmpty(responseData)) {
                        contestActivityMylistBean = Gson().fromJson(
                            responseData,
                            ContestActivityMylistBean::class.java
                        )
                        // A null bean, null records or zero records all fall through to the
                        // empty-state panel.
                        if (contestActivityMylistBean != null && contestActivityMylistBean!!.records != null && contestActivityMylistBean!!.records!!.size != 0) {
                            viewBinding.doingCl.visibility = View.GONE
                            myDoingAdapter!!.setNewInstance(contestActivityMylistBean!!.records)
                        } else {
                            viewBinding.doingCl.visibility = View.VISIBLE
                            viewBinding.noDataTv.text = resources.getString(R.string.not_involved)
                            viewBinding.noDataIv.setImageResource(R.mipmap.my_doing_no)
                            // Setting the listener again on each empty result replaces the earlier
                            // one instead of adding to it.
                            viewBinding.doingCl.setOnClickListener {
                                CenterActivity.start(requireContext())
                            }
                        }

                    }
                }

                // On failure the error text is shown and the list stays as the caller cleared it.
                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }
            })
    }

    /**
     * Starts at 0 and is set once in initView before any request is made.
     */
    var status = 0

    @SuppressLint("CheckResult")
    private fun contestActivityMylist1() {
        val apiService = RetrofitFactory.getInstence().create(EventsService::class.java)
        apiService.contestActivityMylist1(
            UserHelper.getUserSave().yxUser.uid.toString(),
            status
        )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(responseData: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    if (!TextUtils.isEmpty(responseData)) {
                        contestActivityMylistBean = Gson().fromJson(
                            responseData,
                            ContestActivityMylistBean::class.java
                        )
                        if (contestActivityMylistBean != null && contestActivityMylistBean!!.records != null && contestActivityMylistBean!!.records!!.size != 0) {
                            viewBinding.doingCl.visibility = View.GONE
                            myDoingAdapter!!.setNewInstance(contestActivityMylistBean!!.records)
                        } else {
                            viewBinding.doingCl.visibility = View.VISIBLE
                            viewBinding.noDataTv.text = resources.getString(R.string.not_initiated)
                            viewBinding.noDataIv.setImageResource(R.mipmap.my_doing_no1)
                            viewBinding.doingCl.setOnClickListener {
                                CenterActivity.start(requireContext())
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    showToast(error)
                }
            })
    }

    /**
     * Nullable only until initView assigns it.
     */
    var myDoingAdapter: MyDoingAdapter? = null

    /**
     * Reloads on every resume, so returning from a detail, result or invite screen shows fresh
     * data.
     */
    override fun onResume() {
        super.onResume()
        myDoingAdapter!!.setNewInstance(arrayListOf())
        when (type1) {
            -1 -> {
                when (type) {
                    0 -> contestActivityMylist1()
                    1 -> contestActivityMylist()
                }
            }
            0 -> contestActivityMylist1()
            1 -> contestActivityMylist()
        }
    }

    companion object {
        /**
         * The keys written here must match those read by the lazy type and position properties;
         * position picks the query status and type picks the endpoint.
         */
        fun newInstance(position: Int, type: Int): MyDoingFragment {
            val args = Bundle()
            args.putInt("position", position)
            args.putInt("type", type)
            val fragment = MyDoingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
