/*
 * List item view model showing a text in a configurable color and running an Action0 when clicked,
 * using the item_photo_chose layout. PhotoChoseClickListener reads the action at click time, not
 * when the listener is created.
 */
package com.rensavio.android.viewmodel.photo;

import android.support.annotation.ColorRes;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.PhotoChoseBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action0;

public class PhotoChoseViewModel extends BaseViewModel<ViewInterface<PhotoChoseBinding>> {
    /**
     * Color resource used until setColorRes changes it; getColor resolves it to a color value on
     * each call.
     */
    private int colorRes = R.color.a333333;
    private String text;
    Action0 clickAction;

    public PhotoChoseViewModel(String text, Action0 clickAction) {
        this.text = text;
        this.clickAction = clickAction;
    }

    public int getColor() {
        return getColors(colorRes);
    }

    /**
     * Returns this so the color can be chained onto the constructor call.
     */
    public PhotoChoseViewModel setColorRes(@ColorRes int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public View.OnClickListener getClickListener() {
        return new PhotoChoseClickListener(this);
    }

    @Override
    public void onViewAttached(View view) {

    }

    public String getText() {
        return text;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_photo_chose;
    }


    @Override
    public void onDestroy() {
        // Clearing the action drops the item's reference to it. The listener's null check then
        // turns later clicks into no-ops.
        clickAction = null;
        super.onDestroy();
    }
}
