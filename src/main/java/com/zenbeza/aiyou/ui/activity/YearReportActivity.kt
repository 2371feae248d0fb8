/*
 * Shows a yearly sport report for the current calendar year and lets the user share or save it as
 * an image. initData builds the check-in grid and the progress dialog, then requests the report as
 * a JSON string, which Gson turns into a YearReportBean. The success callback fills each card's
 * text, hides cards with no data, and marks numbers with size and color spans whose offsets are
 * counted from the fixed wording around them. The share buttons capture reportCl as a bitmap and
 * save it to the gallery, then upImage uploads the saved file and shareImage passes the returned
 * link to the share SDK. The local button saves the same capture once storage permission is
 * granted.
 */
package com.zenbeza.aiyou.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityYearReportBinding
import com.zenbeza.aiyou.retrofit.HttpDialog
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.api.OssService
import com.zenbeza.aiyou.retrofit.base.BaseOssEntity
import com.zenbeza.aiyou.retrofit.base.BaseOssObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.adapter.YearReportAdapter
import com.zenbeza.aiyou.ui.adapter.YearReportCheckAapter
import com.zenbeza.aiyou.ui.course.bean.YearReportBean
import com.zenbeza.aiyou.util.DateUtil
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.ScreenShotUtils
import com.zenbeza.aiyou.util.SpaceItemDecoration
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * Every text on the report is written once, in the success callback of the single request started
 * from initData, so the screen shows the data as it was when the activity opened.
 */
class YearReportActivity : BaseActivity<ActivityYearReportBinding>() {

    var yearReportAdapter: YearReportAdapter? = null
    /**
     * Created in initView and filled in annualReport's callback, which dereferences it with !!, so
     * initView has to run before the request is sent.
     */
    var yearReportCheckAapter: YearReportCheckAapter? = null
    /**
     * Taken when the activity instance is built, so the report requested is for the year on the
     * device clock at that moment.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Shown when the WEIXIN share starts; dismissed in shareImage just before the share sheet
     * opens, or in upImage when the upload fails.
     */
    var mHttpDialog: HttpDialog? = null

    var monthList: MutableList<Int> = ArrayList()

    var month: MutableList<Int> = ArrayList()

    /**
     * The order matters: initView creates the adapter and dialog that annualReport's callback and
     * the share buttons use with !!, so the request must start only after it.
     */
    override fun initData() {
        // Resets ImmersionBar's parameters to their defaults and then applies them to this
        // activity.
        ImmersionBar.with(this)!!.reset()!!.init()
        initView()
        annualReport()
    }


    /**
     * The request asks for calendar's year. Threading comes from Transformer.setThread, and
     * bindUntilEvent disposes the subscription at DESTROY, so the callback doesn't write to views
     * of a destroyed activity. A failure only shows a toast.
     */
    private fun annualReport() {
        RetrofitFactory.getInstence().create(
            HomeService::class.java
        ).annualReport(
            calendar[Calendar.YEAR]
        )
            .compose(Transformer.setThread()).bindUntilEvent(
                this,
                ActivityEvent.DESTROY
            )
            .subscribe(object : BaseReturnStringObserver(this@YearReportActivity) {
                override fun onSuccess(json: String) {
                    // An empty body leaves every view at its layout default, because all writes
                    // below need the parsed bean.
                    if (!TextUtils.isEmpty(json)) {
                        // Gson fills the bean by field name. The code below reads scaleYear,
                        // skipYear, dumbbellYear, gripYear, dateReportMaps and baseInfo without
                        // null checks, and checks only sportTotalRank and the three per-sport
                        // ranks for null.
                        val yearReportBean = Gson().fromJson(
                            json,
                            YearReportBean::class.java
                        )
                        // setNewInstance replaces the grid's whole list with activeCountList.
                        yearReportCheckAapter!!.setNewInstance(yearReportBean.activeCountList)
                        // The scale card depends only on memberId. Non-null fills both counters
                        // and the two optional lines below; null hides reportBgCl7 entirely.
                        if (yearReportBean.scaleYear.memberId != null) {
                            viewBinding.reportScaleNumTv.text =
                                java.lang.String.valueOf(yearReportBean.scaleYear.continueDays)
                            viewBinding.reportScaleDayTv.text =
                                java.lang.String.valueOf(yearReportBean.scaleYear.sumDays)
                            //最佳体脂率
                            if (yearReportBean.scaleYear.bestBodyFat != null) {
                                // The span runs from index 6 (the space after the colon) up to,
                                // but not including, the final %. For bestBodyFat 18.5, the text
                                // "最佳体脂率: 18.5 %" has length 13, so the span covers indices 6 to
                                // 11, " 18.5 ".
                                val string1 =
                                    SpannableStringBuilder("最佳体脂率: " + yearReportBean.scaleYear.bestBodyFat + " %")
                                // With an int argument, AbsoluteSizeSpan is in pixels, so this
                                // size does not scale with screen density. The same holds for
                                // every span size in this file.
                                val absoluteSizeSpan1 = AbsoluteSizeSpan(82)
                                string1.setSpan(
                                    absoluteSizeSpan1,
                                    6,
                                    string1.length - 1,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                viewBinding.reportScaleTv2.text = string1
                            }
                            //身体平均得分
                            if (yearReportBean.scaleYear.avgBodyScore != null) {
                                // The span starts at the space after the six-character label and
                                // stops before the trailing 分. For avgBodyScore 85, the text has
                                // length 11 and the span covers " 85 ".
                                val string1 =
                                    SpannableStringBuilder("身体平均得分 " + yearReportBean.scaleYear.avgBodyScore + " 分")
                                val absoluteSizeSpan1 = AbsoluteSizeSpan(82)
                                string1.setSpan(
                                    absoluteSizeSpan1,
                                    6,
                                    string1.length - 1,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                viewBinding.reportScaleTv3.text = string1
                            }
                        } else {
                            viewBinding.reportBgCl7.visibility = View.GONE
                        }
                        // Only a value equal to 0 hides the skip card. A null sumNum or
                        // sumSportTime fails both comparisons, so the card stays visible and shows
                        // "null" where the value is written.
                        if (yearReportBean.skipYear.sumNum == 0 || yearReportBean.skipYear.sumSportTime == 0) {
                            viewBinding.reportBgCl8.visibility = View.GONE
                        } else {
                            viewBinding.reportSkipNumTv.text =
                                java.lang.String.valueOf(yearReportBean.skipYear.sumNum)
                            viewBinding.reportSkipDayTv.text =
                                java.lang.String.valueOf(yearReportBean.skipYear.sumCalorie)


                            //最佳配速
                            val string1 =
                                SpannableStringBuilder("最佳配速: " + yearReportBean.skipYear.goodSpeed + " (个/分)")
                            val absoluteSizeSpan1 = AbsoluteSizeSpan(82)
                            string1.setSpan(
                                absoluteSizeSpan1,
                                5,
                                string1.length - 5,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            viewBinding.reportSkipTv2.text = string1
                            //最大连跳
                            val string2 =
                                SpannableStringBuilder("最大连跳: " + yearReportBean.skipYear.goodMaxNum + "(个)")
                            val absoluteSizeSpan2 = AbsoluteSizeSpan(82)
                            string2.setSpan(
                                absoluteSizeSpan2,
                                5,
                                string2.length - 3,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            viewBinding.reportSkipTv3.text = string2
                        }



                        // The dumbbell card depends on sumSportDays alone. When it is non-null,
                        // sumSportTime, maxColorie and maxSportTime are read with !!, so they must
                        // be non-null as well.
                        if (yearReportBean.dumbbellYear.sumSportDays == null) {
                            viewBinding.reportBgCl9.visibility = View.GONE
                        } else {
                            // %.0f rounds half up, so minutes are rounded rather than truncated:
                            // sumSportTime 3630 gives 60.5 and shows "61".
                            viewBinding.reportDumbbelNumTv.text =
                                String.format(
                                    "%.0f",
                                    yearReportBean.dumbbellYear.sumSportTime!! / 60.0
                                )
                            viewBinding.reportDumbbelDayTv.text =
                                java.lang.String.valueOf(yearReportBean.dumbbellYear.sumCalorie)
                            //单次最高消耗
                            val string1 =
                                SpannableStringBuilder("单次最高消耗: " + yearReportBean.dumbbellYear.maxColorie!!.toDouble() + " kcal")
                            val absoluteSizeSpan1 = AbsoluteSizeSpan(82)
                            string1.setSpan(
                                absoluteSizeSpan1,
                                7,
                                string1.length - 4,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            viewBinding.reportDumbbelTv2.text = string1
                            //单次最长时长
                            val maxSportTime = String.format(
                                "%.0f",
                                yearReportBean.dumbbellYear.maxSportTime!! / 60.0
                            )
                            // The suffix " 分钟" is three characters, so ending at length - 2 keeps
                            // its leading space in the span. For "30", the length is 13 and the
                            // span covers " 30 ".
                            val string2 =
                                SpannableStringBuilder("单次最长时长: $maxSportTime 分钟")
                            val absoluteSizeSpan2 = AbsoluteSizeSpan(82)
                            string2.setSpan(
                                absoluteSizeSpan2,
                                7,
                                string2.length - 2,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            viewBinding.reportDumbbelTv3.text = string2
                        }
                        // The grip card depends on sumSportDays. When it is non-null, sumNum is
                        // read with !! for the average below. The two counters show maxNum and
                        // sumNum.
                        if (yearReportBean.gripYear.sumSportDays == null) {
                            viewBinding.reportBgCl10.visibility = View.GONE
                        } else {
                            viewBinding.reportGripNumTv.text =
                                java.lang.String.valueOf(yearReportBean.gripYear.maxNum)
                            viewBinding.reportGripDayTv.text =
                                java.lang.String.valueOf(yearReportBean.gripYear.sumNum)
                            //平均每日握力
                            val string1 =
                                SpannableStringBuilder(
                                    "平均每日握力 " + String.format(
                                        "%.0f",
                                        yearReportBean.gripYear.sumNum!!
                                            .toDouble() / yearReportBean.gripYear.sumSportDays!!
                                    ) + "个"
                                )
                            val absoluteSizeSpan1 = AbsoluteSizeSpan(82)
                            string1.setSpan(
                                absoluteSizeSpan1,
                                6,
                                string1.length - 1,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            viewBinding.reportGripTv2.text = string1
                        }
                        // reportQkTv shows calorie rounded as it is. reportYuanTv divides it by 10
                        // and then by 100, that is by 1000, so calorie 52000 shows "52".
                        if (yearReportBean.sportTotalRank != null) {
                            viewBinding.reportQkTv.text =
                                String.format("%.0f", yearReportBean.sportTotalRank.calorie)
                            viewBinding.reportYuanTv.text =
                                String.format(
                                    "%.0f",
                                    yearReportBean.sportTotalRank.calorie!!.toDouble() / 10 / 100
                                )
                        }
                        // Every baseInfo[0] below needs a non-empty baseInfo list. An empty list
                        // throws inside onSuccess, after the earlier cards have already been
                        // filled.
                        viewBinding.reportHeadTv.text = yearReportBean.baseInfo[0].nickName
                        // The same avatar is loaded into two circular image views.
                        GlideUtils.loadCircleImage(
                            this@YearReportActivity,
                            yearReportBean.baseInfo[0].avatar,
                            viewBinding.reportHeadIv
                        )
                        GlideUtils.loadCircleImage(
                            this@YearReportActivity,
                            yearReportBean.baseInfo[0].avatar,
                            viewBinding.reportHeadIv1
                        )
                        // The prefix up to and including "一起度过了" is 17 characters, counting the
                        // comma and the newline. So indices 17 to length - 1 cover useDay exactly,
                        // without "天". For useDay 365, the span is 17 to 20.
                        val string1 =
                            SpannableStringBuilder("不知不觉,我们相互陪伴\n一起度过了" + yearReportBean.baseInfo[0].useDay + "天")
                        val absoluteSizeSpan1 = AbsoluteSizeSpan(68)
                        string1.setSpan(
                            absoluteSizeSpan1, 17, string1.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        // The color span uses the same range as the size span, so if the wording
                        // changes, both offsets must change together.
                        string1.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)), 17, string1.length - 1,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        viewBinding.reportDateTv.text = string1
                        // The prefix is 10 characters. Everything after continueDays ("天", the
                        // newline and the two fixed lines) adds up to 27 characters, so length -
                        // 27 ends the span right after the number, whatever its digit count.
                        val string2 =
                            SpannableStringBuilder(
                                "过去一年,连续运动了" + yearReportBean.baseInfo[0].continueDays + "天\n" +
                                        "我们相信,只有打磨过的身材,\n才胜任各种服装的剪裁"
                            )
                        val absoluteSizeSpan2 = AbsoluteSizeSpan(68)
                        string2.setSpan(
                            absoluteSizeSpan2, 10, string2.length - 27, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        string2.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),  10, string2.length - 27,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        viewBinding.reportDayTv.text = string2
                        // activeTimeVal 1, 2 and 3 select the 上午, 下午 and 晚上 wording. These words
                        // have the same length, so all three branches use offset 20. Any other
                        // value, or a null sportTotalRank, leaves reportMorningTv unchanged. For 1
                        // to 3, its sportTime must be non-null, because it is read here with !!.
                        if (yearReportBean.sportTotalRank != null && yearReportBean.baseInfo[0].activeTimeVal == 1) {
                            // For sportTime "5400.0", the minutes are "90", and the span runs from
                            // 20 to 22. The end is computed again from the formatted number, so it
                            // always follows the digit count.
                            val string3 =
                                SpannableStringBuilder(
                                    "这一年,我们经常在上午相遇,\n" +
                                            "总运动累计" + String.format(
                                        "%.0f",
                                        yearReportBean.sportTotalRank.sportTime!!.toDouble() / 60
                                    ) + "分钟,\n" +
                                            "运动,就是和自己较量,\n" +
                                            "放弃,你就输了,"
                                )
                            if (yearReportBean.baseInfo[0].activeTimeVal != 0) {
                                val absoluteSizeSpan3 = AbsoluteSizeSpan(68)
                                string3.setSpan(
                                    absoluteSizeSpan3,
                                    20,
                                    String.format(
                                        "%.0f",
                                        yearReportBean.sportTotalRank.sportTime!!.toDouble() / 60
                                    ).length + 20,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                string3.setSpan(
                                    ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                    20,
                                    String.format(
                                        "%.0f",
                                        yearReportBean.sportTotalRank.sportTime!!.toDouble() / 60
                                    ).length + 20,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                viewBinding.reportMorningTv.text = string3
                            }
                        } else if (yearReportBean.sportTotalRank != null && yearReportBean.baseInfo[0].activeTimeVal == 2) {
                            val string3 =
                                SpannableStringBuilder(
                                    "这一年,我们经常在下午相遇,\n" +
                                            "总运动累计" + String.format(
                                        "%.0f",
                                        yearReportBean.sportTotalRank.sportTime!!.toDouble() / 60
                                    ) + "分钟,\n" +
                                            "运动,就是和自己较量,\n" +
                                            "放弃,你就输了,"
                                )
                            if (yearReportBean.baseInfo[0].activeTimeVal != 0) {
                                val absoluteSizeSpan3 = AbsoluteSizeSpan(68)
                                string3.setSpan(
                                    absoluteSizeSpan3,
                                    20,
                                    String.format(
                                        "%.0f",
                                        yearReportBean.sportTotalRank.sportTime!!.toDouble() / 60
                                    ).length + 20,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                string3.setSpan(
                                    ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                    20,
                                    String.format(
                                        "%.0f",
                                        yearReportBean.sportTotalRank.sportTime!!.toDouble() / 60
                                    ).length + 20,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                viewBinding.reportMorningTv.text = string3
                            }
                        } else if (yearReportBean.sportTotalRank != null && yearReportBean.baseInfo[0].activeTimeVal == 3) {
                            val string3 =
                                SpannableStringBuilder(
                                    "这一年,我们经常在晚上相遇,\n" +
                                            "总运动累计" + String.format(
                                        "%.0f",
                                        yearReportBean.sportTotalRank.sportTime!!.toDouble() / 60
                                    ) + "分钟,\n" +
                                            "运动,就是和自己较量,\n" +
                                            "放弃,你就输了,"
                                )
                            if (yearReportBean.baseInfo[0].activeTimeVal != 0) {
                                val absoluteSizeSpan3 = AbsoluteSizeSpan(68)
                                string3.setSpan(
                                    absoluteSizeSpan3,
                                    20,
                                    String.format(
                                        "%.0f",
                                        yearReportBean.sportTotalRank.sportTime!!.toDouble() / 60
                                    ).length + 20,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                string3.setSpan(
                                    ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                    20,
                                    String.format(
                                        "%.0f",
                                        yearReportBean.sportTotalRank.sportTime!!.toDouble() / 60
                                    ).length + 20,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                viewBinding.reportMorningTv.text = string3
                            }
                        }

                        if (yearReportBean.sportTotalRank != null) {
                            // "总时间运动达到" is seven characters. The fixed text after the minutes is
                            // 19 characters, so the span from 7 to length - 19 covers exactly the
                            // formatted minutes.
                            val splDailyTime = SpannableStringBuilder(
                                "总时间运动达到" + String.format(
                                    "%.0f",
                                    yearReportBean.sportTotalRank.sportTime!!.toDouble() / 60
                                ) + "分钟,恭喜你,\n" +
                                        "完成了第一个运动小目标"
                            )
                            val absoluteSizeSpan2 = AbsoluteSizeSpan(68)
                            splDailyTime.setSpan(
                                absoluteSizeSpan2, 7, splDailyTime.length - 19, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            splDailyTime.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                7,
                                splDailyTime.length - 19,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            val dailyTime = String.format(
                                "%.0f",
                                yearReportBean.sportTotalRank.sportTime!!.toDouble() / yearReportBean.baseInfo[0].useDay!! / 60
                            )
                        }
                        // Only firstTimeDate is checked. The block also reads maxSportDate,
                        // maxSportDateTime and lastTimeDate with !!, so all of them must be
                        // present whenever firstTimeDate is.
                        if (yearReportBean.dateReportMaps.firstTimeDate != null) {
                            // The date strings are sliced on yyyy-MM-dd positions: 0 to 4 is the
                            // year, 5 to 7 the month and 8 onward the day, giving yyyy年MM月dd日. The
                            // day slice here ends at maxSportDate's length, so firstTimeDate must
                            // be at least that long or subSequence throws.
                            val s =
                                yearReportBean.dateReportMaps.firstTimeDate!!
                                    .subSequence(0, 4)
                                    .toString() + "年" + yearReportBean.dateReportMaps.firstTimeDate!!
                                    .subSequence(5, 7) + "月" + yearReportBean.dateReportMaps.firstTimeDate!!.subSequence(
                                    8, yearReportBean.dateReportMaps.maxSportDate!!.length
                                ) + "日,\n" + "是你运动最早的一天;"

                            val string1 =
                                SpannableStringBuilder(s)
                            val absoluteSizeSpan1 = AbsoluteSizeSpan(68)
                            // In the rebuilt text, the year sits at 0 to 4, the month at 5 to 7
                            // and the day at 8 to 10, because each inserted 年 or 月 takes the place
                            // of a dash. Each part gets a size span and a color span.
                            string1.setSpan(
                                absoluteSizeSpan1,
                                0,
                                4,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            string1.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                0,
                                4,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            val absoluteSizeSpan1s = AbsoluteSizeSpan(68)
                            string1.setSpan(
                                absoluteSizeSpan1s,
                                5,
                                7,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            string1.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                5,
                                7,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            val absoluteSizeSpan1ss = AbsoluteSizeSpan(68)
                            string1.setSpan(
                                absoluteSizeSpan1ss,
                                8,
                                10,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            string1.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                8,
                                10,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            viewBinding.reportLongestTv.text = string1

                            // Here the day is cut at a fixed 8 to 10. The spans below are set in a
                            // different order, but each of the three parts still ends up with one
                            // size span and one color span. The minutes are maxSportDateTime
                            // divided by 60 and rounded.
                            val string2 =
                                SpannableStringBuilder(
                                    (yearReportBean.dateReportMaps.maxSportDate!!
                                        .subSequence(0, 4)
                                        .toString() + "年" + yearReportBean.dateReportMaps.maxSportDate!!
                                        .subSequence(5, 7) + "月" + yearReportBean.dateReportMaps.maxSportDate!!
                                        .subSequence(8, 10)).toString() + "日,是你挥洒汗水最多\n的一天；累计运动了" + String.format(
                                        "%.0f",
                                        yearReportBean.dateReportMaps.maxSportDateTime!!.toDouble() / 60
                                    ) + "分钟"
                                )

                            val absoluteSizeSpan2 = AbsoluteSizeSpan(68)
                            string2.setSpan(
                                absoluteSizeSpan2,
                                0,
                                4,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            string2.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                5,
                                7,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            val absoluteSizeSpan2s = AbsoluteSizeSpan(68)
                            string2.setSpan(
                                absoluteSizeSpan2s,
                                8,
                                10,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            string2.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                0,
                                4,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            val absoluteSizeSpan2ss = AbsoluteSizeSpan(68)
                            string2.setSpan(
                                absoluteSizeSpan2ss,
                                5,
                                7,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            string2.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                8,
                                10,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            viewBinding.reportEarliestTv.text = string2

                            // The day slice runs to the end of lastTimeDate, so anything stored
                            // after the day digits is shown too, while the spans still mark only
                            // the first two day characters.
                            val string3 =
                                SpannableStringBuilder(
                                    yearReportBean.dateReportMaps.lastTimeDate!!
                                        .subSequence(0, 4)
                                        .toString() + "年" + yearReportBean.dateReportMaps.lastTimeDate!!
                                        .subSequence(5, 7) + "月" + yearReportBean.dateReportMaps.lastTimeDate!!.subSequence(
                                        8, yearReportBean.dateReportMaps.lastTimeDate!!.length
                                    ) + "日,这天很晚了;\n" + "你依然坚持完成今天的打卡；"
                                )

                            val absoluteSizeSpan3 = AbsoluteSizeSpan(68)
                            string3.setSpan(
                                absoluteSizeSpan3,
                                0,
                                4,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            string3.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                0,
                                4,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            val absoluteSizeSpan3s = AbsoluteSizeSpan(68)
                            string3.setSpan(
                                absoluteSizeSpan3s,
                                5,
                                7,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            string3.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                5,
                                7,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            val absoluteSizeSpan3ss = AbsoluteSizeSpan(68)
                            string3.setSpan(
                                absoluteSizeSpan3ss,
                                8,
                                10,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            string3.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.colors_FF7F53)),
                                8,
                                10,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            viewBinding.reportNightTv.text = string3
                            val string4 =
                                SpannableStringBuilder(
                                    "把所有的一言难尽，一练而尽"
                                )
                            // A fixed line with no data in it, set only when the date block runs.
                            viewBinding.reportHighestTv.text = string4
                        }
                        // The three comparisons divide calorie by 517, 780 and 320 and round the
                        // result. For calorie 5170, the first shows "10杯".
                        if (yearReportBean.sportTotalRank != null) {
                            viewBinding.totalKcalTv.text =
                                String.format("%.0f", yearReportBean.sportTotalRank.calorie)
                            viewBinding.ncTv1.text =
                                "${
                                    String.format(
                                        "%.0f",
                                        yearReportBean.sportTotalRank.calorie!!
                                            .toDouble() / 517
                                    )
                                }杯"
                            viewBinding.hgTv1.text =
                                "${
                                    String.format(
                                        "%.0f",
                                        yearReportBean.sportTotalRank.calorie!!
                                            .toDouble() / 780
                                    )
                                }顿"
                            viewBinding.hbbTv1.text =
                                "${
                                    String.format(
                                        "%.0f",
                                        yearReportBean.sportTotalRank.calorie!!
                                            .toDouble() / 320
                                    )
                                }个"
                            viewBinding.reportNameIv1.text =
                                yearReportBean.sportTotalRank.nickname
                            // Reads back the texts just set on ncTv1, hgTv1 and hbbTv1, so it must
                            // stay after those three assignments.
                            viewBinding.reportConsumeTv.text =
                                "今年的总运动消耗相当于\n" +
                                        "${viewBinding.ncTv1.text}奶茶${viewBinding.hgTv1.text}火锅${viewBinding.hbbTv1.text}汉堡"
                        }
                        // These lines run whatever the card visibility above; a missing sumSportTime
                        // (no records of that kind) shows as no time.
                        viewBinding.reportBg4TimeTv.text =
                            DateUtil.stringForTime1(yearReportBean.dumbbellYear.sumSportTime ?: 0)
                        viewBinding.reportBg4KcalTv.text =
                            yearReportBean.dumbbellYear.sumCalorie.toString()
                        viewBinding.reportBg4TimeTv1.text =
                            DateUtil.stringForTime1(yearReportBean.skipYear.sumSportTime ?: 0)
                        viewBinding.reportBg4KcalTv1.text =
                            yearReportBean.skipYear.sumCalorie.toString()
                        viewBinding.reportBg4TimeTv3.text =
                            DateUtil.stringForTime1(yearReportBean.gripYear.sumSportTime ?: 0)
                        viewBinding.reportBg4KcalTv3.text =
                            yearReportBean.gripYear.sumNum.toString()
                        if (yearReportBean.sportTotalRank != null) {
                            viewBinding.overallRankingTv.text =
                                yearReportBean.sportTotalRank.rankNum.toString()
                            // Only the part before the first "." is kept and parsed as an Int:
                            // "5400.0" becomes 5400. A sportTime without a "." makes indexOf
                            // return -1, and substring then throws.
                            viewBinding.overallTimeTv.text =
                                DateUtil.stringForTime1(
                                    (yearReportBean.sportTotalRank.sportTime!!.substring(
                                        0,
                                        yearReportBean.sportTotalRank.sportTime!!.indexOf(".")
                                    )).toInt()
                                )

                            viewBinding.overallKcalTv.text =
                                yearReportBean.sportTotalRank.calorie.toString()
                        }
                        // The same pattern as the overall ranking. Each rank object is optional,
                        // but its sportTime must contain a ".".
                        if (yearReportBean.dumbbellRank != null) {
                            viewBinding.dumbbelRankingTv.text =
                                yearReportBean.dumbbellRank.rankNum.toString()
                            viewBinding.dumbbelTimeTv.text =
                                DateUtil.stringForTime1(
                                    (yearReportBean.dumbbellRank.sportTime!!.substring(
                                        0,
                                        yearReportBean.dumbbellRank.sportTime!!.indexOf(".")
                                    )).toInt()
                                )

                            viewBinding.dumbbelKcalTv.text =
                                yearReportBean.dumbbellRank.calorie.toString()
                        }
                        // The skip rank also fills a count from num.
                        if (yearReportBean.skipRank != null) {
                            viewBinding.skipRankingTv.text =
                                yearReportBean.skipRank.rankNum.toString()
                            viewBinding.skipTimeTv.text =
                                DateUtil.stringForTime1(
                                    (yearReportBean.skipRank.sportTime!!.substring(
                                        0,
                                        yearReportBean.skipRank.sportTime!!.indexOf(".")
                                    )).toInt()
                                )
                            viewBinding.skipKcalTv.text =
                                yearReportBean.skipRank.calorie.toString()
                            viewBinding.skipNumTv.text =
                                yearReportBean.skipRank.num.toString()
                        }
                        // The grip rank shows a fixed dash instead of a calorie value.
                        if (yearReportBean.gripRank != null) {
                            viewBinding.gripRankingTv.text =
                                yearReportBean.gripRank.rankNum.toString()
                            viewBinding.gripTimeTv.text =
                                DateUtil.stringForTime1(
                                    (yearReportBean.gripRank.sportTime!!.substring(
                                        0,
                                        yearReportBean.gripRank.sportTime!!.indexOf(".")
                                    )).toInt()
                                )
                            viewBinding.gripKcalTv.text = "——"
                            viewBinding.gripNumTv.text =
                                yearReportBean.gripRank.num.toString()
                        }
                    }
                }

                // The toast is the only feedback; views already filled stay as they are.
                override fun onFailure(errMessage: String) {
                    showToast(errMessage)
                }
            })
    }

    /**
     * Wires the check-in grid and the three buttons. It only attaches listeners, and nothing is
     * captured until a button is tapped.
     */
    private fun initView() {
        yearReportCheckAapter = YearReportCheckAapter()
        // The adapter is cast to the star-projected BaseQuickAdapter type that RecyclerViewUtils
        // takes.
        RecyclerViewUtils.setRecyclerViewAdapter(
            this@YearReportActivity,
            viewBinding.checkInRv,
            yearReportCheckAapter as BaseQuickAdapter<*, *>,
            3
        )
        viewBinding.checkInRv.addItemDecoration(SpaceItemDecoration(20, 3))
        // Created once and reused by every WEIXIN share.
        mHttpDialog = HttpDialog(mContext, R.style.HttpDialog)


        // On API 30 and up: capture reportCl, save it to the gallery, then upload the saved path.
        // The upload callback then triggers shareImage.
        viewBinding.reportWechatLl.setOnClickListener {
            mHttpDialog!!.show()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bitmap = ScreenShotUtils.view2Bitmap(viewBinding.reportCl)
                val imageUri = ScreenShotUtils.saveImageToGallery3(
                    this@YearReportActivity,
                    bitmap
                )
                // saveImageToGallery3 may return null, and the !! makes that throw on the main
                // thread.
                upImage(SHARE_MEDIA.WEIXIN, imageUri!!)
            } else {
                // Below API 30, ScreenShotUtils.shotScreen handles the capture, and upImage is not
                // called from this path.
                ScreenShotUtils.shotScreen(this@YearReportActivity)
            }
        }

        // The same capture, save, upload and share chain as the WEIXIN button, but aimed at
        // WEIXIN_CIRCLE and without showing mHttpDialog first.
        viewBinding.reportFriendsLl.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bitmap = ScreenShotUtils.view2Bitmap(viewBinding.reportCl)
                val imageUri = ScreenShotUtils.saveImageToGallery3(this@YearReportActivity, bitmap)
                upImage(SHARE_MEDIA.WEIXIN_CIRCLE, imageUri!!)
            } else {
                ScreenShotUtils.shotScreen(this@YearReportActivity)
            }
        }

        viewBinding.reportLocalLl.setOnClickListener {
            // The bitmap is taken at tap time, before the permission prompt, so it reflects the
            // view as it was then.
            val bitmap = ScreenShotUtils.view2Bitmap(viewBinding.reportCl)
            XXPermissions.with(this@YearReportActivity)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        // Saving happens only when every requested permission was granted. A
                        // partial grant does nothing.
                        if (allGranted) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                ScreenShotUtils.saveImageToGallery3(this@YearReportActivity, bitmap)
                            } else {
                                ScreenShotUtils.shotScreen(this@YearReportActivity)
                            }
                        }
                    }

                    // Any denial opens the permission settings page for the denied permissions,
                    // whether or not doNotAskAgain is set.
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        XXPermissions.startPermissionActivity(
                            this@YearReportActivity,
                            permissions
                        )
                    }
                })
        }
    }

    //压缩图片
    private fun compressQuality(bm: Bitmap): Bitmap {
        // The parameter is shadowed so it can be replaced by the decoded result.
        var bm = bm
        bm.byteCount
        val bos = ByteArrayOutputStream()
        // Quality 30 JPEG is lossy and has no alpha channel, so transparent pixels come back
        // opaque. The decoded Bitmap is a new object, and the input bitmap is left as it was.
        bm.compress(Bitmap.CompressFormat.JPEG, 30, bos) //质量压缩，压缩后的数据存放到bos中
        val baos = bos.toByteArray()
        bm =
            BitmapFactory.decodeByteArray(baos, 0, baos.size)
        return bm
    }

    /**
     * Adds nothing beyond the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 上传图片
     */
    private fun upImage(platform: SHARE_MEDIA, imageUri: String) {
        // imageUri is a file path returned by the gallery save, not a content URI. The multipart
        // part is named "file", uses that full path as its file name, and is sent as image/jpeg.
        val file = File(imageUri)
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", imageUri, requestFile)

        // On success, the uploaded file's link, not the local path, goes to shareImage. On
        // failure, the dialog is dismissed here, because shareImage will not run.
        RetrofitFactory.getInstence().create(OssService::class.java).upload(body)
            .compose(Transformer.setThread())
            .subscribe(object : BaseOssObserver(mContext) {
                override fun onSuccess(t: BaseOssEntity) {
                    shareImage(platform, t.link)
                }

                override fun onFailure(errMessage: String) {
                    mHttpDialog!!.dismiss()
                    showToast(errMessage)
                }
            })
    }

    /**
     * 微信分享
     */
    private fun shareImage(platform: SHARE_MEDIA, imageUri: String) {
        // UMImage is built from the uploaded link. The image is also its own thumbnail, compressed
        // by quality.
        val image = UMImage(this, imageUri)
        image.setThumb(image)
        image.compressStyle = UMImage.CompressStyle.QUALITY
        // Dismissed before the share sheet opens, so the dialog doesn't sit on top of it.
        mHttpDialog!!.dismiss()
        ShareAction(this@YearReportActivity)
            .setPlatform(platform)
            .withMedia(image)
            .setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {}
                override fun onResult(share_media: SHARE_MEDIA) {
                    showToast(getString(R.string.share_successs))
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    // The error is logged under the "throw" tag and the user sees a generic
                    // failure toast.
                    Log.d("throw", "throw:" + throwable.message)
                    showToast(getString(R.string.failed_to_share))
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    showToast(getString(R.string.share_cancel))
                }
            }).share()
    }


    companion object {
        /**
         * Needs only a Context. No extras are passed, because the activity picks the year itself
         * from calendar.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, YearReportActivity::class.java))
        }
    }

}
