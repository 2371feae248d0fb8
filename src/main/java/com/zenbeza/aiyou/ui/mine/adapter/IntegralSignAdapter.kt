/*
 * Renders each sign-in config day as a row with the day and its sign_num prefixed by "+", coloured
 * by whether that day is already signed. The adapter keeps the Context passed to its constructor
 * and uses it to resolve colours.
 */
package com.zenbeza.aiyou.ui.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.mine.bean.SignConfigBean

/**
 * 积分签到
 */
class IntegralSignAdapter(content: Context) :
    BaseQuickAdapter<SignConfigBean.DataDTO, BaseViewHolder>(R.layout.integral_sign_item) {
    var content: Context = content
    override fun convert(holder: BaseViewHolder, item: SignConfigBean.DataDTO) {

        holder.setText(R.id.sign_item_day_tv, item.day)
        holder.setText(R.id.sign_item_tv, "+" + item.sign_num)
        // Signed days turn the day, amount and sign_item_jf_tv texts to colors_c9c9c9. Unsigned
        // days use colors_FF974B on the same three views, so every bind sets all three colours.
        if (item.isSignIn) {
            holder.setTextColor(R.id.sign_item_day_tv, content.resources.getColor(R.color.colors_c9c9c9))
            holder.setTextColor( R.id.sign_item_tv, content.resources.getColor(R.color.colors_c9c9c9))
            holder.setTextColor(R.id.sign_item_jf_tv, content.resources.getColor(R.color.colors_c9c9c9))
        } else {
            holder.setTextColor(R.id.sign_item_day_tv, content.resources.getColor(R.color.colors_FF974B))
            holder.setTextColor( R.id.sign_item_tv, content.resources.getColor(R.color.colors_FF974B))
            holder.setTextColor(R.id.sign_item_jf_tv, content.resources.getColor(R.color.colors_FF974B))
        }
    }


}
