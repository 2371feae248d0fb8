package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.health.bean.ShowSportActBean;

/**
 * Top-anchored dialog that shows the bean's sport count as two digit images.
 */
public class SignInDialog  extends Dialog {
    private Context context;
    private ImageView sign_in_iv1;
    private ImageView sign_in_iv2;
    private ImageView sign_in_iv3;
    private ShowSportActBean showSportActBean;


    /**
     * Only this constructor stores context, which initAttribute casts to Activity. The other
     * constructors leave it null.
     */
    public SignInDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SignInDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SignInDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The bean is read only in onCreate, so it must be set before the dialog is first shown; later
     * calls don't redraw. With no bean, the layout's own images stay.
     */
    public void setShowSportActBean (ShowSportActBean showSportActBean){
        this.showSportActBean = showSportActBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_in_dialog);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        initView();
        initAttribute();
        if (showSportActBean != null){
            // For two or more digits, the tens go to sign_in_iv1 and the units to sign_in_iv2,
            // e.g. 27 → 2 and 7. From 100 up, the tens value (e.g. 123 / 10 = 12) matches no case,
            // so sign_in_iv1 keeps its layout image.
            if (showSportActBean.getSportNum() >= 10){
                switch (showSportActBean.getSportNum() / 10){
                    case 0:
                        break;
                    case 1:
                        sign_in_iv1.setImageResource(R.mipmap.sign_one);
                        break;
                    case 2:
                        sign_in_iv1.setImageResource(R.mipmap.sign_two);
                        break;
                    case 3:
                        sign_in_iv1.setImageResource(R.mipmap.sign_three);
                        break;
                    case 4:
                        sign_in_iv1.setImageResource(R.mipmap.sign_for);
                        break;
                    case 5:
                        sign_in_iv1.setImageResource(R.mipmap.sign_five);
                        break;
                    case 6:
                        sign_in_iv1.setImageResource(R.mipmap.sign_six);
                        break;
                    case 7:
                        sign_in_iv1.setImageResource(R.mipmap.sign_seven);
                        break;
                    case 8:
                        sign_in_iv1.setImageResource(R.mipmap.sign_eight);
                        break;
                    case 9:
                        sign_in_iv1.setImageResource(R.mipmap.sign_nine);
                        break;
                }
                switch (showSportActBean.getSportNum() % 10){
                    case 0:
                        sign_in_iv2.setImageResource(R.mipmap.sign_zero);
                        break;
                    case 1:
                        sign_in_iv2.setImageResource(R.mipmap.sign_one);
                        break;
                    case 2:
                        sign_in_iv2.setImageResource(R.mipmap.sign_two);
                        break;
                    case 3:
                        sign_in_iv2.setImageResource(R.mipmap.sign_three);
                        break;
                    case 4:
                        sign_in_iv2.setImageResource(R.mipmap.sign_for);
                        break;
                    case 5:
                        sign_in_iv2.setImageResource(R.mipmap.sign_five);
                        break;
                    case 6:
                        sign_in_iv2.setImageResource(R.mipmap.sign_six);
                        break;
                    case 7:
                        sign_in_iv2.setImageResource(R.mipmap.sign_seven);
                        break;
                    case 8:
                        sign_in_iv2.setImageResource(R.mipmap.sign_eight);
                        break;
                    case 9:
                        sign_in_iv2.setImageResource(R.mipmap.sign_nine);
                        break;
                }
            }else if (showSportActBean.getSportNum() == 0){
                sign_in_iv1.setImageResource(R.mipmap.sign_zero);
                sign_in_iv2.setImageResource(R.mipmap.sign_zero);
            }else {
                sign_in_iv1.setImageResource(R.mipmap.sign_zero);
                switch (showSportActBean.getSportNum()){
                    case 1:
                        sign_in_iv2.setImageResource(R.mipmap.sign_one);
                        break;
                    case 2:
                        sign_in_iv2.setImageResource(R.mipmap.sign_two);
                        break;
                    case 3:
                        sign_in_iv2.setImageResource(R.mipmap.sign_three);
                        break;
                    case 4:
                        sign_in_iv2.setImageResource(R.mipmap.sign_for);
                        break;
                    case 5:
                        sign_in_iv2.setImageResource(R.mipmap.sign_five);
                        break;
                    case 6:
                        sign_in_iv2.setImageResource(R.mipmap.sign_six);
                        break;
                    case 7:
                        sign_in_iv2.setImageResource(R.mipmap.sign_seven);
                        break;
                    case 8:
                        sign_in_iv2.setImageResource(R.mipmap.sign_eight);
                        break;
                    case 9:
                        sign_in_iv2.setImageResource(R.mipmap.sign_nine);
                        break;
                }
            }
        }
    }

    private void initView() {
        sign_in_iv1 = (ImageView) findViewById(R.id.sign_in_iv1);
        sign_in_iv2 = (ImageView) findViewById(R.id.sign_in_iv2);
        sign_in_iv3 = (ImageView) findViewById(R.id.sign_in_iv3);
        // The third image only closes the dialog.
        sign_in_iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Full screen width with a transparent window background. The context must be an Activity for
     * the cast to succeed.
     */
    private void initAttribute() {
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);;
    }

}
