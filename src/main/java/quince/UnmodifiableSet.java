package quince;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Makes unmodifiable sets.
 */
public final class UnmodifiableSet {

    private UnmodifiableSet() {
    }

    /**
     * Returns an unmodifiable copy of {@code elements}, in their iteration order. Later changes
     * to {@code elements} do not show in the copy, so it can be iterated while they happen.
     *
     * @param elements the elements to copy
     * @return the unmodifiable copy
     */
    public static <E> Set<E> copyOf(Collection<? extends E> elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<E>(elements));
    }
}
