/*
 * Shows one scale measurement and saves it to a device member on the server. start() puts a
 * ScaleDataModel into the intent, and initData() shows its weight in kg or jin according to the
 * stored unit. The old-member button saves at once for the member held in
 * HealthFragment.deviceUserModel. The new-member button opens AddDeviceUserActivity, and the save
 * waits until a member id arrives on the "device_card_user_id" tag. Both saves post
 * "scale_update_data_success" and close the screen when they succeed.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.util.TypedValue
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityScaleTestConsequenceBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberDataService
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.ShapeUtils
import com.peng.ppscale.business.device.PPUnitType
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ScaleTestConsequenceActivity : BaseActivity<ActivityScaleTestConsequenceBinding>() {

    companion object {
        fun start(context: Context, model: ScaleDataModel) {
            val intent = Intent(context, ScaleTestConsequenceActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, so ScaleDataModel must implement
            // Parcelable or this throws ClassCastException.
            intent.putExtra("model", model as Parcelable)
            context.startActivity(intent)
        }
    }

    /**
     * This is read once, on first use; the !! throws if the screen was launched without the
     * "model" extra that start() supplies.
     */
    private val scaleDataModel: ScaleDataModel by lazy { intent.getParcelableExtra<ScaleDataModel>("model")!! }

    override fun initData() {

        val mBinding = viewBinding
        mBinding.mIvBack.setOnClickListener { finish() }
        mBinding.mTvTitle.text = getString(R.string.measurement_results)

        // With COMPLEX_UNIT_PX the value passes through unchanged, so the radius is the pixel size
        // that getDimension already gave for dp_22.
        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.dp_22),
            resources.displayMetrics
        )
        mBinding.mTvSaveOld.setBackground(ShapeUtils.setShapeColor("#FFFFFF", radius))

        // unit 3 shows the weight in jin (1 kg = 2 jin)
        val value = if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {
            // The !! throws if the weight is null; for example, 60.5 kg is shown as "121.0斤".
            SpannableString("${scaleDataModel.ppWeightKg!!.toDouble() * 2}斤")
        } else SpannableString("${scaleDataModel.ppWeightKg}kg")

        // the trailing unit text gets its own size
        val valueSpan = AbsoluteSizeSpan(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.sp_24),
                resources.displayMetrics
            ).toInt()
        )
        // The span covers the last two characters; for "60.5kg" that is indexes 4 to 6, the "kg".
        value.setSpan(
            valueSpan,
            value.length - 2,
            value.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.mTvValue.text = value

        // No save happens here; it happens later in deviceUserSave when the new member's id is
        // posted.
        mBinding.mTvSaveNew.setOnClickListener {
            AddDeviceUserActivity.start(mContext)
        }
        mBinding.mTvSaveOld.setOnClickListener {
            updateData()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "device_card_user_id")
    fun deviceUserSave(id: Int) {
        // deviceMemberId still comes from the current card user, while memberId is set from the
        // posted id; this throws if deviceUserModel or its member info is null.
        scaleDataModel.deviceMemberId = HealthFragment.deviceUserModel?.healthMenberInfo!!.memberId.toString()
        Log.d("dev","device_card_user_id")
        updateData1(id)
    }

    private fun updateData() {
        scaleDataModel.memberId = HealthFragment.deviceUserModel?.healthMenberInfo!!.memberId
        // bindUntilEvent disposes the request on DESTROY, so these callbacks never run after the
        // screen is gone.
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .save(scaleDataModel)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseSaveObserver(mContext) {
                override fun onSuccess() {
                    // Other screens get this tag so they can refresh before this one closes.
                    EventBus.getDefault().post("save", "scale_update_data_success")
                    finish()
                }

                override fun onFailure(error: String) {
                    // On failure the screen stays open, so the user can try again.
                    showToast(error)
                }

            })
    }
    /**
     * This matches updateData, except that the member id comes from the caller instead of the
     * current card user.
     */
    private fun updateData1(memberId: Int) {
        scaleDataModel.memberId = memberId
        Log.d("dev",memberId.toString())
        RetrofitFactory.getInstence().create(HealthDeviceMemberDataService::class.java)
            .save(scaleDataModel)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseSaveObserver(mContext) {
                override fun onSuccess() {
                    EventBus.getDefault().post("save", "scale_update_data_success")
                    finish()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    override var statusBarColor: Int = R.color.bg_black
}
