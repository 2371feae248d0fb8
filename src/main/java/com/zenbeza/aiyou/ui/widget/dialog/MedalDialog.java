/*
 * Shows a centred, full-width medal card with the medal's icon, its name and two action images.
 * Each action passes the tapped view and the medal item to the listener registered through
 * setOnClickInterface and then dismisses the dialog. The view argument is what tells the listener
 * which action was chosen, accept or details.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.health.bean.UserMedalInfoListBean;
import com.zenbeza.aiyou.util.GlideEngines;

public class MedalDialog extends Dialog {

    private Context context;

    private ConstraintLayout constraintLayout;
    private ImageView medal_accept_iv;
    private ImageView medal_details_iv;
    private ImageView medal_xz_iv;
    private TextView medal_name_iv;

    /**
     * The medal being shown: its icon and name fill the card, and this same instance is passed
     * back to the listener on either action.
     */
    private UserMedalInfoListBean.ContentDTO userMedalInfoListBean;
    /**
     * Must be set before either action is tapped, because both click handlers call it without a
     * null check; if it is missing, a tap throws NullPointerException.
     */
    private ItemOnClickInterface itemOnClickInterface;

    public void setOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public interface ItemOnClickInterface {
        void onItemClick(View view, UserMedalInfoListBean.ContentDTO userMedalInfoListBean);
    }

    public MedalDialog(@NonNull Context context, UserMedalInfoListBean.ContentDTO userMedalInfoListBean) {
        super(context);
        this.context = context;
        this.userMedalInfoListBean = userMedalInfoListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medal_dialog);
        getWindow().setGravity(Gravity.CENTER);

        initView();
        initAttribute();
    }

    private void initView() {
        constraintLayout = findViewById(R.id.medal_title_cl);
        medal_accept_iv = findViewById(R.id.medal_accept_iv);
        medal_details_iv = findViewById(R.id.medal_details_iv);

        medal_xz_iv = findViewById(R.id.medal_xz_iv);
        medal_name_iv = findViewById(R.id.medal_name_iv);

        medal_accept_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the dialog while it is still
                // showing.
                itemOnClickInterface.onItemClick(medal_accept_iv,userMedalInfoListBean);
                dismiss();
            }
        });

        medal_details_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(medal_details_iv,userMedalInfoListBean);
                dismiss();
            }
        });

        GlideEngines.createGlideEngine().loadImage(context, userMedalInfoListBean.getIcon(), medal_xz_iv);
        medal_name_iv.setText(userMedalInfoListBean.getName());
    }

    private void initAttribute() {
        // The context must be an Activity for this cast; the window is then widened to the
        // display's full pixel width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数
        p.width = display.getWidth();
        getWindow().setAttributes(p);
//        设置自定义背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
