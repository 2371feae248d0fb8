/*
 * Collects either a custom countdown duration or a custom target count, then opens a training
 * screen with that value. start sends the mode's enum name as the "type" extra. initData reads the
 * extra and sets up the form: countdown mode uses the minute and second fields, while count mode
 * reuses the minute field and hides the seconds. On confirm, the input is checked and turned into
 * an int, then sent to GripModeActivity or FreeJumpActivity depending on isGrips. isGrips lives in
 * the companion and keeps its value between launches, so setIsGrip should be called before start.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCustomizeBinding
import com.zenbeza.aiyou.retrofit.param.GripModelTypeEnum
import com.zenbeza.aiyou.retrofit.param.SkipModelTypeEnum
import com.zenbeza.aiyou.util.NumberInputFilter

/**
 * Lets the user enter a custom countdown time or a custom target count.
 */
class CustomizeActivity : BaseActivity<ActivityCustomizeBinding>() {

    companion object {
        /**
         * Only the enum's name goes into the intent; the screen compares it with enum names and
         * later turns it back into a constant with valueOf.
         */
        fun start(context: Context, type: SkipModelTypeEnum) {
            val intent = Intent(context, CustomizeActivity::class.java)
            intent.putExtra("type", type.name)
            context.startActivity(intent)
        }

        /**
         * This flag is shared by every instance and is read when confirm is tapped, not when the
         * screen opens.
         */
        var isGrips = false
        fun setIsGrip(isGrip: Boolean) {
            isGrips = isGrip
        }
    }

    /**
     * A missing extra becomes an empty string, which matches neither mode, so no confirm handler
     * is attached.
     */
    private val type by lazy {
        intent.getStringExtra("type") ?: ""
    }

    override var statusBarColor: Int = R.color.bg_black

    override fun initData() {
        viewBinding.let {
            it.mIvBack.setOnClickListener { finish() }

            if (type == SkipModelTypeEnum.COUNTDOWN.name) {//Countdown mode
                it.mTvTitle.text = getString(R.string.custom_countdown_time)
                it.mTvInputHint.text = getString(R.string.enter_countdown)
                // Each field accepts at most two characters, so minutes can be 0 to 99.
                it.mEtMinute.filters = arrayOf(InputFilter.LengthFilter(2), NumberInputFilter())
                it.mEtSecond.filters = arrayOf(InputFilter.LengthFilter(2), NumberInputFilter())

                it.mTvConfirm.setOnClickListener { _ ->
                    val minutes = it.mEtMinute.text.toString().trim()
                    if (TextUtils.isEmpty(minutes)) {
                        showToast(getString(R.string.time_minutes_empty))
                        return@setOnClickListener
                    }

                    val seconds = it.mEtSecond.text.toString().trim()
                    if (TextUtils.isEmpty(seconds)) {
                        showToast(getString(R.string.time_seconds_empty))
                        return@setOnClickListener
                    }

                    // Only seconds are capped, so the largest input, 99:59, gives 99*60+59 = 5999
                    // seconds.
                    if (seconds.toInt() > 59) {
                        showToast(getString(R.string.time_cannot_than_59))
                        return@setOnClickListener
                    }
                        // The total is in seconds, for example 2 minutes and 30 seconds gives
                        // 2*60+30 = 150.
                        if (isGrips) {
                            GripModeActivity.start(
                                mContext,
                                GripModelTypeEnum.valueOf(type),
                                minutes.toInt() * 60 + seconds.toInt()
                            )
                        } else {
                            FreeJumpActivity.start(
                                mContext,
                                SkipModelTypeEnum.valueOf(type),
                                minutes.toInt() * 60 + seconds.toInt()
                            )
                        }
                    // The form closes after the training screen starts, so pressing back from that
                    // screen skips this form.
                    finish()
                }

            } else if (type == SkipModelTypeEnum.RECIPROCAL.name) {//Quantity  Countdown
                it.mTvTitle.text = getString(R.string.countdown_custom)
                it.mTvInputHint.text = getString(R.string.enter_countdown_number)
                // The minute field is reused for the count and widened to four characters,
                // allowing up to 9999.
                it.mEtMinute.filters = arrayOf(InputFilter.LengthFilter(4), NumberInputFilter())
                it.mTvMinuteUnit.text = getString(R.string.quantity_units)
                it.mEtSecond.visibility = View.GONE
                it.mTvSecondUnit.visibility = View.GONE

                it.mTvConfirm.setOnClickListener { _ ->
                    val number = it.mEtMinute.text.toString().trim()
                    if (TextUtils.isEmpty(number)) {
                        showToast(getString(R.string.number_cannot_empty))
                        return@setOnClickListener
                    }

                    // Counts below 10 are rejected: "9" shows the toast, while "10" goes ahead.
                    if (number.toInt() < 10) {
                            showToast(getString(R.string.number_cannot_than_50))
                        return@setOnClickListener
                    }

                    // The count is passed in the same int argument that carries seconds in
                    // countdown mode.
                    if (isGrips) {
                        GripModeActivity.start(
                            mContext,
                            GripModelTypeEnum.valueOf(type),
                            number.toInt()
                        )
                    }else {
                        FreeJumpActivity.start(
                            mContext,
                            SkipModelTypeEnum.valueOf(type),
                            number.toInt()
                        )
                    }
                    finish()
                }

            }
        }
    }
}
