/*
 * Fills course_list_item rows from CourseListBean items. Each row gets its title, an image that
 * GlideEngine loads from imgUrl, and content text when the bean has some. A badge style on
 * course_list_tv depends on the bean's type. A tap opens either the series detail screen or the
 * single-course detail screen, depending on the mode set through setType.
 */
package com.zenbeza.aiyou.ui.course.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obmevia.sdk.http.model.dumbbell.DumbbellData;
import com.obmevia.sdk.list.ui.CourseBuyAndDetailActivity;
import com.obmevia.sdk.list.ui.SeriesBuyAndDetailActivity;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.course.bean.CourseListBean;
import com.zenbeza.aiyou.util.GlideEngine;

public class CourseListAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {
    private Context context;
    /**
     * Mode for the whole adapter, 0 until setType is called: 1 opens the series detail screen on
     * click, and any other value opens the single-course detail screen.
     */
    private int type;
    private DumbbellData data;
    public CourseListAdapter(Context context) {
        super(R.layout.course_list_item);
        this.context = context;
    }

    /**
     * The click listener reads this field at tap time, not at bind time, so a new value also
     * applies to rows that are already bound.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseListBean courseListBean) {
        holder.setText(R.id.course_list_tv, courseListBean.getTitle());
        GlideEngine.getInstance().loadPhoto(context, Uri.parse(courseListBean.getImgUrl()), (ImageView) holder.getView(R.id.course_list_iv));
        // Content is set only when it is present, so a recycled row whose bean has none keeps the
        // previous row's content text.
        if (courseListBean.getContext() != null) {
            holder.setText(R.id.course_list_content_tv, courseListBean.getContext());
        }

        // 2 = vip, 1 = free, 6 = star
        if (courseListBean.getType() == 2) {
            holder.setBackgroundResource(R.id.course_list_tv, R.drawable.course_vip_bg).setText(R.id.course_list_tv, "vip");
        } else if (courseListBean.getType() == 1) {
            holder.setBackgroundResource(R.id.course_list_tv, R.drawable.course_free_bg).setText(R.id.course_list_tv, context.getResources().getString(R.string.frees));
        } else if (courseListBean.getType() == 6) {
            holder.setBackgroundResource(R.id.course_list_tv, R.drawable.course_star_bg).setText(R.id.course_list_tv, context.getResources().getString(R.string.stars));
        }

        holder.setText(R.id.course_list_title_tv, courseListBean.getTitle());

        // Each bind sets a new listener in place of the old one, so a recycled row opens the
        // course of the bean it now shows.
        holder.getView(R.id.course_list_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    SeriesBuyAndDetailActivity.start(context, courseListBean.getId());
                } else {
                    CourseBuyAndDetailActivity.start(context, 0, courseListBean.getId());
                }
            }
        });
    }
}
