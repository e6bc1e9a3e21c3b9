/*
 * Maps each price entity to a new item view model wired to the owner's selection callback and
 * onReset action. The item starts selected when its role id matches the owner's selected role id.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.ProductPricesEntity;

import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

class PricesToItemFunc implements Func1<ProductPricesEntity, ProductPriceItemViewModel> {

    final ProductPricesViewModel owner;

    PricesToItemFunc(ProductPricesViewModel owner) {
        this.owner = owner;
    }

    public ProductPriceItemViewModel create(ProductPricesEntity entity) {
        ProductPriceItemViewModel itemVM = new ProductPriceItemViewModel(
                entity, owner.createSelectionAction(), owner.onReset);
        // Example: selectedRoleId "3" and entity role id "3" gives a selected item. An empty
        // selectedRoleId leaves every item unselected.
        itemVM.setSelected(Strings.isNotEmpty(owner.selectedRoleId.getValue())
                && Strings.isEquals(entity.getRoleId(), owner.selectedRoleId.getValue()));
        return itemVM;
    }

    @Override
    public ProductPriceItemViewModel call(ProductPricesEntity entity) {
        return create(entity);
    }
}
