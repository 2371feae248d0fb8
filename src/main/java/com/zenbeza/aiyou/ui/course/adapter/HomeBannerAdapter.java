/*
 * Binds banner pages by loading each item's image, and wires a tap whose target depends on the
 * type fixed at construction. The tap can open a product, event, course or yearly report screen,
 * or post a coupon-shop event. Type 2 passes the item's id, types 5 and 1 pass its item id, and
 * any other type gets no tap listener.
 */
package com.zenbeza.aiyou.ui.course.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.activity.YearReportActivity;
import com.zenbeza.aiyou.ui.course.activity.CourseDetailsActivity;
import com.zenbeza.aiyou.ui.course.bean.HomeBanner;
import com.zenbeza.aiyou.ui.mine.activity.EventDetailsActivity;
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.EventUtils;
import com.zenbeza.aiyou.util.GlideEngine;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerAdapter extends BaseBannerAdapter<HomeBanner.ContentDTO> {
    private Context context;
    /**
     * Public and mutable, but read on each bind, so a change affects only pages bound afterwards.
     */
    public int type;

    public HomeBannerAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    protected void bindData(BaseViewHolder<HomeBanner.ContentDTO> holder, HomeBanner.ContentDTO data, int position, int pageSize) {
        GlideEngine.getInstance().loadPhoto(context, Uri.parse(data.getImage()), (ImageView) holder.itemView.findViewById(R.id.banner_image));
        if (type == 2) {
            holder.itemView.findViewById(R.id.banner_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductDetailsActivity.start(context, data.getId());
                }
            });
        } else if (type == 5) {
            holder.itemView.findViewById(R.id.banner_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event screen takes the item id as text, made by joining it with an empty
                    // string.
                    EventDetailsActivity.Companion.start(context, data.getItemId()+"");
                }
            });
        } else if (type == 1) {
            holder.itemView.findViewById(R.id.banner_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For type 1, one fixed item id opens the yearly report before item type is
                    // checked; otherwise item type 2 opens a product, 3 a course and 5 an event,
                    // and other item types do nothing on tap.
                    if(data.getItemId()==20221231){
                        YearReportActivity.Companion.start(context);
                    }else if (data.getItemType() == 2) {
                        // Within item type 2, one fixed item id posts an empty string on the
                        // COUPONSHOP channel instead of opening a product page.
                        if (data.getItemId() == 222222) {
                            EventUtils.<String>get(Configs.COUPONSHOP, String.class).post("");
                        } else {
                            ProductDetailsActivity.start(context, data.getItemId());
                        }
                    } else if (data.getItemType() == 3) {
                        CourseDetailsActivity.Companion.start(context, data.getItemId());
                    } else if (data.getItemType() == 5) {
                        EventDetailsActivity.Companion.start(context, data.getItemId()+"");
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses the same layout, which must contain banner_image for both the image load
        // and the tap listener.
        return R.layout.home_banner_item;
    }
}
