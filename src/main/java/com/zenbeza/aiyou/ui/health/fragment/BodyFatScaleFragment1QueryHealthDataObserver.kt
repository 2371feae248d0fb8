/*
 * Fills the weight card of BodyFatScaleFragment1 from the first record of a scale-data list
 * request. On success that record becomes fragment.model and its kilogram weight becomes the
 * app-wide lastWeight. The weight text, unit label, elapsed time, score ring and score hint are
 * then set from it, and fragment.initBodyReport builds the rest of the report. An empty list or a
 * failed request instead resets the card to placeholder values and clears the fragment's adapter.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.peng.ppscale.business.device.PPUnitType
import com.zenbeza.aiyou.MyApplication
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.databinding.FragmentBodyFatScale1Binding
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.PPUtil
import com.zenbeza.aiyou.util.TimeAgoUtils

class BodyFatScaleFragment1QueryHealthDataObserver(
    private val fragment: BodyFatScaleFragment1,
    activity: FragmentActivity?
) : BaseListObserver<ScaleDataModel>(activity, false) {
    override fun onSuccess(t: BaseListEntity<ScaleDataModel>) {
        // With no context the fragment is detached, so the method returns before touching any view
        // or resource.
        if (fragment.context == null) {
            return
        }
        // Empty result: the ring is drawn full, the texts get placeholder values, the adapter list
        // is emptied and lastWeight is reset to 0.0.
        if (t.data == null || t.data.size == 0) {
            val viewBinding: FragmentBodyFatScale1Binding = fragment.getViewBinding()
            viewBinding.tzcCpv.setTotalProgress(100)
            viewBinding.tzcCpv.setProgress(100)
            viewBinding.tzcKgTv.text = "0.00"
            viewBinding.tzcTimeTv.text = "无"
            fragment.bodyFatScaleFragment1Adapter!!.data.clear()
            fragment.bodyFatScaleFragment1Adapter!!.notifyDataSetChanged()
            viewBinding.tzcTvScore.text = "0"
            viewBinding.tzcTv4.text = "暂无评分"
            MyApplication.getInstance().lastWeight = 0.0
            return
        }
        // Only the first item is shown, so the order the server returns decides which record that
        // is.
        fragment.model = t.data.get(0)
        MyApplication.getInstance().lastWeight = fragment.model.ppWeightKg
        val viewBinding: FragmentBodyFatScale1Binding = fragment.getViewBinding()
        // This text stays for kg and for Lb records in unit 1, and is overwritten otherwise.
        viewBinding.tzcKgTv.text = PPUtil.kgToJin1(fragment.model.ppWeightKg).toString()
        Log.d("爱柚", "单位==" + MMKVUtils.getInt("scaleUnit"))
        // scaleUnit: 1 = Lb, 3 = jin, otherwise kg
        if (MMKVUtils.getInt("scaleUnit") == PPUnitType.Unit_LB.type) {
            viewBinding.tzcKgTv2.text = "(Lb)"
            // A record saved in pounds (ppSign 1) already holds Lb; a kg record is converted.
            if (fragment.model.ppSign != 1)
                viewBinding.tzcKgTv.text = PPUtil.kgToLb1(fragment.model.ppWeightKg).toString()
        } else if (MMKVUtils.getInt("scaleUnit") == PPUnitType.PPUnitJin.type) {
            viewBinding.tzcKgTv2.text = "斤"
            viewBinding.tzcKgTv.text = PPUtil.kgToJin1(fragment.model.ppWeightKg * 2).toString()
        } else viewBinding.tzcKgTv2.text = "kg"
        viewBinding.tzcTimeTv.text = TimeAgoUtils.timeUtile(
            TimeAgoUtils.strToDateLong(
                fragment.model.createTime
            )
        )
        viewBinding.tzcCpv.setTotalProgress(100)
        // A null score draws an empty ring (progress 0 of a total of 100).
        viewBinding.tzcCpv.setProgress(fragment.model.ppBodyScore ?: 0)
        viewBinding.tzcTvScore.text = fragment.model.ppBodyScore.toString()
        // Any score other than exactly 0 shows please_continue, and a missing score does too; only
        // a score of 0 gets the placeholder hint.
        if (fragment.model.ppBodyScore == null || fragment.model.ppBodyScore != 0) {
            viewBinding.tzcTv4.text = fragment.resources.getText(R.string.please_continue)
        } else {
            viewBinding.tzcTv4.text = "暂无评分~"
        }
        fragment.initBodyReport(fragment.model)
    }

    /**
     * Resets the same views as the empty-data branch, but leaves tzcTv4 and lastWeight as they
     * were.
     */
    override fun onFailure(error: String) {
        val viewBinding: FragmentBodyFatScale1Binding = fragment.getViewBinding()
        viewBinding.tzcCpv.setTotalProgress(100)
        viewBinding.tzcCpv.setProgress(100)
        viewBinding.tzcKgTv.text = "0.00"
        viewBinding.tzcTimeTv.text = "无"
        fragment.bodyFatScaleFragment1Adapter!!.data.clear()
        fragment.bodyFatScaleFragment1Adapter!!.notifyDataSetChanged()
        viewBinding.tzcTvScore.text = "0"
    }
}
