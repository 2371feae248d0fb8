/*
 * Binds one medal per row: its name goes into the text view, and GlideEngines loads its icon into
 * the image view using the context from setContext.
 */
package com.zenbeza.aiyou.ui.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.mine.bean.BadgeBean;
import com.zenbeza.aiyou.util.GlideEngines;

public class BadgeTwoAdapter extends BaseQuickAdapter<BadgeBean.ContentDTO.UserMedalsListDTO, BaseViewHolder> {
    private  Context context;
    public void setContext(Context context) {
       this.context=context;
    }
    public BadgeTwoAdapter() {
        super(R.layout.badge_two_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BadgeBean.ContentDTO.UserMedalsListDTO userMedalsListDTOModel) {
        holder.setText(R.id.two_item_tv,userMedalsListDTOModel.getName());
        // Adding the icon to an empty string turns it into text, so a null icon reaches loadImage
        // as the string "null", not as null.
        GlideEngines.createGlideEngine().loadImage(context,""+userMedalsListDTOModel.getIcon(),(ImageView) holder.getView(R.id.two_item_iv));
    }
}
