/*
 * Shows a bottom-anchored, full-width sheet where the user picks a jump-rope mode and a target,
 * sees a live calorie estimate, and confirms. The first wheel sets skipMode and fills the second
 * wheel with presets. The second wheel, or the custom edit fields that the custom button reveals,
 * then set number: seconds in timed mode, a jump count in count mode. Each change rewrites the
 * estimate as number times a factor for the mode. Confirming packs skipMode and number into a
 * SkipModeDialogBean, posts it on the Configs.NEWSKIPMODE channel and dismisses, unless a timed
 * target is over 5999 seconds.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.health.bean.SkipModeDialogBean;
import com.zenbeza.aiyou.ui.widget.SkipWheelView;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.EventUtils;
import com.zenbeza.aiyou.util.TexteViewUtils;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

import java.util.Arrays;
import java.util.List;

public class SkipModeDialog extends Dialog {
    private LinearLayout skip_mode_dialog_ll;
    private RelativeLayout skip_mode_dialog_rl;
    private TextView skip_dialog_kcal_tv;//预计消耗
    private RTextView skip_dialog_tv;//确定
    private TextView skip_dialog_zdy_tv;//自定义模式
    /**
     * The confirm handler reads skip_mode_dialog_et as a jump count when skipMode is 1, and et1
     * and et2 as minutes and seconds when skipMode is 2.
     */
    private REditText skip_mode_dialog_et,skip_mode_dialog_et1,skip_mode_dialog_et2;
    private Context context;
    /**
     * Target sent on confirm: seconds when skipMode is 2, jumps when it is 1, and 0 in free mode.
     * It starts at 0, so the first estimate reads 0.00.
     */
    private int number;
    private SkipModeDialogBean skipModeDialogBean;
    /**
     * Labels for the first wheel, in the order free jump, timed countdown, count countdown.
     */
    private List<String> list=Arrays.asList("自由跳","倒计时","倒计数");
    private SkipWheelView wv1;
    private SkipWheelView wv2;
    private TextView tv1;
    private TextView tv2;
    /**
     * Mode code posted in the bean: 0 is free jump, 1 is a count target and 2 is a time target.
     * The codes do not follow the label order, so each wheel branch sets its code explicitly.
     */
    private int skipMode=0;
    /**
     * Set when the custom button is pressed and never cleared in this class, so once it is set,
     * switching modes does not bring the custom button back.
     */
    private boolean isSeleteZdy=false;

    public SkipModeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SkipModeDialog(Context context, int skipMode) {
        super(context);
        this.context = context;
        this.skipMode = skipMode;
    }

    protected SkipModeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skip_mode_dialog);
        getWindow().setGravity(Gravity.BOTTOM);

        // initAttribute casts context to Activity to read the display width, so this dialog must
        // be built with an Activity.
        initAttribute();
        wv1 = (SkipWheelView) findViewById(R.id.skip_dialog_whee);
        wv2 = (SkipWheelView) findViewById(R.id.skip_dialog_whee1);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        skip_dialog_kcal_tv = (TextView) findViewById(R.id.skip_dialog_kcal_tv);
        skip_dialog_tv = (RTextView) findViewById(R.id.skip_dialog_tv);
        skip_mode_dialog_ll = (LinearLayout) findViewById(R.id.skip_mode_dialog_ll);
        skip_mode_dialog_rl = (RelativeLayout) findViewById(R.id.skip_mode_dialog_rl);

        skip_dialog_zdy_tv = (TextView) findViewById(R.id.skip_dialog_zdy_tv);
        skip_mode_dialog_et = (REditText) findViewById(R.id.skip_mode_dialog_et);
        skip_mode_dialog_et1 = (REditText) findViewById(R.id.skip_mode_dialog_et1);
        skip_mode_dialog_et2 = (REditText) findViewById(R.id.skip_mode_dialog_et2);
        // number is still 0 here, so the estimate starts at 0.00 followed by the unit string,
        // using the count factor 0.108.
        String str = context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", number * 0.10800000000000001)+context.getResources().getString(R.string.kcal_unit);
        TexteViewUtils.textViewColor(str, 4, str.length() - 2, R.color.colors_FF7F53, skip_dialog_kcal_tv, context);

        wv1.setItems(list);
        wv1.setSeletion(0);
        wv1.setOnWheelViewListener(new SkipWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Clears the second wheel first, so a free-jump selection leaves it empty instead
                // of showing the previous mode's presets.
                List emptyList= Arrays.asList(new String[0]);
                wv2.setItems(emptyList);
                // Timed branch: the presets are mm:ss strings. number becomes 30 to match the
                // first preset 00:30, and the estimate uses 0.18 per second, e.g. 30 * 0.18 =
                // 5.40.
                if (selectedIndex==2){//倒计时
                    List list1=Arrays.asList("00:30","01:00","05:00","15:00","30:00","60:00");
                    wv2.setItems(list1);
                    wv2.setSeletion(0);
                    skipMode=2;
                    number=30;
                    // The custom button is shown again only if custom entry has not yet been
                    // opened.
                    if (!isSeleteZdy){
                        skip_dialog_zdy_tv.setVisibility(View.VISIBLE);
                    }
                    String str = context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", number * 0.18000000000000002)+context.getResources().getString(R.string.kcal_unit);
                    TexteViewUtils.textViewColor(str, 4, str.length() - 2, R.color.colors_FF7F53, skip_dialog_kcal_tv, context);
                }else if (selectedIndex==3){//倒计数
                    List list1=Arrays.asList("30","50","100","200","300","400","500");
                    wv2.setItems(list1);
                    wv2.setSeletion(0);
                    skipMode=1;
                    number=30;
                    if (!isSeleteZdy){
                        skip_dialog_zdy_tv.setVisibility(View.VISIBLE);
                    }
                    String str = context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", number * 0.10800000000000001)+context.getResources().getString(R.string.kcal_unit);
                    TexteViewUtils.textViewColor(str, 4, str.length() - 2, R.color.colors_FF7F53, skip_dialog_kcal_tv, context);
                }else if (selectedIndex==1){//自由跳
                    skipMode=0;
                    number=0;
                    skip_dialog_zdy_tv.setVisibility(View.INVISIBLE);
                    String str = context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", 0.0)+context.getResources().getString(R.string.kcal_unit);
                    TexteViewUtils.textViewColor(str, 4, str.length() - 2, R.color.colors_FF7F53, skip_dialog_kcal_tv, context);
                }
            }
        });

        wv2.setOnWheelViewListener(new SkipWheelView.OnWheelViewListener(){
            @Override
            public void onSelected(int selectedIndex, String item) {
                // skipMode, as last set by the first wheel, decides how the chosen item is parsed.
                if (skipMode==2){
                    String[] str2=item.split(":");
                    // Converts mm:ss to seconds, e.g. "05:00" gives 5*60 + 0 = 300, and 300 * 0.18
                    // = 54.00.
                    number= Integer.parseInt(str2[0])*60 + Integer.parseInt(str2[1]);
                    String str = context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", number * 0.18000000000000002)+context.getResources().getString(R.string.kcal_unit);
                    TexteViewUtils.textViewColor(str, 4, str.length() - 2, R.color.colors_FF7F53, skip_dialog_kcal_tv, context);
                }else {
                    // Count presets are plain integers, e.g. "200" gives 200 * 0.108 = 21.60.
                    number= Integer.parseInt(item);
                    String str = context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", number * 0.10800000000000001)+context.getResources().getString(R.string.kcal_unit);
                    TexteViewUtils.textViewColor(str, 4, str.length() - 2, R.color.colors_FF7F53, skip_dialog_kcal_tv, context);
                }

            }
        });



        skip_mode_dialog_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped so that clearing the field does not reach parseInt. Only
                // the estimate is updated here, not number; the typed count is read into number on
                // confirm.
                if (!TextUtils.isEmpty(s)){
                    // In timed mode the typed value is priced at 0.18 per unit; otherwise it is
                    // treated as a jump count at 0.108.
                    if (skipMode==2){//倒计时
                        String str = context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", Integer.parseInt(s.toString().trim()) * 0.18000000000000002)+context.getResources().getString(R.string.kcal_unit);
                        TexteViewUtils.textViewColor(str, 4, str.length() - 2, R.color.colors_FF7F53, skip_dialog_kcal_tv, context);
                    }else {//倒计数
                        String str = context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", Integer.parseInt(s.toString().trim()) * 0.10800000000000001)+context.getResources().getString(R.string.kcal_unit);
                        TexteViewUtils.textViewColor(str, 4, str.length() - 2, R.color.colors_FF7F53, skip_dialog_kcal_tv, context);
                    }


                }
            }
        });


        skip_dialog_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A custom count replaces the wheel's number only when the field has text;
                // otherwise the second wheel's preset is sent.
                if (skipMode==1){//自定义，倒计数
                    if (!TextUtils.isEmpty(skip_mode_dialog_et.getText().toString().trim())){
                        number= Integer.valueOf(skip_mode_dialog_et.getText().toString().trim());
                    }
                }else if (skipMode==2){//自定义，倒计时
                    // A custom time is applied only after the custom button was used and at least
                    // one of the minute and second fields has text. An empty field counts as 0,
                    // e.g. 2 and 30 give 120 + 30 = 150 seconds.
                    if (isSeleteZdy && !(TextUtils.isEmpty(skip_mode_dialog_et1.getText().toString().trim()) && TextUtils.isEmpty(skip_mode_dialog_et2.getText().toString().trim()))){
                        int minute=0,seconds=0;
                        if (!TextUtils.isEmpty(skip_mode_dialog_et1.getText().toString().trim())){
                            minute= Integer.valueOf(skip_mode_dialog_et1.getText().toString().trim())*60;
                        }
                        if (!TextUtils.isEmpty(skip_mode_dialog_et2.getText().toString().trim())){
                            seconds= Integer.parseInt(skip_mode_dialog_et2.getText().toString().trim());
                        }
                        number=minute+seconds;
                    }
                }
                // 5999 seconds is 99:59. A larger timed target shows a toast and keeps the dialog
                // open, and nothing is posted.
                if (skipMode==2&&number>5999){
                    Toast.makeText(context,"倒计时模式不要超过99分钟",Toast.LENGTH_SHORT).show();
                }else {
                    // The bean carries the mode code and number to subscribers of
                    // Configs.NEWSKIPMODE, and the dialog closes after the post.
                    skipModeDialogBean=new SkipModeDialogBean(skipMode,number);
                    EventUtils.get(Configs.NEWSKIPMODE, SkipModeDialogBean.class).post(skipModeDialogBean);
                    dismiss();
                }
            }
        });

        skip_dialog_zdy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening custom entry cannot be undone for this instance. The panel shown depends
                // on the current mode, and when skipMode is 0 no panel appears, though the flag is
                // still set.
                isSeleteZdy=true;
                if (skipMode==2){
                    skip_mode_dialog_rl.setVisibility(View.VISIBLE);
                }else if (skipMode==1){
                    skip_mode_dialog_ll.setVisibility(View.VISIBLE);
                }
                skip_dialog_zdy_tv.setVisibility(View.INVISIBLE);
                // Focus and the soft keyboard go to skip_mode_dialog_et in either mode, even
                // though timed mode reads et1 and et2 on confirm.
                skip_mode_dialog_et.setFocusable(true);
                skip_mode_dialog_et.setFocusableInTouchMode(true);
                skip_mode_dialog_et.requestFocus();
                InputMethodManager imm = (InputMethodManager) skip_mode_dialog_et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(skip_mode_dialog_et, 0);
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
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
