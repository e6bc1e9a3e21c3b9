/*
 * One page of the product detail banner: an image URL bound to the layout, a position index and an
 * optional tap callback that receives that index. Setters return this so calls can be chained, and
 * the bound ImageView is exposed through ImageViewProvider.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;
import android.widget.ImageView;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductDetailBannerBinding;
import com.rensavio.android.entity.CommonImageEntity;

import io.galvafen.widget.view.ImageViewProvider;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action1;

public class ProductBannerViewModel
        extends BaseViewModel<ViewInterface<ItemProductDetailBannerBinding>>
        implements ImageViewProvider {
    private ObservableField<String> imageUrl=new ObservableField<>();
    /**
     * Package-private so ProductBannerClickListener can read it, together with position; null
     * means taps are ignored.
     */
    Action1<Integer> imageCallback;
    private CommonImageEntity image;

    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    /**
     * Zero until setPosition is called; this value is passed to imageCallback on a tap.
     */
    int position = 0;

    @Override
    public void onViewAttached(View view) {

    }


    @Override
    public ImageView getImageView() {
        // Returns null whenever no view is attached, instead of reading a binding that doesn't
        // exist yet.
        return !isAttach() ? null : getView().getBinding().imageView;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_detail_banner;
    }


    public ProductBannerViewModel setPosition(int position) {
        this.position = position;
        return this;
    }

    public ProductBannerViewModel setImage(CommonImageEntity image) {
        this.image = image;
        return this;
    }

    public ProductBannerViewModel setImageUrl(String url){
        imageUrl.set(url);
        return this;
    }

    public ProductBannerViewModel setImageCallback(Action1<Integer> imageCallback) {
        this.imageCallback = imageCallback;
        return this;
    }

    public View.OnClickListener getClickListener() {
        return new ProductBannerClickListener(this);
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_product_big_default;
    }
}
