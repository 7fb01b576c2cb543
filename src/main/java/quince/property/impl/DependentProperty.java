package quince.property.impl;

import quince.property.Property;
import quince.property.Subscriber;

/**
 * Base class which calls {@code onDependencySet} method when the provided {@link Property}s
 * value changes
 *
 * @param <T> property type
 * @param <U> dependency type
 */
public abstract class DependentProperty<T, U> extends SettableProperty<T> {

    public DependentProperty(Property<U> dependency) {
        // SettableProperty.subscribe calls back at once when a value is set, so onDependencySet
        // may run before subclass fields are initialized.
        dependency.subscribe(new Subscriber<U>() {
            @Override
            public void onPropertyChanged(U dependencyValue) {
                onDependencySet(dependencyValue);
            }
        });
    }

    protected abstract void onDependencySet(U dependencyValue);

}
