/*
 * Popup with a text field; tapping the confirm view posts the field's trimmed text on the
 * "searchPopupView" event channel and then closes the popup.
 */
package com.zenbeza.aiyou.ui.widget.pw;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.util.EventUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class SearchPopupView extends PartShadowPopupView {

    private Context context;
    private TextView search_confirm_tv;
    private EditText search_ev;

    public SearchPopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        search_confirm_tv = findViewById(R.id.search_confirm_tv);
        search_ev = findViewById(R.id.search_ev);
        search_confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not checked, so an empty or all-space entry posts an empty string.
                EventUtils.get("searchPopupView", String.class).post(search_ev.getText().toString().trim());
                dismiss();
            }
        });
    }


    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.product_search_popupview;
    }
}
