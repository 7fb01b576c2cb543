/*
 * Checks settable and dependent properties through two small helpers: Value lets the test call
 * set, and Recorder lists each value its subscriber hears. The tests cover which changes reach
 * which subscribers and unsubscribing from inside a callback. They also cover the errors for a
 * reentrant set, a null value and use from another thread. Finally, they check how dependent
 * properties with one, two or three inputs recompute as those inputs change.
 */
package quince.property.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import quince.VerifyException;
import quince.property.Subscriber;

public class PropertyTest {

    /** A property that its caller sets, as a caller of the library subclasses it. */
    private static class Value<T> extends SettableProperty<T> {
        /**
         * Leaves the value unset, so get returns null until the first put.
         */
        Value() {
        }

        Value(T initialValue) {
            super(initialValue);
        }

        void put(T newValue) {
            set(newValue);
        }
    }

    private static class Recorder<T> implements Subscriber<T> {
        /**
         * Values are stored in the order the callbacks arrive, so a repeated notification would
         * show up as a duplicate entry.
         */
        final List<T> heard = new ArrayList<T>();

        @Override
        public void onPropertyChanged(T value) {
            heard.add(value);
        }
    }

    @Test
    public void subscribersHearOnlyRealChanges() {
        Value<String> property = new Value<String>();
        Recorder<String> early = new Recorder<String>();
        property.subscribe(early);
        property.put("a");
        Recorder<String> late = new Recorder<String>();
        // late subscribes after a was set, yet its list starts with a, so subscribing to a
        // property that holds a value reports that value at once.
        property.subscribe(late);
        property.put("b");
        // The second b equals the current value, so no subscriber hears it again.
        property.put("b");
        property.unsubscribe(early);
        // early has already left, so only late hears c.
        property.put("c");

        assertEquals(Arrays.asList("a", "b"), early.heard);
        assertEquals(Arrays.asList("a", "b", "c"), late.heard);
        assertEquals("c", property.get());
    }

    @Test
    public void subscribersMayUnsubscribeInTheirCallbacks() {
        final Value<Integer> property = new Value<Integer>();
        final List<Integer> heard = new ArrayList<Integer>();
        // Both subscribe while the property is unset, and heard ends up without a null, so neither
        // hears anything until the first put.
        for (int i = 0; i < 2; i++) {
            property.subscribe(new Subscriber<Integer>() {
                @Override
                public void onPropertyChanged(Integer value) {
                    heard.add(value);
                    property.unsubscribe(this);
                }
            });
        }
        // Each subscriber removes itself while 1 is being delivered, yet both still hear 1, and 2
        // then reaches no one.
        property.put(1);
        property.put(2);
        assertEquals(Arrays.asList(1, 1), heard);
    }

    @Test
    public void setFromACallbackOrNullFails() {
        final Value<Integer> property = new Value<Integer>();
        Subscriber<Integer> reentrant = new Subscriber<Integer>() {
            @Override
            public void onPropertyChanged(Integer value) {
                // This nested set during delivery is what the VerifyException rejects.
                property.put(value + 1);
            }
        };
        property.subscribe(reentrant);
        // put(1) notifies reentrant, whose nested put fails, and that exception reaches this outer
        // caller.
        assertEquals("can't call set from a property callback.",
                assertThrows(VerifyException.class, () -> property.put(1)).getMessage());
        // null is refused with NullPointerException even while reentrant is still subscribed.
        assertThrows(NullPointerException.class, () -> property.put(null));

        // A failed set leaves the property usable.
        property.unsubscribe(reentrant);
        property.put(5);
        assertEquals(Integer.valueOf(5), property.get());
    }

    @Test
    public void useFromAnotherThreadFails() throws InterruptedException {
        final Value<Integer> property = new Value<Integer>(1);
        final AtomicReference<Throwable> thrown = new AtomicReference<Throwable>();
        // Only get is called here, and even this read throws VerifyException on a thread other
        // than the test thread, where the property was created and used.
        Thread other = new Thread(() -> {
            try {
                property.get();
            } catch (Throwable caught) {
                // The error is kept and checked after join, because a failed assertion on another
                // thread would not fail the test.
                thrown.set(caught);
            }
        });
        other.start();
        other.join();
        assertTrue(thrown.get() instanceof VerifyException);
    }

    @Test
    public void dependentPropertyFollowsItsDependency() {
        Value<Integer> base = new Value<Integer>(3);
        // base already holds 3, so the square is computed during construction and reads 9 before
        // any put.
        DependentProperty<Integer, Integer> square = new DependentProperty<Integer, Integer>(base) {
            @Override
            protected void onDependencySet(Integer value) {
                set(value * value);
            }
        };
        assertEquals(Integer.valueOf(9), square.get());
        base.put(4);
        assertEquals(Integer.valueOf(16), square.get());
    }

    @Test
    public void dependentProperty2And3WaitForEveryDependency() {
        Value<Integer> a = new Value<Integer>(1);
        Value<Integer> b = new Value<Integer>();
        Value<Integer> c = new Value<Integer>();
        // sum2 stays null while b is unset; once both inputs have values, a change to either one
        // recomputes the sum.
        DependentProperty2<Integer, Integer, Integer> sum2 = new DependentProperty2<Integer, Integer, Integer>(a, b) {
            @Override
            protected void onDependenciesSet(Integer value1, Integer value2) {
                set(value1 + value2);
            }
        };
        DependentProperty3<Integer, Integer, Integer, Integer> sum3 =
                new DependentProperty3<Integer, Integer, Integer, Integer>(a, b, c) {
            @Override
            protected void onDependenciesSet(Integer value1, Integer value2, Integer value3) {
                set(value1 + value2 + value3);
            }
        };
        assertNull(sum2.get());
        // b=10 completes sum2's inputs, giving 1+10=11, while sum3 still lacks c.
        b.put(10);
        assertEquals(Integer.valueOf(11), sum2.get());
        assertNull(sum3.get());
        // c=100 completes sum3's inputs, giving 1+10+100=111.
        c.put(100);
        assertEquals(Integer.valueOf(111), sum3.get());

        // a feeds both properties, so both update: 2+10=12 and 2+10+100=112.
        a.put(2);
        assertEquals(Integer.valueOf(12), sum2.get());
        assertEquals(Integer.valueOf(112), sum3.get());
        // c=200 affects only sum3, giving 2+10+200=212.
        c.put(200);
        assertEquals(Integer.valueOf(212), sum3.get());
    }
}
