package io.galvafen.library.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

import io.galvafen.library.BaseApp;
import io.galvafen.library.core.event.EventHub;
import io.galvafen.library.ui.adapter.v7.ViewHolder;
import io.galvafen.library.viewmodel.view.ViewInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base of every view model. A binder ({@link ViewModelHelper}, {@link ViewModelActivity},
 * {@link ViewModelFragment}, {@link ViewModelDialog}) inflates {@link #getItemLayoutId()}, sets the
 * view, then calls {@link #onAttach()} and {@link #onViewAttached(View)}. Host lifecycle calls
 * (resume, pause, stop, destroy) cascade to the children bound with this view model as parent.
 */
public abstract class BaseViewModel<T extends ViewInterface> extends BaseObservable implements ViewHolder.LayoutId {

    /**
     * Values of {@link #getLifecycleSignal()}.
     */
    public static final int EVENT_ATTACH = 1;
    public static final int EVENT_DESTROY = 2;

    /**
     * Random per instance, so view models with equal content still get distinct ids.
     */
    private final String viewModelId = UUID.randomUUID().toString();
    private T view;
    private BaseViewModel parentViewModel;
    private final List<BaseViewModel> childViewModels = new ArrayList<>();
    /**
     * A BehaviorSubject replays the latest value, so a subscriber arriving after attach still gets
     * EVENT_ATTACH.
     */
    private final BehaviorSubject<Integer> lifecycleSignal = BehaviorSubject.create();
    private ObservableField<Drawable> imagePlaceHolder;
    private boolean attach;
    private boolean registered;

    /**
     * Called once the layout is bound and attached; view is the root of the bound layout.
     */
    public abstract void onViewAttached(View view);

    @Override
    public abstract int getItemLayoutId();

    /**
     * Unique id of this instance.
     */
    public String getViewModelId() {
        return viewModelId;
    }

    /**
     * Before the view is attached there is no view (null).
     */
    public T getView() {
        return view;
    }

    public View getRootView() {
        // Null before attach, or when the view has no binding.
        return view == null || view.getBinding() == null ? null : view.getBinding().getRoot();
    }

    /**
     * The view's context once attached; before that the application context.
     */
    public Context getContext() {
        if (view != null && view.getContext() != null) {
            return view.getContext();
        }
        // This fallback lets resource lookups work before attach.
        return BaseApp.me();
    }

    /**
     * True between attach and detach/destroy.
     */
    public boolean isAttach() {
        return attach;
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public String getStrings(@StringRes int id) {
        return getResources().getString(id);
    }

    public String getStringFormatArgs(@StringRes int id, Object... args) {
        return getResources().getString(id, args);
    }

    /**
     * Same, with the context given (usable before attach).
     */
    public String getStringFormatArgs(Context context, @StringRes int id, Object... args) {
        return context.getString(id, args);
    }

    public Drawable getDrawables(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public int getColors(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public int getDimensionPixelOffsets(@DimenRes int id) {
        return getResources().getDimensionPixelOffset(id);
    }

    public int getDimensionPixelSizes(@DimenRes int id) {
        return getResources().getDimensionPixelSize(id);
    }

    /**
     * Drawable resource of the image placeholder; 0 means none.
     */
    public int getPlaceHolderResId() {
        return 0;
    }

    /**
     * Placeholder read by the bindings for image loading, made from {@link #getPlaceHolderResId()}.
     */
    public ObservableField<Drawable> getImagePlaceHolder() {
        if (imagePlaceHolder == null) {
            int resId = getPlaceHolderResId();
            Context context = getContext();
            // Built once, on first call, with the context of that moment. Later context changes
            // are not reflected here.
            imagePlaceHolder = new ObservableField<>(resId == 0 || context == null ? null : ContextCompat.getDrawable(context, resId));
        }
        return imagePlaceHolder;
    }

    /**
     * Emits {@link #EVENT_ATTACH} on attach and {@link #EVENT_DESTROY} on destroy; replays the latest.
     */
    public Observable<Integer> getLifecycleSignal() {
        return lifecycleSignal.asObservable();
    }

    /**
     * The view and its binding exist when this runs; subclasses call super first.
     */
    public void onAttach() {
    }

    public void onResume() {
        // Iterates over a copy, since a child's callback may add or remove children.
        for (BaseViewModel child : children()) {
            child.onResume();
        }
    }

    public void onPause() {
        for (BaseViewModel child : children()) {
            child.onPause();
        }
    }

    public void onStop() {
        for (BaseViewModel child : children()) {
            child.onStop();
        }
    }

    /**
     * Destroys the bound children, unregisters from {@link EventHub} and ends the subscriptions bound
     * with RxVMLifecycle. Subclasses call super last.
     */
    public void onDestroy() {
        // Children go first, then this one. The copy is needed because each child calls
        // removeChild on this list while the loop runs.
        for (BaseViewModel child : children()) {
            child.onDestroy();
        }
        childViewModels.clear();
        if (parentViewModel != null) {
            // Unlinks from the parent, so this view model is not reached again by the parent's
            // cascades.
            parentViewModel.removeChild(this);
            parentViewModel = null;
        }
        // The flag keeps unregister to one call per register.
        if (registered) {
            registered = false;
            EventHub.unregister(this);
        }
        attach = false;
        // Emitted last, so subscribers that end on EVENT_DESTROY run after the cleanup.
        lifecycleSignal.onNext(EVENT_DESTROY);
    }

    void attachView(ViewInterface view) {
        // Unchecked cast: the binder must pass a view of the declared type T.
        this.view = (T) view;
        this.attach = true;
        // Attaching again after detachView does not register twice, because detach does not
        // unregister.
        if (!registered) {
            registered = true;
            EventHub.register(this);
        }
        // Emitted on every attach, so subscribers may see EVENT_ATTACH more than once.
        lifecycleSignal.onNext(EVENT_ATTACH);
    }

    /**
     * The view stays readable, but the view model no longer counts as attached.
     */
    void detachView() {
        this.attach = false;
    }

    void addChild(BaseViewModel child) {
        // A view model is never its own child; otherwise the lifecycle cascades would recurse
        // without end.
        if (child == this) {
            return;
        }
        // Compared by identity, not equals, so equal but distinct view models are both kept.
        for (BaseViewModel viewModel : childViewModels) {
            if (viewModel == child) {
                return;
            }
        }
        // At most one parent: a child moved here is first taken off its old parent's list.
        if (child.parentViewModel != null && child.parentViewModel != this) {
            child.parentViewModel.removeChild(child);
        }
        child.parentViewModel = this;
        childViewModels.add(child);
    }

    private void removeChild(BaseViewModel child) {
        for (int i = 0; i < childViewModels.size(); i++) {
            // Removes by identity, and only the first match.
            if (childViewModels.get(i) == child) {
                childViewModels.remove(i);
                return;
            }
        }
    }

    private List<BaseViewModel> children() {
        return new ArrayList<>(childViewModels);
    }
}
