package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.health.adapter.SetSkipModeDialogAdpter;
import com.zenbeza.aiyou.ui.health.bean.SetSkipModeDialogBean;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.EventUtils;
import com.zenbeza.aiyou.util.RecyclerViewUtils;
import com.ruffian.library.widget.REditText;

/**
 * Bottom sheet for picking a skip-rope target: a jump count (type 1) or a duration (type 2). The
 * choice is posted on Configs.SKIPMODENUM when confirmed.
 */
public class SetSkipModeDialog extends Dialog {
    private RecyclerView skip_mode_rv;
    private SetSkipModeDialogAdpter setSkipModeDialogAdpter;
    private Context context;
    private TextView skip_mode_tv;
    private TextView skip_mode_confirms_tv;
    private TextView skip_mode_kcal_tv;
    private REditText skip_mode_dialog_et;
    private RelativeLayout skip_mode_rl;
    private boolean empty;
    /**
     * Index of the chosen list entry. 2 matches the entry that initView builds as preselected.
     */
    private int position1 = 2;
    private LinearLayout skip_mode_dialog_ll;
    private int type;

    //1:次数模式  2:时间模式



    public SetSkipModeDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor stores context and type. onCreate casts context to Activity and
     * branches on type, so the dialog needs this constructor and an Activity context. The same
     * value also reaches Dialog as its theme argument.
     */
    public SetSkipModeDialog(Context context, int type) {
        super(context,type);
        this.context = context;
        this.type = type;

    }

    protected SetSkipModeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only the false case does anything, and only once onCreate has bound the views. It drops
     * focus from the input and, if text is present, recomputes the estimate from it: count times
     * 0.108 for type 1, minutes times 60 times 0.18 otherwise. Integer.parseInt throws on text
     * that is not digits or is outside int range.
     */
    public void setEmpty(boolean empty) {
        if (!empty){
            skip_mode_dialog_et.clearFocus();
            if (!TextUtils.isEmpty(skip_mode_dialog_et.getText().toString().trim())){
                if (type == 1){
                    //失焦
                    skip_mode_kcal_tv.setText(context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", Integer.parseInt(skip_mode_dialog_et.getText().toString().trim()) * 0.10800000000000001) +
                            context.getResources().getString(R.string.kcal_unit));
                }else{
                    skip_mode_kcal_tv.setText(context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", Integer.parseInt((skip_mode_dialog_et.getText().toString().trim())) * 0.18000000000000002 * 60) +
                            context.getResources().getString(R.string.kcal_unit));
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.set_skip_mode_dialog);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        initView();
        initAttribute();
    }

    private void initView() {
        skip_mode_tv = (TextView) findViewById(R.id.skip_mode_tv);
        skip_mode_confirms_tv = (TextView) findViewById(R.id.skip_mode_confirms_tv);

        skip_mode_kcal_tv = (TextView) findViewById(R.id.skip_mode_kcal_tv);
        skip_mode_dialog_ll = (LinearLayout) findViewById(R.id.skip_mode_dialog_ll);
        skip_mode_dialog_et = (REditText) findViewById(R.id.skip_mode_dialog_et);
        skip_mode_rl = (RelativeLayout) findViewById(R.id.skip_mode_rl);
        skip_mode_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        skip_mode_rv = (RecyclerView) findViewById(R.id.skip_mode_rv);



        setSkipModeDialogAdpter = new SetSkipModeDialogAdpter(type);
        RecyclerViewUtils.setRecyclerViewAdapter(context,skip_mode_rv, setSkipModeDialogAdpter,RecyclerViewUtils.VERTICAL);

        // The entry with target 0 always comes last and serves as the custom-input row. Duration
        // targets are in seconds, so 1200 is 20 minutes.
        if (type == 1){
            skip_mode_tv.setText("选择跳数");
            setSkipModeDialogAdpter.addData(new SetSkipModeDialogBean(100));
            setSkipModeDialogAdpter.addData(new SetSkipModeDialogBean(200));
            setSkipModeDialogAdpter.addData(new SetSkipModeDialogBean(300, true));
            setSkipModeDialogAdpter.addData(new SetSkipModeDialogBean(400));
            setSkipModeDialogAdpter.addData(new SetSkipModeDialogBean(500));
            setSkipModeDialogAdpter.addData(new SetSkipModeDialogBean(0));
            // Matches the preselected 300 jumps: 300 * 0.108 = 32.40.
            skip_mode_kcal_tv.setText(context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", 32.400000000000006) +
                    context.getResources().getString(R.string.kcal_unit));
            skip_mode_dialog_et.setHint("个数");
        }else if (type == 2){
            skip_mode_tv.setText("选择时长");
            setSkipModeDialogAdpter.addData(new SetSkipModeDialogBean(300));
            setSkipModeDialogAdpter.addData(new SetSkipModeDialogBean(900 ));
            setSkipModeDialogAdpter.addData(new SetSkipModeDialogBean(1200, true));
            setSkipModeDialogAdpter.addData(new SetSkipModeDialogBean(1500));
            setSkipModeDialogAdpter.addData(new SetSkipModeDialogBean(1800));
            setSkipModeDialogAdpter.addData(new SetSkipModeDialogBean(0));

            // Matches the preselected 1200 s: 1200 * 0.18 = 216.00.
            skip_mode_kcal_tv.setText(context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", 216.00000000000003) +
                    context.getResources().getString(R.string.kcal_unit));
            skip_mode_dialog_et.setHint("分钟");
        }

        setSkipModeDialogAdpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                position1 = position;
                // Clear every flag first so that at most one entry shows as selected.
                for (int i = 0; i < setSkipModeDialogAdpter.getData().size(); i++) {
                    setSkipModeDialogAdpter.getData().get(i).setSelete(false);
                }
                // The last entry selects nothing and leaves the estimate as it was; it only
                // reveals the input row. position1 still points at it, so confirming with empty
                // input posts its target of 0.
                if (position1 == setSkipModeDialogAdpter.getData().size() -1 ){
                    skip_mode_dialog_ll.setVisibility(View.VISIBLE);
                }else{
                    setSkipModeDialogAdpter.getData().get(position).setSelete(true);
                    if (type == 1){
                        skip_mode_kcal_tv.setText(context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", setSkipModeDialogAdpter.getData().get(position).getTarget() * 0.10800000000000001) +
                                context.getResources().getString(R.string.kcal_unit));
                    }else{
                        skip_mode_kcal_tv.setText(context.getResources().getString(R.string.estimated_consumption) + String.format("%.2f", (setSkipModeDialogAdpter.getData().get(position).getTarget()) * 0.18000000000000002) +
                                context.getResources().getString(R.string.kcal_unit));
                    }
                }
                // Redraw every row, since any of them may have lost its flag.
                setSkipModeDialogAdpter.notifyDataSetChanged();
            }
        });

        skip_mode_confirms_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed text takes precedence over the list selection.
                if (!TextUtils.isEmpty(skip_mode_dialog_et.getText().toString().trim())){
                    if (type == 1){
                        EventUtils.get(Configs.SKIPMODENUM, Integer.class).post(Integer.parseInt(skip_mode_dialog_et.getText().toString()));
                    }else if (type == 2) {
                        // Typed minutes are turned into seconds, the unit of the list targets: 20
                        // → 1200.
                        EventUtils.get(Configs.SKIPMODENUM, Integer.class).post(Integer.parseInt(skip_mode_dialog_et.getText().toString()) * 60);
                    }
                }else {
                    EventUtils.get(Configs.SKIPMODENUM, Integer.class).post(setSkipModeDialogAdpter.getData().get(position1).getTarget());
                }
                dismiss();
            }
        });


    }

    /**
     * Stretches the window to full screen width. The transparent window background means only the
     * layout's own background is drawn.
     */
    private void initAttribute() {
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}
