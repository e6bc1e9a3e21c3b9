/*
 * One entry in a payment-mode menu, with a text label, a title property supplied by the caller,
 * and an action that PayBottomMenuClickListener runs on click.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.OrderPayBottomMenuItemBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action0;

/**
 *
 * @类描述：PayBottomMenuViewModel 选择支付方式 
 */

public class PayBottomMenuViewModel extends BaseViewModel<ViewInterface<OrderPayBottomMenuItemBinding>>  {
    /**
     * The initial property is replaced by the constructor argument, so the view reads the caller's
     * property, and entries built with the same property show the same title.
     */
    private RxProperty<String> title = new RxProperty<>("");
    private ObservableField<String> text = new ObservableField<>();
    /**
     * Package-private for PayBottomMenuClickListener; may be null, in which case clicks do
     * nothing.
     */
    Action0 clickAction;

    public PayBottomMenuViewModel(String text, RxProperty<String> title, Action0 clickAction) {
        this.text.set(text);
        this.title = title;
        this.clickAction = clickAction;
    }

    public RxProperty<String> getTitle() {
        return title;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public View.OnClickListener getClickListener() {
        // A new listener is made on each call and reads clickAction at click time.
        return new PayBottomMenuClickListener(this);
    }

    /**
     * 布局资源id
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_pay_bottom_menu;
    }

    /**
     * 视图附加时回调
     */
    @Override
    public void onViewAttached(View view) {

    }
}
