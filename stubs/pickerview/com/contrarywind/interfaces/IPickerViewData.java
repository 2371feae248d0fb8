// Stand-in for Android-PickerView's IPickerViewData (not on Maven Central): items that give their own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
