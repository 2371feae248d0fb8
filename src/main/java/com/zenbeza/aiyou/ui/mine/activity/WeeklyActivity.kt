/*
 * Shows a member's weekly exercise report and lets the user share or save a screenshot of it.
 * initData first runs initView, which builds the list adapter, the click handlers and a
 * seven-point placeholder line chart. It then sends the countDataByMember request. The response
 * string is parsed twice: Gson fills a WeeklyBean, while a JSONObject reads the per-date values
 * from map1 and map4 by yyyy-MM-dd key. onSuccess hides the blocks flagged in showBlockMap and
 * writes the totals, ranks, the daily list and the chart into the binding. It relies on
 * weeklyAdapter and the chart's first dataset already existing, so that order must be kept.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityWeeklyBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.mine.adapter.WeeklyAdapter
import com.zenbeza.aiyou.ui.mine.bean.WeeklyBean
import com.zenbeza.aiyou.ui.widget.LineChartMarkView
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.GlideEngine
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.MySystem
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.ScreenShotUtils
import com.zenbeza.aiyou.util.TexteViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each value shown here comes from one response. Nothing is cached, so each creation of the
 * activity issues a new request.
 */
class WeeklyActivity : BaseActivity<ActivityWeeklyBinding>() {
    /**
     * Overrides the base activity's status bar colour with a colour resource id.
     */
    override var statusBarColor: Int = R.color.colors_32353E
    companion object {
        /**
         * Starts the activity with a plain intent and no extras. The report always loads for the
         * user stored in UserHelper.
         */
        fun start(context: Context) {
            val intent = Intent(context, WeeklyActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Null until initView runs. onSuccess dereferences it with !!, so the adapter must be created
     * before the request's callback can fire.
     */
    var weeklyAdapter: WeeklyAdapter?=null

    /**
     * initView has to come first: it creates weeklyAdapter and calls initLinChart, which installs
     * the LineData whose dataset 0 onSuccess later casts and overwrites.
     */
    override fun initData() {
        initView()
        countDataByMember()
    }
    /**
     * The request is bound to ActivityEvent.DESTROY, so a reply arriving after the activity is
     * destroyed is dropped rather than written into released views.
     */
    private fun countDataByMember() {
        RetrofitFactory.getInstence().create(UserService::class.java)
            .countDataByMember(UserHelper.getUserSave().yxUser.uid.toString())
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this){
                override fun onSuccess(t: String) {
                    // An empty body returns early and leaves every view at its layout default.
                    if (TextUtils.isEmpty(t)) return
                    // Builds the key format for the per-day objects map1 and map4, whose keys are
                    // dates in this pattern.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val date =  Date()
                    // Every date returned here is formatted with dateFormat and looked up in map1
                    // and map4, so the response must hold a key for each one.
                    val weekOfDates = DateUtil.dateToWeek(date)
                    val bean = Gson().fromJson(t, WeeklyBean::class.java)
                    if (bean!=null) {
                        viewBinding?.run {
                            // A showBlockMap flag of 1 hides its block. weeklyRl2 is hidden only
                            // when map2, map3, map7 and runTypeMap are all flagged together.
                            if (bean.showBlockMap.map2==1 && bean.showBlockMap.map3==1 && bean.showBlockMap.map7==1 && bean.showBlockMap.runTypeMap==1){
                                weeklyRl2.visibility = View.GONE
                            }
                            if (bean.showBlockMap.map2==1){
                                weeklyRl11.visibility = View.GONE
                            }
                            if (bean.showBlockMap.map6==1){
                                weeklyRl6.visibility = View.GONE
                            }
                            if (bean.showBlockMap.map3==1){
                                weeklyRl12.visibility = View.GONE
                            }
                            if (bean.showBlockMap.map5==1){
                                weeklyRl3.visibility = View.GONE
                            }
                            if (bean.showBlockMap.map7==1){
                                weeklyRl13.visibility = View.GONE
                            }
                            if (bean.showBlockMap.map8==1){
                                weeklyRl7.visibility = View.GONE
                            }
                            // The runTypeMap flag hides two views, weeklyRl14 and weeklyRl9,
                            // instead of one.
                            if (bean.showBlockMap.runTypeMap==1){
                                weeklyRl14.visibility = View.GONE
                                weeklyRl9.visibility = View.GONE
                            }
                            if (bean.showBlockMap.map4==1){
                                weeklyRl1.visibility = View.GONE
                            }
                            // Reparses the raw string because the per-date entries are read by
                            // computed key, which the Gson bean fields are not used for.
                            val mapOBJ = JSONObject(t)
                            bean.map1?.let{
                                val map1JSON = mapOBJ.getJSONObject("map1")
                                bean.time = arrayListOf()
                                // -1.0 marks that no day has been read yet, so the first day
                                // always becomes the starting maximum.
                                var max = -1.0
                                weekOfDates!!.forEach {
                                    if (max==-1.0) {
                                        max = String.format(java.util.Locale.US, "%.1f", map1JSON.getInt(dateFormat.format(it))?.toDouble()!!/60).toDouble()
                                    }else{
                                        // The test compares the unrounded day value with the
                                        // rounded maximum. A later day replaces max only when its
                                        // raw quotient is larger, and the stored value is then
                                        // rounded again.
                                        if (map1JSON.getInt(dateFormat.format(it)).toDouble()/60>max){
                                            max = String.format(java.util.Locale.US, "%.1f", map1JSON.getInt(dateFormat.format(it))?.toDouble()!!/60).toDouble()
                                        }
                                    }
                                    bean.time.add(String.format(java.util.Locale.US, "%.1f", map1JSON.getInt(dateFormat.format(it))?.toDouble()!!/60).toDouble())
                                }

                                // The adapter receives the week's largest value and the per-day
                                // list in the same order as weekOfDates.
                                weeklyAdapter!!.setMaximum(max)
                                weeklyAdapter!!.setNewInstance(bean.time)
                            }
                            // Fills bean.map4.data with each day's value and bean.data with the
                            // matching date string, so index i in both lists refers to the same
                            // day. The chart code below depends on this alignment.
                            bean.map4?.let{
                                var mapData: Double
                                val map4JSON = mapOBJ.getJSONObject("map4")
                                bean.data = arrayListOf()
                                bean.map4.data = arrayListOf()
                                weekOfDates!!.forEach {
                                    // getDouble throws a JSONException if a date from weekOfDates
                                    // has no key in map4.
                                    mapData = map4JSON.getDouble(dateFormat.format(it))
                                    bean.map4.data.add(mapData)
                                    bean.data.add(dateFormat.format(it))
                                }
                            }
                            // Without map4, the dates still come from weekOfDates, so the date
                            // range text and the chart labels below always have entries.
                            if (bean.map4 == null) bean.data = weekOfDates!!.map { dateFormat.format(it) }
                            // bean.data holds the week's dates, from the map4 block above or from
                            // weekOfDates. This reads its first and last dates and swaps "-" for
                            // ".", so yyyy-MM-dd shows as yyyy.MM.dd.
                            weeklyDayTv.text = (bean.data[0].substring(0).replace("-","."))+" - " +
                                    (bean.data[bean.data.size-1].substring(0).replace("-","."))
                            //全部分组
                            val allTimeText = String.format("%.1f", bean.map2?.dumbbellSportTime!!/60)+"分钟"
                            // The "all" group shows the same map2 dumbbell time and calorie as the
                            // dumbbell group below. Time is given in seconds and divided by 60
                            // with one decimal; calorie is given to two decimals.
                            val allCalorieText = String.format("%.2f", bean.map2?.dumbbellCalorie)+"千卡"
                            // The range length-2..length covers the two-character unit suffix,
                            // which is passed with 30 to textViewSize. For "1.6分钟" (length 5),
                            // that range is 3..5.
                            TexteViewUtils.textViewSize(allTimeText,allTimeText.length-2,allTimeText.length,30,weeklyTimeTv)
                            TexteViewUtils.textViewSize(allCalorieText,allCalorieText.length-2,allCalorieText.length,30,weeklyKcalTv)
                            TexteViewUtils.textViewSize(allTimeText,allTimeText.length-2,allTimeText.length,30,weeklyYlAllTv)
                            //哑铃分组
                            val dumbbellTimeText = String.format("%.1f", bean.map2?.dumbbellSportTime!!/60)+"分钟"
                            val dumbbellCalorieText = String.format("%.2f", bean.map2?.dumbbellCalorie)+"千卡"
                            TexteViewUtils.textViewSize(dumbbellTimeText,dumbbellTimeText.length-2,dumbbellTimeText.length,30,weeklyTimeTv1)
                            TexteViewUtils.textViewSize(dumbbellCalorieText,dumbbellCalorieText.length-2,dumbbellCalorieText.length,30,weeklyKcalTv1)
                            //自由分组
                            bean.map3.free?.let {
                                // Free mode: totalSportTime is in seconds and is shown as minutes
                                // with one decimal. When the block is null, both views show zero
                                // instead.
                                val timeText = String.format("%.1f", it.totalSportTime.toDouble()/60)+"分钟"
                                val calorieText = String.format("%.2f", it.totalCalorie)+"千卡"
                                TexteViewUtils.textViewSize(timeText,timeText.length-2,timeText.length,30,weeklyFreeTimeTv)
                                TexteViewUtils.textViewSize(calorieText,calorieText.length-2,calorieText.length,30,weeklyFreeKcalTv)
                            }?:let{
                                // In the zero fallback, the single digit takes index 0, so 1..3 is
                                // exactly the unit.
                                TexteViewUtils.textViewSize("0分钟",1,3,30,weeklyFreeTimeTv)
                                TexteViewUtils.textViewSize("0千卡",1,3,30,weeklyFreeKcalTv)
                            }
                            //限时分组
                            bean.map3.time?.let {
                                // Timed mode follows the same seconds-to-minutes format and zero
                                // fallback as the free mode above.
                                val timeText = String.format("%.1f", it.totalSportTime.toDouble()/60)+"分钟"
                                val calorieText = String.format("%.2f", it.totalCalorie)+"千卡"
                                TexteViewUtils.textViewSize(timeText,timeText.length-2,timeText.length,30,weeklyTimeTimeTv)
                                TexteViewUtils.textViewSize(calorieText,calorieText.length-2,calorieText.length,30,weeklyTimeKcalTv)
                            }?:let{
                                TexteViewUtils.textViewSize("0分钟",1,3,30,weeklyTimeTimeTv)
                                TexteViewUtils.textViewSize("0千卡",1,3,30,weeklyTimeKcalTv)
                            }
                            //计数分组
                            bean.map3.count?.let {
                                // Count mode follows the same format and zero fallback as the
                                // other map3 groups.
                                val timeText = String.format("%.1f", it.totalSportTime.toDouble()/60)+"分钟"
                                val calorieText = String.format("%.2f", it.totalCalorie)+"千卡"
                                TexteViewUtils.textViewSize(timeText,timeText.length-2,timeText.length,30,weeklyContTimeTv)
                                TexteViewUtils.textViewSize(calorieText,calorieText.length-2,calorieText.length,30,weeklyContKcalTv)
                            }?:let{
                                TexteViewUtils.textViewSize("0分钟",1,3,30,weeklyContTimeTv)
                                TexteViewUtils.textViewSize("0千卡",1,3,30,weeklyContKcalTv)
                            }
                            //跳绳排名
                            if (bean.map5!=null && bean.map5.skipeCalorie!=null){
                                // Rank and calorie are written only when map5 and its skipeCalorie
                                // are both present. Otherwise both views show zero.
                                weeklyTsRankingTv.text = bean.map5.skipeRank.toString()
                                val calorieText = String.format("%.2f", bean.map5.skipeCalorie)+"千卡"
                                TexteViewUtils.textViewSize(calorieText,calorieText.length-2,calorieText.length,30,weeklyTsRankingTv1)
                            }else{
                                weeklyTsRankingTv.text = "0"
                                TexteViewUtils.textViewSize("0千卡",1,3,30,weeklyTsRankingTv1)
                            }
                            //亚铃消耗排名
                            if (bean.map6!=null && bean.map6.skipeCalorie!=null){
                                // The branch is chosen by map6.skipeCalorie, while the calorie
                                // shown is map6.dumbbellCalorie.
                                weeklyYlRankingTv.text = bean.map6.skipeRank.toString()
                                val calorieText = String.format("%.2f", bean.map6.dumbbellCalorie)+"千卡"
                                TexteViewUtils.textViewSize(calorieText,calorieText.length-2,calorieText.length,30,weeklyYlRankingTv1)
                            }else{
                                weeklyYlRankingTv.text = "0"
                                TexteViewUtils.textViewSize("0千卡",1,3,30,weeklyYlRankingTv1)
                            }
                            //握力计分组
                            if (bean.map7!=null && bean.map7.reportReultByList!=null && bean.map7.reportReultByList.size!=0 ){
                                // Both modes' views start at zero; an entry of either mode then
                                // writes its own. modelText is matched against the app's string
                                // resources, so only text equal to the current locale's string
                                // selects a mode, and any other entry is skipped.
                                TexteViewUtils.textViewSize("0分钟",1,3,30,weeklyGripTimeTv1)
                                // The count unit is one character, so its range is 1..2, not 1..3.
                                TexteViewUtils.textViewSize("0个",1,2,30,weeklyGripNumTv1)
                                TexteViewUtils.textViewSize("0分钟",1,3,30,weeklyGripTimeTv)
                                TexteViewUtils.textViewSize("0个",1,2,30,weeklyGripNumTv)
                                // Count-mode entries write the views ending in 1, and
                                // timekeeping-mode entries write the unsuffixed views. A later
                                // entry of the same mode overwrites an earlier one.
                                bean.map7.reportReultByList.forEach {
                                    if (it.modelText==resources.getString(R.string.count_modes)){
                                        val timeText = String.format("%.1f", it.sportTime.toDouble()/60)+"分钟"
                                        val countText = String.format("%.0f", it.num!!.toDouble())+"个"
                                        TexteViewUtils.textViewSize(timeText,timeText.length-2,timeText.length,30,weeklyGripTimeTv1)
                                        TexteViewUtils.textViewSize(countText,countText.length-1,countText.length,30,weeklyGripNumTv1)
                                    }else  if (it.modelText==getString(R.string.timekeeping_modes)){
                                        val timeText = String.format("%.1f", it.sportTime.toDouble()/60)+"分钟"
                                        val countText = String.format("%.0f", it.num!!.toDouble())+"个"
                                        TexteViewUtils.textViewSize(timeText,timeText.length-2,timeText.length,30,weeklyGripTimeTv)
                                        TexteViewUtils.textViewSize(countText,countText.length-1,countText.length,30,weeklyGripNumTv)
                                    }
                                }
                                //握力计总用时
                                if (!TextUtils.isEmpty(weeklyGripTimeTv.text.toString()))
                                {
                                    // Strips the two-character unit from both grip time views,
                                    // parses and adds them, then formats the sum. For example,
                                    // "1.5分钟" and "2.0分钟" give 3.5, shown as "3.5分钟". A mode with
                                    // no entry still contributes the zero written above.
                                    val totalTimeText = String.format("%.1f", weeklyGripTimeTv.text.toString()
                                        .substring(0,weeklyGripTimeTv.text.toString().length-2).toDouble() +
                                            weeklyGripTimeTv1.text.toString()
                                                .substring(0,weeklyGripTimeTv1.text.toString().length-2).toDouble())+"分钟"
                                    TexteViewUtils.textViewSize(totalTimeText,totalTimeText.length-2,totalTimeText.length,30,weeklyGripAllTv)
                                }

                            }else{
                                // With no map7 or an empty list, only the total is set to zero,
                                // and the per-mode views keep their layout text.
                                TexteViewUtils.textViewSize("0分钟",1,3,30,weeklyGripAllTv)
                            }
                            //握力计排名
                            if (bean.map8!=null){
                                // The rank is always written when map8 exists. The count is
                                // rounded to a whole number by "%.0f" and is written only when
                                // gripToolsNum is non-null.
                                weeklyGripRankingTv.text = bean.map8.gripToolsRank.toString()
                                if (bean.map8.gripToolsNum!=null){
                                    val countText = String.format("%.0f", bean.map8.gripToolsNum!!.toDouble())+"个"
                                    TexteViewUtils.textViewSize(countText,countText.length-1,countText.length,30,weeklyGripRankingTv1)
                                }

                            }else{
                                // Without map8, the rank shows 0 and the count view gets the zero
                                // fallback string.
                                weeklyGripRankingTv.text = "0"
                                TexteViewUtils.textViewSize("0千卡",1,3,30,weeklyGripRankingTv1)
                            }

                            //折线图
                            val data = DateUtil.getPastDateList(7)
                            // newData has one slot per date from getPastDateList(7). xValues maps
                            // each index of bean.data to its date string, used as the chart
                            // entry's label data.
                            val newData = DoubleArray(data.size)
                            val xValues: MutableMap<Int, String> = LinkedHashMap()
                            for (i in bean.data.indices) {
                                xValues[i] = bean.data[i]
                            }
                            // newData starts zeroed, so += just stores the formatted value, and
                            // stays zero without map4. bean.map4.data must hold at least as many
                            // entries as getPastDateList(7) returns, or this index goes out of range.
                            if (bean.map4 != null) for (i in data.indices) {
                                // Each day is passed through MySystem.formatDouble and parsed back
                                // to a Double before it is stored.
                                newData[i] += MySystem.formatDouble(bean.map4.data[i]).toDouble()
                            }
                            if (bean.map4!=null){
                                // The chart is only updated when map4 exists. Otherwise the seven
                                // zero placeholders from initLinChart stay.
                                mLineChart.run {

                                    val yValues: ArrayList<Entry> = ArrayList()
                                    var key = 0
                                    var max = 0.0
                                    for ((index, da) in newData.withIndex()) {
                                        // Only days above zero become points, and they take
                                        // consecutive x positions. Zero days are dropped and the
                                        // rest close up. For example, values [0, 2.5, 0, 3.0]
                                        // yield x=0 labelled with date 1 and x=1 labelled with
                                        // date 3.
                                        if (da.toFloat() > 0) {
                                            yValues.add(
                                                Entry(key.toFloat(), da.toFloat(), xValues[index])
                                            )
                                            key++
                                        }
                                        // Tracks the largest value over all days, zeros included,
                                        // to size the y axis.
                                        if (max == 0.0 || max < da) {
                                            max = da
                                        }
                                    }
                                    // Setting min and max to the same value locks the x zoom.
                                    // Fewer than four points get 0.5; four or more get 2.6. This
                                    // replaces the 1.5 set in initLinChart.
                                    if (yValues.size < 4) {
                                        viewPortHandler.setMinMaxScaleX(.5f, .5f)
                                    } else {
                                        viewPortHandler.setMinMaxScaleX(2.6f, 2.6f)
                                    }

                                    // Leaves 40% headroom above the peak. A peak of 3.0 sets the
                                    // axis maximum to 4.2.
                                    axisLeft.axisMaximum = (max * 1.4).toFloat()
                                    (this.data.getDataSetByIndex(0) as LineDataSet).values = yValues
                                    // After the dataset's values are swapped, LineData recomputes
                                    // its bounds, then the chart recomputes its axes. Without both
                                    // steps the new points would be drawn against stale ranges.
                                    this.data.notifyDataChanged()
                                    notifyDataSetChanged()
                                    // Setting the same minimum and maximum fixes the visible
                                    // window to 6 x units.
                                    setVisibleXRangeMaximum(6f)
                                    setVisibleXRangeMinimum(6f)
                                    invalidate()
                                }
                            }

                            //快走跑步
                            var mapData2=0.0
                            // mapData2 sums sportTime in seconds and mapData3 sums calorie across
                            // types 2 and 3. Both start at zero for each response.
                            var mapData3=0.0
                            if (bean.runTypeMap!=null){
                                bean.runTypeMap.forEach {
                                    // Type 1 fills its own views. Types 2 and 3 add to the
                                    // combined totals.
                                    if (it.modelType==1){
                                        // If several type 1 entries arrive, each overwrites the
                                        // views, so the last one is shown.
                                        val timeText = String.format("%.1f", it.sportTime.toDouble()/60)+"分钟"
                                        TexteViewUtils.textViewSize(timeText,timeText.length-2,timeText.length,30,weeklyRunTimeTv)
                                        val calorieText = String.format("%.2f", it.calorie!!.toDouble())+"千卡"
                                        TexteViewUtils.textViewSize(calorieText,calorieText.length-2,calorieText.length,30,weeklyRunKcalTv)
                                    }else if (it.modelType==2){
                                        mapData2 += it.sportTime!!.toDouble()
                                        mapData3 += it.calorie!!.toDouble()
                                    }else if (it.modelType==3){
                                        mapData2 += it.sportTime!!.toDouble()
                                        mapData3 += it.calorie!!.toDouble()
                                    }
                                }
                                // The combined seconds are divided by 60 for minutes. A runTypeMap
                                // with no type 2 or 3 entries shows 0.0 and 0.00.
                                val timeText = String.format("%.1f", mapData2/60)+"分钟"
                                TexteViewUtils.textViewSize(timeText,timeText.length-2,timeText.length,30,weeklyRunTimeTv1)
                                val calorieText = String.format("%.2f", mapData3)+"千卡"
                                TexteViewUtils.textViewSize(calorieText,calorieText.length-2,calorieText.length,30,weeklyRunKcalTv1)
                            }
                            if (bean.runMap!=null){
                                // Distance uses two decimals plus the localized kilometers string.
                                // The size range marks its last two characters.
                                weeklyRunRankingTv.text = bean.runMap.rank.toString()
                                val distanceText = String.format("%.2f", bean.runMap.distance)+resources.getString(R.string.kilometers)
                                TexteViewUtils.textViewSize(distanceText,distanceText.length-2,distanceText.length,30,weeklyRunRankingTv1)
                            }

                        }
                    }
                }
                // On failure, only the error text is shown as a toast, and all views keep their
                // defaults.
                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
    /**
     * Builds the adapter before anything else, since onSuccess uses it without a null check. It
     * ends by installing the placeholder chart data.
     */
    private fun initView() {
        viewBinding?.apply {
            weeklyAdapter = WeeklyAdapter()
            weeklyBackIv.setOnClickListener {
                finish()
            }
            RecyclerViewUtils.setRecyclerViewAdapter(this@WeeklyActivity,weeklyRv,weeklyAdapter, RecyclerViewUtils.VERTICAL)
            // The stored user info is read again for each field. A null nickname or avatar falls
            // back to an empty string.
            if (GetMMKUData.getUserInfo() != null){
                weeklyNameTv.text = (GetMMKUData.getUserInfo().nickname ?: "")
                GlideEngine.getInstance().loadCircle(
                    this@WeeklyActivity,
                    Uri.parse((GetMMKUData.getUserInfo().avatar ?: "")), weeklyHeadIv
                )
            }
            //微信好友分享
            scaleWechatLl.setOnClickListener{
                // Both share buttons go through shareImage and differ only in the SHARE_MEDIA
                // platform passed.
                shareImage(SHARE_MEDIA.WEIXIN)
            }
            //微信朋友圈分享
            scaleFriendsLl.setOnClickListener{
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            //保存本地
            scaleLocalLl.setOnClickListener {
                // The bitmap is captured at click time, before the permission request, so a save
                // after granting uses the report as it looked on click.
                val bitmap = ScreenShotUtils.view2Bitmap(weeklyCl)

                XXPermissions.with(this@WeeklyActivity)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean){
                            // Nothing happens when only some of the requested permissions are
                            // granted.
                            if (all) {
                                //Android 11 及以上直接保存到相册
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    // On API 30 and above, the captured bitmap is saved. Below
                                    // that, ScreenShotUtils.shotScreen is given the activity and
                                    // the captured bitmap is not used.
                                    ScreenShotUtils.saveImageToGallery2(this@WeeklyActivity,bitmap)
                                }else {
                                    ScreenShotUtils.shotScreen(this@WeeklyActivity)
                                }
                            }
                        }
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // On denial, the permission settings screen is opened for the denied
                            // permissions.
                            XXPermissions.startPermissionActivity(this@WeeklyActivity,permissions)
                        }
                    })

            }
            // Seven zero values create dataset 0, which onSuccess casts to LineDataSet and
            // refills.
            initLinChart(
                arrayOf(
                0,0,0,0,0,0,0
            )
            )
        }
    }

    /**
     * shareLl is hidden before weeklyCl is captured. It is shown again in onResult, onError and
     * onCancel, while onStart leaves it hidden.
     */
    private fun shareImage(types: SHARE_MEDIA) {
        viewBinding?.run {
            shareLl.visibility = View.GONE
        }
        // Stores "2" under Configs.WEXIN before the share starts.
        MMKVUtils.set(Configs.WEXIN,"2")
        val bitmap = ScreenShotUtils.view2Bitmap(viewBinding?.weeklyCl)
        val image = UMImage(this@WeeklyActivity, bitmap)
        // The shared image is also set as its own thumbnail.
        image.setThumb(image)
        ShareAction(this@WeeklyActivity).setPlatform(types)
            .withMedia(image)
            .setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {

                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    showToast("分享成功")
                    viewBinding?.shareLl?.visibility = View.VISIBLE
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    Log.d("throw", "throw:" + throwable.message)
                    showToast("分享失败")
                    viewBinding?.shareLl?.visibility = View.VISIBLE
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    showToast("分享取消")
                    viewBinding?.shareLl?.visibility = View.VISIBLE
                }

            }).share()
    }
    /**
     * Configures the chart once and installs a single dataset built from valuLis, with x taken
     * from each value's index. Later updates in onSuccess reuse this dataset and these axis
     * settings.
     */
    private fun initLinChart(valuLis: Array<Int>) {
        //1、图表操作
        viewBinding?.mLineChart?.run {
            setScaleYEnabled(false) //是否可以缩放 仅y轴
            setScaleXEnabled(true) //允许X轴方向上的缩放
            isDragEnabled = true // 是否可以拖动
            setDrawBorders(false)
            setDrawGridBackground(false) //隐藏网格
            val description = Description()
            description.isEnabled = false
            setDescription(description)
            //3、X轴设置显示位置在底部
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)  // 是否绘制X轴上的网格线（背景里面的竖线）
            xAxis.granularity = 1f        // 设置X轴坐标之间的最小间隔
            xAxis.mLabelWidth = 15 //设置label的宽度
            xAxis.setLabelCount(4) //设置label的数量
            // X labels are hidden. Each point's date is carried as entry data for the
            // LineChartMarkView set below.
            xAxis.setDrawLabels(false) //设置不显示x轴label
            //4、绘制动画
            animateY(2000, Easing.EaseInBack)
            //5、刻度线个数设置
            var mv = LineChartMarkView(this@WeeklyActivity)
            // The marker gets a reference to this chart before it is assigned as the chart's
            // marker.
            mv.chartView = this
            marker = mv;
            axisLeft.run {
                setLabelCount(3)      //3代表y轴上要出现的刻度线条数
                enableGridDashedLine(10f, 0f, 0f)
            }
            //设置Y轴右侧
            axisRight.isEnabled = false
            //设置Y轴左侧的最小值
            axisLeft.axisMinimum = 0f
            axisLeft.setDrawAxisLine(true)
            //设置不显示图例label
            legend.isEnabled = false
            //设置缩放系数
            viewPortHandler.setMinMaxScaleX(1.5f, 1.5f)
            viewPortHandler.setMinMaxScaleY(1f, 1f)
            val yValues: ArrayList<Entry> = ArrayList()
            var i = 0
            valuLis.forEach {
                yValues.add(Entry(i.toFloat(), it.toFloat()))
                i++
            }
            val lineDataSet = LineDataSet(yValues, "");
            lineDataSet.setDrawIcons(false)
            //设置折线为曲线类型
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineDataSet.color = ContextCompat.getColor(this@WeeklyActivity,R.color.colors_FF6B61)
            lineDataSet.setDrawValues(false) //拐点上数据
            lineDataSet.setCircleColor(Color.parseColor("#FF6B61")) //数据点圆点颜色
            lineDataSet.setDrawCircles(true) // 数据点是否显示
            lineDataSet.lineWidth = 4f //线粗细
            lineDataSet.circleRadius = 5f //数据点大小
            lineDataSet.setDrawCircleHole(true) // 数据点内圆是否显示
            lineDataSet.formLineWidth = 1f
            lineDataSet.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            lineDataSet.formSize = 15f
            lineDataSet.valueTextSize = 9f
            lineDataSet.enableDashedHighlightLine(10f, 10f, 0f)
            lineDataSet.setDrawFilled(true) //是否显示线下面的颜色线条
            // The area under the line is filled with a drawable resource rather than a flat
            // colour.
            lineDataSet.fillDrawable =
                ContextCompat.getDrawable(this@WeeklyActivity,R.drawable.line_chart_orange)
            val dataSets: MutableList<ILineDataSet> =
                ArrayList()
            dataSets.add(lineDataSet)
            //6、设置数据
            data = LineData(dataSets)
        }
    }
    override fun onResume() {
        super.onResume()
        // The page name must match the one passed to onPageEnd in onPause, so both calls refer to
        // the same page.
        MobclickAgent.onPageStart("运动周报")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("运动周报")
    }
}
