// Stand-in for Android-PickerView's IPickerViewData (ProGuard name com.bigkoo.pickerview.c.a): the text a picker item shows.
package com.bigkoo.pickerview.c;

public interface a {
    String getPickerViewText();
}
