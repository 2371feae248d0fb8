/*
 * Collects a device user's health profile (height, weight, birth date, sex, goal and current
 * state) and sends it to the server as a new or an updated record. start puts the user id and an
 * optional existing model into the intent, and the lazy fields read them back. initData fills the
 * form from that model and wires up the birth-date picker and the submit button. submit checks the
 * inputs in a fixed order, builds a HealthMemberInfoParam from the field text and the radio
 * buttons' tags, then calls update or save. On success it finishes AddDeviceUserActivity, posts an
 * EventBus event and closes itself.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.RadioButton
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityDataBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthMemberInfoService
import com.zenbeza.aiyou.retrofit.base.BaseDeleteObserver
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver
import com.zenbeza.aiyou.retrofit.model.HealthMemberInfoModel
import com.zenbeza.aiyou.retrofit.param.HealthMemberInfoParam
import com.zenbeza.aiyou.util.ActivityPageManager
import com.zenbeza.aiyou.util.AgeUtils
import com.zenbeza.aiyou.util.DateUtil
import com.jingewenku.abrahamcaijin.commonutil.AppValidationMgr
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import org.simple.eventbus.EventBus
import java.util.regex.Pattern

class DataActivity : BaseActivity<ActivityDataBinding>() {

    companion object {
        /**
         * Passing no model opens an empty form, which submit sends through save as a new record.
         */
        fun start(context: Context, deviceUserId: Int, model: HealthMemberInfoModel? = null) {
            val intent = Intent(context, DataActivity::class.java)
            intent.putExtra("deviceUserId", deviceUserId)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }

    /**
     * Null when start was called without a model, which puts submit on the save branch.
     */
    private val healthMemberInfoModel: HealthMemberInfoModel? by lazy {
        intent.getParcelableExtra<HealthMemberInfoModel>("model")
    }

    /**
     * Falls back to -1 when the extra is absent, and that value goes into the param unchanged.
     */
    private val deviceUserId:Int by lazy {
        intent.getIntExtra("deviceUserId",-1)
    }

    override fun initData() {
        val binding = viewBinding

        binding.mIcTitle.mTxtTitle.text = getString(R.string.personal_health_data)
        binding.mIcTitle.mFlLeft.setOnClickListener { finish() }

        // Runs only when editing. A sex, type or nowtype value not listed below leaves that radio
        // group as the layout set it.
        healthMemberInfoModel?.let { model ->
            binding.mEtWeight.setText(model.weight.toString())
            binding.mEtHeight.setText(model.height.toString())
            binding.mEtDateOfBirth.setText(model.birthday)

            // 性别
            when (model.sex) {
                1 -> binding.mRbMale.isChecked = true
                0 -> binding.mRbFemale.isChecked = true
            }

            // 目标类型
            when (model.type) {
                1 -> binding.mRbTarget1.isChecked = true
                2 -> binding.mRbTarget2.isChecked = true
                3 -> binding.mRbTarget3.isChecked = true
            }

            // 当前状态
            when (model.nowtype) {
                1 -> binding.mRbCurrent1.isChecked = true
                2 -> binding.mRbCurrent2.isChecked = true
                3 -> binding.mRbCurrent3.isChecked = true
                4 -> binding.mRbCurrent4.isChecked = true
            }

        }
        binding.mEtDateOfBirth.setOnClickListener {
            val picker = DatePicker(mContext)
            val wheelLayout = picker.wheelLayout //滚动条控件
            //true 滚动1-12个月，滚动到末尾是否重置到第一个月
            wheelLayout.setResetWhenLinkage(false)
            //设置年、月、日标签
            wheelLayout.setDateLabel(
                getString(R.string.years),
                getString(R.string.month),
                getString(R.string.sdays)
            )

            val targetStr = binding.mEtDateOfBirth.text.toString().trim()
            // Selectable dates run from 1950-01-01 to today. With an empty field the wheel starts
            // on today; otherwise it starts on the date already entered.
            if (TextUtils.isEmpty(targetStr)) {
                wheelLayout.setRange(
                    DateEntity.target(1950, 1, 1),
                    DateEntity.today(),
                    DateEntity.today()
                )
            } else {
                // Expects the yyyy-MM-dd text that the picker listener writes, so "1990-05-07"
                // gives year 1990, month 5, day 7.
                val ss = targetStr.split("-")
                val dateEntity = DateEntity()
                dateEntity.year = ss[0].toInt()
                dateEntity.month = ss[1].toInt()
                dateEntity.day = ss[2].toInt()
                wheelLayout.setRange(
                    DateEntity.target(1950, 1, 1),
                    DateEntity.today(),
                    dateEntity
                )
            }

            // Month and day are zero-padded, so 1990, 5, 7 becomes "1990-05-07", the form that the
            // split above and DateUtil.parse read back.
            picker.setOnDatePickedListener { year, month, day ->
                binding.mEtDateOfBirth.setText(year.toString() + "-" + String.format("%02d",month) + "-" + String.format("%02d",day))
            }
            picker.show()
        }

        binding.mTvBtn.setOnClickListener { submit() }
    }

    private fun submit() {
        val binding = viewBinding

        // Height, birth date and weight are checked in that order. The first failure shows a toast
        // and returns, so nothing is sent.
        val height = binding.mEtHeight.text.toString().trim()
        if (TextUtils.isEmpty(height)) {
            binding.mEtHeight.requestFocus()
            showToast(getString(R.string.please_enter_height))
            return
        }
        if (!AppValidationMgr.isNumber(height)) {
            showToast(getString(R.string.height_only_number))
            return
        }
        // Both limits are inclusive: 90 and 220 pass, 89.5 fails.
        if (height.toDouble() < 90 || height.toDouble() > 220) {
            binding.mEtHeight.requestFocus()
            showToast(getString(R.string.height_only_90))
            return
        }

        val date = binding.mEtDateOfBirth.text.toString().trim()
        if (TextUtils.isEmpty(date)) {
            showToast(getString(R.string.please_select_date))
            return
        }

        // Age comes from DateUtil and must be between 6 and 99 inclusive.
        val age = DateUtil.getAge(DateUtil.parse(date))
        if (age < 6 || age > 99) {
            showToast(getString(R.string.age_only_number))
            return
        }

        val weight = binding.mEtWeight.text.toString().trim()
        if (TextUtils.isEmpty(weight)) {
            binding.mEtWeight.requestFocus()
            showToast(getString(R.string.please_your_weight))
            return
        }
        // 正数，可带小数
        val p = Pattern.compile("([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])")
        // Accepts positive decimals such as "65", "65.5", "65." and "0.5", but rejects "0", "0.0"
        // and ".5" before the range check parses them.
        val matcher = p.matcher(weight)
        if (!matcher.matches()) {
            showToast(getString(R.string.weight_only_decimals))
            return
        }
        // Both limits are inclusive: 10 and 200 pass.
        if (weight.toDouble() < 10 || weight.toDouble() > 200) {
            binding.mEtWeight.requestFocus()
            showToast(getString(R.string.weight_only_10))
            return
        }

        // Each radio button's tag holds the integer code that is sent to the server. A button must
        // be checked in each group, because a missing one fails the non-null assertion.
        val current = findViewById<RadioButton>(binding.mRgCurrent.checkedRadioButtonId)!!
        val sex = findViewById<RadioButton>(binding.mRgSex.checkedRadioButtonId)!!
        val target = findViewById<RadioButton>(binding.mRgTarget.checkedRadioButtonId)!!

        // Age is worked out again here by AgeUtils from the date string, apart from the DateUtil
        // check above. Height is sent as the trimmed string, weight as a Double.
        val param = HealthMemberInfoParam(
            healthMemberInfoModel?.id,
            AgeUtils.getAgeFromBirthTime(date),
            date,
            height,
            deviceUserId,
            current.tag.toString().toInt(),
            sex.tag.toString().toInt(),
            target.tag.toString().toInt(),
            weight.toDouble()
        )

        // 修改
        if (healthMemberInfoModel != null && healthMemberInfoModel!!.id!! > 0) {
            // A model with a positive id is updated; any other case falls to save.
            RetrofitFactory.getInstence().create(HealthMemberInfoService::class.java)
                .update(param)
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseDeleteObserver(mContext) {
                    override fun onSuccess() {
                        // Closes AddDeviceUserActivity through ActivityPageManager, so the user
                        // does not come back to that screen.
                        ActivityPageManager.get().finishActivity(AddDeviceUserActivity::class.java)
                        showToast(getString(R.string.successfully_modified))
                        // Posts "update" under the tag "device_user_update" so that subscribers
                        // can reload the user data.
                        EventBus.getDefault().post("update", "device_user_update")
                        finish()
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })

            // Called right after subscribing, so it runs without waiting for the request's result.
            MyApplication.getInstance().bindingDevice()
        } else {
            // New record path, taken when there is no model or its id is not positive.
            RetrofitFactory.getInstence()
                .create(HealthMemberInfoService::class.java)
                .save(param)
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseSaveObserver(mContext) {
                    override fun onSuccess() {
                        ActivityPageManager.get().finishActivity(AddDeviceUserActivity::class.java)
                        EventBus.getDefault().post("update", "device_user_update")
                        showToast(getString(R.string.added_successfully))
                        finish()
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })

            MyApplication.getInstance().bindingDevice()
        }
    }
}
