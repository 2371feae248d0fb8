/*
 * Fills course_rv_item rows for a BaseQuickAdapter list. The picture and caption come from the
 * row's position, not from the bound item: row 0 shows the dumbbell class and row 1 the skipping
 * lessons. Taps on course_item_cl go to the child-click listener that the owner sets on this
 * adapter.
 */
package com.zenbeza.aiyou.ui.course.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.course.bean.CourseBean;

public class CourseAdapter1 extends BaseQuickAdapter<CourseBean.ContentDTO, BaseViewHolder> {

private Context context;

    public CourseAdapter1(Context context){
        super(R.layout.course_rv_item);
        this.context=context;
        // Without this registration, a child-click listener set on the adapter never fires for
        // course_item_cl.
        addChildClickViewIds(R.id.course_item_cl);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean.ContentDTO item) {
        // Rows at positions other than 0 and 1 get no image or text here, so they show the
        // layout's defaults or whatever a recycled view last held.
        if (holder.getLayoutPosition() == 0) {
            holder.setImageResource(R.id.course_item_iv, R.mipmap.home_dumbbel);
            holder.setText(R.id.course_item_tv, context.getResources().getString(R.string.dumbbell_class));
        } else if (holder.getLayoutPosition() == 1) {
            holder.setText(R.id.course_item_tv, context.getResources().getString(R.string.skipping_lessons));
            holder.setImageResource(R.id.course_item_iv, R.mipmap.home_jump);
        }
    }
}
