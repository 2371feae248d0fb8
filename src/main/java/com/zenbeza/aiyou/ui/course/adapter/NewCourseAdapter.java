/*
 * Outer multi-type list of course sections. Each NewCourseBean gives an item type (0 for a
 * horizontal row, 1 for a vertical row) and a pos that indexes into the shared CourseInfoListBean
 * content. convert reads each section's name and info list from that bean, so setVerticalBean must
 * have been called before any row binds. Star clicks in vertical rows are forwarded to the outer
 * listener with the course id, and the item's isLike flag is then flipped in the shared bean.
 */
package com.zenbeza.aiyou.ui.course.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.course.bean.CourseInfoListBean;
import com.zenbeza.aiyou.ui.course.bean.NewCourseBean;
import com.zenbeza.aiyou.util.RecyclerViewUtils;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class NewCourseAdapter extends BaseMultiItemQuickAdapter<NewCourseBean, BaseViewHolder> {

    private Context context;
    /**
     * These hold only the inner adapter created most recently, since every bind makes a new one.
     */
    private HorizontalAdapter horizontalAdapter;
    private VerticalAdapter verticalAdapter;
    /**
     * Single data source shared by all rows, indexed by each row's pos.
     */
    private CourseInfoListBean courseInfoListBean;
    private ItemOnClickInter itemOnClickInterface;

    public void setItemOnClickInterfaces(ItemOnClickInter itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public NewCourseAdapter(List<NewCourseBean> newCourseBeans, Context context) {
        super(newCourseBeans);
        // The type numbers here must match what NewCourseBean.getItemType returns, or convert's
        // switch finds no case.
        addItemType(0, R.layout.course_horizontal_item);
        addItemType(1, R.layout.course_vertical_item);
        this.context = context;
    }


    /**
     * Replaces the data source and rebinds every row. The list of NewCourseBean rows itself is
     * unchanged, so each pos must still be a valid index into the new content.
     */
    public void setVerticalBean(CourseInfoListBean courseInfoListBean) {
        this.courseInfoListBean = courseInfoListBean;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder holder, NewCourseBean s) {
        switch (s.getItemType()) {
            case 0:
                holder.setText(R.id.course_title_tv, courseInfoListBean.getContent().get(s.getPos()).getName());
                // A fresh inner adapter is built on every bind, so a recycled row never shows a
                // previous section's items.
                horizontalAdapter = new HorizontalAdapter(context);
                RecyclerViewUtils.setRecyclerViewAdapter(context, (RecyclerView) holder.getView(R.id.horizontal_rv), horizontalAdapter, 2);
                RecyclerView horizontalRv = holder.getView(R.id.horizontal_rv);
                // Recycled rows keep decorations from earlier binds, so old DefaultItemDecorations
                // are removed before one is added, which keeps the spacing from stacking. The loop
                // runs backwards so that each removal shifts only indexes already visited.
                for (int i = horizontalRv.getItemDecorationCount() - 1; i >= 0; i--) {
                    if (horizontalRv.getItemDecorationAt(i) instanceof DefaultItemDecoration) {
                        horizontalRv.removeItemDecorationAt(i);
                    }
                }
                horizontalRv.addItemDecoration(new DefaultItemDecoration(0, context.getResources().getDimensionPixelSize(R.dimen.dp_10), 0));
                horizontalAdapter.setNewInstance(courseInfoListBean.getContent().get(s.getPos()).getInfoList());
                break;
            case 1:
                holder.setText(R.id.course_title_tv, courseInfoListBean.getContent().get(s.getPos()).getName());
                verticalAdapter = new VerticalAdapter(context);
                RecyclerViewUtils.setRecyclerViewAdapter(context, (RecyclerView) holder.getView(R.id.vertical_rv), verticalAdapter, RecyclerViewUtils.VERTICAL);
                verticalAdapter.setNewInstance(courseInfoListBean.getContent().get(s.getPos()).getInfoList());
                // Only clicks on the star view react. The outer listener gets the star's view id
                // and the course id at that position, and the flag is then toggled in the shared
                // bean.
                verticalAdapter.setItemOnClickInterfaces(new VerticalAdapter.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (view.getId() == R.id.vertical_sc_iv) {
                            itemOnClickInterface.onItemClick(view.getId(), courseInfoListBean.getContent().get(s.getPos()).getInfoList().get(position).getId());
                            // Toggle rule: 0 becomes 1, and any other value becomes 0.
                            if (courseInfoListBean.getContent().get(s.getPos()).getInfoList().get(position).getIsLike() == 0) {
                                courseInfoListBean.getContent().get(s.getPos()).getInfoList().get(position).setIsLike(1);
                            } else {
                                courseInfoListBean.getContent().get(s.getPos()).getInfoList().get(position).setIsLike(0);
                            }
                        }
                    }
                });
                break;
        }
    }


    /**
     * Receives a clicked view's id and a course id, not a list position.
     */
    public interface ItemOnClickInter {
        void onItemClick(int view, int pos);
    }
}
