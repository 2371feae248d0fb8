/*
 * Lists messages with their content, time and a selected or unselected icon. The message_ll view
 * on each row is shown or hidden by one flag shared by all rows, set through setIsDelect.
 */
package com.zenbeza.aiyou.ui.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.mine.bean.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.ContentDTO, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.message_item);
        addChildClickViewIds(R.id.message_ll);
    }

    private Boolean isDelect=false;
    public void setIsDelect(Boolean isDelect){
        // Changing the flag does not notify the adapter, so rows on screen keep their old
        // visibility until they are bound again.
        this.isDelect=isDelect;

    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.ContentDTO item) {

        // Adding the content to an empty string makes a null content display as "null".
        holder.setText(R.id.message_tv,""+item.getContent())
        .setText(R.id.message_time_tv,item.getCreateTime());
        if (item.getSelect()) {
            holder.setImageResource(R.id.message_iv, R.mipmap.message_select);
        }else{
            holder.setImageResource(R.id.message_iv, R.mipmap.message_un);
        }

        if (isDelect){
            holder.getView(R.id.message_ll).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.message_ll).setVisibility(View.GONE);
        }
    }
}
