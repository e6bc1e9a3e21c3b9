/*
 * Divider whose thickness and color are resolved from resources into observable ints, first by the
 * chained setters and again when the view attaches.
 */
package com.rensavio.android.viewmodel.reuse;

import android.databinding.ObservableInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeSplitLineBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class DividerViewModel2 extends BaseViewModel<ViewInterface<IncludeSplitLineBinding>> {

    @DimenRes
    private int dimenRes = -1;
    private int dimenPx = 0;
    @ColorRes
    private int colorRes = R.color.transparent;
    private int defaultOffset = 0;
    private ObservableInt dimenPixels = new ObservableInt();
    private ObservableInt colorValue = new ObservableInt();

    public ObservableInt getDimenPixels() {
        return dimenPixels;
    }

    public DividerViewModel2 setDimenRes(@DimenRes int dimenRes) {
        this.dimenRes = dimenRes;
        dimenPixels.set(getDimensionPixelOffsets(dimenRes));
        return this;
    }

    public ObservableInt getColorValue() {
        return colorValue;
    }

    public DividerViewModel2 setColorRes(@ColorRes int colorRes) {
        this.colorRes = colorRes;
        colorValue.set(getColors(colorRes));
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_split_line;
    }

    @Override
    public void onViewAttached(View view) {
        // Resources set earlier are resolved again here; for example, with no setDimenRes call,
        // dimenPixels becomes 0.
        if (dimenRes != -1) {
            dimenPixels.set(getDimensionPixelOffsets(dimenRes));
        } else {
            dimenPixels.set(dimenPx);
        }
        colorValue.set(getColors(colorRes));
    }
}
