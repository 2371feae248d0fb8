/*
 * Popup with two number fields for a lower and an upper bound. Both are checked with a regular
 * expression and handed back as strings through CallBackAmount. Passing "积分" as text switches the
 * title, the hints and the error messages to integral wording and hides all_filter_tv.
 */
package com.zenbeza.aiyou.ui.widget.pw;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.util.IToast;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.regex.Pattern;

public class ProductPricePopupView extends PartShadowPopupView {

    private Context context;
    /**
     * Set through setItemOnClickInterface; while it is null, a valid confirm does nothing and the
     * popup stays open.
     */
    public CallBackAmount callBackAmount;
    private TextView product_confirm_tv,price_range_tv,all_filter_tv;
    private EditText lowest_price_tv,maximum_price_tv;
    private String text;

    public void setItemOnClickInterface(CallBackAmount callBackAmount) {
        this.callBackAmount = callBackAmount;
    }

    public ProductPricePopupView(Context context,String text) {
        super(context);
        this.context = context;
        this.text =text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        product_confirm_tv = findViewById(R.id.product_confirm_tv);
        lowest_price_tv = findViewById(R.id.lowest_price_tv);
        maximum_price_tv = findViewById(R.id.maximum_price_tv);
        price_range_tv = findViewById(R.id.price_range_tv);
        all_filter_tv = findViewById(R.id.all_filter_tv);
        if("积分".equals(text)){
            all_filter_tv.setVisibility(View.GONE);
            price_range_tv.setText(context.getResources().getString(R.string.integral_range));
            lowest_price_tv.setHint(context.getResources().getString(R.string.lowest_integral));
            maximum_price_tv.setHint(context.getResources().getString(R.string.maximum_integral));

        }
        product_confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are checked in turn, and the first one that fails shows its toast and
                // stops the handler. An empty field fails, so both bounds must be filled.
                if(!match(lowest_price_tv.getText().toString().trim())){
                    if("积分".equals(text)){
                        IToast.INSTANCE.show("最低积分输入有误");
                    }else {
                        IToast.INSTANCE.show("最低价输入有误");
                    }
                    return;
                }
                if(!match(maximum_price_tv.getText().toString().trim())){
                    if("积分".equals(text)){
                        IToast.INSTANCE.show("最高积分输入有误");
                    }else {
                        IToast.INSTANCE.show("最高价输入有误");
                    }
                    return;
                }
                if (callBackAmount != null) {
                    // Dismisses before calling back, then passes the trimmed raw strings, lowest
                    // first, rather than parsed numbers.
                    dismiss();
                    callBackAmount.amount(lowest_price_tv.getText().toString().trim(),maximum_price_tv.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Matches the whole string: a digit, more digits, an optional dot, then more digits. "12",
     * "12." and "0.5" pass. "", ".5", "-3" and "1,5" fail, because the first character must be a
     * digit and signs and commas are not allowed.
     */
    private boolean match(String string) {
        return Pattern.compile("([0-9]\\d*\\.?\\d*)|(0\\.\\d*[0-9])").matcher(string).matches();
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.product_price_popupview;
    }

    public interface CallBackAmount{
        void amount(String lowest_price_tv, String maximum_price_tv);
    }
}
