/*
 * Wraps each sent event with its tag and pushes it through one serialized publish subject per bus,
 * so send may be called from several threads and receivers see only events sent after they
 * subscribe. Every receiver is also registered in one static composite shared by all buses, which
 * unSubscribe() empties.
 */
package io.galvafen.library.rx.bus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Tag-filtered event bus: a receiver gets the events sent with its tag whose type matches.
 */
public class RxBus {

    private static volatile RxBus defaultInstance;
    /**
     * Every subscription made to {@link #receiveEvent(Class, String)}, cleared by {@link #unSubscribe()}.
     */
    private static CompositeSubscription subscriptions = new CompositeSubscription();

    private final Subject<TagEvent, TagEvent> bus = new SerializedSubject<>(PublishSubject.<TagEvent>create());

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                // Checked again under the lock so two threads cannot both create an instance;
                // volatile makes the finished object visible to threads that skip the lock.
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void send(Object event, String tag) {
        bus.onNext(new TagEvent(event, tag));
    }

    /**
     * Events sent with this tag whose type is eventType.
     */
    public <T> Observable<T> receiveEvent(final Class<T> eventType, final String tag) {
        // After the tag match and unwrapping, ofType keeps instances of eventType and its
        // subclasses and drops null events.
        final Observable<T> events = bus
                .filter(new Func1<TagEvent, Boolean>() {
                    @Override
                    public Boolean call(TagEvent event) {
                        // A null tag matches only events sent with a null tag.
                        return tag == null ? event.tag == null : tag.equals(event.tag);
                    }
                })
                .map(new Func1<TagEvent, Object>() {
                    @Override
                    public Object call(TagEvent event) {
                        return event.event;
                    }
                })
                .ofType(eventType);
        return Observable.unsafeCreate(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                synchronized (RxBus.class) {
                    subscriptions.add(subscriber);
                }
                // Removes the subscriber from the shared composite when it unsubscribes, so
                // finished receivers are not kept.
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        synchronized (RxBus.class) {
                            subscriptions.remove(subscriber);
                        }
                    }
                }));
                events.unsafeSubscribe(subscriber);
            }
        });
    }

    /**
     * Unsubscribes unless null or already unsubscribed.
     */
    public static void unSubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Ends every subscription made to the bus so far.
     */
    public static void unSubscribe() {
        synchronized (RxBus.class) {
            CompositeSubscription old = subscriptions;
            // A composite that has been unsubscribed also unsubscribes anything added to it later,
            // so a fresh one is installed first to keep later receivers working; the removal hooks
            // then run under this same reentrant lock and touch only the new, empty composite.
            subscriptions = new CompositeSubscription();
            old.unsubscribe();
        }
    }

    private static final class TagEvent {
        final Object event;
        final String tag;

        TagEvent(Object event, String tag) {
            this.event = event;
            this.tag = tag;
        }
    }
}
