package com.zenbeza.aiyou.ui.health.fragment

import android.content.Intent
import android.text.TextUtils
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentBodyFatScale1Binding
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.activity.IndividualRemindActivity
import com.zenbeza.aiyou.ui.health.adapter.BodyFatScaleFragment1Adapter
import com.zenbeza.aiyou.ui.health.bean.BodyFatScaleFragment1Bean
import com.zenbeza.aiyou.util.AnalyUtil
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.MySystem
import com.zenbeza.aiyou.util.PPUtil

/**
 * Shows a scale reading as a list of rows, one for each metric name in the saved display order.
 * Each row has an icon, a value text, a colour, a status text and a unit.
 */
class BodyFatScaleFragment1 : BaseFragment<FragmentBodyFatScale1Binding>() {
    /**
     * This is assigned outside this method. initBodyReport dereferences it with !!, so it must be
     * set before the first report is built.
     */
    private var bodyFatScaleFragment1Adapter: BodyFatScaleFragment1Adapter? = null

    /**
     * Rebuilds the report list from a single scale reading. model must not be null: every path
     * dereferences it with !!. Rows follow the user's saved display order. An empty saved order
     * yields a single BMI row.
     */
    fun initBodyReport(model : ScaleDataModel?){

        // When present, the member profile overwrites age, height and sex on the passed model
        // before any judging. Every classification below, and the model sent on item click,
        // therefore uses the profile values. If deviceUserModel or healthMenberInfo is null, the
        // model keeps the values it arrived with.
        HealthFragment.deviceUserModel?.healthMenberInfo?.let {
            model!!.age = it.age
            model.height = it.height.toInt()
            model.sex = it.sex
        }

        // Clearing and notifying first makes each call replace the previous reading's rows instead
        // of appending to them.
        bodyFatScaleFragment1Adapter!!.data.clear()
        bodyFatScaleFragment1Adapter!!.notifyDataSetChanged()

        //显示顺序的自定义编辑
        if(!TextUtils.isEmpty(MMKVUtils.get("customEditingAdapter1"))){
            val showOrder1 = MMKVUtils.get("customEditingAdapter1")
            // The saved order is a comma-separated list of metric names. Names are matched
            // exactly, with no trimming. A name with surrounding spaces, or an empty piece left by
            // a trailing comma, adds nothing. A name that appears twice adds its row twice.
            val split = showOrder1.split(",")
            //是否小孩模式
            if(MMKVUtils.getBoolean("tzcIsBaby")){
                // In baby mode only BMI entries produce rows; every other name in the saved order
                // is ignored.
                for (i in split.indices) {
                    if (split[i]=="BMI"){
                        // judgeBmi takes age as well as BMI. -1 means low, 0 means standard, and
                        // any other result means higher. Both non-standard results are shown in
                        // red.
                        when(MySystem.judgeBmi(model!!.ppBmi.toDouble(), model.age.toInt())){
                            -1 -> {bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  split[i], PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_FF1511,getString(R.string.low))) }// 偏低
                            // Rows here are built the same way as in the BMI branch of the normal
                            // mode below.
                            0 -> {bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  split[i], PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_1FCB87,getString(R.string.standard))) }// 标准
                            else -> {bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  split[i], PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_FF1511,getString(R.string.higher))) }// 偏高
                        }
                    }
                }
            } else{//不是小孩模式
                // Each name maps to one branch of the when below. Names with no branch are skipped
                // without adding a row.
                for (i in split.indices) {
                    when (split[i]) {
                        "BMI" -> {
                            //bmi
                            when(MySystem.judgeBmi(model!!.ppBmi.toDouble(), model.age.toInt())){
                                -1 -> {bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  split[i], PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_FF1511,getString(R.string.low))) }// 偏低
                                0 -> {bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  split[i], PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_1FCB87,getString(R.string.standard))) }// 标准
                                else -> {bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  split[i], PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_FF1511,getString(R.string.higher))) }// 偏高
                            }
                        }
                        "骨量" -> {
                            //骨量
                            when (MySystem.judgeBone(
                                model!!.ppBoneKg.toDouble(),
                                model.age.toInt(),
                                model.sex.toInt()
                            )) {
                                -1 -> {
                                    // judgeBone takes the bone value, then age, then sex. These
                                    // rows carry kg as their unit.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_gl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBoneKg.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.insufficient),
                                            "kg"
                                        )
                                    )
                                }// 不足
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_gl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBoneKg.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            "kg"
                                        )
                                    )
                                }// 标准
                                else -> {
                                    // Any judgeBone result other than -1 or 0 counts as excellent
                                    // and stays green.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_gl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBoneKg.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.excellent),
                                            "kg"
                                        )
                                    )
                                }// 优秀
                            }


                        }
                        "肌肉量" -> {
                            //肌肉量
                            if (model!!.sex != null && model.sex.toInt() == 1) {
                                if (model.height==null){
                                    // This return leaves initBodyReport entirely, not just this
                                    // entry. Rows for names later in the saved order are never
                                    // added, and the click listener at the end is not set on this
                                    // call. A listener from an earlier call, holding that earlier
                                    // model, stays attached to the adapter.
                                    return
                                }
                                // Bands are checked top to bottom and the first match wins. A
                                // height of 160 lands in this band even though the next condition
                                // also covers it. In effect the bands are 0 to 160, 161 to 169,
                                // and everything else, which means 170 and up or a negative
                                // height. Example: height 165 with ppMuscleKg 43.0 is below 44 and
                                // shows insufficient in red.
                                if (model.height >= 0 && model.height < 161) {
                                    when {
                                        // A value exactly on a limit, 38.5 or 46.5 here, is
                                        // neither below nor above it and shows as standard. The
                                        // same holds in every band below.
                                        model.ppMuscleKg.toDouble() < 38.5 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_FF1511,
                                                    getString(R.string.insufficient),
                                                    "%"
                                                )
                                            )
                                        }
                                        model.ppMuscleKg.toDouble() > 46.5 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.excellent),
                                                    "%"
                                                )
                                            )
                                        }
                                        else -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.standard),
                                                    "%"
                                                )
                                            )
                                        }
                                    }
                                } else if (160 <= model.height && model.height < 170) {
                                    when {
                                        model.ppMuscleKg.toDouble() < 44 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_FF1511,
                                                    getString(R.string.insufficient),
                                                    "%"
                                                )
                                            )
                                        }// 不足

                                        model.ppMuscleKg.toDouble() > 52.4 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.excellent),
                                                    "%"
                                                )
                                            )
                                        }//优秀
                                        else -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.standard),
                                                    "%"
                                                )
                                            )
                                        }//标准
                                    }
                                } else {
                                    // Heights of 170 and up, and negative heights, use the highest
                                    // limits, 49.4 and 59.4.
                                    when {
                                        model.ppMuscleKg.toDouble() < 49.4 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_FF1511,
                                                    getString(R.string.insufficient),
                                                    "%"
                                                )
                                            )
                                        }// 不足
                                        model.ppMuscleKg.toDouble() > 59.4 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.excellent),
                                                    "%"
                                                )
                                            )
                                        }//优秀
                                        else -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.standard),
                                                    "%"
                                                )
                                            )
                                        }//标准
                                    }
                                }
                            } else {
                                // Any sex value other than 1, including a null sex, uses these
                                // lower limits. As above, the first band wins, so 150 falls here.
                                // In effect the bands are 0 to 150, 151 to 159, and the rest.
                                // Example: height 155 with ppMuscleKg 38.0 is above 37.5 and shows
                                // excellent.
                                if (model.height >= 0 && model.height < 151) {
                                    when {
                                        model.ppMuscleKg.toDouble() < 29.1 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_FF1511,
                                                    getString(R.string.insufficient),
                                                    "%"
                                                )
                                            )
                                        }// 不足
                                        model.ppMuscleKg.toDouble() > 34.7 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.excellent),
                                                    "%"
                                                )
                                            )
                                        }// 优秀
                                        else -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.standard),
                                                    "%"
                                                )
                                            )
                                        }//标准
                                    }
                                } else if (150 <= model.height && model.height < 160) {
                                    when {
                                        model.ppMuscleKg.toDouble() < 32.9 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_FF1511,
                                                    getString(R.string.insufficient),
                                                    "%"
                                                )
                                            )
                                        }//不足
                                        model.ppMuscleKg.toDouble() > 37.5 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.excellent),
                                                    "%"
                                                )
                                            )
                                        }//优秀
                                        else -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.standard),
                                                    "%"
                                                )
                                            )
                                        }//标准
                                    }
                                } else {
                                    // Heights of 160 and up, and negative heights, use the highest
                                    // limits for this sex, 36.5 and 42.5.
                                    when {
                                        model.ppMuscleKg.toDouble() < 36.5 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_FF1511,
                                                    getString(R.string.insufficient),
                                                    "%"
                                                )
                                            )
                                        }//不足
                                        model.ppMuscleKg.toDouble() > 42.5 -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.excellent),
                                                    "%"
                                                )
                                            )
                                        }//优秀
                                        else -> {
                                            bodyFatScaleFragment1Adapter!!.addData(
                                                BodyFatScaleFragment1Bean(
                                                    R.mipmap.tzc_jrl,
                                                    split[i],
                                                    PPUtil.kgToJin1(model.ppMuscleKg.toDouble())
                                                        .toString(),
                                                    R.color.colors_1FCB87,
                                                    getString(R.string.standard),
                                                    "%"
                                                )
                                            )
                                        }//标准
                                    }
                                }
                            }


                        }
                        "体脂率" -> {
                            //体脂率
                            when (MySystem.judgeBf(
                                model!!.ppBodyfatPercentage.toDouble(),
                                model.age.toInt(),
                                model.sex.toInt()
                            )) {
                                -1 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyfatPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.lean),
                                            "%"
                                        )
                                    )
                                }// 偏瘦
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyfatPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            "%"
                                        )
                                    )
                                }// 标准
                                1 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyfatPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.alert),
                                            "%"
                                        )
                                    )
                                }// 警惕
                                2 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyfatPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.chubby),
                                            "%"
                                        )
                                    )
                                }// 偏胖
                                3 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyfatPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.obesity),
                                            "%"
                                        )
                                    )
                                }// 肥胖
                                else -> {
                                    // judgeBf results outside -1 to 3 fall through to higher,
                                    // shown in red.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyfatPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.higher),
                                            "%"
                                        )
                                    )
                                }// 偏高

                            }

                        }
                        "皮下脂肪率" -> {
                            //皮下脂肪率
                            when (MySystem.judgeBodySubcutaneousFat(
                                model!!.ppBodySubcutaneousFat.toDouble(),
                                model.sex.toInt()
                            )) {
                                -1 -> {
                                    // judgeBodySubcutaneousFat takes sex but not age.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_pxzfl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodySubcutaneousFat.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            resources.getString(R.string.lean),
                                            "%"
                                        )
                                    )
                                }// 偏瘦
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_pxzfl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodySubcutaneousFat.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            resources.getString(R.string.standard),
                                            "%"
                                        )
                                    )
                                }// 标准
                                else -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_pxzfl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodySubcutaneousFat.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            resources.getString(R.string.higher),
                                            "%"
                                        )
                                    )
                                }// 偏高

                            }

                        }
                        "体水分率" -> {
                            //体水分率

                            when (MySystem.judgeWaterPercentage(
                                model!!.ppWaterPercentage.toDouble(),
                                1
                            )) {
                                -1 -> {
                                    // The second argument to judgeWaterPercentage is the constant
                                    // 1. This result therefore does not vary with model.sex,
                                    // unlike the other judges here that take sex.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tsfl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppWaterPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.low),
                                            "%"
                                        )
                                    )
                                } // 偏低
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tsfl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppWaterPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            "%"
                                        )
                                    )
                                }// 标准
                                else -> {
                                    // Any result other than -1 or 0 shows excellent in green.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_tsfl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppWaterPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.excellent),
                                            "%"
                                        )
                                    )
                                }// 优秀

                            }


                        }
                        "内脏脂肪等级" -> {

                            //内脏脂肪等级
                            when (MySystem.judgeVfal(model!!.ppVfal.toInt())) {
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_nzzfdj,
                                            split[i],
                                            model.ppVfal.toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            ""
                                        )
                                    )
                                }// 标准
                                1 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_nzzfdj,
                                            split[i],
                                            model.ppVfal.toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.vigilant),
                                            ""
                                        )
                                    )
                                }// 警惕
                                else -> {
                                    // judgeVfal results other than 0 and 1 show risk. The value is
                                    // ppVfal as-is, without kgToJin1 formatting and with no unit.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_nzzfdj,
                                            split[i],
                                            model.ppVfal.toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.risk),
                                            ""
                                        )
                                    )
                                }// 风险

                            }




                        }
                        //身体年龄
                        "身体年龄" -> {
                            // Body age is never judged: it always shows standard in green, with 岁
                            // as its unit.
                            bodyFatScaleFragment1Adapter!!.addData(
                                BodyFatScaleFragment1Bean(
                                    R.mipmap.tzc_stnl,
                                    split[i],
                                    model!!.ppBodyAge.toString(),
                                    R.color.colors_1FCB87,
                                    getString(R.string.standard),
                                    "岁"
                                )
                            )
                        }
                        "身体得分" -> {

                            //身体得分
                            when (MySystem.judgeBodyScore(model!!.ppBodyScore.toInt())) {
                                // Only judgeBodyScore results 0 to 4 add a row. Any other result
                                // leaves this entry out of the list, with no fallback row.
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_stdf,
                                            split[i],
                                            model.ppBodyScore.toString(),
                                            R.color.colors_FF1511,
                                            resources.getString(R.string.hidden_danger),
                                            ""
                                        )
                                    )
                                }//隐患
                                1 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_stdf,
                                            split[i],
                                            model.ppBodyScore.toString(),
                                            R.color.colors_FF1511,
                                            resources.getString(R.string.sub_health),
                                            ""
                                        )
                                    )
                                } // 亚健康
                                2 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_stdf,
                                            split[i],
                                            model.ppBodyScore.toString(),
                                            R.color.colors_1FCB87,
                                            resources.getString(R.string.generallys),
                                            ""
                                        )
                                    )
                                } // 一般
                                3 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_stdf,
                                            split[i],
                                            model.ppBodyScore.toString(),
                                            R.color.colors_1FCB87,
                                            resources.getString(R.string.goods),
                                            ""
                                        )
                                    )
                                } // 良好
                                4 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_stdf,
                                            split[i],
                                            model.ppBodyScore.toString(),
                                            R.color.colors_1FCB87,
                                            resources.getString(R.string.good),
                                            ""
                                        )
                                    )
                                } // 优
                            }


                        }
                        "基础代谢" -> {
                            //基础代谢
                            if (MySystem.judgeBmr(
                                    model!!.ppBMR.toInt().toDouble() / model.ppWeightKg.toDouble(),
                                    model.age.toInt(),
                                    model.sex.toInt()
                                ) == -1
                            ) {
                                // The ratio judged above is ppBMR truncated to a whole number,
                                // divided by weight in kg. For example, ppBMR 1500.7 at 60 kg
                                // gives 1500 / 60 = 25.0. This is floating-point division, so a
                                // weight of 0 gives an infinite or NaN ratio rather than an
                                // exception.
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_jcdx,
                                        split[i],
                                        model.ppBMR.toString(),
                                        R.color.colors_FF1511,
                                        getString(R.string.low),
                                        ""
                                    )
                                )
                            } else {
                                // Every judgeBmr result other than -1 is shown as excellent in
                                // green. The row shows the full ppBMR, not the truncated value
                                // used for the ratio.
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_jcdx,
                                        split[i],
                                        model.ppBMR.toString(),
                                        R.color.colors_1FCB87,
                                        getString(R.string.excellent),
                                        ""
                                    )
                                )
                            }
                        }
                        "蛋白质率" -> {

                            //蛋白质率
                            when (MySystem.judgeProteinPercentage(model!!.ppproteinPercentage.toDouble())) {
                                -1 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_dbzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppproteinPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.insufficient),
                                            "%"
                                        )
                                    )
                                }// 不足
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_dbzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppproteinPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            "%"
                                        )
                                    )
                                }// 标准
                                else -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_dbzl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppproteinPercentage.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.higher),
                                            "%"
                                        )
                                    )
                                }// 偏高

                            }


                        }
                        "去脂体重" -> {
                            //去脂体重

                            if (MMKVUtils.getInt("scaleUnit") == 3) {
                                // With scaleUnit 3 the value is shown in jin. The kg value is
                                // doubled before formatting (1 kg = 2 jin), so 52.5 kg is shown as
                                // 105 with the unit 斤.
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_qztz,
                                        split[i],
                                        PPUtil.kgToJin1(model!!.ppBodyLbw.toDouble() * 2)
                                            .toString(),
                                        R.color.colors_1FCB87,
                                        getString(R.string.standard),
                                        "斤"
                                    )
                                )
                            } else {
                                // Any scaleUnit other than 3, including an unset one, shows the kg
                                // value unchanged with the unit kg.
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_qztz,
                                        split[i],
                                        PPUtil.kgToJin1(model!!.ppBodyLbw.toDouble()).toString(),
                                        R.color.colors_1FCB87,
                                        getString(R.string.standard),
                                        "kg"
                                    )
                                )
                            }
                        }
                        "脂肪量" -> {

                            //脂肪量
                            var typename = ""
                            // getHealthFat takes weight, sex, age and fat mass, in that order.
                            // This differs from the MySystem judges above, which take the value,
                            // then age, then sex. Results 0 to 4 pick a label. Any other result
                            // leaves typename empty, and then none of the branches below adds a
                            // row, so this entry is missing from the list.
                            when (
                                AnalyUtil.getHealthFat(
                                    model!!.ppWeightKg.toDouble(),
                                    model.sex.toInt(),
                                    model.age.toInt(),
                                    model.ppBodyfatKg.toDouble()
                                )
                            ) {
                                0 -> typename =
                                    resources.getString(R.string.lean) // 偏瘦
                                1 -> typename =
                                    resources.getString(R.string.standard) //标准
                                2 -> typename =
                                    resources.getString(R.string.vigilant) //警惕
                                3 -> typename =
                                    resources.getString(R.string.chubby) //偏胖
                                4 -> typename =
                                    resources.getString(R.string.obesity) //肥胖
                            }

                            // These branches match on the label text rather than the numeric
                            // result. They rely on the lean, standard, vigilant, chubby and
                            // obesity strings being distinct in the current language; if two were
                            // equal, the first matching branch would decide the colour. Only
                            // standard is shown in green.
                            if (resources.getString(R.string.lean) == typename) {
                                bodyFatScaleFragment1Adapter!!.addData(

                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_zfl,
                                        split[i],
                                        PPUtil.kgToJin1(model.ppBodyfatKg.toDouble()).toString(),
                                        R.color.colors_FF1511,
                                        typename,
                                        "kg"
                                    )
                                )
                            } else if (resources.getString(R.string.standard) == typename) {
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_zfl,
                                        split[i], PPUtil.kgToJin1(model.ppBodyfatKg.toDouble())
                                            .toString(), R.color.colors_1FCB87, typename, "kg"
                                    )
                                )
                            } else if (resources.getString(R.string.vigilant) == typename) {
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_zfl,
                                        split[i],
                                        PPUtil.kgToJin1(model.ppBodyfatKg.toDouble()).toString(),
                                        R.color.colors_FF1511,
                                        typename,
                                        "kg"
                                    )
                                )
                            } else if (resources.getString(R.string.chubby) == typename) {
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_zfl,
                                        split[i],
                                        PPUtil.kgToJin1(model.ppBodyfatKg.toDouble()).toString(),
                                        R.color.colors_FF1511,
                                        typename,
                                        "kg"
                                    )
                                )
                            } else if (resources.getString(R.string.obesity) == typename) {
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_zfl,
                                        split[i],
                                        PPUtil.kgToJin1(model.ppBodyfatKg.toDouble()).toString(),
                                        R.color.colors_FF1511,
                                        typename,
                                        "kg"
                                    )
                                )
                            }
                        }
                        "控制体重" -> {
                            //控制体重
                            if (model!!.ppWeightKg.toDouble() > model.ppIdealWeightkg.toDouble()) {
                                // Reached when weight is above ideal weight. The same
                                // ppBodyControl value is shown here and in the branch where weight
                                // is below ideal; only the label, lose or gain, tells the two
                                // apart.
                                if (MMKVUtils.getInt("scaleUnit") == 3) {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_kztz,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyControl.toDouble() * 2)
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.need_lose_weight),
                                            "斤"
                                        )
                                    )
                                } else {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_kztz,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyControl.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.need_lose_weight),
                                            "kg"
                                        )
                                    )
                                }
                            } else if (model.ppWeightKg.toDouble() < model.ppIdealWeightkg.toDouble()) {
                                if (MMKVUtils.getInt("scaleUnit") == 3) {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_kztz,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyControl.toDouble() * 2)
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.need_gain_weight),
                                            "斤"
                                        )
                                    )
                                } else {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_kztz,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyControl.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            getString(R.string.need_gain_weight),
                                            "kg"
                                        )
                                    )
                                }
                            } else {
                                // Weight exactly equal to ideal weight, with neither comparison
                                // true, shows standard in green.
                                if (MMKVUtils.getInt("scaleUnit") == 3) {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_kztz,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyControl.toDouble() * 2)
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            "斤"
                                        )
                                    )
                                } else {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_kztz,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyControl.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            getString(R.string.standard),
                                            "kg"
                                        )
                                    )
                                }
                            }
                        }
                        "标准体重" -> {
                            //标准体重
                            if (MMKVUtils.getInt("scaleUnit") == 3) {
                                // Same unit rule as lean body weight: scaleUnit 3 doubles the kg
                                // value and labels it 斤. For example, an ideal weight of 60 kg is
                                // shown as 120.
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_bztz,
                                        split[i],
                                        PPUtil.kgToJin1(model!!.ppIdealWeightkg.toDouble() * 2)
                                            .toString(),
                                        R.color.colors_1FCB87,
                                        getString(R.string.standard),
                                        "斤"
                                    )
                                )
                            } else {
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_bztz,
                                        split[i],
                                        PPUtil.kgToJin1(model!!.ppIdealWeightkg.toDouble())
                                            .toString(),
                                        R.color.colors_1FCB87,
                                        getString(R.string.standard),
                                        "kg"
                                    )
                                )
                            }
                        }
                        "心率" -> {
                            // 心率
                            if(model!!.ppHeartRate==null){
                                // A null heart rate shows 0 followed by the rate unit string, so
                                // this entry always produces a row.
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_xl,
                                        split[i],
                                        "0" + resources.getString(R.string.second_rate),
                                        R.color.white,
                                        "",
                                        ""
                                    )
                                )
                            } else{
                                bodyFatScaleFragment1Adapter!!.addData(
                                    BodyFatScaleFragment1Bean(
                                        R.mipmap.tzc_xl,
                                        split[i],
                                        (model.ppHeartRate.toInt())
                                            .toString() + resources.getString(R.string.second_rate),
                                        R.color.white,
                                        "",
                                        ""
                                    )
                                )
                            }
                        }
                        "健康评估" -> {
                            // ppBodyHealthGrade is used as-is, without a judge. Grades outside 0
                            // to 3 show hidden danger, the same as grade 0. These rows carry the
                            // label as their value, use white, and have an empty status and unit.
                            when (model!!.ppBodyHealthGrade) {
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_jkpg,
                                            split[i],
                                            resources.getString(R.string.hidden_danger),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }//隐患
                                1 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_jkpg,
                                            split[i],
                                            resources.getString(R.string.sub_health),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                } // 亚健康
                                2 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_jkpg,
                                            split[i],
                                            resources.getString(R.string.generallys),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                } // 一般
                                3 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_jkpg,
                                            split[i],
                                            resources.getString(R.string.goods),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                } // 良好
                                else -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_jkpg,
                                            split[i],
                                            resources.getString(R.string.hidden_danger),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }

                            }


                        }
                        "身体类型" -> {
                            // 体型
                            var str = ""
                            // Body type codes 0 to 8 each map to a label. Any other code shows the
                            // same label as code 4.
                            when (model!!.ppBodyType) {
                                0 -> {
                                    str = resources.getString(R.string.thin)
                                }
                                1 -> {
                                    str = resources.getString(R.string.lean_muscle_type)
                                }
                                2 -> {
                                    str = resources.getString(R.string.muscular)
                                }
                                3 -> {
                                    str = resources.getString(R.string.lack_of_movement)
                                }
                                4 -> {
                                    str = resources.getString(R.string.standards)
                                }
                                5 -> {
                                    str = resources.getString(R.string.standard_muscle_type)
                                }
                                6 -> {
                                    str = resources.getString(R.string.puffy_obesity)
                                }
                                7 -> {
                                    str = resources.getString(R.string.fat_muscle_type)
                                }
                                8 -> {
                                    str = resources.getString(R.string.muscular_fat)
                                }
                                else -> {
                                    str = resources.getString(R.string.standards)
                                }
                            }

                            bodyFatScaleFragment1Adapter!!.addData(
                                BodyFatScaleFragment1Bean(
                                    R.mipmap.tzc_stlx,
                                    split[i],
                                    str,
                                    R.color.white,
                                    "",
                                    ""
                                )
                            )
                        }
                        "肥胖等级" -> {
                            //肥胖等级
                            when (AnalyUtil.getHealthObesity(model!!.ppBmi.toDouble())) {
                                // Only getHealthObesity results 0 to 5 add a row. Any other result
                                // leaves this entry out of the list.
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_fpdj,
                                            split[i],
                                            resources.getString(R.string.lean),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }
                                1 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_fpdj,
                                            split[i],
                                            resources.getString(R.string.standard),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                } // 标准
                                2 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_fpdj,
                                            split[i],
                                            resources.getString(R.string.standard1),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }
                                3 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_fpdj,
                                            split[i],
                                            resources.getString(R.string.obesity_level_1),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }
                                4 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_fpdj,
                                            split[i],
                                            resources.getString(R.string.obesity_level_2),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }
                                5 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_fpdj,
                                            split[i],
                                            resources.getString(R.string.obesity_level_3),
                                            R.color.white,
                                            "",
                                            ""
                                        )
                                    )
                                }

                            }


                        }
                        "健康等级" -> {
                            //健康等级
                            var str = ""
                            // Unlike obesity level, a result outside 0 to 3 still adds a row, but
                            // its value text is empty.
                            when (AnalyUtil.getHealthLevel(model!!.ppBmi.toDouble())) {
                                0 -> {
                                    str = resources.getString(R.string.lean)
                                }
                                1 -> {
                                    str = resources.getString(R.string.standard)
                                } // 标准
                                2 -> {
                                    str = resources.getString(R.string.standard1)
                                }
                                3 -> {
                                    str = resources.getString(R.string.severe_obesity)
                                }
                            }

                            bodyFatScaleFragment1Adapter!!.addData(
                                BodyFatScaleFragment1Bean(
                                    R.mipmap.tzc_jkdj,
                                    split[i],
                                    str,
                                    R.color.white,
                                    "",
                                    ""
                                )
                            )
                        }
                        "骨骼肌率" -> {
                            //骨骼肌率
                            when (MySystem.judgeBonePercentage(
                                model!!.ppBodyStandard.toDouble(),
                                model.sex.toInt()
                            )) {
                                -1 -> {
                                    // The value judged and shown here is ppBodyStandard.
                                    // judgeBonePercentage receives sex but not age.
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_ggjl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyStandard.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            resources.getString(R.string.low),
                                            "%"
                                        )
                                    )
                                }// 偏低
                                0 -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_ggjl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyStandard.toDouble())
                                                .toString(),
                                            R.color.colors_1FCB87,
                                            resources.getString(R.string.standard),
                                            "%"
                                        )
                                    )
                                }// 标准
                                else -> {
                                    bodyFatScaleFragment1Adapter!!.addData(
                                        BodyFatScaleFragment1Bean(
                                            R.mipmap.tzc_ggjl,
                                            split[i],
                                            PPUtil.kgToJin1(model.ppBodyStandard.toDouble())
                                                .toString(),
                                            R.color.colors_FF1511,
                                            resources.getString(R.string.higher),
                                            "%"
                                        )
                                    )
                                }// 偏高
                            }
                        }
                        "肌肉控制量" -> {
                            //肌肉控制量
                            bodyFatScaleFragment1Adapter!!.addData(
                                BodyFatScaleFragment1Bean(
                                    R.mipmap.tzc_jrkzl,
                                    split[i],
                                    PPUtil.kgToJin1(model!!.ppBodySMuscleControl.toDouble())
                                        .toString(),
                                    R.color.colors_FF1511,
                                    resources.getString(R.string.higher),
                                    "kg"
                                )
                            )
                        }
                        "脂肪控制量" -> {
                            //脂肪控制量，保留一位小数
                            bodyFatScaleFragment1Adapter!!.addData(
                                BodyFatScaleFragment1Bean(
                                    R.mipmap.tzc_zfkzl,
                                    split[i],
                                    String.format("%.1f", model!!.ppBodyControlLiang).toDouble()
                                        .toString(),
                                    R.color.colors_FF1511,
                                    resources.getString(R.string.higher),
                                    "kg"
                                )
                            )
                        }
                    }
                }
            }
        }else{
            // With no saved order, only a BMI row is shown. It uses its own colour and has no
            // status text. If the formatted value is null, the row shows 0.0 instead.
            bodyFatScaleFragment1Adapter!!.addData(BodyFatScaleFragment1Bean(R.mipmap.tzc_bmi,  "BMI", if(null == PPUtil.kgToJin1(model!!.ppBmi.toDouble())) "0.0" else PPUtil.kgToJin1(model.ppBmi.toDouble()).toString(), R.color.colors_55F1A6,""))
        }


        // The listener is attached only after the rows are built. It reads data[position] when the
        // row is tapped, so it always sees the list as it stands then. It captures this call's
        // model, and each call replaces the listener, so the model sent is the one from the latest
        // completed call.
        bodyFatScaleFragment1Adapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, IndividualRemindActivity::class.java)
            // The activity is started with these extra keys; renaming one here changes what the
            // activity can look up.
            intent.putExtra("img",bodyFatScaleFragment1Adapter!!.data[position].img)
            intent.putExtra("name",bodyFatScaleFragment1Adapter!!.data[position].name)
            intent.putExtra("val1",bodyFatScaleFragment1Adapter!!.data[position].val1)
            intent.putExtra("type",iType)
            intent.putExtra("startName",bodyFatScaleFragment1Adapter!!.data[position].startName)
            intent.putExtra("danwei",bodyFatScaleFragment1Adapter!!.data[position].danwei)
            // putExtra with an object only accepts types such as Parcelable or Serializable, so
            // ScaleDataModel must remain one of them for this call to build.
            intent.putExtra("model",model)
            intent.putExtra("strmac",getMac())
            startActivity(intent)
        }


    }

}
