/*
 * Click handler that picks the favourite request for ProductDetailsViewModel from its current
 * state and hands the resulting observable to changeCollectState.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.api2.UserApi;
import com.rensavio.android.entity.FavouriteEntity;
import com.rensavio.android.entity.params.FavoritesParam;

import rx.Observable;
import rx.functions.Action0;

class FavoriteToggleAction implements Action0 {
    final ProductDetailsViewModel owner;

    FavoriteToggleAction(ProductDetailsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        // If the product is already a favourite, the request uses the stored favouriteId.
        // Otherwise a new favourite is added for productId.
        Observable<FavouriteEntity> favouriteAction = owner.isFavourite.getValue()
                ? UserApi.checkFavourite(owner.favouriteId.get())
                : UserApi.addFavourite(new FavoritesParam(owner.productId));
        owner.changeCollectState(favouriteAction);
    }
}
