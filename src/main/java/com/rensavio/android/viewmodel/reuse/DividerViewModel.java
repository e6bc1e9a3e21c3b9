/*
 * Describes a list divider: an orientation, a size, four insets and a background color resource.
 * The size is kept in an RxProperty and set through one of two chained setters, one taking a
 * dimension resource and one taking raw pixels. The insets and the background are stored as
 * resource ids and resolved in their getters. Attaching the view does no extra work.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeDividerBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * for list divider
 */

public class DividerViewModel extends BaseViewModel<ViewInterface<IncludeDividerBinding>> {

    /**
     * Defaults to 0 until setOrientation; it is only stored and returned.
     */
    private int orientation;
    private int leftInsetRes = R.dimen.dp_0;
    private int rightInsetRes = R.dimen.dp_0;
    private int topInsetRes = R.dimen.dp_0;
    private int bottomInsetRes = R.dimen.dp_0;
    private int dividerStyle = 1;
    private int backgroundColorRes = R.color.transparent;

    /**
     * Created with no value passed; only the two size setters write it.
     */
    private RxProperty<Integer> dividerSize = new RxProperty<>();

    public int getOrientation() {
        return orientation;
    }

    /**
     * The argument is used as a dimension resource id and resolved through the application's
     * resources to a pixel offset, which truncates fractions.
     */
    public DividerViewModel setDividerSizeRes(int orientation) {
        int sizeRes = AppContext.getApp().getResources().getDimensionPixelOffset(orientation);
        dividerSize.setValue(sizeRes);
        return this;
    }

    /**
     * Stores the argument as pixels with no conversion; 3 stays 3.
     */
    public DividerViewModel setDividerSize(int orientation) {
        int sizeRes = orientation;
        dividerSize.setValue(sizeRes);
        return this;
    }

    public DividerViewModel setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * Insets are resolved from their resource ids on every call. All four are dp_0 unless changed.
     * getDimensionPixelSize rounds, while the size setter uses the truncating offset.
     */
    public int getLeftInset() {
        return getResources().getDimensionPixelSize(leftInsetRes);
    }

    public int getRightInset() {
        return getResources().getDimensionPixelSize(rightInsetRes);
    }


    public int getTopInset() {
        return getResources().getDimensionPixelSize(topInsetRes);
    }

    public int getBottomInset() {
        return getResources().getDimensionPixelSize(bottomInsetRes);
    }

    /**
     * Returns the stored color resource id, R.color.transparent by default, not a resolved color
     * value.
     */
    public int getBackgroundColor() {
        return backgroundColorRes;
    }

    /**
     * Returns the property itself, so whatever observes it sees later size changes.
     */
    public RxProperty<Integer> getDividerSize() {
        return dividerSize;
    }

    //============================================================= init start ===========================================================
    @Override
    public int getItemLayoutId() {
        return R.layout.include_divider;
    }

    @Override
    public void onViewAttached(View view) {

    }
    //============================================================= init end ===========================================================

}
