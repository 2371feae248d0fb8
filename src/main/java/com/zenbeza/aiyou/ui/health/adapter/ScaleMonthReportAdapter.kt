package com.zenbeza.aiyou.ui.health.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.databinding.ItemScaleMonthReportBinding
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.retrofit.param.BtnTypeEnum

class ScaleMonthReportAdapter(
    val leftModel: ScaleDataModel?,
    val rightModel: ScaleDataModel?
) : RecyclerView.Adapter<ScaleMonthReportAdapter.ViewHolder>() {
    var onItemBtnClickListener: ((btnType: BtnTypeEnum, position: Int) -> Unit)? = null

    inner class ViewHolder(private val binding: ItemScaleMonthReportBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(position: Int) {
            when (position) {
                0 -> {
                    binding.mIvLeft.setImageResource(R.mipmap.ic_standard_weight)
                    binding.mTvName.text = itemView.context.getString(R.string.standard_weight)
                    val leftModel = leftModel ?: return
                    binding.mTvLeft.text =
                        "${String.format("%.1f", leftModel.ppIdealWeightkg)}kg"
                    val rightModel = rightModel ?: return
                    binding.mTvRight.text =
                        "${String.format("%.1f", rightModel.ppIdealWeightkg)}kg"
                    if (leftModel.ppIdealWeightkg.equals(rightModel.ppIdealWeightkg))
                        binding.mIvRight.setImageResource(R.mipmap.ic_stable)
                    else if (leftModel.ppIdealWeightkg!! > rightModel.ppIdealWeightkg!!) {
                        binding.mIvRight.setImageResource(R.mipmap.ic_falling)
                    } else {
                        binding.mIvRight.setImageResource(R.mipmap.ic_rising)
                    }
                }

                1 -> {
                    binding.mIvLeft.setImageResource(R.mipmap.ic_tizhilu)
                    binding.mTvName.text =
                        itemView.context.getString(R.string.body_fat_percentage)
                    val leftModel = leftModel ?: return
                    binding.mTvLeft.text = "${leftModel.ppBodyfatPercentage}%"
                    val rightModel = rightModel ?: return
                    binding.mTvRight.text = "${rightModel.ppBodyfatPercentage}%"
                    if (leftModel.ppBodyfatPercentage.equals(rightModel.ppBodyfatPercentage))
                        binding.mIvRight.setImageResource(R.mipmap.ic_stable)
                    else if (leftModel.ppBodyfatPercentage!! > rightModel.ppBodyfatPercentage!!) {
                        binding.mIvRight.setImageResource(R.mipmap.ic_falling)
                    } else {
                        binding.mIvRight.setImageResource(R.mipmap.ic_rising)
                    }
                }

                2 -> {
                    binding.mIvLeft.setImageResource(R.mipmap.ic_muscle_home)
                    binding.mTvName.text = itemView.context.getString(R.string.muscle_masss)
                    val leftModel = leftModel ?: return
                    binding.mTvLeft.text = "${leftModel.ppMuscleKg}kg"
                    val rightModel = rightModel ?: return
                    binding.mTvRight.text = "${rightModel.ppMuscleKg}kg"
                    if (leftModel.ppMuscleKg.equals(rightModel.ppMuscleKg))
                        binding.mIvRight.setImageResource(R.mipmap.ic_stable)
                    else if (leftModel.ppMuscleKg!! > rightModel.ppMuscleKg!!) {
                        binding.mIvRight.setImageResource(R.mipmap.ic_falling)
                    } else {
                        binding.mIvRight.setImageResource(R.mipmap.ic_rising)
                    }
                }

                3 -> {
                    binding.mIvLeft.setImageResource(R.mipmap.ic_vfal)
                    binding.mTvName.text =
                        itemView.context.getString(R.string.visceral_fat_level)
                    val leftModel = leftModel ?: return
                    binding.mTvLeft.text = leftModel.ppVfal.toString()
                    val rightModel = rightModel ?: return
                    binding.mTvRight.text = rightModel.ppVfal.toString()
                    if (leftModel.ppVfal.equals(rightModel.ppVfal))
                        binding.mIvRight.setImageResource(R.mipmap.ic_stable)
                    else if (leftModel.ppVfal!! > rightModel.ppVfal!!) {
                        binding.mIvRight.setImageResource(R.mipmap.ic_falling)
                    } else {
                        binding.mIvRight.setImageResource(R.mipmap.ic_rising)
                    }
                }

                4 -> {
                    binding.mIvLeft.setImageResource(R.mipmap.ic_bmr)
                    binding.mTvName.text = itemView.context.getString(R.string.basal_metabolism)
                    val leftModel = leftModel ?: return
                    binding.mTvLeft.text = "${leftModel.ppBMR}kcal"
                    val rightModel = rightModel ?: return
                    binding.mTvRight.text = "${rightModel.ppBMR}kcal"
                    if (leftModel.ppBMR.equals(rightModel.ppBMR))
                        binding.mIvRight.setImageResource(R.mipmap.ic_stable)
                    else if (leftModel.ppBMR!! > rightModel.ppBMR!!) {
                        binding.mIvRight.setImageResource(R.mipmap.ic_falling)
                    } else {
                        binding.mIvRight.setImageResource(R.mipmap.ic_rising)
                    }
                }

                5 -> {
                    binding.mIvLeft.setImageResource(R.mipmap.ic_protein_percentage)
                    binding.mTvName.text = itemView.context.getString(R.string.protein_rate)
                    val leftModel = leftModel ?: return
                    binding.mTvLeft.text = "${leftModel.ppproteinPercentage}%"
                    val rightModel = rightModel ?: return
                    binding.mTvRight.text = "${rightModel.ppproteinPercentage}%"
                    if (leftModel.ppproteinPercentage.equals(rightModel.ppproteinPercentage))
                        binding.mIvRight.setImageResource(R.mipmap.ic_stable)
                    else if (leftModel.ppproteinPercentage!! > rightModel.ppproteinPercentage!!) {
                        binding.mIvRight.setImageResource(R.mipmap.ic_falling)
                    } else {
                        binding.mIvRight.setImageResource(R.mipmap.ic_rising)
                    }
                }

                6 -> {
                    binding.mIvLeft.setImageResource(R.mipmap.ic_bone)
                    binding.mTvName.text = itemView.context.getString(R.string.bone_mass)
                    val leftModel = leftModel ?: return
                    binding.mTvLeft.text = "${leftModel.ppBoneKg}kg"
                    val rightModel = rightModel ?: return
                    binding.mTvRight.text = "${rightModel.ppBoneKg}kg"
                    if (leftModel.ppBoneKg.equals(rightModel.ppBoneKg))
                        binding.mIvRight.setImageResource(R.mipmap.ic_stable)
                    else if (leftModel.ppBoneKg!! > rightModel.ppBoneKg!!) {
                        binding.mIvRight.setImageResource(R.mipmap.ic_falling)
                    } else {
                        binding.mIvRight.setImageResource(R.mipmap.ic_rising)
                    }
                }

                7 -> {
                    binding.mIvLeft.setImageResource(R.mipmap.ic_water_percentage)
                    binding.mTvName.text = itemView.context.getString(R.string.body_waters)
                    val leftModel = leftModel ?: return
                    binding.mTvLeft.text = "${leftModel.ppWaterPercentage}%"
                    val rightModel = rightModel ?: return
                    binding.mTvRight.text = "${rightModel.ppWaterPercentage}%"
                    if (leftModel.ppWaterPercentage.equals(rightModel.ppWaterPercentage))
                        binding.mIvRight.setImageResource(R.mipmap.ic_stable)
                    else if (leftModel.ppWaterPercentage!! > rightModel.ppWaterPercentage!!) {
                        binding.mIvRight.setImageResource(R.mipmap.ic_falling)
                    } else {
                        binding.mIvRight.setImageResource(R.mipmap.ic_rising)
                    }
                }


            }

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemScaleMonthReportBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    override fun getItemCount(): Int {
        return 8
    }
}
