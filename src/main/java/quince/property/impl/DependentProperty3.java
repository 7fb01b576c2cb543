package quince.property.impl;

import quince.property.Property;
import quince.property.Subscriber;

/**
 * Base class which calls {@code onDependenciesSet} method when any of the three provided
 * {@link Property}s value changes and all three values are set
 *
 * @param <T> property type
 * @param <U> dependency 1 type
 * @param <V> dependency 2 type
 * @param <W> dependency 3 type
 */
public abstract class DependentProperty3<T, U, V, W> extends SettableProperty<T> {

    private U value1;
    private V value2;
    private W value3;

    public DependentProperty3(Property<U> dependency1, Property<V> dependency2, Property<W> dependency3) {
        // Subscribing may call back immediately, so callbacks can arrive before subclass
        // constructors have run.
        dependency1.subscribe(new Subscriber<U>() {
            @Override
            public void onPropertyChanged(U value) {
                value1 = value;
                setValue();
            }
        });

        dependency2.subscribe(new Subscriber<V>() {
            @Override
            public void onPropertyChanged(V value) {
                value2 = value;
                setValue();
            }
        });

        dependency3.subscribe(new Subscriber<W>() {
            @Override
            public void onPropertyChanged(W value) {
                value3 = value;
                setValue();
            }
        });
    }

    /**
     * onDependenciesSet waits until all three dependencies have reported a value. A stored value
     * is only replaced by a callback, so once all three are set, every later change recomputes
     * with the latest values.
     */
    private void setValue() {
        if (value1 != null && value2 != null && value3 != null) {
            onDependenciesSet(value1, value2, value3);
        }
    }

    protected abstract void onDependenciesSet(U value1, V value2, W value3);
}
