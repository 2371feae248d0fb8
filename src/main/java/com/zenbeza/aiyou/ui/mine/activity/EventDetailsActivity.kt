/*
 * Shows one contest, chosen by the "contestId" extra, in one of two layouts: a sign-up page or a
 * progress page for users who have signed up. Each onResume fires two independent requests. The
 * detail request stores the parsed bean, then starts the rank-list request, then calls setView to
 * fill whichever layout applyStatus selects. The rank-list callback reads the stored detail bean,
 * so it depends on the detail bean being assigned before contestActivityRankList is called. All
 * requests are bound to ActivityEvent.DESTROY, so callbacks stop arriving once the activity is
 * destroyed.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obmevia.sdk.list.ui.DumbbellCourseActivity
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityEventDetailsBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.GripModelTypeEnum
import com.zenbeza.aiyou.ui.health.activity.GripModeActivity
import com.zenbeza.aiyou.ui.health.activity.SkipModeActivity1
import com.zenbeza.aiyou.ui.health.adapter.CalendarAdapter
import com.zenbeza.aiyou.ui.mine.adapter.EventDetailsAdapter
import com.zenbeza.aiyou.ui.mine.adapter.PkRankingAdapter
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityDetailBean
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityMyActivityInfoBean
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityRankListBean
import com.zenbeza.aiyou.ui.widget.pw.EventComboPopupView
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.ShareUtils
import com.zenbeza.aiyou.util.TexteViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.Calendar

/**
 * @describe 赛事详情
 */
class EventDetailsActivity:BaseActivity<ActivityEventDetailsBinding>() {
    /**
     * Read lazily on first use and asserted non-null, so a launch without the "contestId" extra
     * throws at first access. The value is later parsed with toInt() for the rank-list and PK
     * ranking calls, so a non-numeric id throws NumberFormatException there.
     */
    private val contestId by lazy { intent.getStringExtra("contestId")!! }
    private val calendar:Calendar = Calendar.getInstance()
    /**
     * Year and month are captured once when the activity is constructed. Calendar.MONTH is
     * zero-based, so adding 1 gives 1 for January. The punch calendar is always built for this
     * month, even if the screen stays open across a month boundary.
     */
    var year = calendar[Calendar.YEAR]//年
    var month =  calendar[Calendar.MONTH] + 1//月
    lateinit var adapter: CalendarAdapter
    var contestActivityDetailBean:ContestActivityDetailBean?=null
    var contestActivityRankListBean:ContestActivityRankListBean?=null
    var eventDetailsAdapter: EventDetailsAdapter?=null
    /**
     * Flipped by the calendar row's click listener; false means the next tap expands the calendar.
     */
    var punchCalendar = false    //是否展开打卡日历
    /**
     * Same toggle scheme as punchCalendar, but for the participant-progress list eventCszjdRv.
     */
    var isContestants:Boolean =false  //是否展开参赛进度
    var eventComboPopupView: EventComboPopupView?=null  //操练套餐选择
    companion object {
        /**
         * Puts the id into the "contestId" extra that the lazy contestId property reads.
         */
        fun start(context: Context,contestId:String) {
            val intent = Intent(context, EventDetailsActivity::class.java)
            intent.putExtra("contestId",contestId)
            context.startActivity(intent)
        }
    }
    /**
     * 初始化试图
     */
    override fun initData() {
        //未报名
        viewBinding.notRegistered.apply {
            ceventReturnIv.setOnClickListener {
                finish()
            }
            eventComboTv.setOnClickListener {
                // Does nothing until the detail response has arrived.
                contestActivityDetailBean?.let { CompleteInformationActivity.start(this@EventDetailsActivity,it) }
            }
            // Passes the view eventCl3 to ShareUtils as the content to share as an image, with the
            // WeChat target SHARE_MEDIA.WEIXIN.
            eventShareTv.setOnClickListener {
                // 分享活动详情页
                ShareUtils.get().shareImage(this@EventDetailsActivity,SHARE_MEDIA.WEIXIN,eventCl3)
            }
        }
        //已报名
        viewBinding.yesRegistered.apply {
            // Created once here and then only refilled. setView dereferences it with !!, so this
            // assignment must happen before any detail response reaches setView.
            eventDetailsAdapter =  EventDetailsAdapter(this@EventDetailsActivity)
            RecyclerViewUtils.setRecyclerViewAdapter(this@EventDetailsActivity,eventCszjdRv,eventDetailsAdapter,RecyclerViewUtils.HORIZONTAL)

            ceventReturnIv1.setOnClickListener {
                finish()
            }
        }
    }
    /**
     * 查询我的活动信息
     */
    private fun isSignEvent(){
         // Asks for the current user's activity info without passing contestId. The stored flag
         // therefore reflects whatever that endpoint returns, not this contest's applyStatus. This
         // screen only writes the flag and never reads it.
         return RetrofitFactory.getInstence().create(EventsService::class.java)
            .contestActivityMyActivityInfo()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this){
                override fun onSuccess(t: String) {
                    val bean = Gson().fromJson(t,ContestActivityMyActivityInfoBean::class.java)
                    // Only a null data field counts as not signed up; any non-null data writes
                    // "true". The flag is stored as the strings "true" and "false", so readers
                    // must compare strings.
                    if (bean.data!=null){
                        MMKVUtils.set(Configs.ISSIGNEVENT,"true")//已报名
                    }else{
                        MMKVUtils.set(Configs.ISSIGNEVENT,"false")
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    /**
     * 获取赛事详情
     */
    private fun contestActivityDetail(){
        return RetrofitFactory.getInstence().create(EventsService::class.java)
            .contestActivityDetail(contestId)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object :BaseReturnStringObserver(this){
                override fun onSuccess(t: String) {
                    // An empty body is ignored. The previous bean and the current layout stay as
                    // they were, and no rank-list request is made.
                    if (!TextUtils.isEmpty(t)){
                        // Assigned before contestActivityRankList is called because that callback
                        // reads contestActivityDetailBean!! to build PkRankingAdapter. Reordering
                        // these lines could hit a null bean.
                        contestActivityDetailBean = Gson().fromJson(t,ContestActivityDetailBean::class.java)
                        contestActivityRankList()  //排名列表
                        contestActivityDetailBean?.apply {
                            data?.apply {
                                // A null applyStatus is treated as 0. Only 1 selects the signed-up
                                // layout; every other value shows the sign-up layout.
                                setView(activity.applyStatus ?:0)
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error!!)
                }

            })
    }

    /**
     * Both requests run on every resume, so coming back from any screen started here reloads the
     * contest. Each reload rebuilds the calendar and ranking adapters and reattaches the click
     * listeners.
     */
    override fun onResume() {
        super.onResume()
        contestActivityDetail()
        isSignEvent()
    }
    /**
     * 排名列表
     */
    var pkRankingAdapter: PkRankingAdapter?=null
    @SuppressLint("NotifyDataSetChanged")
    private fun contestActivityRankList(){
        // Runs only after a non-empty detail response, because contestActivityDetail triggers it.
        // contestId must parse as an Int.
        return RetrofitFactory.getInstence().create(EventsService::class.java)
            .contestActivityRankList(contestId.toInt())
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this){
                override fun onSuccess(t: String) {
                    val yesRegistered = viewBinding.yesRegistered
                    //初始化排名(pk)
                    pkRankingAdapter = PkRankingAdapter(this@EventDetailsActivity,contestActivityDetailBean!!.data.activity.contestProject!!)
                    RecyclerViewUtils.setRecyclerViewAdapter(this@EventDetailsActivity,yesRegistered.yesRv,pkRankingAdapter,RecyclerViewUtils.VERTICAL)
                    if (!TextUtils.isEmpty(t)){
                        // A substring check for "records" gates parsing; any other body leaves the
                        // new adapter empty. yesPmCl is only ever made visible in this method,
                        // never hidden again.
                        if (t.contains("records")){
                        contestActivityRankListBean =  Gson().fromJson(t,ContestActivityRankListBean::class.java)
                            contestActivityRankListBean?.apply {
                                list?.apply {
                                    if (list.records.size!=0){
                                        yesRegistered.yesPmCl.visibility = View.VISIBLE  //显示排名标题
                                    }
                                    // Only indices 0 and 1 pass the check, so at most two rows
                                    // appear here. For example, five records add records[0] and
                                    // records[1] only. The full list opens from yesMoreTv.
                                    for (i in list.records.indices) {
                                        if (i<=1){
                                            pkRankingAdapter!!.addData(list.records[i])
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error!!)
                }

            })
    }
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun setView(states:Int){
        // Status 1 shows the signed-up layout and hides the other one. Every other value,
        // including the 0 substituted for null, takes the else branch.
        if (states==1){   //已报名
            viewBinding.notRegistered.root.visibility = View.GONE
            viewBinding.yesRegistered.root.visibility = View.VISIBLE
            viewBinding.yesRegistered.apply {
                GlideUtils.loadImage(eventIv1,contestActivityDetailBean!!.data.activity.coverImg)
                eventNameTv1.text = contestActivityDetailBean!!.data.activity.name
                //参赛时间
                val strings = getString(R.string.competing_times)+"    " +contestActivityDetailBean!!.data.activity.startTime.subSequence(0,10) +
                        " - "+contestActivityDetailBean!!.data.activity.endTime.subSequence(0,10)
                // The label above keeps only the first ten characters of startTime and endTime, so
                // a value shorter than ten characters throws. The same prefix cut is used for the
                // ranking date and the sign-up page times.
                TexteViewUtils.textViewColor(strings,0,4,R.color.colors_80000000,eventBssjTv,this@EventDetailsActivity)
                //参赛项目
                val eventBsxm = getString(R.string.competition_item_selection)+"    " +contestActivityDetailBean!!.data.activity.contestProjectName.toString()+"/"+
                        contestActivityDetailBean!!.data.activity.contestModeName  + "/"+contestActivityDetailBean!!.data.activity.contestTargetName
                TexteViewUtils.textViewColor(eventBsxm,0,4,R.color.colors_80000000,eventBsxmTv,this@EventDetailsActivity)
                //比赛方式
                val eventBsfs = when(contestActivityDetailBean!!.data.activity.modeType){
                    // Mode type 1 and 2 choose between the one-time and accumulated wording. Any
                    // other value yields an empty string for eventBsfsTv.
                    1->getString(R.string.game_mode)+"    " +getString(R.string.one_times)
                    2->getString(R.string.game_mode)+"    " +getString(R.string.accumulateds)
                    else ->""
                }
                TexteViewUtils.textViewColor(eventBsfs,0,4,R.color.colors_80000000,eventBsfsTv,this@EventDetailsActivity)

                //参赛项目进度
                eventBsjdPb.setMaxProgress(100)
                eventBsjdPb.setBgColor(resources.getColor(R.color.colors_F3F3F3))
                eventBsjdPb.setProgressColor(resources.getColor(R.color.colors_FF7F53))
                // activityProgress is scaled by 100 and truncated against a maximum of 100. For
                // example, 0.456 becomes 45.6 and then 45.
                eventBsjdPb.setProgress((contestActivityDetailBean!!.data.activityProgress*100).toInt())

                //打卡日历
                eventCalendarRv.layoutManager = GridLayoutManager(mContext,7)
                // A new adapter starts with an empty date list on every setView call. The clock-in
                // dates are added to adapter.list further down.
                adapter = CalendarAdapter(year,month, arrayListOf())
                adapter.setColor(2)
                eventCalendarRv.adapter = adapter
                eventCalendarRv.isNestedScrollingEnabled = false //解决不能滑动
                //点击展开 打卡日历
                eventDkrlRl.setOnClickListener {
                    // Toggles the calendar's visibility together with the row's label and arrow
                    // icon, using punchCalendar as the current state.
                    if (punchCalendar){
                        punchCalendar = false
                        viewBinding.yesRegistered.eventCalendarRv.visibility = View.GONE
                        viewBinding.yesRegistered.eventDkrlTv1.text = getString(R.string.expands)
                        viewBinding.yesRegistered.eventDkrlIv1.setImageResource(R.mipmap.expand_down)
                    }else{
                        punchCalendar = true
                        viewBinding.yesRegistered.eventCalendarRv.visibility = View.VISIBLE
                        viewBinding.yesRegistered.eventDkrlTv1.text = getString(R.string.put_away)
                        viewBinding.yesRegistered.eventDkrlIv1.setImageResource(R.mipmap.expand_up)
                    }
                }
                //拿到数据操作日历
                contestActivityDetailBean!!.data.clockInList.forEach{
                        s ->
                    if (!s.contains("-")){
                        // Entries without "-" are sliced as four characters, two characters and
                        // the rest, then " 00:00:00" is appended after two spaces. For example,
                        // "12345678" becomes "1234-56-78  00:00:00". Entries that already contain
                        // "-" are skipped, and an entry shorter than six characters throws.
                        val s1 = "${s.subSequence(0,4)}-${s.subSequence(4,6)}-${s.subSequence(6,s.length)}  00:00:00"
                        val toFormatDay = DateUtil.toFormatDay(s1)
                        adapter.list.add(toFormatDay)
                    }
                    }
                // Needed because adapter.list was mutated directly, which the adapter cannot
                // observe by itself.
                adapter.notifyDataSetChanged()


                //参赛进度
                eventCszjdTv1.text = contestActivityDetailBean!!.data.userProgress.toString()+"  "+getString(R.string.finishs)

                //点击展开参赛进度
                eventCszjdRl.setOnClickListener {
                    if (isContestants){
                        isContestants = false
                        viewBinding.yesRegistered.eventCszjdRv.visibility = View.GONE
                        viewBinding.yesRegistered.eventZkTv.text = getString(R.string.expands)
                        viewBinding.yesRegistered.eventCszjdIv1.setImageResource(R.mipmap.expand_down)
                    }else{
                        isContestants = true
                        viewBinding.yesRegistered.eventCszjdRv.visibility = View.VISIBLE
                        viewBinding.yesRegistered.eventZkTv.text = getString(R.string.put_away)
                        viewBinding.yesRegistered.eventCszjdIv1.setImageResource(R.mipmap.expand_up)
                    }
                }

                //排名
                yesTimeTv.text = contestActivityDetailBean!!.data.activity.startTime.subSequence(0,10)

                // Opens the full ranking with the numeric contestId, the ten-character start-date
                // prefix and the asserted non-null contestProject.
                yesMoreTv.setOnClickListener {
                    PKRankingActivity.start(this@EventDetailsActivity,contestId.toInt(),
                        contestActivityDetailBean!!.data.activity.startTime.subSequence(0,10).toString(),
                        contestActivityDetailBean!!.data.activity.contestProject!!
                    )
                }

                //点击立即操练
                when(contestActivityDetailBean!!.data.activity.status){
                    // Sets the button's text and background from status. Only status 2 gets the
                    // start label and the orange background; the others are grey. An unlisted
                    // status leaves the text from the layout or from an earlier call.
                    1->{//未开始
                        eventComboTv1.text = getString(R.string.has_not_started)
                        eventComboTv1.helper.setBackgroundColorNormal(resources.getColor(R.color.colors_B1B1B1))
                    }
                    2->{
                        eventComboTv1.text = getString(R.string.dumbbell_start_exercising)
                        eventComboTv1.helper.setBackgroundColorNormal(resources.getColor(R.color.colors_FF7F53))
                    }
                    3->{//已结束
                        eventComboTv1.text = getString(R.string.overs)
                        eventComboTv1.helper.setBackgroundColorNormal(resources.getColor(R.color.colors_B1B1B1))
                    }
                    4->{//已提交待审核
                        eventComboTv1.text = getString(R.string.under_review)
                        eventComboTv1.helper.setBackgroundColorNormal(resources.getColor(R.color.colors_B1B1B1))
                    }
                    5->{//审核失败
                        eventComboTv1.text = getString(R.string.review_failed)
                        eventComboTv1.helper.setBackgroundColorNormal(resources.getColor(R.color.colors_B1B1B1))
                    }
                    6->{//赛事启动失败
                        eventComboTv1.text = getString(R.string.event_launch_failed)
                        eventComboTv1.helper.setBackgroundColorNormal(resources.getColor(R.color.colors_B1B1B1))
                    }
                }

                eventComboTv1.setOnClickListener {
                    // Dispatch compares the button's current text with the start label, so only
                    // status 2 launches anything; taps under any other label do nothing.
                    when(eventComboTv1.text.toString()){
                        getString(R.string.dumbbell_start_exercising)->{
                            // For project 1 (skip rope), mode 2 starts SkipModeActivity1 with 1
                            // and the asserted target value; any other mode passes 0 and 0.
                            // Project 2 always opens DumbbellCourseActivity with 0. Project 3 uses
                            // RECIPROCAL with the target for mode 2 and FREEJUMP otherwise. Other
                            // projects do nothing.
                            when(contestActivityDetailBean!!.data.activity.contestProject){
                                1->{ //跳绳
                                    when(contestActivityDetailBean!!.data.activity.contestMode){
                                        2->{//数次模式
                                            SkipModeActivity1.start(this@EventDetailsActivity,
                                                1,contestActivityDetailBean!!.data.activity.contestTargetValue!!)
                                        }
                                        else->{//计时模式
                                            SkipModeActivity1.start(this@EventDetailsActivity,
                                                0,0)
                                        }
                                    }
                                   }
                                2->{  //哑铃
                                    DumbbellCourseActivity.start(this@EventDetailsActivity, 0)
                                }
                                3->{ //手握
                                    when(contestActivityDetailBean!!.data.activity.contestMode){
                                        2->{//数次模式
                                            GripModeActivity.start(this@EventDetailsActivity,
                                                GripModelTypeEnum.RECIPROCAL,contestActivityDetailBean!!.data.activity.contestTargetValue)
                                        }
                                        else->{//计时模式
                                            GripModeActivity.start(this@EventDetailsActivity, GripModelTypeEnum.FREEJUMP)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                //根据比赛项目和模式判断控件是否显示
                if (contestActivityDetailBean!!.data.activity.contestMode==1){
                    // The calendar row is only ever made visible here, for contestMode 1; no
                    // branch hides it again.
                    eventDkrlRl.visibility = View.VISIBLE
                }
                // Changes the ranking header columns per project. Project 2 relabels the columns
                // as duration and calories, project 3 relabels one column as steps and hides two
                // others, and other values keep the layout's headers.
                when(contestActivityDetailBean!!.data.activity.contestProject){
                    1->{ //跳绳
                        yesBsTv.visibility = View.VISIBLE  //显示
                    }
                    2->{  //哑铃
                        yesGsTv.visibility = View.GONE  //隐藏
                        yesXhTv.text = getString(R.string.duration1)  //时长
                        yesQkTv.visibility = View.INVISIBLE
                        yesPsTv.text = getString(R.string.expend)  //消耗
                        yesFenTv.text = getString(R.string.kcal_unit_1)  //卡路里
                    }
                    3->{ //手握
                        yesXhTv.text = getString(R.string.paces)  //步数
                        yesQkTv.visibility = View.GONE
                        yesPsTv.visibility = View.GONE
                    }
                }
                // Replaces the progress rows with userProgressList.records on each detail response
                // rather than appending to them.
                eventDetailsAdapter!!.setNewInstance(contestActivityDetailBean!!.data.userProgressList.records)
            }

        }else{//未报名
            // This sign-up branch is also shown when applyStatus was null, and it reads the same
            // detail bean with !!.
            viewBinding.notRegistered.root.visibility = View.VISIBLE
            viewBinding.yesRegistered.root.visibility = View.GONE
            viewBinding.notRegistered.apply {
                //赛事图片
                GlideUtils.loadImage(eventIv,contestActivityDetailBean!!.data.activity.coverImg)
                // The banner is loaded and shown only for a non-null, non-empty bannerImgs;
                // otherwise eventXqIv keeps the visibility set in the layout.
                if (contestActivityDetailBean!!.data.activity.bannerImgs!=null){
                    if (!TextUtils.isEmpty(contestActivityDetailBean!!.data.activity.bannerImgs)){
                        GlideUtils.loadImage(eventXqIv,contestActivityDetailBean!!.data.activity.bannerImgs)
                        eventXqIv.visibility = View.VISIBLE
                    }
                }
                //赛事描述
                if (!TextUtils.isEmpty(contestActivityDetailBean!!.data.activity.description)){
                    eventDescriptionTv.text = contestActivityDetailBean!!.data.activity.description
                }
                //赛事名称
                eventNameTv.text = contestActivityDetailBean!!.data.activity.name

                //参加人数
                val strings = StringBuffer()
                strings.append(getString(R.string.number_of_participants))
                strings.append("    ")
                // A null memberNum shows the "everyone" text instead of a count.
                if (contestActivityDetailBean!!.data.activity.memberNum==null){
                    strings.append(getString(R.string.everyone))
                }else{
                    strings.append(contestActivityDetailBean!!.data.activity.memberNum.toString())
                }
                TexteViewUtils.textViewColor(strings.toString(),0,4,R.color.colors_80000000,eventNumberTv,this@EventDetailsActivity)
                //时间
                val strings1 = getString(R.string.registration_time)+"    " +contestActivityDetailBean!!.data.activity.applyStartTime.subSequence(0,10) +
                        " - "+contestActivityDetailBean!!.data.activity.applyEndTime.subSequence(0,10)
                // This label uses the registration window from applyStartTime and applyEndTime.
                // The next label uses the activity window from startTime and endTime, each cut to
                // ten characters.
                TexteViewUtils.textViewColor(strings1,0,4,R.color.colors_80000000,eventTimeTv,this@EventDetailsActivity)
                //活动时间
                val strings2 = getString(R.string.activity_time)+"    " +contestActivityDetailBean!!.data.activity.startTime.subSequence(0,10) +
                        " - "+contestActivityDetailBean!!.data.activity.endTime.subSequence(0,10)
                TexteViewUtils.textViewColor(strings2,0,4,R.color.colors_80000000,eventTime1Tv,this@EventDetailsActivity)
                //玩法
                val strings3 = getString(R.string.how_to_play)+"    " +contestActivityDetailBean!!.data.activity.activityRule
                TexteViewUtils.textViewColor(strings3,0,4,R.color.colors_80000000,eventPlayTv,this@EventDetailsActivity)
                //挑战目标
                val gsStr = getString(R.string.challenge_target)+"    " +contestActivityDetailBean!!.data.activity.contestProjectName.toString()+"/"+
                        contestActivityDetailBean!!.data.activity.contestModeName  + "/"+contestActivityDetailBean!!.data.activity.contestTargetName
                TexteViewUtils.textViewColor(gsStr,0,4,R.color.colors_80000000,eventTargetTv,this@EventDetailsActivity)
                //奖励
                eventAwardTv1.text = contestActivityDetailBean!!.data.activity.reward
                GlideUtils.loadImage(eventAwardIv,contestActivityDetailBean!!.data.activity.rewardImg)   //奖品图片
            }
        }
    }

}
