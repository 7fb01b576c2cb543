package quince.property;

/**
 * Hears the changes of a {@link Property} it is subscribed to.
 *
 * @param <T> property type
 */
public interface Subscriber<T> {

    /**
     * Invoked with the property's value when it changes.
     *
     * @param value the new value
     */
    void onPropertyChanged(T value);
}
