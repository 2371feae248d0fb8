/*
 * Shows a full-width promo image popup at the top of the screen, built from a
 * ShowContestPopUpBean. The bean's image is loaded into the main view. Tapping that image opens an
 * event, product or course details screen, chosen by the bean's type and using its id, and then
 * closes the dialog. Tapping the delete icon only closes it. onCreate inflates the layout, wires
 * the views in initView and then sizes the window in initAttribute, so the bean and an Activity
 * context must be given to the constructor before the dialog is shown.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.course.activity.CourseDetailsActivity;
import com.zenbeza.aiyou.ui.health.bean.ShowContestPopUpBean;
import com.zenbeza.aiyou.ui.mine.activity.EventDetailsActivity;
import com.zenbeza.aiyou.ui.shop.activity.ProductDetailsActivity;
import com.zenbeza.aiyou.util.GlideEngines;

public class GripCompetitionDialog extends Dialog {

    private Context context;
    private ImageView grip_iv;
    private ImageView grip_delete_iv;
    /**
     * Supplies the image URL, type and id that initView reads, so it must be non-null by the time
     * onCreate runs.
     */
    private ShowContestPopUpBean showContestPopUpBean;

    public GripCompetitionDialog(@NonNull Context context, ShowContestPopUpBean showContestPopUpBean) {
        super(context);
        this.context = context;
        this.showContestPopUpBean = showContestPopUpBean;
    }

    protected GripCompetitionDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grip_competition_dialog);
        // Anchors the window at the top of the screen instead of the default centre.
        getWindow().setGravity(Gravity.TOP);

        initView();
        initAttribute();
    }

    private void initView() {
        grip_iv = findViewById(R.id.grip_iv);
        grip_delete_iv = findViewById(R.id.grip_delete_iv);

        GlideEngines.createGlideEngine().loadImage(context, showContestPopUpBean.getImg(), grip_iv);

        grip_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types are compared as strings, so any value other than "5", "2" or "3", null
                // included, opens nothing and falls through to dismiss.
                if ("5".equals(showContestPopUpBean.getType())) {
                    EventDetailsActivity.Companion.start(context, showContestPopUpBean.getId());
                } else if ("2".equals(showContestPopUpBean.getType())) {
                    // The product and course screens take an int id, so the string id is parsed
                    // here, while the event screen gets the raw string. A non-numeric id makes
                    // parseInt throw NumberFormatException, and then dismiss is never reached.
                    ProductDetailsActivity.start(context, Integer.parseInt(showContestPopUpBean.getId()));
                } else if ("3".equals(showContestPopUpBean.getType())) {
                    CourseDetailsActivity.Companion.start(context, Integer.parseInt(showContestPopUpBean.getId()));
                }

                dismiss();
            }
        });

        grip_delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initAttribute() {
        // The cast means the dialog must be created with an Activity as its context, because the
        // display size is read from that Activity's window manager.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数
        p.width = display.getWidth();
        getWindow().setAttributes(p);
//        设置自定义背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
