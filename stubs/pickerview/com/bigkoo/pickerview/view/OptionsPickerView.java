// Stand-in for Android-PickerView's OptionsPickerView (not on Maven Central): a bottom dialog with cancel /
// title / confirm and one to three linked wheels (android.widget.NumberPicker). The second list is indexed by
// the first position, the third by the first two. Confirm reports the positions to OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Draws its wheels with the platform NumberPicker and always shows them in a Dialog, while the
 * library uses its own wheel view and by default adds the picker to the activity's decor view.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder b;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private int o1, o2, o3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        b = builder;
        o1 = b.option1; o2 = b.option2; o3 = b.option3;
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(b.bgColor);
        LinearLayout bar = new LinearLayout(b.context);
        bar.setBackgroundColor(b.titleBgColor);
        TextView cancel = text(bar, "取消", b.cancelColor, 0, 17);
        text(bar, b.title, b.titleColor, 1, b.titleSize);
        TextView submit = text(bar, "确定", b.submitColor, 0, 17);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(b.context);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = new NumberPicker(b.context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setWrapSelectorWheel(false);
            wheels[i].setOnValueChangedListener((p, oldV, newV) -> onWheel(level, newV));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (b.selectListener != null) b.selectListener.onOptionsSelect(o1, o2, o3, v);
            dismiss();
        });
    }

    private static TextView text(LinearLayout bar, String s, int color, float weight, int sp) {
        TextView t = new TextView(bar.getContext());
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(sp);
        t.setGravity(Gravity.CENTER);
        int p = (int) (12 * bar.getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        bar.addView(t, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return t;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1; items2 = options2; items3 = options3;
        refresh();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        o1 = option1; o2 = option2; o3 = option3;
        refresh();
    }

    private List<?> level(int i) {
        if (i == 0) return items1;
        if (i == 1) return items2 == null || o1 >= items2.size() ? null : items2.get(o1);
        if (items3 == null || o1 >= items3.size()) return null;
        List<List<T>> l = items3.get(o1);
        return l == null || o2 >= l.size() ? null : l.get(o2);
    }

    private void refresh() {
        int[] sel = {o1, o2, o3};
        for (int i = 0; i < 3; i++) {
            List<?> l = level(i);
            NumberPicker w = wheels[i];
            if (l == null || l.isEmpty()) {
                w.setVisibility(i == 0 ? View.INVISIBLE : View.GONE);
                sel[i] = 0;
            } else {
                String[] texts = new String[l.size()];
                for (int k = 0; k < texts.length; k++) {
                    Object o = l.get(k);
                    texts[k] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
                }
                w.setDisplayedValues(null);
                w.setMinValue(0);
                w.setMaxValue(texts.length - 1);
                w.setDisplayedValues(texts);
                sel[i] = Math.max(0, Math.min(texts.length - 1, sel[i]));
                w.setValue(sel[i]);
                w.setVisibility(View.VISIBLE);
            }
            if (i == 0) o1 = sel[0]; else if (i == 1) o2 = sel[1]; else o3 = sel[2];
        }
    }

    private void onWheel(int level, int value) {
        if (level == 0) { o1 = value; if (b.restoreItem) { o2 = 0; o3 = 0; } }
        else if (level == 1) { o2 = value; if (b.restoreItem) o3 = 0; }
        else o3 = value;
        refresh();
        if (b.changeListener != null) b.changeListener.onOptionsSelectChanged(o1, o2, o3);
    }

    public void show() {
        dialog.show();
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** The dialog that holds the picker (tests read or click its views). */
    public Dialog getDialog() {
        // Never null here; the library's getDialog gives null unless the picker is set to show as
        // a dialog.
        return dialog;
    }
}
