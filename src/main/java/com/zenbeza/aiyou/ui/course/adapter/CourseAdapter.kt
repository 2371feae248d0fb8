/*
 * A plain RecyclerView adapter that lists the names in courseBean.content. Each row is a
 * view-binding item, and the name is read from the bean by position when the row is bound.
 */
package com.zenbeza.aiyou.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbeza.aiyou.databinding.CourseRvItemBinding
import com.zenbeza.aiyou.ui.course.bean.CourseBean

class CourseAdapter(
    var courseBean: CourseBean
) : RecyclerView.Adapter<CourseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CourseRvItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    /**
     * The count comes from courseBean.content at call time, so after courseBean or its list
     * changes, the owner has to call a notify method before rows update.
     */
    override fun getItemCount(): Int {
        return courseBean.content.size
    }

    /**
     * This is an inner class so that setData can read the outer courseBean directly.
     */
    inner class ViewHolder(private val binding: CourseRvItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {
            binding.courseItemTv.text = courseBean.content[position].name
        }
    }

}
