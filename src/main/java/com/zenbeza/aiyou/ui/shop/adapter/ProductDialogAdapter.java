/*
 * Binds one row per product attribute in a selection dialog, showing the attribute's values as
 * labels with the first one selected. A SkuBean list indexed by row is kept alongside. On every
 * label change, that row's entry is updated and the whole list is posted on the Configs.LABELVIEW
 * channel through EventUtils.
 */
package com.zenbeza.aiyou.ui.shop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.shop.bean.ShopDetailBean;
import com.zenbeza.aiyou.ui.shop.bean.SkuBean;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.EventUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductDialogAdapter extends BaseQuickAdapter<ShopDetailBean.DataDTO.ProductAttrDTO, BaseViewHolder> {

    /**
     * Index i holds the entry for row i. Entries are replaced when a row is rebound and appended
     * when a row is bound for the first time.
     */
    private List<SkuBean> list = new ArrayList<>();

    public ProductDialogAdapter() {
        super(R.layout.product_dialog_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopDetailBean.DataDTO.ProductAttrDTO productAttrDTO) {
        baseViewHolder.setText(R.id.dialog_tv, productAttrDTO.getAttrName());
        LabelsView labelsView = baseViewHolder.getView(R.id.dialog_labels);
        labelsView.setLabels(productAttrDTO.getAttrValueArr());
        int[] pos = {0};
        // Each bind resets the selection to the first label, and the row's entry below is rebuilt
        // at the same time.
        labelsView.setSelects(pos);
        int row = baseViewHolder.getLayoutPosition();
        SkuBean bean = new SkuBean(row, 0, productAttrDTO.getId());
        if (row >= 0 && row < list.size()) {
            list.set(row, bean);
        } else {
            list.add(bean);
        }
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // The row is looked up again when the label changes, rather than taken from the
                // bind-time value.
                list.get(baseViewHolder.getLayoutPosition()).setPos(position);
                EventUtils.get(Configs.LABELVIEW, Object.class).post(list);
            }
        });
    }
}
