/*
 * Binds course entries into a vertical list: a cover image, the name, a level-and-calorie line, a
 * free or paid badge and a star showing the isLike flag. Tapping the cover opens the course
 * details screen when isLike is present, and the series purchase and detail screen otherwise.
 * Tapping the star passes the star view and the holder's position to the listener set through
 * setItemOnClickInterfaces. NewCourseAdapter uses that position as an index into the section's
 * info list and flips isLike there.
 */
package com.zenbeza.aiyou.ui.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obmevia.sdk.list.ui.SeriesBuyAndDetailActivity;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.course.activity.CourseDetailsActivity;
import com.zenbeza.aiyou.ui.course.bean.CourseInfoListBean;
import com.zenbeza.aiyou.util.GlideUtils;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RBaseHelper;

public class VerticalAdapter extends BaseQuickAdapter<CourseInfoListBean.ContentDTO.InfoListDTO, BaseViewHolder> {
    /**
     * Must be set before a star can be tapped, because the star's click handler calls it directly.
     */
    private ItemOnClickInterface itemOnClickInterface;

    public void setItemOnClickInterfaces(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    private Context context;

    public VerticalAdapter(Context context) {
        super(R.layout.course_vertical_item1);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseInfoListBean.ContentDTO.InfoListDTO s) {
        // Runs on every bind, and the star's actual click handling comes from the OnClickListener
        // set further down.
        addChildClickViewIds(R.id.vertical_sc_iv);

        GlideUtils.loadImage( (ImageView) baseViewHolder.getView(R.id.vertical_iv),s.getCoverImg());
        baseViewHolder.setText(R.id.vertical_name_tv, s.getName());


        // Same mapping as the horizontal cards: levels 1 to 3 add a label and two spaces before
        // the calories, and any other level shows only the calories and the unit.
        if (s.getSportLevel() == 1) {
            baseViewHolder.setText(R.id.vertical_text_tv, context.getString(R.string.primarys) + "  " + s.getSportCalorie() + context.getString(R.string.kcal_unit));
        } else if (s.getSportLevel() == 2) {
            baseViewHolder.setText(R.id.vertical_text_tv, context.getString(R.string.intermediates) + "  " + s.getSportCalorie() + context.getString(R.string.kcal_unit));

        } else if (s.getSportLevel() == 3) {
            baseViewHolder.setText(R.id.vertical_text_tv, context.getString(R.string.advanceds) + "  " + s.getSportCalorie() + context.getString(R.string.kcal_unit));

        }else {
            baseViewHolder.setText( R.id.vertical_text_tv, s.getSportCalorie() + context.getString(R.string.kcal_unit));

        }
        RTextView rTextView = baseViewHolder.getView(R.id.vertical_item_tv);
        RBaseHelper helper = rTextView.getHelper();

        // Same badge rules as the horizontal cards, except that a paid dumbbell entry uses
        // colors_f4314e instead of the orange color.
        if (s.getChargeType() != null) {
            if (s.getChargeType() == 1) {
                helper.setBackgroundColorNormal(context.getResources().getColor(R.color.colors_66bd5b));
                baseViewHolder.setText(R.id.vertical_item_tv, context.getResources().getString(R.string.frees));
            } else if (s.getChargeType() == 2 || s.getChargeType() == 3) {
                baseViewHolder.setText(R.id.vertical_item_tv, context.getResources().getString(R.string.pays));
                helper.setBackgroundColorNormal(context.getResources().getColor(R.color.colors_FF7F53));
            } else {
                baseViewHolder.setText(R.id.vertical_item_tv, context.getResources().getString(R.string.frees));
                helper.setBackgroundColorNormal(context.getResources().getColor(R.color.colors_66bd5b));

            }
        } else {
            //哑铃系列
            if (s.getDumbbellType() != null) {
                if (s.getDumbbellType() == 1) {
                    helper.setBackgroundColorNormal(context.getResources().getColor(R.color.colors_66bd5b));
                    baseViewHolder.setText(R.id.vertical_item_tv, context.getResources().getString(R.string.frees));

                } else {
                    helper.setBackgroundColorNormal(context.getResources().getColor(R.color.colors_f4314e));
                    baseViewHolder.setText(R.id.vertical_item_tv, context.getResources().getString(R.string.pays));

                }
            }
        }


        // 0 shows the unselected star and 1 the selected one. Null or any other value leaves the
        // image as the layout or the previous binding set it.
        if (s.getIsLike() != null) {
            if (s.getIsLike() == 0) {
                baseViewHolder.setImageResource(R.id.vertical_sc_iv, R.mipmap.star_un);
            } else if (s.getIsLike() == 1) {
                baseViewHolder.setImageResource(R.id.vertical_sc_iv, R.mipmap.star_select);
            }
        }
        // The screen is chosen by whether isLike is present, whereas the horizontal cards choose
        // by dumbbell type.
        baseViewHolder.getView(R.id.vertical_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (s.getIsLike() != null) {
                    CourseDetailsActivity.Companion.start(context, s.getId());

                }else {
                    SeriesBuyAndDetailActivity.start(context, s.getId());

                }
            }
        });
        // The position is read from the holder when the tap happens, so it reflects the item's
        // current place in this inner list.
        baseViewHolder.getView(R.id.vertical_sc_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickInterface.onItemClick(baseViewHolder.getView(R.id.vertical_sc_iv), baseViewHolder.getPosition());
            }
        });
    }


    /**
     * Callback used for the star tap, carrying the star view and the position of the tapped item
     * in this list.
     */
    public interface ItemOnClickInterface {
        void onItemClick(View view, int pos);
    }
}
