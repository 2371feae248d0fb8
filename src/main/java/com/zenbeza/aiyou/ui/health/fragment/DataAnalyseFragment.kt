/*
 * Shows a detail card for one body-composition metric from a scale measurement, choosing the
 * metric by the integer position passed in the arguments. Before anything is drawn, onViewCreated
 * copies age, height and sex from the current member profile in HealthFragment into the model,
 * because many of the ranges below depend on those three values. A large when on position then
 * fills the same set of views for each metric: an icon, the value and unit, a segmented mSeekBar
 * with a marker fraction, a standard text whose leading phrase is tinted, and a rating chip with a
 * colored background and a hint. Ratings come from MySystem or AnalyUtil helpers. The marker
 * fractions are computed here from piecewise-linear formulas that give each bar segment an equal
 * share of the track.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentDataAnalyseBinding
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.util.AnalyUtil
import com.zenbeza.aiyou.util.MySystem
import com.zenbeza.aiyou.util.PPUtil
import com.zenbeza.aiyou.util.ShapeUtils
import com.peng.ppscale.business.device.PPUnitType
import kotlin.math.abs
import java.util.Locale

/**
 * Fragment bound to FragmentDataAnalyseBinding. Its only inputs are the two argument-backed lazy
 * values below, and all view work happens once, in onViewCreated.
 */
class DataAnalyseFragment : BaseFragment<FragmentDataAnalyseBinding>() {
    /**
     * Index of the metric to show, read from the arguments on first access and then cached. A
     * missing bundle or missing key gives 0, which selects the BMI card.
     */
    private val position by lazy {
        // The elvis covers a null arguments bundle. getInt already falls back to 0 when the key is
        // absent.
        arguments?.getInt("position", 0) ?: 0
    }
    /**
     * Measurement to show, unparceled from the arguments on first access. It is read after
     * newInstance has stored it under the same "model" key.
     */
    private val model by lazy {
        // The !! throws a NullPointerException when the fragment was created without a model
        // argument, so instances are expected to come from newInstance.
        arguments?.getParcelable<ScaleDataModel>("model")!!
    }


    companion object {
        /**
         * Creates the fragment and stores its position and model in the arguments bundle. The lazy
         * fields above read them back under the same keys, and the framework restores arguments
         * when it recreates the fragment.
         */
        fun newInstance(position: Int, scaleDataModel: ScaleDataModel): DataAnalyseFragment {
            // The keys used here must match the ones the lazy fields read, "position" and "model".
            // Any other key would leave position at 0 and make model throw.
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putParcelable("model", scaleDataModel)
            val fragment = DataAnalyseFragment()
            // Arguments are attached before the fragment is returned, so they are in place before
            // any lifecycle callback reads them.
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Fills the whole card in one pass. The profile copy at the top has to run before any branch
     * reads model.age, model.height or model.sex, because those values choose the ranges.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs first, so viewBinding is expected to be ready by the time it is read
        // below.
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, age, height and sex refer to healthMenberInfo's own properties. When
        // deviceUserModel or its healthMenberInfo is null, nothing is copied and the values
        // carried in the parcel stay in use.
        HealthFragment.deviceUserModel?.healthMenberInfo?.apply {
            model.age = age
            // The height is converted with toInt, which drops any fractional part, e.g. 170.8
            // becomes 170. The muscle branch compares this Int height against integer ranges.
            model.height = height.toInt()
            model.sex = sex
        }
        val binding = viewBinding
        // This label and the explain_list entry below are both indexed by position. Each must hold
        // an entry for every position the when handles, up to 22, or the lookup throws an index
        // exception.
        binding.mTvLabel.text = MySystem.scaleDataItem1[position]
        val explain =
            resources.getStringArray(R.array.explain_list)[position]
        // An empty explanation hides the view with GONE, so it takes no layout space. Otherwise
        // the text is shown with the view's existing visibility.
        if (TextUtils.isEmpty(explain)) {
            binding.mTvExplain.visibility = View.GONE
        } else {
            binding.mTvExplain.text = explain
        }
        // getDimension already returns pixels, and applyDimension with COMPLEX_UNIT_PX multiplies
        // by 1. radius is therefore the dp_7 dimension in pixels.
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.dp_7),resources.displayMetrics)
        // This rounded green background is only the starting state. Each rated branch below
        // recolors the chip through background, and branches that hide mTvJudge leave it as is.
        binding.mTvJudge.background = ShapeUtils.setShapeColor("#4BDC85",radius)
        // Palette shared by all branches. A segment color on the bar is reused for the chip when
        // the rating falls in that segment, so changing a value here changes both places.
        var blueColor = Color.parseColor("#8BC0FF")
        var greenColor = Color.parseColor("#55F1A6")
        var orangeColor = Color.parseColor("#FFAB5E")
        var redColor = Color.parseColor("#FF7070")
        // jinrlColor serves as the fourth step in the five-segment bars. dbzColor is used only for
        // the top grade on the obesity-grade card.
        var jinrlColor = Color.parseColor("#FF937B")
        var dbzColor = Color.parseColor("#BB7FF6")
        // Helper of the rating chip. Calling setBackgroundColorNormal on it is how every rated
        // branch recolors mTvJudge.
        val background = binding.mTvJudge.helper
        // percent has no initial value. Each branch that passes it to mSeekBar.reset assigns it on
        // every path before the call, or the code would not compile.
        var percent: Float
        // Each branch fills the card for one metric. A position without a branch leaves only the
        // label and explanation set. Every reset call passes n colors, n-1 boundary labels and n
        // segment names, and the fractions are computed so each of the n segments covers 1/n of
        // the bar.
        when (position) {
            0 -> {
                // BMI card. It has four segments whose cut points depend on whether the user is an
                // adult.
                binding.mIvLeft.setImageResource(R.mipmap.ic_bmi)
                // The value text goes through PPUtil.kgToJin1 here, as most numeric values on
                // these cards do. BMI has no unit, so mTvUnit is cleared.
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppBmi)}"
                binding.mTvUnit.text = ""
                // This phrase is the tinted prefix of the standard text in both age branches. Its
                // length sets the end of the span.
                val text = "${getString(R.string.measured_by_BMI)}"
                val bmi = model.ppBmi
                // Adults, 18 and over, use the cut points 18.5, 24 and 30. Younger users use 16,
                // 24 and 28. Each band fills one quarter of the bar.
                if (model.age >= 18) {
                    // Example for an adult BMI of 21: the second branch gives 0.25 + (21 - 18.5) /
                    // 5.5 / 4 = 0.364, a little past the start of the standard quarter.
                    if (bmi < 18.5) {
                        percent = (bmi / 18.5 * 1 / 4f).toFloat()
                    } else if (bmi >= 18.5 && bmi < 24.0) {
                        percent = ((1f / 4) + (bmi - 18.5) / 5.5 * 1 / 4f).toFloat()
                    } else if (bmi <= 30) {
                        percent = ((1f / 2) + (bmi - 24) / 6 * 1 / 4f).toFloat()
                    } else {
                        // Above 30 the last quarter is spread over BMI 30 to 100. BMI 37 gives
                        // 0.75 + 7 / 70 / 4 = 0.775.
                        percent = ((3f / 4) + (bmi - 30) / 70 * 1 / 4f).toFloat()
                    }
                    // The three labels match the adult cut points above. They sit at the quarter
                    // edges 0.25, 0.5 and 0.75.
                    binding.mSeekBar.reset(
                        arrayOf(blueColor, greenColor, orangeColor, redColor),
                        arrayOf("18.5", "24.0", "30.0"),
                        arrayOf(
                            getString(R.string.lean),
                            getString(R.string.standard),
                            getString(R.string.chubby),
                            getString(R.string.obesity)
                        ),
                        percent
                    )
                    // The explanation bmi_1 is appended after the tinted phrase and keeps the
                    // view's own text color.
                    val resType = "${getString(R.string.bmi_1)}"
                    val sequence = SpannableStringBuilder(text + resType)
                    val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                    // The span covers only [0, text.length), the leading measured_by_BMI phrase,
                    // in tv_black_4.
                    sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.mTvStandard.text = sequence
                } else {
                    // Example for a 12-year-old with BMI 15: 15 / 16 / 4 = 0.234, inside the lean
                    // quarter.
                    if (bmi < 16) {
                        percent = (bmi / 16 * 1 / 4f).toFloat()
                    } else if (bmi >= 16 && bmi < 24) {
                        percent = ((1f / 4) + (bmi - 16) / 8 * 1 / 4f).toFloat()
                    } else if (bmi <= 28) {
                        percent = ((1f / 2) + (bmi - 24) / 4 * 1 / 4f).toFloat()
                    } else {
                        // Above 28 the last quarter covers 28 to 100. BMI 32 gives 0.75 + 4 / 72 /
                        // 4 = 0.764.
                        percent = ((3f / 4) + (bmi - 28) / 72 * 1 / 4f).toFloat()
                    }
                    // The labels here use the under-18 cut points so that they line up with the
                    // fractions just computed.
                    binding.mSeekBar.reset(
                        arrayOf(blueColor, greenColor, orangeColor, redColor),
                        arrayOf("16.0", "24.0", "28.0"),
                        arrayOf(
                            getString(R.string.lean),
                            getString(R.string.standard),
                            getString(R.string.chubby),
                            getString(R.string.obesity)
                        ),
                        percent
                    )
                    // bmi_2 replaces bmi_1 as the explanation for users under 18. Everything else
                    // about the span is built the same way.
                    val resType = "${getString(R.string.bmi_2)}"
                    val sequence = SpannableStringBuilder(text + resType)
                    val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                    sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.mTvStandard.text = sequence

                }
                // The rating comes from MySystem.judgeBmi with the same BMI and age, not from the
                // fraction above. Results -1, 0, 1 and 2 map to lean, standard, chubby and
                // obesity; any other result leaves the chip unchanged.
                val judgeBmi = MySystem.judgeBmi(model.ppBmi, model.age)
                when (judgeBmi) {
                    -1 -> {
                        binding.mTvJudge.text = getString(R.string.lean)
                        background.setBackgroundColorNormal(blueColor)
                        binding.mTvHint.text = getString(R.string.bmi_3)
                    }
                    0 -> {
                        background.setBackgroundColorNormal(greenColor)
                        binding.mTvJudge.text = getString(R.string.standard)
                        binding.mTvHint.text = getString(R.string.bmi_4)
                    }
                    1 -> {
                        background.setBackgroundColorNormal(orangeColor)
                        binding.mTvJudge.text = getString(R.string.chubby)
                        binding.mTvHint.text = getString(R.string.bmi_5)
                    }
                    2 -> {
                        background.setBackgroundColorNormal(redColor)
                        binding.mTvJudge.text = getString(R.string.obesity)
                        binding.mTvHint.text = getString(R.string.bmi_6)
                    }
                }
            }
            //body fat
            1 -> {
                // Body fat card. It has five segments whose four cut points come from a table
                // keyed by sex and age.
                binding.mIvLeft.setImageResource(R.mipmap.ic_tizhilu)
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppBodyfatPercentage)}"
                // The value is already a percentage, so the unit is a literal % whatever ppSign
                // holds.
                binding.mTvUnit.text = "%"
                // Both vals are assigned exactly once on each path through the when below. Every
                // when has an else, so the compiler accepts them as definitely assigned.
                val percentArray: Array<String>
                val resType: String
                // The sex == 1 table goes up to 17 in small steps, then 18..40, 40..60 and older.
                // when takes the first matching branch, so age 40 uses the 18..40 row and age 60
                // the 40..60 row.
                if (model.sex == 1) {
                    when (model.age) {
                        in 0..14 -> {
                            // percentArray holds the four bar labels with a trailing %. resType is
                            // the standard range printed in the text, from 0.1 above the first cut
                            // point up to the second.
                            percentArray = arrayOf("6.9%", "15.9%", "24.9%", "29.9%")
                            resType = "7.0~15.9"
                        }

                        14 -> {
                            percentArray = arrayOf("6.9%", "14.9%", "23.9%", "28.9%")
                            resType = "7.0~14.9"
                        }
                        15 -> {
                            percentArray = arrayOf("7.9%", "14.9%", "23.9%", "28.9%")
                            resType = "8.0~14.9"
                        }
                        16 -> {
                            percentArray = arrayOf("7.9%", "15.9%", "23.9%", "27.9%")
                            resType = "8.0~15.9"
                        }
                        17 -> {
                            percentArray = arrayOf("8.9%", "15.9%", "22.9%", "27.9%")
                            resType = "9.0~15.9"
                        }
                        in 18..40 -> {
                            // Adult row for ages 18 to 40: lean below 10.9, standard up to 16.9,
                            // then steps at 21.9 and 26.9.
                            percentArray = arrayOf("10.9%", "16.9%", "21.9%", "26.9%")
                            resType = "11.0~16.9"
                        }
                        in 40..60 -> {
                            percentArray = arrayOf("11.9%", "17.9%", "22.9%", "27.9%")
                            resType = "12.0~17.9"
                        }
                        else -> {
                            percentArray = arrayOf("13.9%", "19.9%", "24.9%", "29.9%")
                            resType = "14.0~19.9"
                        }

                    }
                } else {
                    // The other sex uses a table with yearly steps from 7 to 17 and higher cut
                    // points at each age.
                    when (model.age) {
                        in 0..7 -> {
                            percentArray = arrayOf("7.9%", "15.9%", "24.9%", "28.9%")
                            resType = "8.0~15.9"
                        }
                        7 -> {
                            percentArray = arrayOf("8.9%", "16.9%", "24.9%", "29.9%")
                            resType = "9.0~16.9"
                        }
                        8 -> {
                            percentArray = arrayOf("9.9%", "17.9%", "25.9%", "30.9%")
                            resType = "10.0~17.9"
                        }
                        9 -> {
                            percentArray = arrayOf("9.9%", "18.9%", "27.9%", "31.9%")
                            resType = "10.0~18.9"
                        }
                        10 -> {
                            percentArray = arrayOf("10.9%", "19.9%", "28.9%", "32.9%")
                            resType = "11.0~19.9"
                        }
                        11 -> {
                            percentArray = arrayOf("12.9%", "21.9%", "30.9%", "34.9%")
                            resType = "13.0~21.9"
                        }
                        12 -> {
                            percentArray = arrayOf("13.9%", "22.9%", "31.9%", "35.9%")
                            resType = "14.0~22.9"
                        }
                        13 -> {
                            percentArray = arrayOf("14.9%", "24.9%", "33.9%", "37.9%")
                            resType = "15.0~24.9"
                        }
                        14 -> {
                            percentArray = arrayOf("16.9%", "25.9%", "34.9%", "38.9%")
                            resType = "17.0~25.9"
                        }
                        15 -> {
                            percentArray = arrayOf("17.9%", "26.9%", "35.9%", "39.9%")
                            resType = "18.0~26.9"
                        }

                        16 -> {
                            percentArray = arrayOf("18.9%", "27.9%", "36.9%", "40.9%")
                            resType = "19.0~27.9"
                        }
                        17 -> {
                            percentArray = arrayOf("19.9%", "27.9%", "36.9%", "40.9%")
                            resType = "20.0~27.9"
                        }

                        in 18..40 -> {
                            // Adult row for the other sex: the standard band printed in the text
                            // is 21.0 to 27.9.
                            percentArray = arrayOf("20.9%", "27.9%", "34.9%", "39.9%")
                            resType = "21.0~27.9"
                        }
                        in 40..60 -> {
                            percentArray = arrayOf("21.9%", "28.9%", "35.9%", "40.9%")
                            resType = "22.0~28.9"
                        }
                        else -> {
                            percentArray = arrayOf("22.9%", "29.9%", "36.9%", "41.9%")
                            resType = "23.0~29.9"
                        }
                    }
                }
                val pointSeekbarList = mutableListOf<Double>()
                percentArray.forEach {
                    val number =
                        it.substring(0, it.length - 1)
                    pointSeekbarList.add(number.toDouble())
                }
                // With four cut points, the loop below always assigns this value: either at the
                // first cut point above the measurement, or at the last index.
                var resPercent = 0f
                // Finds the first cut point above the body fat value and places the marker in
                // proportion inside that fifth of the bar. With cut points 10.9, 16.9, 21.9 and
                // 26.9 and 20% fat, index 2 matches: 2 / 5 + 0.2 * (20 - 16.9) / 5 = 0.524.
                for ((index, fl) in pointSeekbarList.withIndex()) {
                    if (model.ppBodyfatPercentage < fl) {
                        // Below the first cut point the first fifth starts at 0. For example, 8%
                        // against 10.9 gives 0.2 * 8 / 10.9 = 0.147.
                        resPercent = if (index == 0) {
                            (1f / 5 * (model.ppBodyfatPercentage / fl).toFloat())
                        } else {
                            index / 5f + (1f / 5) * ((model.ppBodyfatPercentage - pointSeekbarList[index - 1]) / (fl - pointSeekbarList[index - 1])).toFloat()
                        }

                        break
                    }else{
                        // This branch is reached only when no cut point lies above the value. The
                        // last fifth then runs from the top cut point to 100, so 30% against 26.9
                        // gives 0.8 + 3.1 / 73.1 / 5 = 0.808.
                        if (index == pointSeekbarList.size - 1) {
                            resPercent = ((model.ppBodyfatPercentage - fl) / (100 - fl) * 1 / 5 + 0.8).toFloat()
                        }
                    }
                }
                // The standard text is tz_1, tinted, followed by tz_2, the resType range and
                // between.
                var text = "${getString(R.string.tz_1)}"
                text =
                    text + getString(R.string.tz_2) + "${resType}" + getString(R.string.between)
                val sequence = SpannableStringBuilder(text)
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                // The span length is taken again from the same resource, so it covers exactly the
                // tz_1 prefix at the start of text.
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, "${getString(R.string.tz_1)}".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence
                // The percent labels are passed unchanged and keep their % sign. The five names
                // pair with the five colors from lean to obesity.
                binding.mSeekBar.reset(
                    arrayOf(blueColor, greenColor, orangeColor, jinrlColor, redColor),
                    percentArray,
                    arrayOf(
                        getString(R.string.lean),
                        getString(R.string.standard),
                        getString(R.string.vigilant),
                        getString(R.string.chubby),
                        getString(R.string.obesity)
                    ),
                    resPercent,
                )

                val fat = model.ppBodyfatPercentage
                // judgeBf gets fat, age and sex separately and decides the rating on its own, so
                // its boundaries are not read from percentArray. Results -1 to 3 select lean,
                // standard, alert, chubby and obesity, using the five bar colors in order.
                val judgeBf = MySystem.judgeBf(fat, model.age, model.sex)
                when (judgeBf) {
                    -1 -> {
                        binding.mTvJudge.text = getString(R.string.lean)
                        background.setBackgroundColorNormal(blueColor)
                        binding.mTvHint.text = getString(R.string.tz_4)
                    }
                    0 -> {
                        binding.mTvJudge.text = getString(R.string.standard)
                        background.setBackgroundColorNormal(greenColor)
                        binding.mTvHint.text = getString(R.string.tz_5)
                    }
                    1 -> {
                        binding.mTvJudge.text = getString(R.string.alert)
                        background.setBackgroundColorNormal(orangeColor)
                        binding.mTvHint.text = getString(R.string.tz_6)
                    }
                    2 -> {
                        binding.mTvJudge.text = getString(R.string.chubby)
                        background.setBackgroundColorNormal(jinrlColor)
                        binding.mTvHint.text = getString(R.string.tz_7)
                    }
                    3 -> {
                        binding.mTvJudge.text = getString(R.string.obesity)
                        background.setBackgroundColorNormal(redColor)
                        binding.mTvHint.text = getString(R.string.tz_8)
                    }
                }
            }
            //muscle
            2 -> {
                // Muscle card. It has three segments around a standard range chosen by sex and
                // height in cm.
                binding.mIvLeft.setImageResource(R.mipmap.ic_muscle_home)
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppMuscleKg)}"
                // When ppSign is 1 the unit shown is Lb; any other value shows kg. The same test
                // later chooses how the range labels are written.
                if (model.ppSign == 1) {
                    binding.mTvUnit.text = "Lb"
                } else {
                    binding.mTvUnit.text = "kg"
                }
                // range text, e.g. "38.5~46.5kg"
                var muscleLowValue = ""
                // For sex == 1, heights up to 160 cm, 160 to 169 and 170 or more use different
                // ranges. A height of exactly 160 takes the first row.
                if (model.sex == 1) {
                    when (model.height) {
                        in 0..160 -> {
                            // The cut points compared here are the kg figures for both unit
                            // settings; only the label strings depend on ppSign. Example at 42.5:
                            // 1/3 + 4.0 / 8.0 / 3 = 0.5, the middle of the bar.
                            if (model.ppMuscleKg < 38.5) {
                                percent = (model.ppMuscleKg / 38.5 * 1 / 3f).toFloat()
                            } else if (model.ppMuscleKg > 46.5) {
                                // Above the range, the last third spans up to 100, which is where
                                // 100 - 46.5 = 53.5 comes from.
                                percent =
                                    ((2f / 3) + (model.ppMuscleKg - 46.5) / 53.5 * 1 / 3f).toFloat()
                            } else {
                                percent =
                                    ((1f / 3) + (model.ppMuscleKg - 38.5) / 8.0 * 1 / 3f).toFloat()
                            }
                            muscleLowValue = "38.5~46.5kg"
                            if (model.ppSign == 1) {
                                // In pounds each kg bound is converted with PPUtil.getWeight and
                                // Unit_LB. Lb is appended only after the upper value, which the
                                // split below relies on.
                                muscleLowValue = "${PPUtil.getWeight(PPUnitType.Unit_LB, 38.5)}~${
                                    PPUtil.getWeight(
                                        PPUnitType.Unit_LB,
                                        46.5
                                    )
                                }Lb"
                            }
                        }
                        in 160..169 -> {
                            // The middle third here is 8.5 wide, from 44 up to 52.5. For example,
                            // 48.25 gives 1/3 + 4.25 / 8.5 / 3 = 0.5.
                            if (model.ppMuscleKg < 44) {
                                percent = (model.ppMuscleKg / 44 * 1 / 3f).toFloat()
                            } else if (model.ppMuscleKg > 52.4) {
                                percent =
                                    ((2f / 3) + (model.ppMuscleKg - 52.5) / 47.5 * 1 / 3f).toFloat()
                            } else {
                                percent =
                                    ((1f / 3) + (model.ppMuscleKg - 44) / 8.5 * 1 / 3f).toFloat()
                            }
                            muscleLowValue = "44~52.4kg"
                            if (model.ppSign == 1) {
                                muscleLowValue = "${PPUtil.getWeight(PPUnitType.Unit_LB, 44.0)}~${
                                    PPUtil.getWeight(
                                        PPUnitType.Unit_LB,
                                        52.4
                                    )
                                }Lb"
                            }
                        }
                        else -> {
                            // Remaining heights, 170 cm and over for this sex, use the 49.4 to
                            // 59.4 kg range.
                            if (model.ppMuscleKg < 49.4) {
                                percent = (model.ppMuscleKg / 49.4 * 1 / 3f).toFloat()
                            } else if (model.ppMuscleKg > 59.4) {
                                percent =
                                    ((2f / 3) + (model.ppMuscleKg - 59.4) / 40.6 * 1 / 3f).toFloat()
                            } else {
                                percent =
                                    ((1f / 3) + (model.ppMuscleKg - 49.4) / 9.899999999999999 * 1 / 3f).toFloat()
                            }
                            muscleLowValue = "49.4~59.4kg"
                            if (model.ppSign == 1) {
                                muscleLowValue = "${PPUtil.getWeight(PPUnitType.Unit_LB, 49.4)}~${
                                    PPUtil.getWeight(
                                        PPUnitType.Unit_LB,
                                        59.4
                                    )
                                }Lb"
                            }
                        }
                    }
                } else {
                    // The other sex splits heights at up to 150, 150 to 159, and 160 or more. A
                    // height of exactly 150 takes the first row.
                    when (model.height) {
                        in 0..150 -> {
                            // Example at 32.0 kg in this row: 1/3 + 2.9 / 5.6 / 3 = 0.506.
                            if (model.ppMuscleKg < 29.1) {
                                percent = (model.ppMuscleKg / 29.1 * 1 / 3f).toFloat()
                            } else if (model.ppMuscleKg > 34.7) {
                                percent =
                                    ((2f / 3) + (model.ppMuscleKg - 34.7) / 65.3 * 1 / 3f).toFloat()
                            } else {
                                percent =
                                    ((1f / 3) + (model.ppMuscleKg - 29.1) / 5.6 * 1 / 3f).toFloat()
                            }
                            muscleLowValue = "29.1~34.7kg"
                            if (model.ppSign == 1) {
                                muscleLowValue = "${PPUtil.getWeight(PPUnitType.Unit_LB, 29.1)}~${
                                    PPUtil.getWeight(
                                        PPUnitType.Unit_LB,
                                        34.7
                                    )
                                }Lb"
                            }
                        }
                        in 150..159 -> {
                            // For heights 151 to 159, the middle third is 4.6 wide, from 32.9 to
                            // 37.5.
                            if (model.ppMuscleKg < 32.9) {
                                percent = (model.ppMuscleKg / 32.9 * 1 / 3f).toFloat()
                            } else if (model.ppMuscleKg > 37.5) {
                                percent =
                                    ((2f / 3) + (model.ppMuscleKg - 37.5) / 62.5 * 1 / 3f).toFloat()
                            } else {
                                percent =
                                    ((1f / 3) + (model.ppMuscleKg - 32.9) / 4.6 * 1 / 3f).toFloat()
                            }
                            muscleLowValue = "32.9~37.5kg"
                            if (model.ppSign == 1) {
                                muscleLowValue = "${PPUtil.getWeight(PPUnitType.Unit_LB, 32.9)}~${
                                    PPUtil.getWeight(
                                        PPUnitType.Unit_LB,
                                        37.5
                                    )
                                }Lb"
                            }
                        }
                        else -> {
                            // Heights of 160 or more for this sex use 36.5 to 42.5 kg. A value of
                            // 39.5 lands at 1/3 + 3 / 6 / 3 = 0.5.
                            if (model.ppMuscleKg < 36.5) {
                                percent = (model.ppMuscleKg / 36.5 * 1 / 3f).toFloat()
                            } else if (model.ppMuscleKg > 42.5) {
                                percent =
                                    ((2f / 3) + (model.ppMuscleKg - 42.5) / 57.5 * 1 / 3f).toFloat()
                            } else {
                                percent =
                                    ((1f / 3) + (model.ppMuscleKg - 36.5) / 6.0 * 1 / 3f).toFloat()
                            }
                            muscleLowValue = "36.5~42.5kg"
                            if (model.ppSign == 1) {
                                muscleLowValue = "${PPUtil.getWeight(PPUnitType.Unit_LB, 36.5)}~${
                                    PPUtil.getWeight(
                                        PPUnitType.Unit_LB,
                                        42.5
                                    )
                                }Lb"
                            }
                        }
                    }
                }
                // Splits the range text into the two bar labels. "38.5~46.5kg" gives "38.5kg" and
                // "46.5kg": the upper part already carries the unit, so only the lower part needs
                // one added.
                var muscleArray = arrayOf(
                    muscleLowValue.split("~")[0] + "kg",
                    muscleLowValue.split("~")[1]
                )
                // In pounds the same split adds Lb to the lower value, since the upper value
                // already ends in Lb.
                if (model.ppSign == 1) {
                    muscleArray = arrayOf(
                        muscleLowValue.split("~")[0] + "Lb",
                        muscleLowValue.split("~")[1]
                    )
                }
                // Three colors and names for two boundary labels, so each third of the bar spans
                // 1/3 and the labels sit at 1/3 and 2/3.
                binding.mSeekBar.reset(
                    arrayOf(blueColor, greenColor, orangeColor),
                    muscleArray, arrayOf(
                        getString(R.string.low),
                        getString(R.string.standard),
                        getString(R.string.excellent)
                    ), percent
                )
                // The standard text is jrl_1, tinted, then jrl_2 and the unit-suffixed range
                // followed by between.
                var text = getString(R.string.jrl_1)
                val resType =
                    muscleLowValue + getString(R.string.between)
                text = text + getString(R.string.jrl_2) + resType
                val sequence = SpannableStringBuilder(text)
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.jrl_1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence
                // AnalyUtil.getAnaly1 receives the value and the two unit-suffixed bounds. A
                // result of 0 shows low in blue, 1 shows standard in green, and any other result
                // shows excellent in orange.
                val analyLower = AnalyUtil.getAnaly1(model.ppMuscleKg,muscleArray.toList())
                when (analyLower) {
                    0 -> {
                        binding.mTvJudge.text = getString(R.string.low)
                        background.setBackgroundColorNormal(blueColor)
                        binding.mTvHint.text = getString(R.string.jrl_3)
                    }
                    1 -> {
                        binding.mTvJudge.text = getString(R.string.standard)
                        background.setBackgroundColorNormal(greenColor)
                        binding.mTvHint.text = getString(R.string.jrl_4)
                    }
                    else -> {
                        binding.mTvJudge.text = getString(R.string.excellent)
                        background.setBackgroundColorNormal(orangeColor)
                        binding.mTvHint.text = getString(R.string.jrl_5)
                    }
                }

            }
            //Moisture percentage
            3 -> {
                // Water card. The ranges are fixed by sex: 55–65 for sex == 1 and 45–60 otherwise,
                // over three segments.
                binding.mIvLeft.setImageResource(R.mipmap.ic_water_percentage)
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppWaterPercentage)}"
                binding.mTvUnit.text = "%"
                var moisture = ""
                if (model.sex == 1) {
                    // Example for sex == 1 at 60%: the middle branch gives 1/3 + (60 - 54) / 11 /
                    // 3 = 0.515. Exactly 55 and 65 both stay in the middle branch.
                    if (model.ppWaterPercentage < 55.0) {
                        percent = (model.ppWaterPercentage / 54 * 1 / 3f).toFloat()
                    } else if (model.ppWaterPercentage > 65.0) {
                        percent =
                            ((2f / 3) + (model.ppWaterPercentage - 65) / 35 * 1 / 3f).toFloat()
                    } else {
                        percent =
                            ((1f / 3) + (model.ppWaterPercentage - 54) / 11 * 1 / 3f).toFloat()
                    }
                    // This string is used twice: split into the two bar labels, and printed whole
                    // in the standard text.
                    moisture = "55%~65%"
                } else {
                    // Example for the other sex at 50%: 1/3 + (50 - 44) / 16 / 3 = 0.458. Because
                    // of the <=, exactly 60 still counts as the middle branch.
                    if (model.ppWaterPercentage < 45.0) {
                        percent = (model.ppWaterPercentage / 44 * 1 / 3).toFloat()
                    } else if (model.ppWaterPercentage <= 60.0) {
                        percent =
                            ((1f / 3) + (model.ppWaterPercentage - 44) / 16 * 1 / 3f).toFloat()
                    } else {
                        percent =
                            ((2f / 3) + (model.ppWaterPercentage - 60) / 40 * 1 / 3f).toFloat()
                    }
                    moisture = "45%~60%"
                }
                // Splitting "55%~65%" on ~ yields the two labels "55%" and "65%". The string must
                // contain exactly one ~ for the label count to match the three colors.
                binding.mSeekBar.reset(
                    arrayOf(blueColor, greenColor, orangeColor),
                    moisture.split("~").toTypedArray(),
                    arrayOf(
                        getString(R.string.insufficient),
                        getString(R.string.standard),
                        getString(R.string.excellent)
                    ),
                    percent
                )
                // The standard text is tsf_1, tinted, then tsf_2, the whole range with its %
                // signs, and between.
                var text = getString(R.string.tsf_1)
                val resType =
                    moisture + getString(R.string.between)
                text = text + getString(R.string.tsf_2) + resType
                val sequence = SpannableStringBuilder(text)
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.tsf_1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence

                // MySystem.judgeWaterPercentage decides the rating from the value and sex. Results
                // -1 and 0 map to insufficient and standard, and anything else to excellent.
                val judgeWaterPercentage =
                    MySystem.judgeWaterPercentage(model.ppWaterPercentage, model.sex)
                when (judgeWaterPercentage) {
                    -1 -> {
                        background.setBackgroundColorNormal(blueColor)
                        binding.mTvJudge.text = getString(R.string.insufficient)
                        binding.mTvHint.text = getString(R.string.tsf_3)
                    }
                    0 -> {
                        background.setBackgroundColorNormal(greenColor)
                        binding.mTvJudge.text = getString(R.string.standard)
                        binding.mTvHint.text = getString(R.string.tsf_4)
                    }
                    else -> {
                        background.setBackgroundColorNormal(orangeColor)
                        binding.mTvJudge.text = getString(R.string.excellent)
                        binding.mTvHint.text = getString(R.string.tsf_5)
                    }
                }

            }

            //bone
            4 -> {
                // Bone card. The bar labels are a fixed low and high pair per sex, while the
                // standard text names a single minimum that depends on age.
                binding.mIvLeft.setImageResource(R.mipmap.ic_bone)
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppBoneKg)}"
                if (model.ppSign == 1) {
                    binding.mTvUnit.text = "Lb"
                } else {
                    binding.mTvUnit.text = "kg"
                }
                // bone is assigned in every branch below and later parsed back into a number, so
                // each value must end in a two-letter unit.
                var bone = ""

                // The defaults are the kg pair for the other sex. Every other path replaces them,
                // so only kg with that sex keeps these strings.
                var boneLowValuj = "1.8kg"
                var boneHighValuj = "2.2kg"
                if (model.sex == 1) {
                    if (model.ppSign == 1) {
                        boneLowValuj = "${PPUtil.getWeight(PPUnitType.Unit_LB, 2.5)}Lb"
                        boneHighValuj = "${PPUtil.getWeight(PPUnitType.Unit_LB, 3.2)}Lb"
                        // In pounds for sex == 1, ages up to 60 use 2.5, 61 to 74 use 2.9, and
                        // older ages 3.2, each converted with getWeight. Age 60 takes the first
                        // row.
                        when (model.age) {
                            in 0..60 -> {
                                bone = "${PPUtil.getWeight(PPUnitType.Unit_LB, 2.5)}Lb"
                            }
                            in 60..74 -> {
                                bone = "${PPUtil.getWeight(PPUnitType.Unit_LB, 2.9)}Lb"
                            }
                            else -> {
                                bone = "${PPUtil.getWeight(PPUnitType.Unit_LB, 3.2)}Lb"
                            }
                        }
                    } else {
                        // In kg for sex == 1 the bar labels become 2.5 and 3.2, and the age rows
                        // use the same split as in pounds.
                        boneLowValuj = "2.5kg"
                        boneHighValuj = "3.2kg"
                        when (model.age) {
                            in 0..60 -> {
                                bone = "2.5kg"
                            }
                            in 60..74 -> {
                                bone = "2.9kg"
                            }
                            else -> {
                                bone = "3.2kg"
                            }
                        }
                    }
                } else {
                    if (model.ppSign == 1) {
                        boneLowValuj = "${PPUtil.getWeight(PPUnitType.Unit_LB, 1.8)}Lb"
                        boneHighValuj = "${PPUtil.getWeight(PPUnitType.Unit_LB, 2.2)}Lb"
                        // In pounds for the other sex the minimum steps 1.8, 2.2 and 2.5, split at
                        // ages 60 and 74 as above.
                        when (model.age) {
                            in 0..60 -> {
                                bone = "${PPUtil.getWeight(PPUnitType.Unit_LB, 1.8)}Lb"
                            }
                            in 60..74 -> {
                                bone = "${PPUtil.getWeight(PPUnitType.Unit_LB, 2.2)}Lb"
                            }
                            else -> {
                                bone = "${PPUtil.getWeight(PPUnitType.Unit_LB, 2.5)}Lb"
                            }
                        }
                    } else {
                        // In kg for the other sex the age split is at 45 and 59 instead: ages up
                        // to 45 give 1.8, 46 to 59 give 2.2, and older ages 2.5.
                        when (model.age) {
                            in 0..45 -> {
                                bone = "1.8kg"
                            }
                            in 45..59 -> {
                                bone = "2.2kg"
                            }
                            else -> {
                                bone = "2.5kg"
                            }
                        }
                    }
                }
                val booneSta1 = bone.substring(0, bone.length - 2)
                val start = booneSta1.toDouble()
                val xishu = 0.7
                var boneSeek = 0f
                // Sets the marker position. Above 3.2 it starts at 0.7; exactly 3.2 and 2.5 pin it
                // at 0.66 and 0.33; between 2.5 and 3.2 it starts at 0.35; below 2.5 it grows from
                // 0. Each case adds (value - base) / start / 3.
                if (model.ppBoneKg > 3.2) {
                    boneSeek = ((model.ppBoneKg - 3.2) / start / 3 + xishu).toFloat()
                } else if (model.ppBoneKg == 3.2) {
                    boneSeek = 0.66f
                } else if (model.ppBoneKg == 2.5) {
                    boneSeek = 0.33f
                } else if (model.ppBoneKg > 2.5) {
                    boneSeek = (0.5 * xishu + (model.ppBoneKg - 2.5) / start / 3).toFloat()

                } else {
                    // Example with start 1.8 and 2.0 kg of bone: 2.0 / 1.8 / 3 = 0.370, inside the
                    // first third.
                    boneSeek = (model.ppBoneKg / start / 3).toFloat()
                }
                // The bar labels are the fixed low and high pair, not the age-based minimum
                // printed in the text.
                binding.mSeekBar.reset(
                    arrayOf(blueColor, greenColor, orangeColor),
                    arrayOf(boneLowValuj, boneHighValuj), arrayOf(
                        getString(R.string.insufficient),
                        getString(R.string.standard),
                        getString(R.string.excellent)
                    ), boneSeek
                )
                var text = getString(R.string.gl1)
                // The standard text states the single minimum from bone, followed by above.
                val resType = "$bone" + getString(R.string.above)
                text = text + getString(R.string.gl2) + resType
                val sequence = SpannableStringBuilder(text)
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.gl1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence
                // AnalyUtil.getAnaly2 compares ppBoneKg with the unit-suffixed low and high
                // strings. Results 0, 1 and any other value map to insufficient, standard and
                // excellent.
                val judgeBoneKg = AnalyUtil.getAnaly2(model.ppBoneKg, boneLowValuj, boneHighValuj)

                when (judgeBoneKg) {
                    0 -> {
                        background.setBackgroundColorNormal(blueColor)
                        binding.mTvJudge.text = getString(R.string.insufficient)
                        binding.mTvHint.text = getString(R.string.gl3)
                    }
                    1 -> {
                        background.setBackgroundColorNormal(greenColor)
                        binding.mTvJudge.text = getString(R.string.standard)
                        binding.mTvHint.text = getString(R.string.gl4)
                    }
                    else -> {
                        background.setBackgroundColorNormal(orangeColor)
                        binding.mTvJudge.text = getString(R.string.excellent)
                        binding.mTvHint.text = getString(R.string.gl5)
                    }
                }

            }
            //BMR
            5 -> {
                // BMR card. The reference value is a per-kilogram factor chosen by sex and age,
                // multiplied by body weight, and the bar has two segments split at that reference.
                binding.mIvLeft.setImageResource(R.mipmap.ic_bmr)
                // The BMR is shown as is, without the kgToJin1 conversion the other values use,
                // and with the kcal unit.
                binding.mTvValue.text = "${model.ppBMR}"
                binding.mTvUnit.text = "${getString(R.string.kcal_unit)}"
                var per = 0.0
                // Ages up to 30 take the first factor, 31 to 50 the second, and older ages the
                // third. Ages 30 and 50 fall in the earlier row.
                if (model.sex == 1) {
                    when (model.age) {
                        in 0..30 -> {
                            per = 24.0
                        }
                        in 30..50 -> {
                            per = 22.5
                        }
                        else -> {
                            per = 21.5
                        }
                    }
                } else {
                    when (model.age) {
                        in 0..30 -> {
                            per = 23.6
                        }
                        in 30..50 -> {
                            per = 21.7
                        }
                        else -> {
                            per = 20.7
                        }
                    }
                }
                // Example: a factor of 24.0 and 70 kg give 1680 kcal. A BMR of 1500 gives 0.5 *
                // 1500 / 1680 = 0.446, and a BMR of 1800 gives 0.5 + 120 / 1680 / 3 = 0.524.
                var leanWeight = per * model.ppWeightKg
                var standardPercent =
                    if (model.ppBMR < leanWeight) {
                        (0.5 * (model.ppBMR / leanWeight)).toFloat()
                    } else {
                        ((0.5) + (model.ppBMR - leanWeight) / leanWeight * 1 / 3).toFloat()
                    }

                // The single boundary label is the reference with two decimals and the kcal unit.
                // String.format uses the default locale, so the decimal separator follows the
                // device setting.
                binding.mSeekBar.reset(
                    arrayOf(blueColor, greenColor),
                    arrayOf("%.2f".format(leanWeight) + getString(R.string.kcal_unit)),
                    arrayOf(
                        getString(R.string.low),
                        getString(R.string.excellent)
                    ),
                    standardPercent
                )
                // The reference value appears again in the sentence between jcdx2 and jcdx3. Only
                // the jcdx1 prefix is tinted.
                val res = getString(R.string.jcdx1) + getString(R.string.jcdx2) + "%.2f".format(leanWeight) + getString(R.string.jcdx3)
                val sequence = SpannableStringBuilder(res)
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.jcdx1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence

                // The rating uses BMR per kilogram, passed to MySystem.judgeBmr with age and sex.
                // A result of -1 shows low in blue; every other result shows excellent in green.
                val judgeBmr =
                    MySystem.judgeBmr(model.ppBMR / model.ppWeightKg, model.age, model.sex)
                if (judgeBmr == -1) {
                    background.setBackgroundColorNormal(blueColor)
                    binding.mTvJudge.text = getString(R.string.low)
                    binding.mTvHint.text = getString(R.string.jcdx4)
                } else {
                    background.setBackgroundColorNormal(greenColor)
                    binding.mTvJudge.text = getString(R.string.excellent)
                    binding.mTvHint.text = getString(R.string.jcdx5)
                }
            }
            //body age
            6 -> {
                // Body age card. It shows only the value and a fixed explanation: mLl1, the hint
                // and the rating chip are hidden, and no bar is set up.
                binding.mIvLeft.setImageResource(R.mipmap.ic_body_age)
                binding.mTvValue.text = "${model.ppBodyAge}"
                binding.mTvUnit.text = getString(R.string.ages)
                binding.mLl1.visibility = View.GONE
                binding.mTvHint.visibility = View.GONE
                binding.mTvJudge.visibility = View.GONE
                binding.mTvStandard.text = getString(R.string.stnl1)
                // With no span here, the whole standard text is colored tv_black_4 through the
                // view itself.
                binding.mTvStandard.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_black_4))

            }
            //visceral fat
            7 -> {
                // Visceral fat marker over three segments split at 9 and 15. Below 10 it is value
                // / 9 / 3, so 6 gives 0.222. From 10 to 14 it is 0.35 + (value - 9) / 6 / 3, so 12
                // gives 0.517. Above 14 it is 2/3 plus a third of (100 - value) / 86.
                if (model.ppVfal < 10) {
                    percent = (model.ppVfal / 9f * 1 / 3f).toFloat()
                } else if (model.ppVfal <= 14) {
                    percent =
                        (((model.ppVfal - 9).toDouble() / 6 / 3).toFloat() + 0.35).toFloat()
                } else {
                    percent = ((100 - model.ppVfal) / 86 * 1 / 3 + 2.0 / 3).toFloat()
                }
                // This bar starts at standard, so green is the first segment and there is no lean
                // band.
                binding.mSeekBar.reset(
                    arrayOf(greenColor, orangeColor, jinrlColor),
                    arrayOf("9.0", "15.0"), arrayOf(
                        getString(R.string.standard),
                        getString(R.string.vigilant),
                        getString(R.string.risk)
                    ), percent
                )
                binding.mIvLeft.setImageResource(R.mipmap.ic_vfal)
                binding.mTvValue.text = "${model.ppVfal}"
                binding.mTvUnit.text = ""
                // No range is inserted here. The text is nzdj1, tinted, followed by nzdj2.
                var text = getString(R.string.nzdj1)
                text = text + getString(R.string.nzdj2)
                val sequence = SpannableStringBuilder(text)
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)

                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.nzdj1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence
                // MySystem.judgeVfal rates from the value alone: 0 is standard, 1 is vigilant,
                // anything else is risk. The last two share the nzdj4 hint.
                val judgeVfal = MySystem.judgeVfal(model.ppVfal)
                when (judgeVfal) {
                    0 -> {
                        //normal
                        background.setBackgroundColorNormal(greenColor)
                        binding.mTvJudge.text = getString(R.string.standard)
                        binding.mTvHint.text = getString(R.string.nzdj3)
                    }
                    1 -> {
                        //above standard
                        background.setBackgroundColorNormal(orangeColor)
                        binding.mTvJudge.text = getString(R.string.vigilant)
                        binding.mTvHint.text = getString(R.string.nzdj4)
                    }
                    else -> {
                        //too high
                        background.setBackgroundColorNormal(jinrlColor)
                        binding.mTvJudge.text = getString(R.string.risk)
                        binding.mTvHint.text = getString(R.string.nzdj4)
                    }
                }
            }
            //protein
            8 -> {
                // Protein marker over three segments at 16% and 20%. Example at 18%: 1/3 + (18 -
                // 15) / 5 / 3 = 0.533. Below 16 it is value / 15 / 3; above 20 it is 2/3 plus a
                // third of (100 - value) / 80.
                if (model.ppproteinPercentage < 16.0) {
                    percent = (model.ppproteinPercentage / 15f * 1 / 3f).toFloat()
                } else if (model.ppproteinPercentage > 20) {
                    percent =
                        ((2f / 3) + (100 - model.ppproteinPercentage) / 80 * 1 / 3f).toFloat()
                } else {
                    percent =
                        ((1f / 3) + (model.ppproteinPercentage - 15) / 5 * 1 / 3f).toFloat()
                }
                // The colors here run from jinrlColor to blueColor, and the rating below uses the
                // same order, so insufficient is shown in jinrlColor and excellent in blue.
                binding.mSeekBar.reset(
                    arrayOf(jinrlColor, greenColor, blueColor),
                    arrayOf("16.0%", "20.0%"), arrayOf(
                        getString(R.string.insufficient),
                        getString(R.string.standard),
                        getString(R.string.excellent)
                    ), percent
                )
                binding.mIvLeft.setImageResource(R.mipmap.ic_protein_percentage)
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppproteinPercentage)}"
                binding.mTvUnit.text = "%"
                // The standard text is dbz_1, tinted, then dbz_2, with no computed range.
                var text = "${getString(R.string.dbz_1)}"
                text = text + getString(R.string.dbz_2)
                val sequence = SpannableStringBuilder(text)
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.dbz_1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence
                // judgeProteinPercentage takes only the percentage. Results -1, 0 and anything
                // else map to insufficient, standard and excellent.
                val judgeProteinPercentage =
                    MySystem.judgeProteinPercentage(model.ppproteinPercentage)
                when (judgeProteinPercentage) {
                    -1 -> {
                        background.setBackgroundColorNormal(jinrlColor)
                        binding.mTvJudge.text = getString(R.string.insufficient)
                        binding.mTvHint.text = getString(R.string.dbz_3)
                    }
                    0 -> {
                        background.setBackgroundColorNormal(greenColor)
                        binding.mTvJudge.text = getString(R.string.standard)
                        binding.mTvHint.text = getString(R.string.dbz_4)
                    }
                    else -> {
                        background.setBackgroundColorNormal(blueColor)
                        binding.mTvJudge.text = getString(R.string.excellent)
                        binding.mTvHint.text = getString(R.string.dbz_5)
                    }
                }

            }
            //Standard weight
            9 -> {
                // Standard weight card. The value is the model's ideal weight, while the text
                // computes a healthy range from height alone; mLl1 is hidden and no bar is set up.
                binding.mIvLeft.setImageResource(R.mipmap.ic_standard_weight)
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppIdealWeightkg)}"
                val standardWeight: Double
                if (model.ppSign == 1) {
                    binding.mTvUnit.text = "Lb"
                    // In pounds the 21.75 factor is converted to Lb first, then scaled by height
                    // squared in cm times 0.0001, so the range comes out in pounds.
                    standardWeight = PPUtil.getWeight(PPUnitType.Unit_LB, 21.75) * model.height * model.height * 0.0001
                } else {
                    binding.mTvUnit.text = "kg"
                    // This equals 21.75 * (height / 100)^2. At 170 cm: 21.75 * 2.89 = 62.86 kg, so
                    // the range below runs from 56.57 to 69.14 kg.
                    standardWeight = 0.0001 * (model.height * 21.75 * model.height)
                }
                // healthy range: 90% to 110% of the standard weight
                val lowWeight = 0.9 * standardWeight
                val highWeight = standardWeight * 1.1
                binding.mLl1.visibility = View.GONE
                val text = "${getString(R.string.bztz_1)}"
                val lowNum = "%.2f".format(lowWeight)
                val highNum = "%.2f".format(highWeight)
                SpannableStringBuilder(text + "您的健康体重范围在" + "${lowNum}" + "~" + "${highNum}" + "Lb" + "之间较为合理。(90%x标准体重 ~ 110%x标准体重)")
                val sequence: SpannableStringBuilder
                // The two branches differ only in the unit word. Both bounds are formatted to two
                // decimals in the default locale.
                if (model.ppSign == 1) {
                    sequence = SpannableStringBuilder(text + getString(R.string.bztz_2) + "${"%.2f".format(lowWeight)}" + "~" + "${"%.2f".format(highWeight)}" + "Lb" + getString(R.string.bztz_3))
                } else {
                    sequence = SpannableStringBuilder(text + getString(R.string.bztz_2) + "${"%.2f".format(lowWeight)}" + "~" + "${"%.2f".format(highWeight)}" + "kg" + getString(R.string.bztz_3))
                }
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                // Only the bztz_1 prefix is tinted. The range and the bztz_2 and bztz_3 parts keep
                // the view's color.
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.bztz_1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence

                // The chip is hidden, so of the results set below only mTvHint is visible.
                binding.mTvJudge.visibility = View.GONE
                // MySystem.judgeStandardBodyWeight receives ppBodyStandard and the Int height.
                // Results -1 and 0 give lean and standard; 1 and any other value both show higher,
                // with different hints.
                val judgeStandardBodyWeight =
                    MySystem.judgeStandardBodyWeight(model.ppBodyStandard, model.height)

                when (judgeStandardBodyWeight) {
                    -1 -> {
                        binding.mTvJudge.text = getString(R.string.lean)
                        binding.mTvHint.text = getString(R.string.bztz_4)
                    }
                    0 -> {
                        binding.mTvJudge.text = getString(R.string.standard)
                        binding.mTvHint.text = getString(R.string.bztz_5)
                    }
                    1 -> {
                        binding.mTvJudge.text = getString(R.string.higher)
                        binding.mTvHint.text = getString(R.string.bztz_6)
                    }
                    else -> {
                        binding.mTvJudge.text = getString(R.string.higher)
                        binding.mTvHint.text = getString(R.string.bztz_7)
                    }
                }

            }
            //control weight
            10 -> {
                // Control weight card. It shows the value, the unit chosen by ppSign and a fixed
                // explanation; mLl1, the hint and the chip are hidden.
                binding.mIvLeft.setImageResource(R.mipmap.ic_control_weight)
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppBodyControl)}"
                if (model.ppSign == 1) {
                    binding.mTvUnit.text = "Lb"
                } else {
                    binding.mTvUnit.text = "kg"
                }
                binding.mLl1.visibility = View.GONE
                binding.mTvHint.visibility = View.GONE
                binding.mTvJudge.visibility = View.GONE
                binding.mTvStandard.text = getString(R.string.kztz_1)
                binding.mTvStandard.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_black_4))
            }
            //lean body weight
            11 -> {
                // Lean body weight card. It is laid out like the control weight card, with its own
                // value, icon and explanation text.
                binding.mIvLeft.setImageResource(R.mipmap.ic_lose_fat_weight)
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppBodyLbw)}"
                if (model.ppSign == 1) {
                    binding.mTvUnit.text = "Lb"
                } else {
                    binding.mTvUnit.text = "kg"
                }
                binding.mLl1.visibility = View.GONE
                binding.mTvHint.visibility = View.GONE
                binding.mTvJudge.visibility = View.GONE
                binding.mTvStandard.text = getString(R.string.qztz_1)
                binding.mTvStandard.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_black_4))
            }
            //fat mass
            12 -> {
                // Fat mass card. The bar is split by the body fat percentage tables, and its
                // labels are converted into fat mass for the current weight.
                binding.mIvLeft.setImageResource(R.mipmap.ic_bodyfat)
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppBodyfatKg)}"
                if (model.ppSign == 1) {
                    binding.mTvUnit.text = "Lb"
                } else {
                    binding.mTvUnit.text = "kg"
                }
                // The same age tables as body fat are used, in both units. The resType range
                // stays in percent here and is converted to weight below.
                val percentArray: Array<String>
                val resType: String
                // The two ppSign branches inside each sex hold identical rows, so the age
                // boundaries behave as on the body fat card: ages 40 and 60 take the earlier row.
                if (model.sex == 1) {
                    if (model.ppSign == 1) {
                        when (model.age) {
                            in 0..14 -> {
                                percentArray = arrayOf("6.9%", "15.9%", "24.9%", "29.9%")
                                resType = "7.0~15.9"
                            }
                            14 -> {
                                percentArray = arrayOf("6.9%", "14.9%", "23.9%", "28.9%")
                                resType = "7.0~14.9"
                            }
                            15 -> {
                                percentArray = arrayOf("7.9%", "14.9%", "23.9%", "28.9%")
                                resType = "8.0~14.9"
                            }
                            16 -> {
                                percentArray = arrayOf("7.9%", "15.9%", "23.9%", "27.9%")
                                resType = "8.0~15.9"
                            }
                            17 -> {
                                percentArray = arrayOf("8.9%", "15.9%", "22.9%", "27.9%")
                                resType = "9.0~15.9"
                            }
                            in 18..40 -> {
                                percentArray = arrayOf("10.9%", "16.9%", "21.9%", "26.9%")
                                resType = "11.0~16.9"
                            }
                            in 40..60 -> {
                                percentArray = arrayOf("11.9%", "17.9%", "22.9%", "27.9%")
                                resType = "12.0~17.9"
                            }
                            else -> {
                                percentArray = arrayOf("13.9%", "19.9%", "24.9%", "29.9%")
                                resType = "14.0~19.9"
                            }
                        }
                    } else {
                        when (model.age) {
                            in 0..14 -> {
                                percentArray = arrayOf("6.9%", "15.9%", "24.9%", "29.9%")
                                resType = "7.0~15.9"
                            }
                            14 -> {
                                percentArray = arrayOf("6.9%", "14.9%", "23.9%", "28.9%")
                                resType = "7.0~14.9"
                            }
                            15 -> {
                                percentArray = arrayOf("7.9%", "14.9%", "23.9%", "28.9%")
                                resType = "8.0~14.9"
                            }
                            16 -> {
                                percentArray = arrayOf("7.9%", "15.9%", "23.9%", "27.9%")
                                resType = "8.0~15.9"
                            }
                            17 -> {
                                percentArray = arrayOf("8.9%", "15.9%", "22.9%", "27.9%")
                                resType = "9.0~15.9"
                            }
                            in 18..40 -> {
                                percentArray = arrayOf("10.9%", "16.9%", "21.9%", "26.9%")
                                resType = "11.0~16.9"
                            }
                            in 40..60 -> {
                                percentArray = arrayOf("11.9%", "17.9%", "22.9%", "27.9%")
                                resType = "12.0~17.9"
                            }
                            else -> {
                                percentArray = arrayOf("13.9%", "19.9%", "24.9%", "29.9%")
                                resType = "14.0~19.9"
                            }
                        }
                    }
                } else {
                    if (model.ppSign == 1) {
                        when (model.age) {
                            in 0..7 -> {
                                percentArray = arrayOf("7.9%", "15.9%", "24.9%", "28.9%")
                                resType = "8.0~15.9"
                            }
                            7 -> {
                                percentArray = arrayOf("8.9%", "16.9%", "24.9%", "29.9%")
                                resType = "9.0~16.9"
                            }
                            8 -> {
                                percentArray = arrayOf("9.9%", "17.9%", "25.9%", "30.9%")
                                resType = "10.0~17.9"
                            }
                            9 -> {
                                percentArray = arrayOf("9.9%", "18.9%", "27.9%", "31.9%")
                                resType = "10.0~18.9"
                            }
                            10 -> {
                                percentArray = arrayOf("10.9%", "19.9%", "28.9%", "32.9%")
                                resType = "11.0~19.9"
                            }
                            11 -> {
                                percentArray = arrayOf("12.9%", "21.9%", "30.9%", "34.9%")
                                resType = "13.0~21.9"
                            }
                            12 -> {
                                percentArray = arrayOf("13.9%", "22.9%", "31.9%", "35.9%")
                                resType = "14.0~22.9"
                            }
                            13 -> {
                                percentArray = arrayOf("14.9%", "24.9%", "33.9%", "37.9%")
                                resType = "15.0~24.9"
                            }
                            14 -> {
                                percentArray = arrayOf("16.9%", "25.9%", "34.9%", "38.9%")
                                resType = "17.0~25.9"
                            }
                            15 -> {
                                percentArray = arrayOf("17.9%", "26.9%", "35.9%", "39.9%")
                                resType = "18.0~26.9"
                            }

                            16 -> {
                                percentArray = arrayOf("18.9%", "27.9%", "36.9%", "40.9%")
                                resType = "19.0~27.9"
                            }
                            17 -> {
                                percentArray = arrayOf("19.9%", "27.9%", "36.9%", "40.9%")
                                resType = "20.0~27.9"
                            }

                            in 18..40 -> {
                                percentArray = arrayOf("20.9%", "27.9%", "34.9%", "39.9%")
                                resType = "21.0~27.9"
                            }
                            in 40..60 -> {
                                percentArray = arrayOf("21.9%", "28.9%", "35.9%", "40.9%")
                                resType = "22.0~28.9"
                            }
                            else -> {
                                percentArray = arrayOf("22.9%", "29.9%", "36.9%", "41.9%")
                                resType = "23.0~29.9"
                            }
                        }
                    } else {
                        when (model.age) {
                            in 0..7 -> {
                                percentArray = arrayOf("7.9%", "15.9%", "24.9%", "28.9%")
                                resType = "8.0~15.9"
                            }
                            7 -> {
                                percentArray = arrayOf("8.9%", "16.9%", "24.9%", "29.9%")
                                resType = "9.0~16.9"
                            }
                            8 -> {
                                percentArray = arrayOf("9.9%", "17.9%", "25.9%", "30.9%")
                                resType = "10.0~17.9"
                            }
                            9 -> {
                                percentArray = arrayOf("9.9%", "18.9%", "27.9%", "31.9%")
                                resType = "10.0~18.9"
                            }
                            10 -> {
                                percentArray = arrayOf("10.9%", "19.9%", "28.9%", "32.9%")
                                resType = "11.0~19.9"
                            }
                            11 -> {
                                percentArray = arrayOf("12.9%", "21.9%", "30.9%", "34.9%")
                                resType = "13.0~21.9"
                            }
                            12 -> {
                                percentArray = arrayOf("13.9%", "22.9%", "31.9%", "35.9%")
                                resType = "14.0~22.9"
                            }
                            13 -> {
                                percentArray = arrayOf("14.9%", "24.9%", "33.9%", "37.9%")
                                resType = "15.0~24.9"
                            }
                            14 -> {
                                percentArray = arrayOf("16.9%", "25.9%", "34.9%", "38.9%")
                                resType = "17.0~25.9"
                            }
                            15 -> {
                                percentArray = arrayOf("17.9%", "26.9%", "35.9%", "39.9%")
                                resType = "18.0~26.9"
                            }

                            16 -> {
                                percentArray = arrayOf("18.9%", "27.9%", "36.9%", "40.9%")
                                resType = "19.0~27.9"
                            }
                            17 -> {
                                percentArray = arrayOf("19.9%", "27.9%", "36.9%", "40.9%")
                                resType = "20.0~27.9"
                            }

                            in 18..40 -> {
                                percentArray = arrayOf("20.9%", "27.9%", "34.9%", "39.9%")
                                resType = "21.0~27.9"
                            }
                            in 40..60 -> {
                                percentArray = arrayOf("21.9%", "28.9%", "35.9%", "40.9%")
                                resType = "22.0~28.9"
                            }
                            else -> {
                                percentArray = arrayOf("22.9%", "29.9%", "36.9%", "41.9%")
                                resType = "23.0~29.9"
                            }
                        }
                    }
                }
                // percent thresholds are kept for the bar position, labels become fat mass in kg
                val pointSeekbarList = mutableListOf<Double>()
                // Each number is read into pointSeekbarList before its slot is overwritten two
                // lines later. After this loop, percentArray no longer holds any % text.
                percentArray.forEachIndexed { index, item ->
                    val number =
                        item.substring(0, item.length - 1)
                    pointSeekbarList.add(number.toDouble())
                    // Example: 10.9% at 80 kg gives 8.72, stored as "8.72kg". The number is
                    // formatted in the default locale.
                    val resBody = pointSeekbarList[index] * model.ppWeightKg * 0.01
                    percentArray[index] = "%.2f".format(resBody) + "kg"
                }
                var resPercent = 0f
                // Uses the same fifth-of-bar placement as the body fat card, driven by
                // ppBodyfatPercentage against the percent cut points, not by ppBodyfatKg.
                for ((index, fl) in pointSeekbarList.withIndex()) {
                    if (model.ppBodyfatPercentage < fl) {
                        resPercent = if (index == 0) {
                            (1f / 5 * (model.ppBodyfatPercentage / fl).toFloat())
                        } else {
                            index / 5f + (1f / 5) * ((model.ppBodyfatPercentage - pointSeekbarList[index - 1]) / (fl - pointSeekbarList[index - 1])).toFloat()
                        }

                        break
                    }else{
                        if (index == pointSeekbarList.size - 1) {
                            // Above the top cut point, the last fifth again runs to 100 percent.
                            // It is the same calculation as on the body fat card.
                            resPercent = ((model.ppBodyfatPercentage - fl) / (100 - fl) * 1 / 5 + 0.8).toFloat()
                        }
                    }
                }

                // The labels passed here are the converted weight strings, so the bar shows fat
                // mass while the marker position still comes from percent.
                binding.mSeekBar.reset(
                    arrayOf(blueColor, greenColor, orangeColor, jinrlColor, redColor),
                    percentArray,
                    arrayOf(
                        getString(R.string.lean),
                        getString(R.string.standard),
                        getString(R.string.vigilant),
                        getString(R.string.chubby),
                        getString(R.string.obesity)
                    ),
                    resPercent
                )
                var text = "${getString(R.string.zfl_1)}"
                // Both ends of resType are parsed back to numbers, so each side of the "~" must be
                // a plain Double. Each is then scaled by weight / 100, for example "11.0~16.9" at
                // 80 kg gives 8.80 to 13.52 kg. In pounds the weight is already in Lb, so both ends
                // are shown in Lb.
                val splitLowValue = resType.split("~")[0].toDouble()
                val splitHighValue = resType.split("~")[1].toDouble()
                val text1 = "${getString(R.string.zfl_2)}"
                // Only the unit suffix differs between the branches. Both bounds come from the
                // same resType numbers and ppWeightKg.
                text = if (model.ppSign == 1)
                    text + text1 + "${"%.2f".format(splitLowValue * model.ppWeightKg*0.01)}Lb" + "~" + "${"%.2f".format(splitHighValue * model.ppWeightKg*0.01)}Lb" + getString(R.string.between)
                else
                    text + text1 + "${"%.2f".format(splitLowValue * model.ppWeightKg*0.01)}kg" + "~" + "${"%.2f".format(splitHighValue * model.ppWeightKg*0.01)}kg" + getString(R.string.between)
                val sequence = SpannableStringBuilder(text)
                val blackFourColor =
                    ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.zfl_1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence
                // AnalyUtil.getAnaly gets the fat mass and the converted labels. Results 0 to 4
                // follow the five bar segments and colors in order; any other result leaves the
                // chip unchanged.
                val analyUtil = AnalyUtil.getAnaly(model.ppBodyfatKg, percentArray.toList())
                when (analyUtil) {
                    0 -> {
                        background.setBackgroundColorNormal(blueColor)
                        binding.mTvJudge.text = getString(R.string.lean)
                        binding.mTvHint.text = getString(R.string.zfl_3)
                    }
                    1 -> {
                        background.setBackgroundColorNormal(greenColor)
                        binding.mTvJudge.text = getString(R.string.standard)
                        binding.mTvHint.text = getString(R.string.zfl_4)
                    }
                    2 -> {
                        background.setBackgroundColorNormal(orangeColor)
                        binding.mTvJudge.text = getString(R.string.alert)
                        binding.mTvHint.text = getString(R.string.zfl_5)
                    }
                    3 -> {
                        background.setBackgroundColorNormal(jinrlColor)
                        binding.mTvJudge.text = getString(R.string.chubby)
                        binding.mTvHint.text = getString(R.string.zfl_6)
                    }
                    4 -> {
                        background.setBackgroundColorNormal(redColor)
                        binding.mTvJudge.text = getString(R.string.obesity)
                        binding.mTvHint.text = getString(R.string.zfl_7)
                    }
                }
            }
            //Body type
            13 -> {
                // Body type card. ppBodyType 0 to 8 selects a name and a description, and any
                // other value falls back to the same pair as 4.
                binding.mIvLeft.setImageResource(R.mipmap.ic_body_type)
                when (model.ppBodyType) {
                    0 -> {
                        binding.mTvValue.text =
                            getString(R.string.thin)
                        binding.mTvStandard.text = getString(R.string.stlx_1)
                    }
                    1 -> {
                        binding.mTvValue.text =
                            getString(R.string.lean_muscle_type)
                        binding.mTvStandard.text = getString(R.string.stlx_2)
                    }
                    2 -> {
                        binding.mTvValue.text =
                            getString(R.string.muscular)
                        binding.mTvStandard.text = getString(R.string.stlx_3)
                    }
                    3 -> {
                        binding.mTvValue.text =
                            getString(R.string.lack_of_movement)
                        binding.mTvStandard.text = getString(R.string.stlx_4)
                    }
                    4 -> {
                        binding.mTvValue.text =
                            getString(R.string.standards)
                        binding.mTvStandard.text = getString(R.string.stlx_5)
                    }
                    5 -> {
                        binding.mTvValue.text =
                            getString(R.string.standard_muscle_type)
                        binding.mTvStandard.text = getString(R.string.stlx_6)
                    }
                    6 -> {
                        binding.mTvValue.text =
                            getString(R.string.puffy_obesity)
                        binding.mTvStandard.text = getString(R.string.stlx_7)
                    }
                    7 -> {
                        binding.mTvValue.text =
                            getString(R.string.fat_muscle_type)
                        binding.mTvStandard.text = getString(R.string.stlx_8)
                    }
                    8 -> {
                        binding.mTvValue.text =
                            getString(R.string.muscular_fat)
                        binding.mTvStandard.text = getString(R.string.stlx_9)
                    }
                    else -> {
                        binding.mTvValue.text =
                            getString(R.string.standards)
                        binding.mTvStandard.text = getString(R.string.stlx_5)
                    }
                }
                binding.mTvUnit.text = ""
                //no rating for this item
                binding.mLl1.visibility = View.GONE
                binding.mTvHint.visibility = View.GONE
                binding.mTvJudge.visibility = View.GONE
                // No span is built for this card, so the whole description takes the tv_black_4
                // color from the view.
                binding.mTvStandard.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_black_4))
            }
            //body score
            14 -> {
                // The two pieces meet at 60, where both give 0.2. From 60 up the mapping is (score
                // - 50) / 50, which puts the labels 60, 70, 80 and 90 at 0.2, 0.4, 0.6 and 0.8,
                // exactly on the segment edges; a score of 75 gives 0.5.
                var percentage = 0f
                if (model.ppBodyScore >= 60) {
                    percentage = (model.ppBodyScore - 50.toFloat()) / 50
                } else {
                    // Below 60 the whole first fifth covers 0 to 60, so a score of 30 gives 30 /
                    // 60 * 0.2 = 0.1.
                    percentage = (model.ppBodyScore.toFloat() / 60) * 0.20.toFloat()
                }
                // This bar runs from red for the lowest band to blue for the best, the reverse of
                // the metric cards above.
                binding.mSeekBar.reset(
                    arrayOf(redColor, jinrlColor, orangeColor, greenColor, blueColor),
                    arrayOf("60${getString(R.string.score_units)}", "70${getString(R.string.score_units)}", "80${getString(R.string.score_units)}", "90${getString(R.string.score_units)}"),
                    arrayOf(
                        getString(R.string.hidden_danger),
                        getString(R.string.sub_health),
                        getString(R.string.generallys),
                        getString(R.string.goods),
                        getString(R.string.excellent)
                    ),
                    percentage
                )
                binding.mIvLeft.setImageResource(R.mipmap.ic_body_score)
                binding.mTvValue.text = "${model.ppBodyScore}"
                binding.mTvUnit.text = ""
                var text = getString(R.string.stdf_1)
                text = text + getString(R.string.stdf_2)
                val sequence = SpannableStringBuilder(text)
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.stdf_1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence
                // MySystem.judgeBodyScore returns 0 to 4. These map to the five segments, from
                // hidden_danger in red to excellent in blue.
                val judgeBodyScore = MySystem.judgeBodyScore(model.ppBodyScore)
                when (judgeBodyScore) {
                    0 -> {
                        background.setBackgroundColorNormal(redColor)
                        binding.mTvJudge.text = getString(R.string.hidden_danger)
                        binding.mTvHint.text = getString(R.string.stdf_3)
                    }
                    1 -> {
                        background.setBackgroundColorNormal(jinrlColor)
                        binding.mTvJudge.text = getString(R.string.sub_health)
                        binding.mTvHint.text = getString(R.string.stdf_4)
                    }
                    2 -> {
                        background.setBackgroundColorNormal(orangeColor)
                        binding.mTvJudge.text = getString(R.string.generallys)
                        binding.mTvHint.text = getString(R.string.stdf_5)
                    }
                    3 -> {
                        background.setBackgroundColorNormal(greenColor)
                        binding.mTvJudge.text = getString(R.string.goods)
                        binding.mTvHint.text = getString(R.string.stdf_6)
                    }
                    4 -> {
                        background.setBackgroundColorNormal(blueColor)
                        binding.mTvJudge.text = getString(R.string.excellent)
                        binding.mTvHint.text = getString(R.string.stdf_7)
                    }
                }
            }
            //healthy grade
            19 -> {
                // Healthy grade card. The rating and the marker are both derived here from ppBmi,
                // with no MySystem call and no dependence on age.
                binding.mIvLeft.setImageResource(R.mipmap.ic_body_health_grade)
                val text = getString(R.string.jkdj_1)
                val sequence = SpannableStringBuilder(text + getString(R.string.jkdj_2))
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.jkdj_1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence
                // Four quarters split at BMI 18.5, 25 and 30. Example at BMI 27: 0.5 + 2 / 5 / 4 =
                // 0.6, with the chip showing standard1 in orange.
                if (model.ppBmi < 18.5) {
                    background.setBackgroundColorNormal(blueColor)
                    binding.mTvJudge.text = getString(R.string.lean)
                    binding.mTvHint.text = getString(R.string.jkdj_3)
                    percent = ((model.ppBmi / 18.5) * 1 / 4.toFloat()).toFloat()
                } else if (model.ppBmi < 25f && model.ppBmi >= 18.5) {
                    background.setBackgroundColorNormal(greenColor)
                    binding.mTvJudge.text = getString(R.string.standard)
                    binding.mTvHint.text = getString(R.string.jkdj_4)
                    percent = (1.toFloat() / 4 + ((model.ppBmi - 18.5) / 6.5) * 1 / 4f).toFloat()
                } else if (model.ppBmi < 30 && model.ppBmi >= 25) {
                    background.setBackgroundColorNormal(orangeColor)
                    binding.mTvJudge.text = getString(R.string.standard1)
                    // The 25 to 30 band reuses the jkdj_4 hint from the standard band.
                    binding.mTvHint.text = getString(R.string.jkdj_4)
                    percent = (1.toFloat() / 2 + ((model.ppBmi - 25) / 5) * 1 / 4.toFloat()).toFloat()
                } else {
                    background.setBackgroundColorNormal(redColor)
                    binding.mTvJudge.text = getString(R.string.severe_obesity)
                    binding.mTvHint.text = getString(R.string.jkdj_5)
                    // Above 30 the last quarter spans 60 BMI units, and abs keeps the term
                    // non-negative. BMI 36 gives 0.75 + 6 / 60 / 4 = 0.775.
                    percent =
                        (3.toFloat() / 4 + (abs(model.ppBmi - 30) / 60) * 1 / 4.toFloat()).toFloat()
                }
                binding.mSeekBar.reset(
                    arrayOf(blueColor,greenColor,orangeColor,redColor),
                    arrayOf("18.5","25.0","30.0"),
                    arrayOf(getString(R.string.lean), getString(R.string.standard),getString(R.string.standard1),getString(R.string.severe_obesity)),
                    percent)
                binding.mTvUnit.text = ""
            }
            //fat degree obesity grade
            20 -> {
                // Obesity grade card. It has six segments split at BMI 18.5, 25, 30, 35 and 40,
                // each decided here from ppBmi.
                binding.mIvLeft.setImageResource(R.mipmap.ic_fat_grade)
                val text = getString(R.string.fpdj_1)
                val sequence = SpannableStringBuilder(text + getString(R.string.fpdj_2))
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence
                // Example at BMI 32: 3/6 + 2 / 5 / 6 = 0.567, with obesity_level_1 shown in
                // jinrlColor. Above 40 the last sixth spans 50 BMI units.
                if (model.ppBmi < 18.5) {
                    background.setBackgroundColorNormal(blueColor)
                    binding.mTvJudge.text = getString(R.string.lean)
                    binding.mTvHint.text = getString(R.string.fpdj_3)
                    percent = (model.ppBmi / 18.5 * 1 / 6).toFloat()
                } else if (model.ppBmi < 25f && model.ppBmi >= 18.5) {
                    background.setBackgroundColorNormal(greenColor)
                    binding.mTvJudge.text = getString(R.string.standard)
                    binding.mTvHint.text = getString(R.string.fpdj_4)
                    percent = (1.toFloat() / 6 + ((model.ppBmi - 18.5) / 6.5) * 1 / 6f).toFloat()
                } else if (model.ppBmi < 30 && model.ppBmi >= 25) {
                    background.setBackgroundColorNormal(orangeColor)
                    binding.mTvJudge.text = getString(R.string.standard1)
                    binding.mTvHint.text = getString(R.string.fpdj_5)
                    percent = (2.toFloat() / 6 + ((model.ppBmi - 25) / 5) * 1 / 6f).toFloat()
                } else if (model.ppBmi < 35 && model.ppBmi >= 30) {
                    background.setBackgroundColorNormal(jinrlColor)
                    binding.mTvJudge.text = getString(R.string.obesity_level_1)
                    binding.mTvHint.text = getString(R.string.fpdj_6)
                    percent = (3.toFloat() / 6 + ((model.ppBmi - 30) / 5) * 1 / 6f).toFloat()
                } else if (model.ppBmi < 40 && model.ppBmi >= 35) {
                    background.setBackgroundColorNormal(redColor)
                    binding.mTvJudge.text = getString(R.string.obesity_level_2)
                    binding.mTvHint.text = getString(R.string.fpdj_7)
                    percent = (4.toFloat() / 6 + ((model.ppBmi - 35) / 5) * 1 / 6f).toFloat()
                } else {
                    background.setBackgroundColorNormal(dbzColor)
                    binding.mTvJudge.text = getString(R.string.obesity_level_3)
                    binding.mTvHint.text = getString(R.string.fpdj_8)
                    percent = (5.toFloat() / 6 + (abs(model.ppBmi - 40) / 50) * 1 / 6f).toFloat()
                }
                // This is the only bar that uses dbzColor, for the sixth segment and the top
                // grade.
                binding.mSeekBar.reset(
                    arrayOf(blueColor,greenColor,orangeColor,jinrlColor,redColor,dbzColor),
                    arrayOf("18.5","25","30","35","40"),
                    arrayOf(getString(R.string.lean), getString(R.string.standard),getString(R.string.standard1),getString(R.string.obesity_level_1),getString(R.string.obesity_level_2),getString(R.string.obesity_level_3)),
                    percent)
                binding.mTvUnit.text = ""
            }
            //body health
            21 -> {
                // Uses the same score-to-marker mapping and segments as the body score card. The
                // last segment is named good instead of excellent.
                var percentage = 0f
                if (model.ppBodyScore >= 60) {
                    percentage = (model.ppBodyScore - 50.toFloat()) / 50
                } else {
                    percentage = (model.ppBodyScore.toFloat() / 60) * 0.20.toFloat()
                }
                binding.mSeekBar.reset(
                    arrayOf(redColor, jinrlColor, orangeColor, greenColor, blueColor),
                    arrayOf("60${getString(R.string.score_units)}", "70${getString(R.string.score_units)}", "80${getString(R.string.score_units)}", "90${getString(R.string.score_units)}"),
                    arrayOf(
                        getString(R.string.hidden_danger),
                        getString(R.string.sub_health),
                        getString(R.string.generallys),
                        getString(R.string.goods),
                        getString(R.string.good)
                    ),
                    percentage
                )
                binding.mIvLeft.setImageResource(R.mipmap.ic_body_health)
                // The value shows a word instead of the score: below 60, then steps of ten up to
                // 89, then 90 or more.
                when {
                    model.ppBodyScore < 60 -> {
                        binding.mTvValue.text = getString(R.string.hidden_danger)
                    }
                    model.ppBodyScore in 60..69 -> {
                        binding.mTvValue.text = getString(R.string.sub_health)
                    }
                    model.ppBodyScore in 70..79 -> {
                        binding.mTvValue.text = getString(R.string.generallys)
                    }
                    model.ppBodyScore in 80..89 -> {
                        binding.mTvValue.text = getString(R.string.goods)
                    }
                    model.ppBodyScore >= 90 -> {
                        binding.mTvValue.text = getString(R.string.good)
                    }
                }
                binding.mTvUnit.text = ""
                var text = getString(R.string.jkpg_1)
                text = text + getString(R.string.jkpg_2)
                val sequence = SpannableStringBuilder(text)
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.jkpg_1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence
                // The rating uses the same MySystem.judgeBodyScore mapping as the body score card,
                // with the jkpg hints and good as the top name.
                val judgeBodyScore = MySystem.judgeBodyScore(model.ppBodyScore)
                when (judgeBodyScore) {
                    0 -> {
                        background.setBackgroundColorNormal(redColor)
                        binding.mTvJudge.text = getString(R.string.hidden_danger)
                        binding.mTvHint.text = getString(R.string.jkpg_3)
                    }
                    1 -> {
                        background.setBackgroundColorNormal(jinrlColor)
                        binding.mTvJudge.text = getString(R.string.sub_health)
                        binding.mTvHint.text = getString(R.string.jkpg_4)
                    }
                    2 -> {
                        background.setBackgroundColorNormal(orangeColor)
                        binding.mTvJudge.text = getString(R.string.generallys)
                        binding.mTvHint.text = getString(R.string.jkpg_5)
                    }
                    3 -> {
                        background.setBackgroundColorNormal(greenColor)
                        binding.mTvJudge.text = getString(R.string.goods)
                        binding.mTvHint.text = getString(R.string.jkpg_6)
                    }
                    4 -> {
                        background.setBackgroundColorNormal(blueColor)
                        binding.mTvJudge.text = getString(R.string.good)
                        binding.mTvHint.text = getString(R.string.jkpg_7)
                    }
                }
            }
            //fat control
            18 -> {
                // Fat control card. Only the value and fixed texts are shown: mLl1 and the chip
                // are hidden, while the hint stays visible with jrkz_4.
                binding.mIvLeft.setImageResource(R.mipmap.ic_fat_control)
                val bc = "%.1f".format(Locale.US, model.ppBodyControlLiang)
                binding.mTvValue.text = "${bc.toDouble()}"
                if (model.ppSign == 1) {
                    binding.mTvUnit.text = "Lb"
                } else {
                    binding.mTvUnit.text = "kg"
                }
                //no rating for this item
                binding.mLl1.visibility = View.GONE
                binding.mTvJudge.visibility = View.GONE
                binding.mTvStandard.text = getString(R.string.jrkz_3)
                binding.mTvStandard.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_black_4))
                binding.mTvHint.text = getString(R.string.jrkz_4)
            }
            //Muscle control
            17 -> {
                // Muscle control card. It follows the same layout as fat control, with its value
                // passed through kgToJin1 and the jrkz_1 and jrkz_2 texts.
                binding.mIvLeft.setImageResource(R.mipmap.ic_bone_percentage)
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppBodySMuscleControl)}"
                if (model.ppSign == 1) {
                    binding.mTvUnit.text = "Lb"
                } else {
                    binding.mTvUnit.text = "kg"
                }
                //no rating for this item
                binding.mLl1.visibility = View.GONE
                binding.mTvJudge.visibility = View.GONE
                binding.mTvStandard.text = getString(R.string.jrkz_1)
                binding.mTvStandard.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_black_4))
                binding.mTvHint.text = getString(R.string.jrkz_2)
            }
            //subcutaneous fat
            15 -> {
                // Subcutaneous fat card. The ranges are fixed: 8.6–20.7% for sex == 1 and
                // 18.5–30.8% otherwise, over three segments.
                binding.mIvLeft.setImageResource(R.mipmap.ic_vfpercentage)
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppBodySubcutaneousFat)}"
                binding.mTvUnit.text = "%"
                var standard = ""
                if (model.sex == 1) {
                    // Example for sex == 1 at 14.65%: 1/3 + 6.05 / 12.1 / 3 = 0.5. Above 20.7 the
                    // marker is 2/3 plus a third of (100 - value) / 79.3.
                    if (model.ppBodySubcutaneousFat < 8.6) {
                        percent = (model.ppBodySubcutaneousFat / 8.6 * 1 / 3f).toFloat()
                    } else if (model.ppBodySubcutaneousFat > 20.7) {
                        percent =
                            ((2f / 3) + (100 - model.ppBodySubcutaneousFat) / 79.3 * 1 / 3f).toFloat()
                    } else {
                        percent =
                            ((1f / 3) + (model.ppBodySubcutaneousFat - 8.6) / 12.1 * 1 / 3f).toFloat()
                    }
                    standard = "8.6%~20.7%"
                    binding.mSeekBar.reset(
                        arrayOf(blueColor, greenColor, orangeColor),
                        arrayOf("8.6%", "20.7%"), arrayOf(
                            getString(R.string.lean),
                            getString(R.string.standard),
                            getString(R.string.higher)
                        ), percent
                    )
                } else {
                    // The widths follow the range: 30.8 - 18.5 = 12.3 for the middle third, and
                    // 100 - 30.8 = 69.2 for the last third.
                    if (model.ppBodySubcutaneousFat < 18.5) {
                        percent = (model.ppBodySubcutaneousFat / 18.5 * 1 / 3f).toFloat()
                    } else if (model.ppBodySubcutaneousFat > 30.8) {
                        percent =
                            ((2f / 3) + (100 - model.ppBodySubcutaneousFat) / 69.2 * 1 / 3f).toFloat()
                    } else {
                        percent =
                            ((1f / 3) + (model.ppBodySubcutaneousFat - 18.5) / 12.3 * 1 / 3f).toFloat()
                    }
                    standard = "18.5%~30.8%"
                    binding.mSeekBar.reset(
                        arrayOf(blueColor, greenColor, orangeColor),
                        arrayOf("18.5%", "30.8%"), arrayOf(
                            getString(R.string.lean),
                            getString(R.string.standard),
                            getString(R.string.higher)
                        ), percent
                    )
                }
                // The standard text inserts the whole range string, with its % signs, between px_2
                // and between.
                var text = "${getString(R.string.px_1)}"
                text = text + getString(R.string.px_2) + "${standard}" + getString(R.string.between)
                val sequence = SpannableStringBuilder(text)
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.px_1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence

                // MySystem.judgeBodySubcutaneousFat rates from the value and sex. Results -1, 0
                // and anything else map to lean, standard and higher.
                val judgeBodySubcutaneousFat = MySystem.judgeBodySubcutaneousFat(
                    model.ppBodySubcutaneousFat,
                    model.sex
                )
                when (judgeBodySubcutaneousFat) {
                    -1 -> {
                        background.setBackgroundColorNormal(blueColor)
                        binding.mTvJudge.text = getString(R.string.lean)
                        binding.mTvHint.text = getString(R.string.px_3)
                    }
                    0 -> {
                        background.setBackgroundColorNormal(greenColor)
                        binding.mTvJudge.text = getString(R.string.standard)
                        binding.mTvHint.text = getString(R.string.px_4)
                    }
                    else -> {
                        background.setBackgroundColorNormal(orangeColor)
                        binding.mTvJudge.text = getString(R.string.higher)
                        binding.mTvHint.text = getString(R.string.px_5)
                    }
                }
            }
            // Percentage card backed by ppBodyStandard. The ranges are 40–60% for sex == 1 and
            // 49–69% otherwise, and the range string is only printed, not split.
            16 -> {
                binding.mIvLeft.setImageResource(R.mipmap.ic_bone_percentage)
                binding.mTvValue.text = "${PPUtil.kgToJin1(model.ppBodyStandard)}"
                binding.mTvUnit.text = "%"

                var standard = ""
                if (model.sex == 1) {
                    // Example for sex == 1 at 50: 1/3 + (50 - 39) / 21 / 3 = 0.508. Exactly 40 and
                    // 60 stay in the middle branch.
                    if (model.ppBodyStandard < 40) {
                        percent = (model.ppBodyStandard / 39 * 1 / 3f).toFloat()
                    } else if (model.ppBodyStandard > 60) {
                        percent =
                            ((2f / 3) + (100 - model.ppBodyStandard) / 40 * 1 / 3f).toFloat()
                    } else {
                        percent =
                            ((1f / 3) + (model.ppBodyStandard - 39) / 21 * 1 / 3f).toFloat()
                    }
                    binding.mSeekBar.reset(
                        arrayOf(blueColor, greenColor, orangeColor),
                        arrayOf("40%", "60%"), arrayOf(
                            getString(R.string.low),
                            getString(R.string.standard),
                            getString(R.string.higher)
                        ), percent
                    )
                    standard = "40%-60%"
                } else {
                    // Example for the other sex at 59: 1/3 + (59 - 48) / 21 / 3 = 0.508. Above 69
                    // the last third uses 100 - value over 52.
                    if (model.ppBodyStandard < 49) {
                        percent = (model.ppBodyStandard / 48 * 1 / 3f).toFloat()
                    } else if (model.ppBodyStandard > 69) {
                        percent =
                            ((2f / 3) + (100 - model.ppBodyStandard) / 52 * 1 / 3f).toFloat()
                    } else {
                        percent =
                            ((1f / 3) + (model.ppBodyStandard - 48) / 21 * 1 / 3f).toFloat()
                    }
                    binding.mSeekBar.reset(
                        arrayOf(blueColor, greenColor, orangeColor),
                        arrayOf("49%", "69%"), arrayOf(
                            getString(R.string.low),
                            getString(R.string.standard),
                            getString(R.string.higher)
                        ), percent
                    )
                    standard = "49%-69%"
                }
                var text = "${getString(R.string.ggj_1)}"
                text = text + getString(R.string.ggj_2) + "${standard}" + getString(R.string.between)
                val sequence = SpannableStringBuilder(text)
                val blackFourColor = ContextCompat.getColor(requireContext(), R.color.tv_black_4)
                sequence.setSpan(ForegroundColorSpan(blackFourColor), 0, getString(R.string.ggj_1).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvStandard.text = sequence

                // MySystem.judgeBonePercentage takes ppBodyStandard and sex. Results -1, 0 and
                // anything else map to low, standard and higher.
                val judgeBonePercentage =
                    MySystem.judgeBonePercentage(model.ppBodyStandard, model.sex)
                when (judgeBonePercentage) {
                    -1 -> {
                        background.setBackgroundColorNormal(blueColor)
                        binding.mTvJudge.text = getString(R.string.low)
                        binding.mTvHint.text = getString(R.string.ggj_3)
                    }
                    0 -> {
                        background.setBackgroundColorNormal(greenColor)
                        binding.mTvJudge.text = getString(R.string.standard)
                        binding.mTvHint.text = getString(R.string.ggj_4)
                    }
                    else -> {
                        background.setBackgroundColorNormal(orangeColor)
                        binding.mTvJudge.text = getString(R.string.higher)
                        binding.mTvHint.text = getString(R.string.ggj_5)
                    }
                }
            }
            //heart rate
            22 -> {
                // Heart rate card. There is no bar or chip; only the standard text, chosen from
                // the rate, and the value are shown.
                binding.mLl1.visibility = View.GONE
                binding.mTvJudge.visibility = View.GONE
                binding.mTvStandard.setTextColor(ContextCompat.getColor(requireContext(),R.color.tv_black_4))
                // Without a reading, the card shows 0 with the rate unit and the xl_1 text, and
                // return ends onViewCreated here.
                if (model.ppHeartRate == null) {
                    binding.mTvStandard.text = getString(R.string.xl_1)
                    binding.mTvValue.text = 0.toString() + getString(R.string.second_rate)
                    return
                }
                binding.mTvValue.text = "${model.ppHeartRate}" + "${getString(R.string.second_rate)}"
                // The ranges share their end points, and when takes the first match: 40 uses xl_1,
                // 60 uses xl_2, 100 uses xl_3 and 160 uses xl_4. A rate outside 0..500 matches
                // nothing and leaves mTvStandard as it was.
                when (model.ppHeartRate) {
                    in 0..40 -> {
                        binding.mTvStandard.text = getString(R.string.xl_1)
                    }
                    in 40..60 -> {
                        binding.mTvStandard.text = getString(R.string.xl_2)
                    }
                    in 60..100 -> {
                        binding.mTvStandard.text = getString(R.string.xl_3)
                    }
                    in 100..160 -> {
                        binding.mTvStandard.text = getString(R.string.xl_4)
                    }
                    in 160..500 -> {
                        binding.mTvStandard.text = getString(R.string.xl_5)

                    }
                }
            }
        }
    }
}
