/*
 * A RecyclerView adapter base that shows a single placeholder row, inflated from layout_empty,
 * whenever the data list is empty, and otherwise hands every row to subclass hooks. getItemCount
 * and getItemViewType decide by list size alone, and onCreateViewHolder and onBindViewHolder send
 * the non-empty type to createMyViewHolder and bindMyViewHolder while leaving the placeholder
 * unbound.
 */
package com.zenbeza.aiyou.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbeza.aiyou.R

abstract class EmptyAdapter<T>(var mDataList: List<T?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //已知数据集合为空，加载空布局
    private var EMPTY_VIEW = 0

    //数据集合有数据时，加载正常布局
    private val NOT_EMPTY_VIEW = 1

    override fun getItemCount(): Int {
        // An empty list still reports one row so the placeholder exists; a list of 3 reports 3.
        return if (mDataList.size > 0) mDataList.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        if (mDataList.size > 0) return NOT_EMPTY_VIEW
        return EMPTY_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == EMPTY_VIEW) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_empty, parent, false)
            EmptyViewHolder(view)
        } else {
            // viewType here is always NOT_EMPTY_VIEW, because every row of a non-empty list gets
            // that one type.
            createMyViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder has no data to bind, so bindMyViewHolder is only reached when the list
        // has items.
        if (getItemViewType(position) == EMPTY_VIEW) {
            return
        }
        bindMyViewHolder(holder, position)
    }

    inner class EmptyViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    //创建数据ViewHolder,因为有两种type.不同的type会创建不同的ViewHolder
    abstract fun createMyViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    //数据ViewHolder的绑定操作
    abstract fun bindMyViewHolder(holder: RecyclerView.ViewHolder, position: Int)

}
