/*
 * Lets the user pick a match type for a friend PK and then create that contest on the server. A
 * two-tab header stores the chosen tab in selectPos. A two-row list stores the clicked row in pos.
 * Row 1 opens FriendInitiateActivity directly. Row 0 fetches an item list, shows it in a
 * TargetPopupView, and copies the user's pick into the contest fields through the popup callback.
 * contestActivitySave then sends those fields with a mode worked out from selectPos and pos, and
 * opens InviteFriendsActivity with the returned id.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.getNavigationBarHeight
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityFriendPkBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.ContestActivitySave
import com.zenbeza.aiyou.ui.mine.adapter.FriendPkAdapter
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityItemListBean
import com.zenbeza.aiyou.ui.mine.bean.FriendPkActivityBean
import com.zenbeza.aiyou.ui.widget.pw.TargetPopupView
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.google.gson.Gson
import com.jingewenku.abrahamcaijin.commonutil.AppScreenMgr
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class FriendPkActivity : BaseActivity<ActivityFriendPkBinding>() {

    /**
     * Read once, on first access, from the launching intent's "select" extra; it is 0 when the
     * extra is missing.
     */
    private val select: Int by lazy {
        getIntent().getIntExtra("select", 0)
    }

    /**
     * Starts as select in initData; after that, only the tab clicks change it, to 0 or 1. It is
     * read later, when the popup choice decides the contest mode.
     */
    var selectPos = 0

    var friendPkActivityBean: FriendPkActivityBean? = null

    var friendPkFragmentAdapter: FriendPkAdapter? = null

    /**
     * Set on every list click before any request goes out; the popup callback reads it afterwards,
     * so it must hold the row that opened the popup.
     */
    var pos = 0

    //最后选择的竞赛对象
    var contestTargetNames = ""

    //游戏名称(1:飞机大战I)
    var contestProjects = 0

    //游戏参数(避免中文乱码我们改用数字)(1:累计通关关卡数,2:累计通过难度，3:累计获得的星星总数,4:击杀BOSS总数)
    var contestModes = 0

    //竞赛目标(通关第几关)
    var contestTargetValues = 0

    //玩法说明列表
    var contestActivityItemListBean: ContestActivityItemListBean? = null

    //PK赛
    var targetPopupView: TargetPopupView? = null

    companion object {
        /**
         * The selectType passed here becomes select, which decides which tab is highlighted first.
         */
        fun start(context: Context, selectType: Int) {
            var intent = Intent(context, FriendPkActivity::class.java)
            intent.putExtra("select", selectType)
            context.startActivity(intent)
        }

    }

    override fun initData() {

        selectPos = select

        val binding = getViewBinding()

        ImmersionBar.with(this).reset().init()

        binding.friendReturnIv.setOnClickListener {
            finish()
        }

        // Top padding falls back in order: navigation bar height if it is non-zero, else status
        // bar height, else a fixed 100 px.
        if (getNavigationBarHeight() != 0) {
            binding.friendCl1.setPadding(0, getNavigationBarHeight(), 0, 0)
        } else if (AppScreenMgr.getStatusBarHeight(this) != 0) {
            binding.friendCl1.setPadding(0, AppScreenMgr.getStatusBarHeight(this), 0, 0)
        } else {
            binding.friendCl1.setPadding(0, 100, 0, 0)
        }

        // Only 0 highlights the PK tab; any other value, not just 1, highlights the free tab.
        if (select == 0) {
            binding.friendPkTv.setBackgroundColor(resources.getColor(R.color.colors_FFA687))
            binding.friendFreeTv.setBackgroundColor(Color.TRANSPARENT)
        } else {
            binding.friendFreeTv.setBackgroundColor(resources.getColor(R.color.colors_FFA687))
            binding.friendPkTv.setBackgroundColor(Color.TRANSPARENT)
        }

        // The tab clicks only swap the highlight and selectPos; nothing is fetched again, and the
        // new value takes effect at the next popup choice or launch.
        binding.friendPkTv.setOnClickListener {
            binding.friendPkTv.setBackgroundColor(resources.getColor(R.color.colors_FFA687))
            binding.friendFreeTv.setBackgroundColor(Color.TRANSPARENT)
            selectPos = 0
        }

        binding.friendFreeTv.setOnClickListener {
            binding.friendFreeTv.setBackgroundColor(resources.getColor(R.color.colors_FFA687))
            binding.friendPkTv.setBackgroundColor(Color.TRANSPARENT)
            selectPos = 1
        }

        // Rows are added in this order, so index 0 is the minute PK row and index 1 the target PK
        // row, as the when below expects.
        friendPkFragmentAdapter = FriendPkAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(this, binding.friendRv, friendPkFragmentAdapter!!, RecyclerViewUtils.VERTICAL)
        friendPkFragmentAdapter!!.addData(getString(R.string.minute_pk_match))
        friendPkFragmentAdapter!!.addData(getString(R.string.target_pk_matchs))

        friendPkFragmentAdapter?.setOnItemClickListener { adapter, view, position ->
            pos = position
            when (position) {
                0 -> {

                    // Sends the fixed arguments "1" and "2" as level and type.
                    contestActivityItemList("1", "2")

                }
                1 -> {
                    FriendInitiateActivity.start(this, selectPos)
                }
            }
        }


    }


    /**
     * Fetches the item list for the given level and type. A non-empty reply is parsed into
     * contestActivityItemListBean and handed to a new popup. Any failure only shows a toast.
     */
    private fun contestActivityItemList(level: String, type: String) {
        var observable = RetrofitFactory
                .getInstence()
                .create(EventsService::class.java)
                .contestActivityItemList(level, type)
                .compose(Transformer.setThread())

        // The subscription ends when the activity is destroyed, so neither callback runs on a
        // finished screen.
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this) {
                    override fun onFailure(error: String) {
                        showToast(error)
                    }

                    override fun onSuccess(t: String) {
                        // An empty reply is ignored: no popup opens and no field changes.
                        if (!TextUtils.isEmpty(t)) {
                            contestActivityItemListBean = Gson().fromJson(t, ContestActivityItemListBean::class.java)


                            // The popup stays up when the user touches outside it and lets touches
                            // pass through to the screen. Because it is destroyed on dismiss, each
                            // fetch builds a new instance.
                            targetPopupView = XPopup.Builder(this@FriendPkActivity)
                                    .dismissOnTouchOutside(false)
                                    .isViewMode(true)
                                    .isClickThrough(true)
                                    .isRequestFocus(false)
                                    .isDestroyOnDismiss(true)
                                    .setPopupCallback(object : SimpleCallback() {
                                        override fun onShow(popupView: BasePopupView) {

                                        }

                                        override fun onDismiss(popupView: BasePopupView) {

                                        }

                                    })
                                    .asCustom(TargetPopupView(this@FriendPkActivity, supportFragmentManager, contestActivityItemListBean)) as TargetPopupView

                            targetPopupView?.show()
                            // These setters run after show(); pos is passed as the activity mode,
                            // and this path is only reached from row 0.
                            targetPopupView!!.setActivityMode(pos)
                            targetPopupView!!.setIsOnlyOne(true)
                            // The callback stores the user's pick in the contest fields first,
                            // because contestActivitySave reads them rather than taking them as
                            // arguments.
                            targetPopupView!!.setItemOnClickInterface { level, tag, values, name, contestTargetName ->

                                contestProjects = level
                                contestModes = tag
                                contestTargetValues = values
                                contestTargetNames = contestTargetName

                                // The mode comes from the tab and the row. For example, selectPos
                                // 0 with pos 0 gives mode 2, and selectPos 1 with pos 0 gives mode
                                // 4; a non-zero pos adds 1.
                                when (selectPos) {
                                    0 -> {
                                        if(pos==0){
                                            contestActivitySave(2)
                                        }else{
                                            contestActivitySave(3)
                                        }
                                    }
                                    1 -> {
                                        if(pos==0){
                                            contestActivitySave(4)
                                        }else{
                                            contestActivitySave(5)
                                        }
                                    }
                                }
                            }


                        }
                    }

                })

    }


    /**
     * 入   竞赛活动mode 1、公益赛（捐赠一直，排好名次，谁也不付款）
     * 2、一分钟pk赛
     * 3、目标pk赛
     * 4、一分钟pk赛(多个人pk)
     * 5、目标pk赛(多个人pk)
     * confirmPayType（1、AA制，均分
     * 2、败者出款，赢者不付款）
     */
    fun contestActivitySave(activityMode: Int) {
        val binding = getViewBinding()

        var sportType = ""
        var confirmPayType = 0

        // Modes 2 and 3 send a single-match sport type with confirmPayType 2. Modes 4 and 5 send a
        // multi-player sport type with confirmPayType 0. Any other mode keeps an empty sportType
        // and 0.
        when (activityMode) {
            2, 3 -> {
                sportType = "一分钟pk赛"
                confirmPayType = 2
            }
            4, 5 -> {
                sportType = "一分钟pk赛(多人pk)"
                confirmPayType = 0
            }
        }

        // The arguments are positional. Only activityMode, confirmPayType, sportType and the four
        // contest fields vary; every other argument is a fixed value.
        var observable = RetrofitFactory
                .getInstence()
                .create(EventsService::class.java)
                .contestActivitySave(ContestActivitySave(
                        activityMode,   //mode	竞赛活动mode 1、公益赛（捐赠一直，排好名次，谁也不付款）
                        "",      //1、一人  2、多人制
                        2,      //projects	游戏名称 1:飞机大战
                        "",   //itemNo	项目id
                        confirmPayType,   //confirmPayType	1、AA制，均分 2、败者出款，赢者不付款
                        "",     //payType	支付方式，1微信支付，2支付宝支付
                        "",    //中奖后的兑换方式
                        contestModes,
                        contestProjects,
                        contestTargetNames,
                        contestTargetValues,
                        "",
                        "",     //备注
                        "",     //电话
                        1,      //是否双人   1是2否
                        sportType,   //运动类型
                        "",
                        "",
                        "",
                        1,
                        0
                ))
                .compose(Transformer.setThread())
        // Tied to the activity's lifetime like the list request, so the invite screen never opens
        // from a destroyed activity.
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this) {
                    override fun onFailure(error: String) {
                        showToast(error)
                    }

                    override fun onSuccess(t: String) {
                        // An empty reply does nothing. Otherwise the parsed bean's data.id is
                        // passed to InviteFriendsActivity, which is skipped only when parsing
                        // yields null.
                        if (!TextUtils.isEmpty(t)) {
                            friendPkActivityBean = Gson().fromJson(t, FriendPkActivityBean::class.java)

                            if (friendPkActivityBean != null) {
                                var id = friendPkActivityBean!!.data.id
                                InviteFriendsActivity.start(this@FriendPkActivity, id)
                            }

                        }
                    }

                })

    }


}
