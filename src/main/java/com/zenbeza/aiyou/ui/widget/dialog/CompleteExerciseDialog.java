/*
 * Top-anchored, full-width dialog that reports a finished workout and its conversion into points.
 * The constructor stores a FoodShowSportConvBean, and initView copies its calorie, points, name,
 * picture and count into the views. It also wires a toggle image that posts an event on each tap.
 * Two buttons close the dialog, and one of them first opens IntegralActivity.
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

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.health.bean.FoodShowSportConvBean;
import com.zenbeza.aiyou.ui.mine.activity.IntegralActivity;
import com.zenbeza.aiyou.util.EventUtils;
import com.zenbeza.aiyou.util.GlideUtils;
import com.zenbeza.aiyou.util.TexteViewUtils;
import com.ruffian.library.widget.RTextView;

public class CompleteExerciseDialog extends Dialog {
    private Context context;
    private TextView exercise_dialog_kcal_tv, exercise_dialog_tv6, exercise_dialog_tv7, exercise_dialog_tv8;
    private ImageView exercise_dialog_delete_iv, exercise_dialog_iv5, exercise_dialog_iv6;
    private RTextView exercise_dialog_hd_tv, exercise_dialog_jf_tv;
    /**
     * Starts false on every new dialog. It is flipped only by taps on exercise_dialog_iv5 and is
     * not passed to anyone.
     */
    private boolean isSelect = false;
    private FoodShowSportConvBean foodShowSportConvBean;

    public CompleteExerciseDialog(Context context, FoodShowSportConvBean foodShowSportConvBean) {
        super(context);
        this.context = context;
        this.foodShowSportConvBean = foodShowSportConvBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complete_exercise_dialog);
        getWindow().setGravity(Gravity.TOP);
        initView();
        initAttribute();
    }

    private void initView() {
        exercise_dialog_delete_iv = findViewById(R.id.exercise_dialog_delete_iv);
        exercise_dialog_delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        exercise_dialog_kcal_tv = findViewById(R.id.exercise_dialog_kcal_tv);
        exercise_dialog_iv6 = findViewById(R.id.exercise_dialog_iv6);
        exercise_dialog_tv6 = findViewById(R.id.exercise_dialog_tv6);
        exercise_dialog_tv7 = findViewById(R.id.exercise_dialog_tv7);
        exercise_dialog_tv8 = findViewById(R.id.exercise_dialog_tv8);
        exercise_dialog_hd_tv = findViewById(R.id.exercise_dialog_hd_tv);
        exercise_dialog_jf_tv = findViewById(R.id.exercise_dialog_jf_tv);
        exercise_dialog_iv5 = findViewById(R.id.exercise_dialog_iv5);
        // All text and images come from the bean only when both the bean and its data object are
        // present. Otherwise every view keeps its layout defaults, and only the listeners are
        // attached.
        if (foodShowSportConvBean != null && foodShowSportConvBean.getData() != null) {
            String calorie = foodShowSportConvBean.getCalorie().toString();
            String integral = foodShowSportConvBean.getIntegral().toString();
            // Builds one sentence that embeds the calorie total and the point total taken from the
            // bean.
            String end=   "本次锻炼共消耗"+ calorie+"大卡将转换为"+integral+"积分";
            exercise_dialog_kcal_tv.setText(end);
            // The picture is loaded only when a path is present. Otherwise the image view keeps
            // its layout default.
            if (foodShowSportConvBean.getData().getPic()!=null){
                GlideUtils.loadImage(exercise_dialog_iv6, ""+foodShowSportConvBean.getData().getPic());
            }

            exercise_dialog_tv6.setText(""+foodShowSportConvBean.getData().getName() );

            // The range runs from 0 to the length of the count's text, so it covers just the
            // number before the unit. For example, count 12 gives "12顿" with range 0 to 2. The
            // calorie line below applies the same rule to the "kcal" suffix.
            TexteViewUtils.textViewSize(foodShowSportConvBean.getCount() + "顿", 0, foodShowSportConvBean.getCount().toString().length(), 60, exercise_dialog_tv7);
            TexteViewUtils.textViewSize(foodShowSportConvBean.getCalorie() + "kcal", 0, foodShowSportConvBean.getCalorie().toString().length(), 60, exercise_dialog_tv8);
        }

        exercise_dialog_iv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alternates the icon on each tap. The first tap sets isSelect to true and shows
                // exercise_un_bg, and the next tap restores exercise_select_bg.
                if (isSelect) {
                    isSelect = false;
                    exercise_dialog_iv5.setImageResource(R.mipmap.exercise_select_bg);
                } else {
                    isSelect = true;
                    exercise_dialog_iv5.setImageResource(R.mipmap.exercise_un_bg);
                }
                // Posts an empty string on the "chane_exercise_dialog" channel after every tap,
                // whichever way the toggle went, so subscribers learn only that a toggle happened.
                EventUtils.get("chane_exercise_dialog", String.class).post("");
            }
        });
        exercise_dialog_hd_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Opens the points screen and then dismisses. exercise_dialog_hd_tv above only dismisses.
        exercise_dialog_jf_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntegralActivity.Companion.start(context);
                dismiss();

            }
        });

    }


    /**
     * The context must be an Activity, or the cast throws. The window uses the display width with
     * a transparent background.
     */
    private void initAttribute() {
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = defaultDisplay.getWidth();
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
