// Stand-in for Android-PickerView's OptionsPickerBuilder (not on Maven Central): collects the options the
// callers set and builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener selectListener;
    public OnOptionsSelectChangeListener changeListener;
    public String title = "";
    /**
     * contentSize is stored but the OptionsPickerView stub never reads it, while the library sizes
     * the wheel item text with it.
     */
    public int titleSize = 18, contentSize = 18, option1 = 0, option2 = 0, option3 = 0;
    /**
     * dividerColor, textColorCenter and outSideColor are kept but never read by the
     * OptionsPickerView stub, whereas the library paints the wheel dividers, the centred item and
     * the dimmed area around the picker with them.
     */
    public int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, titleColor = Color.BLACK, bgColor = Color.WHITE,
            titleBgColor = 0xFFF5F5F5, dividerColor = 0xFFD5D5D5, textColorCenter = 0xFF2A2A2A, outSideColor = 0x60000000;
    /**
     * centerLabel is stored and unused here; the library uses it to show wheel labels on the
     * centre item only, and the stub draws no labels at all.
     */
    public boolean restoreItem, centerLabel = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { title = text; return this; }
    public OptionsPickerBuilder setTitleSize(int size) { titleSize = size; return this; }
    public OptionsPickerBuilder setTitleColor(int color) { titleColor = color; return this; }
    public OptionsPickerBuilder setTitleBgColor(int color) { titleBgColor = color; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { submitColor = color; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { cancelColor = color; return this; }
    public OptionsPickerBuilder setBgColor(int color) { bgColor = color; return this; }
    public OptionsPickerBuilder setContentTextSize(int size) { contentSize = size; return this; }
    public OptionsPickerBuilder setDividerColor(int color) { dividerColor = color; return this; }
    public OptionsPickerBuilder setTextColorCenter(int color) { textColorCenter = color; return this; }
    public OptionsPickerBuilder setOutSideColor(int color) { outSideColor = color; return this; }
    public OptionsPickerBuilder isRestoreItem(boolean restore) { restoreItem = restore; return this; }
    public OptionsPickerBuilder isCenterLabel(boolean center) { centerLabel = center; return this; }
    public OptionsPickerBuilder setSelectOptions(int o1) { option1 = o1; return this; }
    public OptionsPickerBuilder setSelectOptions(int o1, int o2) { option1 = o1; option2 = o2; return this; }
    public OptionsPickerBuilder setSelectOptions(int o1, int o2, int o3) { option1 = o1; option2 = o2; option3 = o3; return this; }
    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener l) { changeListener = l; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
