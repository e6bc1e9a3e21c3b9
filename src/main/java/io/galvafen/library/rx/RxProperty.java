package io.galvafen.library.rx;

import android.databinding.Observable.OnPropertyChangedCallback;
import android.databinding.ObservableField;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * A bindable, observable value. {@link #getGet()} is the field the bindings observe (two-way
 * bindings may set it); {@link #asObservable()} emits the current value on subscribe and then every
 * change. By default a value equal to the current one is not emitted again.
 */
public class RxProperty<T> implements Subscription {

    /**
     * Mode flag: every {@link #setValue(Object)} is emitted, even when the value equals the current
     * one.
     */
    public static final int MODE_EMIT_EVERY_SET = 4;

    private final ObservableField<T> field;
    private final BehaviorSubject<T> subject;
    private final int mode;
    private Subscription sourceSubscription;
    private boolean unsubscribed;

    /**
     * No value yet: {@link #asObservable()} emits nothing until one is set.
     */
    public RxProperty() {
        this(BehaviorSubject.<T>create(), null, 0);
    }

    public RxProperty(T initialValue) {
        this(initialValue, 0);
    }

    public RxProperty(T initialValue, int mode) {
        this(BehaviorSubject.create(initialValue), initialValue, mode);
    }

    /**
     * Follows the source: each item it emits becomes the value.
     */
    public RxProperty(Observable<T> source) {
        // this() runs first, so the subject and the field exist before the source can emit
        // synchronously during subscribe.
        this();
        sourceSubscription = source.subscribe(new Action1<T>() {
            @Override
            public void call(T value) {
                setValue(value);
            }
        }, RxActions.printThrowable("RxProperty"));
    }

    private RxProperty(BehaviorSubject<T> subject, T initialValue, int mode) {
        this.subject = subject;
        this.mode = mode;
        this.field = new ObservableField<>(initialValue);
        // Writes made to the field directly, for example by two-way bindings, also reach the
        // subject through this callback.
        this.field.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                emit(field.get());
            }
        });
    }

    public ObservableField<T> getGet() {
        return field;
    }

    public T getValue() {
        return field.get();
    }

    public void setValue(T value) {
        // With the no-value constructor the field starts as null, so setValue(null) takes this
        // branch. It is still emitted, because the subject has no value yet.
        if (field.get() == value) {
            // The field only notifies on a new reference.
            emit(value);
        } else {
            field.set(value);
        }
    }

    public Observable<T> asObservable() {
        return subject.asObservable();
    }

    private void emit(T value) {
        // After unsubscribe the field still takes new values, but nothing is emitted any more.
        if (unsubscribed) {
            return;
        }
        // Only the flag bit of mode is tested. hasValue() is false before the first value, so the
        // first value always passes, even null. Because the check uses equals, a new but equal
        // object updates the field and is not emitted again.
        if ((mode & MODE_EMIT_EVERY_SET) == 0 && subject.hasValue() && equal(subject.getValue(), value)) {
            return;
        }
        subject.onNext(value);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Stops following the source and completes {@link #asObservable()}.
     */
    @Override
    public void unsubscribe() {
        if (unsubscribed) {
            return;
        }
        unsubscribed = true;
        if (sourceSubscription != null) {
            sourceSubscription.unsubscribe();
        }
        // Subscribers get onCompleted. Later sets change only the field.
        subject.onCompleted();
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }
}
