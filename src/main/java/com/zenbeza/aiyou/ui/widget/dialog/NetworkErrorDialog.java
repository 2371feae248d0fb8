/*
 * Shows a static network error layout in a centred, full-width window with a transparent
 * background. It binds no views and registers no click handlers, so it closes only through the
 * standard dialog cancel or a dismiss call from outside.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbeza.aiyou.R;

public class NetworkErrorDialog extends Dialog {

    /**
     * Read by initAttribute, which casts it to Activity; only the single-argument constructor
     * assigns it.
     */
    private Context context;

    public NetworkErrorDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public NetworkErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected NetworkErrorDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_error_dialog);

        getWindow().setGravity(Gravity.CENTER);
        initView();
        initAttribute();
    }

    private void initView() {

    }

    private void initAttribute() {
        // The window width is set to the display's pixel width, so the dialog spans the whole
        // screen horizontally.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数
        p.width = display.getWidth();
        getWindow().setAttributes(p);
//        设置自定义背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
