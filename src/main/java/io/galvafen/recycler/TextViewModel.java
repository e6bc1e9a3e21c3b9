/*
 * Holds the values that the item_text_view_model layout reads through data binding: text, hint,
 * colours, size, line count, maximum length, padding, margins, click listener and enabled state.
 * Only the text is set, by the constructor; the other fields keep their defaults and are read
 * through getters. onViewAttached is empty, so the layout's bindings do all the work.
 */
package io.galvafen.recycler;

import android.graphics.Color;
import android.view.View;

import io.galvafen.binding.ItemTextViewModelBinding;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.ui.R;

/**
 * <p>单行文本 ViewModel（item_text_view_model），尺寸为像素</p>
 */
public class TextViewModel extends BaseViewModel<ViewInterface<ItemTextViewModelBinding>> {
    private String text;
    private String hint;
    private int textColor = Color.BLACK;
    private int textSelectColor = Color.BLACK;
    /**
     * 0 means the default size, font_14.
     */
    private int textSize;
    private int line = 1;
    /**
     * Defaults to Integer.MAX_VALUE, so in practice the length is unlimited.
     */
    private int maxLength = Integer.MAX_VALUE;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private View.OnClickListener clickListener;
    private boolean enabled = true;

    public TextViewModel(String text) {
        this.text = text;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_text_view_model;
    }

    /**
     * There is nothing to set up after attach, because the layout binds straight to the getters.
     */
    @Override
    public void onViewAttached(View view) {

    }

    public String getText() {
        return text;
    }

    public String getHint() {
        return hint;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSelectColor() {
        return textSelectColor;
    }

    public int getTextSize() {
        // A textSize of 0 falls back to the font_14 dimension in pixels, read through the base
        // class's getDimensionPixelSizes. Any non-zero value is returned unchanged as pixels.
        return textSize == 0 ? getDimensionPixelSizes(R.dimen.font_14) : textSize;
    }

    public int getLine() {
        return line;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
