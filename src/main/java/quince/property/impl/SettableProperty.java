/*
 * Stores one non-null value together with a set of subscribers, tied to the thread that
 * constructed it. set replaces the value only when it differs by equals, then notifies each
 * subscriber, and subscribe immediately delivers any current value to the newcomer.
 */
package quince.property.impl;

import java.util.HashSet;
import java.util.Set;

import quince.Preconditions;
import quince.UnmodifiableSet;
import quince.Verify;
import quince.property.Property;
import quince.property.Subscriber;

/**
 * Provides basic implementation of the {@link Property}.
 *
 * <p>
 * This class is aware of subscribers and sets value only if value has changed
 *
 * @param <T> property type
 */
public abstract class SettableProperty<T> implements Property<T> {

    private final Set<Subscriber<T>> subscribers = new HashSet<Subscriber<T>>();
    /**
     * Captured at construction; get, set and subscribe compare it with the calling thread and fail
     * through Verify on any other thread.
     */
    private final long threadID = Thread.currentThread().getId();
    private boolean isNotifying;

    private T value;

    public SettableProperty() {

    }

    public SettableProperty(T initialValue) {
        this();
        Preconditions.checkNotNull(initialValue);
        this.value = initialValue;
    }

    @Override
    public T get() {
        verifyThread();
        return value;
    }

    protected void set(T newValue) {
        verifyThread();
        // A subscriber that calls set during notification fails here; the finally block clears the
        // flag even when a subscriber throws.
        Verify.verify(!isNotifying, "can't call set from a property callback.");
        isNotifying = true;

        try {
            Preconditions.checkNotNull(newValue);
            // An equal value is ignored, so setting the same value twice notifies nobody the
            // second time.
            if (!newValue.equals(value)) {
                value = newValue;

                for (Subscriber<T> subscriber : UnmodifiableSet.copyOf(subscribers)) {
                    subscriber.onPropertyChanged(newValue);
                }
            }
        } finally {
            isNotifying = false;
        }
    }

    private void verifyThread() {
        Verify.verify(threadID == Thread.currentThread().getId(), "property should be used from the same thread as it constructed");
    }

    @Override
    public void subscribe(Subscriber<T> subscriber) {
        verifyThread();
        subscribers.add(subscriber);

        if (value != null) {
            subscriber.onPropertyChanged(value);
        }
    }

    @Override
    public void unsubscribe(Subscriber<T> subscriber) {
        subscribers.remove(subscriber);
    }
}
