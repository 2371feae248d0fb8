/*
 * Binds one course entry into each card of a horizontal list: a square banner image, the name, a
 * participant line, a level-and-calorie line and a free or paid badge. NewCourseAdapter creates
 * one of these per section row and fills it through setNewInstance with that section's info list.
 * convert also wires the card's click on every bind. Entries that carry a dumbbell type open the
 * series purchase and detail screen, and all others open the course details screen.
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
import com.zenbeza.aiyou.util.GlideEngines;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RBaseHelper;

public class HorizontalAdapter extends BaseQuickAdapter<CourseInfoListBean.ContentDTO.InfoListDTO, BaseViewHolder> {
    private ItemOnClickInterface itemOnClickInterface;

    public void setItemOnClickInterfaces(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    /**
     * Used for image loading, for string and color lookups and for starting the detail screens, so
     * it must be a context that can launch activities.
     */
    private Context context;

    public HorizontalAdapter(Context context) {
        super(R.layout.course_horizontal_item1);
        this.context = context;
        // Registers the card root as a child click view, while convert separately sets its own
        // OnClickListener on the same view on every bind.
        addChildClickViewIds(R.id.horizontal_cl);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseInfoListBean.ContentDTO.InfoListDTO s) {
        GlideEngines.createGlideEngine().loadImage(context, s.getSquareBannerImgs(), (ImageView) holder.getView(R.id.horizontal_iv));
        // When the member count is null it is left out of the text entirely, so the line never
        // prints "null" in its place.
        if (s.getMemberNum() != null) {
            holder.setText(R.id.horizontal_name_tv, s.getName())
                    .setText(R.id.horizontal_participate_tv, s.getFicti() + s.getMemberNum() + context.getString(R.string.people_involved));//人参与
        } else {
            holder.setText(R.id.horizontal_name_tv, s.getName())
                    .setText(R.id.horizontal_participate_tv, s.getFicti() + context.getString(R.string.people_involved));//人参与
        }

        // Sport level 1, 2 and 3 prefix the primarys, intermediates and advanceds labels followed
        // by two spaces. For example, level 2 with calorie 120 gives the intermediates label, two
        // spaces, then "120" and the kcal unit. Any other level, including 0, shows only the
        // calories and the unit.
        if (s.getSportLevel() == 1) {
            holder.setText(R.id.horizontal_kcal_tv, context.getString(R.string.primarys) + "  " + s.getSportCalorie() + context.getString(R.string.kcal_unit));
        } else if (s.getSportLevel() == 2) {
            holder.setText(R.id.horizontal_kcal_tv, context.getString(R.string.intermediates) + "  " + s.getSportCalorie() + context.getString(R.string.kcal_unit));

        } else if (s.getSportLevel() == 3) {
            holder.setText(R.id.horizontal_kcal_tv, context.getString(R.string.advanceds) + "  " + s.getSportCalorie() + context.getString(R.string.kcal_unit));

        } else {
            holder.setText(R.id.horizontal_kcal_tv, s.getSportCalorie() + context.getString(R.string.kcal_unit));

        }

        // The badge's background is changed through the RTextView helper rather than the view's
        // own background, so the shape drawn by the widget is kept.
        RTextView rTextView = holder.getView(R.id.horizontal_item_tv);
        RBaseHelper helper1 = rTextView.getHelper();

        // chargeType 1 gives a green free badge, 2 or 3 an orange paid badge, and any other
        // non-null value falls back to green free.
        if (s.getChargeType() != null) {
            if (s.getChargeType() == 1) {
                helper1.setBackgroundColorNormal(context.getResources().getColor(R.color.colors_66bd5b));
                holder.setText(R.id.horizontal_item_tv, context.getResources().getString(R.string.frees));
            } else if (s.getChargeType() == 2 || s.getChargeType() == 3) {
                holder.setText(R.id.horizontal_item_tv, context.getResources().getString(R.string.pays));
                helper1.setBackgroundColorNormal(context.getResources().getColor(R.color.colors_FF7F53));
            } else {
                holder.setText(R.id.horizontal_item_tv, context.getResources().getString(R.string.frees));
                helper1.setBackgroundColorNormal(context.getResources().getColor(R.color.colors_66bd5b));

            }
        } else {
            //哑铃系列
            if (s.getDumbbellType() != null) {
                // Reached only when chargeType is null. Dumbbell type 1 is green free and any
                // other non-null value is orange paid. When both fields are null, neither the
                // badge text nor its color is set here.
                if (s.getDumbbellType() == 1) {
                    helper1.setBackgroundColorNormal(context.getResources().getColor(R.color.colors_66bd5b));
                    holder.setText(R.id.horizontal_item_tv, context.getResources().getString(R.string.frees));

                } else {
                    helper1.setBackgroundColorNormal(context.getResources().getColor(R.color.colors_FF7F53));
                    holder.setText(R.id.horizontal_item_tv, context.getResources().getString(R.string.pays));

                }
            }
        }


        // The listener captures this binding's item and is replaced on each bind, so a recycled
        // card always opens the entry it currently shows.
        holder.getView(R.id.horizontal_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (s.getDumbbellType() != null) {
                    SeriesBuyAndDetailActivity.start(context, s.getId());

                } else {
                    CourseDetailsActivity.Companion.start(context, s.getId());
                }
            }
        });
    }


    /**
     * Callback shape for item clicks with the clicked view and the item position.
     */
    public interface ItemOnClickInterface {
        void onItemClick(View view, int pos);
    }
}
