/*
 * Base for list view models that must react to a login. onViewAttached subscribes to the
 * login-success bus event, and each event calls onLoginRefresh on the main thread. A subclass that
 * overrides onViewAttached must call super to keep this subscription.
 */
package com.rensavio.android.viewmodel.activity;

import android.view.View;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.RecyclerRefreshViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public abstract class LoginAwareViewModel<T extends ViewInterface<ActivityBinding>> extends RecyclerRefreshViewModel<T> {
    @Override
    public void onViewAttached(View view) {
        observeLoginEvent();
    }

    /**
     * Does nothing here; subclasses override it to reload after a login.
     */
    public void onLoginRefresh() {
    }

    /***
     * observe login event to refresh view model.
     */
    public void observeLoginEvent() {
        RxBus.getDefault().receiveEvent(Object.class, "user_login_success_event")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new LoginRefreshAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeLoginEvent"));
    }
}
