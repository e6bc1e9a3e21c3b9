package io.galvafen.library.rx;

import io.galvafen.library.ui.adapter.v7.ViewHolder;
import io.galvafen.library.viewmodel.BaseViewModel;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * Ties streams to a view model: they end when the view model is destroyed.
 */
public final class RxVMLifecycle {

    /**
     * The stream completes (and unsubscribes upstream) when the view model is destroyed.
     */
    public static <T> Observable.Transformer<T, T> bindViewModel(final BaseViewModel viewModel) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                // takeUntil completes the stream and unsubscribes upstream on the first destroy
                // event; the other lifecycle events are filtered out.
                return source.takeUntil(viewModel.getLifecycleSignal().filter(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer event) {
                        return event == BaseViewModel.EVENT_DESTROY;
                    }
                }));
            }
        };
    }

    /**
     * Form with the view model type as a second type argument:
     * {@code RxVMLifecycle.<Item, MyViewModel>bindViewModel(this)}.
     */
    public static <T, V extends ViewHolder.LayoutId> Observable.Transformer<T, T> bindViewModel(V viewModel) {
        // The argument must also be a BaseViewModel. Otherwise this cast throws ClassCastException
        // when the transformer is created.
        return bindViewModel((BaseViewModel) viewModel);
    }

    /**
     * Unsubscribes unless null or already unsubscribed.
     */
    public static void unsubscribed(Subscription subscription) {
        // Calling this with null, or more than once, does nothing further.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
