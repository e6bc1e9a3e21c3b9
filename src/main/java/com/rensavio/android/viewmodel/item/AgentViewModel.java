/*
 * List-item view model for a shipping agent entry. It holds the given user in an observable
 * property for the item layout to bind, and opens the agent selection screen when asked. Attaching
 * the view does nothing extra.
 */
package com.rensavio.android.viewmodel.item;

import android.content.Context;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemMyAgentBinding;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.view.activity.mine.SelectShippingAgentActivity;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

/**
 * 货运代理视图
 */
public class AgentViewModel extends BaseViewModel<AdapterInterface<ItemMyAgentBinding>> {
    /**
     * Set once in the constructor; getUser hands out this property object itself, so every caller
     * shares the same instance.
     */
    private RxProperty<UserEntity> user = new RxProperty<>();


    public AgentViewModel(UserEntity user) {
        this.user.setValue(user);
    }

    public RxProperty<UserEntity> getUser() {
        return user;
    }

    /**
     * Builds the intent with SelectShippingAgentActivity.createIntent, passing true, and starts it
     * from the view model's own context.
     */
    public void openSelectShippingAgent() {
        Context context = getContext();
        context.startActivity(SelectShippingAgentActivity.createIntent(context, true));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_my_agent;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_head_portrait_default;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
