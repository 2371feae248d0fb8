/*
 * Lets the user enter a custom target for a run, either a countdown time or a distance, and passes
 * it on to StartRunningActivity. start() stores the chosen RunTypeEnum by name. initData()
 * switches on that name to relabel the shared input fields and install a confirm handler. That
 * handler validates the input before launching the run and closing this screen.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.InputFilter.LengthFilter
import android.text.TextUtils
import android.view.View
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityRunCustomBinding
import com.zenbeza.aiyou.retrofit.param.RunTypeEnum
import com.zenbeza.aiyou.util.NumberInputFilter

class RunCustomActivity : BaseActivity<ActivityRunCustomBinding>() {

    private val type by lazy {
        // A missing extra becomes an empty string, which matches neither branch in initData(),
        // leaving the confirm button without a click handler.
        intent.getStringExtra("type") ?: ""
    }

    override var statusBarColor = R.color.bg_black

    override fun initData() {
        with(viewBinding) {
            mIvBack.setOnClickListener {
                finish()
            }
            when (type) {
                RunTypeEnum.TIME.name -> {
                    mTvTitle.text = getString(R.string.custom_countdown_time)
                    mTvInputHint.text = getString(R.string.enter_countdown)
                    // The two-digit limit caps minutes at 99, so the largest total passed on is 99
                    // * 60 + 59 = 5999 seconds.
                    mEtMinute.filters = arrayOf(LengthFilter(2), NumberInputFilter())
                    mEtSecond.filters = arrayOf(LengthFilter(2), NumberInputFilter())
                    mTvConfirm.setOnClickListener {
                        val minute = mEtMinute.text.toString().trim()
                        if (TextUtils.isEmpty(minute)) {
                            showToast(getString(R.string.time_minutes_empty))
                            return@setOnClickListener
                        }
                        val second = mEtSecond.text.toString().trim()
                        if (TextUtils.isEmpty(second)) {
                            showToast(getString(R.string.time_seconds_empty))
                            return@setOnClickListener
                        }
                        if (second.toInt() > 59) {
                            showToast(getString(R.string.time_cannot_than_59))
                            return@setOnClickListener
                        }

                        // The run target is sent in seconds, for example 5 minutes and 30 seconds
                        // gives 5 * 60 + 30 = 330.
                        StartRunningActivity.start(
                            this@RunCustomActivity,
                            RunTypeEnum.TIME,
                            minute.toInt() * 60 + second.toInt()
                        )
                        // Finishing after the launch keeps this entry screen out of the back stack
                        // once the run starts.
                        finish()
                    }
                }

                RunTypeEnum.DISTANCE.name -> {
                    mTvTitle.text = getString(R.string.mileage_custom)
                    mTvInputHint.text = getString(R.string.enter_mileage_number)
                    // In distance mode the minute field is reused for kilometres and the seconds
                    // field is hidden. With up to four digits and the check below, accepted values
                    // range from 1 to 9999.
                    mEtMinute.filters = arrayOf(LengthFilter(4), NumberInputFilter())
                    mTvMinuteUnit.text = getString(R.string.kilometers)
                    mEtSecond.visibility = View.GONE
                    mTvSecondUnit.visibility = View.GONE
                    mTvConfirm.setOnClickListener {
                        val minute = mEtMinute.text.toString().trim()
                        if (TextUtils.isEmpty(minute)) {
                            showToast(getString(R.string.mileage_cannot_empty))
                            return@setOnClickListener
                        }
                        // A value such as "0" or "00" parses to 0 and is rejected here.
                        if (minute.toInt() < 1) {
                            showToast(getString(R.string.mileage_cannot_than_1))
                            return@setOnClickListener
                        }
                        StartRunningActivity.start(
                            this@RunCustomActivity, RunTypeEnum.DISTANCE, minute.toInt()
                        )
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context, type: RunTypeEnum) {
            val intent = Intent(context, RunCustomActivity::class.java)
            intent.putExtra("type", type.name)
            context.startActivity(intent)
        }
    }
}
