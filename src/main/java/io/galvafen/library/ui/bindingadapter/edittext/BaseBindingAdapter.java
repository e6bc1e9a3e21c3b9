package io.galvafen.library.ui.bindingadapter.edittext;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

/**
 * Binding adapters for edit texts.
 */
public final class BaseBindingAdapter {

    private BaseBindingAdapter() {
    }

    /**
     * Puts the cursor at the end of the text just set.
     */
    @BindingAdapter("selection")
    public static void setSelection(EditText editText, String text) {
        // Clamped to the text actually in the field, because setSelection throws past the end. The
        // bound string may be longer than what the input filters let in.
        int length = editText.getText() == null ? 0 : editText.getText().length();
        editText.setSelection(text == null ? 0 : Math.min(text.length(), length));
    }

    /**
     * Shows the input's background (underline) only while it is enabled.
     */
    @BindingAdapter("editTextBackground")
    public static void setEditTextBackground(EditText editText, boolean enable) {
        Drawable background = editText.getBackground();
        if (background != null) {
            // mutate() keeps the alpha change on this view, since drawables loaded from one
            // resource share state.
            background.mutate().setAlpha(enable ? 255 : 0);
        }
    }
}
