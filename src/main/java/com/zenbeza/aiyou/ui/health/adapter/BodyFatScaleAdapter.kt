/*
 * Fills the metric grid of a body-scale measurement in one of two modes, chosen by whether list is
 * empty. With an empty list, each cell splits a text into label and value at the first full-width
 * or ASCII colon, with no unit. Otherwise each cell takes its label from titleList and its value
 * and unit from the first record of list through value(position). In both modes type 2 shows every
 * cell and any other type caps the count at six.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbeza.aiyou.databinding.ItemBodyFatScaleBinding
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.util.PPUtil

/**
 * The metric grid of a measurement. Built from texts ("name：value", type 0/1 folded to 6 cells, 2 all), or
 * from the one record in list with the titles of the 23 metrics (MySystem.scaleDataItem1 order).
 */
class BodyFatScaleAdapter(val list: MutableList<ScaleDataModel>, var type: Int = 0, private val titleList: List<String>) :
    RecyclerView.Adapter<BodyFatScaleAdapter.ViewHolder>() {
    private var texts: List<String> = ArrayList()

    /**
     * Passes an empty list and titleList, so an adapter built this way always takes the text path
     * in getItemCount and onBindViewHolder.
     */
    constructor(texts: MutableList<String>, type: Int) : this(ArrayList(), type, ArrayList()) {
        this.texts = texts
    }

    override fun getItemCount(): Int {
        // Uses the same empty-list test as onBindViewHolder; e.g. 23 titles with type 0 give 6
        // cells, and with type 2 give 23.
        val all = if (list.isEmpty()) texts.size else titleList.size
        return if (type == 2) all else minOf(all, 6)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBodyFatScaleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val b = holder.binding
        if (list.isEmpty()) {
            // limit = 2 keeps any later colon inside the value; e.g. "BMI：21.3" gives label BMI
            // and value 21.3, and a text with no colon gives an empty value.
            val parts = texts[position].split("：", ":", limit = 2)
            b.mTvLabel.text = parts[0]
            b.mTvValue.text = parts.getOrElse(1) { "" }
            b.mTvUnit.text = ""
            b.mTvJudge.visibility = View.GONE
            return
        }
        b.mTvLabel.text = titleList[position]
        // Only list[0] is read, so any later records are ignored.
        val (value, unit) = value(list[0], position)
        b.mTvValue.text = value
        b.mTvUnit.text = unit
        b.mTvJudge.visibility = View.GONE
    }

    /** The value and unit of metric position (BMI, fat %, muscle, water %, bone ... heart rate). */
    private fun value(m: ScaleDataModel, position: Int): Pair<String, String> = when (position) {
        0 -> "${PPUtil.kgToJin1(m.ppBmi)}" to ""
        1 -> "${m.ppBodyfatPercentage}" to "%"
        2 -> "${m.ppMuscleKg}" to "kg"
        3 -> "${m.ppWaterPercentage}" to "%"
        4 -> "${m.ppBoneKg}" to "kg"
        5 -> "${m.ppBMR}" to "kcal"
        6 -> "${m.ppBodyAge}" to ""
        7 -> "${m.ppVfal}" to ""
        8 -> "${m.ppproteinPercentage}" to "%"
        9 -> "${m.ppIdealWeightkg}" to "kg"
        10 -> "${m.ppBodyControl}" to "kg"
        11 -> "${m.ppBodyLbw}" to "kg"
        12 -> "${m.ppBodyfatKg}" to "kg"
        // Position 13 shows the text that PPUtil.getBodyType returns for the stored body-type
        // code.
        13 -> PPUtil.getBodyType(m.ppBodyType) to ""
        14 -> "${m.ppBodyScore}" to ""
        15 -> "${m.ppBodySubcutaneousFat}" to "%"
        16 -> "${m.ppBodySkeletal}" to "%"
        17 -> "${m.ppBodySMuscleControl}" to "kg"
        18 -> "${m.ppFatControlKg}" to "kg"
        19 -> "${m.ppBodyHealthGrade}" to ""
        20 -> "${m.ppFatGrade}" to ""
        // Position 21 shows ppBodyHealth as stored; every position past 21 falls to the heart-rate
        // branch below.
        21 -> "${m.ppBodyHealth}" to ""
        else -> "${m.ppHeartRate}" to "bpm"
    }

    /**
     * binding is public, so callers outside the adapter can read the bound views of a holder.
     */
    class ViewHolder(val binding: ItemBodyFatScaleBinding) : RecyclerView.ViewHolder(binding.root)
}
