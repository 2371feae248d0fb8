/*
 * Binds CourseListBean items into dumbbell_fragment_item rows with the title and an image loaded
 * through GlideEngine. Tapping a row opens a detail screen: type 1 goes to
 * SeriesBuyAndDetailActivity and any other type to CourseBuyAndDetailActivity.
 */
package com.zenbeza.aiyou.ui.health.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obmevia.sdk.list.ui.CourseBuyAndDetailActivity;
import com.obmevia.sdk.list.ui.SeriesBuyAndDetailActivity;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.course.bean.CourseListBean;
import com.zenbeza.aiyou.util.GlideEngine;

public class DumbbellFragmentAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {

    /**
     * Used both for loading images and for starting the detail activities, so it must be able to
     * launch activities.
     */
    private Context context;

    public DumbbellFragmentAdapter(Context context) {
        super(R.layout.dumbbell_fragment_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseListBean dumbbellData) {
        holder.setText(R.id.dumbbell_item_tv, dumbbellData.getTitle());

        //加载图片
        GlideEngine.getInstance().loadPhoto(context, Uri.parse(dumbbellData.getImgUrl()), (ImageView) holder.getView(R.id.dumbbell_item_iv));

        // A new listener is set on every bind and replaces the one from the holder's previous
        // item, so a tap always uses the item currently bound to the holder.
        holder.getView(R.id.dumbbell_item_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dumbbellData.getType() == 1){//系列课
                    SeriesBuyAndDetailActivity.start(context, dumbbellData.getId());
                } else {//单课
                    CourseBuyAndDetailActivity.start(context, 0, dumbbellData.getId());
                }
            }
        });
    }

}
