/*
 * Reads the cached points and finds the highest threshold in GRADES that they reach. It then dims
 * the tier views above that grade and sets the bar to how far the points have gone toward the next
 * threshold.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityMemberGradeBinding
import com.zenbeza.aiyou.util.GetMMKUData

/**
 * Membership grade from the user's points: four grades (memberLl..memberLl3) starting at GRADES points;
 * the bar shows the way from the current grade to the next.
 */
class MemberGradeActivity : BaseActivity<ActivityMemberGradeBinding>() {
    override fun initData() {
        viewBinding.gradeReturnIv.setOnClickListener { finish() }
        val points = (GetMMKUData.getUserInfo().integral ?: 0.0).toInt()
        // For example, 3000 points gives grade 1, so tiers 0 and 1 are fully shown and the text
        // reads Lv2. Progress is (3000 - 1000) * 100 / (5000 - 1000) = 50.
        val grade = GRADES.indexOfLast { points >= it }
        val tiers = listOf(viewBinding.memberLl, viewBinding.memberLl1, viewBinding.memberLl2, viewBinding.memberLl3)
        tiers.forEachIndexed { i, v -> v.alpha = if (i <= grade) 1f else 0.4f }
        viewBinding.gradeTv.text = "Lv${grade + 1}  $points ${getString(R.string.integrals)}"
        viewBinding.seekBar.max = 100
        // The last grade has no next threshold, so progress is fixed at 100 instead of reading
        // GRADES[grade + 1].
        viewBinding.seekBar.progress = if (grade == GRADES.size - 1) 100
        else (points - GRADES[grade]) * 100 / (GRADES[grade + 1] - GRADES[grade])
    }

    companion object {
        val GRADES = intArrayOf(0, 1000, 5000, 20000)

        fun start(context: Context) {
            context.startActivity(Intent(context, MemberGradeActivity::class.java))
        }
    }
}
