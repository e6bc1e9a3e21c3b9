/*
 * Opens the comment form for an order's products, carrying the order number and the product list
 * through the launching intent. newIntent packs both into the intent. newViewModel unpacks them
 * and builds the OrderCommentViewModel that createViewModel returns. onViewAttached casts the
 * attached model back to that type for the empty bindViewModel.
 */
package com.rensavio.android.view.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.viewmodel.activity.order2.OrderCommentViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, String orderSn, List<OrderProductEntity> orderProductEntities) {
        Intent intent = new Intent(context, OrderCommentActivity.class);
        intent.putExtra("order_sn", orderSn);
        // The cast requires callers to pass an actual ArrayList, since any other List
        // implementation fails with ClassCastException; each element goes in as a Parcelable.
        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) orderProductEntities);
        return intent;
    }

    public OrderCommentViewModel newViewModel() {
        String orderSn = getIntent().getStringExtra("order_sn");
        // Returns null when the extra was never set, for example if the activity was started
        // without newIntent.
        ArrayList<OrderProductEntity> orderProductEntities = getIntent().getParcelableArrayListExtra("data");
        return new OrderCommentViewModel(orderSn, orderProductEntities);
    }

    public void bindViewModel(OrderCommentViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((OrderCommentViewModel) model);
    }

}
