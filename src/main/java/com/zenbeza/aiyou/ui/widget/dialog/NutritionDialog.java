/*
 * Shows one of two nutrition panels in a centred, full-width dialog: a fixed constraint layout or
 * a scrollable view. The panel is chosen by the int passed to the second constructor, and each
 * panel has its own close text that simply dismisses the dialog.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RTextView;

public class NutritionDialog extends Dialog {

    private Context context;
    private RTextView textView;
    private RTextView textView1;
    private ConstraintLayout constraintLayout;
    private NestedScrollView scrollView;
    /**
     * Used only as a panel selector in initView; it stays 0 when the one-argument constructor is
     * used.
     */
    private int themeResId;

    public NutritionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public NutritionDialog(@NonNull Context context,int themeResId) {
        // Calls super with only the context, so the dialog keeps the default theme and the int is
        // stored purely for initView.
        super(context);
        this.context = context;
        this.themeResId = themeResId;
    }

    protected NutritionDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nutrition_dialog);
        getWindow().setGravity(Gravity.CENTER);
        initView();
        initAttribute();
    }

    private void initView() {
        textView = findViewById(R.id.nutrition_iv);
        textView1 = findViewById(R.id.nutrition_iv1);
        constraintLayout = findViewById(R.id.nutrition_cl);
        scrollView = findViewById(R.id.nutrition_sc);

        // For example, new NutritionDialog(ctx) shows nutrition_cl and hides nutrition_sc, while
        // new NutritionDialog(ctx, 1), or any other non-zero value, shows the scroll view instead.
        if (themeResId == 0) {
            constraintLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }else {
            constraintLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }

        // Both close controls only dismiss the dialog. The one inside the hidden panel keeps its
        // listener but cannot be tapped while its parent is GONE.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initAttribute() {
        // Requires an Activity context for this cast; the window then takes the display's pixel
        // width and a transparent background.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数
        p.width = display.getWidth();
        getWindow().setAttributes(p);
//        设置自定义背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
