/*
 * Applies a favourite response to ProductDetailsViewModel and broadcasts the change on the default
 * RxBus.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.entity.FavouriteEntity;

import io.galvafen.library.rx.bus.RxBus;

import rx.functions.Action1;

class FavouriteUpdateAction implements Action1<FavouriteEntity> {
    final ProductDetailsViewModel owner;

    FavouriteUpdateAction(ProductDetailsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(FavouriteEntity favouriteEntity) {
        updateFavourite(favouriteEntity);
    }

    public void updateFavourite(FavouriteEntity favouriteEntity) {
        // A null entity means the product is not a favourite: the id becomes the empty string and
        // isFavourite becomes false. A non-null entity stores its id and sets isFavourite to true.
        owner.favouriteId.set(favouriteEntity != null ? favouriteEntity.getId() : "");
        owner.isFavourite.setValue(favouriteEntity != null);
        // Sent on every update, with or without an entity, under the collect_change tag.
        RxBus.getDefault().send("", "collect_change");
    }
}
