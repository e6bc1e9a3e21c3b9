/*
 * Holds the values that the item_image_view_model layout reads through data binding: an image URL
 * or resource, a placeholder colour, background, size, padding, margins, click handling and
 * visibility. Only the URL is set, through the constructor; the other fields keep their defaults
 * and are exposed by getters. onViewAttached does nothing, so everything shown comes from the
 * layout's bindings.
 */
package io.galvafen.recycler;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import io.galvafen.binding.ItemImageViewModelBinding;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.ui.R;

/**
 * <p>图片 ViewModel（item_image_view_model）：网络图片，加载前显示占位色；尺寸为像素</p>
 */
public class ImageViewModel extends BaseViewModel<ViewInterface<ItemImageViewModelBinding>> {
    private String imageUrl;
    /**
     * Defaults to 0, which is never a valid Android resource id.
     */
    private int srcResource;
    /**
     * A colour, shown as a drawable until the image is loaded.
     */
    private int placeholder = Color.TRANSPARENT;
    private int background;
    /**
     * Both sizes default to WRAP_CONTENT (-2); any other value is a size in pixels.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private View.OnClickListener clickListener;
    private boolean clickEnabled;
    private boolean imageVisible = true;

    public ImageViewModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_image_view_model;
    }

    /**
     * Left empty because the layout's binding expressions read the getters directly, so nothing
     * has to be set by hand after the view attaches.
     */
    @Override
    public void onViewAttached(View view) {

    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getSrcResource() {
        return srcResource;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getBackground() {
        return background;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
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

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    public boolean isImageVisible() {
        return imageVisible;
    }
}
