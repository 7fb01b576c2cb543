package quince.property;

/**
 * A value that can be read and watched for changes.
 *
 * @param <T> property type
 */
public interface Property<T> {

    /**
     * @return the current value, or null if none has been set yet
     */
    T get();

    /**
     * Adds a subscriber, which hears each later change of the value.
     *
     * @param subscriber the subscriber to add
     */
    void subscribe(Subscriber<T> subscriber);

    /**
     * Removes a subscriber, which then hears no more changes.
     *
     * @param subscriber the subscriber to remove
     */
    void unsubscribe(Subscriber<T> subscriber);
}
