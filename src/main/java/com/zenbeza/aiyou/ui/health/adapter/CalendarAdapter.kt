/*
 * Lays out one month as a seven-column grid: a Sunday-first weekday header, blank cells up to the
 * first day's weekday, then one checkbox cell per day. A day's cell is checked when its number is
 * in list. year and month default to the current date, and setColor switches the text and checkbox
 * styling.
 */
package com.zenbeza.aiyou.ui.health.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.databinding.ItemCalendarBinding
import com.zenbeza.aiyou.util.DateUtil
import com.jingewenku.abrahamcaijin.commonutil.AppDateMgr

import java.util.Calendar

class CalendarAdapter(
    var year: Int = AppDateMgr.parseYyyy(java.util.Date()),
    var month: Int = AppDateMgr.parseMm(java.util.Date()),
    var list: MutableList<Int>
) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

    var w = 0

    var type = -1

    fun setColor(type: Int) {
        this.type = type
    }


    /**
     * Setting the day to 1 makes DAY_OF_WEEK describe the month's first day, and month is 1-based,
     * hence month - 1. Since Sunday is 1, w counts the leading blank cells, from 0 to 6. w is set
     * only here, from the constructor's values.
     */
    init {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month - 1)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        w = cal.get(Calendar.DAY_OF_WEEK) - 1
        if (w < 0) w = 0
    }

    /**
     * For a 30-day month that starts on a Wednesday, w is 3 and the count is 3 + 7 + 30 = 40.
     */
    override fun getItemCount(): Int {
        return w + 7 + DateUtil.getDaysInMonth(year, month)
    }


    val titles = arrayListOf("日", "一", "二", "三", "四", "五", "六")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCalendarBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(private val binding: ItemCalendarBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun setData(position: Int) {
            when (position) {
                in 0..6 -> {
                    binding.mTvName.text = titles[position]
                    binding.mCb.visibility = View.GONE
                }

                in 7..(6 + w) -> {
                    binding.mTvName.text = ""
                    binding.mCb.visibility = View.GONE
                }

                else -> {
                    // Converts the position to a day number: with w = 3, position 10 is day 1 and
                    // position 39 is day 30.
                    binding.mTvName.text = (position - 6 - w).toString()
                    binding.mCb.visibility = View.VISIBLE
                    binding.mCb.isChecked=list.contains(position - 6 - w)
                }
            }
            // The default type of -1 leaves the layout's colors unchanged; the chosen styling also
            // applies to header and blank cells.
            if (type == 1) {
                binding.mTvName.setTextColor(Color.WHITE)
                binding.mCb.setBackgroundResource(R.drawable.cb_calendar1)
            } else if (type == 2) {
                binding.mTvName.setTextColor(Color.BLACK)
                binding.mCb.setBackgroundResource(R.drawable.cb_calendar2)
            }


        }
    }
}
