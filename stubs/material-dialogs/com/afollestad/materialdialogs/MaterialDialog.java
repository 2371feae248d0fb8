// Stand-in for material-dialogs 0.9.x MaterialDialog and its Builder (the real 0.9.6.0 on Maven Central needs
// the pre-androidx support libraries). A plain Dialog: optional title, content text, custom view or text input,
// and negative/positive buttons. A button click runs its callback (positive also hands the input text to the
// InputCallback) and then dismisses. With inputRange/allowEmpty=false the positive button is enabled only
// while the input length is in range.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback { void onClick(MaterialDialog dialog, DialogAction which); }

    public interface InputCallback { void onInput(MaterialDialog dialog, CharSequence input); }

    private final Builder builder;
    private EditText input;
    private View customView;
    private TextView positiveButton, negativeButton;

    protected MaterialDialog(Builder b) {
        super(b.context);
        builder = b;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context c = b.context;
        int pad = dp(24);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(b.theme == Theme.DARK ? Color.parseColor("#424242") : Color.WHITE);
        root.setPadding(pad, pad, pad, dp(8));
        int text = b.theme == Theme.DARK ? Color.WHITE : Color.parseColor("#DE000000");
        if (b.title != null) {
            TextView t = new TextView(c);
            t.setText(b.title);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            t.setTextColor(b.titleColor != null ? b.titleColor : text);
            t.setPadding(0, 0, 0, dp(16));
            root.addView(t);
        }
        if (b.content != null) {
            TextView t = new TextView(c);
            t.setText(b.content);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            t.setTextColor(b.contentColor != null ? b.contentColor : text);
            root.addView(t);
        }
        if (b.customViewRes != 0) {
            customView = LayoutInflater.from(c).inflate(b.customViewRes, root, false);
            if (b.wrapInScrollView) {
                ScrollView sv = new ScrollView(c);
                sv.addView(customView);
                root.addView(sv);
            } else root.addView(customView);
        }
        if (b.inputCallback != null) {
            input = new EditText(c);
            input.setInputType(b.inputType);
            input.setHint(b.inputHint);
            if (b.inputPrefill != null) {
                input.setText(b.inputPrefill);
                input.setSelection(input.getText().length());
            }
            root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Tints the input's underline with the divider colour; the library tints the input
            // with its widget colour and uses the divider colour for the lines above and below
            // scrolling content.
            if (b.dividerColor != null) input.getBackground().setTint(b.dividerColor);
        }
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        if (b.negativeText != null)
            negativeButton = button(buttons, b.negativeText, b.negativeColor, DialogAction.NEGATIVE);
        if (b.positiveText != null)
            positiveButton = button(buttons, b.positiveText, b.positiveColor, DialogAction.POSITIVE);
        root.addView(buttons);
        setContentView(root);
        setCancelable(b.cancelable);
        setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        if (b.dismissListener != null) setOnDismissListener(b.dismissListener);
        if (input != null) {
            input.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int st, int c1, int a) {}
                @Override public void onTextChanged(CharSequence s, int st, int bf, int c1) {}
                @Override public void afterTextChanged(Editable s) { checkInputRange(); }
            });
            checkInputRange();
        }
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, builder.context.getResources().getDisplayMetrics());
    }

    private TextView button(LinearLayout parent, CharSequence label, Integer color, DialogAction action) {
        TextView t = new TextView(builder.context);
        t.setText(label);
        t.setAllCaps(true);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // A button without a colour gets this fixed teal; the library takes the default from the
        // theme's accent colour.
        t.setTextColor(color != null ? color : Color.parseColor("#009688"));
        t.setPadding(dp(12), dp(10), dp(12), dp(10));
        t.setOnClickListener(v -> onButton(action));
        parent.addView(t);
        return t;
    }

    private void checkInputRange() {
        if (positiveButton == null || input == null) return;
        int len = input.getText().length();
        int min = builder.inputMin > 0 ? builder.inputMin : (builder.allowEmptyInput ? 0 : 1);
        boolean ok = len >= min && (builder.inputMax <= 0 || len <= builder.inputMax);
        positiveButton.setEnabled(ok);
        // Only the button is enabled or dimmed; the library also shows a length counter beside the
        // input when a maximum is set.
        positiveButton.setAlpha(ok ? 1f : 0.4f);
    }

    private void onButton(DialogAction action) {
        if (action == DialogAction.POSITIVE) {
            if (builder.onPositive != null) builder.onPositive.onClick(this, action);
            if (builder.inputCallback != null && input != null) builder.inputCallback.onInput(this, input.getText());
        } else if (action == DialogAction.NEGATIVE && builder.onNegative != null) {
            builder.onNegative.onClick(this, action);
        }
        // Every button click dismisses, including a NEUTRAL click through performClick, which runs
        // no callback; the library's Builder has autoDismiss, true by default, which can keep the
        // dialog open, and a neutral button with its own callback.
        dismiss();
    }

    /** Simulates a click on one of the dialog's buttons. */
    public void performClick(DialogAction action) { onButton(action); }

    public EditText getInputEditText() { return input; }

    public View getCustomView() { return customView; }

    public Builder getBuilder() { return builder; }

    public static class Builder {
        protected final Context context;
        Theme theme = Theme.LIGHT;
        CharSequence title, content, positiveText, negativeText, inputHint, inputPrefill;
        Integer titleColor, contentColor, positiveColor, negativeColor, dividerColor;
        SingleButtonCallback onPositive, onNegative;
        InputCallback inputCallback;
        int inputType = InputType.TYPE_CLASS_TEXT, inputMin = -1, inputMax = -1, customViewRes;
        boolean allowEmptyInput = true, wrapInScrollView, cancelable = true, canceledOnTouchOutside = true;
        DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) { this.context = context; }

        private int color(int res) { return context.getResources().getColor(res, context.getTheme()); }

        public Builder theme(Theme theme) { this.theme = theme; return this; }
        public Builder title(int res) { return title(context.getText(res)); }
        public Builder title(CharSequence title) { this.title = title; return this; }
        public Builder titleColorRes(int res) { titleColor = color(res); return this; }
        public Builder content(int res) { return content(context.getText(res)); }
        public Builder content(CharSequence content) { this.content = content; return this; }
        public Builder contentColorRes(int res) { contentColor = color(res); return this; }
        public Builder positiveText(int res) { return positiveText(context.getText(res)); }
        public Builder positiveText(CharSequence text) { positiveText = text; return this; }
        public Builder negativeText(int res) { return negativeText(context.getText(res)); }
        public Builder negativeText(CharSequence text) { negativeText = text; return this; }
        public Builder positiveColor(int color) { positiveColor = color; return this; }
        public Builder positiveColorRes(int res) { positiveColor = color(res); return this; }
        public Builder negativeColor(int color) { negativeColor = color; return this; }
        public Builder negativeColorRes(int res) { negativeColor = color(res); return this; }
        public Builder dividerColorRes(int res) { dividerColor = color(res); return this; }
        public Builder onPositive(SingleButtonCallback callback) { onPositive = callback; return this; }
        public Builder onNegative(SingleButtonCallback callback) { onNegative = callback; return this; }
        public Builder inputType(int type) { inputType = type; return this; }
        public Builder inputRange(int min, int max) { inputMin = min; inputMax = max; return this; }
        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmpty, InputCallback callback) {
            inputHint = hint; inputPrefill = prefill; allowEmptyInput = allowEmpty; inputCallback = callback; return this;
        }
        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) { return input(hint, prefill, true, callback); }
        /**
         * Accepts a layout even when content or an input is set, and the dialog then shows them
         * all; the library's customView throws IllegalStateException when content or an input
         * callback is already set.
         */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customViewRes = layoutRes; this.wrapInScrollView = wrapInScrollView; return this;
        }
        public Builder cancelable(boolean cancelable) { this.cancelable = cancelable; this.canceledOnTouchOutside = cancelable; return this; }
        public Builder canceledOnTouchOutside(boolean v) { canceledOnTouchOutside = v; return this; }
        public Builder dismissListener(DialogInterface.OnDismissListener l) { dismissListener = l; return this; }
        public MaterialDialog build() { return new MaterialDialog(this); }
        public MaterialDialog show() { MaterialDialog d = build(); d.show(); return d; }
    }
}
