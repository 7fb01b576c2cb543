package quince.property.impl;

import quince.property.Property;
import quince.property.Subscriber;

/**
 * Base class which calls {@code onDependenciesSet} method when either provided {@link Property}s
 * value changes and both values are set
 *
 * @param <T> property type
 * @param <U> dependency 1 type
 * @param <V> dependency 2 type
 */
public abstract class DependentProperty2<T, U, V> extends SettableProperty<T> {

    private U value1;
    private V value2;

    public DependentProperty2(Property<U> dependency1, Property<V> dependency2) {
        // Subscribing may call back immediately, so the first callback can arrive while subclass
        // constructors have not yet run.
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
    }

    /**
     * Nothing is computed until both dependencies have reported a value. After that, each change
     * recomputes with the latest value of each.
     */
    private void setValue() {
        if (value1 != null && value2 != null) {
            onDependenciesSet(value1, value2);
        }
    }

    protected abstract void onDependenciesSet(U value1, V value2);
}
