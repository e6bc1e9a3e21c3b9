/*
 * Grid cell for one device photo, holding its path, an observable selected flag and two callbacks
 * from the selection screen. Taps go through PhotoClickListener, which asks canSelect before
 * selecting and reports each change to onSelectionChange. Equality by path is what lets the
 * selected-photo list find and remove this cell.
 */
package com.rensavio.android.viewmodel.photo;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rensavio.android.R;
import com.rensavio.android.binding.PhotoBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action2;
import rx.functions.Func0;

public class PhotoViewModel extends BaseViewModel<ViewInterface<PhotoBinding>> {
    /**
     * Bound to the cell's view. It changes on taps and through setSelected when CanSelectMoreFunc
     * clears a previous choice.
     */
    ObservableBoolean selected = new ObservableBoolean(false);
    Func0<Boolean> canSelect;
    Action2<PhotoViewModel, Boolean> onSelectionChange;
    private String path;
    private String displayName;
    private long dateAdded;

    public PhotoViewModel(String path, String displayName, long dateAdded,
                          Func0 canSelect, Action2 onSelectionChange) {
        this.path = path;
        this.displayName = displayName;
        this.dateAdded = dateAdded;
        this.canSelect = canSelect;
        this.onSelectionChange = onSelectionChange;
    }

    @Override
    public void onViewAttached(View view) {

    }


    public View.OnClickListener getClickListener() {
        return new PhotoClickListener(this);
    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);
    }

    public String getPath() {
        return path;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            PhotoViewModel other = (PhotoViewModel) obj;
            // Paths are compared ignoring case, so cells for "/a/B.jpg" and "/a/b.jpg" are equal.
            // An argument that is not a PhotoViewModel lands in the catch and falls back to the
            // superclass equals.
            return this.path.equalsIgnoreCase(other.path);

        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(obj);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_photo;
    }

    @Override
    public void onDestroy() {
        // Clears any Glide image load on the cell only while a view is attached, then drops the
        // selection callback.
        if (isAttach())
            Glide.clear(getView().getBinding().image);
        onSelectionChange = null;
        super.onDestroy();
    }

}
