/*
 * Shows eight prize cells around a draw button and animates a highlight that runs around the cells
 * before stopping on the winning one. setLotteryInfo fills the cells and the button from the
 * raffle data and fixes where the animator ends. The button passes the current draw status and the
 * animator to a DrawClickListener, which decides whether to start it. During a spin, each frame
 * lights the cell at the frame value modulo 8, and the end listener relights the final cell and
 * resets the status. A removeViewShadow event, observed only while the view is attached, hides
 * every highlight.
 */
package com.zenbeza.aiyou.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.health.bean.LotteryBean
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GlideUtils

class LuckyDrawConstraintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The eight prize cells in ring order; an index into this array is the position that the
     * animator and luckyIndex refer to.
     */
    private lateinit var lotteryArray: Array<View>

    private val animator = ValueAnimator()
    var onClick: DrawClickListener? = null
    private var raffleInfoDTO: LotteryBean.DataDTO.RaffleInfoDTO? = null

    /**
     * Holds the target cell, but every animation frame overwrites it with the cell being lit; -1
     * matches no cell.
     */
    private var luckyIndex = -1
    private var lotteryStatus = 0//0 idle, 1 drawing

    /**
     * Registered with observeForever and no lifecycle owner, so it is added on attach and removed
     * on detach to keep it from outliving the view.
     */
    private val shadowObserver = Observer<String> {
        lotteryArray.forEach { item ->
            item.findViewById<View>(R.id.view_shadow).visibility = View.GONE
        }
    }

    init {
        inflate(context, R.layout.layout_lucky_draw, this)
        lotteryArray = arrayOf(
            findViewById(R.id.include_lottery0),
            findViewById(R.id.include_lottery1),
            findViewById(R.id.include_lottery2),
            findViewById(R.id.include_lottery3),
            findViewById(R.id.include_lottery4),
            findViewById(R.id.include_lottery5),
            findViewById(R.id.include_lottery6),
            findViewById(R.id.include_lottery7)
        )
        animator.duration = 5000
        animator.interpolator = AccelerateDecelerateInterpolator()
        // Taking each frame's value modulo 8 walks the highlight around the ring; passing false
        // keeps a frame from resetting the animator's range mid-run.
        animator.addUpdateListener {
            setCurrentPosition(
                (it.animatedValue as Int) % 8, false
            )
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                lotteryStatus = 1
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // By now luckyIndex holds the last frame's cell, which equals the target because
                // the final value is the target plus 48.
                setCurrentPosition(luckyIndex, false)
                lotteryStatus = 0
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventUtils.get("removeViewShadow", String::class.java).observeForever(shadowObserver)
    }

    override fun onDetachedFromWindow() {
        EventUtils.get("removeViewShadow", String::class.java).removeObserver(shadowObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Lights only the cell at position and hides all the others, so any position outside 0 to 7
     * clears every highlight. With isAnimator true it also makes position the end cell of the next
     * spin.
     */
    fun setCurrentPosition(position: Int, isAnimator: Boolean) {
        luckyIndex = position
        lotteryArray.forEachIndexed { index, item ->
            item.findViewById<View>(R.id.view_shadow).visibility =
                if (index == position) View.VISIBLE else View.GONE
        }
        if (isAnimator) {
            animator.setIntValues(0, luckyIndex + 48)
        }

    }

    fun setLotteryInfo(
        btn: Int = R.mipmap.lottery_img3,
        luckyIndex: Int,
        raffleInfoDTO: LotteryBean.DataDTO.RaffleInfoDTO,
        onClick: DrawClickListener
    ) {
        this.onClick = onClick
        this.raffleInfoDTO = raffleInfoDTO
        this.luckyIndex = luckyIndex
        val costIntegralNum = raffleInfoDTO.raffle.costIntegralNum
        setLotteryBtn(btn, luckyIndex, costIntegralNum)
        // Each cell reads the prize at its own index, so rafflePrizeList needs at least eight
        // entries.
        lotteryArray.forEachIndexed { index, item ->
            setLotteryItem(item, index)
        }
        // Adding 48 gives six full laps of eight cells before stopping on the target: for
        // luckyIndex 3 the values run from 0 to 51, and 51 % 8 is 3.
        animator.setIntValues(0, luckyIndex + 48)
    }

    private fun setLotteryItem(view: View, position: Int) {
        val ivLottery = view.findViewById<ImageView>(R.id.iv_lottery)
        GlideUtils.loadImage(ivLottery,
            raffleInfoDTO!!.rafflePrizeList[position].prizeImg)
        val tvLotteryName = view.findViewById<TextView>(R.id.tv_lottery_name)
        tvLotteryName.text = raffleInfoDTO!!.rafflePrizeList[position].prizeName
    }

    private fun setLotteryBtn(btn: Int, luckyIndex: Int, costIntegralNum: Int) {
        findViewById<View>(R.id.include_button).findViewById<View>(R.id.iv_lottery).visibility =
            View.GONE
        findViewById<View>(R.id.include_button).findViewById<View>(R.id.tv_lottery_name).visibility =
            View.GONE
        // Only when luckyIndex is 4 does btn go on iv_bg1, with the draw label and a cost text
        // built from costIntegralNum (20 gives "20积分1次"). Otherwise btn goes on iv_bg and both
        // texts are cleared. Setting the other background to 0 removes an image left by an earlier
        // call.
        if (luckyIndex == 4) {
            findViewById<View>(R.id.include_button).findViewById<View>(R.id.iv_bg1)
                .setBackgroundResource(btn)
            findViewById<View>(R.id.include_button).findViewById<View>(R.id.iv_bg)
                .setBackgroundResource(0)
            findViewById<View>(R.id.include_button).findViewById<TextView>(R.id.tv_bg1).text =
                "抽奖"
            findViewById<View>(R.id.include_button).findViewById<TextView>(R.id.tv_bg2).text =
                costIntegralNum.toString() + "积分1次"
        } else {
            findViewById<View>(R.id.include_button).findViewById<View>(R.id.iv_bg)
                .setBackgroundResource(btn)
            findViewById<View>(R.id.include_button).findViewById<View>(R.id.iv_bg1)
                .setBackgroundResource(0)
            findViewById<View>(R.id.include_button).findViewById<TextView>(R.id.tv_bg2).text =
                ""
            findViewById<View>(R.id.include_button).findViewById<TextView>(R.id.tv_bg1).text =
                ""
        }
        findViewById<View>(R.id.include_button).setOnClickListener {
            // Starting the animator is up to the listener. The status becomes 1 only once the
            // animator starts, so a declined tap leaves it 0. Taps during a draw pass 1, and it
            // returns to 0 when the animation ends.
            onClick!!.onClickDraw(lotteryStatus, animator)
        }
    }

    /**
     * Receives the status (0 idle, 1 drawing) and the shared animator, so the implementer chooses
     * whether a tap starts a spin.
     */
    interface DrawClickListener {
        fun onClickDraw(lotteryStatus: Int, animator: ValueAnimator)
    }
}
