/*
 * Shows a centered, full-width dialog with a delivery tracking number, a copy button and a close
 * button. The copy button puts delivery_id on the clipboard through CopyLinkTextHelper, shows a
 * toast and dismisses; the close button only dismisses. initAttribute runs after initView and
 * casts the context to Activity to size the window to the display width.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.util.CopyLinkTextHelper;

public class logisticsDialog extends Dialog {
    private TextView logistics_tv1,logistics_tv2,logistics_tv3;
    /**
     * Tracking number that is both shown and copied. Only the constructor taking a String sets it.
     */
    private String  delivery_id;
    private Context context;
    public logisticsDialog(Context context, String  delivery_id) {
        super(context);
        this.context = context;
        this.delivery_id=delivery_id;
    }

    public logisticsDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    protected logisticsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logistics_dialog);
        getWindow().setGravity(Gravity.CENTER);
        initView();
        initAttribute();
    }

    private  void initView(){
        logistics_tv1 = (TextView) findViewById(R.id.logistics_tv1);
        logistics_tv2 = (TextView) findViewById(R.id.logistics_tv2);
        logistics_tv3 = (TextView) findViewById(R.id.logistics_tv3);
        // A null id leaves the text that the layout defines.
        if (delivery_id!=null){
            logistics_tv1.setText(delivery_id);
        }
        logistics_tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        logistics_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the stored id rather than the displayed text, then confirms with a toast
                // and closes the dialog.
                CopyLinkTextHelper.getInstance(context).CopyText(delivery_id);
                Toast.makeText(context,"复制成功去查询",Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }

    /**
     * 设置对话框宽度为屏幕宽度，背景透明
     */
    private void initAttribute() {
        // 如果不设置宽度，dialog默认宽度占屏幕的80%左右
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width =d.getWidth()  ; // 宽度设置为屏幕宽度
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}
