/*
 * Binds saved-address rows with name, phone and full address, and shows a default badge only for
 * the default address. The edit icon and the row itself are passed on as child clicks.
 */
package com.zenbeza.aiyou.ui.shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.shop.bean.AddressBean;

public class MyAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public MyAddressAdapter() {
        super(R.layout.my_adress_item);
        addChildClickViewIds(R.id.adress_edit_iv, R.id.adress_cl);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AddressBean item) {
        // The address parts are joined with no separator, so province, city, district and detail
        // run together as one string.
        holder.setText(R.id.name_tv, item.getRealName())
                .setText(R.id.phone_tv, item.getPhone())
                .setText(R.id.adress_tv, item.getProvince() + item.getCity() + item.getDistrict() + item.getDetail())
        ;
        if (item.getIsDefault() == 1) {
            holder.setVisible(R.id.adress_default_tv, true);
        } else {
            holder.setVisible(R.id.adress_default_tv, false);
        }

    }
}
