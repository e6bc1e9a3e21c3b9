/*
 * Row view model for one saved product, with an edit mode in which a tap toggles selection instead
 * of opening the product. The constructor copies name, image and price from the entity's target,
 * and starts watching the selected property, which SelectAction reports to the listener. On
 * attach, the row snaps to the current edit state with zero duration. It then follows edit-mode
 * changes, which EditModeAction turns into 300 ms animations, with ContentWidthUpdater resizing
 * the content on each frame.
 */
package com.rensavio.android.viewmodel.item;

import android.animation.ObjectAnimator;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemMyCollectionBinding;
import com.rensavio.android.entity.CollectionEntity;
import com.rensavio.android.view.activity.product.ProductDetailsActivity;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.schedulers.Schedulers;

public class CollectionViewModel extends BaseViewModel<ViewInterface<ItemMyCollectionBinding>> {
    public RxProperty<Boolean> selected = new RxProperty<>(false);
    /**
     * The constructor replaces this default with the property the caller passes, so all rows built
     * with one property switch edit mode together.
     */
    public RxProperty<Boolean> editMode = new RxProperty<>(false);
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> productImage = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("0.00");

    CollectionEntity collection;
    Action2<String, CollectionViewModel> selectListener;
    private Subscription editModeSubscription;


    public CollectionViewModel(
            CollectionEntity collection,
            RxProperty<Boolean> editMode,
            Action2<String, CollectionViewModel> selectListener
    ) {
        this.editMode = editMode;
        this.collection = collection;
        // Without a target the fields keep their defaults: empty name and image, and price "0.00".
        if (collection.getTarget() != null) {
            this.productName.set(collection.getTarget().getProductName());
            this.productImage.set(collection.getTarget().getProductImage());
            this.price.set(String.valueOf(collection.getTarget().getPrice()));
        }
        this.selectListener = selectListener;

        observeSelect();
    }

    private void observeSelect() {
        selected.asObservable()
                .subscribeOn(Schedulers.io())
                .subscribe(new SelectAction(this), RxActions.printThrowable("_observeSelect"));
    }

    private void observeEditMode() {
        // Each attach calls this again; dropping the previous subscription leaves one active
        // edit-mode listener per row instead of several.
        if (editModeSubscription != null) {
            editModeSubscription.unsubscribe();
        }
        editModeSubscription = editMode.asObservable()
                .subscribeOn(Schedulers.io())
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditModeAction(this), RxActions.printThrowable("_observeEditMode"));
    }

    public CollectionEntity getCollection() {
        return collection;
    }

    public void animateEditMode(long duration) {
        // Does nothing until a view with a binding is attached, so an edit-mode change made before
        // that is only shown on the next attach.
        if (getView() == null || getView().getBinding() == null) {
            return;
        }

        getView().getBinding()
                .ivSelect
                .animate()
                .scaleX(editMode.getValue() ? 1 : 0)
                .scaleY(editMode.getValue() ? 1 : 0)
                .setDuration(duration)
                .start();

        // Slides the content to dp_25 in pixels on entering edit mode and back to 0 on leaving it,
        // while ContentWidthUpdater narrows or widens it frame by frame.
        ObjectAnimator an = ObjectAnimator.ofFloat(
                getView().getBinding().rlContent,
                "X",
                editMode.getValue() ? getDimensionPixelOffsets(R.dimen.dp_25) : 0
        );
        an.addUpdateListener(new ContentWidthUpdater(this));
        an.setDuration(duration);
        an.start();
    }

    public void onItemClick(View view) {
        // In edit mode a tap only flips selected, which fires SelectAction. Otherwise it opens the
        // product details by target id, or does nothing when there is no target.
        if (editMode.getValue()) {
            selected.setValue(!selected.getValue());
        } else {
            if (collection.getTarget() != null) {
                getContext().startActivity(ProductDetailsActivity.newIntent(
                        getContext(),
                        collection.getTarget().getId()
                ));
            }
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_my_collection;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_home_product_default;
    }

    @Override
    public void onViewAttached(View view) {
        animateEditMode(0);
        observeEditMode();
    }
}
