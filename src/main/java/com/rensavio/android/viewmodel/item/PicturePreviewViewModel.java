/*
 * Backs a full-size picture preview page with a title and a tap action. On attach it installs a
 * PhotoTapListener on the binding's photo view, so a tap anywhere on the photo runs the action.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.PreviewPictureBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action0;

/**
 * 类描述PicturePreviewViewModel 预览大图
 */
public class PicturePreviewViewModel
        extends BaseViewModel<ViewInterface<PreviewPictureBinding>> {
    private ObservableField<String> title = new ObservableField<>();
    /**
     * Package-private for PhotoTapListener; null makes taps do nothing.
     */
    Action0 action;

    public PicturePreviewViewModel(String title, Action0 action) {
        this.title.set(title);
        this.action = action;
    }

    /**
     * 布局id
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_preview_picture;
    }

    /**
     * 占位图id
     */
    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_product_big_default;
    }


    public ObservableField<String> getTitle() {
        return title;
    }

    /**
     * 视图附加时回调
     */
    @Override
    public void onViewAttached(View view) {
        bindPhotoTap();
    }

    private void bindPhotoTap() {
        // Needs an attached view, which holds because it is called only from onViewAttached; each
        // attach replaces the previous listener.
        getView().getBinding().photoView.setOnPhotoTapListener(new PhotoTapListener(this));
    }

}
