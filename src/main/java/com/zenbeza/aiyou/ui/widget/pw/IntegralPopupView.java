/*
 * Shows the given strings as selectable labels with the first one preselected. When a label is
 * newly selected, it posts that label's index on the "integralPopupView" channel and closes.
 */
package com.zenbeza.aiyou.ui.widget.pw;

import android.content.Context;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.util.EventUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class IntegralPopupView extends PartShadowPopupView {
    private Context context;
    private LabelsView labelsView;
    private List<String> labelsString;

    public IntegralPopupView(Context context,List<String> labelsString) {
        super(context);
        this.context = context;
        this.labelsString = labelsString;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        labelsView = findViewById(R.id.integral_lab);
        labelsView.setLabels(labelsString);
        // Index 0 is selected before the listener is attached, so this initial selection posts no
        // event.
        labelsView.setSelects(0);
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // The listener also fires when a label is deselected. Only selections post, and
                // the posted position is the index into labelsString.
                if(isSelect){
                    EventUtils.get("integralPopupView", Integer.class).post(position);
                    dismiss();
                }
            }
        });
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.integral_popupview;
    }


}
