/*
 * Matches member records from a JSON array against scale measurements and hands each match to the
 * fragment. The response is parsed into AllUserFriestBean items, and beans without a weight are
 * dropped. Duplicate weights are then removed from a parallel weight list and from the bean list
 * in step. Each measurement in ppBodyFatModel is checked against every remaining bean, and a match
 * calls fragment.concatenatedArray.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.bean.AllUserFriestBean
import com.zenbeza.aiyou.util.MySystem
import com.peng.ppscale.vo.PPBodyFatModel

class BodyFatScaleFragment1SportInfoListObserver(
    private val ppBodyFatModel: List<PPBodyFatModel>,
    private val fragment: BodyFatScaleFragment1,
    activity: FragmentActivity?
) :
    BaseReturnStringObserver(activity, false) {
    override fun onSuccess(s: String) {
        // An empty body returns without touching the fragment; a body that is not a JSON array
        // makes Gson's asJsonArray throw.
        if (TextUtils.isEmpty(s)) return
        val asJsonArray: JsonArray = JsonParser().parse(s).asJsonArray
        // 解析
        val gson = Gson()
        val allUserFriestBean: MutableList<AllUserFriestBean> =
            ArrayList<AllUserFriestBean>()
        for (`object` in asJsonArray) {
            allUserFriestBean.add(
                gson.fromJson(
                    `object`,
                    AllUserFriestBean::class.java
                )
            )
        }

        val scaleWeightKg: MutableList<Double> = ArrayList()
        for (bean: AllUserFriestBean in allUserFriestBean) {
            val healthDeviceMemberData: AllUserFriestBean.HealthDeviceMemberDataDTO? = bean.healthDeviceMemberData
            // Members without member data or a weight add no entry; they are dropped from
            // allUserFriestBean below so positions stay aligned.
            if (healthDeviceMemberData == null) continue
            val ppWeightKg: String? = healthDeviceMemberData.ppWeightKg
            if (ppWeightKg == null) continue
            scaleWeightKg.add(ppWeightKg.toDouble())
        }
        allUserFriestBean.retainAll { it.healthDeviceMemberData?.ppWeightKg != null }
        // Drop duplicate weights, remembering the removed positions
        val deleteIndex: MutableList<Int> = ArrayList()
        var i = 0
        val size_scaleWeightKg =
            scaleWeightKg.size - 1
        var j: Int
        // size_scaleWeightKg is fixed before any removal, while the inner bound reads the live
        // size. Example: weights [60, 70, 60, 60] lose index 2 twice, giving [60, 70] and
        // deleteIndex [2, 2].
        while (i < size_scaleWeightKg) {
            j = i + 1
            while (j < scaleWeightKg.size) {
                if (scaleWeightKg[i] == scaleWeightKg[j]) {
                    scaleWeightKg.removeAt(j)
                    deleteIndex.add(j)
                    j--
                }
                j++
            }
            i++
        }
        // Each index was recorded against the list as it stood after earlier removals, so
        // replaying them in the same order drops the matching beans; [2, 2] on four beans removes
        // the third and the fourth.
        for (index: Int in deleteIndex) {
            allUserFriestBean.removeAt(index)
        }

        for (index in ppBodyFatModel.indices) {
            val bodyFatModel = ppBodyFatModel[index]
            for (bean in allUserFriestBean) {
                // A bean without member data or a weight is skipped.
                if (bean.healthDeviceMemberData == null) continue
                val ppWeightKg: String = bean.healthDeviceMemberData.ppWeightKg ?: continue
                // A bean matches when its weight equals the value MySystem.getNumberThree returns
                // for the deduplicated weights and this measurement's weight; the match passes the
                // member id, the measurement and the measurement count.
                if (ppWeightKg.toDouble() == MySystem.getNumberThree(scaleWeightKg, bodyFatModel.ppWeightKg)) {
                    fragment.concatenatedArray(
                        bean.healthDeviceMemberData.memberId,
                        bodyFatModel,
                        ppBodyFatModel.size
                    )
                }
            }
        }
    }

    override fun onFailure(error: String) {
    }
}
