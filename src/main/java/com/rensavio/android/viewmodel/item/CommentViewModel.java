/*
 * Per-product form row for commenting on an order. It shows the product's name and image, collects
 * images through a grid of image items, and reads the star rating from the bound rating bar. All
 * view setup happens in onViewAttached, so the getters that touch the view or the image selector
 * only give results after attachment.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemOrderCommentBinding;
import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.viewmodel.photo.UploadImageViewModel;

import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;

import java.io.File;
import java.util.List;

public class CommentViewModel extends BaseViewModel<ViewInterface<ItemOrderCommentBinding>> {
    public ObservableField<String> productImage = new ObservableField<String>("");
    public ObservableField<String> productName = new ObservableField<String>("");
    public ObservableField<String> comment = new ObservableField<String>("");
    private OrderProductEntity orderProduct;

    private RecyclerViewModel imageRecycler;
    private UploadImageViewModel imageSelector;


    public CommentViewModel(OrderProductEntity orderProduct) {
        this.orderProduct = orderProduct;
    }

    /**
     * Built lazily because it needs a context; getImageAdapter and onViewAttached both use this
     * single instance.
     */
    private RecyclerViewModel ensureImageRecycler() {
        if (imageRecycler == null) {
            imageRecycler = RecyclerViewModel.gridLayout(getContext(), 4, 1);
        }
        return imageRecycler;
    }

    public ViewModelAdapter getImageAdapter() {
        return ensureImageRecycler().getAdapter();
    }

    public String getInventoryId() {
        return orderProduct.getInventoryId();
    }

    public List<File> getSelectedImages() {
        // Returns null rather than an empty list when the view was never attached and so no
        // selector exists.
        if (imageSelector == null) {
            return null;
        }
        return UploadImageViewModel.getFiles(getImageAdapter());
    }

    public int getRating() {
        // Rounds the bar's float rating, so 3.5 gives 4 and 3.4 gives 3. It needs an attached
        // view.
        return Math.round(getView().getBinding().ratingBar.getRating());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_comment;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_home_product_default;
    }

    @Override
    public void onViewAttached(View view) {
        productImage.set(orderProduct.getProductImage());
        productName.set(orderProduct.getProductName());

        // The selector is created against the grid's adapter and then added to it as an item;
        // getSelectedImages later reads the files back from that same adapter.
        ViewModelHelper.bind(getView().getBinding().flImages, this, ensureImageRecycler());
        imageSelector = UploadImageViewModel.create(getImageAdapter(), 9, R.drawable.ic_add_photo);
        getImageAdapter().add(imageSelector);
    }
}
