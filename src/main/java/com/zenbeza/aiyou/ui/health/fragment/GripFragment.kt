/*
 * Drives the grip-trainer tab. It shows either a bind prompt or the bound dashboard, loads the
 * user's grip records from the server, and turns them into today's totals, differences from
 * yesterday and a per-day line chart. Live session values arrive through EventUtils channels and
 * are added on top of the server totals. Finished sessions are uploaded either one at a time or as
 * a batch, and each successful upload posts GRIPDATACHANGE so queryGripData reloads the dashboard.
 * onViewCreated builds the views and the chart's single dataset, which queryGripData later
 * refills, so the view must exist first. The first onResume with a bound device requests
 * permission, starts the Bluetooth connection, registers observers and fetches data, and each
 * resume and pause sends a two-byte command through MyApplication.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentGripBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.DeviceRecommendService
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.api.GripService
import com.zenbeza.aiyou.retrofit.api.SkipService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver
import com.zenbeza.aiyou.retrofit.model.DeviceRecommendModel
import com.zenbeza.aiyou.retrofit.param.GripModelTypeEnum
import com.zenbeza.aiyou.retrofit.param.GripToolsBatchSave
import com.zenbeza.aiyou.retrofit.param.GripToolsBatchSaves
import com.zenbeza.aiyou.ui.health.activity.BindGripActivity
import com.zenbeza.aiyou.ui.health.activity.DeviceRecommendDetailActivity
import com.zenbeza.aiyou.ui.health.activity.GripHistoricalDataActivity
import com.zenbeza.aiyou.ui.health.activity.GripModeActivity
import com.zenbeza.aiyou.ui.health.activity.GripReportActivity
import com.zenbeza.aiyou.ui.health.activity.GripSettingActivity
import com.zenbeza.aiyou.ui.health.activity.LeaderboardActivity
import com.zenbeza.aiyou.ui.health.adapter.ActivityAdapter
import com.zenbeza.aiyou.ui.health.adapter.DeviceRecommendAdapter
import com.zenbeza.aiyou.ui.health.adapter.GripActivitiesAdapter
import com.zenbeza.aiyou.ui.health.adapter.GripGameAdapter
import com.zenbeza.aiyou.ui.health.bean.GripBean
import com.zenbeza.aiyou.ui.health.bean.GripFragmentBean
import com.zenbeza.aiyou.ui.health.bean.UsercountBean
import com.zenbeza.aiyou.ui.mine.activity.CenterActivity
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityListBean
import com.zenbeza.aiyou.ui.widget.LineChartMarkView
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.tbruyelle.rxpermissions3.RxPermissions
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GripFragment : BaseFragment<FragmentGripBinding>() {

    /**
     * Receives contest items from contestActivityList. The refresh listener empties it first,
     * because that method appends instead of replacing.
     */
    var activityAdapter: ActivityAdapter? =null

    var contestActivityListBean: ContestActivityListBean? =null

    /**
     * Today's summed count, speed and sportTime from the last queryGripData. They are reset to 0
     * before each sum, and the GRIPDATA observer reads them to show a live session added on top.
     */
    var dayNum = 0
    var dayPace = 0.0
    var daySportTime = 0
    /**
     * Assigned in initView, so any use before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gripActivitiesAdapter:GripActivitiesAdapter;
    companion object {
        fun newInstance(): GripFragment {
            return GripFragment()
        }
    }

    var isFirestBle = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
    /**
     * Fetches the user's grip records as a raw JSON string, passing the uid, 0 and 4000 along with
     * nulls. It then rebuilds the summary cards and the chart from that string. It runs on the
     * first resume, on pull-to-refresh and whenever GRIPDATACHANGE is posted.
     */
    private fun queryGripData(){

        RetrofitFactory.getInstence()
            .create(GripService::class.java).gripToolsList(null,null, UserHelper.getUserSave().yxUser.uid,null,0,4000)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), true) {
                override fun onSuccess(t: String) {
                    // An empty response returns early, leaving the cards, the chart and the stored
                    // GRIPPACE value as they were.
                    if(TextUtils.isEmpty(t)){
                        return
                    }
                    val bean=Gson().fromJson(t,GripFragmentBean::class.java)
                    // The empty-state block gripCl1 and the data block gripCl3 are exclusive: no
                    // records shows the prompt, and any record shows the data.
                    if(bean== null || bean!!.list.size==0){
                        viewBinding.mIcBind.gripCl1.visibility=View.VISIBLE
                        viewBinding.mIcBind.gripCl3.visibility=View.GONE
                    }else{
                        viewBinding.mIcBind.gripCl1.visibility=View.GONE
                        viewBinding.mIcBind.gripCl3.visibility=View.VISIBLE
                    }

                    val allSportList= ArrayList<GripFragmentBean.ListDTO>()
                    val todaySportList= ArrayList<GripFragmentBean.ListDTO>()
                    val yesterdaySportList= ArrayList<GripFragmentBean.ListDTO>()
                    // Records are matched to today and yesterday by the first 10 characters of
                    // createTime, so these DateUtil strings must equal that prefix exactly.
                    val today = DateUtil.getDateByString()

                    val yesterday = DateUtil.getBeforeDay()
                    // A createTime shorter than 10 characters throws inside this loop. The catch
                    // stops the scan there but keeps the records already placed in the three
                    // lists.
                    try {
                        for (listDTO in bean!!.list){
                            allSportList.add(listDTO)
                            val startTime: String = listDTO.createTime.substring(0, 10)
                            if (startTime.equals(today)) {
                                todaySportList.add(listDTO)
                            }
                            val startTime1: String = listDTO.createTime.substring(0, 10)
                            if (startTime1.equals(yesterday)) {
                                yesterdaySportList.add(listDTO)
                            }
                        }
                    }catch (e:Exception){

                    }

                    var yesterNum=0
                    var yesterTime=0
                    var yesterPace=0.0
                    this@GripFragment.daySportTime =0
                    this@GripFragment.dayPace =0.0
                    this@GripFragment.dayNum =0

                    for (listDTO in todaySportList){
                        this@GripFragment.daySportTime += listDTO.sportTime.toInt()
                        this@GripFragment.dayPace += listDTO.speed.toDouble()
                        this@GripFragment.dayNum += listDTO.num.toInt()
                    }

                    for (listDTO in yesterdaySportList){
                        yesterTime += listDTO.sportTime.toInt()
                        yesterPace += listDTO.speed.toDouble()
                        yesterNum += listDTO.num.toInt()
                    }

                    // The difference from yesterday is red with the red triangle when positive,
                    // and green when zero or negative. For example, today 120 and yesterday 90
                    // shows "30" in red.
                    var numContrast = this@GripFragment.dayNum - yesterNum
                    viewBinding.mIcBind.gripContrastTv.text=numContrast.toString()
                    if(numContrast>0){//增长
                        viewBinding.mIcBind.gripContrastTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_red))
                        viewBinding.mIcBind.gripArrowIv.setImageResource(R.mipmap.ic_triangle_red)
                    }else{//降低
                        viewBinding.mIcBind.gripContrastTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_green))
                        viewBinding.mIcBind.gripArrowIv.setImageResource(R.mipmap.ic_triangle_green)
                    }

                    // Same colour rule for time. The raw difference is shown as a plain number,
                    // unlike gripTimeTv, which is formatted by DateUtil.stringForTime.
                    val timeContrast = this@GripFragment.daySportTime - yesterTime
                    viewBinding.mIcBind.gripTimeContrastTv.text=timeContrast.toString()

                    if(timeContrast>0){//增长
                        viewBinding.mIcBind.gripTimeContrastTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_red))
                        viewBinding.mIcBind.gripTimeArrowIv.setImageResource(R.mipmap.ic_triangle_red)
                    }else{//降低
                        viewBinding.mIcBind.gripTimeContrastTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_green))
                        viewBinding.mIcBind.gripTimeArrowIv.setImageResource(R.mipmap.ic_triangle_green)
                    }

                    // The pace difference is the count difference per 60 units of time difference,
                    // rounded to one decimal through the %.1f string. When both differences are
                    // negative the ratio is positive, so it is negated to show a drop: -30 over
                    // -60 gives 30.0, shown as -30.0 in green. A zero count difference gives 0.0.
                    // Otherwise the signed ratio is kept, so 20 over 40 gives 30.0 in red.
                    var paceContrast = 0.0
                    if(numContrast < 0 && timeContrast<0){
                        var s = String.format(Locale.US, "%.1f",(numContrast.toDouble()/timeContrast* 60))
                        paceContrast = -s.toDouble()
                    }else if (numContrast == 0){
                        paceContrast = 0.0
                    }else{
                        var s = String.format(Locale.US, "%.1f",(numContrast.toDouble()/timeContrast* 60))
                        paceContrast = s.toDouble()
                    }

                    viewBinding.mIcBind.gripPaceContrastTv.text= String.format("%.1f", paceContrast)
                    if(paceContrast>0){//增长
                        viewBinding.mIcBind.gripPaceContrastTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_red))
                        viewBinding.mIcBind.gripPaceArrowIv.setImageResource(R.mipmap.ic_triangle_red)
                    }else{//降低
                        viewBinding.mIcBind.gripPaceContrastTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_green))
                        viewBinding.mIcBind.gripPaceArrowIv.setImageResource(R.mipmap.ic_triangle_green)
                    }

                    // Today's pace is count per 60 units of sportTime, rounded to a whole number;
                    // for example, 120 over 60 gives "120". The shown text is also stored in MMKV
                    // under GRIPPACE. When either total is zero, "0" is stored and no division is
                    // done.
                    viewBinding.mIcBind.gripNumTv.text = dayNum.toString()
                    viewBinding.mIcBind.gripTimeTv.text = DateUtil.stringForTime(daySportTime)
                    if(dayNum==0 || daySportTime==0){
                        viewBinding.mIcBind.gripPaceTv.text="0.0"
                        MMKVUtils.set(Configs.GRIPPACE,"0")
                    }else{
                        viewBinding.mIcBind.gripPaceTv.text=String.format("%.0f", ((dayNum / daySportTime.toDouble())*60))
                        MMKVUtils.set(Configs.GRIPPACE,viewBinding.mIcBind.gripPaceTv.text.trim().toString())
                    }

                    // There is one slot per date string from DateUtil.getPastDateList, sized by
                    // the number of records. Each record goes to the slot whose string equals the
                    // part of createTime before the first space.
                    val xArray = DateUtil.getPastDateList(allSportList.size)

                    // Three parallel arrays per slot hold the summed count, the summed sportTime
                    // and the y value to plot. All start at 0, so the !! reads below never meet
                    // null.
                    val dayCount = arrayOfNulls<Int>(xArray.size)
                    for (i in xArray.indices) {
                        dayCount[i] = 0
                    }
                    val spaceArray = arrayOfNulls<Int>(xArray.size)
                    for (i in xArray.indices) {
                        spaceArray[i] = 0
                    }
                    val yArray = arrayOfNulls<Int>(xArray.size)
                    for (i in xArray.indices) {
                        yArray[i] = 0
                    }
                    var lineDateMap = mutableMapOf<Int, String>()
                    for (i in allSportList.indices) {
                        val createTimet = allSportList.get(i).createTime
                        val a = createTimet.split(" ")
                        val monthAndDay = a[0]
                        // Every slot with a matching date gets the record's count and time.
                        // lineDateMap keeps the createTime of the last matching record for that
                        // slot, and that string is attached to the chart point.
                        for (j in xArray.indices) {
                            if (monthAndDay == xArray.get(j)) {
                                dayCount[j] = dayCount[j]!! + allSportList.get(i).num.toInt()
                                lineDateMap.put(j, allSportList.get(i).createTime)
                                spaceArray[j] = spaceArray[j]!! + allSportList.get(i).sportTime.toInt()
                            }
                        }
                    }
                    // A slot is plotted only when both its count and its time are non-zero. Other
                    // slots keep y 0 and are skipped below.
                    for (i in xArray.indices) {
                        if (!(dayCount[i]!!.toInt() == 0 || spaceArray[i]!!.toInt() == 0)) {
                            yArray[i] = dayCount[i]!!
                        }
                    }
                    val chartDatas = java.util.ArrayList<Entry>()
                    var maxCount = 0
                    var b = 0
                    var index = 0
                    // Points get consecutive x values b = 0, 1, 2… for plotted slots only, so
                    // empty days leave no gap. index always equals i, so each point carries its
                    // own slot's createTime. maxCount ends as the largest y over all slots.
                    for (i in yArray.indices) {
                        if (yArray.get(i)!!.toFloat() > 0) {
                            chartDatas.add(Entry(b.toFloat(), yArray.get(i)!!.toFloat(), lineDateMap.get(index)))
                            b++

                        }
                        if (maxCount == 0) {
                            maxCount = yArray.get(i)!!.toInt()
                        } else {
                            if (maxCount < yArray.get(i)!!.toInt()) {
                                maxCount = yArray.get(i)!!.toInt()
                            }
                        }
                        index++

                    }
                    // Fewer than 4 points uses a fixed 0.5 zoom, otherwise a fixed 2.6 zoom.
                    // Either replaces the 1.5 set in initLinChart.
                    if (chartDatas.size < 4) {
                        viewBinding.mIcBind.mLineChart.viewPortHandler.setMinMaxScaleX(0.5f, 0.5f)
                    } else {
                        viewBinding.mIcBind.mLineChart.viewPortHandler.setMinMaxScaleX(2.6f, 2.6f)
                    }

                    // Leaves 40% headroom above the highest day; for example, a maximum of 50
                    // gives an axis top of 70.
                    viewBinding.mIcBind.mLineChart.axisLeft.axisMaximum = (maxCount*1.4).toFloat()
                    // Reuses dataset 0 created by initLinChart, so its styling stays. Both notify
                    // calls come before invalidate so the chart recomputes its ranges for the new
                    // values.
                    var set1 = viewBinding.mIcBind.mLineChart.data.getDataSetByIndex(0)
                    set1 = set1 as LineDataSet
                    set1.values = chartDatas
                    viewBinding.mIcBind.mLineChart.data.notifyDataChanged()
                    viewBinding.mIcBind.mLineChart.notifyDataSetChanged()
                    // Setting the minimum and maximum both to 6 fixes the visible window at six x
                    // units.
                    viewBinding.mIcBind.mLineChart.setVisibleXRangeMaximum(6f)
                    viewBinding.mIcBind.mLineChart.setVisibleXRangeMinimum(6f)
                    viewBinding.mIcBind.mLineChart.invalidate()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
    /**
     * Wires the EventUtils channels and pull-to-refresh. It is called only from the guarded first
     * onResume, so observers are registered once. Most observers follow this fragment's lifecycle;
     * GRIPSTATUSCHANGE follows the activity.
     */
    private fun initData() {
        // GRIPLASTDATA triggers the batch upload of buffered sessions; its payload is ignored.
        EventUtils.get(Configs.GRIPLASTDATA, String::class.java).observe(this) { t: String? ->
            gripToolsBatchSave()
        }
        EventUtils.get(Configs.GRIPDATACHANGE, String::class.java).observe(this) { t: String? ->
            queryGripData()
        }
        // GRIPDATAFIRST saves one session directly, but only when both its count and its time are
        // non-zero.
        EventUtils.get(Configs.GRIPDATAFIRST, GripBean::class.java).observe(this) {  t: GripBean ->
                if(t.num.toInt()!=0 && t.time.toInt()!=0){
                    gripToolsSave(t.num,t.time,t.pace)
                }
        }
        // Keeps the latest live values in gripBeans so onPause can save them. The count and time
        // cards show today's server totals plus the live session. The pace card shows only the
        // live session: for example, 30 over 20 gives "90".
        EventUtils.get(Configs.GRIPDATA, GripBean::class.java).observe(this) {  t: GripBean ->
            gripBeans = t
            viewBinding.mIcBind.apply {
                if(t.num.toInt()!=0&&t.time.toInt()!=0){
                    gripNumTv.text = (dayNum+t.num.toInt()).toString()
                    gripTimeTv.text = DateUtil.stringForTime(daySportTime+t.time.toInt())
                    if(t.num.toInt()==0||t.time.toInt()==0){
                        gripPaceTv.text="0.0"
                    }else{
                        gripPaceTv.text=String.format("%.0f", ((t.num.toDouble() / t.time.toDouble())*60))
                    }
                }
            }
        }
        // Acts only while isFragmentVisible is true. A true status calls setSend0306(false) after
        // 200 ms, clearing the flag that gripToolsSave sets before uploading.
        EventUtils.get(Configs.GRIPSTATUSCHANGE, Boolean::class.java).observe(requireActivity()) {
             if(isFragmentVisible){
                 if(it){
                     Handler().postDelayed({
                         MyApplication.instance.setSend0306(false)

                     }, 200)
                 }
             }
        }
        // Empties the contest list before reloading, because contestActivityList appends.
        // contestActivityList also closes the refresh spinner.
        viewBinding.refreshLayout.setOnRefreshListener {
            activityAdapter!!.setNewInstance(ArrayList())
            queryGripData()
            usercount()

            contestActivityList()
        }
        viewBinding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * The last live session received on GRIPDATA. It starts as an empty GripBean, which is why
     * onPause checks for null before parsing.
     */
    var gripBeans = GripBean()
    /**
     * Before leaving, saves an unfinished live session whose count and time are both non-zero. It
     * then sends a two-byte command to the device and marks the fragment hidden for the
     * GRIPSTATUSCHANGE observer.
     */
    override fun onPause() {
        super.onPause()
        if(gripBeans.num != null&&gripBeans.time!=null){
            if(gripBeans.num.toInt()!=0&&gripBeans.time.toInt()!=0){
                gripToolsSave(gripBeans.num,gripBeans.time,gripBeans.pace)
            }
        }
        MyApplication.instance.sendGripCmd(byteArrayOf(0x03, 0x04))
        isFragmentVisible = false
        MobclickAgent.onPageEnd("握力器")
    }
    /**
     * Set true only by an onResume that finds a bound device, and set false in every onPause.
     */
    var isFragmentVisible = false
    /**
     * Guards the one-time setup. It stays true until a resume finds a bound device, so setup waits
     * for binding.
     */
    var isFriest=true
    override fun onResume() {
        super.onResume()
        // Without a stored grip MAC, this resume does nothing: no setup, no device command, and
        // isFragmentVisible is left unchanged.
        if (TextUtils.isEmpty(DeviceHelper.gripMacs)) {
            return
        }
        if(isFriest) {
            isFriest = false
            startPermissions()
            initData()
            queryGripData()

            usercount()

            contestActivityList()
        }
         // Sent one second after every resume with a bound device, through a Handler on the main
         // looper.
         Handler().postDelayed({
             MyApplication.instance.sendGripCmd(byteArrayOf(0x03, 0x01))
         }, 1000)
        isFragmentVisible = true
        MobclickAgent.onPageStart("握力器")
    }

    /**
     * Uploads one session with the fixed mode label and 1 as the fourth argument. uploadContest is
     * 1 only when MMKV ISSIGNEVENT holds the string "true". If the grip device is not connected,
     * nothing is sent and the app-wide gripBean num and time are just reset to "0".
     */
    fun gripToolsSave(num:String,sportsTime:String,pace:String){
        var isSignEvent=0
        if(MMKVUtils.get(Configs.ISSIGNEVENT)!=null&&MMKVUtils.get(Configs.ISSIGNEVENT)=="true"){
            isSignEvent=1
        }
    if (MyApplication.instance.isGripBleConnected()) {
            // Set before the request; the GRIPSTATUSCHANGE observer clears it again.
            MyApplication.instance.setSend0306(true)
            val gripToolsBatchSaves= GripToolsBatchSaves(UserHelper.getUserSave().yxUser.uid, "自由模式", num, 1, pace,
                sportsTime, uploadContest = isSignEvent)
        RetrofitFactory.getInstence().create(GripService::class.java)
            .gripToolsSave(gripToolsBatchSaves)
            .compose(Transformer.setThread())
            .bindUntilEvent(this,FragmentEvent.DESTROY)
            .subscribe(object : BaseSaveObserver(requireActivity()){
                // Posting GRIPDATACHANGE makes queryGripData reload totals that now include this
                // session, and the app-wide counters are zeroed.
                override fun onSuccess() {
                    EventUtils.get(Configs.GRIPDATACHANGE, String::class.java).post("")
                    MyApplication.instance.gripBean.num ="0"
                    MyApplication.instance.gripBean.time ="0"
                }

                // On failure, the app-wide counters keep their values and only a toast is shown.
                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }else{
        MyApplication.instance.gripBean.num ="0"
        MyApplication.instance.gripBean.time="0"
    }
    }

    /**
     * Builds the views on each view creation: banner, lists, click targets, the bound or unbound
     * layout and the empty chart. deviceRecommendAdapter is a property set at construction, so it
     * is ready here.
     */
    private fun initView() {
        viewBinding.apply {
            mIcBind.gripBanner.setLifecycleRegistry(lifecycle).setAdapter(GripGameAdapter(requireContext())).create()
          var  bannerList = ArrayList<Int>()
            // Banner images follow the system language: any value containing "zh" gets the first
            // set, and all others get the _en set.
            if(AppSysMgr.getLanguage().contains("zh")){
                bannerList.add(R.mipmap.grip_banner)
                bannerList.add(R.mipmap.grip_banner1)
                bannerList.add(R.mipmap.grip_banner2)
            }else{
                bannerList.add(R.mipmap.grip_banner_en)
                bannerList.add(R.mipmap.grip_banner1_en)
                bannerList.add(R.mipmap.grip_banner2_en)
            }
            mIcBind.gripBanner.refreshData(bannerList)


            gripActivitiesAdapter = GripActivitiesAdapter()
            gripActivitiesAdapter.setContext(requireContext())
            RecyclerViewUtils.setRecyclerViewAdapter(
                requireContext(), viewBinding.mIcBind.gripActivityRv,
                gripActivitiesAdapter, RecyclerViewUtils.VERTICAL
            )
            // Two empty-string items give the activities list two rows for GripActivitiesAdapter
            // to render.
            gripActivitiesAdapter.addData("")
            gripActivitiesAdapter.addData("")
            mIcBind.mRvList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            mIcBind.mRvList.addItemDecoration(
                DefaultItemDecoration(
                    Color.TRANSPARENT,
                    resources.getDimensionPixelSize(R.dimen.dp_36),
                    RecyclerView.HORIZONTAL
                )
            )
            // Clicks index into deviceRecommendAdapter.list, which queryDeviceRecommend refills,
            // so the position always refers to the list currently shown.
            mIcBind.mRvList.setOnItemClickListener { v, position -> DeviceRecommendDetailActivity.start(requireContext(),deviceRecommendAdapter.list.get(position)) }
            mIcBind.mRvList.setAdapter(deviceRecommendAdapter)
            queryDeviceRecommend()
            mIcBind.gripHistoryTv.setOnClickListener {
                GripHistoricalDataActivity.start(requireContext())
            }
            mIcBind.gripHistoryTv1.setOnClickListener {
                GripHistoricalDataActivity.start(requireContext())
            }
            // Free mode opens the mode screen directly. The timed and count modes first open the
            // setting screen with their own enum.
            mIcBind.freeModeLl.setOnClickListener {
                GripModeActivity.start(requireContext(), GripModelTypeEnum.FREEJUMP)
            }
            mIcBind.timekeepingModeLl.setOnClickListener {
                GripSettingActivity.start(requireContext(), GripModelTypeEnum.COUNTDOWN)
            }
            mIcBind.countModeLl.setOnClickListener {
                GripSettingActivity.start(requireContext(), GripModelTypeEnum.RECIPROCAL)
            }
            mIcBind.gripLeaderboardRl.setOnClickListener { LeaderboardActivity.start(requireContext(),Configs.GRIP) }
            mIcBind.sportsEvents.sportsIv2.setOnClickListener {
                CenterActivity.start(requireContext())
            }
            mIcBind.sportsEvents.sportsIv1.setOnClickListener {
                // The report covers the current calendar month. Calendar.MONTH is zero-based,
                // hence the +1 (March gives 3). The range runs from the first second of the
                // month's first day to the last second of its last day.
                val c = Calendar.getInstance()

                val year = c[Calendar.YEAR]
                val month = c[Calendar.MONTH] + 1
                val beginTime= DateUtil.getFirstDayOfMonth1(year,month)+" 00:00:00"
                val endTime= DateUtil.getLastDayOfMonth1(year,month)+" 23:59:59"
                GripReportActivity.start(requireContext(),year,month,beginTime,endTime)
            }
            mIcBind.sportsEvents.sportsIv3.setOnClickListener {
                EventUtils.get(Configs.COUPONSHOP, String::class.java).post("")
            }
        }
        viewBinding.mIcUnbind.mTvBtnUnbind.setOnClickListener {
            BindGripActivity.start(requireContext(),getString(R.string.grips))
        }
        // The initial layout depends on whether a grip MAC is stored. When none is stored,
        // ELECTRICITYISSHOW is posted false.
        if (TextUtils.isEmpty(DeviceHelper.gripMacs)) {
            viewBinding.mIcUnbind.getRoot().setVisibility(View.VISIBLE)
            viewBinding.mIcBind.getRoot().setVisibility(View.GONE)
            EventUtils.get(Configs.ELECTRICITYISSHOW, Boolean::class.java).post(false)
        } else {
            viewBinding.mIcUnbind.root.visibility = View.GONE
            viewBinding.mIcBind.getRoot().setVisibility(View.VISIBLE)
        }


        // Later bind or unbind events swap the two layouts without rebuilding the view.
        EventUtils.get(Configs.GRIPBINDCHANGE, Boolean::class.java).observe(this) {
            if (it) {
                viewBinding.mIcUnbind.getRoot().setVisibility(View.GONE)
                viewBinding.mIcBind.getRoot().setVisibility(View.VISIBLE)
            } else {
                viewBinding.mIcUnbind.getRoot().setVisibility(View.VISIBLE)
                viewBinding.mIcBind.getRoot().setVisibility(View.GONE)
            }
        }


        // Seven zero points create dataset 0, which queryGripData later refills. This must run
        // before any queryGripData result arrives.
        initLinChart(arrayOf(0,0,0,0,0,0,0))
        activityAdapter = ActivityAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(requireContext(), viewBinding.mIcBind.gripActivityRv1, activityAdapter,
            RecyclerViewUtils.VERTICAL)

        // The contest centre opens only when the stored user info has contestState 1; any other
        // value shows the maintenance toast.
        viewBinding.mIcBind.gripMoreTv.setOnClickListener {
            if (GetMMKUData.getUserInfo().contestState == 1) {
                CenterActivity.start(requireContext())
            } else {
                showToast(getString(R.string.please_wait_maintenance))
            }
        }
    }
    /**
     * Styles the chart and installs one LineDataSet with points (i, yArrays[i]). Only Y scaling is
     * disabled. X zoom is fixed at 1.5 until queryGripData replaces it. X labels are hidden, and
     * LineChartMarkView with the quantity_units string is set as the marker.
     */
    private fun initLinChart(yArrays: Array<Int>) {
        val xAxis = viewBinding.mIcBind.mLineChart.getXAxis()
        viewBinding.mIcBind.mLineChart.setScaleYEnabled(false)
        viewBinding.mIcBind.mLineChart.setScaleXEnabled(true)
        viewBinding.mIcBind.mLineChart.setDragEnabled(true)
        viewBinding.mIcBind.mLineChart.setDrawBorders(false)
        viewBinding.mIcBind.mLineChart.setDrawGridBackground(false)
        val des = Description()
        des.setEnabled(false)
        viewBinding.mIcBind.mLineChart.setDescription(des)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setGranularity(1f)
        xAxis.mLabelWidth = 15
        xAxis.setLabelCount(4)
        xAxis.setDrawLabels(false)
        viewBinding.mIcBind.mLineChart.animateY(2000, Easing.EaseInBack)
        val mv = LineChartMarkView(requireContext())
        mv.setChartView(viewBinding.mIcBind.mLineChart)
        mv.setTextView(getString(R.string.quantity_units))
        viewBinding.mIcBind.mLineChart.setMarker(mv)
        viewBinding.mIcBind.mLineChart.axisLeft.setLabelCount(3)
        viewBinding.mIcBind.mLineChart.axisLeft.enableGridDashedLine(10f, 0f, 0f)
        viewBinding.mIcBind.mLineChart.axisRight.isEnabled = false
        viewBinding.mIcBind.mLineChart.axisLeft.axisMinimum = 0f
        viewBinding.mIcBind.mLineChart.axisLeft.setDrawAxisLine(true)
        viewBinding.mIcBind.mLineChart.legend.isEnabled = false

        viewBinding.mIcBind.mLineChart.getViewPortHandler().setMinMaxScaleX(1.5f, 1.5f)
        viewBinding.mIcBind.mLineChart.getViewPortHandler().setMinMaxScaleY(1f, 1f)

        val values = ArrayList<Entry>()


        // x runs 0, 1, 2… in array order, so seven values give x from 0 to 6.
        var i = 0
        for (y in yArrays) {
            values.add(Entry(i++.toFloat(), y.toFloat()))
        }
        val set1: LineDataSet
        // create a dataset and give it a type
        set1 = LineDataSet(values, "")
        set1.setDrawIcons(false)
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        set1.color =  ContextCompat.getColor(
            requireContext(),
            R.color.tv_orange_right
        )
        set1.setDrawValues(false)
        set1.setCircleColor(Color.parseColor("#FFA047"))
        set1.setDrawCircles(true)
        set1.setLineWidth(4.0f)
        set1.circleRadius = 5.0f
        set1.setDrawCircleHole(true)
        set1.setFormLineWidth(1f)
        set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        set1.setFormSize(15f)
        set1.valueTextSize = 9f
        set1.enableDashedHighlightLine(10f, 10f, 0f)
        set1.setDrawFilled(true)

        set1.fillDrawable =  ContextCompat.getDrawable(requireContext(), R.drawable.line_chart_oranges)

        val dataSets = java.util.ArrayList<LineDataSet>()
        dataSets.add(set1) // add the data sets


        // create a data object with the data sets
        val data = LineData(dataSets)
        // Assigning data replaces any earlier LineData. queryGripData casts index 0 back to
        // LineDataSet, so this must stay a single LineDataSet.
        viewBinding.mIcBind.mLineChart.data = data
    }
     /**
      * Uploads every session buffered in MyApplication.instance.gripList in one request. On
      * success it sends a two-byte command to the device, reloads through GRIPDATACHANGE and
      * empties the buffer. On failure the buffer is kept.
      */
     fun gripToolsBatchSave(){
         RetrofitFactory.getInstence()
            .create(GripService::class.java).batchSave(GripToolsBatchSave(MyApplication.instance.gripList))
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseSaveObserver(requireActivity(), true) {
                override fun onSuccess() {
                    MyApplication.instance.sendGripCmd(byteArrayOf(0x03, 0x08))
                    EventUtils.get(Configs.GRIPDATACHANGE, String::class.java).post("")
                     MyApplication.instance.gripList.clear()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
    /**
     * Created with the fragment so that initView can attach it and the click handler can read its
     * list.
     */
    val deviceRecommendAdapter= DeviceRecommendAdapter(ArrayList<DeviceRecommendModel>())
    private fun queryDeviceRecommend(){
        RetrofitFactory.getInstence()
            .create(DeviceRecommendService::class.java).list()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseListObserver<DeviceRecommendModel>(requireActivity(), false) {

                override fun onSuccess(t: BaseListEntity<DeviceRecommendModel>) {
                    // Clears the list before adding, so each response replaces the previous one. A
                    // null or empty response leaves the list empty.
                    deviceRecommendAdapter.list.clear()
                    if(t.data!=null && t.data.size>0){
                        deviceRecommendAdapter.list.addAll(t.data)
                    }
                    deviceRecommendAdapter.notifyDataSetChanged()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }
    private val strDateFormat = "yyyy-MM-dd HH:mm:ss"
    private val sdf = SimpleDateFormat(strDateFormat)


    /**
     * Registered during construction, which AndroidX requires before the fragment is created. When
     * the user accepts the Bluetooth prompt, it connects after 500 ms if a MAC is stored and that
     * device is not yet connected. A refusal does nothing.
     */
    private val bleRequest: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (!BleManager.getInstance().isConnected(DeviceHelper.gripMacs) && !TextUtils.isEmpty(
                    DeviceHelper.gripMacs
                )
            ) {
                Handler().postDelayed({
                    MyApplication.instance.gripConnect()
                }, 500)
            }
        }
    }
    /**
     * Requests fine location, and a denial ends here. If permission is granted and Bluetooth is
     * on, it connects after 500 ms when needed. If Bluetooth is off, it launches the system enable
     * prompt, and bleRequest handles the answer.
     */
    fun startPermissions() {
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { granted: Boolean ->
                if (granted) {
                    if (BleManager.getInstance().isBlueEnable) {
                        if (!BleManager.getInstance().isConnected(DeviceHelper.gripMacs) && !TextUtils.isEmpty(
                                DeviceHelper.gripMacs
                            )
                        ) {
                            Handler().postDelayed({
                                MyApplication.instance.gripConnect()
                            }, 500)
                        }
                    } else {
                        val enableBtIntent =
                            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        bleRequest.launch(enableBtIntent)
                    }
                }
            }
    }


    /**
     * Loads the user's grip ranking value and shows it with two decimals between two strings; for
     * example, 85.456 gives "85.46%".
     */
    private fun usercount() {
        RetrofitFactory.getInstence()
            .create(SkipService::class.java).usercount()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseObserver<UsercountBean>(requireActivity()) {
                override fun onSuccess(t: BaseEntity<UsercountBean>) {
                    // The number is formatted with the default locale, so its decimal separator
                    // follows the device setting.
                    viewBinding.mIcBind.gripLeaderboardTv.text=getString(R.string.your_grip_nation)+String.format("%.2f",t.data.grip)+"%"+getString(R.string.the_person)
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }
    /**
     * Loads contests, passing 1 and 3, as a JSON string. Any response, even an empty one, ends the
     * pull-to-refresh spinner, and so does a failure. No content hides the contest block gripCl.
     * Otherwise the items at index 0 to 2 are appended to activityAdapter.
     */
    private fun contestActivityList() {
        RetrofitFactory.getInstence()
            .create(EventsService::class.java).contestActivityList1(1,3)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(t: String) {
                    viewBinding.refreshLayout.finishRefresh()
                    if(!TextUtils.isEmpty(t)) {
                        this@GripFragment.contestActivityListBean = Gson().fromJson(t, ContestActivityListBean::class.java)
                        if(contestActivityListBean==null||contestActivityListBean?.content==null||
                            (contestActivityListBean?.content?.size==0)){
                            viewBinding.mIcBind.gripCl.visibility=View.GONE
                       }else{
                            // Appending relies on the refresh listener having emptied the adapter;
                            // the first load starts with an empty adapter.
                            contestActivityListBean!!.content.forEachIndexed { index, contestActivityListBean ->
                                if(index<=2){
                                    activityAdapter?.addData(contestActivityListBean)
                                }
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

}
