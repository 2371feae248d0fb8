/*
 * Matches body-fat measurements to members using a JSON array of members returned as a string.
 * onSuccess parses it into AllUserFriestBean objects, keeps those with a weight, and removes
 * members whose weight repeats an earlier one so every remaining weight is distinct. Then, for
 * each PPBodyFatModel passed in, it looks for the member whose weight equals
 * MySystem.getNumberThree applied to the distinct weights and that measurement's weight. Each
 * match goes to fragment.concatenatedArray with the member id, the measurement and the total
 * number of measurements.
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

class SportInfoObserver(
    private val ppBodyFatModel: List<PPBodyFatModel>,
    private val fragment: BodyFatScaleFragment,
    activity: FragmentActivity?
) : BaseReturnStringObserver(activity, false) {
    override fun onSuccess(s: String) {
        if (!TextUtils.isEmpty(s)) {
            // The response must be a JSON array, or asJsonArray throws. An empty string skips all
            // processing.
            val jsonArray: JsonArray = JsonParser().parse(s).asJsonArray
            val gson: Gson = Gson()
            val model: java.util.ArrayList<AllUserFriestBean> =
                java.util.ArrayList<AllUserFriestBean>()
            for (jsonElement in jsonArray) {
                val allUserFriestBean: AllUserFriestBean =
                    gson.fromJson(jsonElement, AllUserFriestBean::class.java)
                model.add(allUserFriestBean)
            }
            model.removeAll { it.healthDeviceMemberData?.ppWeightKg == null }
            // countList lines up index by index with model, because both hold exactly the members
            // that have a weight.
            val countList = ArrayList<Double>()
            for (item in model) {
                val userBodyFatModel = item.healthDeviceMemberData ?: continue
                val value = userBodyFatModel.ppWeightKg ?: continue
                countList.add(value.toDouble())
            }
            // 去掉重复的体重，并记下被删除的下标
            val repeat = ArrayList<Int>()
            // Trace: weights [60, 61, 60, 60]. At i=0, index 2 is removed twice, because j steps
            // back after each removal, leaving [60, 61] and repeat [2, 2]. At i=1 there are no
            // later entries.
            for (i in 0 until countList.size - 1) {
                var j = i + 1
                while (j < countList.size) {
                    if (countList[i] == countList[j]) {
                        countList.removeAt(j)
                        repeat.add(j)
                        j--
                    }
                    j++
                }
            }
            // Applying the indices in the same order repeats the shifts made in countList. Model
            // matches countList because items without a weight were dropped above.
            for (it in repeat) {
                model.removeAt(it)
            }
            // After de-duplication the member weights are distinct, so at most one member matches
            // a given measurement. A measurement with no match is never passed on.
            for (bodyFatModel in ppBodyFatModel) {
                for (model in model) {
                    // An entry with no member data is skipped.
                    val userBodyFatModel = model.healthDeviceMemberData ?: continue
                    val ppWeightKg = userBodyFatModel.ppWeightKg.toDouble()
                    if (ppWeightKg == MySystem.getNumberThree(
                            countList,
                            bodyFatModel.ppWeightKg
                        )
                    ) {
                        val memberId = userBodyFatModel.memberId.toInt()
                        fragment.concatenatedArray(memberId, bodyFatModel, ppBodyFatModel.size)
                    }
                }
            }
        }
    }

    /**
     * A failed request is ignored, and no member is matched.
     */
    override fun onFailure(error: String) {
    }

}
